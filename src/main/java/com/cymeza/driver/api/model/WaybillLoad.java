package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

import java.io.Serializable;

/**
 * Serializable. It fills both the waybills and the carried lists.
 */
public class WaybillLoad implements Serializable {
    @c_2("id_load")
    private int loadId;



    @c_2("name_load")
    private String loadName;

    @c_2("name_company")
    private String companyName;

    /**
     * loadFile is a raw string from the server.
     */
    @c_2("load_file")
    private String loadFile;

    @c_2("flat_fare")
    private String flatFare;

    @c_2("suggested_fare_ton")
    private String suggestedFarePerTon;

    @c_2("sender_name")
    private String senderName;

    @c_2("recipient_name")
    private String recipientName;

    @c_2("phonenumber_recipient")
    private String recipientPhone;

    @c_2("created_at")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFlatFare() {
        return flatFare;
    }

    public int getLoadId() {
        return loadId;
    }

    public String getLoadFile() {
        return loadFile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLoadName() {
        return loadName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSuggestedFarePerTon() {
        return suggestedFarePerTon;
    }
}
