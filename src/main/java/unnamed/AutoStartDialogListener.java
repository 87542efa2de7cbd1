/*
 * Handles the two buttons of the autostart dialog built by AutoStartHelper. "Yes" tries to open
 * the brand's own autostart or protected-apps settings screen through
 * AutoStartHelper.startComponent, then dismisses the dialog. "No" logs, dismisses and ends the
 * permission flow through finishPermissionCheck. For a matched brand, a "yes" press that opens a
 * screen, finds no package or fails every launch leaves the permission check running; it is not
 * finished here.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.permissions.PermissionCheckActivity;
import com.calldorado.util.CustomizationUtil;

class AutoStartDialogListener implements CustomizationUtil.MaterialDialogListener {
    public final AutoStartHelper helper;
    public final PermissionCheckActivity activity;

    public AutoStartDialogListener(AutoStartHelper helper, PermissionCheckActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onButtonYes(Dialog dialog) {
        // The settings screen is requested before the dialog is dismissed. That screen is started
        // for a result on the same activity.
        getAutoStartPermission(activity);
        dialog.dismiss();
    }

    @Override
    public void onButtonNo(Dialog dialog) {
        ALog.INSTANCE.d("YsB", "callback no on delete info dialog  = cancel");
        dialog.dismiss();
        // Dismissing first and then finishing means the dialog is closed before the activity winds
        // up the permission check.
        activity.finishPermissionCheck();
    }

    /**
     * A brand not matched below finishes the permission check. Launch failures are logged or printed and never
     * reach the caller.
     */
    private void getAutoStartPermission(PermissionCheckActivity activity) {

        String release = Build.VERSION.RELEASE;
        ALog.INSTANCE.d("YsB", "getAutoStartPermission: " + release
        );
        String manuf = Build.BRAND.toLowerCase();
        double api;
        // Keeps at most the first two characters of the release string as the number. For example,
        // "10" gives 10.0, "9" gives 9.0, and "8.1.0" gives "8.", which parses to 8.0. Only the
        // two brand branches that compare against 7.0 read this value.
        if (release.length() > 1) {
            api = Double.parseDouble(release.substring(0, 2));
        } else {
            api = Double.parseDouble(release);
        }
        // The brand is lowercased before matching, so brand strings differing only in case take
        // the same branch. Each matched branch first checks that the target settings package is
        // installed. If it is not, nothing is launched and the branch just breaks.
        switch (manuf) {
            case "xiaomi":
                if (AutoStartHelper.isPackageInstalled(activity, "com.miui.securitycenter")) {
                    try {
                        AutoStartHelper.startComponent(activity, "com.miui.securitycenter",
                                "com.miui.permcenter.autostart.AutoStartManagementActivity");
                    } catch (Exception e) {
                        ALog.INSTANCE.d("YsB", "autoStartXiaomi: " + e);
                    }
                }
                break;
            case "oppo":
                // Either package being installed is enough to try all three components in order.
                // Each fallback runs only when the previous startComponent threw, because
                // startComponent rethrows after printing. A failure in the last attempt is printed
                // and swallowed.
                if (AutoStartHelper.isPackageInstalled(activity, "com.coloros.safecenter")
                        || AutoStartHelper.isPackageInstalled(activity, "com.oppo.safe")) {
                    try {
                        AutoStartHelper.startComponent(activity, "com.coloros.safecenter",
                                "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                    } catch (Exception e) {
                        e.printStackTrace();

                        try {
                            AutoStartHelper.startComponent(activity,
                                    "com.oppo.safe",
                                    "com.oppo.safe.permission.startup.StartupAppListActivity");
                        } catch (Exception e1) {
                            e1.printStackTrace();

                            try {
                                AutoStartHelper.startComponent(activity,
                                        "com.coloros.safecenter",
                                        "com.coloros.safecenter.startupapp.StartupAppListActivity");
                            } catch (Exception e2) {
                                e2.printStackTrace();

                            }
                        }
                    }
                }
                break;
            case "vivo":
                // This branch follows the same three-step fallback pattern as the one above,
                // across two packages. It enters when either package is installed, but always
                // tries the first package's component first.
                if (AutoStartHelper.isPackageInstalled(activity, "com.iqoo.secure")
                        || AutoStartHelper.isPackageInstalled(activity, "com.vivo.permissionmanager")) {
                    try {
                        AutoStartHelper.startComponent(activity, "com.iqoo.secure",
                                "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");


                    } catch (Exception e) {
                        e.printStackTrace();

                        try {
                            AutoStartHelper.startComponent(activity, "com.vivo.permissionmanager",
                                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            try {
                                AutoStartHelper.startComponent(activity, "com.iqoo.secure",
                                        "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
                break;
            case "letv":
                if (AutoStartHelper.isPackageInstalled(activity, "com.letv.android.letvsafe")) {
                    try {
                        AutoStartHelper.startComponent(activity, "com.letv.android.letvsafe",
                                "com.letv.android.letvsafe.AutobootManageActivity");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "huawei":
                // Only releases parsed below 7.0 open the protected apps screen. On 7 and later
                // the dialog closes and the permission check is finished.
                if (api < 7.0) {
                    if (AutoStartHelper.isPackageInstalled(activity, "com.huawei.systemmanager")) {
                        try {
                            AutoStartHelper.startComponent(activity, "com.huawei.systemmanager",
                                    "com.huawei.systemmanager.optimize.process.ProtectActivity");
                        } catch (Exception e) {
                            ALog.INSTANCE.d("YsB", "autoStartHuawei: " + e);
                        }
                    }
                } else {
                    activity.finishPermissionCheck();
                }
                break;
            case "honor":
                // Applies the same below-7.0 rule and component as the preceding branch. The only
                // difference is that a launch failure is printed rather than logged.
                if (api < 7.0) {
                    if (AutoStartHelper.isPackageInstalled(activity, "com.huawei.systemmanager")) {
                        try {
                            AutoStartHelper.startComponent(activity, "com.huawei.systemmanager",
                                    "com.huawei.systemmanager.optimize.process.ProtectActivity");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    activity.finishPermissionCheck();
                }
                break;
            default:
                activity.finishPermissionCheck();
                break;

        }
    }
}
