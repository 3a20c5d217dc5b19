/*
 * Collects a fleet number and a chosen bargir type, then starts ProfileInfoTask with both.
 * btnBargir opens BargirSelectFragment over this screen. Both binding and selectedType are public
 * and reachable through the static instance, so other code can set the choice on this fragment.
 * The inquiry button runs only after the number is long enough and a type other than 0 has been
 * chosen.
 */
package com.cymeza.driver.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cymeza.driver.R;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.binding.NovNumberFragmentBinding;
import com.cymeza.driver.dialogs.BargirSelectFragment;
import com.cymeza.driver.request.ProfileInfoTask;

public class NumberEntryFragment extends Fragment {

    /**
     * Points to the most recently created view of this fragment, because it is reassigned on every
     * onCreateView.
     */
    public static NumberEntryFragment instance;
    public NovNumberFragmentBinding binding;
    PersianFormatter formatter;
    /**
     * 0 means no bargir has been picked yet. The inquiry button refuses to send while it is still
     * 0.
     */
    public int selectedType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = NovNumberFragmentBinding.inflate(getLayoutInflater());
        instance = this;
        formatter = new PersianFormatter();

        binding.btnBargir.setOnClickListener(view -> {
            BargirSelectFragment bargirSelectFragment = new BargirSelectFragment();
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Putting the transaction on the back stack lets Back remove the selection fragment.
            // Using add rather than replace keeps this fragment and its typed number underneath.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.add(R.id.framlayoutNovNumber, bargirSelectFragment);
            fragmentTransaction.commit();
        });

        binding.btnEstelamNov.setOnClickListener(view -> {
            // Counts the raw characters in the field before any digits are extracted. An entry of
            // 3 characters or fewer sets a field error instead of sending.
            if (binding.novNumberEditText.length() > 3) {
                if (selectedType == 0) {
                    Toast.makeText(getActivity(), "لظفا یک بارگیر انتخاب کنید.", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the digits of the entry reach ProfileInfoTask.
                    String novNumber = formatter.extractDigits(binding.novNumberEditText.getText().toString());
                    new ProfileInfoTask(getActivity(), novNumber, selectedType).execute();
                }
            } else
                binding.novNumberEditText.setError("لطفا شماره ناوگان خود را وارد کنید.");
        });

        return binding.getRoot();
    }
}
