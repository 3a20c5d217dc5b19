package com.cymeza.driver.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The login code field; inflated from the layout.
 */
public class OtpEditText extends AppCompatEditText {

    /**
     * Only the two-argument constructor exists, the one layout inflation calls.
     */
    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
