/*
 * Lists the driver's carried loads. onCreateView sets up a vertical recycler and calls loadItems
 * once when SplashActivity.instance is readable. loadItems shows the loading layout and asks
 * getLoadsCarried with the session token. On a successful answer to a still-attached fragment, it
 * fills the recycler with a CarriedAdapter, or shows the not-found layout when there is nothing.
 * Any failure hides the loading layout and shows the error toast.
 */
package com.cymeza.driver.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.adapter.CarriedAdapter;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.WaybillLoad;
import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.binding.FragmentBarehayeHamelShodehBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The loads the driver has carried.
 */
public class ItemListFragment extends Fragment {

    private FragmentBarehayeHamelShodehBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBarehayeHamelShodehBinding.inflate(inflater, container, false);
        binding.barehayeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // only loads once the splash data is available
        try {
            // A null SplashActivity.instance makes this read throw; the catch then skips
            // loadItems, so no request goes out without a token.
            int userType = SplashActivity.instance.userType;
            loadItems();
        } catch (Exception e) {

        }

        return binding.getRoot();
    }

    private void loadItems() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // Hides any earlier not-found message while the new answer is pending.
        binding.notFoundLayout.setVisibility(View.GONE);

        Call<MainResponse> call = ApiClient.getRetrofit().create(ApiService.class).getLoadsCarried(SplashActivity.instance.token);
        call.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                if (response.isSuccessful() && isAdded()) {
                    List<WaybillLoad> items = response.body().getCarriedLoads();
                    // A null list and an empty one are treated alike.
                    boolean empty = items == null || items.isEmpty();
                    if (!empty)
                        binding.barehayeRecycler.setAdapter(new CarriedAdapter(getActivity(), items));
                    else
                        binding.barehayeRecycler.setAdapter(null);
                    // With an empty answer the adapter is cleared and the not-found layout shows;
                    // otherwise that layout stays hidden.
                    binding.notFoundLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                    binding.loadingLayout.setVisibility(View.GONE);
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // Reached for transport errors and, with a null Throwable, for unsuccessful
                // responses or a detached fragment; isAdded keeps it from touching a fragment that
                // is gone.
                if (isAdded()) {
                    binding.loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
