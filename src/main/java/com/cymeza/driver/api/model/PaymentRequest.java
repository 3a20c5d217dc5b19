/*
 * One load awaiting payment, from MainResponse's reqpay list: its place and time details,
 * commission and confirmed fare. It is Serializable with no serialVersionUID, so changing its
 * fields breaks reading instances serialized before the change.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentRequest implements Serializable {
    @SerializedName("id_load")
    private int loadId;

    @SerializedName("name_load")
    private String loadName;

    @SerializedName("loading_place")
    private String loadingPlace;

    @SerializedName("unloading_place")
    private String unloadingPlace;

    @SerializedName("loading_time")
    private String loadingTime;

    @SerializedName("category")
    private String category;

    /**
     * Commission and the confirmed fare are strings, so they must be parsed before they are
     * compared or summed.
     */
    @SerializedName("commission")
    private String commission;

    /**
     * The key requested_fare_confirmed is distinct from LoadSelection's requested_fare.
     */
    @SerializedName("requested_fare_confirmed")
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
