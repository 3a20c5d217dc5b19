/*
 * Shows rules text for one of two types chosen by radio buttons. onCreate loads type 1, and each
 * change of the checked button calls loadRegulation with that button's type. The reply's message
 * is rendered as HTML into the text view, and replies for a type no longer selected are ignored.
 */
package com.cymeza.driver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cymeza.driver.R;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;
import com.cymeza.driver.binding.ActivityRegulationBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegulationActivity extends AppCompatActivity {

    private ActivityRegulationBinding binding;
    private int shownType;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegulationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadRegulation(1);

        // Only radio_1 and radio_2 start a load; any other checked id is ignored.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.radio_1:
                    loadRegulation(1);
                    break;
                case R.id.radio_2:
                    loadRegulation(2);
                    break;
                default:
                    break;
            }


        });

        binding.backButton.setOnClickListener(v -> {
            finish();
        });
    }

    private void loadRegulation(int type) {

        // The rules of the last picked type are shown; a reply for an earlier pick is dropped.
        shownType = type;
        // The loading layout is shown again on every switch and hidden only by the callback of the
        // latest pick.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        Call<MessageResponse> call = ApiClient.getRetrofit().create(ApiService.class).getRules(type);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                // Example: tap type 2, then type 1. shownType is now 1, so when type 2's reply
                // arrives late, 2 != 1 and it returns without touching the views.
                if (type != shownType)
                    return;
                if (response.isSuccessful()) {
                    String res = response.body().getMsg();

                    binding.textGhavanin.setText(Html.fromHtml(res));
                    binding.loadingLayout.setVisibility(View.GONE);
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // A late failure of an earlier pick is dropped too, so no toast appears for a
                // request the user has moved away from.
                if (type != shownType)
                    return;
                binding.loadingLayout.setVisibility(View.GONE);
                Toast.makeText(RegulationActivity.this, getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
