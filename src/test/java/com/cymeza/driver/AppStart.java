/*
 * Launches the app's launcher activity and lets the main looper run so server answers arrive. It
 * then draws the window's decor view into a bitmap and saves it as a PNG; the server itself comes
 * from the setup in AppTestBase.
 */
package com.cymeza.driver;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;

import java.io.FileOutputStream;

/** The start command (README): the server stand-in, then the app from its launcher activity, drawn to target/screen.png. */
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        Activity activity = launch();
        idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + " written to target/screen.png");
    }
}
