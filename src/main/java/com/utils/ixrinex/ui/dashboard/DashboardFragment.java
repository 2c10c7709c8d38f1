/*
 * Runs the dashboard screen. The screen uses two view models: a DashboardViewModel scoped to this
 * fragment and a MainViewModel shared with the activity. onCreateView inflates the binding and
 * obtains both models. onViewCreated wires clicks, list updates, the policy and autostart prompts,
 * and the bottom sheet. onResume builds fresh Room and sensor LiveData and observes them forever;
 * onPause detaches those observers, so the two calls must stay paired. Section taps arrive in
 * onSectionClick, which maps the section name to a FeatureType and navigates. Some features first
 * show a policy dialog or a toast and a permission screen.
 */
package com.utils.ixrinex.ui.dashboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.functions.Function1;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.utils.ixrinex.R;
import com.utils.ixrinex.data.models.AppSectionModel;
import com.utils.ixrinex.ui.MainViewModel;

import runnables.SheetPeekRunnable;
import callbacks.DashboardSensorsCallback;

import java.util.Calendar;

import dao.QueryCallable;
import dao.SectionDao_Impl;

import helpers.DataBindingInflater;
import helpers.LiveDataObserver;

import bindings.FragmentDashboardBinding;

import prefs.AppPrefsUtils;

import common.BaseFragment;
import home.FragmentAction;
import home.FragmentClickListener;
import home.OnSectionClickListener;
import home.SectionsListAction;
import home.SheetCallback;
import home.ViewModelAction;

import events.Event;

import types.PermissionType;
import types.ScanType;
import types.FeatureType;

import kotlin.math.MathKt;
import kotlin.collections.ArraysKt;
import autostart.AutostartChecker;
import dialogs.PermissionDialog;
import tasks.AutostartAction;
import touch.TouchListener;
import listeners.CheckedChangeListener;
import clicks.DialogClickListener;
import actions.SharedActions;

/**
 * Receives section taps as an OnSectionClickListener.
 */
public final class DashboardFragment extends BaseFragment implements OnSectionClickListener {
  public static final int NONE;
  public DashboardViewModel viewModel;
  public MainViewModel mainViewModel;
  public boolean refreshPending;
  public FragmentDashboardBinding binding;
  // The two queries observed while the screen is resumed; onPause removes their observers.
  private LiveData sections;
  private LiveData sensorData;
  private LiveDataObserver sectionsObserver;
  private LiveDataObserver sensorObserver;

  static {
    NONE = 0;
  }

