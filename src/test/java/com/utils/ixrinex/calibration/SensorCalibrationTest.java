/*
 * Runs the sensor calibration flow through the activity on a fixed tall screen size. It covers the
 * number shown beside the dashboard's section, the list of eight rows, each calibration screen in
 * turn with success screens between them, and the final result. A sensor exists only when
 * addSensors registers it with the shadow sensor manager, so a missing type shows as Not found.
 * The checks poll with awaitTrue, which advances the looper and sleeps real time, and they read
 * each row's state from the texts laid out on screen.
 */
package com.utils.ixrinex.calibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.utils.ixrinex.R;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.data.models.SensorModel;
import com.utils.ixrinex.ui.MainActivity;
import com.utils.ixrinex.ui.sensor_calibration.gyroscope.CalibrationGyroscopeFragment;
import com.utils.ixrinex.ui.sensor_calibration.gyroscope.CalibrationGyroscopeViewModel;
import com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastFragment;

import datasource.LocalDataSource;
import dialogs.PermissionDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;

import prefs.AppPrefsUtils;
import sensors.GyroscopeSensorHolder;
import types.FeatureType;

/** Sensor calibration: the list, the eight screens, the success screens and the dashboard's count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SensorCalibrationTest {
    /**
     * Destination id names, in the order the calibration walks them.
     */
    private static final List<String> SCREENS = Arrays.asList("calibrationAccelerometerFragment",
            "calibrationGyroscopeFragment", "calibrationCompassFragment", "calibartionLightFragment",
            "calibrationProxomityFragment", "calibrationTouchScreenFragment", "calibrationPixelFragment",
            "calibrationStepFragment");
    /**
     * Row labels in the same order as SCREENS; states and the result checks look up each one and
     * read the text after it.
     */
    private static final List<String> NAMES = Arrays.asList("Accelerometer", "Gyroscope", "Compass",
            "Light sensor", "Proximity sensor", "Touch screen", "Pixel screen", "Step counter");

    /**
     * Set before each test and cleared after, so the property does not carry into other tests run
     * in the same process.
     */
    @Before
    public void windowsShown() {
        // Robolectric reports windows as gone unless told otherwise; Lottie plays only in a shown window.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    }

    @After
    public void windowsDefault() {
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }

    @Test
    public void goingThroughTheListCalibratesEachSensorInTurnAndClearsTheDashboardAlert() {
        // Six sensor types are added; the touch and pixel screens need none, so all eight screens
        // can end calibrated.
        addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT,
                Sensor.TYPE_PROXIMITY, Sensor.TYPE_STEP_COUNTER);
        ActivityScenario<MainActivity> scenario = Screens.start(null);
        openListFromDashboard(scenario);
        // Before any calibration every row reads Not calibrated, and leaving the list shows 8
        // beside the dashboard section.
        assertEquals(Collections.nCopies(8, "Not calibrated"), states(scenario));
        back(scenario);
        awaitTrue(() -> "8".equals(after(Screens.texts(scenario), "Sensors calibration")));

        openListFromDashboard(scenario);
        // The list's start button opens the first screen, and from then on each screen's start
        // button leads on.
        Screens.click(scenario, R.id.startButton);
        for (int i = 0; i < SCREENS.size(); i++) {
            await(scenario, SCREENS.get(i));
            // every screen after the first is opened by the success screen once its animation ends
            assertEquals(i == 0 ? "sensorCalibrationFragment" : "calibrationSuccessFragment", previous(scenario));
            Screens.click(scenario, R.id.startButton);
        }
        await(scenario, "successLastFragment");
        List<String> result = Screens.texts(scenario);
        for (String name : NAMES) {
            assertEquals(name, "Calibrated", after(result, name));
        }

        Screens.click(scenario, R.id.doneButton);
        await(scenario, "dashboardFragment");
        // Once all are calibrated, the text after the section label is no longer a number, so the
        // count is gone.
        awaitTrue(() -> !after(Screens.texts(scenario), "Sensors calibration").matches("\\d+"));
        openListFromDashboard(scenario);
        assertEquals(Collections.nCopies(8, "Calibrated"), states(scenario));
        // nothing is pending any more: the start opens the result at once
        Screens.click(scenario, R.id.startButton);
        await(scenario, "successLastFragment");
        // The previous entry is the list itself, which shows that no calibration screen was opened
        // on the way.
        assertEquals("sensorCalibrationFragment", previous(scenario));
    }

    @Test
    public void aSensorTheDeviceLacksIsMarkedNotFoundAndTheNextOneOpensAtOnce() {
        // Proximity is the one type left out.
        addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT,
                Sensor.TYPE_STEP_COUNTER);
        ActivityScenario<MainActivity> scenario = Screens.start("SENSORS_CALIBRATION");
        // The launch action opens the list directly; the wait lasts until all eight rows are laid
        // out.
        awaitTrue(() -> states(scenario).size() == 8);
        Screens.click(scenario, R.id.startButton);
        for (String screen : SCREENS) {
            await(scenario, screen);
            if (screen.equals("calibrationTouchScreenFragment")) {
                // no success screen after a sensor that is not found
                assertEquals("calibrationProxomityFragment", previous(scenario));
            }
            Screens.click(scenario, R.id.startButton);
        }
        await(scenario, "successLastFragment");
        // Proximity reads Not found, while the light sensor before it still reads Calibrated.
        assertEquals("Not found", after(Screens.texts(scenario), "Proximity sensor"));
        assertEquals("Calibrated", after(Screens.texts(scenario), "Light sensor"));

        Screens.click(scenario, R.id.doneButton);
        // The dashboard's count ends at 1, the proximity sensor that was not found.
        awaitTrue(() -> "1".equals(after(Screens.texts(scenario), "Sensors calibration")));
    }

    /**
     * The result's next button reads Done on the first calibration and leads to the dashboard,
     * storing FIRST_CALIBRATION as false; after that it reads Next and opens another feature,
     * either the progress screen or the antivirus home.
     */
    @Test
    public void theResultsNextButtonEndsTheFirstCalibrationThenOpensAnotherFeature() {
        ActivityScenario<MainActivity> scenario = Screens.start(null);
        Screens.grantAccess(scenario);
        Screens.open(scenario, R.id.successLastFragment, null);
        assertEquals("Done", ((TextView) view(scenario, R.id.nextButton)).getText().toString());
        Screens.click(scenario, R.id.nextButton);
        assertEquals("dashboardFragment", Screens.destination(scenario));
        // The default of true comes back only while the key is unset, so false shows the key was
        // written.
        assertFalse(AppPrefsUtils.getBoolean(ApplicationProvider.getApplicationContext(), "FIRST_CALIBRATION", true));

        Screens.open(scenario, R.id.successLastFragment, null);
        assertEquals("Next", ((TextView) view(scenario, R.id.nextButton)).getText().toString());
        Screens.click(scenario, R.id.nextButton);
        assertTrue(Arrays.asList("progressFragment", "antivirusFragment").contains(Screens.destination(scenario)));
    }

    @Test
    public void aFeatureNeedingAccessAsksForItOnceAndOpensWhenTheUserComesBack() {
        // Usage access is denied before the start, so the app is in demo mode and App monitoring
        // needs access.
        Screens.denyUsageAccess();
        ActivityScenario<MainActivity> scenario = Screens.start(null);
        Screens.open(scenario, R.id.successLastFragment, null);
        AtomicReference<SuccessLastFragment> result = new AtomicReference<>();
        // The screen shown is the nav host's primary navigation fragment; holding it lets the test
        // call onFeatureSelected directly.
        scenario.onActivity(activity -> result.set((SuccessLastFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment()));
        scenario.onActivity(activity -> result.get().onFeatureSelected(FeatureType.APP_MONITORING));
        Screens.idle(500);
        // The permission dialog is a child fragment tagged TAG; its allow button must remove it
        // and start the usage access settings while the destination stays put.
        PermissionDialog dialog = (PermissionDialog) result.get().getChildFragmentManager().findFragmentByTag("TAG");
        dialog.binding.allowButton.performClick();
        Screens.idle(500);
        assertNull(result.get().getChildFragmentManager().findFragmentByTag("TAG"));
        scenario.onActivity(activity -> assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction()));
        assertEquals("successLastFragment", Screens.destination(scenario));

        // STARTED pauses the activity and access is granted while paused, so the resume acts as a
        // return from settings and opens the progress screen with type APP_MONITORING in its
        // arguments.
        scenario.moveToState(Lifecycle.State.STARTED);
        Screens.grantAccess(scenario);
        scenario.moveToState(Lifecycle.State.RESUMED);
        Screens.idle(500);
        assertEquals("progressFragment", Screens.destination(scenario));
        scenario.onActivity(activity -> assertEquals("APP_MONITORING",
                activity.getNavController().getCurrentBackStackEntry().getArguments().getString("type")));
    }

    /**
     * Reads the view on the main thread and hands it out through the reference.
     */
    static View view(ActivityScenario<MainActivity> scenario, int id) {
        AtomicReference<View> view = new AtomicReference<>();
        scenario.onActivity(activity -> view.set(activity.findViewById(id)));
        return view.get();
    }

    @Test
    public void leavingTheGyroscopeScreenLetsGoOfItsPlayerItsReadingsAndItsSensorRow() throws Exception {
        addSensors(Sensor.TYPE_GYROSCOPE);
        ActivityScenario<MainActivity> scenario = Screens.start("SENSORS_CALIBRATION");
        awaitTrue(() -> states(scenario).size() == 8);
        Screens.open(scenario, R.id.calibrationGyroscopeFragment, null);
        AtomicReference<CalibrationGyroscopeFragment> screen = new AtomicReference<>();
        scenario.onActivity(activity -> screen.set((CalibrationGyroscopeFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment()));
        CalibrationGyroscopeViewModel model = screen.get().viewModel;
        // Waits until the view model has published a first status before the screen is left.
        awaitTrue(() -> model.statusData.getValue() != null);
        scenario.onActivity(activity -> activity.getNavController().popBackStack());
        Screens.idle(500);
        // Popping the screen must clear its player field and the holder's static callback.
        assertNull(screen.get().player);
        assertNull(GyroscopeSensorHolder.callback);

        Object shown = model.statusData.getValue();
        // The row is inserted on a thread of its own and joined, so the write is done before the
        // wait begins.
        Thread write = new Thread(() -> LocalDataSource.getDatabase(ApplicationProvider.getApplicationContext()).sensorDao()
                .insert(new SensorModel("GYROSCOPE", true, 1L, 2L)));
        write.start();
        write.join();
        // 40 steps give about 2 s of real time and 2 s of looper clock; the status must stay the
        // very same object, so the model that was left does not react to the new row.
        Screens.settle(40);
        assertSame(shown, model.statusData.getValue());
    }

    /**
     * Each type is added as a new shadow sensor; any type not passed is absent from the manager.
     */
    static void addSensors(int... types) {
        SensorManager manager = ApplicationProvider.getApplicationContext().getSystemService(SensorManager.class);
        for (int type : types) {
            shadowOf(manager).addSensor(ShadowSensor.newInstance(type));
        }
    }

    /** Taps the dashboard's calibration section and waits for the sensors' rows. */
    static void openListFromDashboard(ActivityScenario<MainActivity> scenario) {
        awaitTrue(() -> Screens.texts(scenario).contains("Sensors calibration"));
        scenario.onActivity(activity -> {
            // Climbs from the label to its nearest clickable ancestor, the section's row, and
            // clicks that.
            View view = find(activity.getWindow().getDecorView(), "Sensors calibration");
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            view.performClick();
        });
        await(scenario, "sensorCalibrationFragment");
        awaitTrue(() -> states(scenario).size() == 8);
    }

    /**
     * Searches depth-first and returns the first match in layout order; unlike Screens.find, it
     * does not check that the view is shown.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The state shown beside each sensor of the list, in its order. */
    static List<String> states(ActivityScenario<MainActivity> scenario) {
        // Names with no row on screen are skipped, so a size of 8 means every row is laid out;
        // each entry is the text right after its name.
        List<String> texts = Screens.texts(scenario);
        List<String> out = new ArrayList<>();
        for (String name : NAMES) {
            if (texts.contains(name)) {
                out.add(after(texts, name));
            }
        }
        return out;
    }

    static String after(List<String> texts, String text) {
        // Returns an empty string when the text is absent or is the last one; for example, with
        // texts [Gyroscope], after(texts, "Gyroscope") gives "".
        int i = texts.indexOf(text);
        return i >= 0 && i + 1 < texts.size() ? texts.get(i + 1) : "";
    }

    /**
     * The name of the back stack entry under the current one, or none when there is no such entry.
     */
    static String previous(ActivityScenario<MainActivity> scenario) {
        AtomicReference<String> name = new AtomicReference<>("none");
        scenario.onActivity(activity -> {
            NavBackStackEntry entry = activity.getNavController().getPreviousBackStackEntry();
            if (entry != null) {
                name.set(activity.getResources().getResourceEntryName(entry.getDestination().getId()));
            }
        });
        return name.get();
    }

    static void back(ActivityScenario<MainActivity> scenario) {
        // Goes through the back dispatcher as the system back button would, then runs the looper
        // for half a second.
        scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
        Screens.idle(500);
    }

    static void await(ActivityScenario<MainActivity> scenario, String destination) {
        awaitTrue(() -> destination.equals(Screens.destination(scenario)));
        assertEquals(destination, Screens.destination(scenario));
    }

    /** Lets the main looper run while Room works on its own threads, until the condition holds. */
    static void awaitTrue(BooleanSupplier condition) {
        // At most 200 tries, which is 10 s of looper clock and 2 s of real sleep; after that the
        // condition must hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Screens.idle(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
