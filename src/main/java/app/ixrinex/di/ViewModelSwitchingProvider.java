/*
 * Creates view models on demand: each provider instance carries a fixed index, and get switches on
 * it to call one view-model constructor with the application context and, for most indexes, an
 * AppSectionRepository. The index is chosen when ViewModelCImpl builds its providers, so the
 * provider object itself fixes which class get returns. No result is cached; each get call
 * constructs a new view model. Twenty of the twenty-seven branches first obtain a fresh repository
 * through ViewModelCImpl.provideRepository, and seven take only the context.
 */
package app.ixrinex.di;

import android.content.Context;

import com.utils.ixrinex.data.file_manager.details.FileManagerDetailsViewModel;
import com.utils.ixrinex.ui.MainViewModel;
import com.utils.ixrinex.ui.antivirus.AntivirusViewModel;
import com.utils.ixrinex.ui.antivirus.progress.AntivirusProgressViewModel;
import com.utils.ixrinex.ui.antivirus.result.SelbeTorViewModel;
import com.utils.ixrinex.ui.dashboard.DashboardViewModel;
import com.utils.ixrinex.ui.info_battery.InfoBatteryViewModel;
import com.utils.ixrinex.ui.info_device.InfoDeviceViewModel;
import com.utils.ixrinex.ui.info_wifi.InfoWifiViewModel;
import com.utils.ixrinex.ui.intro.IntroProgressViewModel;
import com.utils.ixrinex.ui.intro.IntroViewModel;
import com.utils.ixrinex.ui.junk.JunkViewModel;
import com.utils.ixrinex.ui.junk.details.JunkDetailsViewModel;
import com.utils.ixrinex.ui.junk.success.JunkSuccessViewModel;
import com.utils.ixrinex.ui.progress.ProgressViewModel;
import com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationViewModel;
import com.utils.ixrinex.ui.sensor_calibration.accelerometer.CalibrationAccelerometerViewModel;
import com.utils.ixrinex.ui.sensor_calibration.compass.CalibrationCompassViewModel;
import com.utils.ixrinex.ui.sensor_calibration.gyroscope.CalibrationGyroscopeViewModel;
import com.utils.ixrinex.ui.sensor_calibration.light.CalibrationLightViewModel;
import com.utils.ixrinex.ui.sensor_calibration.pixel_screen.CalibrationPixelViewModel;
import com.utils.ixrinex.ui.sensor_calibration.proximity.CalibrationProxomityViewModel;
import com.utils.ixrinex.ui.sensor_calibration.step.CalibrationStepViewModel;
import com.utils.ixrinex.ui.sensor_calibration.success.CalibrationSuccessViewModel;
import com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastViewModel;
import com.utils.ixrinex.ui.sensor_calibration.touch_screen.CalibrationTouchScreenViewModel;
import com.utils.ixrinex.ui.splash.SplashViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import repository.AppSectionRepository;

/**
 * Implements javax.inject.Provider<Object>, so callers receive Object and must cast to the
 * view-model class that matches the provider's index.
 */
public final class ViewModelSwitchingProvider implements Provider<Object> {
    /**
     * Read on every get to reach the context module; it is the same component the owning
     * ViewModelCImpl holds.
     */
    public final ApplicationComponentImpl appComponent;
    /**
     * Fixed at construction; valid values are 0 to 26, one per switch case, and any other makes
     * get throw AssertionError instead of returning null.
     */
    public final int index;
    /**
     * Back reference used only to pass to ViewModelCImpl.provideRepository in the branches that
     * need a repository.
     */
    public final ViewModelCImpl viewModelImpl;

    /**
     * Stores its arguments without checks or other work, so building all twenty-seven providers
     * constructs no view model or repository.
     */
    public ViewModelSwitchingProvider(ApplicationComponentImpl appComponent, ViewModelCImpl viewModelImpl, int index) {
        this.appComponent = appComponent;
        this.viewModelImpl = viewModelImpl;
        this.index = index;
    }

