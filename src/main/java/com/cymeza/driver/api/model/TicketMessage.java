/*
 * One entry for both MainResponse's tickets and chats lists. A ticket row and a chat message share
 * these keys, and any key a reply omits stays null or 0.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

public class TicketMessage {
    @SerializedName("ticket_number")
    private String ticketNumber;

    @SerializedName("msg")
    private String msg;

    /**
     * sender is an int flag. Its values are not defined in this code.
     */
    @SerializedName("sender")
    private int sender;

    @SerializedName("id")
    private int id;

    @SerializedName("created_at")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public int getSender() {
        return sender;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }
}
