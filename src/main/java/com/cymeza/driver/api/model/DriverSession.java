/*
 * Decodes the entries of MainResponse's token list. Each holds a message, an app version and
 * download link, driver status and block flags, a driver id and a token.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

public class DriverSession {
    @SerializedName("msg")
    private String message;

    @SerializedName("link_download")
    private String downloadLink;

    /**
     * version_app is read as an int, so a JSON value with a fractional part or non-digits makes
     * Gson fail the whole reply.
     */
    @SerializedName("version_app")
    private int appVersion;

    /**
     * These int fields keep 0 when their key is missing, which looks the same as an explicit 0
     * from the server.
     */
    @SerializedName("status_driver")
    private int driverStatus;

    @SerializedName("block_user")
    private int blockUser;

    @SerializedName("id_driver")
    private int driverId;

    @SerializedName("token")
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
