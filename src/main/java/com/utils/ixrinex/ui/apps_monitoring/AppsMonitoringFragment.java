/*
 * Shows installed apps from AppsMonitoringViewModel. onCreateView inflates the binding, gets the
 * fragment's own view model and the activity's MainViewModel, and pads the root by the window
 * insets. onViewCreated sets up the list and observes items and emptyState. It then shows the
 * progress bar and starts the load, passing an ActionRunnable as the callback that runs when
 * loading ends.
 */
package com.utils.ixrinex.ui.apps_monitoring;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch.ActionRunnable;

import bindings.FragmentAppsMonitoringBinding;

import com.utils.ixrinex.ui.MainViewModel;

import common.BaseFragment;

import helpers.WindowInsetsHelper;

import java.util.ArrayList;
import java.util.List;

import model.InstalledApp;

import monitoring.AppsAdapter;
import monitoring.AppsMonitoringViewModel;

/**
 * The installed apps with the time each was last used, newest first. When the view model has read
 * them, ActionRunnable kind 23 builds the adapter and shows the list or the empty state.
 */
public final class AppsMonitoringFragment extends BaseFragment {
  public final ArrayList apps = new ArrayList();
  public AppsMonitoringViewModel viewModel;
  public MainViewModel mainViewModel;
  public AppsAdapter adapter;
  public FragmentAppsMonitoringBinding binding;

  public AppsMonitoringFragment() {
  }

  /** The time the app was last used, in milliseconds since the epoch (0 = never). */
  public static long getTimestamp(InstalledApp app) {
    return app.lastUsed;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentAppsMonitoringBinding.inflate(inflater, container, false);
    viewModel = new ViewModelProvider(this).get(AppsMonitoringViewModel.class);
    // Scoped to the activity, so this is the same MainViewModel instance that other screens of
    // that activity get.
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    binding.setLifecycleOwner(this);
    WindowInsetsHelper.setupEdgeToEdge(requireActivity());
    binding.getRoot().setPadding(0, WindowInsetsHelper.getTopInset(requireActivity()), 0,
        WindowInsetsHelper.getBottomInset(requireActivity()));
    return binding.getRoot();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The default vertical layout gives one app per row.
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    // Only a non-empty list switches to the list view; a null or empty list leaves visibility to
    // the emptyState observer.
    viewModel.items.observe(getViewLifecycleOwner(), value -> {
      if (value != null && !((List) value).isEmpty()) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
      }
    });
    viewModel.emptyState.observe(getViewLifecycleOwner(), value -> {
      // Boolean.TRUE.equals treats null like false, so only a true value shows the empty text.
      if (Boolean.TRUE.equals(value)) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.VISIBLE);
      }
    });
    binding.progressBar.setVisibility(View.VISIBLE);
    // The load needs requireContext(), so it has to start while the fragment is attached.
    viewModel.load(requireContext(), new ActionRunnable(this, 23));
  }
}
