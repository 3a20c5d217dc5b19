/*
 * Binds a payment card row: bind requires eight IDs under a CardView root and stores all eight as
 * public fields. These are seven TextViews for date, driver, origin, destination, name, rent and
 * category, plus the invoice Button. No inflate is offered, so the caller inflates the row and
 * passes its root view.
 */
package com.cymeza.driver.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cymeza.driver.R;

public final class RowPayBinding {
  public final TextView dateBarText;

  public final TextView originText;

  public final TextView destinationText;

  public final TextView rentText;

  public final TextView categoryText;

  public final TextView nameText;

  /**
   * invoiceButton is the one non-TextView field. It comes from btnInvoce, and a view there that is
   * not a Button fails the assignment with ClassCastException.
   */
  public final Button invoiceButton;

  public final TextView driverText;

  /**
   * The parameter order differs from the field order, and every TextView is matched by position.
   * Swapping rowPayMabda and rowPayMaghsad at the call site would compile and exchange originText
   * with destinationText.
   */
  private RowPayBinding(CardView rootView, Button btnInvoce,
      TextView rowPayDateBar, TextView rowPayDriver,
      TextView rowPayMabda, TextView rowPayMaghsad,
      TextView rowPayNameM, TextView rowPayRent,
      TextView rowpayacategory) {
    this.dateBarText = rowPayDateBar;
    this.originText = rowPayMabda;
    this.destinationText = rowPayMaghsad;
    this.rentText = rowPayRent;
    this.categoryText = rowpayacategory;
    this.nameText = rowPayNameM;
    this.invoiceButton = btnInvoce;
    this.driverText = rowPayDriver;
  }

  public static RowPayBinding bind(View rootView) {
    int id;
    // The checks run btnInvoce first, then the rowPay IDs, then rowpayacategory last because of
    // its lowercase p. A row missing only its category view passes seven lookups before failing.
    missingId: {
      id = R.id.btnInvoce;
      Button btnInvoce = rootView.findViewById(id);
      if (btnInvoce == null) {
        break missingId;
      }

      id = R.id.rowPayDateBar;
      TextView rowPayDateBar = rootView.findViewById(id);
      if (rowPayDateBar == null) {
        break missingId;
      }

      id = R.id.rowPayDriver;
      TextView rowPayDriver = rootView.findViewById(id);
      if (rowPayDriver == null) {
        break missingId;
      }

      id = R.id.rowPayMabda;
      TextView rowPayMabda = rootView.findViewById(id);
      if (rowPayMabda == null) {
        break missingId;
      }

      id = R.id.rowPayMaghsad;
      TextView rowPayMaghsad = rootView.findViewById(id);
      if (rowPayMaghsad == null) {
        break missingId;
      }

      id = R.id.rowPayNameM;
      TextView rowPayNameM = rootView.findViewById(id);
      if (rowPayNameM == null) {
        break missingId;
      }

      id = R.id.rowPayRent;
      TextView rowPayRent = rootView.findViewById(id);
      if (rowPayRent == null) {
        break missingId;
      }

      id = R.id.rowpayacategory;
      TextView rowpayacategory = rootView.findViewById(id);
      if (rowpayacategory == null) {
        break missingId;
      }

      return new RowPayBinding((CardView) rootView, btnInvoce, rowPayDateBar, rowPayDriver,
          rowPayMabda, rowPayMaghsad, rowPayNameM, rowPayRent, rowpayacategory);
    }
    // For example, with only rowPayDriver absent, two lookups succeed, id is left at
    // R.id.rowPayDriver, and the message ends in id/rowPayDriver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
