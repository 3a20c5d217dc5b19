/*
 * Shows a vertical list of loader groups fetched from the server, with a close button that pops
 * this fragment off the activity's back stack. onCreateView inflates the layout, publishes the
 * fragment through the static instance field, sets up the RecyclerView and then starts
 * loadBargirs. The callback of loadBargirs fills the list with a SelectionAdapter or shows an
 * error toast. The request uses the token held by SplashActivity.instance, so that static field
 * must be set first. onActivityCreated hides the soft keyboard once the view exists.
 */
package com.cymeza.driver.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.adapter.SelectionAdapter;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.LoaderGroup;
import com.cymeza.driver.api.model.MainResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BargirSelectFragment extends Fragment {
    RecyclerView recyclerView;
    /**
     * Static handle to this fragment, assigned on each onCreateView and not cleared anywhere in
     * this class.
     */
    public static BargirSelectFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_select_bargir, container, false);
        instance = this;
        recyclerView = view.findViewById(R.id.recyclerBargir);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));


        // only loads once the splash data is available
        try {
            // This read throws if SplashActivity.instance is null, which skips loadBargirs. The
            // value itself is never used; the read only works as a guard before the token is
            // needed.
            int userType = SplashActivity.instance.userType;
            loadBargirs();
        } catch (Exception e) {

        }
        ImageView btn_close = view.findViewById(R.id.btn_close_f);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        return view;
    }

    private void loadBargirs() {

        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        // A new Call is built on every invocation, so each call of loadBargirs sends a fresh
        // request with the current token.
        Call<MainResponse> call = apiService.getLoaderDriver(SplashActivity.instance.token);

        // runs the request asynchronously
        call.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                if (response.isSuccessful()) {
                    List<LoaderGroup> items = response.body().getLoaders();
                    // The adapter is set only on success; a failed request leaves the list empty
                    // and shows the error.
                    recyclerView.setAdapter(new SelectionAdapter(getActivity(), items));
                } else
                    onFailure(call, null);
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // onResponse also comes here with a null Throwable for non-2xx responses, so one
                // message covers both transport errors and server error codes.
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getView() is non-null here because onCreateView returned a view. Flags 0 hide any
        // keyboard open on this window without extra conditions.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }


}
