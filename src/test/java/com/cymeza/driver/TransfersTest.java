/*
 * Drives the transfers page end to end against the test DriverServer: it signs in, opens the list
 * from the main screen and checks the rows, the map intent, the details sheet and the loading
 * flow, in which a code sent to the sender is typed back. The second test walks the refusals of
 * that flow in order: an already loaded row, a short code, a wrong code, an expired code, an
 * unexpected stage on the server, an HTTP 401 and a stopped server. Server state is read and
 * changed directly through DriverServer.state() and load(), so the tests check both the screen and
 * the stored stage of the load.
 */
package com.cymeza.driver;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.BillLadingActivity;
import com.cymeza.driver.Truck.MainActivity;
import com.cymeza.driver.dialogs.TransferSheet;
import com.cymeza.driver.screens.TransferInfoSheet;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.iwgang.countdownview.CountdownView;
import com.cymeza.driver.Intro.SplashActivity;
import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransfersTest extends AppTestBase {

    @Test
    public void transferShowsMapAndDetailsAndLoadsWithTheSendersCode() {
        BillLadingActivity bills = openTransfers();
        assertEquals("دریافت حواله", text(bills.getWindow().getDecorView(), R.id.txtTitleBill));
        RecyclerView list = bills.findViewById(R.id.recHavale);
        View row = row(list, 0);
        // Row 0 is load 105. The second test relies on this order when it clicks row 1 as the
        // loaded one.
        assertEquals(2, list.getAdapter().getItemCount()); // 105 to load, 106 loaded
        assertEquals("کود شیمیایی", text(row, R.id.rowHavaNameM));
        // Amounts show in Persian digits with a separator every three digits, here 250,000.
        assertEquals("۲۵۰٬۰۰۰", text(row, R.id.rowHavaRent));

        click(row.findViewById(R.id.rowHavaleMap));
        // getNextStartedActivity returns the intent the map button started. Its saddr and daddr
        // parameters carry the origin and destination as latitude,longitude.
        Intent map = shadowOf(bills).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("http://maps.google.com/maps?saddr=31.3183,48.6706&daddr=34.3142,47.0650", map.getDataString());

        click(row.findViewById(R.id.rowHavaleDetails));
        // sheet() waits until the fragment has a view, so requireView() does not throw here.
        TransferInfoSheet info = sheet(bills, TransferInfoSheet.class);
        assertEquals("حمل و نقل البرز", text(info.requireView(), R.id.billCompany));
        assertEquals("09163000005", text(info.requireView(), R.id.billNumberFrastande));
        assertEquals("09183000005", text(info.requireView(), R.id.billNumberGirande));
        info.dismiss();

        click(row.findViewById(R.id.rowHavaleBargiri));
        TransferSheet sheet = sheet(bills, TransferSheet.class);
        CountdownView countDown = sheet.requireView().findViewById(R.id.countDown);
        // The sender's text is read only once the countdown is running, which the test takes as
        // the sign that the code request was answered.
        waitUntil(() -> countDown.getRemainTime() > 0);
        assertEquals("09163000005", DriverServer.lastText().to); // the sender gets the code
        ((EditText) sheet.requireView().findViewById(R.id.edittexCodeSender)).setText(DriverServer.lastCode());
        click(sheet.requireView().findViewById(R.id.btnSenderCode));
        // null as the earlier dialog lets any showing alert match.
        AlertDialog done = nextAlert(null);
        assertEquals(bills.getString(R.string.bargiri_shod), shadowOf(done).getMessage());
        // A correct code moves the stored stage of load 105 to waybill and closes the sheet.
        assertEquals("waybill", load(105).stage);
        assertFalse(sheet.isAdded());
    }

    /** A loaded transfer only says so; a short code is refused here; wrong, expired and other words from the server. */
    @Test
    public void loadedShortWrongAndExpiredCodes() {
        BillLadingActivity bills = openTransfers();
        RecyclerView list = bills.findViewById(R.id.recHavale);
        // Row 1 is already loaded, so it answers with an alert and, as the next assertion checks,
        // opens no TransferSheet.
        click(row(list, 1).findViewById(R.id.rowHavaleBargiri));
        AlertDialog loaded = nextAlert(null);
        assertEquals(bills.getString(R.string.bargiri_shod), shadowOf(loaded).getMessage());
        assertTrue(bills.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof TransferSheet));

        click(row(list, 0).findViewById(R.id.rowHavaleBargiri));
        View sheet = sheet(bills, TransferSheet.class).requireView();
        waitUntil(() -> DriverServer.lastCode() != null);
        EditText field = sheet.findViewById(R.id.edittexCodeSender);
        // A four-digit entry is refused on the device with a toast, before any request.
        field.setText("1234");
        click(sheet.findViewById(R.id.btnSenderCode));
        assertEquals("لطفا کد تحویل را وارد کنید", ShadowToast.getTextOfLatestToast());

        // This picks a five-digit code that cannot be the real one: if the server sent 11111 it
        // types 22222, otherwise 11111.
        field.setText(DriverServer.lastCode().equals("11111") ? "22222" : "11111");
        click(sheet.findViewById(R.id.btnSenderCode));
        // The dialog from the first step is passed in, so only a newer alert can satisfy the wait.
        AlertDialog wrong = nextAlert(loaded);
        assertEquals(bills.getString(R.string.registered_shode), shadowOf(wrong).getMessage());

        // Stored codes are keyed as role:loadId. An expiry of 0 makes even the correct code count
        // as expired.
        DriverServer.state().codes.get("sender:105").expires = 0;
        field.setText(DriverServer.lastCode());
        click(sheet.findViewById(R.id.btnSenderCode));
        AlertDialog expired = nextAlert(wrong);
        assertEquals("کد وارد شده منقضی شده است.", shadowOf(expired).getMessage());
        // Neither the wrong nor the expired code moved the load out of its transfer stage.
        assertEquals("transfer", load(105).stage);

        // With a stage the app does not expect, the correct code ends in the generic error toast.
        load(105).stage = "open"; // any other word
        click(sheet.findViewById(R.id.btnSenderCode));
        waitUntil(() -> bills.getString(R.string.error_msg).equals(ShadowToast.getTextOfLatestToast()));

        // An HTTP error, then no server: the loading dialog closes with the error.
        SplashActivity.instance.token = "lapsed"; // the server answers 401
        failsWithError(() -> click(sheet.findViewById(R.id.btnSenderCode)));
        // The server is stopped only after the 401 case, which needs a running server to refuse
        // the token.
        DriverServer.stop();
        failsWithError(() -> click(sheet.findViewById(R.id.btnSenderCode)));
    }

    private static BillLadingActivity openTransfers() {
        // The casts throw ClassCastException if a step lands on another activity.
        MainActivity main = (MainActivity) follow(signIn());
        click(main.findViewById(R.id.btnGHavale));
        return (BillLadingActivity) follow(main);
    }

    private static DriverServer.Load load(int id) {
        // get() throws NoSuchElementException when no load has this id.
        return DriverServer.state().loads.stream().filter(l -> l.id_load == id).findFirst().get();
    }

    private static <T extends Fragment> T sheet(BillLadingActivity host, Class<T> type) {
        // The wait needs an instance with a view. The returned fragment is the first one of the
        // type, which is the same one while only one such sheet exists.
        waitUntil(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(host.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static AlertDialog nextAlert(AlertDialog before) {
        // The comparison is by reference, so a new dialog is needed even if it shows the same
        // message.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static View row(RecyclerView list, int position) {
        // This waits until the row is laid out and bound, not just counted by the adapter.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        // This throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
