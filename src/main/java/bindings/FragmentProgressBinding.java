/*
 * Holds the views of fragment_progress plus one bound ScanType, which picks the title. setType, or
 * setVariable with BR.type, stores the type and reports the change through changed. When onBind
 * runs, it looks up the type's entry in the scan_titles array by ordinal and writes it to
 * titleText. Callers handle the progress bar, the step and progress texts and the animation.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.airbnb.lottie.LottieAnimationView;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import types.ScanType;

/** Binding of res/layout/fragment_progress.xml, written by hand in the data binding compiler's style. */
public class FragmentProgressBinding extends BaseBinding {
    public final FrameLayout placeholder;
    public final FrameLayout shieldContainer;
    public final LinearLayout content;
    public final TextView titleText;
    public final LottieAnimationView animationView;
    public final TextView progressText;
    public final ProgressBar progressBar;
    public final TextView stepText;
    /**
     * Null until setType is called; onBind leaves the title alone while it is null.
     */
    protected ScanType mType;

    public FragmentProgressBinding(View root, DataBindingComponent component) {
        super(component, root);
        placeholder = find(root, R.id.placeholder);
        shieldContainer = find(root, R.id.shieldContainer);
        content = find(root, R.id.content);
        titleText = find(root, R.id.titleText);
        animationView = find(root, R.id.animationView);
        progressText = find(root, R.id.progressText);
        progressBar = find(root, R.id.progressBar);
        stepText = find(root, R.id.stepText);
    }

    public static FragmentProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_progress, parent, attach);
    }

    public static FragmentProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProgressBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Stores the type and reports BR.type through changed; it does not write titleText itself.
     */
    public void setType(ScanType type) {
        mType = type;
        changed(BR.type);
    }

    public ScanType getType() {
        return mType;
    }

    /**
     * Only BR.type is handled, and it returns true; other ids return false. A value that is not a
     * ScanType fails the cast, while null passes and clears the type.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        if (id == BR.type) {
            setType((ScanType) value);
            return true;
        }
        return false;
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        // The title names the scan given as type.
        if (mType != null) {
            // The array is fetched again on each bind rather than cached.
            String[] titles = getRoot().getResources().getStringArray(R.array.scan_titles);
            // Titles must follow ScanType's declaration order. An ordinal at or past the array
            // length keeps the previous title; for example, ordinal 4 with four entries.
            if (mType.ordinal() < titles.length) titleText.setText(titles[mType.ordinal()]);
        }
    // END-CUSTOM
    }
}
