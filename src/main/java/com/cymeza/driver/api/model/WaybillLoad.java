/*
 * Describes a load with its company, sender, recipient, fares and an attached file reference. It
 * is decoded from MainResponse's waybills and carried lists, and it reuses several of LoadDetail's
 * keys. The class implements Serializable without a serialVersionUID, so adding or removing fields
 * breaks reading instances serialized earlier.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WaybillLoad implements Serializable {
    @SerializedName("id_load")
    private int loadId;



    @SerializedName("name_load")
    private String loadName;

    @SerializedName("name_company")
    private String companyName;

    /**
     * load_file stays the raw string from the reply. Nothing here resolves it against a base URL.
     */
    @SerializedName("load_file")
    private String loadFile;

    /**
     * Both fares stay strings, so any numeric use must parse them and handle empty or non-numeric
     * text.
     */
    @SerializedName("flat_fare")
    private String flatFare;

    @SerializedName("suggested_fare_ton")
    private String suggestedFarePerTon;

    @SerializedName("sender_name")
    private String senderName;

    @SerializedName("recipient_name")
    private String recipientName;

    @SerializedName("phonenumber_recipient")
    private String recipientPhone;

    /**
     * created_at is kept unparsed. Sorting by it as text gives chronological order only if the
     * server uses a fixed-width format.
     */
    @SerializedName("created_at")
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
