package com.cymeza.driver.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.adapter.ChatAdapter;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.api.model.MessageResponse;
import com.cymeza.driver.api.model.TicketMessage;
import com.cymeza.driver.binding.ShowTicketsBinding;

import java.util.List;

import k.b;
import k.d_2;
import k.l;

/**
 * Shows the message thread of one ticket and sends replies to it.
 */
public class TicketDetailFragment extends Fragment {

    private ShowTicketsBinding binding;
    private int ticketId;
    LoadingDialog progress;


    public TicketDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ShowTicketsBinding.inflate(inflater, container, false);

        Bundle bundle = s();
        // A missing "ticketId" argument reads as 0, the same id used to create a new ticket.
        ticketId = bundle.getInt("ticketId");

        progress = new LoadingDialog(n());

        // The dialog is shown before loading and dismissed only when the chat list arrives
        // successfully.
        progress.show();

        binding.messagesRecycler.setLayoutManager(new LinearLayoutManager(n(), LinearLayoutManager.VERTICAL, false));

        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At least two characters are required here, while CodeSubmitSheet requires three.
                if (binding.messageEdit.length() > 1) {

                    progress.show();
                    String audioFile = binding.messageEdit.getText().toString().trim();
                    sendReply(audioFile);

                }
            }
        });


        loadItems();

        ImageView backImg = binding.backImage;

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                C().T0();
            }
        });

        return binding.getRoot();
    }

    private void loadItems() {


        ApiService apiService = ApiClient.getRetrofit().d(ApiService.class);
        b<MainResponse> call = apiService.getChats(SplashActivity.instance.title, ticketId);

        // runs the request asynchronously
        call.j(new d_2<MainResponse>() {
            @Override
            public void b(b<MainResponse> call, l<MainResponse> response) {
                if (response.c()) {
                    List<TicketMessage> items = response.a().getChats();
                    binding.messagesRecycler.setAdapter(new ChatAdapter(n(), items));

                    // Also closes the dialog shown by a send, because a successful send reloads
                    // through this method.
                    progress.dismiss();

                }
            }

            @Override
            public void a(b<MainResponse> call, Throwable t) {

            }
        });
    }

    private void sendReply(String audioFile) {

        ApiService apiService = ApiClient.getRetrofit().d(ApiService.class);
        b<MessageResponse> call = apiService.sendTicket(SplashActivity.instance.title, audioFile, ticketId);

        call.j(new d_2<MessageResponse>() {
            @Override
            public void b(b<MessageResponse> call, l<MessageResponse> response) {
                if (response.c()) {
                    if (response.a().getMsg().equals("done")) {

                        // On success the whole thread is refetched rather than the sent message
                        // being appended.
                        loadItems();

                        binding.messageEdit.setText("");

                    } else {
                        Toast.makeText(n(), n().getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void a(b<MessageResponse> call, Throwable t) {

            }
        });

    }
}
