/*
 * Holds typed references to the contact screen's phone, address, email and extra text views, its
 * loading layout and its FrameLayout root. inflate builds the tree from activity_contact_us and
 * hands it to bind. bind checks the child ids in order and throws on the first absent one. The
 * root itself is passed as the fram argument.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeza.driver.R;

/** Binding for {@code activity_contact_us.xml}. */
public final class ContactUsBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * back, fram and txtC are required by bind but not stored, so callers cannot reach them
   * through this binding.
   */
  private ContactUsBinding(@NonNull FrameLayout rootView, @NonNull TextView PhoneAdak,
      @NonNull TextView addressAdakbar, @NonNull ImageView back, @NonNull TextView emailAdak,
      @NonNull TextView extraAdak, @NonNull FrameLayout fram, @NonNull LinearLayout loadingLayout,
      @NonNull TextView txtC) {
    this.rootView = rootView;
    this.phoneText = PhoneAdak;
    this.addressText = addressAdakbar;
    this.emailText = emailAdak;
    this.extraText = extraAdak;
    this.loadingLayout = loadingLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView then attaches on request, and
    // attachToParent true with a null parent throws on that call.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in constructor order. Any null skips the return and reaches the throw below,
    // which reports the id last stored in id.
    missingId: {
      id = R.id.PhoneAdak;
      TextView PhoneAdak = rootView.findViewById(id);
      if (PhoneAdak == null) {
        break missingId;
      }

      id = R.id.addressAdakbar;
      TextView addressAdakbar = rootView.findViewById(id);
      if (addressAdakbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emailAdak;
      TextView emailAdak = rootView.findViewById(id);
      if (emailAdak == null) {
        break missingId;
      }

      id = R.id.extraAdak;
      TextView extraAdak = rootView.findViewById(id);
      if (extraAdak == null) {
        break missingId;
      }

      // fram needs no lookup because it is the root cast to FrameLayout. A root of another type
      // therefore fails here with ClassCastException, before loadingLayout and txtC are checked.
      FrameLayout fram = (FrameLayout) rootView;

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.txtC;
      TextView txtC = rootView.findViewById(id);
      if (txtC == null) {
        break missingId;
      }

      return new ContactUsBinding((FrameLayout) rootView, PhoneAdak, addressAdakbar, back,
          emailAdak, extraAdak, fram, loadingLayout, txtC);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. A missing
    // view is reported by this thrown NullPointerException, never by a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
