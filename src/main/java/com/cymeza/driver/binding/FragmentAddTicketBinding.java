/*
 * Gives typed access to the fragment_add_ticekt layout's LinearLayout root, a LinearLayout child
 * and an EditText. inflate builds the tree and hands the root to bind, which looks up both
 * children by id and throws a NullPointerException naming the first one absent.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeza.driver.R;

public final class FragmentAddTicketBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsendMsg;

  @NonNull
  public final EditText msgDriver;

  private FragmentAddTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnsendMsg, @NonNull EditText msgDriver) {
    this.rootView = rootView;
    this.btnsendMsg = btnsendMsg;
    this.msgDriver = msgDriver;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_ticekt, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnsendMsg;
      LinearLayout btnsendMsg = rootView.findViewById(id);
      if (btnsendMsg == null) {
        break missingId;
      }

      id = R.id.msgDriver;
      EditText msgDriver = rootView.findViewById(id);
      if (msgDriver == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here, after
      // both lookups have succeeded.
      return new FragmentAddTicketBinding((LinearLayout) rootView, btnsendMsg, msgDriver);
    }
    // id holds btnsendMsg if that lookup failed, else msgDriver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
