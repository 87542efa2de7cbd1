/*
 * Finds the device's location in two ways. A static helper picks the most accurate last known fix
 * across all enabled providers. fetchLocation starts a LocationThread that does the full lookup in
 * the background and reports an address and/or fix through LocationCallback.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.util.List;

public class LocationFetcher {

    public interface LocationCallback {

        /**
         * Either argument may be null. Two nulls mean nothing was found.
         */
        void locationFetched(Address address, android.location.Location location);
    }

    public static android.location.Location getLastKnownLocation(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getProviders(true);
            android.location.Location bestLocation = null;
            for (String provider : providers) {
                // If neither fine nor coarse permission is granted, the method returns null before
                // it queries any provider. The check is repeated on each pass of the loop.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                android.location.Location location = locationManager.getLastKnownLocation(provider);
                if (location == null) {
                    continue;
                }
                // A smaller accuracy value wins. For example, fixes of 50 m and 20 m give the 20 m
                // one. Providers with no fix are skipped, and if none has a fix the result is
                // null. Any exception also yields null.
                if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = location;
                }
            }
            return bestLocation;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns at once. The callback runs later from the new thread or the main looper.
     */
    public void fetchLocation(final Context context, final LocationCallback callback) {
        new LocationThread(this, context, callback).start();
    }

}
