/*
 * Runs the scan screen. onViewCreated builds a ScannerHolder whose ApiClient uses the INTL region
 * with 30-second connect and read timeouts, starts the scan, then starts a ScanTimer sized by
 * timeoutMillis. startScan reads the "type" argument and launches a DeepScanBlock or ScanBlock
 * coroutine on the default dispatcher, but only when MainViewModel is not enabled. The scan
 * reports through onScanFinished, which stores LAST_AV_SCAN and posts the results to the main
 * thread. The lifecycle methods share the timer, the paused flag and the view model's scanFinished
 * and adShown flags. Pausing stops the countdown; resuming either navigates away, when the scan
 * finished and no ad was shown yet, or restarts it; stopping marks the client cancelled.
 */
package com.utils.ixrinex.ui.antivirus.progress;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import api.ApiClient;

import kotlin.collections.ArraysKt;

import helpers.DataBindingInflater;

import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.MainViewModel;

import kotlinx.coroutines.Dispatchers;

import bindings.FragmentAntivirusProgressBinding;

import dispatch.ScanFinishedRunnable;

import helpers.WindowInsetsHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;

import model.ScanLevel;

import network.NetworkConfig;

import prefs.AppPrefsUtils;

import progressui.AdCallback;
import progressui.AnimationEndAction;
import progressui.ColorUpdateListener;
import progressui.DeepScanBlock;
import clicks.ScreenClickListener;
import common.BaseFragment;
import progressui.ScanBlock;
import progressui.ScanTimer;

import region.ApiRegion;

import scan.ScannerHolder;

import rng.DefaultRandom;

import scan.ScanCallback;

import kotlinx.coroutines.CoroutineScopeKt;

public final class AntivirusProgressFragment extends BaseFragment implements ScanCallback {
  public static final int DEFAULT_FLAG = 0;
  
  public final String TAG = "AntivirusProgressFragment";
  
  public FragmentAntivirusProgressBinding binding;
  
  public AntivirusProgressViewModel viewModel;
  
  public MainViewModel mainViewModel;
  
  /**
   * Created in onViewCreated; onStop reaches the client through it to mark the scan cancelled.
   */
  public ScannerHolder scanner;
  
  /**
   * Holds only until startScan runs. startScan sets 300000 ms for both scan types before the timer
   * is built, so the timer counts 300 seconds, not 15.
   */
  public long timeoutMillis = 15000L;
  
  /**
   * Assigned to CountDownTimer locals in onResume and onPause; it is created once in onViewCreated
   * and then only cancelled or restarted.
   */
  public ScanTimer timer;
  
  /**
   * Start and end colors for animateFadeColor; both are 0 until assigned.
   */
  public int startColor;
  
  public int endColor;
  
  /**
   * True from onPause until the next onResume.
   */
  public boolean paused;
  
  /**
   * Index of the next step text; showNextStep reads it and then adds one.
   */
  public int stepIndex;
  
  public int maxTicks;
  
  public int tickCount;
  
  public boolean scanStarted;
  
