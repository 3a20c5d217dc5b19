/*
 * Wraps the LinearLayout root of activity_bill_lading together with its back button and title
 * text. Both inflate overloads end in bind, which returns a binding only when every required child
 * is found and otherwise throws, naming the first missing id.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeza.driver.R;

/** Binding for {@code activity_bill_lading.xml}. */
public final class BillLadingBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * framlayoutBillload is required by bind but kept in no field, so the layout must still contain
   * it even though callers only reach backButton and titleText.
   */
  private BillLadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull FrameLayout framlayoutBillload, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillLadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillLadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. addView attaches only on request, and attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_bill_lading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillLadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks to the shared throw below, so only a full set of views reaches the
    // constructor. Lookups run back, frame, then title.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.framlayoutBillload;
      FrameLayout framlayoutBillload = rootView.findViewById(id);
      if (framlayoutBillload == null) {
        break missingId;
      }

      id = R.id.txtTitleBill;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new BillLadingBinding((LinearLayout) rootView, backButton, framlayoutBillload,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
