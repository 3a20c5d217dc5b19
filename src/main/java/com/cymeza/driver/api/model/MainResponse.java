/*
 * Single reply wrapper that Gson fills from whichever top-level keys a reply holds. Each list maps
 * to one key, and a list whose key is absent stays null, so callers must null-check before
 * iterating. Every key expects a JSON array, so a key sent as a single object makes Gson throw
 * even in lenient mode.
 */
package com.cymeza.driver.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainResponse {
    @SerializedName("loaders")
    List<LoaderGroup> loaders;

    /**
     * havbar entries decode as full LoadDetail records, not the shorter LoadItem.
     */
    @SerializedName("havbar")
    List<LoadDetail> havbars;

    @SerializedName("infoadak")
    List<ContactInfo> contacts;

    /**
     * Tickets and chats share the TicketMessage type, which holds the keys of both.
     */
    @SerializedName("tickets")
    List<TicketMessage> tickets;

    @SerializedName("chats")
    List<TicketMessage> chats;

    public List<Balance> getBalances() {
        return balances;
    }

    public List<LoaderGroup> getLoaders() {
        return loaders;
    }

    @SerializedName("balance")
    List<Balance> balances;

    public List<TicketMessage> getChats() {
        return chats;
    }

    /**
     * count_req is a plain int, so 0 is returned both for a real zero and for a reply that lacks
     * the key.
     */
    public int getCountReq() {
        return countReq;
    }

    @SerializedName("count_req")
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

    /**
     * waybills and carried both decode into WaybillLoad. They differ only by the key they are read
     * from.
     */
    @SerializedName("waybills")
    List<WaybillLoad> waybills;

    @SerializedName("loads")
    private List<LoadItem> loads;

    /**
     * loads and loadsMain both hold LoadItem, so the same adapter code can show either list.
     */
    @SerializedName("loadsMain")
    List<LoadItem> mainLoads;

    @SerializedName("carried")
    List<WaybillLoad> carriedLoads;

    @SerializedName("infoprofile")
    List<DriverProfile> profileInfos;

    @SerializedName("reqpay")
    List<PaymentRequest> paymentRequests;

    /**
     * The token key is decoded as a list of DriverSession, so a session reply has to put its
     * session object inside an array.
     */
    @SerializedName("token")
    List<DriverSession> tokens;

    @SerializedName("selection")
    private List<LoadSelection> selections;

    @SerializedName("slide")
    List<Slide> slides;

    @SerializedName("statistics")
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
