/*
 * Converts a Gregorian date to a Jalali year, month and day through a day count. setFromGregorian
 * turns the date into a day number. setJalaliFromDays then finds the Gregorian year, uses
 * computeLeapOffset to find the March day on which that Jalali year starts, and counts days from
 * that start to get the month and day. The steps pass results to each other through private
 * fields, so they have to run in this order, and the getters and toString only show meaningful
 * values after setFromGregorian.
 */
package com.cymeza.driver.Utils;

import android.annotation.SuppressLint;

public class PersianDate {

    /**
     * Working values for the conversion steps; computeLeapOffset also sets gregorianYear, to
     * jalaliYear + 621.
     */
    private int gregorianYear, gregorianMonth, jalaliYear, jalaliMonth, jalaliDay;
    /**
     * The results read by the getters; they stay 0 until setFromGregorian runs, so toString then
     * gives "0000-00-00".
     */
    private int day, month, year;
    /**
     * Set by computeLeapOffset: leapOffset is the March day on which the Jalali year starts, and
     * leapRemainder is the year's position in its four-year subcycle.
     */
    private int leapOffset, leapRemainder;

    /**
     * Keeps only the year and the month in fields; the day of the month is not stored.
     */
    private void setGregorianFromDays(int jdn, int julian) {
        int Z = 4 * jdn + 139361631;
        if (julian == 0) {
            // With julian == 0 the Gregorian century correction is added, so the result follows
            // the Gregorian calendar rather than the Julian one.
            int A = (4 * jdn + 183187720) / 146097 * 3 / 4 * 4 - 3908;
            Z = Z + A;
        }
        // Months are counted from March here. (8 - month) / 6 gives 1 only for January (7/6) and
        // February (6/6), so those two months move to the next Gregorian year.
        int B = Z % 1461 / 4 * 5 + 308;
        int D = B % 153 / 5;
        this.gregorianMonth = B / 153 % 12 + 1;
        this.gregorianYear = Z / 1461 - 100100 + (8 - this.gregorianMonth) / 6;
    }


    private void setJalaliFromDays(int jdn) {
        this.setGregorianFromDays(jdn, 0);
        this.jalaliYear = this.gregorianYear - 621;
        this.computeLeapOffset(this.jalaliYear);

        // The day number of the first day of the Jalali year, which falls on March leapOffset of
        // the same Gregorian year.
        int jdn1F = this.toDayNumber(this.gregorianYear, 3, this.leapOffset, 0);
        int k = jdn - jdn1F;

        if (k >= 0) {
            // The first six months have 31 days, so k ≤ 185 stays in them. For example, k = 40
            // gives month 2, day 10, and k = 200 gives 14 after subtracting 186, which is month 7,
            // day 15.
            if (k <= 185) {
                this.jalaliMonth = 1 + k / 31;
                this.jalaliDay = k % 31 + 1;
            } else {
                k -= 186;
                this.jalaliMonth = 7 + k / 30;
                this.jalaliDay = k % 30 + 1;
            }
        } else {
            // The date falls before the start of the year, so it belongs to the end of the
            // previous Jalali year. For k = -1, adding 179 gives 178, which is month 12, day 29;
            // when leapRemainder is 1, one more day gives 179, which is month 12, day 30.
            this.jalaliYear -= 1;
            k += 179;
            if (this.leapRemainder == 1) k += 1;
            this.jalaliMonth = 7 + k / 30;
            this.jalaliDay = k % 30 + 1;
        }
    }

    /**
     * Takes a Gregorian year, month and day and returns the day number. julian == 0 applies the
     * Gregorian century correction.
     */
    private int toDayNumber(int gregorianYear, int gregorianMonth, int gd, int julian) {
        // (month - 14) / 12 is -1 for January and February and 0 for other months, so January and
        // February are counted as months 13 and 14 of the year before.
        int jdn = (1461 * (gregorianYear + 4800 + (gregorianMonth - 14) / 12)) / 4
                + (367 * (gregorianMonth - 2 - 12 * ((gregorianMonth - 14) / 12))) / 12
                - (3 * ((gregorianYear + 4900 + (gregorianMonth - 14) / 12) / 100)) / 4
                + gd - 32075;
        if (julian == 0) {
            int A = (gregorianYear + 100100 + (gregorianMonth - 8) / 6) / 100 * 3 / 4 - 752;
            jdn = jdn - A;
        }
        return jdn;
    }


    // Finds the day of March on which the Jalali year starts and the year's place in the 33-year leap cycle
    private void computeLeapOffset(int jalaliYear) {

        this.leapOffset = 0;
        this.leapRemainder = 0;

        // Jalali years at which the leap-year pattern changes; the loop works through the spans
        // between them.
        final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
                1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

        this.gregorianYear = jalaliYear + 621;
        int leapJ = -14;
        int jp = BREAKS[0];

        // Adds up leap years over every span that ends at or before jalaliYear and stops at the
        // first break above it. If the year is at or past the last break, the loop finds no break
        // above it and both fields stay 0.
        for (int i = 1; i <= 19; ++i) {
            int jm = BREAKS[i];
            int jump = jm - jp;
            if (jalaliYear >= jm) {
                // Each full 33 years in a span adds 8 leap years, and the remainder adds one per 4
                // years.
                leapJ = leapJ + (jump / 33 * 8) + jump % 33 / 4;
                jp = jm;
                continue;
            }

            int N = jalaliYear - jp;

            int leap = leapJ + (N / 33 * 8 + (N % 33 + 3) / 4);

            if (jump % 33 == 4 && jump - N == 4) {
                leap += 1;
            }

            // Counts Gregorian leap days so that leapOffset comes out as a day of March.
            int leapG = this.gregorianYear / 4 - (this.gregorianYear / 100 + 1) * 3 / 4 - 150;

            this.leapOffset = leap + 20 - leapG;

            if (jump - N < 6) {
                N = N - jump + (jump + 4) / 33 * 33;
            }
            this.leapRemainder = ((N + 1) % 33 - 1) % 4;

            // Because of the % operations the result can be -1, and that case is stored as 4.
            if (this.leapRemainder == -1) this.leapRemainder = 4;
            break;
        }
    }

    public PersianDate() {
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }


    /**
     * The only public setter; it fills day, month and year for the getters.
     */
    public void setFromGregorian(int year, int month, int day) {
        int jdn = this.toDayNumber(year, month, day, 0);
        this.setJalaliFromDays(jdn);
        this.year = this.jalaliYear;
        this.month = this.jalaliMonth;
        this.day = this.jalaliDay;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {

        return String.format("%04d-%02d-%02d", this.getYear(), this.getMonth(),
                this.getDay());
    }
}
