package com.cymeza.driver;

import android.app.Application;
import android.os.Environment;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

public class G extends Application {

    /**
     * downloadDir is the only field with an initializer; the other five stay null until onCreate
     * fills them.
     */
    public static String apiKey, baseUrl, password, loginCheck, downloadUrl, downloadDir = "";

    @Override
    public void onCreate() {
        super.onCreate();

        // The native library must be loaded before any of the native getters below are called, or
        // they throw UnsatisfiedLinkError.
        System.loadLibrary("api-keys");
        apiKey = getAPIKey();
        baseUrl = getbaseurl();
        password = getpasssh();
        loginCheck = getlogincheck();
        downloadUrl = getdownloadUrl();

        downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        io.github.inflationx.viewpump.ViewPump.Builder viewPumpBuilder = io.github.inflationx.viewpump.ViewPump.builder();
                // Registers the font interceptor so inflated text views get the default font
                // unless a fontPath attribute overrides it.
                viewPumpBuilder.addInterceptor(
                new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/VazirRegular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
                )
        );
        // The built configuration takes effect only once passed here, so this must come after all
        // interceptors are added.
        io.github.inflationx.viewpump.ViewPump.init(viewPumpBuilder.build());
    }

    // A native method that is implemented by the 'api-keys' native library,
    // which is packaged with this application.
    public native String getAPIKey();
    public native String getbaseurl();
    public native String getpasssh();
    public native String getlogincheck();
    public native String getdownloadUrl();

}
