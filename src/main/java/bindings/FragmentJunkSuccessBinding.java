/*
 * Exposes the views of fragment_junk_success as public final fields, each resolved once in the
 * constructor from the inflated root. An instance comes from an inflate overload or from bind.
 * onBind writes nothing, so callers fill the texts, both lists and the ad slot through the fields.
 */
package bindings;

import ads.NativeAdView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_junk_success.xml, written by hand in the data binding compiler's style. */
public class FragmentJunkSuccessBinding extends BaseBinding {
    public final View bgGreen;
    public final ImageView iconSuccess;
    public final TextView title;
    public final TextView size;
    public final TextView totalJunkSize;
    public final TextView subtitle;
    public final RecyclerView cacheList;
    public final FrameLayout adContainer;
    public final NativeAdView nativeAdView;
    public final RecyclerView recyclerView;
    public final Button btnDone;

    /**
     * super takes the root first. Each field is then found once by id through find and, being
     * final, never changes.
     */
    public FragmentJunkSuccessBinding(View root, DataBindingComponent component) {
        super(component, root);
        bgGreen = find(root, R.id.bgGreen);
        iconSuccess = find(root, R.id.iconSuccess);
        title = find(root, R.id.title);
        size = find(root, R.id.size);
        totalJunkSize = find(root, R.id.totalJunkSize);
        subtitle = find(root, R.id.subtitle);
        cacheList = find(root, R.id.cacheList);
        adContainer = find(root, R.id.adContainer);
        nativeAdView = find(root, R.id.nativeAdView);
        recyclerView = find(root, R.id.recyclerView);
        btnDone = find(root, R.id.btnDone);
    }

    /**
     * Inflates fragment_junk_success through the base helper; attach says whether the root joins
     * parent at once.
     */
    public static FragmentJunkSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_junk_success, parent, attach);
    }

    public static FragmentJunkSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The result is cast to this class, so a binding from another layout fails the cast.
     */
    public static FragmentJunkSuccessBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}
