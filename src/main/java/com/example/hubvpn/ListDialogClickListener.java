/*
 * Hands a list-dialog click to MainActivity.confirmAppSelection, together with the activity and
 * item list fixed at construction and the dialog and clicked index.
 */
package com.example.hubvpn;

public final class ListDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final java.util.List items;

    /**
     * The ArrayList reference itself is stored, so changes made to it later are seen at click
     * time.
     */
    public ListDialogClickListener(MainActivity activity, java.util.ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        MainActivity.confirmAppSelection(activity, items, dialogInterface, i);
    }
}
