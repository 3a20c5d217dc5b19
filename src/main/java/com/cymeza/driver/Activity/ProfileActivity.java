/*
 * Leads the user through profile steps, one fragment at a time. onCreate stores the activity in
 * the static instance and, when the splash activity's instance can be read, calls loadProfile.
 * loadProfile asks the server for the profile state and puts the fragment for that step in the
 * container. showFragmentByType lets other code switch to a later step. Results for request codes
 * 100 and 101 arrive in onActivityResult, which compresses each image into pictureFile or
 * documentFile and previews it on PhotoFragment's buttons. Leaving by the back button or by Back
 * asks for confirmation first.
 */
package com.cymeza.driver.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;
import com.cymeza.driver.binding.ActivityProfileBinding;
import com.cymeza.driver.fragments.NationalCodeFragment;
import com.cymeza.driver.fragments.NumberEntryFragment;
import com.cymeza.driver.fragments.PhotoFragment;
import com.cymeza.driver.fragments.ProfileInfoFragment;
import com.cymeza.driver.Utils.ImageCompressor;
import com.cymeza.driver.Utils.SessionGuard;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Hold the compressed images from request codes 100 and 101; each stays null until that result
     * arrives with RESULT_OK.
     */
    public File pictureFile = null, documentFile = null;
    private ActivityProfileBinding binding;
    private LoadingDialog loadingDialog;

    /**
     * Public and static, so code outside the class can reach the latest created activity and its
     * files; set in onCreate.
     */
    public static ProfileActivity instance;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        loadingDialog = new LoadingDialog(this);
        // Reading SplashActivity.instance.userType throws when that instance is null. The empty
        // catch swallows it, so loadProfile runs only when the splash instance exists, and any
        // exception thrown inside loadProfile is swallowed too.
        try {
            int userType = SplashActivity.instance.userType;
            loadProfile();
        } catch (Exception ignored) {

        }

        binding.backButton.setOnClickListener(v -> {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

            builder.setMessage("می خواهی خارج بشی؟");
            builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            builder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.create();
            builder.show();
        });
    }

    private void loadProfile() {
        // The dialog stays up until a callback dismisses it; cancelling it finishes this activity,
        // as LoadingDialog does for every owner.
        loadingDialog.show();
        Call<MessageResponse> call = ApiClient.getRetrofit().create(ApiService.class).checkProfile(SplashActivity.instance.token);

        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                if (response.isSuccessful()) {

                    String res = response.body().getMsg();

                    // Maps the reply: "fuiler" offers a retry dialog, "0", "1" and "2" pick the
                    // first three steps, and any other text, e.g. "3", shows ProfileInfoFragment.
                    if (res.equals("fuiler")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this, R.style.AlertDialogCustom);
                        builder.setTitle("کاربر گرامی");
                        builder.setMessage("خطایی رخ داده است.لطفا مجدد تلاش کنید.");
                        // Not cancelable, so the user has to pick retry or close.
                        builder.setCancelable(false);
                        builder.setPositiveButton("تلاش مجدد", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // Retry starts a fresh request, which shows the loading dialog
                                // again.
                                loadProfile();
                            }
                        });
                        builder.setNegativeButton("بستن", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                ProfileActivity.this.finish();
                            }
                        });

                        AlertDialog dialog = builder.create();

                        dialog.show();
                    }else if (res.equals("0")) {
                        replaceFragment(new NationalCodeFragment());
                    } else if (res.equals("1")) {
                        replaceFragment(new NumberEntryFragment());
                    } else if (res.equals("2")) {
                        replaceFragment(new PhotoFragment());
                    } else {
                        replaceFragment(new ProfileInfoFragment());
                    }
                    // Reached for every successful reply, including "fuiler", so the loading
                    // dialog goes away even while the retry dialog is shown.
                    loadingDialog.dismiss();
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(ProfileActivity.this, getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes the current step's fragment. With no back stack entry, Back does not
        // return to that fragment but runs onBackPressed's confirmation.
        fragmentTransaction.replace(R.id.framlayoutProfile, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Types 1 to 3 map to the number, photo and info steps; any other value, including 0, leaves
     * the current fragment in place.
     */
    public void showFragmentByType(int type) {
        switch (type) {
            case 1:
                replaceFragment(new NumberEntryFragment());
                break;
            case 2:
                replaceFragment(new PhotoFragment());
                break;
            case 3:
                replaceFragment(new ProfileInfoFragment());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both cases need RESULT_OK and data with a URI. The URI's path is used as a file path for
        // compression, and PhotoFragment.instance must be set, since its binding shows the
        // preview.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    ImageCompressor imageCompressor = new ImageCompressor(this, new File(uri.getPath()));
                    pictureFile = imageCompressor.compressImage();
                    PhotoFragment.instance.binding.btnKartsabz.setImageURI(uri);
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    ImageCompressor imageCompressor = new ImageCompressor(this, new File(uri.getPath()));
                    documentFile = imageCompressor.compressImage();
                    PhotoFragment.instance.binding.btnSignature.setImageURI(uri);
                }
                break;

        }

    }

    @Override
    public void onBackPressed() {
        // Same confirmation as the back button: yes finishes, no only closes the dialog.
        // super.onBackPressed is not called, so Back alone never leaves.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

        builder.setMessage("می خواهی خارج بشی؟");
        builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        builder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.create();
        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after onCreate and after returning from another activity, not only
        // once.
        new SessionGuard(this).ensureLoggedIn();
    }
}
