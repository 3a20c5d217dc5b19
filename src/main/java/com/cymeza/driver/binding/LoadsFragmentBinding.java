/*
 * Binds the load list screen under a LinearLayout root: a back button, a search field, a loading
 * layout, a radio group and a recycler view. inflate builds the layout and hands it to bind. bind
 * checks seven IDs in order, including the two radio buttons, and throws naming the first missing
 * one.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.R;

public final class LoadsFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edittextSearchload;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerLoads;

  private LoadsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText edittextSearchload, @NonNull LinearLayout layoutLoading,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerLoads) {
    this.rootView = rootView;
    this.back = back;
    this.edittextSearchload = edittextSearchload;
    this.layoutLoading = layoutLoading;
    this.radioGroup = radioGroup;
    this.recyclerLoads = recyclerLoads;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the binding root is the layout's own root. When
    // attachToParent is true the root is added to parent afterwards, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.fragment_loads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it identifies the first of the seven
    // views that was absent, for example R.id.radio_2 when only the second radio button is
    // missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edittextSearchload;
      EditText edittextSearchload = rootView.findViewById(id);
      if (edittextSearchload == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.radio_1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerLoads;
      RecyclerView recyclerLoads = rootView.findViewById(id);
      if (recyclerLoads == null) {
        break missingId;
      }

      // Reached only if none of the seven lookups broke out. The root must be a LinearLayout for
      // the cast to succeed.
      return new LoadsFragmentBinding((LinearLayout) rootView, back, edittextSearchload,
          layoutLoading, radio1, radio2, radioGroup, recyclerLoads);
    }
    // Resolves the ID to its resource name for the message. The NullPointerException propagates to
    // whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
