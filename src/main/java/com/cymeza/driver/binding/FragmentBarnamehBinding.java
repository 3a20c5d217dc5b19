/*
 * Gives typed access to the fragment_barnameh layout: a not-found layout, a loading layout and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and passes its root to bind,
 * which finds each child by id in that order and throws a NullPointerException naming the first
 * absent one. Apart from the layout and the recyclerBarname id, it matches FragmentHavaleBinding
 * and FragmentBarehayeHamelShodehBinding step for step.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.R;

public final class FragmentBarnamehBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notFoundLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView barnamehRecycler;

  private FragmentBarnamehBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notFoundLayout, @NonNull LinearLayout loadingLayout,
      @NonNull RecyclerView barnamehRecycler) {
    this.rootView = rootView;
    this.notFoundLayout = notFoundLayout;
    this.loadingLayout = loadingLayout;
    this.barnamehRecycler = barnamehRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarnamehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_barnameh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarnamehBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.LayoutNotfound;
      LinearLayout notFoundLayout = rootView.findViewById(id);
      if (notFoundLayout == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerBarname;
      RecyclerView barnamehRecycler = rootView.findViewById(id);
      if (barnamehRecycler == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another type throws ClassCastException even though
      // every child was found.
      return new FragmentBarnamehBinding((LinearLayout) rootView, notFoundLayout, loadingLayout,
          barnamehRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
