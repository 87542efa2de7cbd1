/*
 * Reports whether the device has an active network that uses a cellular, Wi-Fi or Ethernet
 * transport, and treats a missing ConnectivityManager as connected.
 */
package app.stats2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public abstract class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        boolean available;
        NetworkCapabilities networkCapabilities;
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The instanceof test sends a null or unexpected service to the else branch instead of
        // throwing a ClassCastException.
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            // Available only over cellular, wifi or ethernet transports
            available = !(activeNetwork == null || (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) == null || !(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)));
        } else {
            // Without a ConnectivityManager nothing can be checked, so the result is true and
            // callers carry on as if online.
            available = true;
        }
        return available;
    }
}
