/*
 * Runs the loads market screen. onCreateView stores the fragment in instance, sets up the list
 * and, when SplashActivity.instance is readable, loads type 1. The radio group reloads with type 1
 * or 2, and the search box refilters on every edit. loadItems keeps the server's full list in
 * loads and builds a LoadListAdapter with the selections and the type. showLoads then hands the
 * adapter only the loads whose name contains the trimmed search text. The back button finishes the
 * hosting activity.
 */
package com.cymeza.driver.screens;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.adapter.LoadListAdapter;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.LoadItem;
import com.cymeza.driver.api.model.LoadSelection;
import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.binding.LoadsFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The loads market: loads of the type picked by the radio group, narrowed by the search text. The
 * request tasks reload it through the static instance.
 */
public class LoadListFragment extends Fragment {

    public static LoadListFragment instance;
    private LoadsFragmentBinding binding;
    private LoadListAdapter adapter;
    /**
     * Holds the full answer of the last successful load; showLoads filters from it, never from the
     * adapter's rows, so clearing the search brings every load back.
     */
    private List<LoadItem> loads = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoadsFragmentBinding.inflate(inflater, container, false);
        // Set on every view creation, so it points at the newest fragment.
        instance = this;
        binding.recyclerLoads.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // only loads once the splash data is available
        try {
            // Throws when SplashActivity.instance is null, and the catch then skips the first
            // load.
            int userType = SplashActivity.instance.userType;
            loadItems(1);
        } catch (Exception e) {

        }

        // radio_1 and radio_2 send type filter 1 and 2.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_1) {
                loadItems(1);
            } else if (checkedId == R.id.radio_2) {
                loadItems(2);
            }
        });

        binding.edittextSearchload.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters the current loads locally; no request is sent.
                showLoads();
            }
        });

        binding.back.setOnClickListener(v -> requireActivity().finish());

        return binding.getRoot();
    }

    /**
     * Public so other code can reload with a given type; typeFilter is also handed to the new
     * adapter.
     */
    public void loadItems(int typeFilter) {
        binding.layoutLoading.setVisibility(View.VISIBLE);

        Call<MainResponse> call = ApiClient.getRetrofit().create(ApiService.class).getLoads(SplashActivity.instance.token, typeFilter);
        call.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                if (response.isSuccessful() && isAdded()) {
                    // The server leaves out empty lists, which then arrive as null.
                    List<LoadItem> items = response.body().getLoads();
                    List<LoadSelection> selections = response.body().getSelections();
                    // A null list becomes empty, so showLoads and the adapter never see null.
                    loads = items == null ? new ArrayList<>() : items;

                    adapter = new LoadListAdapter(getActivity(), loads,
                            selections == null ? new ArrayList<>() : selections, typeFilter);
                    binding.recyclerLoads.setAdapter(adapter);
                    // Reapplies whatever is in the search box, so a search typed before a reload
                    // or a type switch still holds.
                    showLoads();
                    binding.layoutLoading.setVisibility(View.GONE);
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                if (isAdded()) {
                    binding.layoutLoading.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Shows the loads whose name holds the search text.
    private void showLoads() {
        // Before the first successful answer there is no adapter, so edits then have nothing to
        // filter.
        if (adapter == null)
            return;
        String search = binding.edittextSearchload.getText().toString().trim();
        List<LoadItem> shown = new ArrayList<>();
        for (LoadItem load : loads) {
            // Loads with no name never show, and an empty search matches every named load. The
            // match is case-sensitive: with "Cement" and "Steel", the search "ste" shows neither
            // and "Ste" shows only Steel.
            if (load.getLoadName() != null && load.getLoadName().contains(search))
                shown.add(load);
        }
        adapter.setLoads(shown);
    }
}
