package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

import java.io.Serializable;

/**
 * Serializable, so every field must stay serializable. All of them are String or int.
 */
public class LoadDetail implements Serializable {


    @c_2("category")
    private String category;

    @c_2("display_name")
    private String displayName;

    /**
     * The wire key is spelled "ostan_comapny". Keep it as is or the field stays null.
     */
    @c_2("ostan_comapny")
    private String companyProvince;

    @c_2("city_company")
    private String companyCity;

    @c_2("loading_time")
    private String loadingTime;

    @c_2("loading_place")
    private String loadingPlace;

    @c_2("unloading_place")
    private String unloadingPlace;

    /**
     * The fare arrives as text, so parse it before doing any arithmetic.
     */
    @c_2("suggested_fare_ton")
    private String suggestedFarePerTon;

    @c_2("name_load")
    private String loadName;

    /**
     * Kept as raw text with no parsing here.
     */
    @c_2("timestamp_sender_code")
    private String senderCodeTimestamp;

    /**
     * Both locations are raw strings in whatever format the server sends.
     */
    @c_2("location_origin")
    private String originLocation;

    @c_2("location_destination")
    private String destinationLocation;

    @c_2("recipient_name")
    private String recipientName;

    @c_2("phonenumber_recipient")
    private String recipientPhone;

    @c_2("name_company")
    private String companyName;

    @c_2("phone_company")
    private String companyPhone;

    @c_2("phone_number")
    private String phoneNumber;

    @c_2("address_company")
    private String companyAddress;

    /**
     * loadId is 0 when the key is absent.
     */
    @c_2("id_load")
    private int loadId;

    @c_2("sender_name")
    private String senderName;

    @c_2("senders_phone_number")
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
