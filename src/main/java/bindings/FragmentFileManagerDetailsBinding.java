package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import com.utils.ixrinex.data.file_manager.details.FileManagerDetailsViewModel;
import z7.FileSection;

/** Binding of res/layout/fragment_file_manager_details.xml, written by hand in the data binding compiler's style. */
public class FragmentFileManagerDetailsBinding extends BaseBinding {
    public final LinearLayout topBar;
    public final ImageView backButton;
    public final TextView topTitle;
    public final Button selectAllButton;
    public final FrameLayout contentContainer;
    public final SearchView searchView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final LinearLayout emptyContainer;
    public final LinearLayout errorContainer;
    public final TextView errorTexView;
    public final Button clearButton;
    public final LinearLayout copyProgressContainer;
    public final TextView progressPercentText;
    public final ProgressBar copyProgress;
    public final Button cancelButton;
    public final LinearLayout bottomButtons;
    public final Button deleteButton;
    public final Button shareButton;
    public final Button copyButton;
    public final Button moveButton;
    public final Button renameButton;
    public final Button openButton;
    protected FileSection mSection;
    protected FileManagerDetailsViewModel mViewModel;

    public FragmentFileManagerDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
        topBar = root.findViewById(R.id.topBar);
        backButton = root.findViewById(R.id.backButton);
        topTitle = root.findViewById(R.id.topTitle);
        selectAllButton = root.findViewById(R.id.selectAllButton);
        contentContainer = root.findViewById(R.id.contentContainer);
        searchView = root.findViewById(R.id.searchView);
        recyclerView = root.findViewById(R.id.recyclerView);
        progressBar = root.findViewById(R.id.progressBar);
        emptyContainer = root.findViewById(R.id.emptyContainer);
        errorContainer = root.findViewById(R.id.errorContainer);
        errorTexView = root.findViewById(R.id.errorTexView);
        clearButton = root.findViewById(R.id.clearButton);
        copyProgressContainer = root.findViewById(R.id.copyProgressContainer);
        progressPercentText = root.findViewById(R.id.progressPercentText);
        copyProgress = root.findViewById(R.id.copyProgress);
        cancelButton = root.findViewById(R.id.cancelButton);
        bottomButtons = root.findViewById(R.id.bottomButtons);
        deleteButton = root.findViewById(R.id.deleteButton);
        shareButton = root.findViewById(R.id.shareButton);
        copyButton = root.findViewById(R.id.copyButton);
        moveButton = root.findViewById(R.id.moveButton);
        renameButton = root.findViewById(R.id.renameButton);
        openButton = root.findViewById(R.id.openButton);
    }

    public static FragmentFileManagerDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_file_manager_details, parent, attach);
    }

    public static FragmentFileManagerDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFileManagerDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setSection(FileSection section) {
        mSection = section;
        changed(BR.section);
    }

    public FileSection getSection() {
        return mSection;
    }

    public void setViewModel(FileManagerDetailsViewModel viewModel) {
        mViewModel = viewModel;
        changed(BR.viewModel);
    }

    public FileManagerDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        if (id == BR.section) {
            setSection((FileSection) value);
            return true;
        }
        if (id == BR.viewModel) {
            setViewModel((FileManagerDetailsViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}
