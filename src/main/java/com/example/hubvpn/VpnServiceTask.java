/*
 * A Runnable that applies one of three static MyVpnService operations to the stored service,
 * chosen by which.
 */
package com.example.hubvpn;

public final class VpnServiceTask implements Runnable {
    // Selects which handler run() invokes.
    public final int which;
    public final MyVpnService service;

    public VpnServiceTask(MyVpnService service, int which) {
        this.which = which;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (which) {
            case 0:
                MyVpnService.closeTunInterface(service);
                break;
            case 1:
                MyVpnService.stopCoreVpn(service);
                break;
            // Any which other than 0 or 1 runs shutdownService.
            default:
                MyVpnService.shutdownService(service);
                break;
        }
    }
}
