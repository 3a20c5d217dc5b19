package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

/**
 * Used for both ticket list entries and chat lines. Fields a given use omits stay null or 0.
 */
public class TicketMessage {
    @c_2("ticket_number")
    private String ticketNumber;

    @c_2("msg")
    private String msg;

    /**
     * sender is an int code from the server. Its meaning is not defined here.
     */
    @c_2("sender")
    private int sender;

    @c_2("id")
    private int id;

    @c_2("created_at")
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
