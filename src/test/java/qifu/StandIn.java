/*
 * Posts forms straight to the backend at the lingji.api.host system property, adding the signed-in
 * user's token. It then has the app reload that user's profile so the app sees what the post
 * changed. VipCentreDetailTest calls post and then refreshUser in that order.
 */
package qifu;

import android.content.Context;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.login.facade.LoginManager2;
import kotlin.Unit;
import oms.mmc.fortunetelling.baselibrary.manage.LoginManage;

/** What a tester does outside the app on the backend stand-in, and the app reading the profile again. */
final class StandIn {
    private StandIn() {
    }

    /** POSTs a form (key, value, ...) with the signed-in user's access_token; the body. */
    static String post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder().add("access_token", LoginManager2.getMsgHandler().getToken());
        // The arguments are read as key/value pairs; a trailing key without a value is dropped.
        for (int i = 0; i + 1 < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // The path is appended to the host as given, so it carries its own leading slash, as
        // "/_standin/vip" does.
        Request request = new Request.Builder().url(System.getProperty("lingji.api.host") + path).post(body.build()).build();
        // try-with-resources closes the response, so the body is read inside the block.
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            return r.body().string();
        }
    }

    /** The app fetches the signed-in user's profile (LoginManage.getUserInFo) and keeps it. */
    static void refreshUser(Context context) throws Exception {
        // A one-element array lets the callback lambda set the flag that the loop below reads.
        final boolean[] done = {false};
        LoginManage.INSTANCE.getUserInFo(context, (user, msg) -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        // Up to 100 rounds of 100 ms; if the callback never comes, the method returns without
        // failing.
        for (int i = 0; i < 100 && !done[0]; i++) {
            Screens.settle(100);
        }
    }
}
