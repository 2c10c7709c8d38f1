/*
 * Shows the antivirus start screen, rates how overdue a scan is from the stored LAST_AV_SCAN time,
 * and hands the chosen scan type and level to the progress screen. onCreateView inflates the
 * binding, gets a fragment-scoped view model and an activity-scoped MainViewModel, and pads the
 * root by the system bar heights. onViewCreated then sets the level, wires the header and scan
 * buttons, and may show an error dialog. The level field starts random and is replaced once a
 * context is available, and navigateToProgress sends its string form under "level" with the
 * caller's value under "type". An "error" argument, when present, opens a centered dialog whose
 * two buttons each get their own listener.
 */
package com.utils.ixrinex.ui.antivirus;

import android.app.AlertDialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import common.BaseFragment;
import antivirusui.DialogClickListener;
import antivirusui.FragmentClickListener;

import kotlin.collections.ArraysKt;

import helpers.DataBindingInflater;

import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.MainViewModel;

import bindings.FragmentAntivirusBinding;

import helpers.WindowInsetsHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import types.FeatureType;
import model.ScanLevel;

import prefs.AppPrefsUtils;

import rng.DefaultRandom;

public final class AntivirusFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Both view models and the binding are assigned in onCreateView; every later read checks them
     * and throws an uninitialized-property exception if one is still null.
     */
    public AntivirusViewModel viewModel;
    public MainViewModel mainViewModel;
    public FragmentAntivirusBinding binding;
    /**
     * Starts as a random ScanLevel so navigateToProgress always has a value, even when
     * onViewCreated had no context to compute one; onViewCreated overwrites it from the last scan
     * date.
     */
    public ScanLevel level = ArraysKt.random(ScanLevel.values(), DefaultRandom.random);

    /**
     * "type" is whatever string the caller passes, and "level" is level.toString(); the progress
     * screen passes that string to ScanLevel.valueOf, so it must match an enum constant name.
     */
    public final void navigateToProgress(final String value) {
        final Bundle args = new Bundle();
        args.putString("type", value);
        args.putString("level", level.toString());
        int atAntivirus = 0;
        final NavDestination currentDestination = FragmentKt.findNavController(this).getCurrentDestination();
        // Navigates only while the controller still sits on antivirusFragment. A second tap, after
        // the first navigation has already moved on, then does nothing instead of running an
        // action the new destination does not own.
        if (currentDestination != null && currentDestination.getId() == R.id.antivirusFragment) {
            atAntivirus = 1;
        }
        if (atAntivirus != 0) {
            FragmentKt.findNavController(this).navigate(R.id.action_antivirusFragment_to_antivirusProgressFragment, args);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The binding must exist before anything else here, since each later step reads
        // this.binding.
        binding = (FragmentAntivirusBinding) DataBindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.fragment_antivirus, viewGroup, false, "inflate(...)");
        // This view model is scoped to this fragment. MainViewModel is scoped to the activity, so
        // its state, such as isEnabled, is shared with other screens of the same activity.
        viewModel = new ViewModelProvider(this).get(AntivirusViewModel.class);
        final FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        mainViewModel = new ViewModelProvider(requireActivity).get(MainViewModel.class);
        final FragmentActivity edgeActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(edgeActivity, "requireActivity(...)");
        // Edge-to-edge lets content draw under the system bars. The root is therefore padded on
        // top by the status bar height and on the bottom by the navigation bar height to keep it
        // clear of them.
        WindowInsetsHelper.enableEdgeToEdge(edgeActivity);
        final FragmentAntivirusBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View root = binding.getRoot();
        final FragmentActivity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
        final int statusBarHeight = WindowInsetsHelper.getStatusBarHeight(requireActivity2);
        final FragmentActivity requireActivity3 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
        root.setPadding(0, statusBarHeight, 0, WindowInsetsHelper.getNavigationBarHeight(requireActivity3));
        final FragmentAntivirusBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tells the layout which feature it shows. setLifecycleOwner then lets bound observable
        // data update the views while this fragment's lifecycle is active.
        binding2.setType(FeatureType.ANTIVIRUS);
        final FragmentAntivirusBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.setLifecycleOwner(this);
        final FragmentAntivirusBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        final View root2 = binding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        return root2;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final MainViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        // The header badge is made visible only when MainViewModel reports enabled; otherwise it
        // keeps its layout default.
        if (mainViewModel.isEnabled()) {
            final FragmentAntivirusBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.header.badgeView.setVisibility(View.VISIBLE);
        }
        // Without a context the stored scan time cannot be read, so level keeps its random start
        // value and the binding gets no level.
        final Context context = this.getContext();
        if (context != null) {
            // Risk level from the number of days (of the year) since the last scan
            final long lastScanTime = AppPrefsUtils.getLong(context, "LAST_AV_SCAN");
            // This compares calendar days, not elapsed time. A
            // scan at 23:59 on day 100 checked at 00:01 on day 101 gives 1, which is MEDIUM.
            final int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            final Calendar lastScan = Calendar.getInstance();
            lastScan.setTimeInMillis(lastScanTime);
            // Each year between adds that year's days, so 31 Dec to 1 Jan is 1 day too.
            final int daysSinceScan = today - lastScan.get(Calendar.DAY_OF_YEAR) + (Calendar.getInstance().get(Calendar.YEAR) - lastScan.get(Calendar.YEAR)) * lastScan.getActualMaximum(Calendar.DAY_OF_YEAR);
            ScanLevel level;
            // Mapping: 0 days gives LOW, exactly 1 gives MEDIUM, and every other value gives
            // HIGHT, e.g. 5 days. Negatives from a stored time later than today also give HIGHT.
            if (daysSinceScan != 0) {
                if (daysSinceScan != 1) {
                    level = ScanLevel.HIGHT;
                }
                else {
                    level = ScanLevel.MEDIUM;
                }
            }
            else {
                level = ScanLevel.LOW;
            }
            // Stored in the field as well as the binding, so navigateToProgress sends the same
            // level that is shown.
            this.level = level;
            final FragmentAntivirusBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.setLevel(level);
        }
        final FragmentAntivirusBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The header action and both scan buttons each get a FragmentClickListener bound to this
        // fragment, told apart by the index 0, 1 or 2.
        binding3.header.actionButton.setOnClickListener(new FragmentClickListener(this, 0));
        final FragmentAntivirusBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.quickScanButton.setOnClickListener(new FragmentClickListener(this, 1));
        final FragmentAntivirusBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.deepScanButton.setOnClickListener(new FragmentClickListener(this, 2));
        // Only a non-null "error" string argument leads to the dialog; a missing argument bundle
        // or key returns here.
        final BaseBundle arguments = this.getArguments();
        if ((arguments != null ? arguments.getString("error", null) : null) == null) {
            return;
        }
        // getActivity is null once the fragment is detached, and then no dialog is built.
        final FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog).create();
        final View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_error, null);
        // getWindow can return null, so both window calls are guarded. The size wraps the dialog
        // content and the gravity centers it.
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final View okButton = dialogView.findViewById(R.id.okBtn);
        final View closeButton = dialogView.findViewById(R.id.closeBtn);
        // Each dialog button gets its own listener holding the dialog, told apart by index 0 or 1.
        okButton.setOnClickListener(new DialogClickListener(dialog, 0));
        closeButton.setOnClickListener(new DialogClickListener(dialog, 1));
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        dialog.setView(dialogView);
        // A tap outside the dialog also cancels it, besides its two buttons.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
