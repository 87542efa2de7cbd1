/*
 * Static permission checks: one asks whether a permission is currently granted, the other whether
 * the app's manifest requests it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.PermissionChecker;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.settings.SettingsActivity;

public abstract class PermissionHelper {

	public static boolean isPermissionGranted(Context context, String permission) {

		// Starts at 0, which equals PERMISSION_GRANTED, so if PermissionChecker can't be loaded
		// the permission is reported as granted.
		int result = 0;
		try {
			result = PermissionChecker.checkSelfPermission(context, permission);
		}
		catch (NoClassDefFoundError ignored) {

		}

		if (result == PackageManager.PERMISSION_GRANTED) {
			ALog.INSTANCE.i("MYS", "GRANTED " + permission);
			return true;
		} else {
			ALog.INSTANCE.e("MYS", "DENIED " + permission);
			return false;
		}

	}

	/**
	 * Compares exact names against the manifest's requested permissions; returns false when the
	 * package can't be looked up or requests none.
	 */
	public static boolean hasManifestPermission(SettingsActivity settingsActivity, String permission) {

		PackageInfo packageInfo = null;
		try {
			packageInfo = settingsActivity.getPackageManager().getPackageInfo(settingsActivity.getPackageName(), PackageManager.GET_PERMISSIONS);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (packageInfo != null) {
			String[] requestedPermissions = packageInfo.requestedPermissions;

			if (requestedPermissions != null) {
				for (String requestedPermission : requestedPermissions) {
					if (requestedPermission.equals(permission)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
