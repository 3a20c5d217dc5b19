package com.cymeza.driver.request;

import android.content.Context;
import android.widget.Toast;

import com.cymeza.driver.G;
import com.cymeza.driver.Intro.LoginActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a phone number and moves LoginActivity to the code page, counting down the time the
 * server returns.
 */
public class OtpSender {
    String phone;

    Context context;
    LoadingDialog loadingDialog;

    public OtpSender(Context context,String phone){
        this.context = context;
        this.phone = phone;
        loadingDialog=new LoadingDialog(context);
    }

    public void execute(){
        loadingDialog.show();
        // Uses the fixed G.apiKey instead of SplashActivity.instance.token, the value the other
        // requests send.
        Call<MessageResponse> call= ApiClient.getRetrofit().create(ApiService.class).registerDriver(phone, G.apiKey);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                if (response.isSuccessful()){

                    // get result from server
                    MessageResponse result=response.body();
                    String msg=result.getMsg();

                    // "fuiler" is the only reply treated as an error. Every other reply must parse
                    // as an int, the milliseconds left for switchPage's countdown.
                    if (msg.equals("fuiler"))
                        Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                    else
                        LoginActivity.instance.switchPage(Integer.parseInt(msg));


                    loadingDialog.dismiss();
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // On failure the dialog is dismissed before the toast, the reverse of the other
                // handlers.
                loadingDialog.dismiss();
                Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
            }
        });
    }
}
