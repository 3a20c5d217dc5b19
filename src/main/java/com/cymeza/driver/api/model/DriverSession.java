package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

/**
 * Besides token, it carries appVersion and downloadLink. The int flags blockUser and driverStatus
 * default to 0 when absent.
 */
public class DriverSession {
    @c_2("msg")
    private String message;

    @c_2("link_download")
    private String downloadLink;

    @c_2("version_app")
    private int appVersion;

    @c_2("status_driver")
    private int driverStatus;

    @c_2("block_user")
    private int blockUser;

    @c_2("id_driver")
    private int driverId;

    @c_2("token")
    private String token;

    public int getBlockUser() {
        return blockUser;
    }

    public int getDriverId() {
        return driverId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getMessage() {
        return message;
    }

    public int getDriverStatus() {
        return driverStatus;
    }

    public String getToken() {
        return token;
    }

    public int getAppVersion() {
        return appVersion;
    }


}
