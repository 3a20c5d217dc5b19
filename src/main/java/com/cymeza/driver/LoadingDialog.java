/*
 * Wraps one cancelable dialog showing the loading layout. Cancelling it, e.g. with Back, finishes
 * the owning activity.
 */
package com.cymeza.driver;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public class LoadingDialog {

    Dialog dialog;

    public LoadingDialog(Context context){
        dialog = new Dialog(context, R.style.NewDialog);
        dialog.setContentView(R.layout.loading);
        dialog.setCancelable(true);
        // The context is cast to AppCompatActivity here, so the context passed in must be one.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ((AppCompatActivity) context).finish();
            }
        });
    }
    public void show(){
        dialog.show();
    }
    public void dismiss(){
        dialog.dismiss();
    }
}
