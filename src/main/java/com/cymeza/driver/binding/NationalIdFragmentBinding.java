/*
 * Binds the national ID entry screen, rooted in a FrameLayout, and exposes the inquiry button and
 * the code entry field. inflate builds the layout and passes its root to bind. bind requires seven
 * views, including the app bar and the stepper views, and throws naming the first one not found.
 * After binding, only the root and the two exposed views can be reached.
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

public final class NationalIdFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnEstelam;

  @NonNull
  public final EditText editextCodemeli;

  private NationalIdFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView btnEstelam, @NonNull MaterialCardView cardStepper,
      @NonNull EditText editextCodemeli, @NonNull LinearLayout frameStepper,
      @NonNull View guidelineStepperMiddle, @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.btnEstelam = btnEstelam;
    this.editextCodemeli = editextCodemeli;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NationalIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation. The view is attached
    // through addView when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_national_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NationalIdFragmentBinding bind(@NonNull View rootView) {
    // Set before every findViewById so the error path below can report which view stopped binding.
    // Checks run from the app bar first to the progress bar last.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnEstelam;
      TextView btnEstelam = rootView.findViewById(id);
      if (btnEstelam == null) {
        break missingId;
      }

      id = R.id.card_stepper;
      MaterialCardView cardStepper = rootView.findViewById(id);
      if (cardStepper == null) {
        break missingId;
      }

      id = R.id.editextCodemeli;
      EditText editextCodemeli = rootView.findViewById(id);
      if (editextCodemeli == null) {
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

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new NationalIdFragmentBinding((FrameLayout) rootView, appbar, btnEstelam, cardStepper,
          editextCodemeli, frameStepper, guidelineStepperMiddle, yourStateProgressBarId);
    }
    // For a layout lacking editextCodemeli, the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
