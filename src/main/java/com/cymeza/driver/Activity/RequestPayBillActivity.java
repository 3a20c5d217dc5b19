/*
 * Lists the user's payment requests and can start or stop periodic location tracking. onCreate
 * shows a loading dialog and, when the splash activity's instance can be read, calls
 * loadPayRequests. That method fetches the requests with the session token and puts a new
 * RequestPayAdapter on the vertical list. startLocationService and stopLocationService take the
 * alarm manager and pending intent from MainActivity.instance, so that activity must exist first.
 */
package com.cymeza.driver.Activity;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.Service_Gps.LocationService;
import com.cymeza.driver.Truck.MainActivity;
import com.cymeza.driver.adapter.RequestPayAdapter;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.api.model.PaymentRequest;
import com.cymeza.driver.binding.ActivityRequestPayBillBinding;
import com.cymeza.driver.Utils.SessionGuard;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestPayBillActivity extends AppCompatActivity {

    private ActivityRequestPayBillBinding binding;
    private LoadingDialog loadingDialog;

    /**
     * Public and static, so code outside the class can call this activity's public methods; set in
     * onCreate.
     */
    public static RequestPayBillActivity instance;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRequestPayBillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        binding.payBillList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        loadingDialog = new LoadingDialog(this);
        // Shown before the guard. If SplashActivity.instance is null the read throws, the load is
        // skipped and the dialog stays up; cancelling it then finishes the activity.
        loadingDialog.show();
        try {
            int userType = SplashActivity.instance.userType;
            loadPayRequests();
        }catch (Exception ignore){

        }

        binding.backButton.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Each call replaces the adapter with the fresh list. It does not show the loading dialog
     * itself; it only dismisses it when the request ends.
     */
    public void loadPayRequests() {

        Call<MainResponse> callRequestList = ApiClient.getRetrofit().create((ApiService.class)).requestPayBill(SplashActivity.instance.token);
        callRequestList.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {

                if (response.isSuccessful()) {

                    List<PaymentRequest> paymentRequestList = response.body().getPaymentRequests();
                    RequestPayAdapter requestPayAdapter = new RequestPayAdapter(RequestPayBillActivity.this, paymentRequestList);
                    binding.payBillList.setAdapter(requestPayAdapter);

                    loadingDialog.dismiss();
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(RequestPayBillActivity.this, getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void startLocationService() {
        // RTC_WAKEUP fires the pending intent now and then about every fifteen minutes, waking the
        // device if needed. Setting it again with the same pending intent replaces the earlier
        // alarm.
        MainActivity.instance.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_FIFTEEN_MINUTES, MainActivity.instance.pendingIntent);
        Intent intent = null;

        // From Android O on, the service is first started as a foreground service; on every
        // version startService is then called with an intent for the same service.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {

            startForegroundService(new Intent(this, LocationService.class));
            intent = new Intent(this, LocationService.class);
        } else {
            intent = new Intent(this, LocationService.class);
        }
        startService(intent);
    }

    /**
     * Undoes startLocationService: cancels the repeating alarm and stops the service.
     */
    public void stopLocationService() {
        // Cancels by the same pending intent that setRepeating used, so MainActivity.instance must
        // still hold it.
        MainActivity.instance.alarmManager.cancel(MainActivity.instance.pendingIntent);
        stopService(new Intent(this, LocationService.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        new SessionGuard(this).ensureLoggedIn();
    }
}
