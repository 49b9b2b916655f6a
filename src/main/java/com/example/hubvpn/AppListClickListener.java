/*
 * Routes a view click to one of two static MainActivity handlers, chosen by which, passing along
 * the stored app-list adapter and the clicked view.
 */
package com.example.hubvpn;

public final class AppListClickListener implements android.view.View.OnClickListener {
    // Selects which handler onClick() invokes.
    public final int which;
    public final MainActivity.AppListAdapter adapter;

    public AppListClickListener(MainActivity.AppListAdapter adapter, int which) {
        this.which = which;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (which) {
            case 0:
                MainActivity.selectAllClick(adapter, view);
                break;
            // Any which other than 0, not only 1, reaches deselectAllClick.
            default:
                MainActivity.deselectAllClick(adapter, view);
                break;
        }
    }
}
