/*
 * Wraps activity_loads, whose LinearLayout root must contain a FrameLayout with id
 * framlayoutLoads; only the root is exposed.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeza.driver.R;

/** Binding for {@code activity_loads.xml}. */
public final class LoadsBinding {

  @NonNull
  private final LinearLayout rootView;

  private LoadsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout loadsFrame) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block. A failed lookup goes straight to the
    // throw, which names framlayoutLoads via getResourceName.
    int id = R.id.framlayoutLoads;
    FrameLayout loadsFrame = rootView.findViewById(id);
    if (loadsFrame == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The frame is passed only to satisfy the constructor, so callers wanting it must look it up
    // under getRoot(). The cast requires a LinearLayout root.
    return new LoadsBinding((LinearLayout) rootView, loadsFrame);
  }
}
