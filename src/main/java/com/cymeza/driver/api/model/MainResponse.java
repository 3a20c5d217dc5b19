package com.cymeza.driver.api.model;

import e.a.b.x.c_2;

import java.util.List;

/**
 * One shape serves every endpoint that returns MainResponse. Each fills only some keys, so lists
 * the server omits stay null and countReq stays 0. Check for null before use.
 */
public class MainResponse {
    @c_2("loaders")
    List<LoaderGroup> loaders;

    /**
     * The JSON key "havbar" fills havbars. The field can be renamed, but the key must stay.
     */
    @c_2("havbar")
    List<LoadDetail> havbars;

    /**
     * The key "infoadak" fills contacts.
     */
    @c_2("infoadak")
    List<ContactInfo> contacts;

    @c_2("tickets")
    List<TicketMessage> tickets;

    /**
     * tickets and chats share the TicketMessage shape.
     */
    @c_2("chats")
    List<TicketMessage> chats;

    public List<Balance> getBalances() {
        return balances;
    }

    public List<LoaderGroup> getLoaders() {
        return loaders;
    }

    @c_2("balance")
    List<Balance> balances;

    public List<TicketMessage> getChats() {
        return chats;
    }

    public int getCountReq() {
        return countReq;
    }

    @c_2("count_req")
    private int countReq;

    public List<LoadDetail> getHavbars() {
        return havbars;
    }

    public List<ContactInfo> getContacts() {
        return contacts;
    }

    public List<LoadItem> getLoads() {
        return loads;
    }

    @c_2("waybills")
    List<WaybillLoad> waybills;

    @c_2("loads")
    private List<LoadItem> loads;

    @c_2("loadsMain")
    List<LoadItem> mainLoads;

    @c_2("carried")
    List<WaybillLoad> carriedLoads;

    @c_2("infoprofile")
    List<DriverProfile> profileInfos;

    @c_2("reqpay")
    List<PaymentRequest> paymentRequests;

    /**
     * Session data arrives as a list under "token", so callers read its elements.
     */
    @c_2("token")
    List<DriverSession> tokens;

    @c_2("selection")
    private List<LoadSelection> selections;

    @c_2("slide")
    List<Slide> slides;

    @c_2("statistics")
    List<WalletStatistic> statistics;

    public List<WalletStatistic> getStatistics() {
        return statistics;
    }

    public List<WaybillLoad> getWaybills() {
        return waybills;
    }

    public List<LoadItem> getMainLoads() {
        return mainLoads;
    }

    public List<WaybillLoad> getCarriedLoads() {
        return carriedLoads;
    }

    public List<DriverProfile> getProfileInfos() {
        return profileInfos;
    }

    public List<PaymentRequest> getPaymentRequests() {
        return paymentRequests;
    }

    public List<DriverSession> getTokens() {
        return tokens;
    }

    public List<LoadSelection> getSelections() {
        return selections;
    }

    public List<Slide> getSlides() {
        return slides;
    }

    public List<TicketMessage> getTickets() {
        return tickets;
    }
}
