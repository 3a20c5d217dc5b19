/*
 * Binds a card row, whose root must be a CardView, showing company, name, date, rent, the two
 * party fields and a flat fare. bind requires eight TextView IDs, including txtStatus, and exposes
 * the first seven as public fields. Like the other row bindings, it has no inflate, and the root
 * is cast and checked but not stored.
 */
package com.cymeza.driver.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cymeza.driver.R;

public final class RowBarnameBinding {
  public final TextView companyText;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView rentText;

  public final TextView frastandeText;

  public final TextView girandeText;

  /**
   * flatFareText is the view with ID rowBarnameflatFare. It is assigned by position in the
   * constructor, as are the other six fields.
   */
  public final TextView flatFareText;

  private RowBarnameBinding(CardView rootView, TextView rowBarnamecompany,
      TextView rowBarnameNameM, TextView rowBarnameaDate,
      TextView rowBarnameRent, TextView rowBarnamefrastande,
      TextView rowBarnamegirande, TextView rowBarnameflatFare,
      TextView txtStatus) {
    this.companyText = rowBarnamecompany;
    this.nameText = rowBarnameNameM;
    this.dateText = rowBarnameaDate;
    this.rentText = rowBarnameRent;
    this.frastandeText = rowBarnamefrastande;
    this.girandeText = rowBarnamegirande;
    this.flatFareText = rowBarnameflatFare;
  }

  public static RowBarnameBinding bind(View rootView) {
    int id;
    // The lookup order sorts uppercase ID characters before lowercase ones, with rowBarnameNameM
    // before rowBarnameaDate. This order decides which ID is reported when several are missing:
    // with both aDate and company absent, aDate is named.
    missingId: {
      id = R.id.rowBarnameNameM;
      TextView rowBarnameNameM = rootView.findViewById(id);
      if (rowBarnameNameM == null) {
        break missingId;
      }

      id = R.id.rowBarnameRent;
      TextView rowBarnameRent = rootView.findViewById(id);
      if (rowBarnameRent == null) {
        break missingId;
      }

      id = R.id.rowBarnameaDate;
      TextView rowBarnameaDate = rootView.findViewById(id);
      if (rowBarnameaDate == null) {
        break missingId;
      }

      id = R.id.rowBarnamecompany;
      TextView rowBarnamecompany = rootView.findViewById(id);
      if (rowBarnamecompany == null) {
        break missingId;
      }

      id = R.id.rowBarnameflatFare;
      TextView rowBarnameflatFare = rootView.findViewById(id);
      if (rowBarnameflatFare == null) {
        break missingId;
      }

      id = R.id.rowBarnamefrastande;
      TextView rowBarnamefrastande = rootView.findViewById(id);
      if (rowBarnamefrastande == null) {
        break missingId;
      }

      id = R.id.rowBarnamegirande;
      TextView rowBarnamegirande = rootView.findViewById(id);
      if (rowBarnamegirande == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      // txtStatus must be present for bind to succeed, even though no public field holds it.
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The CardView cast comes last, after every required ID has been found.
      return new RowBarnameBinding((CardView) rootView, rowBarnamecompany, rowBarnameNameM,
          rowBarnameaDate, rowBarnameRent, rowBarnamefrastande, rowBarnamegirande,
          rowBarnameflatFare, txtStatus);
    }
    // The failure path reports only the first missing ID, so a layout lacking several IDs needs
    // one run per ID to find them all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
