/*
 * Binds the six text views of the load details layout, whose root is a LinearLayout. inflate
 * creates the layout and passes its root to bind. bind finds each text view by ID in field order
 * and either returns the binding or throws, naming the first ID it could not find.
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

public final class LoadsDetailsFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TrafikMah;

  @NonNull
  public final TextView Vaznbar;

  @NonNull
  public final TextView billCompany;

  @NonNull
  public final TextView dateBargiri;

  @NonNull
  public final TextView dateTakhlie;

  @NonNull
  public final TextView extraLoad;

  private LoadsDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TrafikMah, @NonNull TextView Vaznbar, @NonNull TextView billCompany,
      @NonNull TextView dateBargiri, @NonNull TextView dateTakhlie, @NonNull TextView extraLoad) {
    this.rootView = rootView;
    this.TrafikMah = TrafikMah;
    this.Vaznbar = Vaznbar;
    this.billCompany = billCompany;
    this.dateBargiri = dateBargiri;
    this.dateTakhlie = dateTakhlie;
    this.extraLoad = extraLoad;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loads_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still set to the missing view's ID.
    missingId: {
      id = R.id.TrafikMah;
      TextView TrafikMah = rootView.findViewById(id);
      if (TrafikMah == null) {
        break missingId;
      }

      id = R.id.Vaznbar;
      TextView Vaznbar = rootView.findViewById(id);
      if (Vaznbar == null) {
        break missingId;
      }

      id = R.id.billCompany;
      TextView billCompany = rootView.findViewById(id);
      if (billCompany == null) {
        break missingId;
      }

      id = R.id.dateBargiri;
      TextView dateBargiri = rootView.findViewById(id);
      if (dateBargiri == null) {
        break missingId;
      }

      id = R.id.dateTakhlie;
      TextView dateTakhlie = rootView.findViewById(id);
      if (dateTakhlie == null) {
        break missingId;
      }

      id = R.id.extraLoad;
      TextView extraLoad = rootView.findViewById(id);
      if (extraLoad == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException even after all six lookups succeeded.
      return new LoadsDetailsFragmentBinding((LinearLayout) rootView, TrafikMah, Vaznbar,
          billCompany, dateBargiri, dateTakhlie, extraLoad);
    }
    // A missing dateTakhlie view, for example, gives a message ending with its resource name
    // instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
