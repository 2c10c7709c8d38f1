/*
 * Binds the file-manager details screen. It holds a top bar with back and select-all controls, a
 * search view over a RecyclerView, and progress, empty and error views. It also has a
 * copy-progress block with a cancel button and a row of file action buttons. The constructor
 * resolves every view with find alone, so unlike the included toolbars in other bindings, all
 * fields here are plain views. A FileSection and a FileManagerDetailsViewModel are supplied
 * through the setters or setVariable; each setter stores the value and calls changed with its BR
 * id.
 */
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
import filemanager.FileSection;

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
    /**
     * Set through setSection or through setVariable with BR.section; null until then.
     */
    protected FileSection mSection;
    /**
     * Set through setViewModel or through setVariable with BR.viewModel; getViewModel returns it
     * unchanged.
     */
    protected FileManagerDetailsViewModel mViewModel;

    /**
     * All lookups run once here against root, so the final fields keep pointing at the same view
     * objects for the life of this binding.
     */
    public FragmentFileManagerDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
        topBar = find(root, R.id.topBar);
        backButton = find(root, R.id.backButton);
        topTitle = find(root, R.id.topTitle);
        selectAllButton = find(root, R.id.selectAllButton);
        contentContainer = find(root, R.id.contentContainer);
        searchView = find(root, R.id.searchView);
        recyclerView = find(root, R.id.recyclerView);
        progressBar = find(root, R.id.progressBar);
        emptyContainer = find(root, R.id.emptyContainer);
        errorContainer = find(root, R.id.errorContainer);
        errorTexView = find(root, R.id.errorTexView);
        clearButton = find(root, R.id.clearButton);
        copyProgressContainer = find(root, R.id.copyProgressContainer);
        progressPercentText = find(root, R.id.progressPercentText);
        copyProgress = find(root, R.id.copyProgress);
        cancelButton = find(root, R.id.cancelButton);
        bottomButtons = find(root, R.id.bottomButtons);
        deleteButton = find(root, R.id.deleteButton);
        shareButton = find(root, R.id.shareButton);
        copyButton = find(root, R.id.copyButton);
        moveButton = find(root, R.id.moveButton);
        renameButton = find(root, R.id.renameButton);
        openButton = find(root, R.id.openButton);
    }

    /**
     * Inflates fragment_file_manager_details through the inherited inflate, passing the caller's
     * parent and attach flag straight through.
     */
    public static FragmentFileManagerDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_file_manager_details, parent, attach);
    }

    public static FragmentFileManagerDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil.bind returns the binding already linked to view, or creates one if view is a
     * data-binding layout root. If view belongs to another layout, the result is a different
     * binding class and the return fails the cast with a ClassCastException.
     */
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
