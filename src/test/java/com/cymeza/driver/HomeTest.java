/*
 * Robolectric tests of the home screen that MainActivity shows after sign-in, run against the
 * DriverServer test server. Each test edits or reads that server's state, reaches home through
 * signIn() and follow(), waits for the loading layer to go, and then checks lists, dialogs, toasts
 * or the intents that clicks start, through the activity's shadow. Changes to the state, such as a
 * driver's status, are made before home is built. Stopping the server or forcing error answers is
 * done between sign-in and follow, so that only what home and the later screens ask for meets the
 * failure.
 */
package com.cymeza.driver;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.Activity_Contact_Us;
import com.cymeza.driver.Activity.BillLadingActivity;
import com.cymeza.driver.Activity.LoadsActivity;
import com.cymeza.driver.Activity.ProfileActivity;
import com.cymeza.driver.Activity.RegulationActivity;
import com.cymeza.driver.Activity.RequestPayBillActivity;
import com.cymeza.driver.Activity.TicketsActivity;
import com.cymeza.driver.Activity.WalletActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.Truck.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Arrays;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    /**
     * The cast throws ClassCastException if the screen that follows the splash is not
     * MainActivity, so this also checks where sign-in lands.
     */
    private static MainActivity home() {
        return (MainActivity) follow(signIn());
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call sees only what
     * its own click started, and null if the click started nothing.
     */
    private static Intent started(MainActivity main, int viewId) {
        click(main.findViewById(viewId));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Matches on the component's class name only; extras are checked separately where they matter.
     */
    private static void assertOpens(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeShowsSlidesNearbyLoadsAndBadgeAndItsButtonsAndMenuOpenTheScreens() {
        MainActivity main = home();
        // The lists and badge are read only after the loading layer is gone; read earlier, the
        // adapters could still be empty.
        waitUntil(() -> main.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);

        RecyclerView slider = main.findViewById(R.id.imageSlider);
        // One slider item per slide in the server's state, so the expected count follows the
        // seeded data rather than a fixed number.
        assertEquals(DriverServer.state().slides.size(), slider.getAdapter().getItemCount());
        RecyclerView loads = main.findViewById(R.id.recyclerNewpro);
        assertEquals(4, loads.getAdapter().getItemCount()); // the four open loads
        // Row 0 is a load with a whole fare and row 2 a per-ton load, whose amount carries the
        // per-ton prefix; both end in a space and use grouped Persian digits.
        View first = loads.getChildAt(0), perTon = loads.getChildAt(2);
        assertEquals("سیمان", ((TextView) first.findViewById(R.id.neaNamekala)).getText().toString());
        assertEquals("۸٬۰۰۰٬۰۰۰ تومان ", ((TextView) first.findViewById(R.id.nearAmount)).getText().toString());
        assertEquals("هر تن ۳۵۰٬۰۰۰ تومان ", ((TextView) perTon.findViewById(R.id.nearAmount)).getText().toString());
        // The requests icon keeps its count in a field named badgeValue, read here by reflection;
        // the seeded state gives one.
        assertEquals(1, (int) ReflectionHelpers.getField(main.findViewById(R.id.imgReqconnter), "badgeValue"));
        View bar = main.findViewById(R.id.bottom_layout); // drawn in the primary colour behind its white words
        // createBitmap needs a width and height above zero, so the bar must already be laid out;
        // the centre pixel is expected to be background, not text.
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        assertEquals(main.getColor(R.color.colorPrimary), drawn.getPixel(bar.getWidth() / 2, bar.getHeight() / 2));

        // These three buttons are told apart only by their selectType extra, 0, 1 and 2; the
        // default -1 would show a missing extra.
        assertEquals(0, started(main, R.id.btnGHavale).getIntExtra("selectType", -1));
        assertEquals(1, started(main, R.id.btnGWaybill).getIntExtra("selectType", -1));
        assertEquals(2, started(main, R.id.btnHamlshode).getIntExtra("selectType", -1));
        assertOpens(started(main, R.id.btnGPayLoad), RequestPayBillActivity.class);
        assertOpens(started(main, R.id.btnGProfile), ProfileActivity.class);
        assertOpens(started(main, R.id.btnGload), LoadsActivity.class);
        assertOpens(started(main, R.id.btnCall), Activity_Contact_Us.class);
        // Tapping a nearby load opens the full market rather than that load's own screen.
        loads.getChildAt(0).performClick();
        assertOpens(shadowOf(main).getNextStartedActivity(), LoadsActivity.class);

        click(main.findViewById(R.id.btnMenu));
        ListView menu = main.findViewById(R.id.listview_menu);
        Class<?>[] screens = {RegulationActivity.class, WalletActivity.class, BillLadingActivity.class,
                Activity_Contact_Us.class, TicketsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Position and id are both i; getChildAt(i) needs the first five menu rows already
            // laid out, in the order of the screens array.
            menu.performItemClick(menu.getChildAt(i), i, i);
            assertOpens(shadowOf(main).getNextStartedActivity(), screens[i]);
        }
    }

    @Test
    public void unapprovedProfileGetsTheProfilePromptInsteadOfTheMarket() {
        // The test treats status 1 as a profile not yet approved; it is set before home is built
        // so the screen reads it.
        DriverServer.state().drivers.get(0).status_driver = 1;
        MainActivity main = home();
        waitUntil(() -> main.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);

        click(main.findViewById(R.id.btnGoLoads));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.msg_profile), shadowOf(prompt).getMessage().toString());
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertOpens(shadowOf(main).getNextStartedActivity(), ProfileActivity.class);

        click(((RecyclerView) main.findViewById(R.id.recyclerNewpro)).getChildAt(0)); // a nearby load
        AlertDialog rowPrompt = ShadowAlertDialog.getLatestAlertDialog();
        // The row's tap must open a new prompt of its own, not leave the first one showing, hence
        // the identity check.
        assertTrue(rowPrompt != prompt && rowPrompt.isShowing());
        assertEquals(main.getString(R.string.msg_profile), shadowOf(rowPrompt).getMessage().toString());
    }

    @Test
    public void serverOutShowsTheErrorToastAndDropsTheLoadingLayer() {
        SplashActivity splash = signIn();
        // The server stops after sign-in has finished but before home is created, so only home's
        // own requests fail.
        DriverServer.stop();
        MainActivity main = (MainActivity) follow(splash);
        waitUntil(() -> main.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);
        assertEquals(main.getString(R.string.error_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anHttpErrorDropsTheLoadingLayerOfHomeItsListsAndTheRulesAndSaysSo() throws IOException {
        SplashActivity splash = signIn();
        // Set after sign-in, so every request from home and from the screens opened below gets a
        // 500 answer.
        serverAnswers(500);
        MainActivity main = (MainActivity) follow(splash);
        waitUntil(() -> main.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);
        assertEquals(main.getString(R.string.error_msg), ShadowToast.getTextOfLatestToast());
        // The loop variable is effectively final, so each lambda clicks its own button and follows
        // whatever screen that click starts.
        for (int button : new int[]{R.id.btnGHavale, R.id.btnGWaybill, R.id.btnHamlshode, R.id.btnGload})
            failsWithError(() -> {
                click(main.findViewById(button));
                follow(main);
            });
        // The rules screen is opened directly, since the checks above do not reach it.
        failsWithError(() -> open(RegulationActivity.class, new Intent(main, RegulationActivity.class)));
    }

    @Test
    public void aRefusedPermissionIsAskedForAgainOnceByItself() {
        MainActivity main = (MainActivity) follow(signIn());
        // The first request carries four permissions; the result arrays below answer them in that
        // same order.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        int yes = PackageManager.PERMISSION_GRANTED, no = PackageManager.PERMISSION_DENIED;
        main.onRequestPermissionsResult(1, asked, new int[]{yes, no, yes, yes}); // storage yes, location no
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));

        main.onRequestPermissionsResult(1, asked, new int[]{no, no, no, no});
        // After a second refusal the app asks for storage alone, and the request code shows that
        // this request is not the one handled at code 1.
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(again.requestedPermissions));
        assertNotEquals(1, again.requestCode); // a second refusal does not come back here to ask once more
    }
}
