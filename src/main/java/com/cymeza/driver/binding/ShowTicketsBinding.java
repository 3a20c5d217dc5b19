/*
 * Binds fragment_show_tickets, a ConstraintLayout with a toolbar, back image, message list and an
 * input row of an edit field and a send image. bind requires six children, and the constructor
 * keeps four of them: back, send, message edit and recycler.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.R;

/** Binding for {@code fragment_show_tickets.xml}. */
public final class ShowTicketsBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final RecyclerView messagesRecycler;

  /**
   * linearLayout and toolbar are checked by bind but not stored, so callers needing the toolbar
   * must find it under getRoot().
   */
  private ShowTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnSendMessage, @NonNull EditText editextMesssage,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerMessage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backImage = back;
    this.sendButton = btnSendMessage;
    this.messageEdit = editextMesssage;
    this.messagesRecycler = recyclerMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTicketsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result breaks to the throw. The order is back, send, edit, linear layout,
    // recycler, toolbar, so the earliest missing view in that order is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      ImageView btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.editextMesssage;
      EditText editextMesssage = rootView.findViewById(id);
      if (editextMesssage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recycler_message;
      RecyclerView recyclerMessage = rootView.findViewById(id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-id error.
      return new ShowTicketsBinding((ConstraintLayout) rootView, back, btnSendMessage,
          editextMesssage, linearLayout, recyclerMessage, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
