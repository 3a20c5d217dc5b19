/*
 * One wallet record from MainResponse's statistics list. The amount and payment date are strings,
 * and status_pay and payment_for are ints.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

public class WalletStatistic {
    @SerializedName("amount")
    private String amount;

    /**
     * The key shares its name with the status_pay filter that getStatisticsWallet sends.
     */
    @SerializedName("status_pay")
    private int statusPay;

    @SerializedName("date_pay")
    private String datePay;

    @SerializedName("payment_for")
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
