/*
 * Sends the user to login when the session data can't be read: reading
 * SplashActivity.instance.userType throws if instance is null.
 */
package com.cymeza.driver.Utils;

import android.app.Activity;
import android.content.Intent;

import com.cymeza.driver.Intro.LoginActivity;
import com.cymeza.driver.Intro.SplashActivity;

public class SessionGuard {

    Activity activity;

    public SessionGuard(Activity activity){
        this.activity = activity;
    }


    public void ensureLoggedIn(){

        try{
           int type = SplashActivity.instance.userType;
        }catch (Exception e){

            // Finishes the current activity and then opens LoginActivity.
            activity.finish();

            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
