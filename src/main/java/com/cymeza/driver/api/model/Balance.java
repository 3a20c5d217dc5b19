package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

/**
 * balance is text, so parse it before doing any arithmetic.
 */
public class Balance {
    @c_2("balance")
    private String balance;

    public String getBalance() {
        return balance;
    }
}
