/*
 * Shows the user's tickets. onCreate sets up a vertical list and calls loadTickets, which fetches
 * tickets with the session token, sets a new TicketAdapter and hides the loading layout. The
 * ticket button opens a CodeSubmitSheet. The static instance lets outside code reach the activity,
 * e.g. to call loadTickets again.
 */
package com.cymeza.driver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.adapter.TicketAdapter;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.api.model.TicketMessage;
import com.cymeza.driver.binding.ActivityTicketsBinding;
import com.cymeza.driver.dialogs.CodeSubmitSheet;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketsActivity extends AppCompatActivity {

    public static TicketsActivity instance;
    private ActivityTicketsBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTicketsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        // The layout manager is set before any adapter arrives, so the list can lay out as soon as
        // loadTickets sets one.
        binding.ticketList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        loadTickets();

        binding.ticketButton.setOnClickListener(v -> {
            CodeSubmitSheet ticketSheet = new CodeSubmitSheet();
            // A fresh sheet has no tag yet, so getTag returns null and the sheet is shown
            // untagged.
            ticketSheet.show(getSupportFragmentManager(), ticketSheet.getTag());
        });

        binding.backButton.setOnClickListener(v -> {
            finish();
        });
    }

    public void loadTickets() {
        // Needs SplashActivity.instance to be set, since the token is read from it before the call
        // is made.
        Call<MainResponse> listCall = ApiClient.getRetrofit().create((ApiService.class)).listTickets(SplashActivity.instance.token);
        listCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {

                if (response.isSuccessful()) {
                    List<TicketMessage> ticketMessageList = response.body().getTickets();
                    TicketAdapter ticketAdapter = new TicketAdapter(TicketsActivity.this, ticketMessageList);
                    binding.ticketList.setAdapter(ticketAdapter);

                    // The loading layout is only hidden here and in onFailure, never shown again,
                    // so a later call to loadTickets refreshes the list without it.
                    binding.loadingLayout.setVisibility(View.GONE);
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                binding.loadingLayout.setVisibility(View.GONE);
                Toast.makeText(TicketsActivity.this, getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
