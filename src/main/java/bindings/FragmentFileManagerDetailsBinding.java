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

/** Binding of res/layout/fragment_file_manager_details.xml, written by hand in the data binding compiler's style. */
public class FragmentFileManagerDetailsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.topTitle, 3);
        sViewsWithIds.put(R.id.selectAllButton, 4);
        sViewsWithIds.put(R.id.contentContainer, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.emptyContainer, 9);
        sViewsWithIds.put(R.id.errorContainer, 10);
        sViewsWithIds.put(R.id.errorTexView, 11);
        sViewsWithIds.put(R.id.clearButton, 12);
        sViewsWithIds.put(R.id.copyProgressContainer, 13);
        sViewsWithIds.put(R.id.progressPercentText, 14);
        sViewsWithIds.put(R.id.copyProgress, 15);
        sViewsWithIds.put(R.id.cancelButton, 16);
        sViewsWithIds.put(R.id.bottomButtons, 17);
        sViewsWithIds.put(R.id.deleteButton, 18);
        sViewsWithIds.put(R.id.shareButton, 19);
        sViewsWithIds.put(R.id.copyButton, 20);
        sViewsWithIds.put(R.id.moveButton, 21);
        sViewsWithIds.put(R.id.renameButton, 22);
        sViewsWithIds.put(R.id.openButton, 23);
    }

    @NonNull
    public final android.widget.LinearLayout topBar;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView topTitle;
    @NonNull
    public final android.widget.Button selectAllButton;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout emptyContainer;
    @NonNull
    public final android.widget.LinearLayout errorContainer;
    @NonNull
    public final android.widget.TextView errorTexView;
    @NonNull
    public final android.widget.Button clearButton;
    @NonNull
    public final android.widget.LinearLayout copyProgressContainer;
    @NonNull
    public final android.widget.TextView progressPercentText;
    @NonNull
    public final android.widget.ProgressBar copyProgress;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.LinearLayout bottomButtons;
    @NonNull
    public final android.widget.Button deleteButton;
    @NonNull
    public final android.widget.Button shareButton;
    @NonNull
    public final android.widget.Button copyButton;
    @NonNull
    public final android.widget.Button moveButton;
    @NonNull
    public final android.widget.Button renameButton;
    @NonNull
    public final android.widget.Button openButton;
    @Nullable
    protected z7.FileSection mSection;
    @Nullable
    protected com.utils.ixrinex.data.file_manager.details.FileManagerDetailsViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentFileManagerDetailsBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 24, null, sViewsWithIds));
    }

    private FragmentFileManagerDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.topBar = (android.widget.LinearLayout) bindings[1];
        this.backButton = (android.widget.ImageView) bindings[2];
        this.topTitle = (android.widget.TextView) bindings[3];
        this.selectAllButton = (android.widget.Button) bindings[4];
        this.contentContainer = (android.widget.FrameLayout) bindings[5];
        this.searchView = (androidx.appcompat.widget.SearchView) bindings[6];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.emptyContainer = (android.widget.LinearLayout) bindings[9];
        this.errorContainer = (android.widget.LinearLayout) bindings[10];
        this.errorTexView = (android.widget.TextView) bindings[11];
        this.clearButton = (android.widget.Button) bindings[12];
        this.copyProgressContainer = (android.widget.LinearLayout) bindings[13];
        this.progressPercentText = (android.widget.TextView) bindings[14];
        this.copyProgress = (android.widget.ProgressBar) bindings[15];
        this.cancelButton = (android.widget.Button) bindings[16];
        this.bottomButtons = (android.widget.LinearLayout) bindings[17];
        this.deleteButton = (android.widget.Button) bindings[18];
        this.shareButton = (android.widget.Button) bindings[19];
        this.copyButton = (android.widget.Button) bindings[20];
        this.moveButton = (android.widget.Button) bindings[21];
        this.renameButton = (android.widget.Button) bindings[22];
        this.openButton = (android.widget.Button) bindings[23];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentFileManagerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFileManagerDetailsBinding>inflateInternal(inflater, R.layout.fragment_file_manager_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFileManagerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFileManagerDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFileManagerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFileManagerDetailsBinding) bind(component, view, R.layout.fragment_file_manager_details);
    }

    public void setSection(@Nullable z7.FileSection section) {
        this.mSection = section;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Nullable
    public z7.FileSection getSection() {
        return mSection;
    }

    public void setViewModel(@Nullable com.utils.ixrinex.data.file_manager.details.FileManagerDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public com.utils.ixrinex.data.file_manager.details.FileManagerDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.section == variableId) {
            setSection((z7.FileSection) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((com.utils.ixrinex.data.file_manager.details.FileManagerDetailsViewModel) variable);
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
    // END-CUSTOM
    }
}
