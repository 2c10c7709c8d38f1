/*
 * Binds an AppSectionModel to an item_dashboard row, set through setAppSection or setVariable with
 * BR.appSection. onBind writes the row's title and alert badge from it. The title normally comes
 * from feature_titles, indexed by the ordinal of the FeatureType named by the section. When no
 * title fits, it falls back to the section text itself.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import com.utils.ixrinex.data.models.AppSectionModel;

/** Binding of res/layout/item_dashboard.xml, written by hand in the data binding compiler's style. */
public class ItemDashboardBinding extends BaseBinding {
    public final TextView title;
    public final TextView alertText;
    protected AppSectionModel mAppSection;

    public ItemDashboardBinding(View root, DataBindingComponent component) {
        super(component, root);
        title = find(root, R.id.title);
        alertText = find(root, R.id.alertText);
    }

    public static ItemDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_dashboard, parent, attach);
    }

    public static ItemDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDashboardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setAppSection(AppSectionModel appSection) {
        mAppSection = appSection;
        changed(BR.appSection);
    }

    public AppSectionModel getAppSection() {
        return mAppSection;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        if (id == BR.appSection) {
            setAppSection((AppSectionModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        // Title by FeatureType (alert count -77 marks the About row); the badge shows a positive count.
        if (mAppSection != null) {
            Integer count = mAppSection.alertCount;
            // count is null-checked first because count == -77 unboxes the Integer and would throw
            // on null.
            if (count != null && count == -77) {
                title.setText(R.string.about_section);
            } else {
                String[] titles = getRoot().getResources().getStringArray(R.array.feature_titles);
                int index = -1;
                // Enum names are unique, so at most one type matches; index stays -1 for a null or
                // unknown section.
                for (types.FeatureType t : types.FeatureType.values()) {
                    if (t.name().equals(mAppSection.section)) index = t.ordinal();
                }
                // A match past the array's end also falls back to the section text; for example,
                // ordinal 5 with five titles.
                title.setText(index >= 0 && index < titles.length ? titles[index] : mAppSection.section);
            }
            // Only a positive count shows the badge, so null, zero, negatives and the -77 sentinel
            // hide it; a count of 3 shows "3".
            boolean alert = count != null && count > 0;
            alertText.setVisibility(alert ? View.VISIBLE : View.GONE);
            // Clearing the text on the hidden path keeps an old count from lingering in the view.
            alertText.setText(alert ? String.valueOf(count) : "");
        }
    // END-CUSTOM
    }
}
