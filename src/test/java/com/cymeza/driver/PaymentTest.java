/*
 * Tests the commission payment path: the pay-requests list reached from home, the InvoiceSheet it
 * opens, the wallet payment and the server's answers, and the location tracking that a payment
 * starts and the closing dialog stops. openPayRequests sets the GPS provider before sign-in and
 * goes through home, since the invoice needs GPS on. Helpers wait for the sheet's view, for a new
 * showing alert distinct from the one before, and for a list row to be bound.
 */
package com.cymeza.driver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.BillLadingActivity;
import com.cymeza.driver.Activity.RequestPayBillActivity;
import com.cymeza.driver.Activity.WalletActivity;
import com.cymeza.driver.Service_Gps.LocationService;
import com.cymeza.driver.Truck.MainActivity;
import com.cymeza.driver.dialogs.InvoiceSheet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentTest extends AppTestBase {

    @Test
    public void walletPaymentIssuesTheTransferAndTheDialogStopsTracking() {
        RequestPayBillActivity pay = openPayRequests(true);
        View row = row(pay.findViewById(R.id.recyclerPayBill), 0);
        assertEquals("کاشی", text(row, R.id.rowPayNameM));
        assertEquals("۶٬۰۰۰٬۰۰۰", text(row, R.id.rowPayRent));
        assertEquals("۳۰۰٬۰۰۰", text(row, R.id.rowPayDriver)); // 6,000,000 × 0.05

        click(row.findViewById(R.id.btnInvoce));
        InvoiceSheet sheet = invoice(pay);
        // The invoice total is that same commission, 300,000.
        assertEquals("۳۰۰٬۰۰۰", text(sheet.requireView(), R.id.pardakhtTotalPay));
        click(sheet.requireView().findViewById(R.id.walletPayment));
        AlertDialog done = nextAlert(null);
        assertEquals(pay.getString(R.string.pay_done), shadowOf(done).getMessage());

        DriverServer.Load load = DriverServer.state().loads.stream().filter(l -> l.id_load == 104).findFirst().get();
        // Paying moves load 104 to the transfer stage in the server's state.
        assertEquals("transfer", load.stage);
        DriverServer.Payment paid = last(DriverServer.state().drivers.get(0).payments);
        // The payment is stored as plain digits, "300000", for load 104.
        assertEquals("300000", paid.amount);
        assertEquals(104, paid.payment_for);
        // Tracking runs: the service is started and the repeating alarm set.
        assertEquals(LocationService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // 900000 ms is a 15-minute repeat.
        assertEquals(900000L, shadowOf(MainActivity.instance.alarmManager).getNextScheduledAlarm().getIntervalMs());

        // The dialog's positive button stops the service, cancels the alarm, closes the sheet,
        // opens BillLadingActivity with selectType 0, and the paid request leaves the list.
        click(done.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(LocationService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(MainActivity.instance.alarmManager).getNextScheduledAlarm());
        assertFalse(sheet.isAdded());
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(BillLadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("selectType", -1));
        RecyclerView list = pay.findViewById(R.id.recyclerPayBill);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    /** The invoice needs GPS on; the server's words not_enough, paid and any other each get their own answer. */
    @Test
    public void gpsOffAndThePaymentWords() {
        RequestPayBillActivity pay = openPayRequests(false);
        View row = row(pay.findViewById(R.id.recyclerPayBill), 0);
        click(row.findViewById(R.id.btnInvoce));
        AlertDialog gps = nextAlert(null);
        assertEquals("لطفا ارتباط مکان یاب گوشی را روشن کنید", shadowOf(gps).getMessage());
        // With GPS off the alert replaces the sheet, so no fragment is added.
        assertTrue(pay.getSupportFragmentManager().getFragments().isEmpty());
        gps.dismiss();

        setGps(true);
        click(row.findViewById(R.id.btnInvoce));
        View wallet = invoice(pay).requireView().findViewById(R.id.walletPayment);
        // Clearing the driver's payments in the state leads to the not_enough answer.
        DriverServer.state().drivers.get(0).payments.clear();
        click(wallet);
        AlertDialog notEnough = nextAlert(gps);
        assertEquals(pay.getString(R.string.not_enough_wallet), shadowOf(notEnough).getMessage());
        click(notEnough.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(WalletActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        DriverServer.Load load = DriverServer.state().loads.stream().filter(l -> l.id_load == 104).findFirst().get();
        load.stage = "transfer";
        click(wallet);
        AlertDialog paid = nextAlert(notEnough);
        assertEquals(pay.getString(R.string.pay_ghablan), shadowOf(paid).getMessage());

        // Giving load 104 another driver brings an answer that is neither not_enough nor paid,
        // which ends in the error toast.
        load.id_driver = 2;
        click(wallet);
        waitUntil(() -> pay.getString(R.string.error_msg).equals(ShadowToast.getTextOfLatestToast()));
        // No payment was recorded and no tracking service started at any point in this test.
        assertTrue(DriverServer.state().drivers.get(0).payments.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    private static RequestPayBillActivity openPayRequests(boolean gps) {
        // Set before sign-in, so the app sees the provider's state from the start.
        setGps(gps);
        MainActivity main = (MainActivity) follow(signIn());
        click(main.findViewById(R.id.btnGPayLoad));
        return (RequestPayBillActivity) follow(main);
    }

    private static void setGps(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    private static InvoiceSheet invoice(RequestPayBillActivity pay) {
        // Waits until the sheet's view exists, since requireView throws before then.
        waitUntil(() -> pay.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InvoiceSheet && f.getView() != null));
        return (InvoiceSheet) pay.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InvoiceSheet).findFirst().get();
    }

    private static AlertDialog nextAlert(AlertDialog before) {
        // Passing the previous alert makes the wait skip it; null accepts the first alert shown.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static View row(RecyclerView list, int position) {
        // Does not scroll, so it suits only rows that are bound without scrolling; it waits
        // because the list fills after its data arrives.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list.
     */
    private static <T> T last(java.util.List<T> list) {
        return list.get(list.size() - 1);
    }
}
