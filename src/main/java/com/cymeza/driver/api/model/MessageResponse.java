/*
 * Wraps replies that carry only a msg string, which is null when the key is absent.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    @SerializedName("msg")
    private String msg;


    public String getMsg() {
        return msg;
    }
}
