/*
 * Turns a view inflated from one of this app's layouts into its matching binding object, and
 * answers reverse lookups between tag strings, layout ids and binding key names. A static
 * initializer fills layoutIds, pairing each R.layout id with a small positive index. getDataBinder
 * uses that index in a switch to pick one binding constructor, but only after confirming the
 * view's tag names the same layout. getLayoutId and convertBrIdToString never touch layoutIds;
 * they read maps held by LayoutIds and BindingKeys. collectDependencies hands back one further
 * mapper from the androidx base adapters library.
 */
package com.utils.ixrinex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ixrinex.di.BindingKeys;
import app.ixrinex.di.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import bindings.ActivityMainBinding;
import bindings.FragmentCalibrationCompassBinding;
import bindings.FragmentInfoDeviceBinding;
import bindings.FragmentSplashBinding;
import bindings.ItemIntroProgressBinding;
import bindings.ViewMemoryItemBinding;
import bindings.FragmentCalibrationGyroscopeBinding;
import bindings.FragmentInfoMemoryBinding;
import bindings.ItemAntivirusResultBinding;
import bindings.ItemIntroSmallBinding;
import bindings.ViewToolbarBinding;
import bindings.DialogAppsFilterBinding;
import bindings.ItemJunkDirBinding;
import bindings.FragmentCalibrationLightBinding;
import bindings.FragmentInfoWifiBinding;
import bindings.ItemAppAdsBinding;
import bindings.ItemJunkFileBinding;
import bindings.DialogAppsSortBinding;
import bindings.FragmentCalibrationPixelScreenBinding;
import bindings.FragmentIntroBinding;
import bindings.ItemAppBinding;
import bindings.ItemJunkResultBinding;
import bindings.DialogDeleteApprovingBinding;
import bindings.FragmentCalibrationProxomityBinding;
import bindings.FragmentIntroProgressBinding;
import bindings.ItemAppsFilterBinding;
import bindings.ItemLinkBinding;
import bindings.DialogPermissionBinding;
import bindings.FragmentCalibrationStepBinding;
import bindings.FragmentJunkBinding;
import bindings.ItemAppsFilterHeaderBinding;
import bindings.ItemPermissionBinding;
import bindings.DialogWidgetBinding;
import bindings.FragmentCalibrationSuccessBinding;
import bindings.FragmentJunkDetailsBinding;
import bindings.ItemBarBinding;
import bindings.ItemSensorBinding;
import bindings.FragmentAboutBinding;
import bindings.FragmentCalibrationSuccessLastBinding;
import bindings.FragmentJunkSuccessBinding;
import bindings.ItemDashboardBinding;
import bindings.ItemSensorResultBinding;
import bindings.FragmentAntivirusBinding;
import bindings.FragmentCalibrationTouchScreenBinding;
import bindings.FragmentPermissionIntroBinding;
import bindings.ItemEnergySwitchBinding;
import bindings.ItemStorageUsageBinding;
import bindings.FragmentAntivirusProgressBinding;
import bindings.FragmentDashboardBinding;
import bindings.FragmentPermissionRequestBinding;
import bindings.ItemFileManagerFileBinding;
import bindings.ViewAnimationContainerBinding;
import bindings.FragmentAntivirusResultBinding;
import bindings.FragmentFileManagerBinding;
import bindings.FragmentPolicyBinding;
import bindings.ItemFileManagerSectionBinding;
import bindings.ViewAppDetailsBinding;
import bindings.FragmentAppsMonitoringBinding;
import bindings.FragmentFileManagerDetailsBinding;
import bindings.FragmentProgressBinding;
import bindings.ItemInfoBinding;
import bindings.ViewDashboardBottomsheetBinding;
import bindings.FragmentAppsMonitoringDetailsBinding;
import bindings.FragmentInfoBatteryBinding;
import bindings.FragmentSensorCalibrationBinding;
import bindings.ItemIntroBinding;
import bindings.ViewDashboardExtraActionBinding;
import bindings.FragmentCalibrationAccelerometerBinding;

