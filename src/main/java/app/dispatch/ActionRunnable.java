/*
 * Packs a target object and an integer selector into one Runnable, so a single class can be posted
 * for many unrelated deferred jobs. run() switches on the selector and casts the target to the
 * type that branch expects. It then either forwards the target to a static helper or does the work
 * inline, such as reading battery state, rebuilding the app list or routing away from the splash
 * screen. Callers must pair each selector with a target of the matching type, because a mismatch
 * only fails with ClassCastException when the runnable runs.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.airbnb.lottie.LottieAnimationView;
import com.inmobi.media.N;
import com.inmobi.media.Q3;
import com.inmobi.media.S1;
import com.inmobi.media.S9;
import com.inmobi.media.W9;
import com.inmobi.media.X0;
import com.inmobi.media.b;
import com.inmobi.media.b1_2;
import com.inmobi.media.bc;
import com.inmobi.media.f0_2;
import com.inmobi.media.g0_2;
import com.inmobi.media.i1_2;
import com.inmobi.media.k1_2;
import com.inmobi.media.k_2;
import com.inmobi.media.l2_2;
import com.inmobi.media.t6_2;
import com.inmobi.media.u9_2;
import com.inmobi.media.vc;
import com.inmobi.media.wc;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.simplemobiletools.commons.views.FingerprintTab;
import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.MainViewModel;
import com.utils.ixrinex.ui.about.AboutFragment;
import com.utils.ixrinex.ui.apps_monitoring.AppsMonitoringFragment;
import com.utils.ixrinex.ui.sensor_calibration.step.CalibrationStepFragment;
import com.utils.ixrinex.ui.sensor_calibration.success.CalibrationSuccessFragment;
import com.utils.ixrinex.ui.splash.SplashFragment;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.notifications.PinnedNotifier;

import battery.BatteryMonitor;

import bindings.FragmentAboutBinding;
import bindings.FragmentAppsMonitoringBinding;
import bindings.FragmentCalibrationSuccessBinding;
import bindings.FragmentInfoDeviceBinding;

import com.utils.ixrinex.ui.info_device.InfoDeviceFragment;

import model.InstalledApp;

import monitoring.AppsAdapter;
import monitoring.AppsMonitoringViewModel;

import org.json.JSONObject;

import prefs.AppPrefsUtils;

/**
 * Runs one of several deferred actions on {@code target}, selected by {@code actionKind}.
 */
@SuppressWarnings("all")
public final class ActionRunnable implements Runnable {
	/**
	 * Values 0 to 28 pick a branch, and any other value falls to the default branch, which casts
	 * the target to BaseAd.
	 */
	public final int actionKind;
	/**
	 * Typed as Object because each branch casts it differently, so its type is not checked until
	 * run().
	 */
	public final Object target;

	public ActionRunnable(final Object target, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
	}

