/*
 * Builds the driver's home screen. onCreateView inflates the binding, wires the slider and a
 * vertical load list, then starts one asynchronous getMainInfo call. Its answer fills the slides,
 * the main loads and the request badge, and hides the loading layout. The call is made only when
 * SplashActivity.instance can be read, and every result path checks isAdded first, so a fragment
 * that is already removed is not touched. Three buttons open BillLadingActivity with a selectType,
 * three open the loads market behind a profile status check, and the rest go straight to their
 * activities.
 */
package com.cymeza.driver.Truck.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeza.driver.Activity.BillLadingActivity;
import com.cymeza.driver.Activity.LoadsActivity;
import com.cymeza.driver.Activity.ProfileActivity;
import com.cymeza.driver.Activity.RequestPayBillActivity;
import com.cymeza.driver.Activity.WalletActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.Truck.MainActivity;
import com.cymeza.driver.adapter.ImageSliderAdapter;
import com.cymeza.driver.adapter.MainLoadAdapter;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.LoadItem;
import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.api.model.Slide;
import com.cymeza.driver.binding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home of MainActivity: slides, nearby loads and the request badge from getMainInfo, and the
 * buttons that open the other screens.
 */
public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView and read by the network callbacks, which may arrive after the fragment
     * is detached; they guard with isAdded.
     */
    private FragmentHomeBinding binding;
    private ImageSliderAdapter sliderAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // Created empty before the call so the slider has an adapter at once; the response only
        // swaps its slides in.
        sliderAdapter = new ImageSliderAdapter(getActivity());
        binding.imageSlider.setSliderAdapter(sliderAdapter);
        binding.recyclerNewpro.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // only loads once the splash data is available
        try {
            // Reading the field throws when SplashActivity.instance is null; the empty catch then
            // skips loadMainInfo, which also reads that instance for its token.
            int userType = SplashActivity.instance.userType;
            loadMainInfo();
        } catch (Exception e) {

        }

        binding.btnMenu.setOnClickListener(v -> ((MainActivity) requireActivity()).openMenuDrawer());

        // All three buttons open the same screen and differ only in the selectType value 0, 1 or
        // 2.
        binding.btnGHavale.setOnClickListener(v -> openBillLading(0));
        binding.btnGWaybill.setOnClickListener(v -> openBillLading(1));
        binding.btnHamlshode.setOnClickListener(v -> openBillLading(2));

        binding.btnGPayLoad.setOnClickListener(v -> startActivity(new Intent(getActivity(), RequestPayBillActivity.class)));
        binding.btnGProfile.setOnClickListener(v -> startActivity(new Intent(getActivity(), ProfileActivity.class)));
        binding.btnWallet.setOnClickListener(v -> startActivity(new Intent(getActivity(), WalletActivity.class)));

        // Three buttons share this one path, so all of them get the same driverStatus check.
        binding.btnGload.setOnClickListener(v -> openLoads());
        binding.btnGoLoads.setOnClickListener(v -> openLoads());
        binding.btnShowloads.setOnClickListener(v -> openLoads());

        return binding.getRoot();
    }

    private void loadMainInfo() {
        Call<MainResponse> call = ApiClient.getRetrofit().create(ApiService.class).getMainInfo(SplashActivity.instance.token);
        call.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                // An HTTP error and a detached fragment both go to onFailure with a null
                // Throwable; onFailure checks isAdded again, so a detached fragment gets neither a
                // toast nor a view change.
                if (response.isSuccessful() && isAdded()) {
                    // Lists the server leaves out arrive as null.
                    List<Slide> slides = response.body().getSlides();
                    List<LoadItem> mainLoads = response.body().getMainLoads();

                    sliderAdapter.setSlides(slides == null ? new ArrayList<>() : slides);
                    // A new MainLoadAdapter is set on each answer; a missing list becomes empty,
                    // which leaves the recycler with no rows.
                    binding.recyclerNewpro.setAdapter(new MainLoadAdapter(getActivity(), mainLoads == null ? new ArrayList<>() : mainLoads));
                    binding.imgReqconnter.setBadgeValue(response.body().getCountReq());

                    // The loading layout is hidden only here and in onFailure, so it stays up
                    // until the call ends one way or the other.
                    binding.loadingLayout.setVisibility(View.GONE);
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                if (isAdded()) {
                    binding.loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void openBillLading(int selectType) {
        Intent intent = new Intent(getActivity(), BillLadingActivity.class);
        intent.putExtra("selectType", selectType);
        startActivity(intent);
    }

    // As MainLoadAdapter's rows: the market opens only for an approved profile (driverStatus 3).
    private void openLoads() {
        // Any other value shows a dialog instead; its positive button dismisses it and opens
        // ProfileActivity, and its negative button only dismisses it.
        if (SplashActivity.instance.driverStatus == 3) {
            startActivity(new Intent(getActivity(), LoadsActivity.class));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle("کاربر گرامی");
            builder.setMessage(getString(R.string.msg_profile));
            builder.setPositiveButton("تکمیل پروفایل", (dialog, which) -> {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), ProfileActivity.class));
            });
            builder.setNegativeButton("بستن", (dialog, which) -> dialog.dismiss());
            builder.create().show();
        }
    }
}
