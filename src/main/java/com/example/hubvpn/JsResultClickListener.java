/*
 * Forwards a dialog button click to one of three static MainActivity handlers chosen by which,
 * passing the stored JsResult, the dialog and the clicked button index i.
 */
package com.example.hubvpn;

public final class JsResultClickListener implements android.content.DialogInterface.OnClickListener {
    // Selects which handler onClick() invokes.
    public final int which;
    public final android.webkit.JsResult jsResult;

    public JsResultClickListener(android.webkit.JsResult jsResult, int which) {
        this.which = which;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        switch (which) {
            case 0:
                MainActivity.confirmJsDialog(jsResult, dialogInterface, i);
                break;
            case 1:
                MainActivity.cancelJsResult(jsResult, dialogInterface, i);
                break;
            // Any which other than 0 or 1, such as 2 or -1, reaches confirmJsDialogPositive.
            default:
                MainActivity.confirmJsDialogPositive(jsResult, dialogInterface, i);
                break;
        }
    }
}
