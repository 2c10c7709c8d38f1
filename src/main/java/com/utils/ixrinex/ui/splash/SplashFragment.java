/*
 * Decides where the app goes after its launch screen, based on the action of the intent that
 * opened the activity. onCreate parses that action into pendingAction and logs a push_event for
 * it. onViewCreated shows the app version, creates the two timers and may preload storage stats,
 * while onResume and onPause start and cancel the splash timer. Navigation either goes straight to
 * a feature screen through navigateByAction, or goes through checkAdsAndNavigate, which may show
 * an interstitial first or hand the chosen feature to the progress screen as a type string.
 * SplashViewModel keeps the ad, timeout and pending-action flags across view recreation.
 */
package com.utils.ixrinex.ui.splash;

import app.storage.StorageInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.MainViewModel;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.dispatch.ActionRunnable;

import bindings.FragmentSplashBinding;

import prefs.AppPrefsUtils;

import common.BaseFragment;
import splashscreen.SplashActionMapping;
import splashscreen.SplashLoadCoroutine;
import splashscreen.SplashCallback;
import splashscreen.SplashTimer;

import types.FeatureType;

import events.Event;
import params.BundleBuilder;
import helpers.LiveDataObserver;
import helpers.DataBindingInflater;
import kotlin.jvm.internal.Intrinsics;

public final class SplashFragment extends BaseFragment {
   public FragmentSplashBinding binding;
   /**
    * Scoped to this fragment, so its flags survive configuration changes, while mainViewModel is
    * shared with the host activity.
    */
   public SplashViewModel viewModel;
   public MainViewModel mainViewModel;
   /**
    * Both timers are created in onViewCreated and stay null when the intent action is "restart",
    * which is why onPause and onResume null-check them.
    */
   public SplashTimer splashTimer;
   public SplashTimer fallbackTimer;
   /**
    * Feature parsed from the launching intent's action; null when the action is missing or is not
    * a FeatureType constant.
    */
   public FeatureType pendingAction;

   public static final int defaultCode = 0;

   /**
    * Does nothing once the view is gone, since the runnable is queued on the view and runs on a
    * later pass of the main thread.
    */
   public final void navigateAfterDelay() {
      final View view = this.getView();
      if (view != null) {
         view.post(new ActionRunnable(this, 27));
      }
   }

