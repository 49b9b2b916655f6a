/*
 * Forwards a dialog button click to one of two static MainActivity handlers chosen by which,
 * passing the stored activity, the dialog and the clicked button index.
 */
package com.example.hubvpn;

public final class MainDialogClickListener implements android.content.DialogInterface.OnClickListener {
    // Selects which handler onClick() invokes.
    public final int which;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        switch (which) {
            case 0:
                MainActivity.onFolderPickerSettings(activity, dialogInterface, i);
                break;
            // Any which other than 0 reaches clearPendingFolderPicker.
            default:
                MainActivity.clearPendingFolderPicker(activity, dialogInterface, i);
                break;
        }
    }
}
