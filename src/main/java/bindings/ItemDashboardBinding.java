package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_dashboard.xml, written by hand in the data binding compiler's style. */
public class ItemDashboardBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.alertText, 2);
    }

    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView alertText;
    @Nullable
    protected com.utils.ixrinex.data.models.AppSectionModel mAppSection;
    private long mDirtyFlags = -1L;

    public ItemDashboardBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemDashboardBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.title = (android.widget.TextView) bindings[1];
        this.alertText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDashboardBinding>inflateInternal(inflater, R.layout.item_dashboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDashboardBinding) bind(component, view, R.layout.item_dashboard);
    }

    public void setAppSection(@Nullable com.utils.ixrinex.data.models.AppSectionModel appSection) {
        this.mAppSection = appSection;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.appSection);
        super.requestRebind();
    }

    @Nullable
    public com.utils.ixrinex.data.models.AppSectionModel getAppSection() {
        return mAppSection;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.appSection == variableId) {
            setAppSection((com.utils.ixrinex.data.models.AppSectionModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    // BEGIN-CUSTOM
        // Title by FeatureType (alert count -77 marks the About row); the badge shows a positive count.
        if (mAppSection != null) {
            Integer count = mAppSection.alertCount;
            if (count != null && count == -77) {
                title.setText(R.string.about_section);
            } else {
                String[] titles = getRoot().getResources().getStringArray(R.array.feature_titles);
                int index = -1;
                for (types.FeatureType t : types.FeatureType.values()) {
                    if (t.name().equals(mAppSection.section)) index = t.ordinal();
                }
                title.setText(index >= 0 && index < titles.length ? titles[index] : mAppSection.section);
            }
            boolean alert = count != null && count > 0;
            alertText.setVisibility(alert ? View.VISIBLE : View.GONE);
            alertText.setText(alert ? String.valueOf(count) : "");
        }
    // END-CUSTOM
    }
}
