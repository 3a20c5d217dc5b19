/*
 * Checks the wallet screen against the test DriverServer: the balance, the list switched by two
 * radio buttons between top-ups and load payments, the amount formatting on the top-up page, the
 * label of a payment tied to no load, and the error when the server is down. wallet() signs in,
 * opens WalletActivity and waits for progress_wallet to become GONE. The tests treat that as the
 * server's first answer having been shown. Extra payments are added to the server state before the
 * screen opens, so the screen fetches them.
 */
package com.cymeza.driver;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.WalletActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.dialogs.WalletFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WalletTest extends AppTestBase {

    private static WalletActivity wallet() {
        WalletActivity wallet = open(WalletActivity.class, new Intent(signIn(), WalletActivity.class));
        waitUntil(() -> wallet.findViewById(R.id.progress_wallet).getVisibility() == View.GONE);
        return wallet;
    }

    private static String cell(RecyclerView list, int row, int id) {
        // getChildAt counts laid-out children, not adapter positions. It matches the position only
        // while the list is scrolled to the top.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void balanceAndTopUpsThenLoadPaymentsByTheRadioButtons() {
        WalletActivity wallet = wallet();
        RecyclerView list = wallet.findViewById(R.id.recycler_pay_w);
        // 6,000,000 topped up less 600,000 paid for loads
        assertEquals("۵٬۴۰۰٬۰۰۰", ((TextView) wallet.findViewById(R.id.walletBalance)).getText().toString());
        // The first radio button lists only top-ups: one row here.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("۶٬۰۰۰٬۰۰۰", cell(list, 0, R.id.row_pardakht_price));
        assertEquals(wallet.getString(R.string.efzaeshetbar), cell(list, 0, R.id.row_pardakht_status));
        assertEquals("۱۲ اردیبهشت ۱۴۰۳ ساعت ۰۹:۳۰", cell(list, 0, R.id.row_pardakht_date));

        click(wallet.findViewById(R.id.radio_2_w));
        // After the switch the list is filled from a new server answer, so the test waits for the
        // three load payments. idle() then lets layout bind child 0 before it is read.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        idle();
        assertEquals("۲۵۰٬۰۰۰", cell(list, 0, R.id.row_pardakht_price));
        assertEquals(wallet.getString(R.string.pay_haz), cell(list, 0, R.id.row_pardakht_status));
        assertEquals("۲۱ اردیبهشت ۱۴۰۳ ساعت ۱۱:۰۰", cell(list, 0, R.id.row_pardakht_date));

        click(wallet.findViewById(R.id.radio_1_w));
        // Switching back gives the single top-up row again.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void topUpPageFillsPresetsAndGroupsTypedAmountsInThousands() {
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.btnEtebar));
        EditText amount = wallet.findViewById(R.id.editext_mablagh);

        click(wallet.findViewById(R.id.radio_50));
        // The preset is grouped with ASCII digits and commas, unlike the Persian digits in the
        // lists.
        assertEquals("200,000", amount.getText().toString());
        amount.append("0"); // typing one more digit regroups the amount
        assertEquals("2,000,000", amount.getText().toString());
        // After regrouping, the cursor stays at the end of the text.
        assertEquals(amount.length(), amount.getSelectionEnd());
        amount.setText("۹۸۷۶۵"); // a Persian keyboard's digits
        // Persian digits are turned into ASCII and grouped: 98765 becomes 98,765.
        assertEquals("98,765", amount.getText().toString());
        amount.setText("");
        amount.append("7"); // the watcher stays attached after the empty text
        assertEquals("7", amount.getText().toString());

        click(wallet.findViewById(R.id.btn_pay_w));
        // The pay button only shows a toast here.
        assertEquals("درگاه بانکی", ShadowToast.getTextOfLatestToast());
        click(wallet.findViewById(R.id.back_w));
        // back_w removes the WalletFragment, and with it the amount field.
        assertTrue(wallet.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof WalletFragment));
        assertNull(wallet.findViewById(R.id.editext_mablagh));
    }

    @Test
    public void aPaymentForNothingShowsNoLabelInARowReusedFromAPayment() {
        // These are the payments of the first driver in the server state. The signed-in driver
        // sees them after wallet() loads.
        List<DriverServer.Payment> payments = DriverServer.state().drivers.get(0).payments;
        // i runs from 0 to 100: 101 payments, 100 for load 105 and the last for nothing. With the
        // three existing load payments that makes the 104 rows awaited below, the last at position
        // 103.
        for (int i = 0; i <= 100; i++) {
            DriverServer.Payment payment = new DriverServer.Payment();
            payment.amount = "1000";
            payment.status_pay = 1;
            payment.date_pay = "2024-05-11 10:00:00";
            payment.payment_for = i < 100 ? 105 : 0; // the last pays for nothing
            payments.add(payment);
        }
        WalletActivity wallet = wallet();
        RecyclerView list = wallet.findViewById(R.id.recycler_pay_w);
        click(wallet.findViewById(R.id.radio_2_w));
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 104);
        // Scrolling recycles holders, so row 103 is bound into a holder that last showed a load
        // payment. The assertion checks that its label is cleared, not kept.
        while (list.findViewHolderForAdapterPosition(103) == null)
            list.scrollBy(0, 300); // as a finger does: rows that leave the top are reused below
        View last = list.findViewHolderForAdapterPosition(103).itemView;
        assertEquals("", ((TextView) last.findViewById(R.id.row_pardakht_status)).getText().toString());
    }

    @Test
    public void withoutTheServerTheProgressGoesAndTheErrorShows() {
        // Signing in comes before the stop, so only the wallet's own request meets the stopped
        // server.
        SplashActivity splash = signIn();
        DriverServer.stop();
        WalletActivity wallet = open(WalletActivity.class, new Intent(splash, WalletActivity.class));
        waitUntil(() -> wallet.findViewById(R.id.progress_wallet).getVisibility() == View.GONE);
        assertEquals(wallet.getString(R.string.error_msg), ShadowToast.getTextOfLatestToast());
    }
}