	@Override
	public final void run() {
		// Arrow cases never fall through, so each run performs exactly one action.
		switch (this.actionKind) {
			case 0 -> N.a((N) this.target);
			case 1 -> Q3.a((Q3) this.target);
			case 2 -> S1.a((WebView) this.target);
			case 3 -> S9.a((S9) this.target);
			case 4 -> W9.a((W9) this.target);
			case 5 -> X0.b((k_2) this.target);
			case 6 -> X0.b((String) this.target);
			case 7 -> b.b((b) this.target);
			case 8 -> b1_2.a((b1_2) this.target);
			case 9 -> bc.a((bc) this.target);
			case 10 -> f0_2.a((g0_2) this.target);
			case 11 -> i1_2.a((i1_2) this.target);
			case 12 -> k1_2.a((k1_2) this.target);
			case 13 -> l2_2.a((List) this.target);
			case 14 -> t6_2.a((t6_2) this.target);
			case 15 -> u9_2.b((JSONObject) this.target);
			case 16 -> vc.a((wc) this.target);
			case 17 -> InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
			case 18 -> InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
			case 19 -> {
				BatteryMonitor batteryMonitor = (BatteryMonitor) target;
				// Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast
				// returns the last battery intent at once without leaving a receiver registered,
				// so the current battery state is read synchronously.
				IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
				Context context = batteryMonitor.context;
				Intent batteryStatus = context.registerReceiver(null, filter);
				// The result is null when no sticky broadcast exists, and only a genuine
				// battery-changed intent is forwarded to the monitor's own receiver.
				if (batteryStatus != null && Intent.ACTION_BATTERY_CHANGED.equals(batteryStatus.getAction())) {
					batteryMonitor.batteryReceiver.onReceive(context, batteryStatus);
				}

				// The monitor's update runnable is rescheduled 1000 ms later whether or not an
				// intent was read.
				batteryMonitor.handler.postDelayed(batteryMonitor.updateRunnable, 1000);
			}
			case 20 -> {
				PinnedNotifier notifier = (PinnedNotifier) target;
				notifier.update();
			}
			case 21 -> {
				FingerprintTab tab = (FingerprintTab) target;
				tab.d();
			}
			case 22 -> {
				AboutFragment aboutFragment = (AboutFragment) target;

				// A missing binding or view throws inside the try block, and the exception is
				// printed instead of crashing the app.
				try {
					FragmentAboutBinding aboutBinding = aboutFragment.binding;
					aboutBinding.headerLayout.title.setText("About");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			case 23 -> {
				AppsMonitoringFragment monitoringFragment = (AppsMonitoringFragment) target;
				ArrayList apps = monitoringFragment.apps;
				// The fragment's list is cleared and refilled in place from the view model's UI
				// state, so the adapter built below holds this same list object.
				apps.clear();
				AppsMonitoringViewModel viewModel = monitoringFragment.viewModel;
				apps.addAll(viewModel.getUiState().apps);
				Iterator iterator = apps.iterator();
				// Tracks the largest app timestamp, starting from 0. With timestamps 500, 1200 and
				// 900, max ends at 1200, and an empty list leaves it at 0.
				long max = 0L;

				while (iterator.hasNext()) {
					long timestamp = AppsMonitoringFragment.getTimestamp((InstalledApp) iterator.next());
					if (max < timestamp) max = timestamp;
				}

				MainViewModel mainViewModel = monitoringFragment.mainViewModel;
				boolean enabled = mainViewModel.isEnabled();
				// A fresh adapter replaces any previous one on each run and is stored on the
				// fragment before the recycler view gets it.
				AppsAdapter adapter = monitoringFragment.adapter = new AppsAdapter(apps, monitoringFragment, max, enabled);
				FragmentAppsMonitoringBinding binding = monitoringFragment.binding;
				binding.recyclerView.setAdapter(adapter);
				Collection value = monitoringFragment.viewModel.items.getValue();
				// Re-setting the current value makes LiveData notify its observers again, so the
				// list or the empty-state UI is refreshed. A null or empty items collection takes
				// the empty-state path.
				if (value != null && !value.isEmpty()) {
					MutableLiveData items = monitoringFragment.viewModel.items;
					items.setValue(items.getValue());
				} else {
					MutableLiveData emptyState = monitoringFragment.viewModel.emptyState;
					emptyState.setValue(emptyState.getValue());
				}

				// The loading indicator is hidden only after the adapter is attached.
				monitoringFragment.binding.progressBar.setVisibility(View.GONE);
			}
			case 24 -> {
				InfoDeviceFragment deviceInfoFragment = (InfoDeviceFragment) target;
				FragmentInfoDeviceBinding itemBinding = deviceInfoFragment.binding;

				// If the binding or any view is missing, the exception is printed and the
				// remaining view updates in the block are skipped.
				try {
					itemBinding.icon.setImageResource(R.drawable.ic_main_device_info);
					itemBinding.title.setText("About");
					itemBinding.subtitle.setText("Show you documents links ");
					itemBinding.container.setBackgroundResource(R.drawable.bg_corner_12_white);
					itemBinding.indicator.setVisibility(View.GONE);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			case 25 -> {
				CalibrationStepFragment stepFragment = (CalibrationStepFragment) target;
				stepFragment.proceed();
			}
			case 26 -> {
				CalibrationSuccessFragment successFragment = (CalibrationSuccessFragment) target;
				FragmentCalibrationSuccessBinding successBinding = successFragment.binding;
				LottieAnimationView animationView = successBinding.animationView;
				animationView.playAnimation();
			}
			case 27 -> {
				SplashFragment splashFragment = (SplashFragment) target;

				try {
					// Navigation happens only while the splash destination is still current, so a
					// run after the user has left the splash screen does nothing.
					NavDestination currentDestination = FragmentKt.findNavController(splashFragment).getCurrentDestination();
					if (currentDestination != null && currentDestination.getId() == R.id.splashFragment) {
						Context context = splashFragment.getContext();
						// Without a context the launch counts as a returning one (false).
						// Otherwise FIRST_START defaults to true when it was never stored.
						boolean firstStart = context != null ? AppPrefsUtils.getBoolean(context, "FIRST_START", true) : false;

						if (firstStart) {
							Context prefsContext = splashFragment.getContext();
							if (prefsContext != null) {
								// The flag is cleared before navigating, so a later run with
								// readable prefs takes the dashboard path.
								AppPrefsUtils.putBoolean(prefsContext, "FIRST_START", false);
							}

							MainViewModel mainViewModel = splashFragment.mainViewModel;
							// With an interstitial pending, the intro-progress screen is chosen
							// instead of the plain intro.
							if (mainViewModel.interstitialPending) {
								FragmentKt.findNavController(splashFragment).navigate(R.id.introProgressFragment);
							} else {
								FragmentKt.findNavController(splashFragment).navigate(R.id.introFragment);
							}
						} else {
							Bundle bundle = new Bundle();
							Context policyContext = splashFragment.getContext();
							// showPolicy is true only when a context exists and the policy is not
							// yet accepted, and it is false with no context.
							bundle.putBoolean("showPolicy", policyContext != null && !AppPrefsUtils.isPolicyAccepted(policyContext));
							FragmentKt.findNavController(splashFragment).navigate(R.id.action_splashFragment_to_dashboardFragment, bundle);
						}
					}
				} catch (Exception e) {
					// Any navigation failure, such as a detached fragment, is printed rather than
					// rethrown.
					e.printStackTrace();
				}
			}
			case 28 -> AnalyticsClient.c((VungleThreadPoolExecutor) this.target);
			// Every selector outside 0 to 28 lands here, so the target must then be a BaseAd.
			default -> BaseAd.b((BaseAd) this.target);
		}

	}
}
