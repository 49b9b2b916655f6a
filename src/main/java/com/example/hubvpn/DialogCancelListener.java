/*
 * Forwards a dialog's cancel event to one of three static MainActivity handlers chosen by which,
 * passing target and the dialog. What type target must have depends on which.
 */
package com.example.hubvpn;

public final class DialogCancelListener implements android.content.DialogInterface.OnCancelListener {
    // Selects which handler onCancel() invokes.
    public final int which;
    /**
     * Typed as Object because its class depends on which: a JsResult for 0 and 1, a MainActivity
     * otherwise. A mismatch throws ClassCastException only when onCancel runs, not at
     * construction.
     */
    public final Object target;

    public DialogCancelListener(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onCancel(android.content.DialogInterface dialogInterface) {
        switch (which) {
            case 0:
                MainActivity.cancelJsDialog((android.webkit.JsResult) target, dialogInterface);
                break;
            case 1:
                MainActivity.cancelJsDialogOnDismiss((android.webkit.JsResult) target, dialogInterface);
                break;
            default:
                MainActivity.onFolderPickerCancel((MainActivity) target, dialogInterface);
                break;
        }
    }
}
