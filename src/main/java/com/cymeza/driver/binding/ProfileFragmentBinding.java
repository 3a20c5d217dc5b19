/*
 * Binds the profile layout, rooted in a LinearLayout, and exposes an edit button and four text
 * views. inflate passes the new root to bind. bind requires six views, including the rounded
 * profile image, and throws naming the first one missing.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEditNov;

  @NonNull
  public final TextView txtBargir;

  @NonNull
  public final TextView txtFamily;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPlak;

  private ProfileFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEditNov,
      @NonNull RoundedImageView imageProfile, @NonNull TextView txtBargir,
      @NonNull TextView txtFamily, @NonNull TextView txtName, @NonNull TextView txtPlak) {
    this.rootView = rootView;
    this.btnEditNov = btnEditNov;
    this.txtBargir = txtBargir;
    this.txtFamily = txtFamily;
    this.txtName = txtName;
    this.txtPlak = txtPlak;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, addView does the attaching, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path can name the missing view. Views are checked
    // in the order below, starting with btnEditNov.
    int id;
    missingId: {
      id = R.id.btnEditNov;
      TextView btnEditNov = rootView.findViewById(id);
      if (btnEditNov == null) {
        break missingId;
      }

      id = R.id.image_profile;
      RoundedImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.txtBargir;
      TextView txtBargir = rootView.findViewById(id);
      if (txtBargir == null) {
        break missingId;
      }

      id = R.id.txtFamily;
      TextView txtFamily = rootView.findViewById(id);
      if (txtFamily == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPlak;
      TextView txtPlak = rootView.findViewById(id);
      if (txtPlak == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root to be a
      // LinearLayout.
      return new ProfileFragmentBinding((LinearLayout) rootView, btnEditNov, imageProfile,
          txtBargir, txtFamily, txtName, txtPlak);
    }
    // A missing txtPlak, for example, gives a message ending with its resource name. The exception
    // reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
