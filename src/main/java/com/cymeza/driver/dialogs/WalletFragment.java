/*
 * Wallet top-up screen with an amount field formatted by ThousandsTextWatcher, radio buttons that
 * fill it with preset amounts, a pay button, and a back button that pops this fragment from the
 * parent fragment manager. The pay button only shows a toast and does not read the amount.
 */
package com.cymeza.driver.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cymeza.driver.R;
import com.cymeza.driver.Utils.ThousandsTextWatcher;

public class WalletFragment extends Fragment {
    RadioGroup radioGroup;
    Button payButton;
    EditText amountInput;

    public WalletFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);

        radioGroup = view.findViewById(R.id.radio_group);
        payButton = view.findViewById(R.id.btn_pay_w);


        amountInput = view.findViewById(R.id.editext_mablagh);
        // Attached before the radio listener, so the preset texts set below also pass through the
        // watcher.
        amountInput.addTextChangedListener(new ThousandsTextWatcher(getActivity(), amountInput));

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case maps a radio id to a preset string, for example radio_10 to "50,000"
                // and radio_100 to "500,000". An unlisted id leaves the field unchanged.
                switch (i) {

                    case R.id.radio_10:
                        amountInput.setText("50,000");
                        break;

                    case R.id.radio_20:
                        amountInput.setText("100,000");
                        break;

                    case R.id.radio_50:
                        amountInput.setText("200,000");
                        break;

                    case R.id.radio_100:
                        amountInput.setText("500,000");
                        break;
                }
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a fixed toast only; the entered amount is not read or sent.
                Toast.makeText(getActivity(), "درگاه بانکی", Toast.LENGTH_SHORT).show();

            }
        });

        ImageView backButton = view.findViewById(R.id.back_w);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the parent fragment manager, unlike BargirSelectFragment, which pops
                // through the activity's manager.
                getParentFragmentManager().popBackStack();
            }
        });

        return view;
    }
}
