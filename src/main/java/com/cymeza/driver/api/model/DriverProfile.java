package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

/**
 * The keys "name" and "family" fill firstName and lastName. The plate arrives as plq1 to plq3 plus
 * a serial, and nothing here joins them.
 */
public class DriverProfile {
    @c_2("name")
    private String firstName;

    @c_2("family")
    private String lastName;

    @c_2("plq1")
    private String plate1;

    @c_2("plq2")
    private String plate2;

    @c_2("plq3")
    private String plate3;

    @c_2("shomare_serial_plaque")
    private String plateSerial;

    @c_2("bargir_name")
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
