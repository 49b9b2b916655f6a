/*
 * Carries a SecureInputBridge call onto the main thread, where window flags are changed; blur
 * posts code 0 and focus code 1.
 */
package com.example.hubvpn;

public final class SecureInputBridgeTask implements Runnable {
    // Selects which handler run() invokes.
    public final int which;
    public final SecureInputBridge target;

    public SecureInputBridgeTask(SecureInputBridge target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void run() {
        // which 0 calls forwardBlurSecureInput; every other value calls forwardFocusSecureInput.
        switch (which) {
            case 0:
                SecureInputBridge.forwardBlurSecureInput(target);
                break;
            default:
                SecureInputBridge.forwardFocusSecureInput(target);
                break;
        }
    }
}