  public boolean adShown;
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.binding = (FragmentAntivirusProgressBinding)DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_antivirus_progress, container, false, "inflate(...)");
    this.viewModel = new ViewModelProvider(this).get(AntivirusProgressViewModel.class);
    FragmentActivity fragmentActivity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
    this.mainViewModel = new ViewModelProvider(fragmentActivity).get(MainViewModel.class);
    FragmentAntivirusProgressBinding fragmentAntivirusProgressBinding = this.binding;
    if (fragmentAntivirusProgressBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } 
    fragmentAntivirusProgressBinding.setLifecycleOwner(this);
    FragmentAntivirusProgressBinding fragmentAntivirusProgressBinding1 = this.binding;
    if (fragmentAntivirusProgressBinding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } 
    if (this.viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    } 
    if (this.mainViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
      throw null;
    } 
    Bundle bundle = getArguments();
    // A missing "level" argument falls back to "LOW". valueOf throws IllegalArgumentException for
    // any string that is not a ScanLevel constant name, so a bad value fails here.
    String levelStr = (bundle != null) ? bundle.getString("level") : null;
    if (levelStr == null)
      levelStr = "LOW"; 
    ScanLevel.valueOf(levelStr);
    Activity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
    View decor = activity.getWindow().getDecorView();
    Intrinsics.checkNotNullExpressionValue(decor, "getDecorView(...)");
    // Clear the light status bar flag
    decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    FragmentAntivirusProgressBinding fragmentAntivirusProgressBinding2 = this.binding;
    if (fragmentAntivirusProgressBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } 
    View view = fragmentAntivirusProgressBinding2.getRoot();
    FragmentActivity requireActivity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
    int statusBarHeight = WindowInsetsHelper.getStatusBarHeight(requireActivity);
    requireActivity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
    // Same system-bar padding as the start screen, so the content stays clear of the status and
    // navigation bars.
    view.setPadding(0, statusBarHeight, 0, WindowInsetsHelper.getNavigationBarHeight(requireActivity));
    FragmentAntivirusProgressBinding fragmentAntivirusProgressBinding3 = this.binding;
    if (fragmentAntivirusProgressBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } 
    View root = fragmentAntivirusProgressBinding3.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    return root;
  }
  
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The client is attached before startScan, so it already exists when the scan launches. onStop
    // later casts scanner.client back to ApiClient.
    ScannerHolder scannerHolder = this.scanner = new ScannerHolder(23, 0);
    Context context = requireContext();
    NetworkConfig config = new NetworkConfig(context);
    config.region = ApiRegion.INTL;
    config.connectTimeout = 30000;
    config.readTimeout = 30000;
    scannerHolder.client = new ApiClient(config);
    startScan();
    (this.timer = new ScanTimer(this, this.timeoutMillis)).start();
    FragmentAntivirusProgressBinding fragmentAntivirusProgressBinding = this.binding;
    if (fragmentAntivirusProgressBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } 
    // The back button gets a ScreenClickListener holding this fragment and the index 14.
    fragmentAntivirusProgressBinding.backButton.setOnClickListener(new ScreenClickListener(this, 14));
  }
  
  public final void startScan() {
    Bundle arguments = getArguments();
    // Only the exact type "deep" selects the deep scan. Null arguments, a missing key or any other
    // string select the standard scan.
    boolean isDeep = Intrinsics.areEqual(arguments != null ? arguments.getString("type") : null, "deep");
    if (isDeep) {
      this.timeoutMillis = 300000L;
      MainViewModel mainViewModel = this.mainViewModel;
      if (mainViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel"); 
        throw null;
      } 
      // When MainViewModel is enabled no scan coroutine starts, yet the timer from onViewCreated
      // still runs.
      if (!mainViewModel.isEnabled())
        AppPrefsUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, new DeepScanBlock(this, null), 3); 
    } else {
      this.timeoutMillis = 300000L;
      MainViewModel mainViewModel = this.mainViewModel;
      if (mainViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel"); 
        throw null;
      } 
      if (!mainViewModel.isEnabled())
        AppPrefsUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, new ScanBlock(this, null), 3); 
    } 
  }
  
  /**
   * The results are handed to the main looper, so the runnable can touch views whatever thread
   * this is called on.
   */
  public final void onScanFinished(ArrayList results) {
    Log.w(TAG, "onScanFinished: ");
    Context context = getContext();
    if (context != null) {
      // AntivirusFragment reads this timestamp to set its level, so a visit later the same day
      // gives 0 days and LOW. With no context the write is skipped and the old time stays.
      AppPrefsUtils.putLong(context, "LAST_AV_SCAN", Calendar.getInstance().getTimeInMillis());
    } 
    (new Handler(Looper.getMainLooper())).post(new ScanFinishedRunnable(13, this, results));
  }
  
  /**
   * Interpolates from startColor to endColor over 500 ms. ArgbEvaluator blends the alpha, red,
   * green and blue channels separately, and ColorUpdateListener receives each frame's value for v.
   */
  public final void animateFadeColor(View v) {
    ValueAnimator valueAnimator = new ValueAnimator();
    valueAnimator.setIntValues(new int[] { this.startColor, this.endColor });
    valueAnimator.setEvaluator(new ArgbEvaluator());
    valueAnimator.addUpdateListener(new ColorUpdateListener(v, 0));
    valueAnimator.setDuration(500L);
    valueAnimator.start();
  }
  
  public final void showWaitMessage(int maxSeconds) {
    FragmentAntivirusProgressBinding fragmentAntivirusProgressBinding = this.binding;
    if (fragmentAntivirusProgressBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      throw null;
    } 
    // maxSeconds is converted to text and filled into the please_wait string resource's
    // placeholder.
    String str = getString(R.string.please_wait_it_can_take_up_to_seconds, new Object[] { String.valueOf(maxSeconds) });
    fragmentAntivirusProgressBinding.waitText.setText(str);
  }
  
  public final void showNextStep() {
    String[] list = getResources().getStringArray(R.array.progress_steps_antivirus);
    Intrinsics.checkNotNullExpressionValue(list, "getStringArray(...)");
    FragmentAntivirusProgressBinding fragmentAntivirusProgressBinding = this.binding;
    if (fragmentAntivirusProgressBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } 
    // With a steps array of length n, calls 1 to n show the steps in order. From call n+1 on,
    // getOrNull returns null and a random step is shown instead.
    CharSequence step = ArraysKt.getOrNull(list, this.stepIndex);
    // Past the last step, show a random one
    if (step == null)
      step = ArraysKt.random(list, DefaultRandom.random); 
    fragmentAntivirusProgressBinding.stepText.setText(step);
    this.stepIndex++;
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    AntivirusProgressViewModel antivirusProgressViewModel = this.viewModel;
    if (antivirusProgressViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel"); 
      throw null;
    } 
    // Once the scan has finished and no ad has been shown, resuming moves to selbeTorFragment
    // instead of restarting the timer.
    if (antivirusProgressViewModel.scanFinished && !antivirusProgressViewModel.adShown) {
      FragmentKt.findNavController(this).navigate(R.id.selbeTorFragment);
    } else {
      CountDownTimer timer = this.timer;
      // Calling cancel and then start restarts a CountDownTimer from its full length. After a
      // pause, the 300-second countdown therefore begins again from the start rather than
      // resuming.
      if (timer != null)
        timer.cancel(); 
      if (timer != null)
        timer.start(); 
      this.paused = false;
      // Each resume advances to the next step text and animates it in.
      showNextStep();
      animateIn();
    } 
  }
  
  @Override
  public final void onPause() {
    super.onPause();
    // Cancelling stops the countdown from running out while the fragment is paused.
    CountDownTimer timer = this.timer;
    if (timer != null)
      timer.cancel(); 
    this.paused = true;
  }
  
  @Override
  public final void onStop() {
    super.onStop();
    ScannerHolder scannerHolder = this.scanner;
    if (scannerHolder != null)
      ((ApiClient)scannerHolder.client).cancelled = Boolean.TRUE; 
  }
  
  public final void animateIn() {
    FragmentAntivirusProgressBinding fragmentAntivirusProgressBinding = this.binding;
    if (fragmentAntivirusProgressBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      throw null;
    } 
    // The step text starts invisible and 100 px lower, then slides up to 0 and fades to full alpha
    // over 200 ms after a 100 ms delay. An AnimationEndAction with index 2 runs when the animation
    // ends.
    fragmentAntivirusProgressBinding.stepText.setAlpha(0.0F);
    fragmentAntivirusProgressBinding = this.binding;
    if (fragmentAntivirusProgressBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      throw null;
    } 
    fragmentAntivirusProgressBinding.stepText.setTranslationY(100.0F);
    fragmentAntivirusProgressBinding = this.binding;
    if (fragmentAntivirusProgressBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      throw null;
    } 
    fragmentAntivirusProgressBinding.stepText.animate().translationY(0.0F).alpha(1.0F).setDuration(200L).setStartDelay(100L).withEndAction(new AnimationEndAction(this, 2)).start();
  }
  
  public final void showAd() {
    AntivirusProgressViewModel antivirusProgressViewModel = this.viewModel;
    if (antivirusProgressViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel"); 
      throw null;
    } 
    // adShown lives in the view model, so it outlasts this fragment's view. The ad is requested
    // only while the flag is false, and the flag is set before the request goes out.
    if (!antivirusProgressViewModel.adShown) {
      antivirusProgressViewModel.adShown = true;
      MainViewModel mainViewModel = this.mainViewModel;
      if (mainViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel"); 
        throw null;
      } 
      FragmentActivity activity = requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      mainViewModel.showAd(activity, new AdCallback(this, 1));
    } 
  }
}
