/*
 * Bottom sheet for confirming a loading with a code, for a LoadDetail passed under "info_havale".
 * On creation it shows the load name, sender name and phone, and calls generateCodeSender for the
 * load through requestCode. When the reply is a number, requestCode starts binding.countDown with
 * it. The confirm button accepts only a five-character entry, parses it and runs
 * RegisterRequestTask with the load id. refresh, reachable through the static instance, dismisses
 * the sheet.
 */
package com.cymeza.driver.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.LoadDetail;
import com.cymeza.driver.api.model.MessageResponse;
import com.cymeza.driver.binding.FragmentInsertSenderCodeBinding;
import com.cymeza.driver.request.RegisterRequestTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferSheet extends BottomSheetDialogFragment {
    LoadDetail transfer;
    public static TransferSheet instance;
    private FragmentInsertSenderCodeBinding binding;
    public TransferSheet() { }

    private void requestCode() {

        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<MessageResponse> call = apiService.generateCodeSender(SplashActivity.instance.token, transfer.getLoadId());

        // runs the request asynchronously
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {

                    // The message is either the sentinel string checked below or a number passed
                    // to countDown.start. Any other text makes parseInt throw inside this
                    // callback.
                    String millisLeft = response.body().getMsg();

                    // On the sentinel, a non-2xx response or a transport failure, nothing is shown
                    // and the countdown does not start.
                    if(!millisLeft.equals("fuiler"))
                    {
                        binding.countDown.start(Integer.parseInt(millisLeft));

                    }
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {

            }
        });


    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentInsertSenderCodeBinding.inflate(inflater, container, false);
        instance = this;
        Bundle bundle = getArguments();
        LoadingDialog progress = new LoadingDialog(getActivity());

        // Set in code because WaybillSheet inflates the same layout and leaves this button's text
        // unchanged.
        binding.titleButton.setText("بارگیری");


        transfer=(LoadDetail) bundle.getSerializable("info_havale");

        // only loads once the splash data is available
        try {
            // If SplashActivity.instance is null, this read throws, requestCode is skipped and no
            // countdown starts.
            int userType = SplashActivity.instance.userType;

            requestCode();
        } catch (Exception e) {

        }

        // These lines run after requestCode has only enqueued the call, so they do not wait for
        // the server.
        binding.titleText.setText(transfer.getLoadName());
        binding.nameText.setText("فرستنده: "+transfer.getSenderName());
        binding.phoneText.setText(transfer.getSenderPhone());

        binding.senderCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // length() counts characters. "12345" passes, and leading zeros are lost in
                // parsing, so "01234" is sent as 1234.
                if(binding.senderCodeField.length() == 5){
                    int code = Integer.parseInt(binding.senderCodeField.getText().toString());
                    RegisterRequestTask task =new RegisterRequestTask(getActivity(),transfer.getLoadId(),code);
                    task.execute();
                }else
                {
                    Toast.makeText(getActivity(), "لطفا کد تحویل را وارد کنید", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Called once the loading is registered: the sender code is used up, so the sheet closes while
     * the transfer list reloads.
     */
    public void refresh() {
        // Only dismisses the sheet; this method reloads nothing.
        dismiss();
    }
}
