/*
 * Bottom sheet for confirming delivery of a WaybillLoad passed under "info_waybills" with a
 * five-character code. It works like TransferSheet on the same layout. It calls generateCode for
 * the load and starts binding.countDown with the number in the reply. It also shows the load name
 * and the recipient's name and phone. When a valid code is entered, it runs WaybillReceiver with
 * the load id and the code. The token comes from SplashActivity.instance, and the sheet is exposed
 * through the static instance field.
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
import com.cymeza.driver.api.model.MessageResponse;
import com.cymeza.driver.api.model.WaybillLoad;
import com.cymeza.driver.binding.FragmentInsertSenderCodeBinding;
import com.cymeza.driver.request.WaybillReceiver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaybillSheet extends BottomSheetDialogFragment {
    WaybillLoad waybill;
    public static WaybillSheet instance;
    private FragmentInsertSenderCodeBinding binding;
    public WaybillSheet() { }

    private void requestCode() {

        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        // Uses generateCode, where TransferSheet calls generateCodeSender; the reply is handled
        // the same way.
        Call<MessageResponse> call = apiService.generateCode(SplashActivity.instance.token, waybill.getLoadId());

        // runs the request asynchronously
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {

                    String millisLeft = response.body().getMsg();

                    // Any reply other than the sentinel string must parse as an int, or parseInt
                    // throws inside this callback.
                    if(!millisLeft.equals("fuiler"))
                    {
                        binding.countDown.start(Integer.parseInt(millisLeft));

                    }
                }
            }

            // Transport failures are dropped silently: no toast is shown and the countdown does
            // not start.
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


        // The arguments must hold a WaybillLoad under this key, or the lines below throw.
        waybill=(WaybillLoad) bundle.getSerializable("info_waybills");

        // only loads once the splash data is available
        try {
            // If SplashActivity.instance is null, this read throws and requestCode is skipped.
            int userType = SplashActivity.instance.userType;

            requestCode();
        } catch (Exception e) {

        }

        // titleButton is not set here, so it keeps the text from the layout.
        binding.titleText.setText(waybill.getLoadName());
        binding.nameText.setText("گیرنده: "+waybill.getRecipientName());
        binding.phoneText.setText(waybill.getRecipientPhone());

        binding.senderCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "01234" passes this check and is sent as 1234, because parsing drops leading
                // zeros.
                if(binding.senderCodeField.length() == 5){
                    int code = Integer.parseInt(binding.senderCodeField.getText().toString());
                    WaybillReceiver task =new WaybillReceiver(getActivity(),waybill.getLoadId(),code);
                    task.execute();
                }else
                {
                    // Shown for any length other than five, for example four or six characters.
                    Toast.makeText(getActivity(), "لطفا کد تحویل را وارد کنید", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return binding.getRoot();
    }
}
