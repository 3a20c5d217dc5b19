/*
 * Tests of where SplashActivity leads after a login: a stored login goes through splash to home,
 * while a different app version, a blocked driver, a refresh token replaced on the server, no
 * network or a failing server each end elsewhere. launchWithStoredLogin writes the two preference
 * keys that a finished sign-in leaves, then launches again, so splash runs as on a later start.
 * Logging out through the menu must clear those keys, so the next launch stays on sign-in and a
 * reopened screen without a session goes back to it.
 */
package com.cymeza.driver;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cymeza.driver.Activity.Activity_Contact_Us;
import com.cymeza.driver.Activity.WalletActivity;
import com.cymeza.driver.Intro.LoginActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.Truck.MainActivity;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SessionTest extends AppTestBase {

    /** The launcher screen once more, after an earlier sign-in stored this login. */
    private static LoginActivity launchWithStoredLogin(String refreshToken) {
        // The first launch only gives access to prefs; commit writes at once, so the second launch
        // reads the stored login.
        LoginActivity earlier = (LoginActivity) launch();
        earlier.prefs.edit().putString("user_login", G.loginCheck).putString("refresh_token", refreshToken).commit();
        return (LoginActivity) launch();
    }

    private static String started(Activity from) {
        // getNextStartedActivity gives null when nothing was started, so this throws rather than
        // returning a name in that case.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void storedLoginGoesThroughSplashToHome() {
        LoginActivity launcher = launchWithStoredLogin(SEED_TOKEN);
        // With a stored login the launcher finishes itself and hands on to splash.
        assertTrue(launcher.isFinishing());
        SplashActivity splash = (SplashActivity) follow(launcher);
        waitUntil(splash::isFinishing);

        assertEquals(MainActivity.class.getName(), started(splash));
        // The new session token maps to driver id 1 on the server, and splash keeps that driver's
        // id and status 3.
        assertEquals(Integer.valueOf(1), DriverServer.state().sessions.get(splash.token));
        assertEquals(3, splash.driverStatus);
        assertEquals(1, splash.driverId);
    }

    @Test
    public void otherAppVersionShowsTheUpdateDialogThatOpensTheDownload() {
        // A version_app other than the app's own makes splash show the update dialog and stay
        // open.
        DriverServer.state().app.version_app = 2;
        SplashActivity splash = signIn();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertFalse(splash.isFinishing());

        // btn_up opens the APK's download URL in a view intent and then finishes splash.
        click(update.findViewById(R.id.btn_up));
        Intent download = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(DriverServer.DOWNLOAD_URL + "driver-app.apk", download.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void blockedDriverGetsTheBlockedDialogInsteadOfHome() {
        // block_user set to 1 marks the seeded driver as blocked.
        DriverServer.state().drivers.get(0).block_user = 1;
        SplashActivity splash = signIn();
        AlertDialog blocked = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(blocked.isShowing());
        assertEquals("شما اجازه دسترسی ندارید.لطفا با پشتیبانی تماس بگیرید.", shadowOf(blocked).getMessage().toString());
        assertFalse(shadowOf(blocked).isCancelable());
        // The positive button's text is colored with colorPrimary.
        assertEquals(splash.getColor(R.color.colorPrimary), blocked.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());

        // Contacting support opens the contact screen and keeps splash open; only the negative
        // button finishes it, and that starts nothing.
        click(blocked.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Activity_Contact_Us.class.getName(), started(splash));
        assertFalse(splash.isFinishing());
        click(blocked.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void endedSessionClearsTheLoginAndReturnsToSignIn() {
        // The server's refresh token no longer matches the stored SEED_TOKEN, so splash ends the
        // session.
        DriverServer.state().drivers.get(0).refresh_token = "signed-in-elsewhere";
        SplashActivity splash = (SplashActivity) follow(launchWithStoredLogin(SEED_TOKEN));
        waitUntil(splash::isFinishing);

        LoginActivity login = (LoginActivity) follow(splash);
        // Both keys are emptied, so this sign-in screen stays open instead of skipping ahead.
        assertEquals("", login.prefs.getString("user_login", ""));
        assertEquals("", login.prefs.getString("refresh_token", ""));
        assertFalse(login.isFinishing());
    }

    @Test
    public void withoutNetworkSplashShowsTheOfflineLayout() {
        DriverServer.stop();
        Context app = RuntimeEnvironment.getApplication();
        // The active network is removed and a connectivity broadcast is sent, so splash sees no
        // connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = (SplashActivity) follow(launchWithStoredLogin(SEED_TOKEN));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();

        assertEquals(View.VISIBLE, splash.findViewById(R.id.layout_internet).getVisibility());
        // Only the offline layout shows, and splash starts no screen.
        assertEquals(View.GONE, splash.findViewById(R.id.layout_splash_loding).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void logOutClearsTheLoginAndScreensThenSendToSignIn() {
        SplashActivity splash = (SplashActivity) follow(launchWithStoredLogin(SEED_TOKEN));
        waitUntil(splash::isFinishing);
        MainActivity main = (MainActivity) follow(splash);
        assertFalse(main.isFinishing());

        click(main.findViewById(R.id.btnMenu));
        ListView menu = main.findViewById(R.id.listview_menu);
        // Item 5 of the side menu is the log-out entry; its label is checked before it is clicked
        // at position 5 with id 5.
        View logOut = menu.getChildAt(5);
        assertEquals("خروج از حساب کاربری", ((TextView) logOut.findViewById(R.id.txt_menu)).getText().toString());
        menu.performItemClick(logOut, 5, 5);
        idle();
        // Log-out happens only after the confirm dialog's positive button.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        assertTrue(main.isFinishing());
        // Both stored keys are emptied, so the launch below stays on sign-in.
        assertEquals("", LoginActivity.instance.prefs.getString("user_login", ""));
        assertEquals("", LoginActivity.instance.prefs.getString("refresh_token", ""));
        LoginActivity launcher = (LoginActivity) launch();
        assertFalse(launcher.isFinishing());

        // A screen reopened after the app's process ended finds no session and goes to sign-in.
        SplashActivity.instance = null;
        WalletActivity wallet = open(WalletActivity.class, new Intent(launcher, WalletActivity.class));
        // With no session, WalletActivity finishes and starts LoginActivity.
        assertTrue(wallet.isFinishing());
        assertEquals(LoginActivity.class.getName(), started(wallet));
    }

    @Test
    public void aFailedSessionRequestWhileOnlineSaysSo() throws Exception {
        String error = RuntimeEnvironment.getApplication().getString(R.string.error_msg);
        DriverServer.stop();
        follow(launchWithStoredLogin(SEED_TOKEN));
        // The network still counts as up here, so the failed session request shows an alert with
        // error_msg instead of the offline layout.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog unreachable = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(error, shadowOf(unreachable).getMessage().toString());

        serverAnswers(500);
        follow(launchWithStoredLogin(SEED_TOKEN));
        // Waiting for a different latest alert makes sure the 500 answer opened a dialog of its
        // own.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != unreachable);
        assertEquals(error, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
