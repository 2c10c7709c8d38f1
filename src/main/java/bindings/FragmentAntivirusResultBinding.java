/*
 * Binds fragment_antivirus_result and exposes thirteen of its views as public fields. These
 * include two list containers, three RecyclerViews and an ad container holding a NativeAdView.
 * There are no variables and no onBind override, so a rebind runs BaseBinding's empty onBind.
 * Adapters, text and ad content are left to the code holding the binding.
 */
package bindings;

import ads.NativeAdView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_antivirus_result.xml, written by hand in the data binding compiler's style. */
public class FragmentAntivirusResultBinding extends BaseBinding {
    public final View bgGreen;
    public final ImageView btnBack;
    public final ImageView iconSuccess;
    public final TextView title;
    public final TextView textStatus;
    public final TextView statusText;
    public final LinearLayout statisticResultList;
    /**
     * The binding sets no adapter or layout manager on any of its RecyclerViews.
     */
    public final RecyclerView infoRecycler;
    public final LinearLayout resultResultList;
    public final RecyclerView resultRecycler;
    public final FrameLayout adContainer;
    public final NativeAdView nativeAdView;
    public final RecyclerView calibrationRecycler;

    /**
     * Every field comes from find, which does not look inside included layouts, so an id placed
     * inside an include would come back null. The unchecked cast in find is checked only at
     * assignment. nativeAdView, for instance, fails with ClassCastException if the view with that
     * id is not an ads.NativeAdView.
     */
    public FragmentAntivirusResultBinding(View root, DataBindingComponent component) {
        super(component, root);
        bgGreen = find(root, R.id.bgGreen);
        btnBack = find(root, R.id.btnBack);
        iconSuccess = find(root, R.id.iconSuccess);
        title = find(root, R.id.title);
        textStatus = find(root, R.id.textStatus);
        statusText = find(root, R.id.statusText);
        statisticResultList = find(root, R.id.statisticResultList);
        infoRecycler = find(root, R.id.infoRecycler);
        resultResultList = find(root, R.id.resultResultList);
        resultRecycler = find(root, R.id.resultRecycler);
        adContainer = find(root, R.id.adContainer);
        nativeAdView = find(root, R.id.nativeAdView);
        calibrationRecycler = find(root, R.id.calibrationRecycler);
    }

    public static FragmentAntivirusResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_antivirus_result, parent, attach);
    }

    public static FragmentAntivirusResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAntivirusResultBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
