/*
 * Binds the side menu included in the main layout. Only the ListView is exposed, while bind still
 * requires the display image, circle view and name text. The root must be a LinearLayout and is
 * cast after all four lookups succeed.
 */
package com.cymeza.driver.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cymeza.driver.R;

import io.github.florent37.shapeofview.shapes.CircleView;

/** Binding for the side menu included in the main layout. */
public final class MenuBinding {

  @NonNull
  public final ListView menuList;

  private MenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDesplayImage,
      @NonNull CircleView imgM, @NonNull ListView listviewMenu, @NonNull TextView textDesplayName) {
    this.menuList = listviewMenu;
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Ids are checked in the order image, circle, list, name, and the first one not found under
    // rootView is named in the thrown message.
    missingId: {
      id = R.id.image_desplay_image;
      ImageView imageDesplayImage = rootView.findViewById(id);
      if (imageDesplayImage == null) {
        break missingId;
      }

      id = R.id.img_m;
      CircleView imgM = rootView.findViewById(id);
      if (imgM == null) {
        break missingId;
      }

      id = R.id.listview_menu;
      ListView listviewMenu = rootView.findViewById(id);
      if (listviewMenu == null) {
        break missingId;
      }

      id = R.id.text_desplay_name;
      TextView textDesplayName = rootView.findViewById(id);
      if (textDesplayName == null) {
        break missingId;
      }

      return new MenuBinding((LinearLayout) rootView, imageDesplayImage, imgM, listviewMenu,
          textDesplayName);
    }
    // Reached only via break; id then holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
