package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

/**
 * All four fields are strings. Any key the server omits leaves its field null.
 */
public class ContactInfo {
    @c_2("info_contact_phone")
    private String phone;

    @c_2("info_contact_address")
    private String address;

    @c_2("info_contact_email")
    private String email;

    @c_2("info_contact_extra")
    private String extra;

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getExtra() {
        return extra;
    }

    public String getPhone() {
        return phone;
    }
}