    // Creates the view model that belongs to this provider's index.
    @Override
    public final Object get() {
        // Example: the provider built with index 12 skips cases 0 to 11 and returns new
        // DashboardViewModel(repository, context), building a fresh LocalDataSource and repository
        // on the way; calling get on it twice yields two DashboardViewModel objects with two
        // separate repositories.
        switch (index) {
            case 0: {
                // Every branch reads the same context from the application component's context
                // module and passes it to Preconditions.checkNotNullFromProvides before the constructor call.
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                // A null context stops at the check above, so no view model is ever constructed
                // with a null context.
                return new AntivirusProgressViewModel(context);
            }
            case 1: {
                // The repository is built before the context is read. Each call to provideRepository
                // creates a new LocalDataSource.
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                // Repository first and context second is the argument order every two-argument
                // branch uses.
                return new SelbeTorViewModel(repository, context);
            }
            // Index 2 takes the context only, like index 0; the order of cases follows the
            // assignments in ViewModelCImpl, not any grouping by constructor shape.
            case 2: {
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new AntivirusViewModel(context);
            }
            // Indexes 3 through 12 all take the same path: a new repository, then the checked
            // context, then the two-argument constructor. A null context already throws inside
            // provideRepository, so the second check here only ever sees a non-null context.
            case 3: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new CalibrationAccelerometerViewModel(repository, context);
            }
            case 4: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new CalibrationCompassViewModel(repository, context);
            }
            case 5: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new CalibrationGyroscopeViewModel(repository, context);
            }
            case 6: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new CalibrationLightViewModel(repository, context);
            }
            case 7: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new CalibrationPixelViewModel(repository, context);
            }
            case 8: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new CalibrationProxomityViewModel(repository, context);
            }
            case 9: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new CalibrationStepViewModel(repository, context);
            }
            case 10: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new CalibrationSuccessViewModel(repository, context);
            }
            case 11: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new CalibrationTouchScreenViewModel(repository, context);
            }
            case 12: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new DashboardViewModel(repository, context);
            }
            // Index 13 breaks the run of repository users: FileManagerDetailsViewModel receives
            // just the context, as do 19, 21, 22 and 23 below.
            case 13: {
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new FileManagerDetailsViewModel(context);
            }
            // Indexes 14 to 18 return to the repository-plus-context form, each with its own newly
            // built repository.
            case 14: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new InfoBatteryViewModel(repository, context);
            }
            case 15: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new InfoDeviceViewModel(repository, context);
            }
            case 16: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new InfoWifiViewModel(repository, context);
            }
            case 17: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new IntroProgressViewModel(repository, context);
            }
            case 18: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new IntroViewModel(repository, context);
            }
            // JunkDetailsViewModel takes only the context, while the neighbouring JunkSuccess
            // branch also takes a repository.
            case 19: {
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new JunkDetailsViewModel(context);
            }
            case 20: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new JunkSuccessViewModel(repository, context);
            }
            case 21: {
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new JunkViewModel(context);
            }
            // MainViewModel, index 22, is context-only; the retained component's class set lists
            // its name at the matching position, the twenty-third entry.
            case 22: {
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new MainViewModel(context);
            }
            case 23: {
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new ProgressViewModel(context);
            }
            // The last three indexes, 24 to 26, again build a repository before reading the
            // context.
            case 24: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new SensorCalibrationViewModel(repository, context);
            }
            case 25: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                return new SplashViewModel(repository, context);
            }
            case 26: {
                AppSectionRepository repository = ViewModelCImpl.provideRepository(viewModelImpl);
                Context context = appComponent.contextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                // SuccessLastViewModel, the highest index, matches the last name in the retained
                // component's class set.
                return new SuccessLastViewModel(repository, context);
            }
            default:
                // Reached only when index is outside 0 to 26; AssertionError carries the bad index
                // as its message, so a mismatch between ViewModelCImpl's assignments and these
                // cases fails at the first get instead of yielding null.
                throw new AssertionError(index);
        }
    }
}
