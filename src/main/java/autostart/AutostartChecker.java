package autostart;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;

import prefs.AppPrefsUtils;

/**
 * Autostart settings of the phone makers that have them. The prompt counts as handled once the
 * user was sent to such a screen; a phone without one has nothing to grant.
 */
public final class AutostartChecker {
    public static final String HANDLED = "AUTOSTART_HANDLED";

    public final Context context;
    /** Settings screens to try, in order. */
    public final ArrayList<Intent> candidates = new ArrayList<>();

    public AutostartChecker(Context context) {
        this.context = context;
        String[][] screens = {
                {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
                {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
                {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
                {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
                {"com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity"},
        };
        for (String[] screen : screens) {
            candidates.add(new Intent().setComponent(new ComponentName(screen[0], screen[1])));
        }
    }

    /** True once the user was sent to the autostart settings. */
    public boolean isHandled() {
        return AppPrefsUtils.getBoolean(context, HANDLED, false);
    }

    /** True when handled, or when no candidate screen exists on this phone. */
    public boolean isAutostartGranted() {
        return isHandled() || findScreen() == null;
    }

    /** The first candidate this phone can open, or null. */
    public Intent findScreen() {
        for (Intent intent : candidates) {
            if (intent.resolveActivityInfo(context.getPackageManager(), 0) != null) {
                return intent;
            }
        }
        return null;
    }

    /** Opens the autostart settings (the app's details when no candidate is left) and marks it handled. */
    public void openSettings() {
        Intent intent = findScreen();
        if (intent == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppPrefsUtils.putBoolean(context, HANDLED, true);
    }
}
