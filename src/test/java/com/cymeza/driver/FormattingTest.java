package com.cymeza.driver;

import android.widget.EditText;

import com.cymeza.driver.Utils.PersianDate;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.Utils.ThousandsTextWatcher;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** The amounts, Jalali dates and digits that the lists and sheets show, and the fare fields' separators. */
public class FormattingTest extends AppTestBase {
    /**
     * One formatter serves every test in the class.
     */
    private final PersianFormatter f = new PersianFormatter();

    @Test
    public void amountsAreGroupedInPersianDigitsWithoutLosingDigits() {
        // Wallet balances and fares past 2^24 must keep every digit.
        assertEquals("۱۲۳٬۴۵۶٬۷۸۹", f.formatAmount("123456789"));
        // 1500.6 rounds up to 1,501; it is not cut down to 1,500.
        assertEquals("۱٬۵۰۱", f.formatAmount("1500.6"));
    }

    @Test
    public void jalaliDatesFollowTheCalendarAcrossLeapYear1403() {
        // 1402 is common: its Esfand ends on the 29th, the day before 1 Farvardin 1403.
        assertEquals("۲۹ اسفند ۱۴۰۲", f.formatJalaliDateTime("2024-03-19 23:59", 1));
        // Style 0 adds the hour and minute; the seconds of the input are not shown.
        assertEquals("۱ فروردین ۱۴۰۳ ساعت ۰۸:۰۵", f.formatJalaliDateTime("2024-03-20 08:05:00", 0));
        // Shahrivar, month 6, has 31 days; Mehr, month 7, starts the 30-day months.
        assertEquals("۳۱ شهریور ۱۴۰۳", f.formatJalaliDateTime("2024-09-21 10:00", 1));
        assertEquals("۱ مهر ۱۴۰۳", f.formatJalaliDateTime("2024-09-22 10:00", 1));
        // 1403 is leap: Esfand 30 exists, then 1404 starts on 2025-03-21.
        assertEquals("۳۰ اسفند ۱۴۰۳", f.formatJalaliDateTime("2025-03-20 12:00", 1));
        assertEquals("۱ فروردین ۱۴۰۴", f.formatJalaliDateTime("2025-03-21 12:00", 1));

        // Every day of 1403: six months of 31 days, five of 30, and Esfand of 30.
        PersianDate p = new PersianDate();
        // 1 Farvardin 1403, as checked above.
        LocalDate day = LocalDate.of(2024, 3, 20);
        for (int month = 1; month <= 12; month++) {
            int length = month <= 6 ? 31 : 30;
            for (int d = 1; d <= length; d++, day = day.plusDays(1)) {
                p.setFromGregorian(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
                // The Gregorian day is the failure message, so a wrong day is named.
                assertEquals(day.toString(), String.format("1403-%02d-%02d", month, d), p.toString());
            }
        }
        // 6 × 31 + 6 × 30 = 366 days end on 1 Farvardin 1404.
        assertEquals(LocalDate.of(2025, 3, 21), day);
    }

    @Test
    public void digitsConvertBothWays() {
        assertEquals("0123456789,", f.toEnglishDigits("۰۱۲۳۴۵۶۷۸۹٬"));
        assertEquals("۰۱۲۳۴۵۶۷۸۹٬", f.toPersianDigits("0123456789,"));
        // The bid sheet's fare and tonnage: hyphens are dropped.
        assertEquals("123", f.toEnglishDigits("۱۲-۳"));
        // A phone or national code typed on a Persian keyboard, with spaces and dashes.
        assertEquals("09123456789", f.extractDigits("۰۹۱۲ 345-67 ۸۹"));
    }

    @Test
    public void fareFieldGetsSeparatorsAsTheDriverTypes() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.addTextChangedListener(new ThousandsTextWatcher(input.getContext(), input));

        for (char c : "12345".toCharArray())
            input.append(String.valueOf(c));
        assertEquals("12,345", input.getText().toString());
        // The cursor is after all six characters, the separator included.
        assertEquals(6, input.getSelectionEnd());

        // A digit inserted inside the grouped text regroups it; the cursor goes to the end.
        input.getText().insert(1, "9");
        assertEquals("192,345", input.getText().toString());
        // 7 is the length of "192,345"; the cursor does not stay after the inserted 9.
        assertEquals(7, input.getSelectionEnd());

        // Persian digits come out grouped in Latin digits, as the bid sheet sends them.
        input.setText("۱۲۳۴۵۶۷");
        assertEquals("1,234,567", input.getText().toString());

        // Cleared, or longer than a long: left as is, and the watcher keeps working.
        input.setText("");
        assertEquals("", input.getText().toString());
        // Twenty digits exceed the largest long (19 digits).
        input.setText("99999999999999999999");
        assertEquals("99999999999999999999", input.getText().toString());
        input.setText("50000");
        assertEquals("50,000", input.getText().toString());
    }
}
