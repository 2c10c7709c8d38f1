/*
 * Launches the app twice in one test: the first launch must open on the splash screen with its
 * version and end on the intro, and the second must end on the dashboard with its antivirus and
 * junk cleaner sections.
 */
package com.utils.ixrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: splash with its version, then the intro on a first start and the dashboard later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsTheIntroAndALaterStartTheDashboard() {
        // Each inner list is read as one screen shown, with its destination name first and its
        // texts after.
        List<List<String>> first = AppStart.launch(null);
        assertEquals("splashFragment", first.get(0).get(0));
        assertTrue(first.get(0).contains("App version 1.0"));
        assertEquals("introFragment", first.get(first.size() - 1).get(0));

        List<List<String>> later = AppStart.launch(null);
        List<String> dashboard = later.get(later.size() - 1);
        assertEquals("dashboardFragment", dashboard.get(0));
        assertTrue(dashboard.contains("Antivirus"));
        assertTrue(dashboard.contains("Junk cleaner"));
    }
}
