/*
 * Gives typed access to the fragment_insertsendercode layout: four TextViews, a LinearLayout, a
 * CountdownView from the countdownview library and a SquarePinField from the pinedittextfield
 * library, under a LinearLayout root. inflate builds the tree and passes its root to bind, which
 * finds all seven children by id and throws a NullPointerException naming the first absent one.
 * Fields are renamed from their ids, for example NameU becomes nameText, so an error message names
 * the id, not the field.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.iwgang.countdownview.CountdownView;

import com.cymeza.driver.R;
import com.poovam.pinedittextfield.SquarePinField;

public final class FragmentInsertSenderCodeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout senderCodeButton;

  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final SquarePinField senderCodeField;

  @NonNull
  public final TextView titleButton;

  @NonNull
  public final TextView titleText;

  /**
   * Stores all seven children; nothing bind finds is dropped.
   */
  private FragmentInsertSenderCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull LinearLayout senderCodeButton, @NonNull CountdownView countDown,
      @NonNull SquarePinField senderCodeField, @NonNull TextView titleButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.senderCodeButton = senderCodeButton;
    this.countDown = countDown;
    this.senderCodeField = senderCodeField;
    this.titleButton = titleButton;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertSenderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the addView below attaches on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_insertsendercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertSenderCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: with NameU and PhoneU found but btnSenderCode absent, id is R.id.btnSenderCode at
    // the break, and the message names btnSenderCode rather than senderCodeButton.
    missingId: {
      id = R.id.NameU;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.PhoneU;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.btnSenderCode;
      LinearLayout senderCodeButton = rootView.findViewById(id);
      if (senderCodeButton == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountdownView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      // Field senderCodeField maps to id edittexCodeSender; search for the id when a message names
      // it.
      id = R.id.edittexCodeSender;
      SquarePinField senderCodeField = rootView.findViewById(id);
      if (senderCodeField == null) {
        break missingId;
      }

      id = R.id.titleBtn;
      TextView titleButton = rootView.findViewById(id);
      if (titleButton == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another type throws ClassCastException after all lookups
      // pass.
      return new FragmentInsertSenderCodeBinding((LinearLayout) rootView, nameText, phoneText,
          senderCodeButton, countDown, senderCodeField, titleButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