/**
 * Each layout index constant is used in two places: in a put call in the static block and as a
 * case label in the single-view getDataBinder. Adding a layout means adding the constant, its put,
 * its case and the import of its binding class. Without the put, the lookup yields 0 and the
 * layout resolves to null even if a case exists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder treats 0 as "not one of these layouts", so a real layout given index 0
     * would be indistinguishable from an unknown one. The constants follow the alphabetical order
     * of the layout names, so each value is that layout's position in the sorted list.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_DIALOGAPPSFILTER = 2;
    private static final int LAYOUT_DIALOGAPPSSORT = 3;
    private static final int LAYOUT_DIALOGDELETEAPPROVING = 4;
    private static final int LAYOUT_DIALOGPERMISSION = 5;
    private static final int LAYOUT_DIALOGWIDGET = 6;
    private static final int LAYOUT_FRAGMENTABOUT = 7;
    private static final int LAYOUT_FRAGMENTANTIVIRUS = 8;
    private static final int LAYOUT_FRAGMENTANTIVIRUSPROGRESS = 9;
    private static final int LAYOUT_FRAGMENTANTIVIRUSRESULT = 10;
    private static final int LAYOUT_FRAGMENTAPPSMONITORING = 11;
    private static final int LAYOUT_FRAGMENTAPPSMONITORINGDETAILS = 12;
    private static final int LAYOUT_FRAGMENTCALIBRATIONACCELEROMETER = 13;
    private static final int LAYOUT_FRAGMENTCALIBRATIONCOMPASS = 14;
    private static final int LAYOUT_FRAGMENTCALIBRATIONGYROSCOPE = 15;
    private static final int LAYOUT_FRAGMENTCALIBRATIONLIGHT = 16;
    private static final int LAYOUT_FRAGMENTCALIBRATIONPIXELSCREEN = 17;
    private static final int LAYOUT_FRAGMENTCALIBRATIONPROXOMITY = 18;
    private static final int LAYOUT_FRAGMENTCALIBRATIONSTEP = 19;
    private static final int LAYOUT_FRAGMENTCALIBRATIONSUCCESS = 20;
    private static final int LAYOUT_FRAGMENTCALIBRATIONSUCCESSLAST = 21;
    private static final int LAYOUT_FRAGMENTCALIBRATIONTOUCHSCREEN = 22;
    private static final int LAYOUT_FRAGMENTDASHBOARD = 23;
    private static final int LAYOUT_FRAGMENTFILEMANAGER = 24;
    private static final int LAYOUT_FRAGMENTFILEMANAGERDETAILS = 25;
    private static final int LAYOUT_FRAGMENTINFOBATTERY = 26;
    private static final int LAYOUT_FRAGMENTINFODEVICE = 27;
    private static final int LAYOUT_FRAGMENTINFOMEMORY = 28;
    private static final int LAYOUT_FRAGMENTINFOWIFI = 29;
    private static final int LAYOUT_FRAGMENTINTRO = 30;
    private static final int LAYOUT_FRAGMENTINTROPROGRESS = 31;
    private static final int LAYOUT_FRAGMENTJUNK = 32;
    private static final int LAYOUT_FRAGMENTJUNKDETAILS = 33;
    private static final int LAYOUT_FRAGMENTJUNKSUCCESS = 34;
    private static final int LAYOUT_FRAGMENTPERMISSIONINTRO = 35;
    private static final int LAYOUT_FRAGMENTPERMISSIONREQUEST = 36;
    private static final int LAYOUT_FRAGMENTPOLICY = 37;
    private static final int LAYOUT_FRAGMENTPROGRESS = 38;
    private static final int LAYOUT_FRAGMENTSENSORCALIBRATION = 39;
    private static final int LAYOUT_FRAGMENTSPLASH = 40;
    private static final int LAYOUT_ITEMANTIVIRUSRESULT = 41;
    private static final int LAYOUT_ITEMAPP = 42;
    private static final int LAYOUT_ITEMAPPADS = 43;
    private static final int LAYOUT_ITEMAPPSFILTER = 44;
    private static final int LAYOUT_ITEMAPPSFILTERHEADER = 45;
    private static final int LAYOUT_ITEMBAR = 46;
    private static final int LAYOUT_ITEMDASHBOARD = 47;
    private static final int LAYOUT_ITEMENERGYSWITCH = 48;
    private static final int LAYOUT_ITEMFILEMANAGERFILE = 49;
    private static final int LAYOUT_ITEMFILEMANAGERSECTION = 50;
    private static final int LAYOUT_ITEMINFO = 51;
    private static final int LAYOUT_ITEMINTRO = 52;
    private static final int LAYOUT_ITEMINTROPROGRESS = 53;
    private static final int LAYOUT_ITEMINTROSMALL = 54;
    private static final int LAYOUT_ITEMJUNKDIR = 55;
    private static final int LAYOUT_ITEMJUNKFILE = 56;
    private static final int LAYOUT_ITEMJUNKRESULT = 57;
    private static final int LAYOUT_ITEMLINK = 58;
    private static final int LAYOUT_ITEMPERMISSION = 59;
    private static final int LAYOUT_ITEMSENSOR = 60;
    private static final int LAYOUT_ITEMSENSORRESULT = 61;
    private static final int LAYOUT_ITEMSTORAGEUSAGE = 62;
    private static final int LAYOUT_VIEWANIMATIONCONTAINER = 63;
    private static final int LAYOUT_VIEWAPPDETAILS = 64;
    private static final int LAYOUT_VIEWDASHBOARDBOTTOMSHEET = 65;
    private static final int LAYOUT_VIEWDASHBOARDEXTRAACTION = 66;
    private static final int LAYOUT_VIEWMEMORYITEM = 67;
    /**
     * The highest index, 68, equals the number of layouts and the initial capacity given to
     * layoutIds. The array therefore holds every entry without resizing; a SparseIntArray grows on
     * its own if more are put, so the capacity is only a sizing hint.
     */
    private static final int LAYOUT_VIEWTOOLBAR = 68;

    // Maps layout resource ids to the local binder indices used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(68);

    static {
        // Each put keys the array by the layout's resource id and stores the local index as the
        // value, so lookups run from an R.layout value to an index. The order of the puts does not
        // affect results, because SparseIntArray keeps its keys sorted internally whatever order
        // they arrive in.
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.dialog_apps_filter, LAYOUT_DIALOGAPPSFILTER);
        layoutIds.put(R.layout.dialog_apps_sort, LAYOUT_DIALOGAPPSSORT);
        layoutIds.put(R.layout.dialog_delete_approving, LAYOUT_DIALOGDELETEAPPROVING);
        layoutIds.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
        layoutIds.put(R.layout.dialog_widget, LAYOUT_DIALOGWIDGET);
        layoutIds.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        layoutIds.put(R.layout.fragment_antivirus, LAYOUT_FRAGMENTANTIVIRUS);
        layoutIds.put(R.layout.fragment_antivirus_progress, LAYOUT_FRAGMENTANTIVIRUSPROGRESS);
        layoutIds.put(R.layout.fragment_antivirus_result, LAYOUT_FRAGMENTANTIVIRUSRESULT);
        layoutIds.put(R.layout.fragment_apps_monitoring, LAYOUT_FRAGMENTAPPSMONITORING);
        layoutIds.put(R.layout.fragment_apps_monitoring_details, LAYOUT_FRAGMENTAPPSMONITORINGDETAILS);
        layoutIds.put(R.layout.fragment_calibration_accelerometer, LAYOUT_FRAGMENTCALIBRATIONACCELEROMETER);
        layoutIds.put(R.layout.fragment_calibration_compass, LAYOUT_FRAGMENTCALIBRATIONCOMPASS);
        layoutIds.put(R.layout.fragment_calibration_gyroscope, LAYOUT_FRAGMENTCALIBRATIONGYROSCOPE);
        layoutIds.put(R.layout.fragment_calibration_light, LAYOUT_FRAGMENTCALIBRATIONLIGHT);
        layoutIds.put(R.layout.fragment_calibration_pixel_screen, LAYOUT_FRAGMENTCALIBRATIONPIXELSCREEN);
        // The name fragment_calibration_proxomity is used with this exact spelling in the R.layout
        // field, the constant, the tag literal and the binding class. The tag check is exact, so
        // all of them must agree character for character.
        layoutIds.put(R.layout.fragment_calibration_proxomity, LAYOUT_FRAGMENTCALIBRATIONPROXOMITY);
        layoutIds.put(R.layout.fragment_calibration_step, LAYOUT_FRAGMENTCALIBRATIONSTEP);
        layoutIds.put(R.layout.fragment_calibration_success, LAYOUT_FRAGMENTCALIBRATIONSUCCESS);
        layoutIds.put(R.layout.fragment_calibration_success_last, LAYOUT_FRAGMENTCALIBRATIONSUCCESSLAST);
        layoutIds.put(R.layout.fragment_calibration_touch_screen, LAYOUT_FRAGMENTCALIBRATIONTOUCHSCREEN);
        layoutIds.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        layoutIds.put(R.layout.fragment_file_manager, LAYOUT_FRAGMENTFILEMANAGER);
        layoutIds.put(R.layout.fragment_file_manager_details, LAYOUT_FRAGMENTFILEMANAGERDETAILS);
        layoutIds.put(R.layout.fragment_info_battery, LAYOUT_FRAGMENTINFOBATTERY);
        layoutIds.put(R.layout.fragment_info_device, LAYOUT_FRAGMENTINFODEVICE);
        layoutIds.put(R.layout.fragment_info_memory, LAYOUT_FRAGMENTINFOMEMORY);
        layoutIds.put(R.layout.fragment_info_wifi, LAYOUT_FRAGMENTINFOWIFI);
        layoutIds.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
        layoutIds.put(R.layout.fragment_intro_progress, LAYOUT_FRAGMENTINTROPROGRESS);
        layoutIds.put(R.layout.fragment_junk, LAYOUT_FRAGMENTJUNK);
        layoutIds.put(R.layout.fragment_junk_details, LAYOUT_FRAGMENTJUNKDETAILS);
        layoutIds.put(R.layout.fragment_junk_success, LAYOUT_FRAGMENTJUNKSUCCESS);
        layoutIds.put(R.layout.fragment_permission_intro, LAYOUT_FRAGMENTPERMISSIONINTRO);
        layoutIds.put(R.layout.fragment_permission_request, LAYOUT_FRAGMENTPERMISSIONREQUEST);
        layoutIds.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
        layoutIds.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
        layoutIds.put(R.layout.fragment_sensor_calibration, LAYOUT_FRAGMENTSENSORCALIBRATION);
        layoutIds.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        layoutIds.put(R.layout.item_antivirus_result, LAYOUT_ITEMANTIVIRUSRESULT);
        layoutIds.put(R.layout.item_app, LAYOUT_ITEMAPP);
        layoutIds.put(R.layout.item_app_ads, LAYOUT_ITEMAPPADS);
        layoutIds.put(R.layout.item_apps_filter, LAYOUT_ITEMAPPSFILTER);
        layoutIds.put(R.layout.item_apps_filter_header, LAYOUT_ITEMAPPSFILTERHEADER);
        layoutIds.put(R.layout.item_bar, LAYOUT_ITEMBAR);
        layoutIds.put(R.layout.item_dashboard, LAYOUT_ITEMDASHBOARD);
        layoutIds.put(R.layout.item_energy_switch, LAYOUT_ITEMENERGYSWITCH);
        layoutIds.put(R.layout.item_file_manager_file, LAYOUT_ITEMFILEMANAGERFILE);
        layoutIds.put(R.layout.item_file_manager_section, LAYOUT_ITEMFILEMANAGERSECTION);
        layoutIds.put(R.layout.item_info, LAYOUT_ITEMINFO);
        layoutIds.put(R.layout.item_intro, LAYOUT_ITEMINTRO);
        layoutIds.put(R.layout.item_intro_progress, LAYOUT_ITEMINTROPROGRESS);
        layoutIds.put(R.layout.item_intro_small, LAYOUT_ITEMINTROSMALL);
        layoutIds.put(R.layout.item_junk_dir, LAYOUT_ITEMJUNKDIR);
        layoutIds.put(R.layout.item_junk_file, LAYOUT_ITEMJUNKFILE);
        layoutIds.put(R.layout.item_junk_result, LAYOUT_ITEMJUNKRESULT);
        layoutIds.put(R.layout.item_link, LAYOUT_ITEMLINK);
        layoutIds.put(R.layout.item_permission, LAYOUT_ITEMPERMISSION);
        layoutIds.put(R.layout.item_sensor, LAYOUT_ITEMSENSOR);
        layoutIds.put(R.layout.item_sensor_result, LAYOUT_ITEMSENSORRESULT);
        layoutIds.put(R.layout.item_storage_usage, LAYOUT_ITEMSTORAGEUSAGE);
        layoutIds.put(R.layout.view_animation_container, LAYOUT_VIEWANIMATIONCONTAINER);
        layoutIds.put(R.layout.view_app_details, LAYOUT_VIEWAPPDETAILS);
        layoutIds.put(R.layout.view_dashboard_bottomsheet, LAYOUT_VIEWDASHBOARDBOTTOMSHEET);
        layoutIds.put(R.layout.view_dashboard_extra_action, LAYOUT_VIEWDASHBOARDEXTRAACTION);
        layoutIds.put(R.layout.view_memory_item, LAYOUT_VIEWMEMORYITEM);
        // This is the last of the 68 puts, one for each constant from 1 to 68. Each index
        // therefore appears exactly once as a value, and each has a matching case in
        // getDataBinder.
        layoutIds.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    }

    /**
     * Builds the binding for a single root view. The layout id is first narrowed to a local index,
     * then the view's tag is checked against the one string accepted for that layout. For example,
     * with layoutId equal to R.layout.item_app the lookup yields 42 and the LAYOUT_ITEMAPP case
     * runs. A view tagged "layout/item_app_0" then gets a new ItemAppBinding, while the same view
     * with any other tag throws IllegalArgumentException. Null is returned only for a layout id
     * absent from layoutIds.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any id that was not put in the static block, including 0 itself, comes back as 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The guard is a strict greater-than because 0 is the only value the lookup returns for an
        // unmapped id; every mapped index is between 1 and 68.
        if(localizedLayoutId > 0) {
            // The tag is read once, before the switch, so the null check below and the comparison
            // inside the chosen case both work on the same object.
            final Object tag = view.getTag();
            // A null tag fails here with a plain RuntimeException for every mapped layout, before
            // any case is chosen. The IllegalArgumentException inside the cases is thus left for a
            // tag that is present but names the wrong layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal rather than on the tag, so a tag of any
            // type can be compared without a cast. A tag that is not a String never equals the
            // literal and ends in that case's exception.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // The match is exact and case-sensitive. The "layout/" prefix, the layout name
                    // and the "_0" suffix must all agree. A tag naming a different layout, or
                    // carrying a different suffix, is rejected instead of being bound to the wrong
                    // class.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(view, component);
                    }
                    // The message carries the received tag, so a mismatch between the inflated
                    // view and the requested layout id can be read straight from the exception.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAPPSFILTER: {
                    if ("layout/dialog_apps_filter_0".equals(tag)) {
                        return new DialogAppsFilterBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_apps_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAPPSSORT: {
                    if ("layout/dialog_apps_sort_0".equals(tag)) {
                        return new DialogAppsSortBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_apps_sort is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDELETEAPPROVING: {
                    if ("layout/dialog_delete_approving_0".equals(tag)) {
                        return new DialogDeleteApprovingBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_approving is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERMISSION: {
                    if ("layout/dialog_permission_0".equals(tag)) {
                        return new DialogPermissionBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWIDGET: {
                    if ("layout/dialog_widget_0".equals(tag)) {
                        return new DialogWidgetBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_widget is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTANTIVIRUS: {
                    if ("layout/fragment_antivirus_0".equals(tag)) {
                        return new FragmentAntivirusBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_antivirus is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTANTIVIRUSPROGRESS: {
                    if ("layout/fragment_antivirus_progress_0".equals(tag)) {
                        return new FragmentAntivirusProgressBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_antivirus_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTANTIVIRUSRESULT: {
                    if ("layout/fragment_antivirus_result_0".equals(tag)) {
                        return new FragmentAntivirusResultBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_antivirus_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPSMONITORING: {
                    if ("layout/fragment_apps_monitoring_0".equals(tag)) {
                        return new FragmentAppsMonitoringBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apps_monitoring is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPSMONITORINGDETAILS: {
                    if ("layout/fragment_apps_monitoring_details_0".equals(tag)) {
                        return new FragmentAppsMonitoringDetailsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apps_monitoring_details is invalid. Received: " + tag);
                }
                // The calibration layouts from index 13 up to
                // LAYOUT_FRAGMENTCALIBRATIONTOUCHSCREEN at 22 sit next to each other only because
                // their names sort together. Each still has its own tag literal and binding class,
                // so none of them can stand in for another.
                case  LAYOUT_FRAGMENTCALIBRATIONACCELEROMETER: {
                    if ("layout/fragment_calibration_accelerometer_0".equals(tag)) {
                        return new FragmentCalibrationAccelerometerBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calibration_accelerometer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALIBRATIONCOMPASS: {
                    if ("layout/fragment_calibration_compass_0".equals(tag)) {
                        return new FragmentCalibrationCompassBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calibration_compass is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALIBRATIONGYROSCOPE: {
                    if ("layout/fragment_calibration_gyroscope_0".equals(tag)) {
                        return new FragmentCalibrationGyroscopeBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calibration_gyroscope is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALIBRATIONLIGHT: {
                    if ("layout/fragment_calibration_light_0".equals(tag)) {
                        return new FragmentCalibrationLightBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calibration_light is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALIBRATIONPIXELSCREEN: {
                    if ("layout/fragment_calibration_pixel_screen_0".equals(tag)) {
                        return new FragmentCalibrationPixelScreenBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calibration_pixel_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALIBRATIONPROXOMITY: {
                    if ("layout/fragment_calibration_proxomity_0".equals(tag)) {
                        return new FragmentCalibrationProxomityBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calibration_proxomity is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALIBRATIONSTEP: {
                    if ("layout/fragment_calibration_step_0".equals(tag)) {
                        return new FragmentCalibrationStepBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calibration_step is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALIBRATIONSUCCESS: {
                    if ("layout/fragment_calibration_success_0".equals(tag)) {
                        return new FragmentCalibrationSuccessBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calibration_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALIBRATIONSUCCESSLAST: {
                    if ("layout/fragment_calibration_success_last_0".equals(tag)) {
                        return new FragmentCalibrationSuccessLastBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calibration_success_last is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALIBRATIONTOUCHSCREEN: {
                    if ("layout/fragment_calibration_touch_screen_0".equals(tag)) {
                        return new FragmentCalibrationTouchScreenBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calibration_touch_screen is invalid. Received: " + tag);
                }
                // For R.layout.fragment_dashboard the lookup gives 23 and only
                // "layout/fragment_dashboard_0" is accepted. A view inflated from item_dashboard,
                // index 47, would carry a different tag and throw here if passed with the
                // fragment's layout id.
                case  LAYOUT_FRAGMENTDASHBOARD: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new FragmentDashboardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILEMANAGER: {
                    if ("layout/fragment_file_manager_0".equals(tag)) {
                        return new FragmentFileManagerBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_manager is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILEMANAGERDETAILS: {
                    if ("layout/fragment_file_manager_details_0".equals(tag)) {
                        return new FragmentFileManagerDetailsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_manager_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINFOBATTERY: {
                    if ("layout/fragment_info_battery_0".equals(tag)) {
                        return new FragmentInfoBatteryBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info_battery is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINFODEVICE: {
                    if ("layout/fragment_info_device_0".equals(tag)) {
                        return new FragmentInfoDeviceBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info_device is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINFOMEMORY: {
                    if ("layout/fragment_info_memory_0".equals(tag)) {
                        return new FragmentInfoMemoryBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info_memory is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINFOWIFI: {
                    if ("layout/fragment_info_wifi_0".equals(tag)) {
                        return new FragmentInfoWifiBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info_wifi is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTRO: {
                    if ("layout/fragment_intro_0".equals(tag)) {
                        return new FragmentIntroBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTROPROGRESS: {
                    if ("layout/fragment_intro_progress_0".equals(tag)) {
                        return new FragmentIntroProgressBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro_progress is invalid. Received: " + tag);
                }
                // As a worked case, R.layout.fragment_junk was put with index 32, so a request for
                // that id lands here. A view tagged "layout/fragment_junk_0" yields a
                // FragmentJunkBinding. A request with R.layout.fragment_junk_details lands instead
                // on 33, the next case, which accepts only its own tag.
                case  LAYOUT_FRAGMENTJUNK: {
                    if ("layout/fragment_junk_0".equals(tag)) {
                        return new FragmentJunkBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_junk is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTJUNKDETAILS: {
                    if ("layout/fragment_junk_details_0".equals(tag)) {
                        return new FragmentJunkDetailsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_junk_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTJUNKSUCCESS: {
                    if ("layout/fragment_junk_success_0".equals(tag)) {
                        return new FragmentJunkSuccessBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_junk_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERMISSIONINTRO: {
                    if ("layout/fragment_permission_intro_0".equals(tag)) {
                        return new FragmentPermissionIntroBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_permission_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERMISSIONREQUEST: {
                    if ("layout/fragment_permission_request_0".equals(tag)) {
                        return new FragmentPermissionRequestBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_permission_request is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPOLICY: {
                    if ("layout/fragment_policy_0".equals(tag)) {
                        return new FragmentPolicyBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROGRESS: {
                    if ("layout/fragment_progress_0".equals(tag)) {
                        return new FragmentProgressBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSENSORCALIBRATION: {
                    if ("layout/fragment_sensor_calibration_0".equals(tag)) {
                        return new FragmentSensorCalibrationBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sensor_calibration is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                // The item layouts begin here at index 41. The mapper treats them exactly like the
                // activity, dialog and fragment layouts above, keying only on index and tag, with
                // no distinction by kind.
                case  LAYOUT_ITEMANTIVIRUSRESULT: {
                    if ("layout/item_antivirus_result_0".equals(tag)) {
                        return new ItemAntivirusResultBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_antivirus_result is invalid. Received: " + tag);
                }
                // Because equals compares whole strings, "layout/item_app_0" cannot match a view
                // tagged "layout/item_app_ads_0". The neighbouring layouts at 42 and 43 therefore
                // cannot be confused even though one name starts with the other.
                case  LAYOUT_ITEMAPP: {
                    if ("layout/item_app_0".equals(tag)) {
                        return new ItemAppBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAPPADS: {
                    if ("layout/item_app_ads_0".equals(tag)) {
                        return new ItemAppAdsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_app_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAPPSFILTER: {
                    if ("layout/item_apps_filter_0".equals(tag)) {
                        return new ItemAppsFilterBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_apps_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAPPSFILTERHEADER: {
                    if ("layout/item_apps_filter_header_0".equals(tag)) {
                        return new ItemAppsFilterHeaderBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_apps_filter_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBAR: {
                    if ("layout/item_bar_0".equals(tag)) {
                        return new ItemBarBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDASHBOARD: {
                    if ("layout/item_dashboard_0".equals(tag)) {
                        return new ItemDashboardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMENERGYSWITCH: {
                    if ("layout/item_energy_switch_0".equals(tag)) {
                        return new ItemEnergySwitchBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_energy_switch is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILEMANAGERFILE: {
                    if ("layout/item_file_manager_file_0".equals(tag)) {
                        return new ItemFileManagerFileBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_file_manager_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILEMANAGERSECTION: {
                    if ("layout/item_file_manager_section_0".equals(tag)) {
                        return new ItemFileManagerSectionBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_file_manager_section is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINFO: {
                    if ("layout/item_info_0".equals(tag)) {
                        return new ItemInfoBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINTRO: {
                    if ("layout/item_intro_0".equals(tag)) {
                        return new ItemIntroBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_intro is invalid. Received: " + tag);
                }
                // item_intro_progress and fragment_intro_progress share a suffix but have separate
                // indices, 53 and 31, and separate tags. A fragment view passed with the item
                // layout id is rejected rather than wrapped in ItemIntroProgressBinding.
                case  LAYOUT_ITEMINTROPROGRESS: {
                    if ("layout/item_intro_progress_0".equals(tag)) {
                        return new ItemIntroProgressBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_intro_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINTROSMALL: {
                    if ("layout/item_intro_small_0".equals(tag)) {
                        return new ItemIntroSmallBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_intro_small is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMJUNKDIR: {
                    if ("layout/item_junk_dir_0".equals(tag)) {
                        return new ItemJunkDirBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_junk_dir is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMJUNKFILE: {
                    if ("layout/item_junk_file_0".equals(tag)) {
                        return new ItemJunkFileBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_junk_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMJUNKRESULT: {
                    if ("layout/item_junk_result_0".equals(tag)) {
                        return new ItemJunkResultBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_junk_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLINK: {
                    if ("layout/item_link_0".equals(tag)) {
                        return new ItemLinkBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_link is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPERMISSION: {
                    if ("layout/item_permission_0".equals(tag)) {
                        return new ItemPermissionBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSENSOR: {
                    if ("layout/item_sensor_0".equals(tag)) {
                        return new ItemSensorBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_sensor is invalid. Received: " + tag);
                }
                // item_sensor_result at 61 and item_sensor at 60 differ only by a suffix, and each
                // accepts only its own full tag. Swapping the layout ids between the two views
                // therefore throws instead of producing the other binding.
                case  LAYOUT_ITEMSENSORRESULT: {
                    if ("layout/item_sensor_result_0".equals(tag)) {
                        return new ItemSensorResultBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_sensor_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTORAGEUSAGE: {
                    if ("layout/item_storage_usage_0".equals(tag)) {
                        return new ItemStorageUsageBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_storage_usage is invalid. Received: " + tag);
                }
                // The view layouts, indices 63 to 68, close the range. Like every case above, each
                // one returns a binding or throws, never breaking out of the switch.
                case  LAYOUT_VIEWANIMATIONCONTAINER: {
                    if ("layout/view_animation_container_0".equals(tag)) {
                        return new ViewAnimationContainerBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_animation_container is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWAPPDETAILS: {
                    if ("layout/view_app_details_0".equals(tag)) {
                        return new ViewAppDetailsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_app_details is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDASHBOARDBOTTOMSHEET: {
                    if ("layout/view_dashboard_bottomsheet_0".equals(tag)) {
                        return new ViewDashboardBottomsheetBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_dashboard_bottomsheet is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDASHBOARDEXTRAACTION: {
                    if ("layout/view_dashboard_extra_action_0".equals(tag)) {
                        return new ViewDashboardExtraActionBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_dashboard_extra_action is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMEMORYITEM: {
                    if ("layout/view_memory_item_0".equals(tag)) {
                        return new ViewMemoryItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_memory_item is invalid. Received: " + tag);
                }
                // The last case, index 68, completes the run from 1 to 68. Since every index put
                // into layoutIds has a case and every case returns or throws, the switch never
                // ends normally for a mapped id.
                case  LAYOUT_VIEWTOOLBAR: {
                    if ("layout/view_toolbar_0".equals(tag)) {
                        return new ViewToolbarBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, because every mapped index reaches a case that
        // either returns or throws.
        return null;
    }

    /**
     * Overload for a binding built from several root views. Null or empty input returns null at
     * once. Otherwise only views[0] is inspected, and only to require that it carries a tag. This
     * method has no cases, so a tagged view of a mapped layout also yields null, the same as an
     * unmapped layout id.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The emptiness check must come before views[0] is read; without it an empty array would
        // throw ArrayIndexOutOfBoundsException and a null array a NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload. A result of 0 skips the tag check entirely, so
        // an untagged view of an unmapped layout does not throw.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining elements of views are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this overload that does not throw ends here, whether or not the
        // layout was mapped.
        return null;
    }

    /**
     * Maps a tag string back to a layout id using LayoutIds.layoutIds. That table is separate from
     * the SparseIntArray above, which runs the other way, from layout id to local index. The two
     * are filled independently, so a layout added to one is not visible through the other. A
     * caller gets the stored Integer for a known tag and 0 otherwise.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same value used for a tag that is not in LayoutIds.layoutIds.
        // Callers therefore see one "no layout" value for both cases.
        if (tag == null) {
            return 0;
        }
        // The cast assumes every value in LayoutIds.layoutIds is an Integer. Unboxing happens
        // only after the null check on the next line, so a missing key never causes an unboxing
        // exception.
        Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
        // For a tag present in the map, the stored value is unboxed and returned unchanged. No
        // check is made that it matches any key held in the layoutIds array above.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name for a binding key id in BindingKeys.keys. Unlike getLayoutId there is no
     * fallback: whatever the lookup yields is returned unchanged, with no default substituted.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The cast requires every value reached in BindingKeys.keys to be a String. Any other type
        // raises ClassCastException here instead of being passed on.
        String tmpVal = (String) BindingKeys.keys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call holding one further mapper, from the androidx base adapters
     * library, which the caller can use alongside this one. Nothing is cached, so each call also
     * constructs a new instance of that mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because that library class has the same simple name
        // as this class. A bare new DataBinderMapperImpl() would construct this mapper again
        // instead of the library's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
