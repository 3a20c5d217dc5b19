/*
 * Runs as a foreground service that keeps sending the device's position to the server.
 * onStartCommand creates a silent notification channel on API 26 and up, puts the service in the
 * foreground with a notification, then calls requestLocation. requestLocation starts a GpsTracker
 * whose listener formats each fix as "latitude,longitude" and passes it to sendLocation, which
 * posts it asynchronously through Retrofit and ignores the reply. The gpsTracker field is the only
 * tracking state: it is replaced on each start and stopped in onDestroy.
 */
package com.cymeza.driver.Service_Gps;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;

import lib.location.tracker.core.config.TrackingConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationService extends Service {

    private NotificationManager notificationManager;

    /**
     * Used both to create the channel and to build the notification; the two must match, or on API
     * 26 and up the notification would point at a channel that does not exist.
     */
    private String channelId = "channelId_loc_CymeZa";

    private lib.location.tracker.core.GpsTracker gpsTracker;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only driven through
        // startService or startForegroundService calls.
        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tracker is created only in onStartCommand, so it can still be null if the service is
        // destroyed before its first start.
        if (gpsTracker != null)
            gpsTracker.stop();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // NotificationChannel exists only from API 26; older builders ignore the channel ID.
        // Creating a channel whose ID already exists on later starts does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = "لوکیشن";
            String description = "اعلان برای پیگیری موقعیت";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            mChannel.setDescription(description);
            mChannel.enableVibration(false);
            // Together with enableVibration(false), this keeps the channel silent.
            mChannel.setSound(null, null);

            this.notificationManager = getSystemService(NotificationManager.class);
            this.notificationManager.createNotificationChannel(mChannel);

        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

        builder.setSmallIcon(R.drawable.logo_notif);
        builder.setContentTitle("اپلیکیشن " + getResources().getString(R.string.app_name));
        builder.setContentText("درخواست مشاهده موقعیت مکانی");

        Notification notification = builder.build();
        // From API 29 the three-argument form declares the foreground service type, as the
        // manifest declares it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // Every start reuses notification ID 1, so repeated starts update one notification
            // instead of adding more.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    | ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION | ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);

        } else {
            startForeground(1, notification);
        }


        // Each onStartCommand replaces the tracker: the old one stops before the new one starts.
        requestLocation();

        // START_STICKY asks the system to recreate the service after it is killed. The restart may
        // deliver a null intent, which is harmless here because the intent is never read.
        return START_STICKY;
    }

    public void requestLocation() {

        if (gpsTracker != null)
            gpsTracker.stop();
        gpsTracker = new lib.location.tracker.core.GpsTracker(this);
        gpsTracker.start(true, TrackingConfig.PRESET, new lib.location.tracker.core.TrackerListener() {
            @Override
            public void onLocation(Location location) {
                if (location != null) {

                    // Doubles are joined with Double.toString. For example, latitude 35.6891234
                    // and longitude 51.3890123 give "35.6891234,51.3890123".
                    String location_ordinate = location.getLatitude() + "," + location.getLongitude();

                    // Only strings longer than 15 characters are sent. The 21-character example
                    // above passes, while "35.7,51.4" (9 characters) is skipped.
                    if (location_ordinate.length() > 15) {
                        sendLocation(location_ordinate);
                    }
                }
            }
        });
    }

    /**
     * Sends one position to the server, identifying the driver by SplashActivity.instance.token,
     * so that static field must already be set in this process.
     */
    public void sendLocation(String location_ordinate) {

        // A new ApiService is built from ApiClient.getRetrofit() on each send, and the token is
        // read at that moment rather than cached.
        Call<MessageResponse> call = ApiClient.getRetrofit()
                .create(ApiService.class)
                .updateLocationDriver(SplashActivity.instance.token, location_ordinate);

        // The request runs off the main thread. Both callbacks are empty, so a failed or rejected
        // send is not retried; the next fix is sent independently.
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {

            }
        });

    }
}
