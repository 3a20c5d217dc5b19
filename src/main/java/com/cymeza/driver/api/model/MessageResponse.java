package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

/**
 * The reply of every action endpoint. msg is null if the key is missing.
 */
public class MessageResponse {

    @c_2("msg")
    private String msg;


    public String getMsg() {
        return msg;
    }
}
