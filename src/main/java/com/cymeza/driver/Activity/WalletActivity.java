/*
 * Shows the wallet balance and a list of statistics for one of two types picked by radio buttons.
 * loadWallet shows a progress view and fetches statistics and balances with the session token and
 * type. It then writes the first balance through PersianFormatter and swaps in a new
 * WalletAdapter. The etebar button adds a WalletFragment over the screen, at most one at a time.
 */
package com.cymeza.driver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.adapter.WalletAdapter;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.Balance;
import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.api.model.WalletStatistic;
import com.cymeza.driver.binding.ActivityWalletBinding;
import com.cymeza.driver.dialogs.WalletFragment;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.Utils.SessionGuard;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends AppCompatActivity {

    /**
     * Type passed to loadWallet: 0 by default and for radio_1_w, 1 for radio_2_w.
     */
    private int selectedType = 0;
    private ActivityWalletBinding binding;
    private PersianFormatter amountFormatter;

    /**
     * Callable at any time after onCreate; binding and amountFormatter must already be set,
     * because the callback uses both.
     */
    public void loadWallet(int statusPay) {
        binding.progressWallet.setVisibility(View.VISIBLE);

        Call<MainResponse> call = ApiClient.getRetrofit().create(ApiService.class).getStatisticsWallet(SplashActivity.instance.token, statusPay);
        call.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {

                if (response.isSuccessful()) {

                    List<WalletStatistic> walletStatisticList = response.body().getStatistics();
                    List<Balance> balanceList = response.body().getBalances();

                    // With no balances, the balance text keeps what it showed before, e.g. the
                    // value from the previous type.
                    if (balanceList.size()>0)
                        binding.walletBalance.setText(amountFormatter.formatAmount(balanceList.get(0).getBalance()));

                    WalletAdapter walletAdapter = new WalletAdapter(WalletActivity.this, walletStatisticList);
                    binding.recyclerPayWallet.setAdapter(walletAdapter);

                    binding.progressWallet.setVisibility(View.GONE);
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                binding.progressWallet.setVisibility(View.GONE);
                Toast.makeText(WalletActivity.this, getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new LoadingDialog(this);

        binding.recyclerPayWallet.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        // Created before any loadWallet call below, since a successful reply formats the balance
        // with it.
        amountFormatter = new PersianFormatter();

        binding.radioGroupWallet.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.radio_1_w:
                    selectedType = 0;
                    break;
                case R.id.radio_2_w:
                    selectedType = 1;
                    break;
                // Any other checked id returns here, so the list is neither cleared nor reloaded.
                default:
                    return;
            }

            // Clearing the adapter first keeps the old type's rows from showing while the new
            // request runs.
            binding.recyclerPayWallet.setAdapter(null);
            loadWallet(selectedType);

        });

        // If SplashActivity.instance is null, the read throws and the empty catch skips the first
        // load; a later radio change still calls loadWallet.
        try {
            int userType = SplashActivity.instance.userType;
            loadWallet(selectedType);
        }catch (Exception ignore){

        }

        binding.backImage.setOnClickListener(v -> {
            finish();
        });

        binding.etebarButton.setOnClickListener(v -> {
            WalletFragment fragmentWallet = new WalletFragment();

            FragmentManager fragmentManager = getSupportFragmentManager();
            // One wallet fragment at a time: a further tap while it shows adds nothing.
            if (fragmentManager.findFragmentById(R.id.fromlayout_wallet) != null)
                return;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // With a back stack entry, Back pops the fragment and empties the container, so the
            // guard above lets the next tap add one again.
            fragmentTransaction.addToBackStack(null);
            // Adds on top of the list rather than replacing it.
            fragmentTransaction.add(R.id.fromlayout_wallet, fragmentWallet);
            fragmentTransaction.commit();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        new SessionGuard(this).ensureLoggedIn();
    }
}
