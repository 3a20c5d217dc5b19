package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

public class LoadSelection {
    /**
     * The key is the plural "id_loads", the same form loadRequest sends.
     */
    @c_2("id_loads")
    private int loadId;

    @c_2("requested_fare")
    private String requestedFare;

    public int getLoadId() {
        return loadId;
    }

    public String getRequestedFare() {
        return requestedFare;
    }
}
