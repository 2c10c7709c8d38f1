/*
 * Retained-scope component that links the application and singleton components and turns them into
 * a view-model factory. getViewModelFactory pairs a fixed set of twenty-seven view-model class
 * names with a builder made from both components. The set, builder and factory are rebuilt on
 * every call; only the two component references persist between calls.
 */
package app.ixrinex.di;

import activity.ActivityRetainedComponent;

import androidx.lifecycle.ViewModelProvider;

import builder.ViewModelComponentBuilder;

import com.google.common.collect.ImmutableSet;

public final class ActivityRetainedComponentImpl implements
        ActivityRetainedComponent {
    /**
     * Set once from the constructor; GeneratedApplication builds it from the same application
     * component it passes as appComponent, so both fields lead back to one application component.
     */
    public final SingletonComponentImpl singletonComponent;
    public final ApplicationComponentImpl appComponent;
    /**
     * Always refers to this object; it is assigned during field initialization, before the
     * constructor body runs.
     */
    public final ActivityRetainedComponentImpl self = this;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl appComponent, SingletonComponentImpl singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    /**
     * GeneratedApplication.getViewModelFactory caches this component but not the factory, so every
     * request there ends here and receives a newly built factory.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        // Guava's ImmutableSet.of takes six elements and then a varargs array, so the first six
        // names are passed one by one and the other twenty-one in the array, twenty-seven in all.
        // The set keeps this order, which matches provider indexes 0 to 26 in ViewModelCImpl, from
        // AntivirusProgressViewModel to SuccessLastViewModel.
        ImmutableSet<String> classSet = ImmutableSet.of(
                "com.utils.ixrinex.ui.antivirus.progress.AntivirusProgressViewModel",
                "com.utils.ixrinex.ui.antivirus.result.SelbeTorViewModel",
                "com.utils.ixrinex.ui.antivirus.AntivirusViewModel",
                "com.utils.ixrinex.ui.sensor_calibration.accelerometer.CalibrationAccelerometerViewModel",
                "com.utils.ixrinex.ui.sensor_calibration.compass.CalibrationCompassViewModel",
                "com.utils.ixrinex.ui.sensor_calibration.gyroscope.CalibrationGyroscopeViewModel",
                new String[]{"com.utils.ixrinex.ui.sensor_calibration.light.CalibrationLightViewModel",
                "com.utils.ixrinex.ui.sensor_calibration.pixel_screen.CalibrationPixelViewModel",
                "com.utils.ixrinex.ui.sensor_calibration.proximity.CalibrationProxomityViewModel",
                "com.utils.ixrinex.ui.sensor_calibration.step.CalibrationStepViewModel",
                "com.utils.ixrinex.ui.sensor_calibration.success.CalibrationSuccessViewModel",
                "com.utils.ixrinex.ui.sensor_calibration.touch_screen.CalibrationTouchScreenViewModel",
                "com.utils.ixrinex.ui.dashboard.DashboardViewModel",
                "com.utils.ixrinex.data.file_manager.details.FileManagerDetailsViewModel",
                "com.utils.ixrinex.ui.info_battery.InfoBatteryViewModel",
                "com.utils.ixrinex.ui.info_device.InfoDeviceViewModel",
                "com.utils.ixrinex.ui.info_wifi.InfoWifiViewModel",
                "com.utils.ixrinex.ui.intro.IntroProgressViewModel",
                "com.utils.ixrinex.ui.intro.IntroViewModel",
                "com.utils.ixrinex.ui.junk.details.JunkDetailsViewModel",
                "com.utils.ixrinex.ui.junk.success.JunkSuccessViewModel",
                "com.utils.ixrinex.ui.junk.JunkViewModel",
                "com.utils.ixrinex.ui.MainViewModel",
                "com.utils.ixrinex.ui.progress.ProgressViewModel",
                "com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationViewModel",
                "com.utils.ixrinex.ui.splash.SplashViewModel",
                "com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastViewModel"}
        );

        // The builder receives the application component first and the singleton component second;
        // the retained component itself is not passed on.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(this.appComponent, this.singletonComponent);
        return new ViewModelFactory(classSet, viewModelComponentBuilder);
    }
}
