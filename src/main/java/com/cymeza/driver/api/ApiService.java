package com.cymeza.driver.api;

import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.api.model.MessageResponse;

import i.b0;

import k.b;
import k.q.a;
import k.q.c_2;
import k.q.e_2;
import k.q.f_2;
import k.q.o;
import k.q.s;

/**
 * Every call except getInfoBazargah and getRules sends its credential as a form field: api_key,
 * app_config_api at login and registration, or refresh_token. The quoted names are the server's
 * field names and must stay exactly as spelled, for example "requestedfare", "id_loads" and
 * "complet_profile".
 */
public interface ApiService {

    /**
     * Returns only a message. The caller reads msg to learn the outcome.
     */
    @o("api/driver/login")
    @e_2
    b<MessageResponse> login(@c_2("phone") String phone,@c_2("code") String code,@c_2("app_config_api") String key);

    @o("api/driver/registerDriver")
    @e_2
    b<MessageResponse> registerDriver(@c_2("phone") String phone,@c_2("app_config_api") String key);

    /**
     * typeFilter is sent as its integer value.
     */
    @o("api/driver/loads")
    @e_2
    b<MainResponse> getLoads(@c_2("api_key") String apiKey,@c_2("type_filter") int typeFilter);

    /**
     * Trades refresh_token for session data. The result arrives in MainResponse.getTokens.
     */
    @o("api/driver/getToken")
    @e_2
    b<MainResponse> getToken(@c_2("refresh_token") String refreshToken);

    @o("api/driver/check_profile")
    @e_2
    b<MessageResponse> checkProfile(@c_2("api_key") String apiKey);

    @o("api/driver/register_score")
    @e_2
    b<MessageResponse> registerScore(@c_2("api_key") String apiKey, @c_2("score") int score, @c_2("select_type") int selectType, @c_2("id_load") int idLoad);

    @o("api/driver/delete_request")
    @e_2
    b<MessageResponse> deleteRequest(@c_2("api_key") String apiKey, @c_2("id_load") int idLoad);

    /**
     * requestedfare is a String, so the caller decides its formatting. id_loads is plural here
     * while other calls use id_load.
     */
    @o("api/driver/load_request")
    @e_2
    b<MessageResponse> loadRequest(@c_2("api_key") String apiKey,@c_2("requestedfare") String requestedfare, @c_2("tonnage_bargir") int tonnageBargir, @c_2("id_loads") int idLoads);

    @o("api/driver/driver_loading")
    @e_2
    b<MessageResponse> driverLoading(@c_2("api_key") String apiKey,@c_2("id_load") int idLoad, @c_2("sender_code") int senderCode);

    @o("api/driver/loads_carried")
    @e_2
    b<MainResponse> getLoadsCarried(@c_2("api_key") String apiKey);

    @o("api/driver/statistics_wallet")
    @e_2
    b<MainResponse> getStatisticsWallet(@c_2("api_key") String apiKey, @c_2("status_pay") int statusPay);

    @o("api/driver/payment_wallet_load")
    @e_2
    b<MessageResponse> paymentWalletLoad(@c_2("api_key") String apiKey, @c_2("id_load") int idLoad);

    @o("api/driver/update_location_driver")
    @e_2
    b<MessageResponse> updateLocationDriver(@c_2("api_key") String apiKey, @c_2("lat_long") String latLong);

    @o("api/driver/request_pay_bill")
    @e_2
    b<MainResponse> requestPayBill(@c_2("api_key") String apiKey);

    @o("api/driver/generate_code")
    @e_2
    b<MessageResponse> generateCode(@c_2("api_key") String apiKey,@c_2("id_load") int idLoad);

    @o("api/driver/generate_code_sender")
    @e_2
    b<MessageResponse> generateCodeSender(@c_2("api_key") String apiKey,@c_2("id_load") int idLoad);

    @o("api/driver/mainInfo")
    @e_2
    b<MainResponse> getMainInfo(@c_2("api_key")String apiKey);

    /**
     * A GET with no key or form fields, unlike the POST calls around it.
     */
    @f_2("api/info_bazargah")
    b<MainResponse> getInfoBazargah();

    @o("api/driver/getloaderdriver")
    @e_2
    b<MainResponse> getLoaderDriver(@c_2("api_key") String apiKey);

    @o("api/driver/waybills_loads")
    @e_2
    b<MainResponse> getWaywillsLoads(@c_2("api_key") String apiKey);

    @o("api/driver/tahvil_bar")
    @e_2
    b<MessageResponse> tahvilBar(@c_2("api_key")String apiKey,@c_2("id_load")int idLoad,@c_2("delivery_code")int deliveryCode);

    /**
     * Sends a whole body instead of form fields, so the caller builds the full payload.
     */
    @o("api/driver/complet_profile")
    b<MessageResponse> completeProfile(@a b0 map);

    @o("api/driver/profile_codemeli")
    @e_2
    b<MessageResponse> getProfileByCodemeli(@c_2("codemeli") String codemeli, @c_2("api_key") String apiKey);

    @o("api/driver/profile_info_nov")
    @e_2
    b<MessageResponse> profileInfoNov(@c_2("nov_number") String nov_number,@c_2("bargir_code")int bargir_code, @c_2("api_key") String apiKey);

    @o("api/driver/info_profile")
    @e_2
    b<MainResponse> getInfoProfile(@c_2("api_key") String apiKey);

    @o("api/driver/havale_bar")
    @e_2
    b<MainResponse> getHavaleBar(@c_2("api_key") String apiKey);

    /**
     * select_r_p fills the path segment, not a form field.
     */
    @f_2("api/driver/rules/{select_r_p}")
    b<MessageResponse> getRules(@s("select_r_p") int select_r_p);

    /**
     * matnPayam carries the message text. idTicket selects the ticket it belongs to.
     */
    @o("api/driver/send_ticket")
    @e_2
    b<MessageResponse> sendTicket(@c_2("api_key") String apiKey,@c_2("matnPayam") String matnPayam,@c_2("idTicket") int idTicket);

    @o("api/driver/finishTicket")
    @e_2
    b<MessageResponse> finishTicket(@c_2("api_key") String apiKey,@c_2("ticketId") int ticketId);

    @o("api/driver/listTickets")
    @e_2
    b<MainResponse> listTickets(@c_2("api_key") String apiKey);

    @o("api/driver/chats")
    @e_2
    b<MainResponse> getChats(@c_2("api_key") String apiKey,@c_2("ticketId") int ticketId);
    
}
