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

    public FragmentJunkSuccessBinding(View root, DataBindingComponent component) {
        super(component, root);
        bgGreen = root.findViewById(R.id.bgGreen);
        iconSuccess = root.findViewById(R.id.iconSuccess);
        title = root.findViewById(R.id.title);
        size = root.findViewById(R.id.size);
        totalJunkSize = root.findViewById(R.id.totalJunkSize);
        subtitle = root.findViewById(R.id.subtitle);
        cacheList = root.findViewById(R.id.cacheList);
        adContainer = root.findViewById(R.id.adContainer);
        nativeAdView = root.findViewById(R.id.nativeAdView);
        recyclerView = root.findViewById(R.id.recyclerView);
        btnDone = root.findViewById(R.id.btnDone);
    }

    public static FragmentJunkSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_junk_success, parent, attach);
    }

    public static FragmentJunkSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentJunkSuccessBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}
