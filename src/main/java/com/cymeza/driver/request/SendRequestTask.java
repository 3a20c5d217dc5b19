/*
 * execute shows a loading dialog and calls loadRequest with the token, the fare text, the tonnage
 * and loadId. Each msg code the server returns gets its own dialog. A "done" reply waits for the
 * user to close a confirmation that cannot be cancelled, and only then refreshes BidSheet.current
 * and reloads LoadListFragment.instance. Both static fields are read when the button is pressed,
 * not when the request is sent. "count_e", "selection" and "req_send" show msg_count_req,
 * msg_selection and msg_req_tekrari; anything else gives the error toast.
 */
package com.cymeza.driver.request;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.MessageDialog;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;
import com.cymeza.driver.screens.BidSheet;
import com.cymeza.driver.screens.LoadListFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a load request (fare, tonnage and load id) and maps the server's msg code to a dialog.
 */
public class SendRequestTask {

    Context context;
    LoadingDialog loadingDialog;
    int tonnage, loadId, typeFilter;
    /**
     * Kept as text and passed to the API unchanged, without parsing here.
     */
    String fare;

    /**
     * Only stores the arguments and prepares the loading dialog. The request goes out on execute.
     */
    public SendRequestTask(Context context, String fare, int tonnage, int loadId, int typeFilter) {
        this.context = context;
        this.fare = fare;
        this.tonnage = tonnage;
        this.loadId = loadId;
        this.typeFilter = typeFilter;
        this.loadingDialog = new LoadingDialog(context);
    }


    public void execute() {
        loadingDialog.show();
        // typeFilter is not sent; it is only used to reload the list after success.
        Call<MessageResponse> call = ApiClient.getRetrofit().create(ApiService.class).loadRequest(SplashActivity.instance.token, fare, tonnage, loadId);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {
                    MessageResponse responseApi = response.body();
                    String result = responseApi.getMsg();
                    // One variable is shared by the three message-only branches.
                    MessageDialog messageDialog;
                    if (result.equals("done")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                        builder.setTitle("کاربر گرامی");
                        builder.setMessage(context.getResources().getString(R.string.msg_send_req));
                        builder.setCancelable(false);
                        builder.setPositiveButton("بستن", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            // The bid sheet is refreshed before the load list reloads with the
                            // same typeFilter the caller passed in.
                            BidSheet.current.refresh();
                            LoadListFragment.instance.loadItems(typeFilter);
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else if (result.equals("count_e")) {
                        messageDialog = new MessageDialog(context, context.getResources().getString(R.string.msg_count_req));
                        messageDialog.show2();
                    } else if (result.equals("selection")) {
                        messageDialog = new MessageDialog(context, context.getResources().getString(R.string.msg_selection));
                        messageDialog.show2();
                    } else if (result.equals("req_send")) {
                        messageDialog = new MessageDialog(context, context.getResources().getString(R.string.msg_req_tekrari));
                        messageDialog.show2();
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    }

                    // The loading dialog closes after every msg branch, even while the "done"
                    // confirmation is still open.
                    loadingDialog.dismiss();
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // Dismissing first keeps the spinner from staying up behind the error toast.
                loadingDialog.dismiss();
                Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
