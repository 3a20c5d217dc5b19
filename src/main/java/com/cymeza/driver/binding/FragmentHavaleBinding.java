/*
 * Gives typed access to the fragment_havale layout: a not-found layout, a loading layout and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and passes its root to bind,
 * which finds each child by id and throws a NullPointerException naming the first absent one.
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

public final class FragmentHavaleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notFoundLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView havaleRecycler;

  private FragmentHavaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notFoundLayout, @NonNull LinearLayout loadingLayout,
      @NonNull RecyclerView havaleRecycler) {
    this.rootView = rootView;
    this.notFoundLayout = notFoundLayout;
    this.loadingLayout = loadingLayout;
    this.havaleRecycler = havaleRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHavaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params for that parent
    // without adding it; the addView below adds it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_havale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHavaleBinding bind(@NonNull View rootView) {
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

      // Looked up last, so it is reported only when LayoutNotfound and layoutLoading were both
      // found.
      id = R.id.recHavale;
      RecyclerView havaleRecycler = rootView.findViewById(id);
      if (havaleRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentHavaleBinding((LinearLayout) rootView, notFoundLayout, loadingLayout,
          havaleRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
