/*
 * Holds one switching provider per view model, twenty-seven in all, each built with the
 * application component, this object and a fixed index from 0 to 26 that selects which view model
 * it creates. It also supplies the repository those view models need: provideRepository reads the
 * application context from the component's context module, checks it is not null, and wraps a new
 * LocalDataSource in a new AppSectionRepository. Providers and repository calls share only the
 * application component, and no repository is cached here.
 */
package app.ixrinex.di;

import android.content.Context;

import dagger.internal.Preconditions;

import datasource.LocalDataSource;

import repository.AppSectionRepository;

public final class ViewModelCImpl {
    /**
     * Source of the application context for provideRepository and, through the providers that
     * receive the same component, for every view model built.
     */
    public final ApplicationComponentImpl appComponent;
    /**
     * Provider fields are declared and assigned in index order, matching the class-name order in
     * the retained component's view-model set, so each field's index is its position in that set.
     */
    public ViewModelSwitchingProvider antivirusProgressProvider;
    public ViewModelSwitchingProvider selbeTorProvider;
    public ViewModelSwitchingProvider antivirusProvider;
    public ViewModelSwitchingProvider calibrationAccelerometerProvider;
    public ViewModelSwitchingProvider calibrationCompassProvider;
    public ViewModelSwitchingProvider calibrationGyroscopeProvider;
    public ViewModelSwitchingProvider calibrationLightProvider;
    public ViewModelSwitchingProvider calibrationPixelProvider;
    public ViewModelSwitchingProvider calibrationProximityProvider;
    public ViewModelSwitchingProvider calibrationStepProvider;
    public ViewModelSwitchingProvider calibrationSuccessProvider;
    public ViewModelSwitchingProvider calibrationTouchScreenProvider;
    public ViewModelSwitchingProvider dashboardProvider;
    public ViewModelSwitchingProvider fileManagerDetailsProvider;
    public ViewModelSwitchingProvider infoBatteryProvider;
    public ViewModelSwitchingProvider infoDeviceProvider;
    public ViewModelSwitchingProvider infoWifiProvider;
    public ViewModelSwitchingProvider introProgressProvider;
    public ViewModelSwitchingProvider introProvider;
    public ViewModelSwitchingProvider junkDetailsProvider;
    public ViewModelSwitchingProvider junkSuccessProvider;
    public ViewModelSwitchingProvider junkProvider;
    public ViewModelSwitchingProvider mainProvider;
    public ViewModelSwitchingProvider progressProvider;
    public ViewModelSwitchingProvider sensorCalibrationProvider;
    public ViewModelSwitchingProvider splashProvider;
    public ViewModelSwitchingProvider successLastProvider;

    /**
     * The constructor passes this to every provider before it finishes; providers only store the
     * reference, and their later get calls reach back through it to provideRepository.
     */
    public ViewModelCImpl(ApplicationComponentImpl appComponent, SingletonComponentImpl singletonComponent) {
        this.appComponent = appComponent;
        // Indexes must stay 0 to 26 and distinct: ViewModelSwitchingProvider throws AssertionError
        // for any other value, and a duplicate would make two fields create the same view model.
        this.antivirusProgressProvider = new ViewModelSwitchingProvider(appComponent, this, 0);
        this.selbeTorProvider = new ViewModelSwitchingProvider(appComponent, this, 1);
        this.antivirusProvider = new ViewModelSwitchingProvider(appComponent, this, 2);
        this.calibrationAccelerometerProvider = new ViewModelSwitchingProvider(appComponent, this, 3);
        this.calibrationCompassProvider = new ViewModelSwitchingProvider(appComponent, this, 4);
        this.calibrationGyroscopeProvider = new ViewModelSwitchingProvider(appComponent, this, 5);
        this.calibrationLightProvider = new ViewModelSwitchingProvider(appComponent, this, 6);
        this.calibrationPixelProvider = new ViewModelSwitchingProvider(appComponent, this, 7);
        this.calibrationProximityProvider = new ViewModelSwitchingProvider(appComponent, this, 8);
        this.calibrationStepProvider = new ViewModelSwitchingProvider(appComponent, this, 9);
        this.calibrationSuccessProvider = new ViewModelSwitchingProvider(appComponent, this, 10);
        this.calibrationTouchScreenProvider = new ViewModelSwitchingProvider(appComponent, this, 11);
        this.dashboardProvider = new ViewModelSwitchingProvider(appComponent, this, 12);
        this.fileManagerDetailsProvider = new ViewModelSwitchingProvider(appComponent, this, 13);
        this.infoBatteryProvider = new ViewModelSwitchingProvider(appComponent, this, 14);
        this.infoDeviceProvider = new ViewModelSwitchingProvider(appComponent, this, 15);
        this.infoWifiProvider = new ViewModelSwitchingProvider(appComponent, this, 16);
        this.introProgressProvider = new ViewModelSwitchingProvider(appComponent, this, 17);
        this.introProvider = new ViewModelSwitchingProvider(appComponent, this, 18);
        this.junkDetailsProvider = new ViewModelSwitchingProvider(appComponent, this, 19);
        this.junkSuccessProvider = new ViewModelSwitchingProvider(appComponent, this, 20);
        this.junkProvider = new ViewModelSwitchingProvider(appComponent, this, 21);
        this.mainProvider = new ViewModelSwitchingProvider(appComponent, this, 22);
        this.progressProvider = new ViewModelSwitchingProvider(appComponent, this, 23);
        this.sensorCalibrationProvider = new ViewModelSwitchingProvider(appComponent, this, 24);
        this.splashProvider = new ViewModelSwitchingProvider(appComponent, this, 25);
        this.successLastProvider = new ViewModelSwitchingProvider(appComponent, this, 26);
    }

    /**
     * Static and taking the component explicitly, so a provider can call it with its stored
     * ViewModelCImpl. Every call builds a fresh LocalDataSource and repository; two view models
     * created one after another do not share one.
     */
    public static AppSectionRepository provideRepository(ViewModelCImpl viewModelCImpl) {
        Context context = viewModelCImpl.appComponent.contextModule.applicationContext;
        // Throws if the context module holds a null context, before any data source is built.
        Preconditions.checkNotNullFromProvides(context);
        LocalDataSource db = new LocalDataSource(context);
        return new AppSectionRepository(db);
    }
}