   /**
    * Clears the view model's stored action first so that onResume will not replay it. The
    * destination check stops a second navigation once the graph has already left the splash
    * screen, and any navigation exception is printed and swallowed.
    */
   public final void navigateByAction() {
      try {
         SplashViewModel model = this.viewModel;
         model.pendingAction = null;
         NavDestination currentDestination = FragmentKt.findNavController(this).getCurrentDestination();
         if (currentDestination != null && currentDestination.getId() == R.id.splashFragment) {
            FeatureType action = this.pendingAction;
            // Position of the pending action in the enum switch table, -1 when none is set
            switch (action == null ? -1 : SplashActionMapping.CASE_BY_ORDINAL[action.ordinal()]) {
               // Network is checked only when isEnabled() is false; when it is enabled, or there
               // is no context or network, the flow falls through to navigateAfterDelay.
               case 1: {
                  MainViewModel mainModel = mainViewModel;
                  if (!mainModel.isEnabled()) {
                     Context context = this.getContext();
                     if (context != null && AppPrefsUtils.isNetworkAvailable(context)) {
                        FragmentKt.findNavController(this).navigate(R.id.antivirusFragment);
                        break;
                     }
                  }
                  this.navigateAfterDelay();
                  break;
               }
               // With a network, a one-shot Event marks a scan as running before the junk screen
               // opens; otherwise the flow defers like the default case.
               case 2: {
                  Context context = this.getContext();
                  if (context != null && AppPrefsUtils.isNetworkAvailable(context)) {
                     MainViewModel mainModel = mainViewModel;
                     mainModel.scanRunning.setValue(new Event(Boolean.TRUE));
                     FragmentKt.findNavController(this).navigate(R.id.action_splashFragment_to_junkFragment);
                     break;
                  }
                  this.navigateAfterDelay();
                  break;
               }
               case 3:
                  FragmentKt.findNavController(this).navigate(R.id.action_splashFragment_to_infoBatteryFragment);
                  break;
               case 4:
                  FragmentKt.findNavController(this).navigate(R.id.action_splashFragment_to_infoDeviceFragment);
                  break;
               case 5:
                  FragmentKt.findNavController(this).navigate(R.id.action_splashFragment_to_infoMemoryFragment);
                  break;
               case 6:
                  FragmentKt.findNavController(this).navigate(R.id.action_splashFragment_to_appsMonitoringFragment);
                  break;
               case 7:
                  FragmentKt.findNavController(this).navigate(R.id.action_splashFragment_to_infoWifiFragment);
                  break;
               case 8:
                  FragmentKt.findNavController(this).navigate(R.id.action_splashFragment_to_sensorCalibrationFragment);
                  break;
               // Reached for a null action (index -1) and for any index outside 1 to 8.
               default:
                  this.navigateAfterDelay();
                  break;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Has three outcomes: on a first run with premium explicitly FALSE it shows an interstitial; on
    * a first run with premium TRUE or unset it opens the progress screen; otherwise it waits for
    * premiumUnlocked to emit, through an observer bound to the view lifecycle.
    */
   public final void checkAdsAndNavigate() {
      MainViewModel mainModel = mainViewModel;
      boolean firstRun = mainModel.firstRun;
      LiveData premiumUnlocked = mainModel.premiumUnlocked;
      if (firstRun) {
         // Boolean.FALSE.equals is null-safe, so a LiveData value of null takes the else branch
         // rather than the ad.
         if (Boolean.FALSE.equals(premiumUnlocked.getValue())) {
            try {
               SplashViewModel model = this.viewModel;
               // Set before the ad is requested, so onResume returns early while this flag is
               // true.
               model.adShown = true;
               FragmentActivity activity = this.getActivity();
               if (activity != null) {
                  MainViewModel interstitialModel = mainViewModel;
                  interstitialModel.showInterstitial(activity, new SplashCallback(this, 2));
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            // The progress screen gets the feature as a string type, plus openDashboard for the
            // fallbacks; waitForAds is always true on this path.
            Bundle args = new Bundle();
            args.putBoolean("waitForAds", true);
            SplashViewModel model = this.viewModel;
            model.pendingAction = null;
            FeatureType action = this.pendingAction;
            // Uses the same case table as navigateByAction, but each case records a type string
            // instead of navigating; for example, case 3 yields type BATTERY_INFO.
            switch (action == null ? -1 : SplashActionMapping.CASE_BY_ORDINAL[action.ordinal()]) {
               case 1: {
                  MainViewModel targetModel = mainViewModel;
                  if (!targetModel.isEnabled()) {
                     Context context = this.getContext();
                     if (context != null && AppPrefsUtils.isNetworkAvailable(context)) {
                        args.putString("type", "ANTIVIRUS");
                        break;
                     }
                  }
                  // A missing context, no network, or isEnabled being true all fall back to
                  // DEVICE_INFO with openDashboard, matching the delayed route in
                  // navigateByAction.
                  args.putString("type", "DEVICE_INFO");
                  args.putBoolean("openDashboard", true);
                  break;
               }
               case 2: {
                  Context context = this.getContext();
                  if (context != null && AppPrefsUtils.isNetworkAvailable(context)) {
                     MainViewModel targetModel = mainViewModel;
                     targetModel.scanRunning.setValue(new Event(Boolean.TRUE));
                     args.putString("type", "JUNK_SCAN");
                     break;
                  }
                  args.putString("type", "DEVICE_INFO");
                  args.putBoolean("openDashboard", true);
                  break;
               }
               case 3: {
                  args.putString("type", "BATTERY_INFO");
                  break;
               }
               case 4: {
                  args.putString("type", "DEVICE_INFO");
                  break;
               }
               case 5: {
                  args.putString("type", "DEVICE_MEMORY");
                  break;
               }
               case 6: {
                  args.putString("type", "APP_MONITORING");
                  break;
               }
               case 7: {
                  args.putString("type", "WIFI_INFO");
                  break;
               }
               case 8: {
                  args.putString("type", "SENSOR_CHECK");
                  break;
               }
               default: {
                  args.putString("type", "DEVICE_INFO");
                  args.putBoolean("openDashboard", true);
                  break;
               }
            }

            FragmentKt.findNavController(this).navigate(R.id.progressFragment, args);
         }
      } else {
         LifecycleOwner owner = this.getViewLifecycleOwner();
         SplashCallback callback = new SplashCallback(this, 5);
         // Needs the view to exist, because the observer is tied to the view lifecycle and is
         // removed when the view is destroyed.
         premiumUnlocked.observe(owner, new LiveDataObserver(6, callback));
      }
   }

   /**
    * Runs before the view exists, so pendingAction is already set when onViewCreated decides
    * whether to preload stats.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      try {
         Activity activity = this.getActivity();
         if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
               String action = intent.getAction();
               if (action != null) {
                  // valueOf throws IllegalArgumentException for a name that is not a FeatureType
                  // constant; the catch then leaves pendingAction null, which also suppresses the
                  // analytics event below.
                  pendingAction = FeatureType.valueOf(action);
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      Activity activity = this.getActivity();
      String action = null;
      Intent intent;
      if (activity != null) {
         intent = activity.getIntent();
      } else {
         intent = null;
      }

      FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(requireContext());
      if (intent != null) {
         action = intent.getAction();
      }

      // Logs only for intents whose action parsed as a feature, adding the type and raw extras
      // when present; for example, action DEVICE_INFO with a type extra yields name,
      // action=clicked and type.
      if (pendingAction != null && action != null) {
         BundleBuilder params = new BundleBuilder(17);
         params.put("name", action);
         params.put("action", "clicked");
         String type = intent.getStringExtra("type");
         if (type != null) {
            params.put("type", type);
         }

         String raw = intent.getStringExtra("raw");
         if (raw != null) {
            params.put("raw", raw);
         }

         analytics.logEvent("push_event", (Bundle) params.bundle);

         try {
            String typeExtra = intent.getStringExtra("type");
            String rawExtra = intent.getStringExtra("raw");
            HashMap<String, String> extras = new HashMap<>();
            extras.put("name", action);
            if (typeExtra != null) {
               extras.put("type", typeExtra);
            }

            if (rawExtra != null) {
               extras.put("raw", rawExtra);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Inflates the binding and obtains both view models; later callbacks dereference these fields
    * without checks, so they rely on this having run.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = (FragmentSplashBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_splash, container, false, "inflate(...)");
      this.viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
      FragmentActivity activity = this.requireActivity();
      this.mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
      // Lets binding expressions in the layout observe LiveData.
      this.binding.setLifecycleOwner(this);

      Activity hostActivity = this.requireActivity();
      // OR-ing keeps every system UI flag that is already set on the decor view.
      View decorView = hostActivity.getWindow().getDecorView();
      // Light status bar icons
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      return this.binding.getRoot();
   }

   /**
    * Cancels both timers so that neither fires while the fragment is in the background; onResume
    * restarts only splashTimer.
    */
   @Override
   public final void onPause() {
      super.onPause();
      CountDownTimer timer = this.splashTimer;
      if (timer != null) {
         timer.cancel();
      }

      timer = this.fallbackTimer;
      if (timer != null) {
         timer.cancel();
      }
   }

   /**
    * Order matters: the adShown guard returns before anything else, the timer restarts only until
    * timeoutReached is set, and an action stored in the view model wins over the timeout path.
    */
   @Override
   public final void onResume() {
      super.onResume();
      SplashViewModel model = this.viewModel;
      if (model.adShown) {
         return;
      }

      if (!model.timeoutReached) {
         CountDownTimer timer = this.splashTimer;
         if (timer != null) {
            timer.start();
         }
      }

      model = this.viewModel;
      FeatureType storedAction = model.pendingAction;
      // The stored action is copied back into the fragment field that navigateByAction reads, and
      // navigateByAction then clears the stored copy.
      if (storedAction != null) {
         pendingAction = storedAction;
         this.navigateByAction();
      } else if (model.timeoutReached) {
         Context context = this.getContext();
         // An unset FIRST_START preference counts as true; with no context or with FIRST_START
         // false, an interstitial is shown instead.
         if (context != null && AppPrefsUtils.getBoolean(context, "FIRST_START", true)) {
            this.navigateByAction();
         } else {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
               MainViewModel mainModel = mainViewModel;
               mainModel.showInterstitial(activity, new SplashCallback(this, 0));
            }
         }
      }
   }

   /**
    * The "restart" action navigates at once and skips the version text and timer setup, leaving
    * both timers null.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Activity activity = this.getActivity();
      Intent intent;
      String action;
      if (activity != null && (intent = activity.getIntent()) != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      if ("restart".equals(action)) {
         this.navigateByAction();
         return;
      }

      // This default text is kept only when getPackageInfo throws NameNotFoundException; with no
      // context or package manager the version becomes null, and stringPlus renders it as "null".
      String version = "1.0";
      try {
         Context context = this.getContext();
         PackageManager packageManager;
         PackageInfo packageInfo;
         if (context != null && (packageManager = context.getPackageManager()) != null) {
            Context packageContext = this.getContext();
            String packageName;
            if (packageContext != null) {
               packageName = packageContext.getPackageName();
            } else {
               packageName = null;
            }
            packageInfo = packageManager.getPackageInfo(packageName == null ? "" : packageName, 0);
         } else {
            packageInfo = null;
         }
         version = packageInfo != null ? packageInfo.versionName : null;
      } catch (PackageManager.NameNotFoundException e) {
         // keep the default version text
      }

      this.binding.versionText.setText(Intrinsics.stringPlus("App version ", version));
      this.binding.progressBar.setProgressMax(100.0F);
      // Created here but not started; onResume starts splashTimer.
      this.splashTimer = new SplashTimer(this, 0);
      this.fallbackTimer = new SplashTimer(this, 1);
      // Only DEVICE_INFO and DEVICE_MEMORY trigger preloading, and at most one of the two checks
      // can match.
      if (pendingAction == FeatureType.DEVICE_INFO) {
         this.preloadStats();
      }

      if (pendingAction == FeatureType.DEVICE_MEMORY) {
         this.preloadStats();
      }
   }

   /**
    * Reads storage information off the main thread by launching SplashLoadCoroutine in a new scope
    * on the IO dispatcher; requireActivity throws if the fragment is detached.
    */
   public final void preloadStats() {
      FragmentActivity activity = this.requireActivity();
      StorageInfo storageInfo = new StorageInfo(activity);
      AppPrefsUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new SplashLoadCoroutine(this, storageInfo, null), 3);
   }

}
