/*
 * Gives typed access to the fragment_home layout, whose FrameLayout root holds buttons, a
 * SliderView, an ImageBadgeView, a loading layout and a RecyclerView. inflate builds the tree and
 * passes its root to bind, which finds fifteen children by id in a fixed order and throws a
 * NullPointerException naming the first absent one. imgsize must be present for bind to succeed
 * even though no field keeps it, and the root is passed a second time as frame. The fields named
 * btn are of four view types: TextView, LinearLayout, Button and ImageView.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.R;
import com.smarteist.autoimageslider.SliderView;

import ru.nikartm.support.ImageBadgeView;

public final class FragmentHomeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnGHavale;

  @NonNull
  public final LinearLayout btnGPayLoad;

  @NonNull
  public final LinearLayout btnGProfile;

  @NonNull
  public final TextView btnGWaybill;

  @NonNull
  public final LinearLayout btnGload;

  @NonNull
  public final Button btnGoLoads;

  @NonNull
  public final TextView btnHamlshode;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final TextView btnShowloads;

  @NonNull
  public final TextView btnWallet;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageBadgeView imgReqconnter;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Last lookup in bind, so it is reported only when all fourteen earlier lookups succeed.
   */
  @NonNull
  public final RecyclerView recyclerNewpro;

  /**
   * Takes seventeen views, but only the root and fourteen others are stored, so frame and
   * imgsize are dropped after construction.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGHavale,
      @NonNull LinearLayout btnGPayLoad, @NonNull LinearLayout btnGProfile,
      @NonNull TextView btnGWaybill, @NonNull LinearLayout btnGload, @NonNull Button btnGoLoads,
      @NonNull TextView btnHamlshode, @NonNull ImageView btnMenu, @NonNull TextView btnShowloads,
      @NonNull TextView btnWallet, @NonNull FrameLayout frame,
      @NonNull SliderView imageSlider, @NonNull ImageBadgeView imgReqconnter,
      @NonNull ImageView imgsize, @NonNull LinearLayout loadingLayout,
      @NonNull RecyclerView recyclerNewpro) {
    this.rootView = rootView;
    this.btnGHavale = btnGHavale;
    this.btnGPayLoad = btnGPayLoad;
    this.btnGProfile = btnGProfile;
    this.btnGWaybill = btnGWaybill;
    this.btnGload = btnGload;
    this.btnGoLoads = btnGoLoads;
    this.btnHamlshode = btnHamlshode;
    this.btnMenu = btnMenu;
    this.btnShowloads = btnShowloads;
    this.btnWallet = btnWallet;
    this.imageSlider = imageSlider;
    this.imgReqconnter = imgReqconnter;
    this.loadingLayout = loadingLayout;
    this.recyclerNewpro = recyclerNewpro;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if the first ten lookups succeed and imageSlider is absent, id is R.id.imageSlider
    // at the break and the exception names it; frame, assigned just before, needs no lookup.
    missingId: {
      id = R.id.btnGHavale;
      TextView btnGHavale = rootView.findViewById(id);
      if (btnGHavale == null) {
        break missingId;
      }

      id = R.id.btnGPayLoad;
      LinearLayout btnGPayLoad = rootView.findViewById(id);
      if (btnGPayLoad == null) {
        break missingId;
      }

      id = R.id.btnGProfile;
      LinearLayout btnGProfile = rootView.findViewById(id);
      if (btnGProfile == null) {
        break missingId;
      }

      id = R.id.btnGWaybill;
      TextView btnGWaybill = rootView.findViewById(id);
      if (btnGWaybill == null) {
        break missingId;
      }

      id = R.id.btnGload;
      LinearLayout btnGload = rootView.findViewById(id);
      if (btnGload == null) {
        break missingId;
      }

      id = R.id.btnGoLoads;
      Button btnGoLoads = rootView.findViewById(id);
      if (btnGoLoads == null) {
        break missingId;
      }

      id = R.id.btnHamlshode;
      TextView btnHamlshode = rootView.findViewById(id);
      if (btnHamlshode == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnShowloads;
      TextView btnShowloads = rootView.findViewById(id);
      if (btnShowloads == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      TextView btnWallet = rootView.findViewById(id);
      if (btnWallet == null) {
        break missingId;
      }

      // The root itself under a second name; it cannot be absent, and a non-FrameLayout root
      // throws ClassCastException here before the remaining lookups run.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.imageSlider;
      SliderView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imgReqconnter;
      ImageBadgeView imgReqconnter = rootView.findViewById(id);
      if (imgReqconnter == null) {
        break missingId;
      }

      // Required like the others: if imgsize is absent bind throws, although the constructor does
      // not keep it.
      id = R.id.imgsize;
      ImageView imgsize = rootView.findViewById(id);
      if (imgsize == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerNewpro;
      RecyclerView recyclerNewpro = rootView.findViewById(id);
      if (recyclerNewpro == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as frame.
      return new FragmentHomeBinding((FrameLayout) rootView, btnGHavale, btnGPayLoad, btnGProfile,
          btnGWaybill, btnGload, btnGoLoads, btnHamlshode, btnMenu, btnShowloads, btnWallet,
          frame, imageSlider, imgReqconnter, imgsize, loadingLayout, recyclerNewpro);
    }
    // Only reachable through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
