package com.google.android.material.snackbar;

import android.content.DialogInterface;
import android.view.View;

/** Close button of the dashboard's policy dialog: dismisses the dialog (build-merged name). */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final DialogInterface dialog;

    public a_2(int kind, Object owner, DialogInterface dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
