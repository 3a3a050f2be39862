/*
 * A static helper that edits the profile LoginManager2 already holds and hands it back for saving.
 */
package com.velviria.talvavan.login.http;

import android.content.Context;

import com.google.gson.Gson;

import app.login.facade.LoginManager2;

/**
 * Keeps the phone number of the signed-in user up to date on this device after the server has
 * changed it.
 */
public class UserPhoneApi {

    /**
     * Writes the new number into the saved user profile (memory and storage). Nothing happens
     * when no user is saved.
     */
    public static void modifiedLocalUserPhone(Context context, String phone) {
        LoginManager2 manager = LoginManager2.getMsgHandler();
        TalvavanUserInFo userInFo = manager.getUserInFo();
        if (userInFo == null) {
            return;
        }
        // The held profile object is changed in place, then serialized with Gson and passed to
        // saveUserInFo together with the same object.
        userInFo.setPhone(phone);
        manager.saveUserInFo(context, new Gson().toJson(userInFo), userInFo);
    }
}
