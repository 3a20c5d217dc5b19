/*
 * Binds the regulation screen layout by requiring nine child views and a FrameLayout root. The
 * binding keeps the back image, the loading layout, the radio group and the justified text view as
 * public fields. Callers go through inflate, which builds the tree from
 * R.layout.activity_regulation, or through bind on a tree they already have. Either route ends in
 * bind, so a layout missing any required ID fails at once rather than when a field is first used.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.cymeza.driver.R;

import icegroup.textviewjustify.TextViewJustify;

public final class ActivityRegulationBinding {
  private final FrameLayout rootView;

  public final ImageView backButton;

  public final LinearLayout loadingLayout;

  public final RadioGroup radioGroup;

  /**
   * findViewById returns a generic View subtype, so the view with ID text_ghavanin must be a
   * TextViewJustify or a subclass of it; any other widget there throws ClassCastException during
   * bind.
   */
  public final TextViewJustify textGhavanin;

  private ActivityRegulationBinding(FrameLayout rootView,
      ImageView backButton, FrameLayout frame,
      LinearLayout loadingLayout, NestedScrollView nestScroll,
      RadioButton radio_1, RadioButton radio_2,
      RadioGroup radioGroup, TextViewJustify textGhavanin,
      TextView titleReg, Toolbar toolbarUser) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loadingLayout = loadingLayout;
    this.radioGroup = radioGroup;
    this.textGhavanin = textGhavanin;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityRegulationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegulationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Passing false lets the manual addView
    // below decide, and a null parent simply leaves the root params unresolved.
    View root = inflater.inflate(R.layout.activity_regulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegulationBinding bind(View rootView) {
    int id;
    // The checks run in a fixed order, and the first missing ID wins. For example, if both radio_1
    // and title_reg were absent, the error would name radio_1, since that lookup comes earlier.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The cast happens after back is confirmed, so a non-FrameLayout root with no back view
      // reports the missing ID instead of a ClassCastException.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = rootView.findViewById(id);
      if (nestScroll == null) {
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

      id = R.id.text_ghavanin;
      TextViewJustify textGhavanin = rootView.findViewById(id);
      if (textGhavanin == null) {
        break missingId;
      }

      id = R.id.title_reg;
      TextView titleReg = rootView.findViewById(id);
      if (titleReg == null) {
        break missingId;
      }

      id = R.id.toolbar_user;
      Toolbar toolbarUser = rootView.findViewById(id);
      if (toolbarUser == null) {
        break missingId;
      }

      return new ActivityRegulationBinding((FrameLayout) rootView, backButton, frame, loadingLayout,
          nestScroll, radio1, radio2, radioGroup, textGhavanin, titleReg, toolbarUser);
    }
    // The integer in id is resolved through the view's Resources into a readable
    // package:type/entry name, such as package:id/radio_2, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
