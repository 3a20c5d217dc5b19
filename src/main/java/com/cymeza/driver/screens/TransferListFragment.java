/*
 * Lists the driver's transfers. onCreateView records the fragment in current, sets up the recycler
 * and loads once when SplashActivity.instance can be read; loadItems can also be called again from
 * outside. Each call asks getHavaleBar with the session token, then either fills the list with a
 * HavaleAdapter or clears it and shows the not-found layout. On any failure it hides the loading
 * layout and shows the error toast.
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
import com.cymeza.driver.adapter.HavaleAdapter;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.LoadDetail;
import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.binding.FragmentHavaleBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The driver's transfers; RegisterRequestTask reloads it through the static current.
 */
public class TransferListFragment extends Fragment {

    public static TransferListFragment current;
    private FragmentHavaleBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHavaleBinding.inflate(inflater, container, false);
        // Updated on each view creation so callers reach the fragment whose views were created
        // last.
        current = this;
        binding.havaleRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // only loads once the splash data is available
        try {
            // A null SplashActivity.instance throws here, and the catch skips the load.
            int userType = SplashActivity.instance.userType;
            loadItems();
        } catch (Exception e) {

        }

        return binding.getRoot();
    }

    public void loadItems() {
        // Both layouts are reset at the start because loadItems may run again on a screen that
        // already shows a result.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.notFoundLayout.setVisibility(View.GONE);

        Call<MainResponse> call = ApiClient.getRetrofit().create(ApiService.class).getHavaleBar(SplashActivity.instance.token);
        call.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                if (response.isSuccessful() && isAdded()) {
                    List<LoadDetail> items = response.body().getHavbars();
                    boolean empty = items == null || items.isEmpty();
                    if (!empty)
                        binding.havaleRecycler.setAdapter(new HavaleAdapter(getActivity(), items));
                    else
                        binding.havaleRecycler.setAdapter(null);
                    // After an empty answer the adapter was set to null, so rows from an earlier
                    // load do not stay under the not-found layout.
                    binding.notFoundLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                    binding.loadingLayout.setVisibility(View.GONE);
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // onFailure also runs from onResponse with a null Throwable; checking isAdded
                // keeps a removed fragment's binding untouched.
                if (isAdded()) {
                    binding.loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
