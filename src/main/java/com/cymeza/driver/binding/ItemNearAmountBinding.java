/*
 * Binds a list item that shows a goods name and an amount, whose root must be a LinearLayout.
 * There is no inflate, so the caller inflates the item view and passes it to bind.
 */
package com.cymeza.driver.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymeza.driver.R;

public final class ItemNearAmountBinding {
  public final TextView nearGoodsNameText;

  public final TextView nearAmountText;

  /**
   * The root is accepted for the type check made by the cast at the call site but is not kept, so
   * this binding offers no getRoot.
   */
  private ItemNearAmountBinding(LinearLayout rootView,
      TextView neaNamekala, TextView nearAmount) {
    this.nearGoodsNameText = neaNamekala;
    this.nearAmountText = nearAmount;
  }

  public static ItemNearAmountBinding bind(View rootView) {
    int id;
    // Of the two lookups, neaNamekala is checked first. If both are missing, it is the one named
    // in the exception.
    missingId: {
      id = R.id.neaNamekala;
      TextView neaNamekala = rootView.findViewById(id);
      if (neaNamekala == null) {
        break missingId;
      }

      id = R.id.nearAmount;
      TextView nearAmount = rootView.findViewById(id);
      if (nearAmount == null) {
        break missingId;
      }

      return new ItemNearAmountBinding((LinearLayout) rootView, neaNamekala, nearAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
