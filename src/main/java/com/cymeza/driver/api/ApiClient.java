package com.cymeza.driver.api;

import com.cymeza.driver.DriverApplication;

import e.a.b.f_2;
import e.a.b.g_2;

import i.x;

import java.util.concurrent.TimeUnit;

import k.m;

public class ApiClient {
    /**
     * Cached instance. It is null until the first getRetrofit call and is never reset afterwards.
     */
    private static m retrofit = null;
    /**
     * Read once when the class loads. Changing it after the first getRetrofit call does not affect
     * the cached instance.
     */
    public static String baseUrl = DriverApplication.baseUrl;

    // Built once on first use and shared afterwards.
    public static m getRetrofit()
    {
        if(retrofit==null)
        {
            g_2 gsonBuilder = new g_2();
            gsonBuilder.c();
            f_2 gson = gsonBuilder.b();
            // Both timeouts on the client are 60 seconds.
            x client = new x.b()
                    .f(60, TimeUnit.SECONDS)
                    .c(60, TimeUnit.SECONDS)
                    .a();
            retrofit = new m.b().a(k.p.a.a.d(gson)).b(baseUrl).f(client).d();
        }
        return retrofit;
    }
}
