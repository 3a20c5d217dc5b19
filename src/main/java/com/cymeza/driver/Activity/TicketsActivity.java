package com.cymeza.driver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.adapter.TicketAdapter;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.api.model.TicketMessage;
import com.cymeza.driver.binding.ActivityTicketsBinding;
import com.cymeza.driver.dialogs.CodeSubmitSheet;

import f.a.b.a.g_2;

import java.util.List;

import k.l;

public class TicketsActivity extends AppCompatActivity {

    public static TicketsActivity instance;
    private ActivityTicketsBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(g_2.b(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTicketsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        binding.ticketList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Called with no SplashActivity check, so a missing splash instance throws here and
        // crashes creation.
        loadTickets();

        binding.ticketButton.setOnClickListener(v -> {
            CodeSubmitSheet accountBottomSheet = new CodeSubmitSheet();
            // Shows the bottom sheet using its own tag.
            accountBottomSheet.d2(getSupportFragmentManager(), accountBottomSheet.W());
        });

        binding.backButton.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Public so the code submit sheet can reload the list after sending a ticket.
     */
    public void loadTickets() {
        k.b<MainResponse> listCall = ApiClient.getRetrofit().d((ApiService.class)).listTickets(SplashActivity.instance.title);
        listCall.j(new k.d_2<MainResponse>() {
            @Override
            public void b(k.b<MainResponse> call, l<MainResponse> response) {

                if (response.c()) {
                    List<TicketMessage> ticketMessageList = response.a().getTickets();
                    TicketAdapter ticketAdapter = new TicketAdapter(TicketsActivity.this, ticketMessageList);
                    binding.ticketList.setAdapter(ticketAdapter);

                    // The loading layout is hidden only after a successful response.
                    binding.loadingLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void a(k.b<MainResponse> call, Throwable t) {

            }
        });
    }

}
