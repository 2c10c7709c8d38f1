/*
 * Binds fragment_antivirus. Two variables, a ScanLevel and a FeatureType, drive its views. The
 * setters store a value and call changed(), which marks the binding dirty and schedules a rebind.
 * When the rebind runs, onBind passes the type to the included toolbar binding and maps the level
 * to a text and a colour. setVariable routes the BR ids to the same setters.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import model.ScanLevel;
import types.FeatureType;

/** Binding of res/layout/fragment_antivirus.xml, written by hand in the data binding compiler's style. */
public class FragmentAntivirusBinding extends BaseBinding {
    public final ViewToolbarBinding header;
    public final TextView levelText;
    public final Button quickScanButton;
    public final Button deepScanButton;
    protected ScanLevel mLevel;
    protected FeatureType mType;

    public FragmentAntivirusBinding(View root, DataBindingComponent component) {
        super(component, root);
        header = include(find(root, R.id.header));
        levelText = find(root, R.id.levelText);
        quickScanButton = find(root, R.id.quickScanButton);
        deepScanButton = find(root, R.id.deepScanButton);
    }

    public static FragmentAntivirusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_antivirus, parent, attach);
    }

    public static FragmentAntivirusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAntivirusBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Setting level and type back to back only schedules work. onBind reads whatever both fields
     * hold when it runs.
     */
    public void setLevel(ScanLevel level) {
        mLevel = level;
        changed(BR.level);
    }

    public ScanLevel getLevel() {
        return mLevel;
    }

    public void setType(FeatureType type) {
        mType = type;
        changed(BR.type);
    }

    public FeatureType getType() {
        return mType;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Returns true for the two ids this binding owns and false for any other id. A value of
        // the wrong type fails the cast with ClassCastException.
        if (id == BR.level) {
            setLevel((ScanLevel) value);
            return true;
        }
        if (id == BR.type) {
            setType((FeatureType) value);
            return true;
        }
        return false;
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        // The header names the feature; the level text and its colour follow the risk level.
        header.setType(mType);
        // Runs the header's pending bindings at once, so the toolbar shows the new type in this
        // pass rather than on its own later rebind.
        executeBindingsOn(header);
        // While no level is set, the text and colour keep what they showed before.
        if (mLevel != null) {
            // Both arrays are indexed by the level's ordinal, which assumes the value lies in 0 to
            // 2. For example, ordinal 1 picks antivirus_risk_medium shown in colorMemoryRam.
            int[] texts = {R.string.antivirus_risk_low, R.string.antivirus_risk_medium, R.string.antivirus_risk_high};
            int[] colors = {R.color.colorMemoryImages, R.color.colorMemoryRam, R.color.colorMemoryApps};
            levelText.setText(texts[mLevel.ordinal()]);
            levelText.setTextColor(getRoot().getContext().getColor(colors[mLevel.ordinal()]));
        }
    // END-CUSTOM
    }
}
