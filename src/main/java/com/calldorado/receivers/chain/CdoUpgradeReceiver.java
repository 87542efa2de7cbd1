/*
 * Reacts to this app's package-replaced broadcast by calling UpgradeUtil.packageReplaced, but only
 * once the SDK has been initialized. Any exception is printed and dropped.
 */
package com.calldorado.receivers.chain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.util.UpgradeUtil;

public class CdoUpgradeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // A null action throws inside the try and ends up in the catch below.
            if (intent.getAction().equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                ALog.INSTANCE.d("CdoUpgradeReceiver", "Running!");
                // Gated on sdkInitialized, so no upgrade handling runs for an app whose SDK never
                // started.
                if (CalldoradoApplication.getInstance(context.getApplicationContext()).configs.getClientConfig().sdkInitialized) {
                    UpgradeUtil.packageReplaced(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
