/*
 * Describes one load in full: its places and times, its company, sender and recipient contacts,
 * and the suggested fare. MainResponse lists these under havbar. The class implements
 * Serializable, so every field must stay serializable, and all of them are currently Strings or an
 * int. No serialVersionUID is declared, so adding or removing a field changes the computed one,
 * and instances serialized before the change no longer deserialize.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoadDetail implements Serializable {


    @SerializedName("category")
    private String category;

    @SerializedName("display_name")
    private String displayName;

    /**
     * The key must match the server's spelling ostan_comapny exactly. Changing it to another
     * spelling would leave companyProvince null.
     */
    @SerializedName("ostan_comapny")
    private String companyProvince;

    @SerializedName("city_company")
    private String companyCity;

    @SerializedName("loading_time")
    private String loadingTime;

    @SerializedName("loading_place")
    private String loadingPlace;

    @SerializedName("unloading_place")
    private String unloadingPlace;

    /**
     * The fare per ton is kept as text, so arithmetic needs parsing first, and empty or
     * non-numeric text would throw NumberFormatException at that point.
     */
    @SerializedName("suggested_fare_ton")
    private String suggestedFarePerTon;

    @SerializedName("name_load")
    private String loadName;

    /**
     * The timestamp stays an unparsed string. This class does no date conversion.
     */
    @SerializedName("timestamp_sender_code")
    private String senderCodeTimestamp;

    @SerializedName("location_origin")
    private String originLocation;

    @SerializedName("location_destination")
    private String destinationLocation;

    @SerializedName("recipient_name")
    private String recipientName;

    @SerializedName("phonenumber_recipient")
    private String recipientPhone;

    @SerializedName("name_company")
    private String companyName;

    @SerializedName("phone_company")
    private String companyPhone;

    /**
     * phone_number is a separate key from phone_company and senders_phone_number, so three
     * different phone values may arrive.
     */
    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("address_company")
    private String companyAddress;

    /**
     * If id_load is absent the field keeps 0. That value would then be sent as the id by any call
     * that takes it from here.
     */
    @SerializedName("id_load")
    private int loadId;

    @SerializedName("sender_name")
    private String senderName;

    @SerializedName("senders_phone_number")
    private String senderPhone;


    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCategory() {
        return category;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getLoadId() {
        return loadId;
    }

    public String getLoadingPlace() {
        return loadingPlace;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public String getOriginLocation() {
        return originLocation;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLoadName() {
        return loadName;
    }

    public String getCompanyProvince() {
        return companyProvince;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getPhoneNumber() {
        return phoneNumber;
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

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getSuggestedFarePerTon() {
        return suggestedFarePerTon;
    }

    public String getSenderCodeTimestamp() {
        return senderCodeTimestamp;
    }

    public String getUnloadingPlace() {
        return unloadingPlace;
    }
}
