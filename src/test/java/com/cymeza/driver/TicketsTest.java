/*
 * Tests of the support tickets screen against the server's seeded ticket 1001 with its two chat
 * lines: the list, a new ticket from the sheet, the chat thread with a reply, archiving, and the
 * HTTP error for each request. tickets() signs in, opens the screen and waits for the loading
 * layout to hide, so the list has loaded before any row is read. cell and count read row texts and
 * item totals from a RecyclerView.
 */
package com.cymeza.driver;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.TicketsActivity;
import com.cymeza.driver.Intro.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TicketsTest extends AppTestBase {

    private static TicketsActivity tickets() {
        TicketsActivity tickets = open(TicketsActivity.class, new Intent(signIn(), TicketsActivity.class));
        // The loading layout hides once the list request has been answered.
        waitUntil(() -> tickets.findViewById(R.id.layoutLoading).getVisibility() == View.GONE);
        return tickets;
    }

    private static String cell(RecyclerView list, int row, int id) {
        // Reads a laid-out child row, so a row that was just added needs an idle first.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView list) {
        // Gives -1 before an adapter is set, so a wait for a count can start before the first
        // answer arrives.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void listThenNewTicketFromTheSheet() {
        TicketsActivity tickets = tickets();
        RecyclerView list = tickets.findViewById(R.id.recyclerTicket);
        assertEquals(1, count(list));
        assertEquals("شماره تیکت: 1001", cell(list, 0, R.id.rowTicketNumber));
        assertEquals("۱۳ اردیبهشت ۱۴۰۳", cell(list, 0, R.id.rowTicketDate));
        assertEquals("کیف پول شارژ نشد", cell(list, 0, R.id.txtTicket));

        click(tickets.findViewById(R.id.btnFragmentTicket));
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.msgDriver).getRootView();
        EditText message = sheet.findViewById(R.id.msgDriver);
        message.setText("ab"); // too short: nothing is sent
        click(sheet.findViewById(R.id.btnsendMsg));
        // The seeded ticket is still the only one on the server.
        assertEquals(1, DriverServer.state().tickets.size());

        // The padded text is sent trimmed, under the signed-in driver's id 1, and is listed as
        // ticket 1002.
        message.setText("  جاده بسته است  ");
        click(sheet.findViewById(R.id.btnsendMsg));
        waitUntil(() -> count(list) == 2);
        DriverServer.Ticket added = DriverServer.state().tickets.get(1);
        assertEquals("جاده بسته است", added.msg);
        assertEquals(1, added.id_driver);
        // idle lets the new second row lay out before it is read.
        idle();
        assertEquals("شماره تیکت: 1002", cell(list, 1, R.id.rowTicketNumber));
    }

    @Test
    public void chatShowsBothSidesAndSendsAReply() {
        TicketsActivity tickets = tickets();
        RecyclerView list = tickets.findViewById(R.id.recyclerTicket);
        // rowChats opens the thread as a fragment inside the same activity.
        click(list.getChildAt(0).findViewById(R.id.rowChats));
        RecyclerView chat = tickets.findViewById(R.id.recycler_message);
        waitUntil(() -> count(chat) == 2);
        // idle after the count lets the rows bind before their texts are read.
        idle();
        assertEquals("کیف پول شارژ نشد", cell(chat, 0, R.id.tv_message));
        assertEquals("مبلغ به کیف پول شما اضافه شد.", cell(chat, 1, R.id.tv_message));
        assertEquals("۱۳ اردیبهشت ۱۴۰۳ ساعت ۱۳:۰۵", cell(chat, 1, R.id.iv_Date));
        assertEquals(0, chat.getAdapter().getItemViewType(0)); // the driver's own line
        assertEquals(1, chat.getAdapter().getItemViewType(1)); // support's

        EditText reply = tickets.findViewById(R.id.editextMesssage);
        reply.setText("ممنون");
        tap(tickets, tickets.findViewById(R.id.btn_send_message)); // a finger, not the new-ticket button above the list
        waitUntil(() -> count(chat) == 3);
        // The reply is stored as the third chat line of ticket 1001, and the input is emptied.
        assertEquals("ممنون", DriverServer.state().tickets.get(0).chats.get(2).msg);
        assertEquals("", reply.getText().toString());

        // The fragment's back view removes it, leaving the manager with no fragments.
        click(tickets.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.back));
        assertTrue(tickets.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void archivingATicketAfterYesDropsItFromTheList() {
        TicketsActivity tickets = tickets();
        RecyclerView list = tickets.findViewById(R.id.recyclerTicket);
        // rowClose asks for confirmation first, and only the positive button archives.
        click(list.getChildAt(0).findViewById(R.id.rowClose));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the answer arrives the list is empty, the server marks the ticket archived and a
        // toast confirms it.
        waitUntil(() -> count(list) == 0);
        assertTrue(DriverServer.state().tickets.get(0).archived);
        assertEquals("انجام شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anHttpErrorClosesEachLoadingAndSaysSo() {
        TicketsActivity tickets = tickets();
        View row = ((RecyclerView) tickets.findViewById(R.id.recyclerTicket)).getChildAt(0);
        SplashActivity.instance.token = "lapsed"; // the server answers 401
        failsWithError(() -> click(row.findViewById(R.id.rowChats))); // the chat thread
        ((EditText) tickets.findViewById(R.id.editextMesssage)).setText("ممنون");
        failsWithError(() -> click(tickets.findViewById(R.id.btn_send_message))); // a reply

        click(tickets.findViewById(R.id.btnFragmentTicket));
        // The sheet is reached through its message field, as in the first test.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.msgDriver).getRootView();
        ((EditText) sheet.findViewById(R.id.msgDriver)).setText("جاده بسته است");
        failsWithError(() -> click(sheet.findViewById(R.id.btnsendMsg))); // a new ticket

        // Reopening the screen makes the list request fail too, and the loading layout read
        // through TicketsActivity.instance is hidden afterwards.
        failsWithError(() -> open(TicketsActivity.class, new Intent(tickets, TicketsActivity.class))); // the list
        assertEquals(View.GONE, TicketsActivity.instance.findViewById(R.id.layoutLoading).getVisibility());
    }
}
