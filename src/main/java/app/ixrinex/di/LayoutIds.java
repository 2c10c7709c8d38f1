package app.ixrinex.di;

import com.utils.ixrinex.R;

import java.util.HashMap;

public abstract class LayoutIds {
    /**
     * The initial capacity is 68, one entry per layout put below.
     */
    public static final HashMap keys = new HashMap(68);

    static {
        // Each key is "layout/" plus the resource name plus "_0". A renamed layout needs both its
        // R.layout reference and its key string changed, and the spelling must follow the resource
        // name exactly, as with "proxomity" below. Adding a layout also means raising the capacity
        // above so it stays equal to the number of entries.
        keys.put("layout/activity_main_0", R.layout.activity_main);
        keys.put("layout/dialog_apps_filter_0", R.layout.dialog_apps_filter);
        keys.put("layout/dialog_apps_sort_0", R.layout.dialog_apps_sort);
        keys.put("layout/dialog_delete_approving_0", R.layout.dialog_delete_approving);
        keys.put("layout/dialog_permission_0", R.layout.dialog_permission);
        keys.put("layout/dialog_widget_0", R.layout.dialog_widget);
        keys.put("layout/fragment_about_0", R.layout.fragment_about);
        keys.put("layout/fragment_antivirus_0", R.layout.fragment_antivirus);
        keys.put("layout/fragment_antivirus_progress_0", R.layout.fragment_antivirus_progress);
        keys.put("layout/fragment_antivirus_result_0", R.layout.fragment_antivirus_result);
        keys.put("layout/fragment_apps_monitoring_0", R.layout.fragment_apps_monitoring);
        keys.put("layout/fragment_apps_monitoring_details_0", R.layout.fragment_apps_monitoring_details);
        keys.put("layout/fragment_calibration_accelerometer_0", R.layout.fragment_calibration_accelerometer);
        keys.put("layout/fragment_calibration_compass_0", R.layout.fragment_calibration_compass);
        keys.put("layout/fragment_calibration_gyroscope_0", R.layout.fragment_calibration_gyroscope);
        keys.put("layout/fragment_calibration_light_0", R.layout.fragment_calibration_light);
        keys.put("layout/fragment_calibration_pixel_screen_0", R.layout.fragment_calibration_pixel_screen);
        keys.put("layout/fragment_calibration_proxomity_0", R.layout.fragment_calibration_proxomity);
        keys.put("layout/fragment_calibration_step_0", R.layout.fragment_calibration_step);
        keys.put("layout/fragment_calibration_success_0", R.layout.fragment_calibration_success);
        keys.put("layout/fragment_calibration_success_last_0", R.layout.fragment_calibration_success_last);
        keys.put("layout/fragment_calibration_touch_screen_0", R.layout.fragment_calibration_touch_screen);
        keys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
        keys.put("layout/fragment_file_manager_0", R.layout.fragment_file_manager);
        keys.put("layout/fragment_file_manager_details_0", R.layout.fragment_file_manager_details);
        keys.put("layout/fragment_info_battery_0", R.layout.fragment_info_battery);
        keys.put("layout/fragment_info_device_0", R.layout.fragment_info_device);
        keys.put("layout/fragment_info_memory_0", R.layout.fragment_info_memory);
        keys.put("layout/fragment_info_wifi_0", R.layout.fragment_info_wifi);
        keys.put("layout/fragment_intro_0", R.layout.fragment_intro);
        keys.put("layout/fragment_intro_progress_0", R.layout.fragment_intro_progress);
        keys.put("layout/fragment_junk_0", R.layout.fragment_junk);
        keys.put("layout/fragment_junk_details_0", R.layout.fragment_junk_details);
        keys.put("layout/fragment_junk_success_0", R.layout.fragment_junk_success);
        keys.put("layout/fragment_permission_intro_0", R.layout.fragment_permission_intro);
        keys.put("layout/fragment_permission_request_0", R.layout.fragment_permission_request);
        keys.put("layout/fragment_policy_0", R.layout.fragment_policy);
        keys.put("layout/fragment_progress_0", R.layout.fragment_progress);
        keys.put("layout/fragment_sensor_calibration_0", R.layout.fragment_sensor_calibration);
        keys.put("layout/fragment_splash_0", R.layout.fragment_splash);
        keys.put("layout/item_antivirus_result_0", R.layout.item_antivirus_result);
        keys.put("layout/item_app_0", R.layout.item_app);
        keys.put("layout/item_app_ads_0", R.layout.item_app_ads);
        keys.put("layout/item_apps_filter_0", R.layout.item_apps_filter);
        keys.put("layout/item_apps_filter_header_0", R.layout.item_apps_filter_header);
        keys.put("layout/item_bar_0", R.layout.item_bar);
        keys.put("layout/item_dashboard_0", R.layout.item_dashboard);
        keys.put("layout/item_energy_switch_0", R.layout.item_energy_switch);
        keys.put("layout/item_file_manager_file_0", R.layout.item_file_manager_file);
        keys.put("layout/item_file_manager_section_0", R.layout.item_file_manager_section);
        keys.put("layout/item_info_0", R.layout.item_info);
        keys.put("layout/item_intro_0", R.layout.item_intro);
        keys.put("layout/item_intro_progress_0", R.layout.item_intro_progress);
        keys.put("layout/item_intro_small_0", R.layout.item_intro_small);
        keys.put("layout/item_junk_dir_0", R.layout.item_junk_dir);
        keys.put("layout/item_junk_file_0", R.layout.item_junk_file);
        keys.put("layout/item_junk_result_0", R.layout.item_junk_result);
        keys.put("layout/item_link_0", R.layout.item_link);
        keys.put("layout/item_permission_0", R.layout.item_permission);
        keys.put("layout/item_sensor_0", R.layout.item_sensor);
        keys.put("layout/item_sensor_result_0", R.layout.item_sensor_result);
        keys.put("layout/item_storage_usage_0", R.layout.item_storage_usage);
        keys.put("layout/view_animation_container_0", R.layout.view_animation_container);
        keys.put("layout/view_app_details_0", R.layout.view_app_details);
        keys.put("layout/view_dashboard_bottomsheet_0", R.layout.view_dashboard_bottomsheet);
        keys.put("layout/view_dashboard_extra_action_0", R.layout.view_dashboard_extra_action);
        keys.put("layout/view_memory_item_0", R.layout.view_memory_item);
        keys.put("layout/view_toolbar_0", R.layout.view_toolbar);
    }
}
