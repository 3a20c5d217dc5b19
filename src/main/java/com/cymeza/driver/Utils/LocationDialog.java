/*
 * Builds and shows a modal alert with two buttons: the positive one opens the system
 * location-source settings screen, and the negative one only closes the alert.
 */
package com.cymeza.driver.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public class LocationDialog {


    Context context;

    public LocationDialog(Context context) {
        this.context = context;
    }

    public void showLocationDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // setCancelable(false) stops the back key and outside touches from closing the alert, so
        // the user has to press one of the two buttons.
        builder.setMessage("لطفا ارتباط مکان یاب گوشی را روشن کنید")
                .setCancelable(false)
                .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // AlertDialog closes itself after a button click, so only the settings
                        // screen needs starting here.
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }
}
