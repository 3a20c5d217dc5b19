/*
 * Binds a card row listing company, loading info, date, rent, origin, destination, name, map,
 * details and category text views. bind requires eleven IDs, starting with a Button at btnInvoce,
 * and keeps the ten TextViews as public fields. The caller supplies an inflated CardView-rooted
 * item view, and bind returns a full binding or throws NullPointerException naming the first
 * missing ID.
 */
package com.cymeza.driver.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cymeza.driver.R;

public final class RowHavaleBinding {
  public final TextView companyText;

  public final TextView bargiriText;

  public final TextView dateBarText;

  public final TextView rentText;

  public final TextView destinationText;

  public final TextView originText;

  public final TextView nameText;

  /**
   * mapText and detailsText are plain TextViews bound from rowHavaleMap and rowHavaleDetails. No
   * click behaviour is attached here.
   */
  public final TextView mapText;

  public final TextView detailsText;

  public final TextView categoryText;

  /**
   * The ten TextView arguments are matched to fields by position, not by name. For example,
   * rowHavaleBargiri is the tenth argument yet is assigned to bargiriText, the second field.
   */
  private RowHavaleBinding(CardView rootView, Button btnInvoce,
      TextView rowHavaCompany, TextView rowHavaDateBar,
      TextView rowHavaMabda, TextView rowHavaMaghsad,
      TextView rowHavaNameM, TextView rowHavaRent,
      TextView rowHavaacategory, TextView rowHavaleBargiri,
      TextView rowHavaleDetails, TextView rowHavaleMap) {
    this.companyText = rowHavaCompany;
    this.bargiriText = rowHavaleBargiri;
    this.dateBarText = rowHavaDateBar;
    this.rentText = rowHavaRent;
    this.destinationText = rowHavaMaghsad;
    this.originText = rowHavaMabda;
    this.nameText = rowHavaNameM;
    this.mapText = rowHavaleMap;
    this.detailsText = rowHavaleDetails;
    this.categoryText = rowHavaacategory;
  }

  public static RowHavaleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnInvoce;
      // btnInvoce must resolve to a Button or a subclass of it; a plain TextView with this ID
      // would throw ClassCastException at the assignment.
      Button btnInvoce = rootView.findViewById(id);
      if (btnInvoce == null) {
        break missingId;
      }

      id = R.id.rowHavaCompany;
      TextView rowHavaCompany = rootView.findViewById(id);
      if (rowHavaCompany == null) {
        break missingId;
      }

      id = R.id.rowHavaDateBar;
      TextView rowHavaDateBar = rootView.findViewById(id);
      if (rowHavaDateBar == null) {
        break missingId;
      }

      id = R.id.rowHavaMabda;
      TextView rowHavaMabda = rootView.findViewById(id);
      if (rowHavaMabda == null) {
        break missingId;
      }

      id = R.id.rowHavaMaghsad;
      TextView rowHavaMaghsad = rootView.findViewById(id);
      if (rowHavaMaghsad == null) {
        break missingId;
      }

      id = R.id.rowHavaNameM;
      TextView rowHavaNameM = rootView.findViewById(id);
      if (rowHavaNameM == null) {
        break missingId;
      }

      id = R.id.rowHavaRent;
      TextView rowHavaRent = rootView.findViewById(id);
      if (rowHavaRent == null) {
        break missingId;
      }

      // rowHavaacategory is checked before the rowHavale IDs because of its lowercase a. If it and
      // rowHavaleMap are both missing, the error names rowHavaacategory.
      id = R.id.rowHavaacategory;
      TextView rowHavaacategory = rootView.findViewById(id);
      if (rowHavaacategory == null) {
        break missingId;
      }

      id = R.id.rowHavaleBargiri;
      TextView rowHavaleBargiri = rootView.findViewById(id);
      if (rowHavaleBargiri == null) {
        break missingId;
      }

      id = R.id.rowHavaleDetails;
      TextView rowHavaleDetails = rootView.findViewById(id);
      if (rowHavaleDetails == null) {
        break missingId;
      }

      id = R.id.rowHavaleMap;
      TextView rowHavaleMap = rootView.findViewById(id);
      if (rowHavaleMap == null) {
        break missingId;
      }

      // The cast to CardView runs only after all eleven lookups succeed.
      return new RowHavaleBinding((CardView) rootView, btnInvoce, rowHavaCompany, rowHavaDateBar,
          rowHavaMabda, rowHavaMaghsad, rowHavaNameM, rowHavaRent, rowHavaacategory,
          rowHavaleBargiri, rowHavaleDetails, rowHavaleMap);
    }
    // id still holds the last ID written before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
