/*
 * Tests the background location path against the DriverServer test server. MainActivity's alarm
 * PendingIntent and a boot broadcast each start LocationService; the service registers one GPS
 * listener, runs in the foreground with its notification, and sends the fixes it gets to the
 * server as the driver's lat_long. Permissions and the GPS provider are set on the shadows before
 * sign-in so the app sees them from its start. The main looper is advanced by hand, so each timed
 * step runs only when the test lets it.
 */
package com.cymeza.driver;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.cymeza.driver.Service_Gps.LocationService;
import com.cymeza.driver.Truck.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import org.robolectric.android.controller.ServiceController;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LocationTest extends AppTestBase {

    @Test
    public void alarmAndBootStartTheServiceWhoseFixesReachTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // Fine and coarse location are granted before MainActivity exists, so its permission
        // request finds them already granted.
        shadowApp.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = (MainActivity) follow(signIn());

        // MainActivity exposes the alarm's PendingIntent, so firing it by hand stands for the
        // alarm going off.
        main.pendingIntent.send(); // the alarm fires
        idle();
        assertEquals(LocationService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        // Cleared so that the boot check below sees only the service that the broadcast started.
        shadowApp.clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(LocationService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());

        ServiceController<LocationService> started = Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        LocationService service = started.startCommand(0, 2).get(); // started again: the tracker is replaced
        // One GPS listener after two starts: the first start's listener has been removed.
        assertEquals(1, shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("اپلیکیشن " + app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("channelId_loc_CymeZa", notification.getChannelId());

        shadowOf(lm).simulateLocation(fix(35.7, 51.4)); // "35.7,51.4": too short to send
        idle();
        // The short fix was not sent, so the driver's lat_long stays null.
        assertNull(DriverServer.state().drivers.get(0).lat_long);
        // The main looper's clock moves 11 seconds on before the next fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        shadowOf(lm).simulateLocation(fix(35.71234, 51.40567));
        // The five-decimal fix is sent as "lat,lng"; the send does not happen at once, so it is
        // waited on.
        waitUntil(() -> "35.71234,51.40567".equals(DriverServer.state().drivers.get(0).lat_long));
        started.destroy();
        // Destroying the service removes its listener, so no fixes reach it afterwards.
        assertEquals(0, shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
    }

    /**
     * Both clocks are set to now, with accuracy 5, so each fix carries current wall-clock and
     * elapsed times.
     */
    private static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
