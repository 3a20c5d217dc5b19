// Stands in for SquarePinField of pin-edittext-field (com.poovam:pinedittextfield): a text field for a code.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Plain text field here, unlike the library's SquarePinField, which draws one box for each digit.
 */
public class SquarePinField extends AppCompatEditText {

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
