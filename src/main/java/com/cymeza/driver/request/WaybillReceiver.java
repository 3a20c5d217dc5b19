/*
 * Runs one tahvilBar request and maps its one-word reply to the user's next view. A caller builds
 * the object with a load id and a delivery code and calls execute, which shows a loading dialog,
 * enqueues the call and returns. On success the callback reaches into static references,
 * TripListFragment.current and WaybillSheet.instance, to refresh the list and close the sheet, so
 * both must be set when the reply arrives. Every callback path dismisses the loading dialog.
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
import com.cymeza.driver.dialogs.WaybillSheet;
import com.cymeza.driver.screens.TripListFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Confirms delivery of a load by its delivery code through the tahvilBar endpoint.
 */
public class WaybillReceiver {
    int loadId;
    /**
     * Held as an int, so the code is sent as a number, not as the typed text.
     */
    int deliveryCode;

    Context context;
    LoadingDialog loadingDialog;

    public WaybillReceiver(Context context,int loadId,int deliveryCode){
        this.context = context;
        this.loadId = loadId;
        this.deliveryCode = deliveryCode;
        loadingDialog=new LoadingDialog(context);
    }

    public void execute(){
        loadingDialog.show();
        // The arguments are sent in this order: key, loadId, deliveryCode.
        Call<MessageResponse> call= ApiClient.getRetrofit().create(ApiService.class).tahvilBar(SplashActivity.instance.token,loadId,deliveryCode);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                if (response.isSuccessful()){

                    // get result from server
                    MessageResponse result=response.body();
                    String msg=result.getMsg();

                    // "done" is the only reply that changes the screen: a confirmation, a reloaded
                    // trip list and a closed sheet.
                    if (msg.equals("done")){

                        new MessageDialog(context,context.getResources().getString(R.string.tahvil_shod)).show2();
                        // Reloading the list lets the delivered load show its new state without
                        // the user refreshing.
                        TripListFragment.current.loadItems();
                        WaybillSheet.instance.dismiss();
                    }else if (msg.equals("engheza")){
                        new MessageDialog(context,"کد وارد شده منقضی شده است.").show2();
                    }else if (msg.equals("wrong")){
                        new MessageDialog(context,context.getResources().getString(R.string.registered_shode)).show2();
                    }else
                        Toast.makeText(context, context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();


                    // Reached after every reply branch, including the toast for unknown replies.
                    loadingDialog.dismiss();
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // Non-2xx statuses land here too, with a null throwable that is never read.
                loadingDialog.dismiss();
                Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
