package listeners;

import android.view.View;
import android.widget.CompoundButton;

/** Enables the given button only while the box is checked (kind 1: the policy dialog's OK). */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final View target;
    public final int kind;

    public CheckedChangeListener(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.setEnabled(isChecked);
        target.setAlpha(isChecked ? 1f : 0.5f);
    }
}
