/*
 * Binds activity_main, whose root is a DrawerLayout, exposing the call and wallet controls, the
 * drawer itself and the side menu's binding. bind checks six child ids and the root cast. It
 * builds the menu by calling MenuBinding.bind on the view found at layoutMenu.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cymeza.driver.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/** Binding for {@code activity_main.xml}. */
public final class MainBinding {

  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final TextView walletButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MenuBinding menuBinding;

  /**
   * rootView and mainRoot are the same object, so getRoot() and drawerLayout return one
   * DrawerLayout. The two frame layouts and bottomLayout are required but not kept.
   */
  private MainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout FramlauoutMainPage,
      @NonNull RoundRectView bottomLayout, @NonNull LinearLayout btnCall,
      @NonNull TextView btnWallet, @NonNull DrawerLayout mainRoot,
      @NonNull FrameLayout frameLayoutMain, @NonNull MenuBinding menuBinding) {
    this.rootView = rootView;
    this.callButton = btnCall;
    this.walletButton = btnWallet;
    this.drawerLayout = mainRoot;
    this.menuBinding = menuBinding;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. addView attaches on request and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.FramlauoutMainPage;
      FrameLayout FramlauoutMainPage = rootView.findViewById(id);
      if (FramlauoutMainPage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RoundRectView bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnCall;
      LinearLayout btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      TextView btnWallet = rootView.findViewById(id);
      if (btnWallet == null) {
        break missingId;
      }

      // mainRoot is the root itself rather than a child lookup. This cast throws
      // ClassCastException for a non-DrawerLayout root before frame_layout_main and layoutMenu are
      // checked.
      DrawerLayout mainRoot = (DrawerLayout) rootView;

      id = R.id.frame_layout_main;
      FrameLayout frameLayoutMain = rootView.findViewById(id);
      if (frameLayoutMain == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      View layoutMenu = rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }
      // MenuBinding.bind throws its own missing-id exception for the menu's children. A complete
      // main layout with an incomplete menu therefore fails here, not at the break path below.
      MenuBinding menuBinding = MenuBinding.bind(layoutMenu);

      return new MainBinding((DrawerLayout) rootView, FramlauoutMainPage, bottomLayout, btnCall,
          btnWallet, mainRoot, frameLayoutMain, menuBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
