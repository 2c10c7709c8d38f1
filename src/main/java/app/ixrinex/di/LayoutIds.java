/*
 * Builds a static table that pairs each layout resource id with a string key of the form
 * "layout/<name>_0", filled once when the class loads. Seventeen LayoutKeys.putFour calls each
 * hand the shared map four id and key pairs, sixty-eight pairs in all. Layout names run in
 * alphabetical order across the calls, from activity_main to view_toolbar.
 */
package app.ixrinex.di;

import com.utils.ixrinex.R;

import java.util.HashMap;

public abstract class LayoutIds {
    /**
     * The initial capacity of 68 equals seventeen calls times four pairs; HashMap rounds it up to
     * a table of 128 buckets with a resize threshold of 96 at the default load factor, so
     * sixty-eight entries fit without a resize.
     */
    public static final HashMap layoutIds = new HashMap(68);

    static {
        // Argument order is the first layout id, then the target map, then that id's key, followed
        // by three more id and key pairs; each key repeats the resource name of the id just before
        // it with the "layout/" prefix and "_0" suffix, so a new layout needs both values kept in
        // step.
        LayoutKeys.putFour(R.layout.activity_main, layoutIds, "layout/activity_main_0",
                R.layout.dialog_apps_filter, "layout/dialog_apps_filter_0", R.layout.dialog_apps_sort,
                "layout/dialog_apps_sort_0", R.layout.dialog_delete_approving, "layout/dialog_delete_approving_0");
        LayoutKeys.putFour(R.layout.dialog_permission, layoutIds, "layout/dialog_permission_0",
                R.layout.dialog_widget, "layout/dialog_widget_0", R.layout.fragment_about, "layout/fragment_about_0",
                R.layout.fragment_antivirus, "layout/fragment_antivirus_0");
        // Long resource names wrap onto more lines here, but the call still carries exactly four
        // id and key pairs, in the same order as above.
        LayoutKeys.putFour(R.layout.fragment_antivirus_progress, layoutIds,
                "layout/fragment_antivirus_progress_0", R.layout.fragment_antivirus_result,
                "layout/fragment_antivirus_result_0", R.layout.fragment_apps_monitoring,
                "layout/fragment_apps_monitoring_0", R.layout.fragment_apps_monitoring_details,
                "layout/fragment_apps_monitoring_details_0");
        LayoutKeys.putFour(R.layout.fragment_calibration_accelerometer, layoutIds,
                "layout/fragment_calibration_accelerometer_0", R.layout.fragment_calibration_compass,
                "layout/fragment_calibration_compass_0", R.layout.fragment_calibration_gyroscope,
                "layout/fragment_calibration_gyroscope_0", R.layout.fragment_calibration_light,
                "layout/fragment_calibration_light_0");
        LayoutKeys.putFour(R.layout.fragment_calibration_pixel_screen, layoutIds,
                "layout/fragment_calibration_pixel_screen_0", R.layout.fragment_calibration_proxomity,
                "layout/fragment_calibration_proxomity_0", R.layout.fragment_calibration_step,
                "layout/fragment_calibration_step_0", R.layout.fragment_calibration_success,
                "layout/fragment_calibration_success_0");
        // fragment_calibration_success_last sorts after fragment_calibration_success and before
        // fragment_calibration_touch_screen, which is why the two success layouts fall on either
        // side of this call boundary.
        LayoutKeys.putFour(R.layout.fragment_calibration_success_last, layoutIds,
                "layout/fragment_calibration_success_last_0", R.layout.fragment_calibration_touch_screen,
                "layout/fragment_calibration_touch_screen_0", R.layout.fragment_dashboard,
                "layout/fragment_dashboard_0", R.layout.fragment_file_manager, "layout/fragment_file_manager_0");
        LayoutKeys.putFour(R.layout.fragment_file_manager_details, layoutIds,
                "layout/fragment_file_manager_details_0", R.layout.fragment_info_battery,
                "layout/fragment_info_battery_0", R.layout.fragment_info_device, "layout/fragment_info_device_0",
                R.layout.fragment_info_memory, "layout/fragment_info_memory_0");
        LayoutKeys.putFour(R.layout.fragment_info_wifi, layoutIds, "layout/fragment_info_wifi_0",
                R.layout.fragment_intro, "layout/fragment_intro_0", R.layout.fragment_intro_progress,
                "layout/fragment_intro_progress_0", R.layout.fragment_junk, "layout/fragment_junk_0");
        LayoutKeys.putFour(R.layout.fragment_junk_details, layoutIds, "layout/fragment_junk_details_0",
                R.layout.fragment_junk_success, "layout/fragment_junk_success_0", R.layout.fragment_permission_intro,
                "layout/fragment_permission_intro_0", R.layout.fragment_permission_request,
                "layout/fragment_permission_request_0");
        LayoutKeys.putFour(R.layout.fragment_policy, layoutIds, "layout/fragment_policy_0",
                R.layout.fragment_progress, "layout/fragment_progress_0", R.layout.fragment_sensor_calibration,
                "layout/fragment_sensor_calibration_0", R.layout.fragment_splash, "layout/fragment_splash_0");
        // The item_ layouts begin here, right after the last fragment_ layout; the grouping into
        // fours is positional only, so inserting a layout in sorted order would shift every later
        // group.
        LayoutKeys.putFour(R.layout.item_antivirus_result, layoutIds, "layout/item_antivirus_result_0",
                R.layout.item_app, "layout/item_app_0", R.layout.item_app_ads, "layout/item_app_ads_0",
                R.layout.item_apps_filter, "layout/item_apps_filter_0");
        LayoutKeys.putFour(R.layout.item_apps_filter_header, layoutIds, "layout/item_apps_filter_header_0",
                R.layout.item_bar, "layout/item_bar_0", R.layout.item_dashboard, "layout/item_dashboard_0",
                R.layout.item_energy_switch, "layout/item_energy_switch_0");
        LayoutKeys.putFour(R.layout.item_file_manager_file, layoutIds, "layout/item_file_manager_file_0",
                R.layout.item_file_manager_section, "layout/item_file_manager_section_0", R.layout.item_info,
                "layout/item_info_0", R.layout.item_intro, "layout/item_intro_0");
        LayoutKeys.putFour(R.layout.item_intro_progress, layoutIds, "layout/item_intro_progress_0",
                R.layout.item_intro_small, "layout/item_intro_small_0", R.layout.item_junk_dir,
                "layout/item_junk_dir_0", R.layout.item_junk_file, "layout/item_junk_file_0");
        LayoutKeys.putFour(R.layout.item_junk_result, layoutIds, "layout/item_junk_result_0",
                R.layout.item_link, "layout/item_link_0", R.layout.item_permission, "layout/item_permission_0",
                R.layout.item_sensor, "layout/item_sensor_0");
        LayoutKeys.putFour(R.layout.item_sensor_result, layoutIds, "layout/item_sensor_result_0",
                R.layout.item_storage_usage, "layout/item_storage_usage_0", R.layout.view_animation_container,
                "layout/view_animation_container_0", R.layout.view_app_details, "layout/view_app_details_0");
        // The final call closes the table with the view_ layouts; a layout count that is not a
        // multiple of four would not fit this four-pair call shape.
        LayoutKeys.putFour(R.layout.view_dashboard_bottomsheet, layoutIds,
                "layout/view_dashboard_bottomsheet_0", R.layout.view_dashboard_extra_action,
                "layout/view_dashboard_extra_action_0", R.layout.view_memory_item, "layout/view_memory_item_0",
                R.layout.view_toolbar, "layout/view_toolbar_0");
    }
}
