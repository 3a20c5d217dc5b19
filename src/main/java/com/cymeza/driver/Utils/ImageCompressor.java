package com.cymeza.driver.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ImageCompressor {

    File file;


    public ImageCompressor(Context context,File file){
        this.file = file;

    }

    /**
     * Overwrites the given file with a downscaled PNG. Returns the file on success; a file that
     * does not decode as an image is left as it is, and that or any exception returns null.
     */
    public File compressImage() {
        File f = null;
        try {
            final int IMAGE_MAX_SIZE = 65;

            BitmapFactory.Options o = new BitmapFactory.Options();
            // Only the bounds are read here, so no pixel memory is allocated on this pass.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;

            FileInputStream fis = new FileInputStream(file);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();
            int scale = 1;
            // Halves the size while both sides stay at least 65 px, for example 1000x800 gives
            // scale 8, about 125x100.
            while ((o.outWidth / scale / 2) >= IMAGE_MAX_SIZE && (o.outHeight / scale / 2) >= IMAGE_MAX_SIZE) {
                scale *= 2;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scale;
            fis = new FileInputStream(file);
            Bitmap bmp = BitmapFactory.decodeStream(fis, null, options);
            fis.close();
            if (bmp == null)
                return f;

            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);

            // Use the compress method on the BitMap object to write image to the OutputStream
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();

            f = file;
            return f;


        } catch (Exception e) {
            return f;
        }
    }
}
