/*
 * Binds the login screen: a ConstraintLayout root holding a phone entry area, a login button, a
 * rules text and a nested code entry section. bind resolves nine ids in order and, for CodeVorod,
 * delegates to OtpBinding.bind. That section's own children must therefore also be present, and if
 * one is missing, OtpBinding throws naming that child's id.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cymeza.driver.R;

/** Binding for {@code activity_login.xml}. */
public final class LoginBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OtpBinding codeBinding;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final EditText phoneEdit;

  /**
   * guideline, layout and relativeLayout are required but not stored. layoutCode is kept as
   * codeContainer and layoutLogin as loginContainer.
   */
  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull OtpBinding otpSection,
      @NonNull Button loginButton, @NonNull TextView rulesText, @NonNull Guideline guideline,
      @NonNull LinearLayout layout, @NonNull LinearLayout otpCardLayout,
      @NonNull LinearLayout phoneLayout, @NonNull EditText phoneUser,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.codeBinding = otpSection;
    this.loginButton = loginButton;
    this.rulesText = rulesText;
    this.codeContainer = otpCardLayout;
    this.loginContainer = phoneLayout;
    this.phoneEdit = phoneUser;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only during inflation. Attaching happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.CodeVorod;
      // Looked up as a plain View because OtpBinding performs its own typed lookups beneath it.
      View otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }
      // This runs before btnLogin is checked, so a layout missing both a code section child and
      // btnLogin reports the code section's id, thrown from OtpBinding.bind rather than from the
      // break path below.
      OtpBinding otpSection = OtpBinding.bind(otpView);

      id = R.id.btnLogin;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.btnRuls;
      TextView rulesText = rootView.findViewById(id);
      if (rulesText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      LinearLayout otpCardLayout = rootView.findViewById(id);
      if (otpCardLayout == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneUser;
      EditText phoneUser = rootView.findViewById(id);
      if (phoneUser == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child has been found.
      return new LoginBinding((ConstraintLayout) rootView, otpSection, loginButton, rulesText,
          guideline, layout, otpCardLayout, phoneLayout, phoneUser, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
