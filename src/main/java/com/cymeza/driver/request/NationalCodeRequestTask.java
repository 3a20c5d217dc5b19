package com.cymeza.driver.request;

import android.content.Context;
import android.widget.Toast;

import com.cymeza.driver.Activity.ProfileActivity;
import com.cymeza.driver.Intro.SplashActivity;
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
 * Sends a national code and maps the reply text to a profile screen change or an error
 * message.
 */
public class NationalCodeRequestTask {
    String nationalCode;

    Context context;
    LoadingDialog loadingDialog;

    public NationalCodeRequestTask(Context context, String nationalCode){
        this.context = context;
        this.nationalCode = nationalCode;
        // One loading dialog per task; execute shows it and each callback path dismisses it.
        loadingDialog=new LoadingDialog(context);
    }

    /**
     * Shows the loading dialog, then issues the request asynchronously; the callbacks run later
     * and dismiss the dialog themselves.
     */
    public void execute(){
        // Shown before enqueue, so it is already up when a callback dismisses it.
        loadingDialog.show();
        // The request goes through getProfileByCodemeli, with nationalCode as the first argument and
        // SplashActivity.instance.token as the key.
        Call<MessageResponse> call= ApiClient.getRetrofit().create(ApiService.class).getProfileByCodemeli(nationalCode, SplashActivity.instance.token);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                // A non-2xx status is handed to onFailure with a null Throwable, which onFailure
                // never reads.
                if (response.isSuccessful()){

                    // get result from server
                    MessageResponse result=response.body();
                    String msg=result.getMsg();

                    // Replies are matched by exact, case-sensitive text; "done" switches the
                    // profile screen to fragment type 1.
                    if (msg.equals("done")){
                        // Needs ProfileActivity.instance to be set when the reply arrives.
                        ProfileActivity.instance.showFragmentByType(1);
                    }else if (msg.equals("error_driver")){
                        // Each known error code opens a one-button MessageDialog on the task's
                        // context; any other text falls to the toast.
                        new MessageDialog(context,context.getResources().getString(R.string.msg_error_driver)).show2();
                    }else if (msg.equals("error_codemeli")){
                        new MessageDialog(context,context.getResources().getString(R.string.msg_error_codemeli)).show2();
                    }else if (msg.equals("error_shahkar")){
                        new MessageDialog(context,context.getResources().getString(R.string.msg_error_shahkar)).show2();
                    } else
                        Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();


                    // Reached for every successful HTTP reply, whichever branch ran above.
                    loadingDialog.dismiss();
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // A network or conversion failure, or an HTTP error status, shows the same generic
                // error as an unknown reply.
                Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();

                // Every failure path ends here, so the dialog shown in execute is always
                // dismissed.
                loadingDialog.dismiss();
            }
        });
    }
}
