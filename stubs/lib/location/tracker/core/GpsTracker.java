// Stands in for GpsTracker of lib.location.tracker: hands the fixes of Android's LocationManager to a TrackerListener.
package lib.location.tracker.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import lib.location.tracker.core.config.TrackingConfig;

public class GpsTracker {
    private final LocationManager locationManager;
    private LocationListener locationListener;

    public GpsTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Asks every enabled provider for fixes as config says, on the main thread; with lastKnownFirst the last known
     * fix of each provider is handed over at once. Without the location permission no fix comes.
     */
    public void start(boolean lastKnownFirst, TrackingConfig config, final TrackerListener listener) {
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocation(location);
            }

            // Abstract before API 30.
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            for (String provider : locationManager.getProviders(true)) {
                if (lastKnownFirst) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null)
                        listener.onLocation(last);
                }
                locationManager.requestLocationUpdates(provider, config.minTimeMillis, config.minDistanceMeters,
                        locationListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // No location permission.
        }
    }

    /** Stops the fixes that start asked for. */
    public void stop() {
        if (locationListener != null)
            locationManager.removeUpdates(locationListener);
    }
}
