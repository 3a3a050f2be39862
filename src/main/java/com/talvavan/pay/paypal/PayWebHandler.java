package com.talvavan.pay.paypal;

import functions.BiCallback;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

public interface PayWebHandler {

    /**
     * Opens a web payment page for payUrl and reports the outcome through callback as a result
     * code and an Intent.
     */
    void goWebPayForResult(FragmentActivity activity, String payUrl, BiCallback<Integer, Intent, Unit> callback);
}
