/*
 * Tests of phone sign-in on LoginActivity: a phone number asks the server for a code, and typing
 * that code checks it with no button press; a correct code stores the refresh token and opens
 * splash. codePage enters the number with spaces, taps login and waits for the code page, where
 * most tests start. The other tests cover a malformed number, wrong and expired codes with the
 * countdown after the fifth, and a code check that fails on the server.
 */
package com.cymeza.driver;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cymeza.driver.Intro.LoginActivity;
import com.cymeza.driver.Intro.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTestBase {

    /** The launcher screen with a code requested for the seeded driver, on its code page. */
    private static LoginActivity codePage() {
        LoginActivity login = (LoginActivity) launch();
        ((EditText) login.findViewById(R.id.phoneUser)).setText("0912 111 1111"); // spaces as typed
        click(login.findViewById(R.id.btnLogin));
        View codePage = login.findViewById(R.id.layoutCode);
        // The code page becomes visible once the code request has been answered.
        waitUntil(() -> codePage.getVisibility() == View.VISIBLE);
        return login;
    }

    @Test
    public void phoneThenCodeStoresTheRefreshTokenAndOpensSplash() {
        LoginActivity login = codePage();
        assertEquals("0912 111 1111", ((TextView) login.findViewById(R.id.numberUser)).getText().toString());
        // The server gets the number with its spaces stripped, while the page shows it as typed.
        assertEquals("09121111111", DriverServer.state().outbox.get(0).to);

        EditText code = login.findViewById(R.id.squareField);
        // Setting the text alone starts the check; lastCode is the code the server issued.
        code.setText(DriverServer.lastCode());
        waitUntil(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // These are the same two keys that launchWithStoredLogin in SessionTest writes before a
        // later start.
        assertEquals(DriverServer.state().drivers.get(0).refresh_token, login.prefs.getString("refresh_token", ""));
        assertEquals(G.loginCheck, login.prefs.getString("user_login", ""));
    }

    @Test
    public void badNumberMarksTheFieldAndRequestsNoCode() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        EditText phone = login.findViewById(R.id.phoneUser);
        phone.setText("08121111111");
        click(login.findViewById(R.id.btnLogin));

        // The field error, an empty outbox and the hidden code page show that no code was
        // requested.
        assertNotNull(phone.getError());
        assertTrue(DriverServer.state().outbox.isEmpty());
        assertEquals(View.GONE, login.findViewById(R.id.layoutCode).getVisibility());

        // setAccessible lets the test call isValidPhone whatever its access.
        Method isValid = LoginActivity.class.getDeclaredMethod("isValidPhone", String.class);
        isValid.setAccessible(true);
        assertEquals(true, isValid.invoke(login, "09121111111"));
        // Only 09121111111 passes; an empty string, one digit, ten digits without the leading 0,
        // twelve digits and a leading 9 are all refused.
        for (String bad : new String[]{"", "0", "9121111111", "091211111111", "90121111111"})
            assertEquals(bad, false, isValid.invoke(login, bad));
    }

    @Test
    public void wrongCodesToastAndTheFifthOpensTheCountdown() {
        LoginActivity login = codePage();
        EditText code = login.findViewById(R.id.squareField);
        String right = DriverServer.lastCode();
        // wrong is a fixed code that is sure to differ from the issued one.
        String wrong = right.equals("11111") ? "22222" : "11111";
        for (int i = 1; i <= 5; i++) {
            // Forcing the stored code's expiry to 0 on the fifth try makes even the right code
            // fail.
            if (i == 5) // an expired code ("newcode") counts as wrong too
                DriverServer.state().codes.get("login:09121111111").expires = 0;
            int toasts = ShadowToast.shownToastCount();
            // Clearing first makes each entry a fresh text change, even when the same wrong code
            // is typed again.
            code.setText("");
            code.setText(i == 5 ? right : wrong);
            waitUntil(() -> ShadowToast.shownToastCount() == toasts + 1);
            assertEquals("کد تأیید نامعتبر است. ممکن است که منقضی شده باشد", ShadowToast.getTextOfLatestToast());
            // The countdown alert appears only with the fifth failed try.
            assertEquals(i == 5, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
        AlertDialog countdown = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(countdown.isShowing());
        assertFalse(shadowOf(countdown).isCancelable());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        // After ten seconds the dialog closes and the code field is cleared for another try.
        for (int i = 0; i < 60 && countdown.isShowing(); i++)
            idle();
        assertFalse(countdown.isShowing());
        assertEquals("", code.getText().toString());
    }

    @Test
    public void aFailedCodeCheckClosesTheLoadingDialogAndSaysSo() throws Exception {
        LoginActivity login = codePage();
        EditText code = login.findViewById(R.id.squareField);
        DriverServer.stop();
        // A stopped server and then a 500 answer must each close the loading dialog and show the
        // error, and sign-in stays open.
        failsWithError(() -> code.setText(DriverServer.lastCode()));
        serverAnswers(500);
        failsWithError(() -> {
            code.setText("");
            code.setText(DriverServer.lastCode());
        });
        assertFalse(login.isFinishing());
    }
}
