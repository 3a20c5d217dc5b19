/*
 * Holds one balance value as the raw JSON string, listed by MainResponse.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

public class Balance {
    @SerializedName("balance")
    private String balance;

    public String getBalance() {
        return balance;
    }
}
