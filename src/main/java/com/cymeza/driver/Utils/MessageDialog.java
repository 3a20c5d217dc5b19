/*
 * Shows a fixed message in an AlertDialog styled with AlertDialogCustom: the constructor stores
 * the context and text, and show2 builds and shows a dialog whose only button dismisses it.
 */
package com.cymeza.driver.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.cymeza.driver.R;

public class MessageDialog {


    Context context;
    String message;

    public MessageDialog(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    /**
     * Shows the message with a single close button.
     */
    public void show2(){

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setMessage(message)
                .setPositiveButton("بستن", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        // A new dialog is built on each call, so calling show2 twice stacks two dialogs.
        final AlertDialog alert = builder.create();
        alert.show();
    }
}
