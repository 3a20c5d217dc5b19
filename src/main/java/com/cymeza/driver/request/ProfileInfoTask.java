/*
 * Runs one profileInfoNov request and routes its reply to a dialog, a toast or a profile screen
 * change. execute shows a loading dialog, enqueues the call and returns; each callback path
 * dismisses the dialog. The callbacks change shared state on the static SplashActivity.instance
 * and ProfileActivity.instance, so both must be set when the reply arrives.
 */
package com.cymeza.driver.request;

import android.content.Context;
import android.widget.Toast;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.Activity.ProfileActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.MessageDialog;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a fleet (nov) number and type to profileInfoNov. The reply is either an error word or a number that
 * becomes SplashActivity's mode.
 */
public class ProfileInfoTask {
    String novNumber;
    int type;

    Context context;
    LoadingDialog loadingDialog;

    public ProfileInfoTask(Context context, String novNumber,int type){
        this.context = context;
        this.novNumber = novNumber;
        this.type = type;
        loadingDialog=new LoadingDialog(context);
    }

    public void execute(){
        loadingDialog.show();
        // The key is read from SplashActivity when execute runs, not when the task is built.
        Call<MessageResponse> call= ApiClient.getRetrofit().create(ApiService.class).profileInfoNov(novNumber,type, SplashActivity.instance.token);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                if (response.isSuccessful()){

                    // get result from server
                    MessageResponse result=response.body();
                    String out=result.getMsg();

                    // "error_sazman" gets its own message dialog and leaves all stored state
                    // unchanged.
                    if (out.equals("error_sazman")){
                        new MessageDialog(context,context.getResources().getString(R.string.msg_error_sazman)).show2();
                    }else if (out.equals("fuiler")){
                        Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                    } else {
                        // driverStatus is reset to 0 before moving to fragment type 2.
                        SplashActivity.instance.driverStatus = 0;
                        ProfileActivity.instance.showFragmentByType(2);

                        // The reply must be a decimal integer here: "3" sets mode to 3. This is
                        // assigned after the fragment switch.
                        SplashActivity.instance.mode = Integer.parseInt(out);
                    }


                    // Dismissed after every branch of a successful HTTP reply.
                    loadingDialog.dismiss();
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // Covers network failures and, with a null throwable, non-2xx statuses from
                // onResponse.
                Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();

                loadingDialog.dismiss();
            }
        });
    }
}
