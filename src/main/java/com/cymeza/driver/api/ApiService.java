/*
 * Declares the driver endpoints as Retrofit calls with paths relative to ApiClient's base URL.
 * Most are form-encoded POSTs keyed by an api_key field. Two are GETs, and completeProfile posts a
 * raw body. Each call decodes its reply either into MessageResponse, which holds a single msg
 * string, or into MainResponse, a wrapper of optional lists.
 */
package com.cymeza.driver.api;

import com.cymeza.driver.api.model.MainResponse;
import com.cymeza.driver.api.model.MessageResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * Unlike most calls here, this sends an app_config_api key with the phone and code rather than
     * a driver api_key. The reply carries only a msg string.
     */
    @POST("api/driver/login")
    @FormUrlEncoded
    Call<MessageResponse> login(@Field("phone") String phone,@Field("code") String code,@Field("app_config_api") String key);

    /**
     * Uses the same app_config_api key as login but sends no code.
     */
    @POST("api/driver/registerDriver")
    @FormUrlEncoded
    Call<MessageResponse> registerDriver(@Field("phone") String phone,@Field("app_config_api") String key);

    /**
     * The type filter is sent as an int form field next to the api_key.
     */
    @POST("api/driver/loads")
    @FormUrlEncoded
    Call<MainResponse> getLoads(@Field("api_key") String apiKey,@Field("type_filter") int typeFilter);

    /**
     * Only refresh_token is sent, with no api_key. The reply is the list wrapper, so the caller
     * reads whichever of its lists the server fills.
     */
    @POST("api/driver/getToken")
    @FormUrlEncoded
    Call<MainResponse> getToken(@Field("refresh_token") String refreshToken);

    @POST("api/driver/check_profile")
    @FormUrlEncoded
    Call<MessageResponse> checkProfile(@Field("api_key") String apiKey);

    /**
     * Score, selection type and load id all go as int fields.
     */
    @POST("api/driver/register_score")
    @FormUrlEncoded
    Call<MessageResponse> registerScore(@Field("api_key") String apiKey, @Field("score") int score, @Field("select_type") int selectType, @Field("id_load") int idLoad);

    @POST("api/driver/delete_request")
    @FormUrlEncoded
    Call<MessageResponse> deleteRequest(@Field("api_key") String apiKey, @Field("id_load") int idLoad);

    /**
     * The fare is sent as a string while tonnage and load id are ints. The load field is named
     * id_loads, not id_load as in the other load calls.
     */
    @POST("api/driver/load_request")
    @FormUrlEncoded
    Call<MessageResponse> loadRequest(@Field("api_key") String apiKey,@Field("requestedfare") String requestedfare, @Field("tonnage_bargir") int tonnageBargir, @Field("id_loads") int idLoads);

    /**
     * sender_code is an int, so a code with leading zeros loses them when it is formatted into the
     * form.
     */
    @POST("api/driver/driver_loading")
    @FormUrlEncoded
    Call<MessageResponse> driverLoading(@Field("api_key") String apiKey,@Field("id_load") int idLoad, @Field("sender_code") int senderCode);

    @POST("api/driver/loads_carried")
    @FormUrlEncoded
    Call<MainResponse> getLoadsCarried(@Field("api_key") String apiKey);

    @POST("api/driver/statistics_wallet")
    @FormUrlEncoded
    Call<MainResponse> getStatisticsWallet(@Field("api_key") String apiKey, @Field("status_pay") int statusPay);

    @POST("api/driver/payment_wallet_load")
    @FormUrlEncoded
    Call<MessageResponse> paymentWalletLoad(@Field("api_key") String apiKey, @Field("id_load") int idLoad);

    /**
     * The position travels as one lat_long string. This code does not split or check it.
     */
    @POST("api/driver/update_location_driver")
    @FormUrlEncoded
    Call<MessageResponse> updateLocationDriver(@Field("api_key") String apiKey, @Field("lat_long") String latLong);

    @POST("api/driver/request_pay_bill")
    @FormUrlEncoded
    Call<MainResponse> requestPayBill(@Field("api_key") String apiKey);

    @POST("api/driver/generate_code")
    @FormUrlEncoded
    Call<MessageResponse> generateCode(@Field("api_key") String apiKey,@Field("id_load") int idLoad);

    @POST("api/driver/generate_code_sender")
    @FormUrlEncoded
    Call<MessageResponse> generateCodeSender(@Field("api_key") String apiKey,@Field("id_load") int idLoad);

    @POST("api/driver/mainInfo")
    @FormUrlEncoded
    Call<MainResponse> getMainInfo(@Field("api_key")String apiKey);

    /**
     * A GET with no parameters or api_key, so it needs no driver session.
     */
    @GET("api/info_bazargah")
    Call<MainResponse> getInfoBazargah();

    @POST("api/driver/getloaderdriver")
    @FormUrlEncoded
    Call<MainResponse> getLoaderDriver(@Field("api_key") String apiKey);

    @POST("api/driver/waybills_loads")
    @FormUrlEncoded
    Call<MainResponse> getWaywillsLoads(@Field("api_key") String apiKey);

    /**
     * The delivery code is sent as an int alongside the load id.
     */
    @POST("api/driver/tahvil_bar")
    @FormUrlEncoded
    Call<MessageResponse> tahvilBar(@Field("api_key")String apiKey,@Field("id_load")int idLoad,@Field("delivery_code")int deliveryCode);

    /**
     * This call is not form-encoded. The caller builds the whole RequestBody, and any key or field
     * must already be inside it, since no other parameter is sent.
     */
    @POST("api/driver/complet_profile")
    Call<MessageResponse> completeProfile(@Body RequestBody map);

    @POST("api/driver/profile_codemeli")
    @FormUrlEncoded
    Call<MessageResponse> getProfileByCodemeli(@Field("codemeli") String codemeli, @Field("api_key") String apiKey);

    /**
     * The nov number goes as a string and bargir_code as an int.
     */
    @POST("api/driver/profile_info_nov")
    @FormUrlEncoded
    Call<MessageResponse> profileInfoNov(@Field("nov_number") String nov_number,@Field("bargir_code")int bargir_code, @Field("api_key") String apiKey);

    @POST("api/driver/info_profile")
    @FormUrlEncoded
    Call<MainResponse> getInfoProfile(@Field("api_key") String apiKey);

    @POST("api/driver/havale_bar")
    @FormUrlEncoded
    Call<MainResponse> getHavaleBar(@Field("api_key") String apiKey);

    /**
     * The int fills the path segment, so getRules(2) requests api/driver/rules/2.
     */
    @GET("api/driver/rules/{select_r_p}")
    Call<MessageResponse> getRules(@Path("select_r_p") int select_r_p);

    /**
     * These field names are camelCase (matnPayam, idTicket), unlike the snake_case keys used
     * elsewhere.
     */
    @POST("api/driver/send_ticket")
    @FormUrlEncoded
    Call<MessageResponse> sendTicket(@Field("api_key") String apiKey,@Field("matnPayam") String matnPayam,@Field("idTicket") int idTicket);

    @POST("api/driver/finishTicket")
    @FormUrlEncoded
    Call<MessageResponse> finishTicket(@Field("api_key") String apiKey,@Field("ticketId") int ticketId);

    @POST("api/driver/listTickets")
    @FormUrlEncoded
    Call<MainResponse> listTickets(@Field("api_key") String apiKey);

    /**
     * Fetches one ticket's messages by ticketId. Gson decodes them into MainResponse's chats list.
     */
    @POST("api/driver/chats")
    @FormUrlEncoded
    Call<MainResponse> getChats(@Field("api_key") String apiKey,@Field("ticketId") int ticketId);
    
}
