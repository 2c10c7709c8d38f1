/*
 * Holds a dialog from construction and dismisses it whenever the bound view is clicked, so the
 * listener has to be created after the dialog it closes.
 */
package com.utils.ixrinex.ui.dashboard;

import android.content.DialogInterface;
import android.view.View;

/** Close button of the dashboard's policy dialog: dismisses the dialog. */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final DialogInterface dialog;

    public DismissClickListener(int kind, Object owner, DialogInterface dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
