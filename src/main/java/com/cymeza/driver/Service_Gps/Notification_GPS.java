/*
 * Starts LocationService whenever a broadcast arrives, whether it is the boot-completed action or
 * the PendingIntent that MainActivity builds for this receiver. On API 26 and up it uses
 * startForegroundService, which obliges the service to call startForeground soon after, as
 * LocationService.onStartCommand does. Each start reaches onStartCommand, and that method replaces
 * any running tracker.
 */
package com.cymeza.driver.Service_Gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class Notification_GPS extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Build.VERSION_CODES.O<= Build.VERSION.SDK_INT) {

            // This is followed by a plain startService with the same intent. Both calls land in
            // onStartCommand of one service instance.
            context.startForegroundService(new Intent(context, LocationService.class));
            context.startService(new Intent(context, LocationService.class));

        } else {

            context.startService(new Intent(context, LocationService.class));
        }

        // For a boot broadcast the same start calls run a second time. Because onStartCommand
        // stops the old tracker first, only one tracker remains active.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {

            if (Build.VERSION_CODES.O<= Build.VERSION.SDK_INT) {

                context.startForegroundService(new Intent(context, LocationService.class));
                context.startService(new Intent(context, LocationService.class));

            } else {

                context.startService(new Intent(context, LocationService.class));
            }
        }
    }
}