  @Override
  public final void onSectionClick(AppSectionModel sectionModel) {
    Integer alertCount = sectionModel.alertCount;
    // Sections marked with -77 open the about screen
    if (alertCount == null || alertCount.intValue() != -77) {
      Bundle bundle = new Bundle();
      NavDestination currentDestination = FragmentKt.findNavController(this).getCurrentDestination();
      // The Navigation library throws IllegalArgumentException when asked to follow an action that
      // the current destination does not define. Every dashboard action below is therefore gated
      // on being on the dashboard.
      if (currentDestination != null && currentDestination.getId() == R.id.dashboardFragment) {
        // valueOf throws when section names no constant.
        switch (FeatureType.valueOf(sectionModel.section)) {
          case JUNK: {
            // When isEnabled() is true, the scan is replaced by a toast and the permission intro
            // screen. The destination is checked again before navigating.
            if (mainViewModel.isEnabled()) {
              Toast.makeText(requireContext(), "Not available in DEMO mode.", Toast.LENGTH_LONG).show();
              NavDestination currentDestination2 = FragmentKt.findNavController(this).getCurrentDestination();
              if (currentDestination2 != null && currentDestination2.getId() == R.id.dashboardFragment) {
                FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_permissionIntroFragment);
              }
            } else {
              // The shared scanRunning event is posted before navigating, so the progress screen
              // and other observers of MainViewModel see the scan as started.
              mainViewModel.scanRunning.setValue(new Event(Boolean.TRUE));
              Bundle bundle2 = new Bundle();
              bundle2.putString("type", ScanType.JUNK_SCAN.name());
              FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_progressFragment, bundle2);
            }
            break;
          }
          case DEVICE_INFO:
            bundle.putString("type", ScanType.DEVICE_INFO.name());
            FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_progressFragment, bundle);
            break;
          case SENSORS_CALIBRATION:
            FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_sensorCalibrationFragment);
            break;
          case APP_MONITORING:
            bundle.putString("type", ScanType.APP_MONITORING.name());
            FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_progressFragment, bundle);
            break;
          case ANTIVIRUS: {
            // Both branches check policy acceptance first. If getContext() returns null, the check
            // is skipped and navigation proceeds.
            if (mainViewModel.isEnabled()) {
              Toast.makeText(requireContext(), "Not available in DEMO mode.", Toast.LENGTH_LONG).show();
              Context context = getContext();
              if (context != null && !AppPrefsUtils.isPolicyAccepted(context)) {
                // Index 0 and index 1 select different FragmentAction variants for the two
                // branches. The action runs from the dialog's OK button.
                showPolicyDialog(new FragmentAction(this, 0));
              } else {
                NavDestination currentDestination3 = FragmentKt.findNavController(this).getCurrentDestination();
                if (currentDestination3 != null && currentDestination3.getId() == R.id.dashboardFragment) {
                  FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_permissionIntroFragment);
                }
              }
            } else {
              Context context2 = getContext();
              if (context2 != null && !AppPrefsUtils.isPolicyAccepted(context2)) {
                showPolicyDialog(new FragmentAction(this, 1));
              } else {
                FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_antivirusFragment);
              }
            }
            break;
          }
          case DEVICE_MEMORY:
            bundle.putString("type", ScanType.DEVICE_MEMORY.name());
            FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_progressFragment, bundle);
            break;
          // The enum constant and ScanType use the spelling FILE_MANGER, so renaming either breaks
          // valueOf and the bundle value.
          case FILE_MANGER: {
            mainViewModel.fileManager.setValue(new Event(Boolean.TRUE));
            Bundle bundle3 = new Bundle();
            bundle3.putString("type", ScanType.FILE_MANGER.name());
            FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_progressFragment, bundle3);
            break;
          }
          case BATTERY_INFO:
            bundle.putString("type", ScanType.BATTERY_INFO.name());
            FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_progressFragment, bundle);
            break;
          case WIFI_INFO:
            bundle.putString("type", ScanType.WIFI_INFO.name());
            FragmentKt.findNavController(this).navigate(R.id.action_dashboardFragment_to_progressFragment, bundle);
            break;
          // FeatureType constants with no case here, such as the one for the about marker, do
          // nothing on tap.
          default:
            break;
        }
      }
      return;
    }
    FragmentKt.findNavController(this).navigate(R.id.aboutFragment);
  }

  /**
   * Does nothing when the fragment is not attached to an activity. The action is passed to the OK
   * button's listener together with the dialog instance.
   */
  public final void showPolicyDialog(Function1 action) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      AlertDialog dialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog).create();
      // Inflated without a parent, so the window size below (WRAP_CONTENT) sets the dialog's
      // bounds.
      View dialogView = getLayoutInflater().inflate(R.layout.dialog_policy, null);
      Window window = dialog.getWindow();
      if (window != null) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
      View okButton = dialogView.findViewById(R.id.okBtn);
      View closeButton = dialogView.findViewById(R.id.closeBtn);
      CheckBox agreementCheckBox = dialogView.findViewById(R.id.policy_agreement);
      ((TextView) dialogView.findViewById(R.id.policy_text)).setMovementMethod(LinkMovementMethod.getInstance());
      // The OK button stays disabled until the agreement is checked
      okButton.setEnabled(false);
      okButton.setAlpha(0.5f);
      // The checkbox listener is given the OK button, because the enabled state and alpha of that
      // button track the agreement box.
      agreementCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(okButton, 1));
      okButton.setOnClickListener(new DialogClickListener(this, action, 3, dialog));
      // The close button gets its own listener, which also holds the dialog.
      closeButton.setOnClickListener(new DismissClickListener(8, this, dialog));
      if (window != null) {
        window.setGravity(Gravity.CENTER);
      }
      dialog.setView(dialogView);
      // Tapping outside does not close the dialog, so the user has to act through its buttons.
      dialog.setCanceledOnTouchOutside(false);
      dialog.show();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    // The view is inflated with attachToRoot false because the fragment manager attaches the
    // returned root itself.
    binding = (FragmentDashboardBinding) DataBindingInflater.inflate(inflater, "inflater", inflater,
        R.layout.fragment_dashboard, viewGroup, false, "inflate(...)");
    // The dashboard model is scoped to this fragment. The main model is scoped to the activity and
    // shared with other fragments, so events such as scanRunning are visible beyond this screen.
    viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    // Without a lifecycle owner, LiveData expressions in the layout would not update.
    binding.setLifecycleOwner(this);
    binding.setViewModel(viewModel);
    binding.setMainViewModel(mainViewModel);
    View decorView = requireActivity().getWindow().getDecorView();
    // Light status bar
    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    return binding.getRoot();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // A new query LiveData is created on each resume. Room's invalidation tracker re-runs the
    // query whenever the sections table changes.
    SectionDao_Impl sectionsDao = (SectionDao_Impl) viewModel.repository.database.appDatabase.sectionDao();
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from sections", 0);
    sections = sectionsDao.db.getInvalidationTracker()
        .createLiveData(new String[]{"sections"}, false, new QueryCallable(2, sectionsDao, query));
    sectionsObserver = new LiveDataObserver(6, new ViewModelAction(viewModel, 2));
    // observeForever ignores the lifecycle, so these observers stay active until onPause removes
    // them. Without that removal, each pause and resume cycle would add another live observer.
    sections.observeForever(sectionsObserver);
    Context context = getContext();
    sensorData = viewModel.repository.getSensorData();
    // getContext() may return null here, and it is passed to the callback as it is.
    sensorObserver = new LiveDataObserver(6, new DashboardSensorsCallback(8, viewModel, context));
    sensorData.observeForever(sensorObserver);
    refreshPending = false;
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Relies on onResume having assigned all four fields. The lifecycle always runs onResume
    // before onPause.
    sections.removeObserver(sectionsObserver);
    sensorData.removeObserver(sensorObserver);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    Bundle arguments = getArguments();
    if (arguments != null && arguments.getBoolean("showPolicy", false)) {
      Bundle arguments2 = getArguments();
      if (arguments2 != null) {
        // The flag is cleared in the fragment's own arguments bundle, so recreating the view
        // later, for example when navigating back here, does not show the policy dialog again.
        arguments2.putBoolean("showPolicy", false);
      }
      showPolicyDialog(SharedActions.DEFAULT);
    }
    binding.header.linkTextPrimary.setMovementMethod(LinkMovementMethod.getInstance());
    binding.header.linkTextSecondary.setMovementMethod(LinkMovementMethod.getInstance());
    // These observers are tied to the view lifecycle and are removed automatically when the view
    // is destroyed, unlike the ones added in onResume.
    viewModel.alert.observe(getViewLifecycleOwner(), new LiveDataObserver(5, new FragmentAction(this, 2)));
    binding.topButton.setOnClickListener(new FragmentClickListener(this, 0));
    binding.mainButton.setOnClickListener(new FragmentClickListener(this, 1));
    binding.mainButton.setOnTouchListener(new TouchListener(this, 3));
    RecyclerView dashboardRecycler = binding.content.dashboardRecycler;
    ArraysKt.toList(FeatureType.values());
    viewModel.dashboardItems.observe(getViewLifecycleOwner(),
        new LiveDataObserver(5, new SectionsListAction(this, dashboardRecycler)));
    Context context = requireContext();
    // The autostart check is skipped while FIRST_CALIBRATION is stored as true or has never been
    // stored, because the default is true.
    if (!AppPrefsUtils.getBoolean(context, "FIRST_CALIBRATION", true)) {
      long lastAutostartPrompt = AppPrefsUtils.getLong(requireContext(), "AUTOSTART");
      Calendar now = Calendar.getInstance();
      int dayOfYear = now.get(Calendar.DAY_OF_YEAR);
      int year = now.get(Calendar.YEAR);
      Calendar lastPrompt = Calendar.getInstance();
      lastPrompt.setTimeInMillis(lastAutostartPrompt);
      int lastDayOfYear = lastPrompt.get(Calendar.DAY_OF_YEAR);
      int lastYear = lastPrompt.get(Calendar.YEAR);
      // Ask about autostart at most once a day
      if (!(dayOfYear - lastDayOfYear < 1 && year == lastYear)) {
        AutostartChecker autostartChecker = new AutostartChecker(requireContext());
        autostartChecker.candidates.clear();
        if (!autostartChecker.isHandled()) {
          // The timestamp is saved before the dialog appears, so dismissing it still counts as
          // today's prompt. Nothing is saved when the checker reports the case as handled.
          AppPrefsUtils.putLong(requireContext(), "AUTOSTART", System.currentTimeMillis());
          new PermissionDialog(PermissionType.AUTOSTART, new AutostartAction(autostartChecker, 10))
              .show(getChildFragmentManager(), "TAG");
        }
      }
    }
    MutableLiveData openCount = mainViewModel.dashboardOpenCount;
    Integer value = (Integer) openCount.getValue();
    // Example: a count of 2 becomes 3. A null count stays null, so counting only begins after
    // something else sets a starting value.
    openCount.setValue(value != null ? Integer.valueOf(value.intValue() + 1) : null);
    BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.content.bottomSheet);
    try {
      // post queues the runnable on the header view's message queue, so it runs after this method
      // returns and the view has been laid out. Any exception while posting is logged and setup
      // continues.
      binding.header.headerView.post(new SheetPeekRunnable(14, this, behavior));
    } catch (Exception e) {
      e.printStackTrace();
    }
    Activity activity = requireActivity();
    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // Example: a display height of 2400 px gives a maximum sheet height of round(2280.0) = 2280
    // px.
    behavior.setMaxHeight(MathKt.roundToInt(metrics.heightPixels * 0.95));
    // The sheet cannot be dragged fully off screen.
    behavior.setHideable(false);
    // setBottomSheetCallback replaces any callbacks already registered on this behavior.
    behavior.setBottomSheetCallback(new SheetCallback());
  }
}
