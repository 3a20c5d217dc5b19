/*
 * Binds fragment_send_request, a LinearLayout form with a rent checkbox, two text views used as
 * buttons, two edit fields and two display texts. It exposes all seven children plus the root.
 * Only the three-argument inflate exists, so callers always pass a parent argument, which may be
 * null when attachToParent is false.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeza.driver.R;

/** Binding for {@code fragment_send_request.xml}. */
public final class SendRequestBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rentCheckBox;

  @NonNull
  public final TextView enserafButton;

  @NonNull
  public final TextView sendRequestButton;

  @NonNull
  public final EditText prepaymentDriverEdit;

  @NonNull
  public final EditText tonageEdit;

  @NonNull
  public final TextView fareText;

  @NonNull
  public final TextView titleText;

  private SendRequestBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rentCheckBox,
      @NonNull TextView enserafButton, @NonNull TextView sendRequestButton,
      @NonNull EditText prepaymentDriverEdit, @NonNull EditText tonageEdit,
      @NonNull TextView fareText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rentCheckBox = rentCheckBox;
    this.enserafButton = enserafButton;
    this.sendRequestButton = sendRequestButton;
    this.prepaymentDriverEdit = prepaymentDriverEdit;
    this.tonageEdit = tonageEdit;
    this.fareText = fareText;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used for layout params only. addView attaches when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static SendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendRequestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The seven lookups run in field order and every one is required. A missing view ends the
    // block, and the throw below names the id then held in id.
    missingId: {
      id = R.id.CheckBoxRent;
      CheckBox rentCheckBox = rootView.findViewById(id);
      if (rentCheckBox == null) {
        break missingId;
      }

      id = R.id.btnEnseraf;
      TextView enserafButton = rootView.findViewById(id);
      if (enserafButton == null) {
        break missingId;
      }

      id = R.id.btnSenfRequest;
      TextView sendRequestButton = rootView.findViewById(id);
      if (sendRequestButton == null) {
        break missingId;
      }

      // editextAlertPishnehadDriver is exposed as prepaymentDriverEdit and editextAlertTonage as
      // tonageEdit, so searching the fields by layout id will not find them.
      id = R.id.editextAlertPishnehadDriver;
      EditText prepaymentDriverEdit = rootView.findViewById(id);
      if (prepaymentDriverEdit == null) {
        break missingId;
      }

      id = R.id.editextAlertTonage;
      EditText tonageEdit = rootView.findViewById(id);
      if (tonageEdit == null) {
        break missingId;
      }

      id = R.id.fareAlertReq;
      TextView fareText = rootView.findViewById(id);
      if (fareText == null) {
        break missingId;
      }

      id = R.id.titleAlertReq;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Every child found is kept. The cast to LinearLayout runs here, after all children are
      // found, so a wrong root type surfaces as ClassCastException.
      return new SendRequestBinding((LinearLayout) rootView, rentCheckBox, enserafButton,
          sendRequestButton, prepaymentDriverEdit, tonageEdit, fareText, titleText);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
