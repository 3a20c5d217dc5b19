/*
 * Robolectric tests of the loads market against the DriverServer test server. They cover the list
 * in LoadsActivity, its search and radio filters, the bid sheet and the cancel confirmation, the
 * details fragment, and the answers that SendRequestTask and DeleteRequestTask get. Helpers scroll
 * the RecyclerView and let the looper run so a row's view holder exists, and wait for the dialog
 * or toast that a server answer opens. Tests change load stages and driver status in the server's
 * state before the screen or a task reads them, and read the state's bids afterwards to see what
 * the app sent.
 */
package com.cymeza.driver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.LoadsActivity;
import com.cymeza.driver.Activity.ProfileActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.adapter.LoadListAdapter;
import com.cymeza.driver.api.model.LoadSelection;
import com.cymeza.driver.request.DeleteRequestTask;
import com.cymeza.driver.request.SendRequestTask;
import com.cymeza.driver.screens.BidSheet;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoadsMarketTest extends AppTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows' load names as the list shows them. */
    private static List<String> names(RecyclerView list) {
        // Only bound rows have a view holder, so each position is scrolled to and the looper run
        // before it is read; the names come out in adapter order.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            names.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.rowNamekala));
        }
        return names;
    }

    private static View row(RecyclerView list, int position) {
        // Rows are recycled, so callers fetch the row again after any change to the list rather
        // than keeping the view.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The message of the dialog that the server's answer opens (after the loading dialog). */
    private static String awaitDialog() {
        // The loading dialog has no standard message view, so the wait ends only when a dialog
        // that has one is the latest.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message);
    }

    private static void closeDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String awaitToast(Runnable action) {
        // The count taken before the action keeps an older toast with the same text from ending
        // the wait early.
        int before = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    private static DriverServer.Load load(int id) {
        // get() throws NoSuchElementException when no load in the state has this id.
        return DriverServer.state().loads.stream().filter(l -> l.id_load == id).findFirst().get();
    }

    @Test
    public void marketListsFiltersBidsCancelsAndShowsDetails() {
        load(104).stage = "transfer"; // its commission paid: the seeded driver may bid again
        Activity home = follow(signIn());
        click(home.findViewById(R.id.btnGload));
        LoadsActivity market = (LoadsActivity) follow(home);
        RecyclerView list = market.findViewById(R.id.recyclerLoads);
        // The adapter stays null until the screen has its data, so rows cannot be read before
        // this.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("سیمان", "میلگرد", "برنج", "کارتن خالی"), names(list));
        // Row 1 holds the seeded driver's bid of 9000000 in the driver's-price field; row 2 shows
        // the per-ton price with its prefix.
        assertEquals(new PersianFormatter().formatAmount("9000000"), text(row(list, 1), R.id.rowPriceDriver));
        assertEquals("هر تن " + new PersianFormatter().formatAmount("350000"), text(row(list, 2), R.id.rowPrice));

        EditText search = market.findViewById(R.id.edittextSearchload);
        // The search filters without a server call; the names are read at once, with only the
        // looper run inside names().
        search.setText("برنج");
        assertEquals(Arrays.asList("برنج"), names(list));
        search.setText("");
        // The radio filters change the count after a delay, so each one is waited on; radio_2
        // leaves only the rebar load and radio_1 brings back all four.
        click(market.findViewById(R.id.radio_2));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("میلگرد"), names(list));
        click(market.findViewById(R.id.radio_1));
        waitUntil(() -> list.getAdapter().getItemCount() == 4);

        // A bid on the cement load: the fare is asked for first.
        click(row(list, 0).findViewById(R.id.rowAccept));
        // The shown sheet is reached through BidSheet.current; its view must exist, or requireView
        // throws.
        View sheet = BidSheet.current.requireView();
        click(sheet.findViewById(R.id.btnSenfRequest));
        // With the fare empty, sending sets an error on the fare field and no bid reaches the
        // server.
        assertNotNull(((EditText) sheet.findViewById(R.id.editextAlertPishnehadDriver)).getError());
        ((EditText) sheet.findViewById(R.id.editextAlertPishnehadDriver)).setText("7500000");
        ((EditText) sheet.findViewById(R.id.editextAlertTonage)).setText("20");
        click(sheet.findViewById(R.id.btnSenfRequest));
        assertEquals(market.getString(R.string.msg_send_req), awaitDialog());
        // Index 1 is the new bid, after the seeded one at 0; the fare arrives as plain digits,
        // "7500000", not in the grouped form the field shows.
        DriverServer.Bid bid = DriverServer.state().bids.get(1);
        assertEquals(Arrays.asList(101, "7500000", 20), Arrays.asList(bid.id_loads, bid.requested_fare, bid.tonnage_bargir));
        closeDialog();
        // The row is read again after each pass, since the new price appears only once the list is
        // refreshed.
        waitUntil(() -> text(row(list, 0), R.id.rowPriceDriver).equals(new PersianFormatter().formatAmount("7500000")));

        // Cancel the rebar bid, after the confirmation.
        click(row(list, 1).findViewById(R.id.rowCancel));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(market.getString(R.string.msg_delete_req), awaitDialog());
        // Two bids were held after the new one; cancelling the rebar bid leaves one.
        assertEquals(1, DriverServer.state().bids.size());
        closeDialog();
        waitUntil(() -> text(row(list, 1), R.id.rowPriceDriver).equals("بدون پیشنهاد"));

        // Details of the rebar load.
        click(row(list, 1).findViewById(R.id.btnDetails));
        // The details fragment is the last one the manager holds.
        List<Fragment> shown = market.getSupportFragmentManager().getFragments();
        View details = shown.get(shown.size() - 1).requireView();
        assertEquals("دارد", text(details, R.id.TrafikMah));
        assertEquals("ترابر زاگرس", text(details, R.id.billCompany));
        assertEquals("بار سنگین؛ کفی لازم است", text(details, R.id.extraLoad));
    }

    @Test
    public void homeOpensTheMarketOnlyForAnApprovedProfile() {
        DriverServer.state().drivers.get(0).status_driver = 4; // photos sent, in review
        Activity home = follow(signIn());
        click(home.findViewById(R.id.btnGload));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.msg_profile), shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void requestedFareIsFoundByLoadId() {
        // Two bids parsed from JSON, for loads 102 and 103, as the server would send them.
        List<LoadSelection> bids = Arrays.asList(new Gson().fromJson(
                "[{\"id_loads\":102,\"requested_fare\":\"9000000\"},{\"id_loads\":103,\"requested_fare\":\"300000\"}]",
                LoadSelection[].class));
        // A null context and an empty load list are enough for this lookup, which reads only the
        // bids.
        LoadListAdapter adapter = new LoadListAdapter(null, new ArrayList<>(), bids, 1);
        assertEquals("9000000", adapter.getDetailById(102));
        assertEquals("300000", adapter.getDetailById(103));
        // A load without a bid, 101 here, gets an empty string, not null.
        assertEquals("", adapter.getDetailById(101));
    }

    @Test
    public void eachAnswerToABidOrACancelShowsItsMessage() {
        signIn();
        // The market is opened directly; the tasks are built by hand with fare, tonnage, load id
        // and 1.
        LoadsActivity market = open(LoadsActivity.class, new Intent());
        String error = market.getString(R.string.error_msg);

        // The seeded driver was picked for load 104, whose commission is unpaid.
        new SendRequestTask(market, "8000000", 20, 101, 1).execute();
        // Load 104 is not yet paid for, so the bid on 101 is refused with msg_selection.
        assertEquals(market.getString(R.string.msg_selection), awaitDialog());
        load(104).stage = "transfer";
        new SendRequestTask(market, "8000000", 20, 102, 1).execute();
        // Once 104 is paid, the seeded bid on 102 makes a second bid on it a repeat.
        assertEquals(market.getString(R.string.msg_req_tekrari), awaitDialog());
        new SendRequestTask(market, "8000000", 20, 101, 1).execute();
        awaitDialog();
        new SendRequestTask(market, "300000", 8, 103, 1).execute();
        awaitDialog();
        // Bids on 101 and 103 were taken, so with three held a bid on 108 gets msg_count_req.
        new SendRequestTask(market, "2500000", 6, 108, 1).execute();
        assertEquals(market.getString(R.string.msg_count_req), awaitDialog());
        assertEquals(error, awaitToast(() -> new SendRequestTask(market, "8000000", 20, 104, 1).execute()));
        // Neither the refused bids nor the error on 104 added a bid: the seeded one plus 101 and
        // 103.
        assertEquals(3, DriverServer.state().bids.size());

        load(102).stage = "accepted"; // the company took the rebar bid
        new DeleteRequestTask(market, 102, 1).execute();
        // A bid the company has taken cannot be cancelled, and it stays in the state.
        assertEquals(market.getString(R.string.msg_selection_req), awaitDialog());
        // Load 108 has no bid, so cancelling it gets the error toast and the count is unchanged.
        assertEquals(error, awaitToast(() -> new DeleteRequestTask(market, 108, 1).execute()));
        assertEquals(3, DriverServer.state().bids.size());
    }

    @Test
    public void theFadedButtonsOfAReusedRowAskNothing() {
        Activity home = follow(signIn());
        click(home.findViewById(R.id.btnGload));
        LoadsActivity market = (LoadsActivity) follow(home);
        RecyclerView list = market.findViewById(R.id.recyclerLoads);
        waitUntil(() -> list.getAdapter() != null);
        // The fragment count is taken first, so the check below shows that the faded accept button
        // adds no bid sheet.
        int fragments = market.getSupportFragmentManager().getFragments().size();
        EditText search = market.findViewById(R.id.edittextSearchload);
        // The search puts a different load into the same recycled row 0, so the row's buttons must
        // follow the new load's bid state.
        search.setText("میلگرد"); // the rebar load, already bid on, takes the cement load's row
        click(row(list, 0).findViewById(R.id.rowAccept));
        assertEquals(fragments, market.getSupportFragmentManager().getFragments().size());
        search.setText("سیمان"); // and the cement load, with no bid, takes it back
        click(row(list, 0).findViewById(R.id.rowCancel));
        // No alert dialog has been shown in this test, so null proves the faded cancel asked
        // nothing.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anHttpErrorOnABidOrACancelClosesTheLoadingDialog() {
        SplashActivity splash = signIn();
        LoadsActivity market = open(LoadsActivity.class, new Intent());
        // Both tasks run with a token the server refuses; failsWithError checks how each failure
        // is handled.
        splash.token = "lapsed"; // the server answers 401
        failsWithError(() -> new SendRequestTask(market, "8000000", 20, 101, 1).execute());
        failsWithError(() -> new DeleteRequestTask(market, 102, 1).execute());
    }
}
