/*
 * Implements PayWebHandler with an empty method body, so the result callback it receives is never
 * called.
 */
package com.talvavan.pay.paypal;

import functions.Function2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

public class NoOpPayWebHandler implements PayWebHandler {
    @Override
    public void goWebPayForResult(FragmentActivity activity, String payUrl, Function2<Integer, Intent, Unit> callback) {

    }
}
