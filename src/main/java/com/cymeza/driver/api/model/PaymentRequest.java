package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

import java.io.Serializable;

/**
 * Serializable, so fields must stay serializable. commission and the confirmed fare are text and
 * must be parsed before doing any arithmetic.
 */
public class PaymentRequest implements Serializable {
    @c_2("id_load")
    private int loadId;

    @c_2("name_load")
    private String loadName;

    @c_2("loading_place")
    private String loadingPlace;

    @c_2("unloading_place")
    private String unloadingPlace;

    @c_2("loading_time")
    private String loadingTime;

    @c_2("category")
    private String category;

    @c_2("commission")
    private String commission;

    /**
     * The key is requested_fare_confirmed, not the requested_fare used by LoadSelection.
     */
    @c_2("requested_fare_confirmed")
    private String confirmedFare;

    public String getCategory() {
        return category;
    }

    public String getCommission() {
        return commission;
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

    public String getLoadName() {
        return loadName;
    }

    public String getConfirmedFare() {
        return confirmedFare;
    }

    public String getUnloadingPlace() {
        return unloadingPlace;
    }
}
