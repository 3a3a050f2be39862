/*
 * Contract for opening a pay URL from a FragmentActivity, with an Integer-and-Intent result
 * callback.
 */
package com.talvavan.pay.paypal;

import functions.Function2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

public interface PayWebHandler {

    void goWebPayForResult(FragmentActivity activity, String payUrl, Function2<Integer, Intent, Unit> callback);
}
