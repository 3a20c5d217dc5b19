/*
 * Binds the splash layout, whose root must be a RelativeLayout. bind requires seven child IDs:
 * logo, connection text, two linear layouts, a SpinKitView spinner and two text views. It keeps
 * only the internet layout and the splash loading layout, alongside the root. inflate builds the
 * tree from R.layout.activity_splash and then hands it to bind, so both entry points share the
 * same checks and the same failure.
 */
package com.cymeza.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.cymeza.driver.R;

public final class ActivitySplashBinding {
  private final RelativeLayout rootView;

  public final LinearLayout internetLayout;

  public final LinearLayout splashLoadingLayout;

  private ActivitySplashBinding(RelativeLayout rootView,
      ImageView chapaakLogo, TextView internetConnect,
      LinearLayout layoutInternet, LinearLayout layoutSplashLoding,
      SpinKitView spinKit, TextView txtS, TextView txtS2) {
    this.rootView = rootView;
    // The public names differ from the layout IDs: internetLayout is the view with ID
    // layout_internet, and splashLoadingLayout is the view with ID layout_splash_loding.
    this.internetLayout = layoutInternet;
    this.splashLoadingLayout = layoutSplashLoding;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    int id;
    // Unlike the screens with a frame, no cast happens before the lookups. A root that is not a
    // RelativeLayout throws ClassCastException only at the constructor call, after all seven IDs
    // have been found.
    missingId: {
      id = R.id.chapaakLogo;
      ImageView chapaakLogo = rootView.findViewById(id);
      if (chapaakLogo == null) {
        break missingId;
      }

      id = R.id.internet_connect;
      TextView internetConnect = rootView.findViewById(id);
      if (internetConnect == null) {
        break missingId;
      }

      id = R.id.layout_internet;
      LinearLayout layoutInternet = rootView.findViewById(id);
      if (layoutInternet == null) {
        break missingId;
      }

      id = R.id.layout_splash_loding;
      LinearLayout layoutSplashLoding = rootView.findViewById(id);
      if (layoutSplashLoding == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      // SpinKitView comes from an external spinner library, and the view with ID spin_kit must be
      // of that type or the assignment throws ClassCastException.
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.txt_s;
      TextView txtS = rootView.findViewById(id);
      if (txtS == null) {
        break missingId;
      }

      id = R.id.txt_s2;
      TextView txtS2 = rootView.findViewById(id);
      if (txtS2 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, chapaakLogo, internetConnect,
          layoutInternet, layoutSplashLoding, spinKit, txtS, txtS2);
    }
    // The message carries the full resource name, for example package:id/txt_s2 when only the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
