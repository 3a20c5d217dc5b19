package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

/**
 * statusPay holds the status_pay value that getStatisticsWallet filters on. amount is text.
 */
public class WalletStatistic {
    @c_2("amount")
    private String amount;

    @c_2("status_pay")
    private int statusPay;

    @c_2("date_pay")
    private String datePay;

    @c_2("payment_for")
    private int paymentFor;

    public String getAmount() {
        return amount;
    }

    public String getDatePay() {
        return datePay;
    }

    public int getPaymentFor() {
        return paymentFor;
    }

    public int getStatusPay() {
        return statusPay;
    }
}
