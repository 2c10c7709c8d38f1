/*
 * Handles the OK tap by recording the acceptance only while the fragment still has a context. It
 * then dismisses the dialog and finally calls the action with TRUE. Dismissal and the action run
 * even when the preference could not be written.
 */
package clicks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import prefs.AppPrefsUtils;

/** The policy dialog's OK (kind 3): stores the acceptance, closes the dialog, then runs the action. */
public final class DialogClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final Function1 action;
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(Fragment fragment, Function1 action, int kind, Dialog dialog) {
        this.fragment = fragment;
        this.action = action;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        Context context = fragment.getContext();
        // A detached fragment has no context, so the acceptance is skipped rather than failing.
        if (context != null) {
            AppPrefsUtils.putBoolean(context, AppPrefsUtils.POLICY_ACCEPTED, true);
        }
        dialog.dismiss();
        action.invoke(Boolean.TRUE);
    }
}
