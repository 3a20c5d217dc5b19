/*
 * Wraps the profile screen's view tree: inflate builds it from R.layout.activity_profile, and bind
 * checks that each required child ID is present. The resulting binding keeps only the root and the
 * back ImageView. The constructor is private, so every instance comes from bind, which either
 * returns a complete binding or throws NullPointerException naming the first ID it could not find.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cymeza.driver.R;

public final class ActivityProfileBinding {
  private final FrameLayout rootView;

  public final ImageView backButton;

  private ActivityProfileBinding(FrameLayout rootView, ImageView backButton,
      FrameLayout frame, FrameLayout framlayoutProfile,
      TextView nameCat, Toolbar toolbarCart) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve against it, and attaching is
    // done by hand below. As a result, attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, a layout lacking nameCat passes back and framlayoutProfile, then breaks
    // with id equal to R.id.nameCat.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The frame view is the root itself, so a root that is not a FrameLayout throws
      // ClassCastException here, but only after the back check has passed.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.framlayoutProfile;
      FrameLayout framlayoutProfile = rootView.findViewById(id);
      if (framlayoutProfile == null) {
        break missingId;
      }

      id = R.id.nameCat;
      TextView nameCat = rootView.findViewById(id);
      if (nameCat == null) {
        break missingId;
      }

      id = R.id.toolbar_cart;
      Toolbar toolbarCart = rootView.findViewById(id);
      if (toolbarCart == null) {
        break missingId;
      }

      return new ActivityProfileBinding((FrameLayout) rootView, backButton, frame,
          framlayoutProfile, nameCat, toolbarCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
