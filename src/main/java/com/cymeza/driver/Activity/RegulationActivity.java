package com.cymeza.driver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cymeza.driver.R;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;
import com.cymeza.driver.binding.ActivityRegulationBinding;

import f.a.b.a.g_2;

import k.l;

public class RegulationActivity extends AppCompatActivity {

    private ActivityRegulationBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(g_2.b(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegulationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadRegulation(1);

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

        binding.loadingLayout.setVisibility(View.VISIBLE);
        k.b<MessageResponse> call = ApiClient.getRetrofit().d(ApiService.class).getRules(type);
        call.j(new k.d_2<MessageResponse>() {
            @Override
            public void b(k.b<MessageResponse> call, l<MessageResponse> response) {

                if (response.c()) {
                    String res = response.a().getMsg();

                    binding.textGhavanin.setText(Html.fromHtml(res));
                    binding.loadingLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void a(k.b<MessageResponse> call, Throwable t) {

            }
        });
    }
}
