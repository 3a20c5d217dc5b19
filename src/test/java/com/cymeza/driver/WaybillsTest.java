/*
 * Exercises the waybill and carried-load pages against the test DriverServer. From a waybill row
 * the driver downloads the PDF, delivers the load by typing the code sent to the recipient, and
 * rates the company or the owner once each. The tests check both the screen and the stage and
 * scores stored on the server for load 106. Other tests cover the refusals of delivery and of the
 * download and rating requests (a short, wrong or expired code, an unexpected stage, HTTP 401, a
 * stopped server), the carried-loads list, and BillAdapter.formatSize. Each test opens the page
 * fresh through openBills, with the main-screen button that picks the list.
 */
package com.cymeza.driver;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.BillLadingActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.Truck.MainActivity;
import com.cymeza.driver.adapter.BillAdapter;
import com.cymeza.driver.dialogs.RatingSheet;
import com.cymeza.driver.dialogs.WaybillSheet;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.DriverServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WaybillsTest extends AppTestBase {

    @Test
    public void waybillPdfDownloadsAndTheLoadIsDeliveredWithTheRecipientsCode() throws Exception {
        BillLadingActivity bills = openBills(R.id.btnGWaybill);
        assertEquals("دریافت بارنامه", text(bills.getWindow().getDecorView(), R.id.txtTitleBill));
        RecyclerView list = bills.findViewById(R.id.recyclerBarname);
        // Row 0 is load 106, whose stage and scores are read back below.
        View row = row(list, 0);
        assertEquals("لوله پلی‌اتیلن", text(row, R.id.rowBarnameNameM));
        assertEquals("۱۵ اردیبهشت ۱۴۰۳ ساعت ۱۰:۲۰", text(row, R.id.rowBarnameaDate));

        click(row.findViewById(R.id.rowBarnameleFile));
        // Taken right after the click, the latest alert is the download dialog. It is kept so its
        // progress and text can be read after it closes.
        AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
        // This toast marks the end of the download, so the file and dialog are checked only after
        // it.
        waitUntil(() -> "راننده گرامی برای مشاهده بارنامه به پوشه دانلودها مراجعه نمایید".equals(ShadowToast.getTextOfLatestToast()));
        // The file name joins a fixed prefix and the load's name, in G.downloadDir.
        File pdf = new File(G.downloadDir, "بارنامه_لوله پلی‌اتیلن.pdf");
        // ISO-8859-1 maps each byte to one char, so the first four bytes can be compared as text.
        // A PDF starts with %PDF.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertEquals(100, ((ProgressBar) download.findViewById(R.id.progressDialog_download)).getProgress());
        String size = ((BillAdapter) list.getAdapter()).formatSize(pdf.length());
        // tv_download shows downloaded/total, formatted by formatSize. Both equal the file length
        // once the download is done.
        assertEquals(size + "/" + size, text(download.getWindow().getDecorView(), R.id.tv_download));
        assertFalse(download.isShowing());

        click(row.findViewById(R.id.rowBarnameleTahvil));
        // Delivery asks for confirmation first. The positive button opens the WaybillSheet.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        View sheet = sheet(bills, WaybillSheet.class).requireView();
        waitUntil(() -> DriverServer.lastCode() != null);
        // For delivery the code goes to the recipient, while loading sends it to the sender.
        assertEquals("09143000006", DriverServer.lastText().to); // the recipient gets the code
        ((EditText) sheet.findViewById(R.id.edittexCodeSender)).setText(DriverServer.lastCode());
        click(sheet.findViewById(R.id.btnSenderCode));
        waitUntil(() -> bills.getString(R.string.tahvil_shod).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertEquals("carried", load(106).stage);
        // Once load 106 leaves the waybill stage, the list shows its not-found layout.
        waitUntil(() -> bills.findViewById(R.id.LayoutNotfound).getVisibility() == View.VISIBLE);
    }

    /** Company (1) or owner (2), once each: no stars is refused, then done, registered, any other word. */
    @Test
    public void ratingIsSentOncePerParty() {
        BillLadingActivity bills = openBills(R.id.btnGWaybill);
        View row = row(bills.findViewById(R.id.recyclerBarname), 0);
        // The positive button rates the company, stored under party "1". The negative one rates
        // the owner, under "2".
        View sheet = rate(bills, row, AlertDialog.BUTTON_POSITIVE);
        assertEquals("امتیاز خود را برای شرکت حمل ترابر زاگرس ثبت کنید", text(sheet, R.id.txtScore));
        // With no stars set, the sheet refuses with a toast and sends nothing.
        click(sheet.findViewById(R.id.btnAddscore));
        assertEquals("لطفا امتیاز خود را ثبت کنید.", ShadowToast.getTextOfLatestToast());
        ((RatingBar) sheet.findViewById(R.id.rating)).setRating(4);
        click(sheet.findViewById(R.id.btnAddscore));
        waitUntil(() -> "با موفقیت ثبت شد".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // Scores are keyed by the party as a string.
        assertEquals(Integer.valueOf(4), load(106).scores.get("1"));

        sheet = rate(bills, row, AlertDialog.BUTTON_POSITIVE);
        ((RatingBar) sheet.findViewById(R.id.rating)).setRating(2);
        click(sheet.findViewById(R.id.btnAddscore));
        waitUntil(() -> "امتیاز شما ثبت شده است".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // A second rating for the company is refused by the server, and the stored 4 is kept.
        assertEquals(Integer.valueOf(4), load(106).scores.get("1"));

        sheet = rate(bills, row, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("امتیاز خود را برای صاحب بار ترابر زاگرس ثبت کنید", text(sheet, R.id.txtScore));
        ((RatingBar) sheet.findViewById(R.id.rating)).setRating(5);
        click(sheet.findViewById(R.id.btnAddscore));
        // The owner's rating is separate, so it is accepted even though the company was rated.
        waitUntil(() -> Integer.valueOf(5).equals(load(106).scores.get("2")));

        // With a stage the app does not expect, the rating ends in the generic error toast.
        load(106).stage = "open"; // any other word
        sheet = rate(bills, row, AlertDialog.BUTTON_NEGATIVE);
        ((RatingBar) sheet.findViewById(R.id.rating)).setRating(3);
        click(sheet.findViewById(R.id.btnAddscore));
        waitUntil(() -> bills.getString(R.string.error_msg).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A short code is refused here; wrong, expired and other words from the server leave the load. */
    @Test
    public void deliveryRefusesShortWrongAndExpiredCodes() {
        BillLadingActivity bills = openBills(R.id.btnGWaybill);
        click(row(bills.findViewById(R.id.recyclerBarname), 0).findViewById(R.id.rowBarnameleTahvil));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        View sheet = sheet(bills, WaybillSheet.class).requireView();
        waitUntil(() -> DriverServer.lastCode() != null);
        EditText field = sheet.findViewById(R.id.edittexCodeSender);
        // A three-digit entry is refused on the device with a toast.
        field.setText("123");
        click(sheet.findViewById(R.id.btnSenderCode));
        assertEquals("لطفا کد تحویل را وارد کنید", ShadowToast.getTextOfLatestToast());

        // This picks a code that differs from the one sent: 22222 if the real code is 11111,
        // otherwise 11111.
        field.setText(DriverServer.lastCode().equals("11111") ? "22222" : "11111");
        click(sheet.findViewById(R.id.btnSenderCode));
        waitUntil(() -> bills.getString(R.string.registered_shode).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));

        // An expiry of 0 on the recipient's code for load 106 makes even the correct code count as
        // expired.
        DriverServer.state().codes.get("recipient:106").expires = 0;
        field.setText(DriverServer.lastCode());
        click(sheet.findViewById(R.id.btnSenderCode));
        waitUntil(() -> "کد وارد شده منقضی شده است.".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // Neither the wrong nor the expired code moved the load out of the waybill stage.
        assertEquals("waybill", load(106).stage);

        load(106).stage = "open"; // any other word
        click(sheet.findViewById(R.id.btnSenderCode));
        waitUntil(() -> bills.getString(R.string.error_msg).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void carriedLoadsAreListed() {
        // The same activity shows the carried loads when opened with btnHamlshode.
        BillLadingActivity bills = openBills(R.id.btnHamlshode);
        assertEquals("بارهای حمل شده", text(bills.getWindow().getDecorView(), R.id.txtTitleBill));
        RecyclerView list = bills.findViewById(R.id.recBarehayeHamlshode);
        View row = row(list, 0);
        // Only one load is carried in this server state.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("میوه", text(row, R.id.rowBarnameNameM));
        assertEquals("میدان میوه تهران", text(row, R.id.rowBarnamegirande));
        // Flat fare and rent show in Persian digits with thousands separators: 3,200,000 and
        // 300,000.
        assertEquals("۳٬۲۰۰٬۰۰۰", text(row, R.id.rowBarnameflatFare));
        assertEquals("۳۰۰٬۰۰۰", text(row, R.id.rowBarnameRent));
    }

    @Test
    public void formatSizeSteps() {
        BillLadingActivity bills = openBills(R.id.btnGWaybill);
        RecyclerView list = bills.findViewById(R.id.recyclerBarname);
        waitUntil(() -> list.getAdapter() != null);
        BillAdapter adapter = (BillAdapter) list.getAdapter();
        // Any size below 1 gives 0bytes, here -1.
        assertEquals("0bytes", adapter.formatSize(-1));
        // Below 1024 the size stays in bytes with no decimals.
        assertEquals("1023bytes", adapter.formatSize(1023));
        // 1536 / 1024 = 1.5, shown with two decimals.
        assertEquals("1.50KB", adapter.formatSize(1536));
        // 2 << 20 is 2,097,152 bytes, exactly 2 × 1024².
        assertEquals("2.00MB", adapter.formatSize(2L << 20));
        // 13 << 28 is 3,489,660,928 bytes. Divided by 1024³ that is 13 / 4 = 3.25.
        assertEquals("3.25GB", adapter.formatSize(13L << 28));
    }

    private static View rate(BillLadingActivity bills, View row, int button) {
        // The score button asks which party to rate. The button chosen picks the company or the
        // owner.
        click(row.findViewById(R.id.rowScore));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
        return sheet(bills, RatingSheet.class).requireView();
    }

    private static BillLadingActivity openBills(int button) {
        // The button id picks which list BillLadingActivity shows, such as waybills or carried
        // loads.
        MainActivity main = (MainActivity) follow(signIn());
        click(main.findViewById(button));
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

    private static View row(RecyclerView list, int position) {
        // This waits until the row is laid out and bound at that position.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void failuresCloseTheDialogsAndSayIt() {
        BillLadingActivity bills = openBills(R.id.btnGWaybill);
        View row = row(bills.findViewById(R.id.recyclerBarname), 0);
        click(row.findViewById(R.id.rowBarnameleTahvil));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        View delivery = sheet(bills, WaybillSheet.class).requireView();
        // Both sheets are opened and filled before the server is broken, so each click below sends
        // a real request.
        waitUntil(() -> DriverServer.lastCode() != null);
        ((EditText) delivery.findViewById(R.id.edittexCodeSender)).setText(DriverServer.lastCode());
        View rating = rate(bills, row, AlertDialog.BUTTON_POSITIVE);
        ((RatingBar) rating.findViewById(R.id.rating)).setRating(4);

        // The 401 case runs while the server still answers. The stopped-server case follows.
        SplashActivity.instance.token = "lapsed"; // the server answers 401
        failsWithError(() -> click(delivery.findViewById(R.id.btnSenderCode)));
        failsWithError(() -> click(rating.findViewById(R.id.btnAddscore)));
        DriverServer.stop();
        failsWithError(() -> click(delivery.findViewById(R.id.btnSenderCode)));
        failsWithError(() -> click(rating.findViewById(R.id.btnAddscore)));
        // The PDF download is tried only against the stopped server.
        failsWithError(() -> click(row.findViewById(R.id.rowBarnameleFile))); // the PDF
        // After all these failures the load is still in the waybill stage.
        assertEquals("waybill", load(106).stage);
    }
}
