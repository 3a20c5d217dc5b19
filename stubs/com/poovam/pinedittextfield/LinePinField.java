// Stands in for LinePinField of pin-edittext-field (com.poovam:pinedittextfield): a text field for a code.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Plain text field here, unlike the library's LinePinField, which draws one line for each digit.
 */
public class LinePinField extends AppCompatEditText {

    public LinePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
