/*
 * Decides where a launched driver goes by trading the stored refresh token for a session. onCreate
 * reads the refresh token through LoginActivity.instance and sends it to the token endpoint. A
 * single session in the reply either opens MainActivity, asks for an update, blocks the user, or
 * clears the stored login and returns to LoginActivity. Session token, driver id and status are
 * kept in public fields reached through the static instance. While the screen is started, a
 * connectivity receiver swaps the loading layout for the offline layout when no network is active.
 */
package com.cymeza.driver.Intro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.cymeza.driver.Activity.Activity_Contact_Us;
import com.cymeza.driver.R;
import com.cymeza.driver.Truck.MainActivity;
import com.cymeza.driver.Utils.MessageDialog;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.DriverSession;
import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.binding.ActivitySplashBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set in onCreate to the current splash screen so its public session fields can be reached
     * from other classes.
     */
    public static SplashActivity instance;

    private Timer timer;
    /**
     * Counted up by the timer started in onCreate; it reaches 3 after the ticks at 0, 1 and 2
     * seconds, when the timer cancels itself.
     */
    private int elapsedSeconds = 0;
    /**
     * driverStatus is filled from the driver status field of the token response.
     */
    public int mode = 0, driverStatus = 0;
    public int userType = 1;
    public int flag = 0;

    private Dialog updateDialog;
    private ConnectivityReceiver networkReceiver;

    /**
     * Filled from the token reply only when its message is done; it stays 0 until then.
     */
    public int driverId;
    public String token = "";

    private ActivitySplashBinding binding;
    /**
     * Read once in onCreate, before checkAppVersion sends it to getToken.
     */
    private String refreshToken = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        instance = this;

        // Requires a LoginActivity created earlier in this process, since prefs is reached only
        // through its static instance.
        LoginActivity.instance.prefs.getString("user_number", "");
        refreshToken = LoginActivity.instance.prefs.getString("refresh_token", "");

        // The request starts before the timer, and all navigation happens in its callback rather
        // than on a timer tick.
        checkAppVersion();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // At the third tick elapsedSeconds is 2: the timer is cancelled, and the
                        // count still rises to 3.
                        if (elapsedSeconds == 2) {
                            timer.cancel();
                        }
                        elapsedSeconds++;
                    }
                });
            }
        }, 0, 1000); // هر 1000 میلی‌ثانیه یک بار اجرا می‌شود
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling a Timer that already cancelled itself has no effect, so this only matters
        // within the first ticks.
        timer.cancel();
    }

    private void checkAppVersion() {

        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);

        Call<MainResponse> call = apiService.getToken(refreshToken);
        call.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                if (response.isSuccessful()) {
                    List<DriverSession> Info = response.body().getTokens();

                    // Exactly one session is expected; an empty list or more than one entry clears
                    // prefs and returns to LoginActivity, the same as login_again.
                    if (Info.size() == 1) {
                        // Fields are filled before the block and version checks, so they hold the
                        // session values even while the update or block dialog is shown.
                        if (Info.get(0).getMessage().equals("done")) {

                            // token and driverId are set here for other screens to read through the
                            // public fields.
                            token = Info.get(0).getToken();
                            driverStatus = Info.get(0).getDriverStatus();
                            driverId = Info.get(0).getDriverId();

                            if (Info.get(0).getBlockUser() == 0) {
                                // Only app version 1 passes; every value of mode opens
                                // MainActivity, and the splash finishes so Back does not return to
                                // it.
                                if (1 == Info.get(0).getAppVersion()) {
                                    startActivity(
                                            mode == 0 ? new Intent(SplashActivity.this, MainActivity.class) :
                                                    mode == 1 ? new Intent(SplashActivity.this, MainActivity.class) :
                                                            new Intent(SplashActivity.this, MainActivity.class));
                                    finish();
                                } else {
                                    // Any other version shows a full-screen update dialog;
                                    // cancelling it finishes the splash, and its button opens the
                                    // download link from the reply in a browser and then finishes.
                                    updateDialog = new Dialog(SplashActivity.this, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
                                    updateDialog.setContentView(R.layout.update);
                                    updateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialogInterface) {
                                            finish();
                                        }
                                    });
                                    Button dialogBtn = updateDialog.findViewById(R.id.btn_up);
                                    String downloadLink = Info.get(0).getDownloadLink();
                                    dialogBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                            intent.setData(Uri.parse(downloadLink));
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                                    updateDialog.show();
                                }
                            } else {
                                // A nonzero blockUser shows an alert that cannot be cancelled;
                                // Close finishes the splash, while Contact opens
                                // Activity_Contact_Us without finishing, leaving the splash
                                // underneath.
                                AlertDialog.Builder dialog = new AlertDialog.Builder(SplashActivity.this, R.style.AlertDialogCustom);
                                dialog.setTitle("کاربر گرامی");
                                dialog.setMessage("شما اجازه دسترسی ندارید.لطفا با پشتیبانی تماس بگیرید.");
                                dialog.setCancelable(false);
                                dialog.setNegativeButton("بستن", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                                dialog.setPositiveButton("تماس", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(new Intent(SplashActivity.this, Activity_Contact_Us.class));
                                    }
                                });
                                AlertDialog alert = dialog.create();
                                alert.show();
                            }
                        } else if (Info.get(0).getMessage().equals("login_again")) {
                            // Clearing removes every stored key, including user_login, so the new
                            // LoginActivity stays on its phone page instead of redirecting back
                            // here.
                            LoginActivity.instance.prefsEditor = LoginActivity.instance.prefs.edit();
                            LoginActivity.instance.prefsEditor.clear().apply();
                            finish();
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        } else {
                            // Any other message leaves the user on the splash with an error dialog
                            // and no navigation.
                            new MessageDialog(SplashActivity.this, "خطایی رخ داده است").show2();
                        }
                    } else {
                        LoginActivity.instance.prefsEditor = LoginActivity.instance.prefs.edit();
                        LoginActivity.instance.prefsEditor.clear().apply();
                        finish();
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    }
                } else
                    onFailure(call, null);
            }

            // The connectivity receiver shows the offline layout; a failed request while online
            // shows the error.
            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // Also called with a null Throwable from onResponse for non-2xx statuses; the
                // splash stays open behind the dialog.
                new MessageDialog(SplashActivity.this, getResources().getString(R.string.error_msg)).show2();
            }
        });
    }

    @Override
    public void onStart() {

        super.onStart();

        // Initialize and register the network receiver
        networkReceiver = new ConnectivityReceiver();
        // Registered here and removed in onStop, so the receiver acts only while the screen is
        // started; the calls must stay paired, since unregisterReceiver throws for a receiver that
        // is not registered.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    @Override
    public void onStop() {

        // Unregister the network receiver
        unregisterReceiver(networkReceiver);

        super.onStop();
    }

    private class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A missing active network, or one that is neither connected nor connecting, counts as
            // offline.
            boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

            // Only loss of connection is handled; a later reconnect does not bring back the
            // loading layout.
            if (!isConnected) {
                binding.splashLoadingLayout.setVisibility(View.GONE);
                binding.internetLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
