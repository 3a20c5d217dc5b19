/*
 * Binds the code entry section that LoginBinding nests under CodeVorod. bind needs a LinearLayout
 * root with six children, including a countdown and two pin-style fields. It keeps the
 * change-number text, countdown, number text and the OtpEditText code field.
 */
package com.cymeza.driver.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.iwgang.countdownview.CountdownView;

import com.cymeza.driver.R;
import com.cymeza.driver.Utils.OtpEditText;
import com.poovam.pinedittextfield.LinePinField;

/** Binding for the code entry section included in the login layout. */
public final class OtpBinding {
  @NonNull
  public final TextView changeNumberText;

  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final OtpEditText codeInput;

  /**
   * submitButton, lineField and the root are taken but not kept, so the submit button and line
   * field can only be reached by looking them up under the included view.
   */
  private OtpBinding(
      @NonNull LinearLayout root,
      @NonNull Button submitButton,
      @NonNull TextView changeNumberText,
      @NonNull CountdownView countDown,
      @NonNull LinePinField lineField,
      @NonNull TextView numberText,
      @NonNull OtpEditText codeField) {
    this.changeNumberText = changeNumberText;
    this.countDown = countDown;
    this.numberText = numberText;
    this.codeInput = codeField;
  }

  /**
   * There is no inflate here because the section arrives already inflated inside the login layout.
   * LoginBinding.bind passes in the view it found.
   */
  @NonNull
  public static OtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSign;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.changeNumber;
      TextView changeNumberText = rootView.findViewById(id);
      if (changeNumberText == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountdownView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.lineField;
      LinePinField lineField = rootView.findViewById(id);
      if (lineField == null) {
        break missingId;
      }

      id = R.id.numberUser;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      // The generic findViewById casts at this assignment, so a view of another type carrying this
      // id fails with ClassCastException here rather than reaching the null check.
      id = R.id.squareField;
      OtpEditText codeField = rootView.findViewById(id);
      if (codeField == null) {
        break missingId;
      }

      return new OtpBinding(
          (LinearLayout) rootView,
          submitButton,
          changeNumberText,
          countDown,
          lineField,
          numberText,
          codeField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
