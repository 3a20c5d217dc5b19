/*
 * Bottom sheet that sends a new ticket message typed by the user and, when the server accepts it,
 * closes itself and asks TicketsActivity to reload its tickets. The send button acts only when the
 * field holds more than two characters. It shows a LoadingDialog and passes the trimmed text to
 * submitCode, whose callback dismisses that dialog on every path. The token comes from
 * SplashActivity.instance, and the reload goes through TicketsActivity.instance.
 */
package com.cymeza.driver.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cymeza.driver.Activity.TicketsActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;
import com.cymeza.driver.binding.FragmentAddTicketBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodeSubmitSheet extends BottomSheetDialogFragment {

    private FragmentAddTicketBinding binding;
    private LoadingDialog progress;

    public CodeSubmitSheet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called in onCreate so the style is in place before the dialog itself is created.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddTicketBinding.inflate(inflater, container, false);

        progress = new LoadingDialog(getActivity());

        binding.btnsendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check counts untrimmed characters, so three spaces pass it and are sent as
                // an empty string after trim.
                if (binding.msgDriver.length() > 2) {

                    progress.show();

                    String message = binding.msgDriver.getText().toString().trim();

                    submitCode(message);
                }
            }
        });

        return binding.getRoot();
    }

    private void submitCode(String message) {

        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        // Ticket id 0 is passed here. TicketDetailFragment sends replies through the same
        // sendTicket call with the open ticket's id.
        Call<MessageResponse> call = apiService.sendTicket(SplashActivity.instance.token, message, 0);

        // runs the request asynchronously
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {
                    // Only the exact message "done" counts as accepted. Any other message, even
                    // with a 2xx status, shows the error toast and keeps the sheet open.
                    if (response.body().getMsg().equals("done")) {

                        dismiss();

                        // Requires TicketsActivity.instance to be set when the response arrives.
                        TicketsActivity.instance.loadTickets();

                    } else {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    }

                    // Reached for both "done" and other messages, so the loading dialog closes on
                    // every 2xx response.
                    progress.dismiss();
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
