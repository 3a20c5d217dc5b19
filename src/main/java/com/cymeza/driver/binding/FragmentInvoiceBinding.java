/*
 * Gives typed access to the fragment_invoce layout: two Buttons and two TextViews under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which looks up
 * pardakhtPayment, pardakhtTotalPay, rentTotal and walletPayment in that order and throws a
 * NullPointerException naming the first absent one.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeza.driver.R;

public final class FragmentInvoiceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pardakhtButton;

  @NonNull
  public final TextView pardakhtTotal;

  @NonNull
  public final TextView rentPrice;

  @NonNull
  public final Button walletPayment;

  /**
   * Field names differ from ids for three of the four views; for example, rentPrice comes from
   * rentTotal.
   */
  private FragmentInvoiceBinding(@NonNull LinearLayout rootView, @NonNull Button pardakhtButton,
      @NonNull TextView pardakhtTotal, @NonNull TextView rentPrice,
      @NonNull Button walletPayment) {
    this.rootView = rootView;
    this.pardakhtButton = pardakhtButton;
    this.pardakhtTotal = pardakhtTotal;
    this.rentPrice = rentPrice;
    this.walletPayment = walletPayment;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_invoce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pardakhtPayment;
      Button pardakhtButton = rootView.findViewById(id);
      if (pardakhtButton == null) {
        break missingId;
      }

      id = R.id.pardakhtTotalPay;
      TextView pardakhtTotal = rootView.findViewById(id);
      if (pardakhtTotal == null) {
        break missingId;
      }

      id = R.id.rentTotal;
      TextView rentPrice = rootView.findViewById(id);
      if (rentPrice == null) {
        break missingId;
      }

      id = R.id.walletPayment;
      Button walletPayment = rootView.findViewById(id);
      if (walletPayment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentInvoiceBinding((LinearLayout) rootView, pardakhtButton, pardakhtTotal,
          rentPrice, walletPayment);
    }
    // After a break, id can only be the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
