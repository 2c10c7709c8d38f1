package z;

import androidx.fragment.app.Fragment;

/** Stand-in for a merged library's folder picker screen (unserved): the path it was asked for. */
public class FolderPickerFragment extends Fragment {
    public String currentPath;
}
