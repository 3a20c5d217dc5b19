/*
 * Reformats the text of an EditText with comma thousands separators after each edit and moves the
 * cursor to the end.
 */
package com.cymeza.driver.Utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class ThousandsTextWatcher implements TextWatcher {


    EditText editText;

    public ThousandsTextWatcher(Context context, EditText input) {

        editText = input;
    }

    /**
     * Maps Persian digits and the Persian separator to ASCII, so the field keeps Latin digits and
     * commas.
     */
    private String toEnglishDigits(String input) {
        String[] persianDigits = {"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "٬"};
        String[] englishDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ","};

        return input
                .replace(persianDigits[0], englishDigits[0])
                .replace(persianDigits[1], englishDigits[1])
                .replace(persianDigits[2], englishDigits[2])
                .replace(persianDigits[3], englishDigits[3])
                .replace(persianDigits[4], englishDigits[4])
                .replace(persianDigits[5], englishDigits[5])
                .replace(persianDigits[6], englishDigits[6])
                .replace(persianDigits[7], englishDigits[7])
                .replace(persianDigits[8], englishDigits[8])
                .replace(persianDigits[9], englishDigits[9])
                .replace(persianDigits[10], englishDigits[10]);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // setText would call afterTextChanged again. Removing this watcher first stops that loop,
        // and it is added back at the end even when parsing fails.
        editText.removeTextChangedListener(this);
        try {
            String originalString = editable.toString();

            Long longval;
            // Removes the separators from earlier formatting before the number is parsed again.
            if (originalString.contains(",")) {
                originalString = originalString.replaceAll(",", "");
            }

            // Empty text, non-digit text or values beyond the long range throw
            // NumberFormatException, which is caught, so the text stays as the user typed it.
            longval = Long.parseLong(originalString);
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);

            // Groups in threes; for example 1234567 becomes "1,234,567".
            formatter.applyPattern("#,###,###,###,###,###");

            String formattedString = formatter.format(longval);
            formattedString = toEnglishDigits(formattedString);
            editText.setText(formattedString);
            // setText puts the cursor back at the start, so it is moved to the end of the new
            // text.
            editText.setSelection(editText.getText().length());
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        editText.addTextChangedListener(this);
    }
}
