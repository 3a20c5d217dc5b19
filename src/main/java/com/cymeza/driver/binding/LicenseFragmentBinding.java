/*
 * Binds the views of the license screen layout to typed fields. inflate builds the layout and
 * hands its root to bind. bind looks up ten required view IDs in a fixed order and either builds
 * the binding or throws, naming the first ID it could not find. Callers then use getRoot and the
 * four public button views.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.SquareImageView;

public final class LicenseFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCompleteProfile;

  @NonNull
  public final ImageView btnKartsabz;

  @NonNull
  public final TextView btnRulsElbar;

  @NonNull
  public final SquareImageView btnSignature;

  /**
   * Private, so instances come only from bind after every required lookup has succeeded. Only the
   * root and the four button views are stored.
   */
  private LicenseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LayoutUpload, @NonNull AppBarLayout appbar,
      @NonNull TextView btnCompleteProfile, @NonNull ImageView btnKartsabz,
      @NonNull TextView btnRulsElbar, @NonNull SquareImageView btnSignature,
      @NonNull MaterialCardView cardStepper, @NonNull LinearLayout frameStepper,
      @NonNull View guidelineStepperMiddle, @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.btnCompleteProfile = btnCompleteProfile;
    this.btnKartsabz = btnKartsabz;
    this.btnRulsElbar = btnRulsElbar;
    this.btnSignature = btnSignature;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params. The root is
    // added by hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup returns null and the labeled block is left
    // early, id still names the missing view. Lookups stop at the first gap.
    int id;
    missingId: {
      id = R.id.LayoutUpload;
      LinearLayout LayoutUpload = rootView.findViewById(id);
      if (LayoutUpload == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnCompleteProfile;
      TextView btnCompleteProfile = rootView.findViewById(id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.btnKartsabz;
      ImageView btnKartsabz = rootView.findViewById(id);
      if (btnKartsabz == null) {
        break missingId;
      }

      id = R.id.btnRulsElbar;
      TextView btnRulsElbar = rootView.findViewById(id);
      if (btnRulsElbar == null) {
        break missingId;
      }

      id = R.id.btnSignature;
      SquareImageView btnSignature = rootView.findViewById(id);
      if (btnSignature == null) {
        break missingId;
      }

      id = R.id.card_stepper;
      MaterialCardView cardStepper = rootView.findViewById(id);
      if (cardStepper == null) {
        break missingId;
      }

      id = R.id.frame_stepper;
      LinearLayout frameStepper = rootView.findViewById(id);
      if (frameStepper == null) {
        break missingId;
      }

      id = R.id.guideline_stepper_middle;
      View guidelineStepperMiddle = rootView.findViewById(id);
      if (guidelineStepperMiddle == null) {
        break missingId;
      }

      id = R.id.your_state_progress_bar_id;
      StateProgressBar yourStateProgressBarId = rootView.findViewById(id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new LicenseFragmentBinding((ConstraintLayout) rootView, LayoutUpload, appbar,
          btnCompleteProfile, btnKartsabz, btnRulsElbar, btnSignature, cardStepper, frameStepper,
          guidelineStepperMiddle, yourStateProgressBarId);
    }
    // Turns the failing numeric ID into its full resource name, so the message names the layout
    // entry, for example id/btnKartsabz when that button is absent, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
