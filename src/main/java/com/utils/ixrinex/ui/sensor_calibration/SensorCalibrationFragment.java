/*
 * Lists the sensors and starts the calibration run. The view model's sensorList feeds the adapter
 * in SensorType order. The start button takes every row not marked calibrated as the pending list,
 * stores it and an empty checked list in the activity-scoped MainViewModel, and asks
 * SensorCalibrationHelper to open the first pending sensor's screen. When nothing is pending, the
 * helper opens the result screen instead. The helper's navigateToResult reads that shared pending
 * list to choose between the final result and the intermediate success screen.
 */
package com.utils.ixrinex.ui.sensor_calibration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import bindings.FragmentSensorCalibrationBinding;

import com.utils.ixrinex.R;
import com.utils.ixrinex.data.models.SensorModel;
import com.utils.ixrinex.ui.MainViewModel;

import common.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import types.SensorType;

/**
 * The sensor list: every sensor with its state from the sensors table. The start button makes the
 * sensors not yet calibrated the pending list, clears the checked list and opens the first one.
 */
public final class SensorCalibrationFragment extends BaseFragment {
  public SensorCalibrationViewModel viewModel;
  public MainViewModel mainViewModel;
  public FragmentSensorCalibrationBinding binding;
  public SensorListAdapter adapter;

  public SensorCalibrationFragment() {
  }

  /** The rows in SensorType order. */
  public final List<SensorModel> sortedSensors() {
    // sensorList is an untyped MutableLiveData, so its value comes back as a raw List.
    List value = (List) viewModel.sensorList.getValue();
    // The copy keeps the sort from reordering the list held by the LiveData. A null value gives an
    // empty list.
    List<SensorModel> list = value == null ? new ArrayList<>() : new ArrayList<SensorModel>(value);
    // Rows are ordered by SensorType declaration order. A sensor string that names no SensorType
    // makes valueOf throw IllegalArgumentException.
    Collections.sort(list, Comparator.comparingInt(row -> SensorType.valueOf(row.sensor).ordinal()));
    return list;
  }

  public final void onSensorSelected(SensorModel sensor) {
    SensorCalibrationHelper.onSensorSelected(this, mainViewModel, sensor);
  }

  /** Fills the pending list with the sensors not calibrated and starts with the first. */
  public final void startCalibration() {
    NavDestination currentDestination = FragmentKt.findNavController(this).getCurrentDestination();
    // Runs only while this screen is the current destination, so a tap that arrives after
    // navigation has started does nothing.
    if (currentDestination == null || currentDestination.getId() != R.id.sensorCalibrationFragment) {
      return;
    }
    ArrayList<SensorModel> pending = new ArrayList<>();
    for (SensorModel row : sortedSensors()) {
      // Rows that were never calibrated (null) and rows that failed (false) are both pending; only
      // true is skipped.
      if (!Boolean.TRUE.equals(row.isOk)) {
        pending.add(row);
      }
    }
    // The pending list must be stored before onSensorSelected runs, because with no pending sensor
    // the helper reads it to choose the result screen. An empty list there leads to
    // successLastFragment.
    mainViewModel.sensors.setValue(pending);
    mainViewModel.checkedSensors.setValue(new ArrayList<SensorModel>());
    onSensorSelected(pending.isEmpty() ? null : pending.get(0));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentSensorCalibrationBinding.inflate(inflater, container, false);
    viewModel = new ViewModelProvider(this).get(SensorCalibrationViewModel.class);
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    binding.setLifecycleOwner(this);
    SensorCalibrationHelper.setupScreen(this, binding.getRoot());
    return binding.getRoot();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    adapter = new SensorListAdapter();
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recyclerView.setAdapter(adapter);
    // The emitted value itself is ignored; sortedSensors reads the same current value and returns
    // it sorted.
    viewModel.sensorList.observe(getViewLifecycleOwner(), value -> adapter.setItems(sortedSensors()));
    binding.startButton.setOnClickListener(v -> startCalibration());
  }
}
