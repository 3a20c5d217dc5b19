/*
 * Sends the driver's license step of the profile to completeProfile as a multipart form, then
 * reacts to the server's one-word reply. A caller builds the object and calls execute, which shows
 * a loading dialog, assembles the form and enqueues the call without blocking. The callbacks read
 * and write shared state through the static SplashActivity.instance and ProfileActivity.instance,
 * so both must exist when they run. Every path through the callbacks dismisses the loading dialog
 * once.
 */
package com.cymeza.driver.request;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cymeza.driver.Activity.ProfileActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LicenseUploader {
    Context context;
    LoadingDialog loadingDialog;
    /**
     * Set only by the four-argument constructor and read only when type is 1, so type 1 needs that
     * constructor.
     */
    File imageFile;
    /**
     * 1 sends the form with a picture and license_upload "1"; any other value sends license_upload
     * "0" and no file.
     */
    int type;

    public LicenseUploader(Context context,int type){
        this.context = context;
        this.type = type;
        loadingDialog=new LoadingDialog(context);
    }

    /**
     * Only pictureFile is stored, as imageFile; documentFile is not kept.
     */
    public LicenseUploader(Context context, File documentFile, File pictureFile,int type){
        this.context = context;
        this.imageFile = pictureFile;
        this.type = type;
        loadingDialog=new LoadingDialog(context);
    }

    public void execute(){
        loadingDialog.show();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM gives the body the multipart/form-data content type, so the server reads each part
        // as a form field.
        builder.setType(MultipartBody.FORM);

        if (type==1) {
            builder.addFormDataPart("license_upload","1");
            File file = new File(imageFile.getAbsolutePath());

            try {
                // The filename is URL-encoded, so "my photo.jpg" is sent as "my+photo.jpg" and
                // non-ASCII characters become %XX escapes.
                builder.addFormDataPart("img_kartsabz", URLEncoder.encode(imageFile.getName(), "utf-8"),
                        RequestBody.create(MediaType.parse("multipart/form-data;charset=utf-8"), file));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }else {
            builder.addFormDataPart("license_upload","0");
        }

        // Added after the branch so both the picture and no-picture forms carry the key, read from
        // SplashActivity at call time.
        builder.addFormDataPart("api_key", SplashActivity.instance.token);
        MultipartBody body=builder.build();

        Call<MessageResponse> call= ApiClient.getRetrofit().create(ApiService.class).completeProfile(body);
        // enqueue returns at once, and Retrofit on Android delivers both callbacks on the main
        // thread, where the dialogs and toasts are shown.
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                if (response.isSuccessful()){

                    // get result from server
                    MessageResponse result=response.body();
                    String msg=result.getMsg();

                    // On "done", driverStatus is set to 4 and a dialog that cannot be cancelled is
                    // shown. Its only button closes ProfileActivity.
                    if (msg.equals("done")){
                        SplashActivity.instance.driverStatus = 4;

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setCancelable(false);
                        alertDialog.setMessage("اطلاعات شما جهت بررسی به کارشناسان ارسال شد.");
                        alertDialog.setPositiveButton("بستن", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                ProfileActivity.instance.finish();
                            }
                        });

                        alertDialog.create();
                        alertDialog.show();
                    }else {
                        // Any reply other than "done" gets the generic error toast.
                        Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                    }


                    // Reached after either branch, so the loading dialog closes whatever the reply
                    // was.
                    loadingDialog.dismiss();
                } else
                    onFailure(call, null);
            }

            // Also called with a null throwable for non-2xx statuses; t is never read, so the null
            // is harmless here.
            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();

                loadingDialog.dismiss();
            }
        });
    }


}
