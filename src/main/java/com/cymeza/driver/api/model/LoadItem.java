/*
 * Summarises one load for list display, decoded from MainResponse's loads and loadsMain lists. It
 * shares keys such as id_load, loading_time and name_load with LoadDetail. Gson skips keys a class
 * does not declare, so the same JSON object can decode into either class. The class is
 * Serializable with no serialVersionUID, so changing its fields breaks reading instances
 * serialized before the change.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoadItem implements Serializable {
    @SerializedName("id_load")
    private int loadId;
    @SerializedName("loading_time")
    private String loadingTime;
    @SerializedName("loading_place")
    private String loadingPlace;
    @SerializedName("unloading_place")
    private String unloadingPlace;
    @SerializedName("name_load")
    private String loadName;
    @SerializedName("extra")
    private String extra;
    /**
     * Weight, total fare, flat fare and relative value are kept as strings. Numeric use needs
     * parsing, which throws NumberFormatException on empty or non-numeric text.
     */
    @SerializedName("load_weight")
    private String loadWeight;
    @SerializedName("total_fare")
    private String totalFare;
    @SerializedName("flat_fare")
    private String flatFare;
    @SerializedName("relative_val")
    private String relativeValue;
    @SerializedName("unloading_time")
    private String unloadingTime;
    /**
     * traffic_load and perton_load are ints that default to 0 when absent. A reply that carries
     * them as decimals would fail decoding.
     */
    @SerializedName("traffic_load")
    private int trafficLoad;
    @SerializedName("perton_load")
    private int pertonLoad;
    @SerializedName("category")
    private String category;
    @SerializedName("packing")
    private String packing;
    /**
     * name_group is the same key LoaderGroup uses, so a load's group name can be matched by text
     * against a loader group.
     */
    @SerializedName("name_group")
    private String groupName;
    @SerializedName("name_company")
    private String companyName;

    public String getCategory() {
        return category;
    }

    public String getExtra() {
        return extra;
    }

    public String getFlatFare() {
        return flatFare;
    }

    public int getLoadId() {
        return loadId;
    }

    public String getLoadWeight() {
        return loadWeight;
    }

    public String getLoadingPlace() {
        return loadingPlace;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLoadName() {
        return loadName;
    }

    public String getPacking() {
        return packing;
    }

    public int getPertonLoad() {
        return pertonLoad;
    }

    public String getRelativeValue() {
        return relativeValue;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public int getTrafficLoad() {
        return trafficLoad;
    }

    public String getUnloadingPlace() {
        return unloadingPlace;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }
}
