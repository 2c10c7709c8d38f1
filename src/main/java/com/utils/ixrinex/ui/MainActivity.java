package com.utils.ixrinex.ui;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.event.EventLoggingWorker;
import com.utils.ixrinex.ui.notifications.NotificationService;

import app.ixrinex.di.GeneratedApplication;
import app.ui.callbacks.ActionDispatcher;
import app.ui.callbacks.FileManagerHost;
import bindings.ActivityMainBinding;
import helpers.UsageAccessHelper;

/**
 * The one activity: hosts the navigation graph, answers the screens' storage and usage-access
 * questions, and gives every view model through the app's factory.
 */
public class MainActivity extends AppCompatActivity implements FileManagerHost {
    private static final int STORAGE_REQUEST = 100;
    public ActivityMainBinding binding;
    public MainViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (view, insets) -> {
            new ActionDispatcher(this, 3).invoke(insets);
            return insets;
        });
        // The pinned notification; started here, where the user opens the app, as a process that
        // a background job started may not start a foreground service.
        ContextCompat.startForegroundService(this, new Intent(this, NotificationService.class));
        onPermissionGranted();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ((GeneratedApplication) getApplication()).getViewModelFactory();
    }

    public NavController getNavController() {
        return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController();
    }

    /**
     * READ/WRITE_EXTERNAL_STORAGE granted, or all-files access on Android 11 and later (the
     * MANAGE_EXTERNAL_STORAGE app op that Environment.isExternalStorageManager() reads).
     */
    public boolean hasStoragePermission() {
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
            return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
        return false;
    }

    public boolean hasAllFilesAccess() {
        return hasStoragePermission();
    }

    /** GET_USAGE_STATS allowed for this app. */
    public boolean hasUsageAccess() {
        return new UsageAccessHelper(this).hasUsageAccess();
    }

    /** Asks for storage access: the all-files settings screen on Android 11+, the runtime dialog before. */
    public void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            }
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_REQUEST && hasStoragePermission()) {
            onPermissionGranted();
        }
    }

    /** Demo mode lasts until both storage and usage access are granted. */
    public void onPermissionGranted() {
        mainViewModel.enabled.setValue(!(hasStoragePermission() && hasUsageAccess()));
    }

    /** Back to the dashboard if it is on the stack, else opens it. */
    public void navigateToDashboard() {
        NavController navController = getNavController();
        if (!navController.popBackStack(R.id.dashboardFragment, false)) {
            navController.navigate(R.id.dashboardFragment);
        }
    }

    /** An info screen's back when the dashboard is not just below it: the dashboard. */
    public void goBack() {
        navigateToDashboard();
    }

    @Override
    public void applyInsets(int top, int bottom) {
        binding.main.setPadding(0, top, 0, bottom);
    }

    /** On leaving the app, logs the screen, the last feature run and the dashboard count. */
    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            NavDestination destination = getNavController().getCurrentDestination();
            Object counter = mainViewModel.dashboardOpenCount.getValue();
            Data input = new Data.Builder()
                    .putString("exit_screen", destination != null ? String.valueOf(destination.getLabel()) : null)
                    .putString("exit_section", mainViewModel.lastFeature.getValue())
                    .putLong("exit_counter", counter != null ? ((Integer) counter).longValue() : 0L)
                    .build();
            WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(EventLoggingWorker.class).setInputData(input).build());
        }
        super.onDestroy();
    }
}
