/*
 * Maps one contact record from keys prefixed info_contact_, listed in MainResponse under infoadak.
 * Any key missing from the JSON leaves its field null.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

public class ContactInfo {
    @SerializedName("info_contact_phone")
    private String phone;

    @SerializedName("info_contact_address")
    private String address;

    @SerializedName("info_contact_email")
    private String email;

    @SerializedName("info_contact_extra")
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
