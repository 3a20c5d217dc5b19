/*
 * Binds the bill-payment request screen: R.layout.activity_request_pay_bill is inflated, and bind
 * requires a back ImageView plus a RecyclerView under a FrameLayout root. The binding exposes the
 * back image and the list, which is stored as payBillList even though its layout ID is
 * recyclerPayBill.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.R;

public final class ActivityRequestPayBillBinding {
  private final FrameLayout rootView;

  public final ImageView backButton;

  public final RecyclerView payBillList;

  private ActivityRequestPayBillBinding(FrameLayout rootView,
      ImageView backButton, FrameLayout frame,
      RecyclerView recyclerPayBill) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.payBillList = recyclerPayBill;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityRequestPayBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRequestPayBillBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false, then calling addView only when asked, keeps
    // this path identical to calling bind on an existing tree.
    View root = inflater.inflate(R.layout.activity_request_pay_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRequestPayBillBinding bind(View rootView) {
    int id;
    // There are only two lookups. If back is missing, the error names R.id.back even when
    // recyclerPayBill is also absent.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.recyclerPayBill;
      RecyclerView recyclerPayBill = rootView.findViewById(id);
      if (recyclerPayBill == null) {
        break missingId;
      }

      return new ActivityRequestPayBillBinding((FrameLayout) rootView, backButton, frame,
          recyclerPayBill);
    }
    // This line is reached only through a break, so id always holds the ID of a view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
