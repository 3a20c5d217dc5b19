/*
 * Formats values for display with Persian digits. It groups numbers by thousands, converts a
 * "year-month-day hour:minute" timestamp into a Jalali date with a month name, and maps digits
 * between Latin and Persian in both directions.
 */
package com.cymeza.driver.Utils;

import java.text.DecimalFormat;

public class PersianFormatter {

    /**
     * The price must parse as a number, otherwise this throws NumberFormatException. The pattern
     * has no decimals, so any fraction is rounded away.
     */
    public String formatAmount(String price){

        // DecimalFormat(String) takes its symbols from the default locale. toPersianDigits then
        // turns "1,500,000" into Persian digits with the Persian separator. A null price becomes
        // the text "null" and so also throws.
        DecimalFormat formatter = new DecimalFormat("###,###,###,###,###");
        price = price + "";
        return toPersianDigits(formatter.format(Double.parseDouble(price)) + "");
    }

    /**
     * dateMiladi needs a date part and a time part separated by whitespace, and the time part
     * needs at least hour and minute; otherwise the split arrays are too short and this throws.
     * Type 0 returns the date with the time, and any other type returns the date only. For
     * "2021-03-21 14:05:00", time[0] is "14" and time[1] is "05", so the seconds are dropped.
     */
    public String formatJalaliDateTime(String dateMiladi, int type) {


        String[] months = {
                "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
                "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
        };

        String[] splitDateTime = dateMiladi.split("\\s+");
        String[] date = splitDateTime[0].split("\\-");
        PersianDate p = new PersianDate();

        String[] time = splitDateTime[1].split("\\:");

        p.setFromGregorian(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]));

        // The month is used as an index after subtracting 1, so PersianDate must give a month from
        // 1 to 12.
        String jalali = "" + p.getDay() + " " + months[p.getMonth() - 1] + " " + p.getYear();
        String fullJalali = "" + p.getDay() + " " + months[p.getMonth() - 1] + " " + p.getYear() + " ساعت " + time[0] + ":" + time[1];

        jalali = toPersianDigits(jalali + "");
        fullJalali = toPersianDigits(fullJalali + "");

        if (type == 0) {
            return fullJalali;
        } else {
            return jalali;
        }
    }


    /**
     * Besides digits, this turns the Persian thousands separator into a comma and deletes every
     * "-". The characters being replaced never appear in the replacements, so the order of the
     * calls doesn't matter.
     */
    public String toEnglishDigits(String input) {

        String[] persianDigits = {"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "٬", "-"};


        String[] englishDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ",", ""};

        return input
                .replace(persianDigits[0], englishDigits[0])
                .replace(persianDigits[1], englishDigits[1])
                .replace(persianDigits[2], englishDigits[2])
                .replace(persianDigits[3], englishDigits[3])
                .replace(persianDigits[4], englishDigits[4])
                .replace(persianDigits[5], englishDigits[5])
                .replace(persianDigits[6], englishDigits[6])
                .replace(persianDigits[7], englishDigits[7])
                .replace(persianDigits[8], englishDigits[8])
                .replace(persianDigits[9], englishDigits[9])
                .replace(persianDigits[10], englishDigits[10])
                .replace(persianDigits[11], englishDigits[11]);
    }

    /**
     * For example, "۱٬۲۰۰ ریال" becomes "1,200 ریال" and then "1200".
     */
    public String extractDigits(String s) {
        // Persian digits are converted first, so they survive the regex.
        return toEnglishDigits(s).replaceAll("[^0-9]", "");
    }

    /**
     * Other characters pass through unchanged, and running this on text that is already in Persian
     * digits changes nothing.
     */
    public String toPersianDigits(String input) {

        String[] englishDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ","};


        String[] persianDigits = {"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "٬"};

        return input
                .replace(englishDigits[0], persianDigits[0])
                .replace(englishDigits[1], persianDigits[1])
                .replace(englishDigits[2], persianDigits[2])
                .replace(englishDigits[3], persianDigits[3])
                .replace(englishDigits[4], persianDigits[4])
                .replace(englishDigits[5], persianDigits[5])
                .replace(englishDigits[6], persianDigits[6])
                .replace(englishDigits[7], persianDigits[7])
                .replace(englishDigits[8], persianDigits[8])
                .replace(englishDigits[9], persianDigits[9])
                .replace(englishDigits[10], persianDigits[10]);
    }

}
