/*
 * Runs one registerScore request and turns its one-word reply into a dialog or a toast. A caller
 * builds the object with the three ids and calls execute, which shows a loading dialog, enqueues
 * the call and returns. For both accepted replies the callback also closes the sheet held in the
 * static RatingSheet.instance, so that sheet must still be set when the reply arrives. Every
 * callback path dismisses the loading dialog.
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
import com.cymeza.driver.dialogs.RatingSheet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Submits a rating for a load of the given type. A confirmation is shown and RatingSheet closed for
 * both new and earlier submissions.
 */
public class RatingSubmitter {
    /**
     * Passed through unchanged as the load type argument of registerScore.
     */
    int selectType;
    /**
     * Sent as given; this class does no range check on the score.
     */
    int rating;
    int loadId;

    Context context;
    LoadingDialog loadingDialog;

    /**
     * Parameter order is selectType, loadId, rating. The API call passes them as rating, selectType,
     * loadId.
     */
    public RatingSubmitter(Context context,int selectType,int loadId,int rating){
        this.context = context;
        this.selectType = selectType;
        this.loadId = loadId;
        this.rating = rating;
        loadingDialog=new LoadingDialog(context);
    }

    public void execute(){
        loadingDialog.show();
        // The key is read from SplashActivity when execute runs.
        Call<MessageResponse> call= ApiClient.getRetrofit().create(ApiService.class).registerScore(SplashActivity.instance.token,rating,selectType,loadId);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                if (response.isSuccessful()){

                    // get result from server
                    MessageResponse result=response.body();
                    String msg=result.getMsg();


                    // "registered" and "done" differ only in the fixed message shown; both then
                    // close the rating sheet.
                    if (msg.equals("registered")){
                        new MessageDialog(context,"امتیاز شما ثبت شده است").show2();
                        // Dismissing the sheet on success stops the same rating being sent twice
                        // from it.
                        RatingSheet.instance.dismiss();
                    } else if (msg.equals("done")){
                        new MessageDialog(context,"با موفقیت ثبت شد").show2();
                        RatingSheet.instance.dismiss();
                    }else
                        Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();


                    // Reached after every reply branch, so the loading dialog never stays open
                    // after a 2xx response.
                    loadingDialog.dismiss();
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // The loading dialog is closed before the error toast appears.
                loadingDialog.dismiss();
                Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
