/*
 * Gives typed access to the seven TextViews of the fragment_bill_details layout under its
 * LinearLayout root. inflate builds the tree and passes the root to bind, which looks up each
 * TextView by id and throws a NullPointerException naming the first one absent. Each field name
 * matches its view id, so a failure message leads straight to its field.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeza.driver.R;

public final class FragmentBillDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billAddressCompany;

  @NonNull
  public final TextView billCompany;

  @NonNull
  public final TextView billFrastande;

  @NonNull
  public final TextView billGirande;

  @NonNull
  public final TextView billNumberCompany;

  @NonNull
  public final TextView billNumberFrastande;

  @NonNull
  public final TextView billNumberGirande;

  /**
   * Stores every view it receives, in the same order bind found them.
   */
  private FragmentBillDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billAddressCompany, @NonNull TextView billCompany,
      @NonNull TextView billFrastande, @NonNull TextView billGirande,
      @NonNull TextView billNumberCompany, @NonNull TextView billNumberFrastande,
      @NonNull TextView billNumberGirande) {
    this.rootView = rootView;
    this.billAddressCompany = billAddressCompany;
    this.billCompany = billCompany;
    this.billFrastande = billFrastande;
    this.billGirande = billGirande;
    this.billNumberCompany = billNumberCompany;
    this.billNumberFrastande = billNumberFrastande;
    this.billNumberGirande = billNumberGirande;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_bill_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups follow the field order, billAddressCompany first and billNumberGirande last; with
    // billCompany and billGirande both absent, the message names only billCompany.
    missingId: {
      id = R.id.billAddressCompany;
      TextView billAddressCompany = rootView.findViewById(id);
      if (billAddressCompany == null) {
        break missingId;
      }

      id = R.id.billCompany;
      TextView billCompany = rootView.findViewById(id);
      if (billCompany == null) {
        break missingId;
      }

      id = R.id.billFrastande;
      TextView billFrastande = rootView.findViewById(id);
      if (billFrastande == null) {
        break missingId;
      }

      id = R.id.billGirande;
      TextView billGirande = rootView.findViewById(id);
      if (billGirande == null) {
        break missingId;
      }

      id = R.id.billNumberCompany;
      TextView billNumberCompany = rootView.findViewById(id);
      if (billNumberCompany == null) {
        break missingId;
      }

      id = R.id.billNumberFrastande;
      TextView billNumberFrastande = rootView.findViewById(id);
      if (billNumberFrastande == null) {
        break missingId;
      }

      id = R.id.billNumberGirande;
      TextView billNumberGirande = rootView.findViewById(id);
      if (billNumberGirande == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException after all
      // seven lookups pass.
      return new FragmentBillDetailsBinding((LinearLayout) rootView, billAddressCompany,
          billCompany, billFrastande, billGirande, billNumberCompany, billNumberFrastande,
          billNumberGirande);
    }
    // Reached only through a break, so id is the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
