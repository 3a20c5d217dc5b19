/*
 * Binds one card row from a view the caller has already inflated; there is no inflate method here.
 * bind resolves twelve children and keeps nine text views. It needs a CardView root and throws
 * naming the first missing id.
 */
package com.cymeza.driver.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cymeza.driver.R;

/** Binding for a card row showing one bill of lading. */
public final class InvoiceCardBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView frastandeText;

  @NonNull
  public final TextView girandeText;

  @NonNull
  public final TextView fileText;

  @NonNull
  public final TextView tahvilText;

  @NonNull
  public final TextView scoreText;

  /**
   * invoiceButton, imageStatus, statusText and the root are accepted but not kept, and there is no
   * getRoot, so callers must hold their own reference to the row view.
   */
  private InvoiceCardBinding(
      @NonNull CardView rootView,
      @NonNull Button invoiceButton,
      @NonNull ImageView imageStatus,
      @NonNull TextView nameText,
      @NonNull TextView rentText,
      @NonNull TextView dateText,
      @NonNull TextView companyText,
      @NonNull TextView frastandeText,
      @NonNull TextView girandeText,
      @NonNull TextView fileText,
      @NonNull TextView tahvilText,
      @NonNull TextView scoreText,
      @NonNull TextView statusText) {
    this.nameText = nameText;
    this.rentText = rentText;
    this.dateText = dateText;
    this.companyText = companyText;
    this.frastandeText = frastandeText;
    this.girandeText = girandeText;
    this.fileText = fileText;
    this.tahvilText = tahvilText;
    this.scoreText = scoreText;
  }

  @NonNull
  public static InvoiceCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All twelve ids must resolve before a binding exists. The button and status image are checked
    // first, so a row lacking both reports btnInvoce.
    missingId: {
      id = R.id.btnInvoce;
      Button invoiceButton = rootView.findViewById(id);
      if (invoiceButton == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      // Local names follow the layout ids, while the fields use shorter names. The constructor's
      // parameter order, not the names, decides which field each view lands in, so the argument
      // list below must stay in step with it.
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

      id = R.id.rowBarnameleFile;
      TextView rowBarnameleFile = rootView.findViewById(id);
      if (rowBarnameleFile == null) {
        break missingId;
      }

      id = R.id.rowBarnameleTahvil;
      TextView rowBarnameleTahvil = rootView.findViewById(id);
      if (rowBarnameleTahvil == null) {
        break missingId;
      }

      id = R.id.rowScore;
      TextView rowScore = rootView.findViewById(id);
      if (rowScore == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found. A root of another type that
      // has all children fails here with ClassCastException instead of the missing-id message.
      return new InvoiceCardBinding(
          (CardView) rootView,
          invoiceButton,
          imageStatus,
          rowBarnameNameM,
          rowBarnameRent,
          rowBarnameaDate,
          rowBarnamecompany,
          rowBarnamefrastande,
          rowBarnamegirande,
          rowBarnameleFile,
          rowBarnameleTahvil,
          rowScore,
          txtStatus);
    }
    // Reached only through a break, when id holds the first id in check order that findViewById
    // could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
