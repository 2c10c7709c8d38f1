/*
 * File-manager screen. onCreateView inflates a data-binding layout, gets a fragment-scoped
 * FileManagerViewModel and an activity-scoped MainViewModel, and pads the root by the window
 * insets. onViewCreated then sets up the top bar, a three-column grid, and an observer that passes
 * the view model's sections to a FileManagerObserverCallback bound to this fragment. onViewCreated
 * uses the fields set in onCreateView, so that order of calls is required.
 */
package com.utils.ixrinex.data.file_manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import clicks.ScreenClickListener;
import androidx.recyclerview.widget.GridLayoutManager;

import helpers.WindowInsetsHelper;

import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.MainViewModel;

import common.BaseFragment;
import helpers.DataBindingInflater;
import filemanager.FileManagerObserverCallback;
import filemanager.FileManagerScreen;
import filemanager.FileManagerViewModel;
import helpers.LiveDataObserver;

import bindings.FragmentFileManagerBinding;

import kotlin.jvm.internal.Intrinsics;

import types.FeatureType;

public final class FileManagerFragment extends BaseFragment implements FileManagerScreen{
public static final int initialIndex = 0;
    public FileManagerViewModel viewModel;
    public MainViewModel mainViewModel;
    public FragmentFileManagerBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentFileManagerBinding) DataBindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.fragment_file_manager, container, false, "inflate(...)");
        viewModel=new ViewModelProvider(this).get(FileManagerViewModel.class);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Scoped to the activity, so it is the same instance that the activity and its other
        // fragments get.
        this.mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        binding.setType(FeatureType.FILE_MANGER);
        binding.setLifecycleOwner(this);
        WindowInsetsHelper.setupWindow(requireActivity());
        // Top and bottom padding equal the insets WindowInsetsHelper reports, while left and right
        // stay 0.
        binding.getRoot().setPadding(0,WindowInsetsHelper.getTopInset(requireActivity())
                ,0,WindowInsetsHelper.getBottomInset(requireActivity()));

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // When disabled the indicator keeps the layout's own visibility.
        if (this.mainViewModel.isEnabled()) binding.topBar.badgeView.setVisibility(View.VISIBLE);
        binding.topBar.actionButton.setOnClickListener(new ScreenClickListener(this, 10));

        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Bound to the view lifecycle, so observation stops when the view is destroyed even if the
        // fragment instance lives on.
        viewModel.sections.observe(getViewLifecycleOwner(), new LiveDataObserver(0, new FileManagerObserverCallback(this)));

    }
}
