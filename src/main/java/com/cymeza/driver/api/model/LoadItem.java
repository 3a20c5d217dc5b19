package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

import java.io.Serializable;

/**
 * Serializable, so fields must stay serializable. Weights and fares are text. trafficLoad and
 * pertonLoad are ints and default to 0 when absent.
 */
public class LoadItem implements Serializable {
    @c_2("id_load")
    private int loadId;
    @c_2("loading_time")
    private String loadingTime;
    @c_2("loading_place")
    private String loadingPlace;
    @c_2("unloading_place")
    private String unloadingPlace;
    @c_2("name_load")
    private String loadName;
    @c_2("extra")
    private String extra;
    @c_2("load_weight")
    private String loadWeight;
    @c_2("total_fare")
    private String totalFare;
    @c_2("flat_fare")
    private String flatFare;
    /**
     * relative_val is kept as text.
     */
    @c_2("relative_val")
    private String relativeValue;
    @c_2("unloading_time")
    private String unloadingTime;
    @c_2("traffic_load")
    private int trafficLoad;
    @c_2("perton_load")
    private int pertonLoad;
    @c_2("category")
    private String category;
    @c_2("packing")
    private String packing;
    @c_2("name_group")
    private String groupName;
    @c_2("name_company")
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
