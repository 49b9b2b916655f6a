/*
 * A Runnable that calls one of six static MainActivity methods on the stored activity, chosen by
 * which. This lets each action be handed to anything that accepts a Runnable.
 */
package com.example.hubvpn;

public final class MainActivityTask implements Runnable {
    // Selects which handler run() invokes.
    public final int which;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (which) {
            case 0:
                MainActivity.refreshWebState(activity);
                break;
            case 1:
                MainActivity.runHostInsetsSync(activity);
                break;
            case 2:
                MainActivity.runServerCheckLoop(activity);
                break;
            case 3:
                MainActivity.retryWebLayoutSync(activity);
                break;
            case 4:
                MainActivity.loadTargetUrl(activity);
                break;
            // Values 0 to 4 pick explicit cases; 5 and any other value, negatives included, run
            // showTerminalSoftInput.
            default:
                MainActivity.showTerminalSoftInput(activity);
                break;
        }
    }
}
