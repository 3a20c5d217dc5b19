/*
 * Calls deleteRequest with the stored token and loadId and sorts the reply by its msg text into a
 * dialog, a message or a toast. An HTTP status that is not a success is passed to onFailure with a
 * null throwable, so error handling lives in one place. The list reload reads
 * LoadListFragment.instance when the user closes the confirmation, not when the request is sent.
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
import com.cymeza.driver.screens.LoadListFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Deletes the request for a load on the server and reloads the load list for typeFilter on success. The loading
 * dialog is shown for the whole call.
 */
public class DeleteRequestTask {

    /**
     * Used for the dialogs, toasts and string resources, so it has to be a context that can show
     * dialogs.
     */
    Context context;
    LoadingDialog loadingDialog;
    int loadId, typeFilter;

    /**
     * Only stores the arguments and prepares the loading dialog. Nothing is sent until execute.
     */
    public DeleteRequestTask(Context context, int loadId, int typeFilter) {
        this.context = context;
        this.loadId = loadId;
        this.typeFilter = typeFilter;
        this.loadingDialog = new LoadingDialog(context);
    }

    public void execute() {
        loadingDialog.show();
        // loadId is what is deleted; typeFilter is only used to refresh the list afterwards.
        Call<MessageResponse> call = ApiClient.getRetrofit().create(ApiService.class).deleteRequest(SplashActivity.instance.token, loadId);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {
                    String result = response.body().getMsg();
                    // "done" shows a confirmation that cannot be cancelled. The list reloads with
                    // typeFilter only after its button is pressed.
                    if (result.equals("done")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                        builder.setTitle("کاربر گرامی");
                        builder.setMessage(context.getResources().getString(R.string.msg_delete_req));
                        builder.setCancelable(false);
                        builder.setPositiveButton("بستن", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            LoadListFragment.instance.loadItems(typeFilter);
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else if (result.equals("n_delete")) {
                        MessageDialog messageDialog = new MessageDialog(context, context.getResources().getString(R.string.msg_selection_req));
                        messageDialog.show2();
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    }
                    // The loading dialog closes after every msg branch, while a "done"
                    // confirmation stays on screen.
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
