/*
 * Holds one slide's images string. The @Expose annotation has no effect, since ApiClient's Gson
 * never enables expose filtering.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Slide {

    @Expose
    @SerializedName("images")
    private String images;

    public String getImages() {
        return images;
    }
}
