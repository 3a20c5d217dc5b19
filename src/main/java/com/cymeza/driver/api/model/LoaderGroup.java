/*
 * Names one loader group by id and name_group. MainResponse lists these under loaders.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

public class LoaderGroup {
    @SerializedName("name_group")
    private String groupName;

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }
}
