/*
 * Binds the memory info layout. It holds an included toolbar, a SegmentChartView with a percentage
 * text, five included memory rows and an included storage-usage item. The type set through setType
 * or setVariable is given to the toolbar in onBind, which then calls executeBindingsOn for that
 * toolbar.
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
import memory.SegmentChartView;
import types.FeatureType;

/** Binding of res/layout/fragment_info_memory.xml, written by hand in the data binding compiler's style. */
public class FragmentInfoMemoryBinding extends BaseBinding {
    public final ViewToolbarBinding toolbar;
    public final SegmentChartView chart;
    public final TextView percentageText;
    /**
     * Each row field is a ViewMemoryItemBinding over its own include, so the five rows share one
     * binding class and differ only in the id they were found under.
     */
    public final ViewMemoryItemBinding freeRow;
    public final ViewMemoryItemBinding usedRow;
    public final ViewMemoryItemBinding totalRow;
    public final ViewMemoryItemBinding lowMemoryRow;
    public final ViewMemoryItemBinding thresholdRow;
    public final ItemStorageUsageBinding storageUsage;
    /**
     * Null until setType runs; onBind passes it to toolbar as is.
     */
    protected FeatureType mType;

    public FragmentInfoMemoryBinding(View root, DataBindingComponent component) {
        super(component, root);
        toolbar = include(find(root, R.id.toolbar));
        chart = find(root, R.id.chart);
        percentageText = find(root, R.id.percentageText);
        freeRow = include(find(root, R.id.freeRow));
        usedRow = include(find(root, R.id.usedRow));
        totalRow = include(find(root, R.id.totalRow));
        lowMemoryRow = include(find(root, R.id.lowMemoryRow));
        thresholdRow = include(find(root, R.id.thresholdRow));
        storageUsage = include(find(root, R.id.storageUsage));
    }

    public static FragmentInfoMemoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_info_memory, parent, attach);
    }

    public static FragmentInfoMemoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoMemoryBinding bind(View view) {
        return DataBindingUtil.bind(view);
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
        if (id == BR.type) {
            setType((FeatureType) value);
            return true;
        }
        return false;
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        // The header names the feature.
        toolbar.setType(mType);
        // Runs after setType so the toolbar binding applies the type passed to this binding rather
        // than an earlier one.
        executeBindingsOn(toolbar);
    // END-CUSTOM
    }
}
