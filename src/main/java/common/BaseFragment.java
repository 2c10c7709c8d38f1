package common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ixrinex.di.GeneratedApplication;

/** The one fragment base: view models come from the app's view-model factory. */
public class BaseFragment extends Fragment {
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ((GeneratedApplication) requireActivity().getApplication()).getViewModelFactory();
    }
}
