/*
 * execute shows the loading dialog and calls driverLoading with the token, loadId and senderCode.
 * The reply's msg text then picks the outcome: "done" shows a success message and refreshes the
 * transfer views, "engheza" shows a fixed expired-code text, and "wrong" shows the
 * registered_shode string. Any other text, an HTTP error or a network failure gives the generic
 * error toast. The loading dialog is dismissed on every path.
 */
package com.cymeza.driver.request;

import android.content.Context;
import android.widget.Toast;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.MessageDialog;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;
import com.cymeza.driver.dialogs.TransferSheet;
import com.cymeza.driver.screens.TransferListFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Submits the sender's loading code for a load and refreshes the transfer views on success.
 */
public class RegisterRequestTask {

    Context context;
    LoadingDialog loadingDialog;

    int loadId;
    /**
     * Sent to the server as is, with loadId, to confirm the loading.
     */
    int senderCode;

    /**
     * Only stores the values and creates the loading dialog. Nothing is sent until execute.
     */
    public RegisterRequestTask(Context context, int loadId, int senderCode) {
        this.context = context;
        this.loadId = loadId;
        this.senderCode = senderCode;
        this.loadingDialog = new LoadingDialog(context);
    }

    public void execute() {
        loadingDialog.show();
        Call<MessageResponse> call = ApiClient.getRetrofit().create(ApiService.class).driverLoading(SplashActivity.instance.token, loadId, senderCode);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {
                    MessageResponse responseApi = response.body();
                    String result = responseApi.getMsg();
                    if (result.equals("done")) {
                        MessageDialog messageDialog = new MessageDialog(context, context.getResources().getString(R.string.bargiri_shod));
                        messageDialog.show2();
                        // On "done" the transfer list reloads and the sheet closes;
                        // TransferListFragment.current and TransferSheet.instance must be set.
                        TransferListFragment.current.loadItems();
                        TransferSheet.instance.refresh();
                    } else if (result.equals("engheza")) {
                        MessageDialog messageDialog = new MessageDialog(context, "کد وارد شده منقضی شده است.");
                        messageDialog.show2();
                    } else if (result.equals("wrong")) {
                        MessageDialog messageDialog = new MessageDialog(context, context.getResources().getString(R.string.registered_shode));
                        messageDialog.show2();
                    } else {
                        Toast.makeText(context, "" + context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    }

                    // The dialog closes after whichever message branch ran.
                    loadingDialog.dismiss();
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
