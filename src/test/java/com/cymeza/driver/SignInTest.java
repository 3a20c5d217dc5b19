package com.cymeza.driver;

import android.view.View;
import android.widget.EditText;

import com.cymeza.driver.Intro.LoginActivity;
import com.cymeza.driver.Intro.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTestBase {

    @Test
    public void phoneThenCodeStoresTheRefreshTokenAndOpensSplash() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.phoneUser);
        phone.setText("09121111111");
        click(login.findViewById(R.id.btnLogin));
        View codePage = login.findViewById(R.id.layoutCode);
        waitUntil(() -> codePage.getVisibility() == View.VISIBLE);

        EditText code = login.findViewById(R.id.squareField);
        code.setText(DriverServer.lastCode());
        waitUntil(() -> shadowOf(login).getNextStartedActivity() != null);

        assertEquals(DriverServer.state().drivers.get(0).refresh_token, login.prefs.getString("refresh_token", ""));
        assertTrue(login.isFinishing());
    }
}
