/*
 * Decides which autostart hint to show and builds a non-cancelable dialog whose buttons are
 * handled by AutoStartDialogListener. It also supplies the static launch and package-check helpers
 * that the listener uses. prepareAutoStartDialog is the entry point: it bumps and saves a
 * persisted request counter, then builds the dialog. It returns null if any step throws.
 * startComponent rethrows launch failures so that callers can chain fallback components.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.configs.PermissionsConfig;
import com.calldorado.permissions.PermissionCheckActivity;
import com.calldorado.util.CustomizationUtil;

public final class AutoStartHelper {
    public static AutoStartHelper instance;

    public static void startComponent(Activity activity, String packageName, String className) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, className));
            // The component is started for a result with a fixed request code. Any outcome comes
            // back through the activity's result callback, not through this method.
            activity.startActivityForResult(intent, 154366743);
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing after printing is what lets the listener's nested catch blocks fall
            // through to the next candidate component.
            throw e;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // A linear scan of the installed-applications list, called with flags 0. The listener may
        // call this twice per press, and each call walks the full list.
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if (info.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public Dialog prepareAutoStartDialog(PermissionCheckActivity activity) {
        Dialog dialog = null;
        // Everything, including the counter save, sits in one try block. Any exception is only
        // logged and null is returned, so callers must handle a null dialog.
        try {
            Configs configs = CalldoradoApplication.getInstance(activity).configs;

            // Reads the current count before incrementing. For example, a stored 2 becomes 3 in
            // both the config field and the saved value. The increment happens before the dialog
            // is built, so it counts even if building the dialog fails.
            int autoStartRequestCounter = configs.getPermissionsConfig().autoStartRequestCounter;
            // Increment the appearance counter each time the screen appears
            PermissionsConfig permissionConfig = configs.getPermissionsConfig();
            // The incremented value is kept in the field and saved under the key
            // "autoStartRequestCounter".
            permissionConfig.saveValue("autoStartRequestCounter", Integer.valueOf(permissionConfig.autoStartRequestCounter = autoStartRequestCounter + 1), true, false);

            dialog = buildCorrectNeedAutoStartPermissionDialog(activity);
        } catch (Exception e) {
            ALog.INSTANCE.d("YsB", "buildCorrectNeedAutoStartPermissionDialog: " + e);
        }
        return dialog;
    }

    public Dialog buildCorrectNeedAutoStartPermissionDialog(final PermissionCheckActivity activity) {
        ALog.INSTANCE.d("YsB", "requesting AutoStart permission");
        // Every switch branch, including default, replaces this text. This English message is kept
        // only when the localized-bundle lookup throws inside the try.
        String message = "One last thing! Please scroll down to this app and enable “Autostart” in settings, for the app to run perfectly.";
        try {
            switch (Build.BRAND.toLowerCase()) {
                case "xiaomi":
                    message = LocalizedStrings2.getBundle(activity).autostartHint;
                    break;
                case "oppo":
                    message = LocalizedStrings2.getBundle(activity).startupAppsHint;
                    break;
                case "vivo":
                    message = LocalizedStrings2.getBundle(activity).autostartHint;
                    break;
                case "letv":
                    message = LocalizedStrings2.getBundle(activity).autoLaunchHint;
                    break;
                case "honor":
                case "huawei":
                    message = LocalizedStrings2.getBundle(activity).protectedAppsHint;
                    break;
                default:
                    message = LocalizedStrings2.getBundle(activity).autostartHint;
                    break;
            }
        } catch (Exception e) {
        }

        // There is no title or negative label; only the localized "proceed" label is passed. This
        // getBundle call is outside the try above, so a failure here propagates to
        // prepareAutoStartDialog's catch.
        Dialog dialog = CustomizationUtil.getMaterialDesignDialog(activity,
                null, message, LocalizedStrings2.getBundle(activity).proceed,
                null,
                new AutoStartDialogListener(this, activity));

        // Being non-cancelable means back presses and outside touches do not dismiss the dialog,
        // so it closes only through the listener's button handlers.
        dialog.setCancelable(false);

        return dialog;
    }
}
