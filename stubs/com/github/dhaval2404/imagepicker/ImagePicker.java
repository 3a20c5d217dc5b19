// Stands in for ImagePicker (com.github.dhaval2404:imagepicker): starts the system image picker for a result on the
// activity, whose onActivityResult reads the picked image (data.getData()). Size and crop go to the picker as the
// gallery crop extras, which pickers that crop honour.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class ImagePicker {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Picks from the gallery app rather than from any document provider. */
        public Builder galleryOnly() {
            intent.setAction(Intent.ACTION_PICK).removeCategory(Intent.CATEGORY_OPENABLE);
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            intent.putExtra("outputX", width).putExtra("outputY", height);
            return this;
        }

        public Builder crop(float x, float y) {
            // Ratios are cut to whole numbers here, so crop(1.5f, 1f) asks for 1:1; the library
            // keeps the float ratio.
            intent.putExtra("crop", "true").putExtra("aspectX", (int) x).putExtra("aspectY", (int) y);
            return this;
        }

        public void start(int requestCode) {
            if (intent.getData() == null)
                intent.setType("image/*");
            else
                intent.setDataAndType(intent.getData(), "image/*");
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
