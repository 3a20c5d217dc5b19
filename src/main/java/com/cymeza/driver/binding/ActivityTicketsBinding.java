/*
 * Binds the tickets screen: a FrameLayout root holding a back image, a FloatingActionButton, a
 * loading layout and a RecyclerView. inflate builds the tree from R.layout.activity_tickets, and
 * bind validates four child IDs before building the binding. The public fields use names that
 * differ from the IDs, and the constructor maps them by argument position.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cymeza.driver.R;

public final class ActivityTicketsBinding {
  private final FrameLayout rootView;

  public final ImageView backButton;

  public final LinearLayout loadingLayout;

  public final RecyclerView ticketList;

  public final FloatingActionButton ticketButton;

  private ActivityTicketsBinding(FrameLayout rootView,
      ImageView backButton, FloatingActionButton btnFragmentTicket,
      FrameLayout frame, LinearLayout layoutLoading,
      RecyclerView recyclerTicket) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loadingLayout = layoutLoading;
    this.ticketList = recyclerTicket;
    // ticketButton is the floating button found under R.id.btnFragmentTicket. This mapping depends
    // on constructor argument order, so reordering the parameters would silently swap views of
    // compatible types.
    this.ticketButton = btnFragmentTicket;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityTicketsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTicketsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTicketsBinding bind(View rootView) {
    int id;
    // The lookups run in the order back, btnFragmentTicket, layoutLoading, recyclerTicket, and the
    // first null decides which ID is reported.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnFragmentTicket;
      FloatingActionButton btnFragmentTicket = rootView.findViewById(id);
      if (btnFragmentTicket == null) {
        break missingId;
      }

      // The root is cast here, between the button lookup and the loading-layout lookup. A wrong
      // root type therefore surfaces as ClassCastException only if back and btnFragmentTicket were
      // both found.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.recyclerTicket;
      RecyclerView recyclerTicket = rootView.findViewById(id);
      if (recyclerTicket == null) {
        break missingId;
      }

      return new ActivityTicketsBinding((FrameLayout) rootView, backButton, btnFragmentTicket, frame,
          layoutLoading, recyclerTicket);
    }
    // Resolving the ID needs the root's Resources, so rootView must be a live view even on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
