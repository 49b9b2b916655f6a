package com.example.hubvpn;

public final class MainActivity5Task implements Runnable {
    // Selects which handler run() invokes.
    public final int which;
    public final MainActivity$5 target;

    public MainActivity5Task(MainActivity$5 target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void run() {
        // which 0 calls forwardBlurSecureInput; every other value calls forwardFocusSecureInput.
        switch (which) {
            case 0:
                MainActivity$5.forwardBlurSecureInput(target);
                break;
            default:
                MainActivity$5.forwardFocusSecureInput(target);
                break;
        }
    }
}
