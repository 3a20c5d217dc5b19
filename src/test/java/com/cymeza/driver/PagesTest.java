/*
 * Opens the rules and contact screens directly and checks the text they fill in from
 * DriverServer's state once each loading layer is gone. The contact test changes the state's
 * contact map and opens a fresh screen to see the effect.
 */
package com.cymeza.driver;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cymeza.driver.Activity.Activity_Contact_Us;
import com.cymeza.driver.Activity.RegulationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PagesTest extends AppTestBase {

    /**
     * Returns only after the loading layer is gone, so the text views hold the server's text when
     * read.
     */
    private static <T extends android.app.Activity> T page(Class<T> type) {
        T page = open(type, new Intent(RuntimeEnvironment.getApplication(), type));
        waitUntil(() -> page.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);
        return page;
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void rulesShowTheDriverRulesThenThePrivacyTab() {
        RegulationActivity rules = page(RegulationActivity.class);
        assertTrue(text(rules, R.id.text_ghavanin).startsWith("قوانین رانندگان\n"));

        // The privacy tab's text comes later, so the test waits for its heading instead of reading
        // it at once.
        click(rules.findViewById(R.id.radio_2));
        waitUntil(() -> text(rules, R.id.text_ghavanin).startsWith("حریم خصوصی\n"));
        assertTrue(text(rules, R.id.text_ghavanin).contains("موقعیت شما"));
    }

    @Test
    public void contactShowsTheFirstEntryAndKeepsTheDefaultExtraForZero() {
        Activity_Contact_Us contact = page(Activity_Contact_Us.class);
        assertEquals("تهران، خیابان آزادی، پلاک ۱", text(contact, R.id.addressAdakbar));
        assertEquals("021-00000000", text(contact, R.id.PhoneAdak));
        assertEquals("support@example.com", text(contact, R.id.emailAdak));
        assertEquals("ساعات پاسخگویی: شنبه تا چهارشنبه ۸ تا ۱۶", text(contact, R.id.extraAdak));

        // Only the extra entry changes; the fresh screen must still show the email while leaving
        // the extra field as the layout has it.
        DriverServer.state().contact.put("info_contact_extra", "0");
        Activity_Contact_Us again = page(Activity_Contact_Us.class);
        assertEquals("support@example.com", text(again, R.id.emailAdak));
        assertEquals("", text(again, R.id.extraAdak)); // "0": no extra text, the layout's empty field stays
    }
}
