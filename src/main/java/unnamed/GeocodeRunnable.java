/*
 * Resolves a place from the SIM's country name with a Geocoder, for the case where LocationThread
 * found a provider but no last known fix. It saves the locality and the country into the weather
 * config and then reports to the callback of the thread it was given. It reads that thread's
 * context and callback, so those fields must already be set when this runs. A found address is
 * posted to the main looper. When there is no SIM country, no address or an exception, the
 * callback gets two nulls directly on the running thread. The location argument is null on every
 * path here.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.configs.Configs;
import com.calldorado.configs.WeatherConfig;
import com.calldorado.util.TelephonyUtil;

import java.util.List;

class GeocodeRunnable implements Runnable {

    public final LocationThread thread;
    public final Geocoder geocoder;
    public final Configs configs;

    public GeocodeRunnable(LocationThread thread, Geocoder geocoder, Configs configs) {
        this.thread = thread;
        this.geocoder = geocoder;
        this.configs = configs;
    }

    @Override
    public void run() {
        final LocationThread thread = this.thread;
        final Context context = thread.context;
        List<Address> addresses = null;
        final LocationFetcher.LocationCallback callback = thread.callback;

        try {
            // With no SIM country name there is nothing to geocode, so the callback is told at
            // once with two nulls.
            if (TelephonyUtil.getSimCountry(context) == null || TelephonyUtil.getSimCountry(context).countryName == null) {
                if (callback != null) {
                    callback.locationFetched(null, null);
                }
                return;
            }

            // Asks for at most one match. This blocking lookup is the reason this code runs off
            // the main thread.
            addresses = geocoder.getFromLocationName(TelephonyUtil.getSimCountry(context).
                countryName, 1);
            if (addresses != null && addresses.size() > 0) {
                final Handler h = new Handler(Looper.getMainLooper());
                // The locality falls back step by step. For example, if the locality is null, the
                // country name is used instead. If that is null as well, the weatherLocation
                // already stored is kept.
                String locality = "";
                if (addresses.get(0) != null) {
                    if (addresses.get(0).getLocality() == null) {
                        locality = addresses.get(0).getCountryName();
                    } else {
                        locality = addresses.get(0).getLocality();
                    }
                    ALog.INSTANCE.d("eG6", "address.getLocality() = " + addresses.get(0).getLocality());
                    ALog.INSTANCE.d("eG6","address.getCountryName() = " + addresses.get(0).getCountryName());
                }
                if (locality == null) {
                    locality = configs.getWeatherConfig().weatherLocation;
                }

                ALog.INSTANCE.d("eG6", "locality= " + locality);
                WeatherConfig weatherConfig = configs.getWeatherConfig();
                weatherConfig.weatherLocation = locality;
                // The value is written to the field and also saved under the same key, so the
                // in-memory config and the stored one match.
                weatherConfig.saveValue("weatherLocation", locality, true, false);
                if (addresses.get(0) != null && addresses.get(0).getCountryName() != null) {
                    WeatherConfig countryConfig = configs.getWeatherConfig();
                    countryConfig.saveValue("weatherCacheCountry", countryConfig.weatherCacheCountry = addresses.get(0).getCountryName(), true, false);
                }

                final List<Address> finalAddresses = addresses;
                // Only the success path is posted to the main looper. The failure paths call the
                // callback on this worker thread.
                h.post(() -> {
                    if (callback != null) {
                        callback.locationFetched(finalAddresses.get(0), null);
                    }
                });
                return;
            } else {
                if (callback != null) {
                    callback.locationFetched(null, null);
                }
                return;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.locationFetched(null, null);
            }
        }
    }
}
