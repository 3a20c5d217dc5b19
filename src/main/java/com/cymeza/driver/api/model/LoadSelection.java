/*
 * Pairs a load id with a requested fare string, listed in MainResponse under selection.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

public class LoadSelection {
    @SerializedName("id_loads")
    private int loadId;

    /**
     * The read key is requested_fare with an underscore, while loadRequest sends requestedfare
     * without one.
     */
    @SerializedName("requested_fare")
    private String requestedFare;

    public int getLoadId() {
        return loadId;
    }

    public String getRequestedFare() {
        return requestedFare;
    }
}
