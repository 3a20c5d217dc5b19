/*
 * Collects the views of the activity_wallet layout into typed fields so callers avoid repeated
 * lookups. inflate builds the tree and passes its root to bind, which finds each required child by
 * id in a fixed order and throws at the first absent one. The root must be a FrameLayout, because
 * bind casts it twice.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityWalletBinding {
  /**
   * Kept private; getRoot is its only accessor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout etebarButton;

  @NonNull
  public final ProgressBar progressWallet;

  @NonNull
  public final RadioGroup radioGroupWallet;

  @NonNull
  public final RecyclerView recyclerPayWallet;

  @NonNull
  public final TextView walletBalance;

  /**
   * Takes every view bind found but stores only the root and six children, so fromlayoutWallet,
   * imgBanner, radio1W and radio2W can be reached only by a fresh lookup on the root.
   */
  private ActivityWalletBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout etebarButton, @NonNull FrameLayout fromlayoutWallet,
      @NonNull RoundedImageView imgBanner, @NonNull ProgressBar progressWallet,
      @NonNull RadioButton radio1W, @NonNull RadioButton radio2W,
      @NonNull RadioGroup radioGroupWallet, @NonNull RecyclerView recyclerPayW,
      @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.etebarButton = etebarButton;
    this.progressWallet = progressWallet;
    this.radioGroupWallet = radioGroupWallet;
    this.recyclerPayWallet = recyclerPayW;
    this.walletBalance = walletBalance;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout params for
    // that parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: with back present and btnEtebar absent, id still holds R.id.btnEtebar at the break,
    // so the message below names btnEtebar.
    missingId: {
      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.btnEtebar;
      LinearLayout etebarButton = rootView.findViewById(id);
      if (etebarButton == null) {
        break missingId;
      }

      // This is the root itself, cast instead of looked up, so it cannot be absent; a root of
      // another type throws ClassCastException here.
      FrameLayout fromlayoutWallet = (FrameLayout) rootView;

      id = R.id.img_banner;
      RoundedImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.progress_wallet;
      ProgressBar progressWallet = rootView.findViewById(id);
      if (progressWallet == null) {
        break missingId;
      }

      id = R.id.radio_1_w;
      RadioButton radio1W = rootView.findViewById(id);
      if (radio1W == null) {
        break missingId;
      }

      id = R.id.radio_2_w;
      RadioButton radio2W = rootView.findViewById(id);
      if (radio2W == null) {
        break missingId;
      }

      id = R.id.radio_group_wallet;
      RadioGroup radioGroupWallet = rootView.findViewById(id);
      if (radioGroupWallet == null) {
        break missingId;
      }

      id = R.id.recycler_pay_w;
      RecyclerView recyclerPayW = rootView.findViewById(id);
      if (recyclerPayW == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = rootView.findViewById(id);
      if (walletBalance == null) {
        break missingId;
      }

      return new ActivityWalletBinding((FrameLayout) rootView, backImage, etebarButton,
          fromlayoutWallet, imgBanner, progressWallet, radio1W, radio2W, radioGroupWallet, recyclerPayW,
          walletBalance);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
