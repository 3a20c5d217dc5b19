/*
 * Gives typed access to the four children of the fragment_add_score layout: a LinearLayout, an
 * ImageView, a RatingBar and a TextView. inflate builds the tree and passes its root to bind,
 * which finds each child by id and throws a NullPointerException naming the first absent one. The
 * root must be a LinearLayout, or the cast in bind fails.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeza.driver.R;

public final class FragmentAddScoreBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddScore;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView scoreText;

  private FragmentAddScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddScore, @NonNull ImageView closeImage,
      @NonNull RatingBar ratingBar, @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.btnAddScore = btnAddScore;
    this.closeImage = closeImage;
    this.ratingBar = ratingBar;
    this.scoreText = scoreText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added only by the addView below, once, when
    // attachToParent asks for it; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_add_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order btnAddscore, closeFragment, rating, txtScore, so when several are
    // absent only the first is reported.
    missingId: {
      id = R.id.btnAddscore;
      LinearLayout btnAddScore = rootView.findViewById(id);
      if (btnAddScore == null) {
        break missingId;
      }

      id = R.id.closeFragment;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      return new FragmentAddScoreBinding((LinearLayout) rootView, btnAddScore, closeImage, ratingBar,
          scoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
