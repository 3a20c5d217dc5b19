/*
 * Checks a ten-digit national code typed by the user against its check digit, and sends a
 * NationalCodeRequestTask only when it passes. Pressing btnEstelam reads the edit text, keeps only
 * its digits through PersianFormatter and runs isValidNationalCode. That method shows its own
 * error toast, so the click handler just stays silent when it returns false.
 */
package com.cymeza.driver.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.binding.NationalIdFragmentBinding;
import com.cymeza.driver.request.NationalCodeRequestTask;

import java.util.Arrays;

public class NationalCodeFragment extends Fragment {
    private NationalIdFragmentBinding binding;
    private PersianFormatter formatter;

    /**
     * Returns false with a toast for blank input, any length other than 10, or a code made of one
     * repeated digit. Otherwise it recomputes the check digit from the first nine digits and
     * compares it with the tenth.
     */
    public boolean isValidNationalCode(String code) {
        String[] invalidCodes = {"0000000000", "1111111111", "2222222222", "3333333333", "4444444444", "5555555555", "6666666666", "7777777777", "8888888888", "9999999999"};

        // Check if the code is not empty, has 10 digits and is not a repeated digit
        if (code.trim().isEmpty() || code.length() != 10 || Arrays.asList(invalidCodes).contains(code)) {
            Toast.makeText(getActivity(), "کد ملی نامعتبر است", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // The first nine digits are weighted 10 down to 2. For example, "1234567891" gives
            // 1·10+2·9+…+9·2 = 210, and 210 % 11 = 1.
            int sum = 0;
            for (int i = 0; i < 9; i++) {
                sum += Character.getNumericValue(code.charAt(i)) * (10 - i);
            }

            int remainder = sum % 11;
            // A remainder of 0 or 1 is used as it is, and any other remainder r becomes 11 − r. In
            // the example above the remainder 1 stays 1, which matches the last digit, so
            // "1234567891" passes.
            int controlDigit = (remainder < 2) ? remainder : (11 - remainder);
            int lastDigit = Character.getNumericValue(code.charAt(9));

            if (lastDigit == controlDigit) {
                return true;
            } else {
                Toast.makeText(getActivity(), "کد ملی نامعتبر است", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = NationalIdFragmentBinding.inflate(inflater, container, false);
        formatter = new PersianFormatter();

        binding.btnEstelam.setOnClickListener(view -> {
            // Validation runs on the digit-only form of the text. The code that is sent is
            // extracted again from the edit text's current content.
            if (isValidNationalCode(formatter.extractDigits(binding.editextCodemeli.getText().toString().trim()))) {
                String nationalCode = formatter.extractDigits(binding.editextCodemeli.getText().toString());
                new NationalCodeRequestTask(getActivity(), nationalCode).execute();
            }
        });

        return binding.getRoot();
    }

}
