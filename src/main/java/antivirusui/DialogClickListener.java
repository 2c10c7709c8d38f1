package antivirusui;

import android.app.AlertDialog;
import android.view.View;

/** The ok (0) and close (1) buttons of the antivirus error dialog: both dismiss it. */
public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
