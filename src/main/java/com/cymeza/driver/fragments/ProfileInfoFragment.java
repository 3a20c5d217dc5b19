/*
 * Shows the signed-in driver's name, family name, bargir and plate from the server. It also offers
 * a button that asks ProfileActivity to switch to the fragment for type 1. onCreateView inflates
 * the binding before loadProfile enqueues the call, and the binding is reused later inside the
 * asynchronous callback.
 */
package com.cymeza.driver.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cymeza.driver.Activity.ProfileActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.DriverProfile;
import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.binding.ProfileFragmentBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileInfoFragment extends Fragment {
    private ProfileFragmentBinding binding;

    private void loadProfile() {
        // The request is authorised with SplashActivity.instance.token; failures are ignored, so
        // the fields just stay blank.
        ApiClient.getRetrofit().create(ApiService.class).getInfoProfile(SplashActivity.instance.token).enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                if (response.isSuccessful()) {
                    // Only the first DriverProfile in the list is shown. An empty list leaves all
                    // fields blank.
                    List<DriverProfile> profile = response.body().getProfileInfos();
                    if (profile.size() > 0) {
                        binding.txtName.setText(profile.get(0).getFirstName());
                        binding.txtFamily.setText(profile.get(0).getLastName());
                        binding.txtBargir.setText(profile.get(0).getBargirName());
                        // Joins the plate serial, the literal "ایران-" and the three plate parts
                        // with no separators. For example, serial "12" with parts "3", "4" and "5"
                        // shows "12ایران-345".
                        binding.txtPlak.setText(profile.get(0).getPlateSerial() + "ایران-" + profile.get(0).getPlate1() + profile.get(0).getPlate2() + profile.get(0).getPlate3());
                    }
                }

            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ProfileFragmentBinding.inflate(inflater, container, false);
        // Reading SplashActivity.instance.userType throws if that instance is null. In that case
        // loadProfile is skipped and the fields stay empty.
        try {
            int userType = SplashActivity.instance.userType;
            loadProfile();
        } catch (Exception ex) {
        }
        binding.btnEditNov.setOnClickListener(view -> {
            // The switch goes through the static ProfileActivity.instance, so it relies on that
            // activity hosting this fragment.
            ProfileActivity.instance.showFragmentByType(1);
        });
        return binding.getRoot();
    }
}
