/*
 * Shows contact details fetched from the server. onCreate inflates the view binding, wires the
 * back image to finish the activity, then calls loadContactInfo. That method enqueues one request,
 * and its callback fills the address, email, phone and optional extra text from the first contact
 * in the reply. Either callback ends by hiding the loading layout, and a failure also shows the
 * shared error toast.
 */
package com.cymeza.driver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cymeza.driver.R;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.ContactInfo;
import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.binding.ContactUsBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Contact_Us extends AppCompatActivity {
    private ContactUsBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump here, before any view is inflated, lets the
        // interceptors set up in G, such as the default font, apply to this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(v -> {
            finish();
        });

        loadContactInfo();

    }

    private void loadContactInfo(){

        // The call runs asynchronously; Retrofit on Android delivers its callbacks on the main
        // thread, so the views can be set there directly.
        Call<MainResponse> callContact = ApiClient.getRetrofit().create((ApiService.class)).getInfoBazargah();
        callContact.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                // An unsuccessful response or a network failure hides the loading layout and
                // shows the error.
                if (response.isSuccessful()){

                    List<ContactInfo> contactInfoList = response.body().getContacts();
                    // Only the first contact in the list is shown.
                    binding.addressText.setText(contactInfoList.get(0).getAddress());
                    binding.emailText.setText(contactInfoList.get(0).getEmail());
                    binding.phoneText.setText(contactInfoList.get(0).getPhone());
                    // An extra of "0" leaves the extra text view as laid out; any other value is
                    // parsed as HTML.
                    if (!contactInfoList.get(0).getExtra().equals("0")){
                        binding.extraText.setText(Html.fromHtml(contactInfoList.get(0).getExtra()));
                    }
                    binding.loadingLayout.setVisibility(View.GONE);
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                binding.loadingLayout.setVisibility(View.GONE);
                Toast.makeText(Activity_Contact_Us.this, getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });

    }

}
