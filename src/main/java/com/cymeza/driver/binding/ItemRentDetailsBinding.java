/*
 * Binds a rent-details list item with a RelativeLayout root. bind finds fifteen children: thirteen
 * text views, one linear layout and a details view typed as TextView. Every view it finds is
 * stored in a public field under a name that differs from its ID, such as originText for rowMabda.
 * There is no inflate, so the caller supplies an already inflated item view, and bind throws
 * NullPointerException if any of the fifteen IDs is absent.
 */
package com.cymeza.driver.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymeza.driver.R;

public final class ItemRentDetailsBinding {
  public final TextView gValueText;

  public final TextView priceText;

  public final TextView fareText;

  public final TextView weightText;

  public final TextView originText;

  public final TextView destinationText;

  public final TextView goodsNameText;

  public final TextView categoryText;

  public final TextView bargirText;

  public final TextView bastebandiText;

  public final LinearLayout rentLayout;

  public final TextView acceptText;

  public final TextView cancelText;

  public final TextView driverPriceText;

  /**
   * The field is typed TextView, so any TextView subclass with ID btnDetails, a Button included,
   * satisfies bind.
   */
  public final TextView detailsButton;

  /**
   * The arguments arrive in a different order from the lookups and are matched purely by position.
   * Since fourteen of them are TextView, swapping two at the call site would compile and quietly
   * mislabel fields.
   */
  private ItemRentDetailsBinding(RelativeLayout rootView, TextView rowGValue,
      TextView rowPrice, TextView rowPricefare, TextView rowVaznBar,
      TextView rowMabda, TextView rowMaghsad, TextView rowNamekala,
      TextView rowCatgory, TextView rowBargir, TextView rowBastebandi,
      LinearLayout layoutRentPishnhad, TextView rowAccept,
      TextView rowCancel, TextView rowPriceDriver,
      TextView btnDetails) {
    this.gValueText = rowGValue;
    this.priceText = rowPrice;
    this.fareText = rowPricefare;
    this.weightText = rowVaznBar;
    this.originText = rowMabda;
    this.destinationText = rowMaghsad;
    this.goodsNameText = rowNamekala;
    this.categoryText = rowCatgory;
    this.bargirText = rowBargir;
    this.bastebandiText = rowBastebandi;
    this.rentLayout = layoutRentPishnhad;
    this.acceptText = rowAccept;
    this.cancelText = rowCancel;
    this.driverPriceText = rowPriceDriver;
    this.detailsButton = btnDetails;
  }

  public static ItemRentDetailsBinding bind(View rootView) {
    int id;
    // The lookups run alphabetically by ID, not in constructor order. For example, with rowPrice
    // and rowAccept both missing, the error names rowAccept because it is checked third.
    missingId: {
      id = R.id.btnDetails;
      TextView btnDetails = rootView.findViewById(id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.layoutRentPishnhad;
      LinearLayout layoutRentPishnhad = rootView.findViewById(id);
      if (layoutRentPishnhad == null) {
        break missingId;
      }

      id = R.id.rowAccept;
      TextView rowAccept = rootView.findViewById(id);
      if (rowAccept == null) {
        break missingId;
      }

      id = R.id.rowBargir;
      TextView rowBargir = rootView.findViewById(id);
      if (rowBargir == null) {
        break missingId;
      }

      id = R.id.rowBastebandi;
      TextView rowBastebandi = rootView.findViewById(id);
      if (rowBastebandi == null) {
        break missingId;
      }

      id = R.id.rowCancel;
      TextView rowCancel = rootView.findViewById(id);
      if (rowCancel == null) {
        break missingId;
      }

      id = R.id.rowCatgory;
      TextView rowCatgory = rootView.findViewById(id);
      if (rowCatgory == null) {
        break missingId;
      }

      id = R.id.rowGValue;
      TextView rowGValue = rootView.findViewById(id);
      if (rowGValue == null) {
        break missingId;
      }

      id = R.id.rowMabda;
      TextView rowMabda = rootView.findViewById(id);
      if (rowMabda == null) {
        break missingId;
      }

      id = R.id.rowMaghsad;
      TextView rowMaghsad = rootView.findViewById(id);
      if (rowMaghsad == null) {
        break missingId;
      }

      id = R.id.rowNamekala;
      TextView rowNamekala = rootView.findViewById(id);
      if (rowNamekala == null) {
        break missingId;
      }

      id = R.id.rowPrice;
      TextView rowPrice = rootView.findViewById(id);
      if (rowPrice == null) {
        break missingId;
      }

      id = R.id.rowPriceDriver;
      TextView rowPriceDriver = rootView.findViewById(id);
      if (rowPriceDriver == null) {
        break missingId;
      }

      id = R.id.rowPricefare;
      TextView rowPricefare = rootView.findViewById(id);
      if (rowPricefare == null) {
        break missingId;
      }

      id = R.id.rowVaznBar;
      TextView rowVaznBar = rootView.findViewById(id);
      if (rowVaznBar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all fifteen lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than as a missing-ID error.
      return new ItemRentDetailsBinding((RelativeLayout) rootView, rowGValue, rowPrice, rowPricefare,
          rowVaznBar, rowMabda, rowMaghsad, rowNamekala, rowCatgory, rowBargir, rowBastebandi,
          layoutRentPishnhad, rowAccept, rowCancel, rowPriceDriver, btnDetails);
    }
    // For example, if only rowVaznBar is missing, the fourteen earlier lookups succeed and the
    // message ends with id/rowVaznBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
