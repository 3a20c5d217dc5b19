/*
 * Lazily builds one Retrofit instance whose Gson converter is lenient, so it tolerates loosely
 * formed JSON, and whose OkHttp client waits up to 60 seconds to connect and 60 seconds per read.
 */
package com.cymeza.driver.api;

import com.cymeza.driver.G;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class ApiClient {
    private static Retrofit retrofit = null;
    /**
     * Copied from G.baseUrl when the class loads; reassigning it matters only before the first
     * getRetrofit call, because the cached instance keeps the URL it was built with.
     */
    public static String baseUrl = G.baseUrl;

    // Built once on first use and shared afterwards.
    public static Retrofit getRetrofit()
    {
        if(retrofit==null)
        {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            Gson gson = gsonBuilder.create();
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder().addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson)).baseUrl(baseUrl).client(client).build();
        }
        return retrofit;
    }
}
