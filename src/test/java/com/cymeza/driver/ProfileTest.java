/*
 * Robolectric tests drive the driver's profile screen against the in-process DriverServer: the
 * national-code step, the fleet-number step with its vehicle-type list, the card-photo step, and
 * the review that the upload starts. openNewProfile resets the seeded driver to status 0 with no
 * national code or fleet number, then signs in and opens the profile from home, so a test starts
 * at the first step. After each step the test reads the server state back to check what was
 * stored. awaitDialog and awaitToast return the message that a server answer produces, and one
 * test runs the request tasks directly to reach the server's refusals and failures.
 */
package com.cymeza.driver;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.ProfileActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.fragments.NationalCodeFragment;
import com.cymeza.driver.fragments.NumberEntryFragment;
import com.cymeza.driver.fragments.PhotoFragment;
import com.cymeza.driver.fragments.ProfileInfoFragment;
import com.cymeza.driver.request.LicenseUploader;
import com.cymeza.driver.request.NationalCodeRequestTask;
import com.cymeza.driver.request.ProfileInfoTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {

    /** The seeded driver with a new, empty profile (status 0), opened from home's profile button. */
    private static ProfileActivity openNewProfile() {
        // drivers.get(0) is the driver every later assertion reads back, so clearing its status
        // and both codes here decides which step the profile opens on.
        DriverServer.Driver me = DriverServer.state().drivers.get(0);
        me.status_driver = 0;
        me.codemeli = me.nov_number = null;
        return openProfile(follow(signIn()));
    }

    private static ProfileActivity openProfile(Activity home) {
        // follow is given home so it returns the screen that this click started there.
        click(home.findViewById(R.id.btnGProfile));
        return (ProfileActivity) follow(home);
    }

    /** The message of the dialog that the server's answer opens (after the loading dialog). */
    private static String awaitDialog() {
        // The loading dialog has no android.R.id.message view, so waiting for one skips past it to
        // the dialog the answer opens.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String awaitToast(Runnable action) {
        // Counting toasts before the action lets the wait tell a new toast from an earlier one
        // with the same text.
        int before = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void nationalCodeFleetNumberAndPhotoCompleteTheProfile() throws Exception {
        ProfileActivity profile = openNewProfile();
        // The national-code field exists only once the status-0 step fragment is attached.
        waitUntil(() -> profile.findViewById(R.id.editextCodemeli) != null);

        ((EditText) profile.findViewById(R.id.editextCodemeli)).setText("0012345679");
        click(profile.findViewById(R.id.btnEstelam));
        waitUntil(() -> profile.findViewById(R.id.editextNovNumber) != null);
        // The valid code is stored on the server by the inquiry, and the screen moves on to the
        // fleet-number step.
        assertEquals("0012345679", DriverServer.state().drivers.get(0).codemeli);

        ((EditText) profile.findViewById(R.id.editextNovNumber)).setText("5555001");
        click(profile.findViewById(R.id.btnBargir));
        RecyclerView types = profile.findViewById(R.id.recyclerBargir);
        // The type list fills after a request; the third row (index 2) puts its label on the
        // button and is sent as type code 3, checked below.
        waitUntil(() -> types.getChildCount() == 3);
        click(types.getChildAt(2));
        assertEquals("خاور", ((TextView) profile.findViewById(R.id.btnBargir)).getText().toString());
        click(profile.findViewById(R.id.btnEstelamNov));
        // btnKartsabz appearing means the fleet inquiry moved the screen to the photo step.
        waitUntil(() -> profile.findViewById(R.id.btnKartsabz) != null);
        assertEquals(3, DriverServer.state().drivers.get(0).bargir_code);

        // Submitting before any photo is picked only shows this toast.
        assertEquals("لطفا عکس کارت ملی خود را انتخاب کنید.", awaitToast(() -> click(profile.findViewById(R.id.btnCompleteProfile))));
        // The card photo: the picker is asked for, and the gallery hands back a file.
        click(profile.findViewById(R.id.btnKartsabz));
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 400×300 PNG is written so the result handler accepts it as an image, unlike the
        // text file in the last test.
        File photo = new File(profile.getCacheDir(), "card.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's own intent is answered with this file's URI, as the gallery would answer,
        // and pictureFile then points at that same file.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(photo, profile.pictureFile);

        click(profile.findViewById(R.id.btnCompleteProfile));
        assertEquals("اطلاعات شما جهت بررسی به کارشناسان ارسال شد.", awaitDialog());
        DriverServer.Driver me = DriverServer.state().drivers.get(0);
        // Status 4 and a license_file made of the file name plus its byte size show that the
        // upload reached the server.
        assertEquals(4, me.status_driver);
        assertEquals("card.png (" + photo.length() + " bytes)", me.license_file);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(profile.isFinishing());

        // Opened again, the profile view shows what the fleet number brought.
        Activity home = com.cymeza.driver.Truck.MainActivity.instance;
        ProfileActivity view = openProfile(home);
        // At status 4 the profile opens as the info view, whose fields fill after a fetch, so the
        // wait is for a non-empty name.
        waitUntil(() -> view.findViewById(R.id.txtName) != null
                && ((TextView) view.findViewById(R.id.txtName)).length() > 0);
        assertEquals("احمدی", ((TextView) view.findViewById(R.id.txtFamily)).getText().toString());
        assertEquals("خاور", ((TextView) view.findViewById(R.id.txtBargir)).getText().toString());
        assertEquals("33ایران-78ج901", ((TextView) view.findViewById(R.id.txtPlak)).getText().toString());
    }

    @Test
    public void checkProfilePicksTheStepAndTheFleetStepWantsANumberAndAType() {
        // No openNewProfile here, so the seeded driver keeps its own fleet number, which is
        // checked at the end.
        signIn();
        // Indexed by status: steps[s] is the fragment expected for status s; the loop checks
        // statuses 4 down to 1.
        Class<?>[] steps = {NationalCodeFragment.class, NumberEntryFragment.class, PhotoFragment.class,
                ProfileInfoFragment.class, ProfileInfoFragment.class};
        ProfileActivity profile = null;
        // Counting down leaves profile as the status-1 screen, the fleet-number step used below.
        for (int status = 4; status >= 1; status--) {
            DriverServer.state().drivers.get(0).status_driver = status;
            // open builds a fresh ProfileActivity with an empty intent for each status.
            ProfileActivity opened = profile = open(ProfileActivity.class, new Intent());
            waitUntil(() -> opened.getSupportFragmentManager().findFragmentById(R.id.framlayoutProfile) != null);
            assertEquals(steps[status], opened.getSupportFragmentManager().findFragmentById(R.id.framlayoutProfile).getClass());
        }

        EditText number = profile.findViewById(R.id.editextNovNumber);
        // A three-digit number is refused with an error on the field.
        number.setText("555");
        click(profile.findViewById(R.id.btnEstelamNov));
        assertEquals("لطفا شماره ناوگان خود را وارد کنید.", number.getError().toString());
        number.setText("5555001");
        ProfileActivity last = profile;
        // A full number with no type picked is refused by a toast, and the server keeps the seeded
        // fleet number 1234567.
        assertEquals("لظفا یک بارگیر انتخاب کنید.", awaitToast(() -> click(last.findViewById(R.id.btnEstelamNov))));
        assertEquals("1234567", DriverServer.state().drivers.get(0).nov_number);
    }

    @Test
    public void nationalCodeIsCheckedByItsCheckDigitBeforeItIsSent() {
        ProfileActivity profile = openNewProfile();
        waitUntil(() -> profile.findViewById(R.id.editextCodemeli) != null);
        // isValidNationalCode is called directly on the attached step fragment.
        NationalCodeFragment step = (NationalCodeFragment) profile.getSupportFragmentManager()
                .findFragmentById(R.id.framlayoutProfile);

        assertTrue(step.isValidNationalCode("0012345679"));
        assertTrue(step.isValidNationalCode("0100000010")); // remainder 0: check digit 0
        assertTrue(step.isValidNationalCode("1000000011")); // remainder 1: check digit 1
        // From here, each of the four rejected codes below must show one toast, all with the same
        // text.
        int shown = ShadowToast.shownToastCount();
        // This code differs from the accepted 0012345679 only in its last digit; the next three
        // cover a repeated digit, nine digits and blanks.
        assertFalse(step.isValidNationalCode("0012345678"));
        assertFalse(step.isValidNationalCode("1111111111"));
        assertFalse(step.isValidNationalCode("001234567"));
        assertFalse(step.isValidNationalCode("   "));
        assertEquals(shown + 4, ShadowToast.shownToastCount());
        assertEquals("کد ملی نامعتبر است", ShadowToast.getTextOfLatestToast());

        // A rejected code never reaches the server.
        ((EditText) profile.findViewById(R.id.editextCodemeli)).setText("0012345678");
        click(profile.findViewById(R.id.btnEstelam));
        assertNull(DriverServer.state().drivers.get(0).codemeli);
        assertEquals(0, DriverServer.state().drivers.get(0).status_driver);
    }

    @Test
    public void eachAnswerOfTheProfileStepsShowsItsMessage() {
        ProfileActivity profile = openNewProfile();
        waitUntil(() -> profile.findViewById(R.id.editextCodemeli) != null);
        String error = profile.getString(R.string.error_msg);

        // National code: taken by another driver, refused by the server.
        new NationalCodeRequestTask(profile, "4455667784").execute();
        assertEquals(profile.getString(R.string.msg_error_driver), awaitDialog());
        new NationalCodeRequestTask(profile, "4455667785").execute();
        assertEquals(profile.getString(R.string.msg_error_codemeli), awaitDialog());

        // Fleet number before the national code, then with one the organisation does not know.
        assertEquals(error, awaitToast(() -> new ProfileInfoTask(profile, "5555001", 3).execute()));
        // Status 1 lets the request reach the server, which does not know 1111111; the refusal
        // leaves the status at 1.
        DriverServer.state().drivers.get(0).status_driver = 1;
        new ProfileInfoTask(profile, "1111111", 3).execute();
        assertEquals(profile.getString(R.string.msg_error_sazman), awaitDialog());
        assertEquals(1, DriverServer.state().drivers.get(0).status_driver);

        // Photos before the fleet number.
        assertEquals(error, awaitToast(() -> new LicenseUploader(profile, 0).execute()));
        assertEquals(1, DriverServer.state().drivers.get(0).status_driver);

        // An HTTP error, then no server: the same error, and the loading dialog closes.
        SplashActivity.instance.token = "lapsed"; // the server answers 401
        failsWithError(() -> new NationalCodeRequestTask(profile, "0012345679").execute());
        failsWithError(() -> new ProfileInfoTask(profile, "5555001", 3).execute());
        // With the server stopped, the national-code request shows the generic error as a toast,
        // and even reopening the profile from home fails with it.
        DriverServer.stop();
        assertEquals(error, awaitToast(() -> new NationalCodeRequestTask(profile, "0012345679").execute()));
        failsWithError(() -> openProfile(com.cymeza.driver.Truck.MainActivity.instance));
    }

    @Test
    public void aPickedFileThatIsNoImageIsLeftAsItIs() throws Exception {
        DriverServer.state().drivers.get(0).status_driver = 2; // at the photo step
        ProfileActivity profile = openProfile(follow(signIn()));
        waitUntil(() -> profile.findViewById(R.id.btnKartsabz) != null);
        click(profile.findViewById(R.id.btnKartsabz));
        // A plain text file comes back as the picked item; it is refused, pictureFile stays null
        // and the file's bytes are not rewritten.
        File notes = new File(profile.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "no picture".getBytes());
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        assertNull(profile.pictureFile);
        assertEquals("no picture", new String(Files.readAllBytes(notes.toPath())));
    }
}
