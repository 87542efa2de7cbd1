/*
 * Runs on its own thread to find where the device is and to store a place name for weather. It
 * picks the best enabled provider, trying coarse accuracy first and then fine. With no provider,
 * it geocodes the SIM country name. With a provider, it takes that provider's last fix, or the
 * most accurate fix from LocationFetcher, and reverse-geocodes it to an address. With no fix at
 * all, it hands off to GeocodeRunnable on another thread. Each address found saves the locality
 * and country into the weather config and is posted to the callback on the main looper. Several
 * fallback paths call the callback directly on this thread. Two early returns never call it: a
 * null LocationManager, and a NullPointerException while choosing a provider.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.configs.WeatherConfig;
import com.calldorado.util.TelephonyUtil;

import java.util.List;
import java.util.Locale;

class LocationThread extends Thread{
    public final LocationFetcher fetcher;
    public final Context context;
    /**
     * May be null. Every delivery checks it first.
     */
    public final LocationFetcher.LocationCallback callback;
    public LocationThread(final LocationFetcher fetcher, final Context context,
                          final LocationFetcher.LocationCallback callback) {
        this.fetcher = fetcher;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Context context = this.context;
        // No Runnable is passed to the Thread constructor, so this call does nothing.
        super.run();

        try {
            final Configs configs = CalldoradoApplication.getInstance(context).configs;
            // These flags only decide which accuracy criteria are tried below. They do not stop
            // the later location calls.
            final boolean permissionCoarseLocation = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            final boolean permissionFineLocation = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            ALog.INSTANCE.d("eG6", "fetchLocation()    permissionCoarseLocation = " + permissionCoarseLocation + ",   " + "permissionFineLocation = " + permissionFineLocation);


            // Get the location manager
            final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            String bestProvider = null;
            if (locationManager == null) {
                ALog.INSTANCE.d("eG6", "locationManager is null");
                return;
            }
            final Criteria criteria = new Criteria();
            // Leaves out providers that may cost money.
            criteria.setCostAllowed(false);
            try {
                if (permissionCoarseLocation) {
                    criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                    // The second argument limits the choice to enabled providers.
                    bestProvider = locationManager.getBestProvider(criteria, true);
                }
                // Fine accuracy is tried only when coarse found nothing or was not permitted. So a
                // device with both permissions uses the coarse provider whenever one exists.
                if (bestProvider == null && (permissionFineLocation)) {

                    criteria.setAccuracy(Criteria.ACCURACY_FINE);
                    bestProvider = locationManager.getBestProvider(criteria, true);
                }
            } catch (NullPointerException ignored) {
                // The callback is not called on this path.
                return;
            }

            final String provider = bestProvider;
            if (provider == null) {
                ALog.INSTANCE.d("eG6", "Unable to fetch a location provider");

                Geocoder gcd = new Geocoder(context, Locale.getDefault());
                // When there is no provider, the SIM country name is the only input left. Without
                // it, the callback gets two nulls.
                if(TelephonyUtil.getSimCountry(context) != null && TelephonyUtil.getSimCountry(context).countryName != null) {
                    List<Address> addresses = gcd.getFromLocationName(TelephonyUtil.getSimCountry(context).
                        countryName,1);
                    if(addresses != null && addresses.size() >0) {
                        Handler h = new Handler(Looper.getMainLooper());
                        String locality = "";
                        // Uses the same fallback as the other address paths: the locality, then
                        // the country name, then the stored weatherLocation.
                        if(addresses.get(0).getLocality() == null) {
                            locality = addresses.get(0).getCountryName();
                        }else {
                            locality = addresses.get(0).getLocality();
                        }


                        if (locality == null) {
                            locality = configs.getWeatherConfig().weatherLocation;
                        }

                        ALog.INSTANCE.d("eG6", "locality= " + locality);
                        WeatherConfig weatherConfig = configs.getWeatherConfig();
                        weatherConfig.weatherLocation = locality;
                        weatherConfig.saveValue("weatherLocation", locality, true, false);
                        if(addresses.get(0) !=null && addresses.get(0).getCountryName() != null){
                            WeatherConfig countryConfig = configs.getWeatherConfig();
                            // The country is saved only when the address has one. An earlier
                            // cached country then stays as it was.
                            countryConfig.saveValue("weatherCacheCountry", countryConfig.weatherCacheCountry = addresses.get(0).getCountryName(), true, false);
                        }
                        final List<Address> finalAddresses = addresses;
                        h.post(() -> {
                            if (callback != null) {
                                callback.locationFetched(finalAddresses.get(0), null);
                            }
                        });
                        return;
                    }else {
                        if (callback != null) {
                            callback.locationFetched(null, null);
                        }
                    }
                } else if (callback != null) {
                    callback.locationFetched(null, null);
                }
                return;
            }
            ALog.INSTANCE.d("eG6", "weather test 1    provider = " + provider);
            android.location.Location lastLocation = null;
            // Any exception thrown here falls to the outer catch, which posts two nulls to the
            // main looper.
            lastLocation = locationManager.getLastKnownLocation(provider);

            if (lastLocation == null) {
                // Widens the search to every enabled provider and keeps the most accurate fix.
                lastLocation = LocationFetcher.getLastKnownLocation(context);
            }
            final android.location.Location fLastLocation = lastLocation;
            ALog.INSTANCE.d("eG6", "fetchLocation: " + lastLocation);

            if (lastLocation != null) {

                ALog.INSTANCE.d("eG6", "weather test 2");
                ALog.INSTANCE.d("eG6","Latitude = " + lastLocation.getLatitude());
                ALog.INSTANCE.d("eG6","Longtitude = " + lastLocation.getLongitude());
                try {

                    // Reverse geocoding runs only when a SIM country name is known. Otherwise the
                    // fix alone is delivered, with a null address.
                    if (TelephonyUtil.getSimCountry(context) != null && TelephonyUtil.getSimCountry(context).countryName != null) {
                        Geocoder gcd = new Geocoder(context, Locale.getDefault());
                        // Asks for the single nearest address to the fix's coordinates.
                        List<Address> addresses = gcd.getFromLocation(lastLocation.getLatitude(),
                            lastLocation.getLongitude(), 1);
                        final List<Address> finalAddresses = addresses;

                        if (addresses != null && addresses.size() > 0) {
                            String locality = "";
                            if (addresses.get(0) != null) {
                                if(addresses.get(0).getLocality() == null) {
                                    locality = addresses.get(0).getCountryName();
                                }else {
                                    locality = addresses.get(0).getLocality();
                                }
                                ALog.INSTANCE.d("eG6","address.getLocality() = " + addresses.get(0).getLocality());
                                ALog.INSTANCE.d("eG6","address.getCountryName() = " + addresses.get(0).getCountryName());

                            }
                            if (locality == null) {
                                locality = configs.getWeatherConfig().weatherLocation;
                            }

                            ALog.INSTANCE.d("eG6","locality= " + locality);
                            WeatherConfig weatherConfig = configs.getWeatherConfig();
                            weatherConfig.weatherLocation = locality;
                            weatherConfig.saveValue("weatherLocation", locality, true, false);
                            if(addresses.get(0) !=null && addresses.get(0).getCountryName() != null){
                                WeatherConfig countryConfig = configs.getWeatherConfig();
                                countryConfig.saveValue("weatherCacheCountry", countryConfig.weatherCacheCountry = addresses.get(0).getCountryName(), true, false);
                            }
                            ALog.INSTANCE.i("eG6",locality);
                            Handler h = new Handler(Looper.getMainLooper());

                            h.post(() -> {
                                if (callback != null) {

                                    // Delivers both the address and the fix. This is the only path
                                    // where both arguments are set.
                                    callback.locationFetched(finalAddresses.get(0), fLastLocation);
                                }
                            });
                        }else {
                            if (callback != null) {
                                // No address was found, so the fix is still passed on, directly on
                                // this thread.
                                callback.locationFetched(null, fLastLocation);



                            }
                        }
                    } else{
                        if (callback != null) {
                            callback.locationFetched(null, fLastLocation);



                        }
                    }

                } catch (final Exception e) {

                    // A failed geocode still posts the fix, with a null address, to the main
                    // looper.
                    ALog.INSTANCE.d("eG6", "weather test 3");
                    e.printStackTrace();
                    final Handler h = new Handler(Looper.getMainLooper());

                    h.post(()-> {
                        if(callback != null) {
                            callback.locationFetched(null,fLastLocation);
                        }

                    });

                }
            }
            else {
                ALog.INSTANCE.d("eG6", "weather test 4");
                Geocoder gcd = new Geocoder(context, Locale.getDefault());
                // There is a provider but no fix. The SIM-country lookup moves to another thread,
                // which reads this thread's context and callback.
                new Thread(new GeocodeRunnable( this, gcd, configs)).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any other failure posts two nulls on the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.locationFetched(null, null);
                }
            });
        }

        return;

    }

}
