/*
 * Carries a driver's names, vehicle plate parts and bargir name as read from JSON. MainResponse
 * lists these under infoprofile.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

public class DriverProfile {
    @SerializedName("name")
    private String firstName;

    @SerializedName("family")
    private String lastName;

    /**
     * The plate arrives as three strings, plq1 to plq3, plus a separate serial. Nothing here joins
     * them into one plate text.
     */
    @SerializedName("plq1")
    private String plate1;

    @SerializedName("plq2")
    private String plate2;

    @SerializedName("plq3")
    private String plate3;

    @SerializedName("shomare_serial_plaque")
    private String plateSerial;

    @SerializedName("bargir_name")
    private String bargirName;

    public String getBargirName() {
        return bargirName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPlate1() {
        return plate1;
    }

    public String getPlate2() {
        return plate2;
    }

    public String getPlate3() {
        return plate3;
    }

    public String getPlateSerial() {
        return plateSerial;
    }

}
