package com.example.hubvpn;

/**
 * Forwards text to one of three handlers; which decides both the handler and the type target must
 * have.
 */
public final class MainActivityRunnable implements Runnable {
    // Selects which handler run() invokes.
    public final int which;
    public final Object target;
    public final String text;

    public MainActivityRunnable(Object target, String text, int which) {
        this.which = which;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (which) {
            case 0:
                MainActivity.evaluateInsetsScript((MainActivity) target, text);
                break;
            case 1:
                MainActivity.evaluateTerminalScript((MainActivity) target, text);
                break;
            default:
                // Every which other than 0 or 1 lands here, so target must then be a
                // HubAppBridge.
                HubAppBridge.forwardAppSelector((HubAppBridge) target, text);
                break;
        }
    }
}
