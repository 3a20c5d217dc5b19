/*
 * Wraps a layout whose root is its only view, a TextView, so no child lookups are done.
 */
package com.cymeza.driver.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

/** Binding for layouts whose root is a TextView. */
public final class SingleTextBinding {
  @NonNull
  public final TextView textView;

  private SingleTextBinding(@NonNull TextView root) {
    this.textView = root;
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with message rootView, and a non-TextView root
    // throws ClassCastException.
    return new SingleTextBinding((TextView) Objects.requireNonNull(rootView, "rootView"));
  }
}
