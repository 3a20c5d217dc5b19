/*
 * Pays for a load from the wallet through paymentWalletLoad and turns the reply into one of
 * several dialogs. A successful payment starts a location service on
 * RequestPayBillActivity.instance. Either button of the dialog that follows stops that service and
 * refreshes InvoiceSheet.instance, so both of those static instances must still be set when the
 * user answers. "not_enough" offers to open WalletActivity, "paid" shows a message, and anything
 * else or any failure shows the error toast.
 */
package com.cymeza.driver.request;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cymeza.driver.Activity.BillLadingActivity;
import com.cymeza.driver.Activity.RequestPayBillActivity;
import com.cymeza.driver.Activity.WalletActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.MessageDialog;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;
import com.cymeza.driver.dialogs.InvoiceSheet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayBillTask {
    Context context;
    LoadingDialog loadingDialog;
    int loadId;

    public PayBillTask(Context context, int loadId) {
        this.context = context;
        this.loadId = loadId;
        loadingDialog = new LoadingDialog(context);
    }

    public void execute() {
        loadingDialog.show();
        Call<MessageResponse> call = ApiClient.getRetrofit().create(ApiService.class).paymentWalletLoad(SplashActivity.instance.token, loadId);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {
                    AlertDialog.Builder builder;
                    String resultResponse = response.body().getMsg();
                    if (resultResponse.equals("done")) {
                        // The service starts as soon as the server confirms payment. The dialog
                        // cannot be cancelled, so it is only stopped when one of the two buttons
                        // is pressed.
                        RequestPayBillActivity.instance.startLocationService();
                        builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                        builder.setTitle("کاربر گرامی");
                        builder.setMessage(context.getResources().getString(R.string.pay_done));
                        builder.setCancelable(false);
                        builder.setNegativeButton("بستن", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            RequestPayBillActivity.instance.stopLocationService();
                            InvoiceSheet.instance.refresh();
                        });
                        // Stops the service and refreshes the invoice sheet before opening
                        // BillLadingActivity with selectType 0.
                        builder.setPositiveButton("دریافت حواله", (dialogInterface, i) -> {
                            RequestPayBillActivity.instance.stopLocationService();
                            InvoiceSheet.instance.refresh();
                            dialogInterface.dismiss();
                            Intent intent = new Intent(context, BillLadingActivity.class);
                            intent.putExtra("selectType", 0);
                            context.startActivity(intent);
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else if (resultResponse.equals("not_enough")) {
                        builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                        builder.setTitle("کاربر گرامی");
                        builder.setMessage(context.getResources().getString(R.string.not_enough_wallet));
                        builder.setCancelable(false);
                        builder.setNegativeButton("بستن", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        });
                        builder.setPositiveButton("شارژ کیف پول", (dialogInterface, i) -> {
                            Intent intent = new Intent(context, WalletActivity.class);
                            context.startActivity(intent);
                            dialogInterface.dismiss();
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else if (resultResponse.equals("paid")) {
                        MessageDialog messageDialog = new MessageDialog(context, context.getResources().getString(R.string.pay_ghablan));
                        messageDialog.show2();
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    }
                    // The loading dialog closes after every msg branch, including while the
                    // success dialog waits for an answer.
                    loadingDialog.dismiss();
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // Both paths that are not a success clear the loading dialog, so it never stays
                // open after a reply or a failure.
                Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });
    }
}
