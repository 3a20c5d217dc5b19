/*
 * Marks a ticket as finished through finishTicket with the stored token and ticketId, showing a
 * loading dialog until the reply arrives. A "done" message shows a toast and reloads the list
 * through TicketsActivity.instance. Any other message, an HTTP error or a network failure ends
 * with the generic error toast. Each execute call enqueues a new request.
 */
package com.cymeza.driver.request;

import android.content.Context;
import android.widget.Toast;

import com.cymeza.driver.Activity.TicketsActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinishTicketTask {

    Context context;
    int ticketId;
    LoadingDialog loadingDialog;

    public FinishTicketTask(Context context, int ticketId) {
        this.context = context;
        this.ticketId = ticketId;
        this.loadingDialog = new LoadingDialog(context);
    }

    public void execute() {
        loadingDialog.show();
        Call<MessageResponse> call = ApiClient.getRetrofit().create(ApiService.class).finishTicket(SplashActivity.instance.token, ticketId);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {
                    String result = response.body().getMsg();
                    if (result.equals("done")) {
                        Toast.makeText(context, "انجام شد", Toast.LENGTH_SHORT).show();
                        // Relies on TicketsActivity.instance being set when the reply arrives.
                        TicketsActivity.instance.loadTickets();
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    }
                    loadingDialog.dismiss();
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
