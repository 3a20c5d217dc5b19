/*
 * Binds a screen with a number entry field and two buttons, under a FrameLayout root. Both inflate
 * overloads lead to bind, which checks eight required IDs in order. bind either builds the binding
 * or throws, naming the first missing ID. The edit text is exposed as novNumberEditText, although
 * its layout ID is editextNovNumber.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.cymeza.driver.R;

public final class NovNumberFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBargir;

  @NonNull
  public final TextView btnEstelamNov;

  /**
   * Found under R.id.editextNovNumber. The field name differs from the layout ID, so search the
   * layout for that ID.
   */
  @NonNull
  public final EditText novNumberEditText;

  private NovNumberFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView btnBargir, @NonNull TextView btnEstelamNov,
      @NonNull MaterialCardView cardStepper, @NonNull EditText editextNovNumber,
      @NonNull LinearLayout frameStepper, @NonNull View guidelineStepperMiddle,
      @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.btnBargir = btnBargir;
    this.btnEstelamNov = btnEstelamNov;
    this.novNumberEditText = editextNovNumber;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so no parent supplies layout params
   * for the root.
   */
  @NonNull
  public static NovNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Attaching is then done with addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nov_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovNumberFragmentBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup. A null result breaks out of the labeled block with id
    // naming that view, so only the first missing view of the eight is reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBargir;
      TextView btnBargir = rootView.findViewById(id);
      if (btnBargir == null) {
        break missingId;
      }

      id = R.id.btnEstelamNov;
      TextView btnEstelamNov = rootView.findViewById(id);
      if (btnEstelamNov == null) {
        break missingId;
      }

      id = R.id.card_stepper;
      MaterialCardView cardStepper = rootView.findViewById(id);
      if (cardStepper == null) {
        break missingId;
      }

      id = R.id.editextNovNumber;
      EditText editextNovNumber = rootView.findViewById(id);
      if (editextNovNumber == null) {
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

      // Reached only after all eight views were found. The root must be a FrameLayout.
      return new NovNumberFragmentBinding((FrameLayout) rootView, appbar, btnBargir, btnEstelamNov,
          cardStepper, editextNovNumber, frameStepper, guidelineStepperMiddle,
          yourStateProgressBarId);
    }
    // A missing btnEstelamNov, for example, gives a message ending with that button's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
