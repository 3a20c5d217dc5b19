/*
 * Shows the message thread of one ticket, whose id comes from the arguments under "ticketId", and
 * lets the user reply to it. onCreateView shows a LoadingDialog and calls loadItems, which fetches
 * the chats with the token from SplashActivity.instance and puts them in a new ChatAdapter.
 * Sending a reply shows the same dialog and posts the trimmed text with sendReply. On a "done"
 * message, sendReply calls loadItems again, and that reload's callback dismisses the dialog. Every
 * failure path dismisses the dialog and shows the error toast.
 */
package com.cymeza.driver.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketDetailFragment extends Fragment {

    private ShowTicketsBinding binding;
    private int ticketId;
    LoadingDialog progress;


    public TicketDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ShowTicketsBinding.inflate(inflater, container, false);

        Bundle bundle = getArguments();
        // getInt returns 0 when the key is missing. 0 is the id CodeSubmitSheet sends for a new
        // ticket, so loads and replies would then go out under id 0.
        ticketId = bundle.getInt("ticketId");

        progress = new LoadingDialog(getActivity());

        // Shown before the first load; only the callbacks of loadItems or sendReply dismiss it.
        progress.show();

        binding.messagesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Needs at least two characters before trimming. For example, "a" is ignored and
                // "ab" is sent.
                if (binding.messageEdit.length() > 1) {

                    progress.show();
                    String message = binding.messageEdit.getText().toString().trim();
                    sendReply(message);

                }
            }
        });


        loadItems();

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });

        return binding.getRoot();
    }

    private void loadItems() {


        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<MainResponse> call = apiService.getChats(SplashActivity.instance.token, ticketId);

        // runs the request asynchronously
        call.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                if (response.isSuccessful()) {
                    List<TicketMessage> items = response.body().getChats();
                    // A new adapter is set on every load, so after a reply the whole thread is
                    // shown again rather than the new message being appended.
                    binding.messagesRecycler.setAdapter(new ChatAdapter(getActivity(), items));

                    progress.dismiss();

                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void sendReply(String message) {

        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<MessageResponse> call = apiService.sendTicket(SplashActivity.instance.token, message, ticketId);

        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getMsg().equals("done")) {

                        // The dialog stays up here, because the reload's own callback dismisses it
                        // when its response arrives.
                        loadItems();

                        // The field is cleared only after the server accepts the reply, so a
                        // failed send keeps the typed text.
                        binding.messageEdit.setText("");

                    } else {
                        // A 2xx response whose message is not "done" goes down the same path as a
                        // transport failure.
                        onFailure(call, null);
                    }
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
