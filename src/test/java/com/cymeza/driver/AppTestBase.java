package com.cymeza.driver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cymeza.driver.Intro.LoginActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.function.BooleanSupplier;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh server stand-in at the address that G's settings name (DRIVER_BASE_URL). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    /**
     * The refresh token that signIn saves as a stored login; the splash screen trades it for a
     * session.
     */
    public static final String SEED_TOKEN = "seed-refresh-token-1";

    static {
        // As on a device: Retrofit then hands its answers to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startServer() throws Exception {
        DriverServer.start(URI.create(DriverServer.BASE_URL).getPort());
        // A device creates the manifest's providers before the app starts; Picasso takes its context from its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        DriverServer.stop();
        // Set only after a test called serverAnswers. stop(0) frees the port at once, so the next
        // test's start can bind it.
        if (failing != null)
            failing.stop(0);
        failing = null;
    }

    private static HttpServer failing;

    /** Puts a server that answers every call with this HTTP status in the stand-in's place. */
    public static void serverAnswers(int status) throws IOException {
        DriverServer.stop();
        URI base = URI.create(DriverServer.BASE_URL);
        failing = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        failing.createContext("/", ex -> {
            // A length of -1 sends the status with no body.
            ex.sendResponseHeaders(status, -1);
            ex.close();
        });
        failing.start();
    }

    /** Runs the action, which fails on the server's side; the app's error toast shows and no dialog is left open. */
    public static void failsWithError(Runnable action) {
        // Counted before the action, so a toast from an earlier step cannot satisfy the wait.
        int toasts = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_msg), ShadowToast.getTextOfLatestToast());
        // A dismissed loading dialog stays the latest one, so only a dialog still showing fails.
        Dialog last = ShadowDialog.getLatestDialog();
        assertFalse(last != null && last.isShowing());
    }

    /** Idles the main looper until the condition holds, as the app's server answers arrive. */
    public static void waitUntil(BooleanSupplier condition) {
        // 400 rounds of 25 ms give about 10 s. The sleep lets the network threads deliver answers
        // to the looper.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /**
     * Idles for a fixed 20 rounds (about 0.5 s) with no condition, for steps that have nothing to
     * wait on.
     */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the app as a device does: the launcher activity that the manifest declares. */
    public static Activity launch() {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cymeza.driver"));
    }

    /** Signs the seeded approved driver in as a stored login does: launcher, splash, session. */
    public static SplashActivity signIn() {
        LoginActivity login = (LoginActivity) launch();
        // commit rather than apply, so the token is written before SplashActivity reads it.
        login.prefs.edit().putString("refresh_token", SEED_TOKEN).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The token stays empty until the session answer arrives.
        waitUntil(() -> !splash.token.isEmpty());
        return splash;
    }

    /** Opens the screen that an intent names, as startActivity would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity that the intent's component names. */
    public static Activity open(Intent intent) {
        try {
            // An intent with no component fails here: getComponent returns null for an implicit
            // intent.
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The activity that the given one started last, opened. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null)
            fail("nothing was started");
        return open(next);
    }

    /** Touches the middle of the view as a finger does: whatever is drawn on top there takes it. */
    public static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a 100 px wide view at x = 20 gives x = 70.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View screen = activity.getWindow().getDecorView();
        // A DOWN then an UP at the same point is what a view takes as a click.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }
}
