/*
 * Serves as one object that stands in for every injector type named on the class, so a single
 * instance can be handed to any code expecting one of those injectors. Its only state is the
 * retained component passed to the constructor, shared by every one of those roles, which links
 * this activity-level object to the application and singleton components the retained component
 * holds.
 */
package app.ixrinex.di;

import view.ViewInjector;
import item.ItemInjector;
import menu.MenuInjector;
import dialog.DialogInjector;
import screen.ScreenInjector;
import widget.WidgetInjector;
import service.ServiceInjector;
import receiver.ReceiverInjector;
import app.ui.infodevice.InfoDeviceInjector;
import app.infowifi.InfoWifiInjector;
import memory.MemoryInjector;
import memory.StorageInjector;
import scan.ScanInjector;
import app.junk.details.JunkDetailsInjector;
import app.junk.success.JunkSuccessInjector;
import protection.ProtectionInjector;
import apps.AppsInjector;
import sensor.SensorInjector;
import battery.BatteryInjector;
import permission.PermissionInjector;
import link.LinkInjector;
import files.FileInjector;
import about.AboutInjector;
import toolbar.ToolbarInjector;
import window.WindowInjector;
import dialoghost.DialogHostInjector;
import animation.ViewAnimationInjector;
import appdetails.AppDetailsInjector;

public final class ActivityComponentImpl implements ViewInjector, ItemInjector, MenuInjector, DialogInjector,
        ScreenInjector, WidgetInjector, ServiceInjector, ReceiverInjector,
        InfoDeviceInjector, InfoWifiInjector, MemoryInjector, StorageInjector, ScanInjector, JunkDetailsInjector,
        JunkSuccessInjector, ProtectionInjector, AppsInjector, SensorInjector, BatteryInjector, PermissionInjector,
        LinkInjector, FileInjector, AboutInjector, ToolbarInjector, WindowInjector, DialogHostInjector, ViewAnimationInjector,
        AppDetailsInjector {
    /**
     * Parent retained component; final and set once in the constructor, so every injector role of
     * this object reaches the same retained scope.
     */
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Stores the given retained component as is, with no null check and no other work.
     */
    public ActivityComponentImpl(ActivityRetainedComponentImpl activityRetainedImpl) {
        this.activityRetainedImpl = activityRetainedImpl;
    }
}
