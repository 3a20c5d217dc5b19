/*
 * Gives typed access to the fragment_barehaye_hamel_shodeh layout: a not-found LinearLayout, a
 * loading LinearLayout and a RecyclerView, all under a LinearLayout root. inflate builds the tree
 * and hands its root to bind, which looks each child up by id and throws a NullPointerException
 * naming the first absent one. bind requires the same LayoutNotfound and layoutLoading ids that
 * FragmentBarnamehBinding and FragmentHavaleBinding use; only the RecyclerView id differs.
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

public final class FragmentBarehayeHamelShodehBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notFoundLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView barehayeRecycler;

  private FragmentBarehayeHamelShodehBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notFoundLayout, @NonNull LinearLayout loadingLayout,
      @NonNull RecyclerView barehayeRecycler) {
    this.rootView = rootView;
    this.notFoundLayout = notFoundLayout;
    this.loadingLayout = loadingLayout;
    this.barehayeRecycler = barehayeRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarehayeHamelShodehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_barehaye_hamel_shodeh, parent, false);
    // attachToParent true with a null parent throws at addView; false leaves attaching to the
    // caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarehayeHamelShodehBinding bind(@NonNull View rootView) {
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

      // Checked last, so a layout missing both this view and LayoutNotfound reports only
      // LayoutNotfound.
      id = R.id.recBarehayeHamlshode;
      RecyclerView barehayeRecycler = rootView.findViewById(id);
      if (barehayeRecycler == null) {
        break missingId;
      }

      return new FragmentBarehayeHamelShodehBinding((LinearLayout) rootView, notFoundLayout,
          loadingLayout, barehayeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
