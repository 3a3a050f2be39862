/*
 * Covers four launcher pieces. `PermissionsHelper` reports at once when a permission is already
 * granted. Otherwise it requests the permission and reports the answer for its own request code
 * only. The welcome layout holds a loading view that starts hidden. `LoginDataConverter` stamps
 * login data with a time and parses it into a token or null. Each permission test builds a fresh
 * activity and collects callbacks through `recorder` into `events`.
 */
package oms.mmc.permissionshelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import com.velviria.talvavan.login.http.LoginDataConverter;
import com.velviria.talvavan.login.http.TokenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionListener;

/** The launcher's permission step and the auto-login token parsing. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsHelperTest {

    /**
     * JUnit makes a new instance per test, so this list always starts empty for each test.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Records each callback as a string. A denial records the denied permissions joined by commas
     * after "denied:".
     */
    private PermissionListener recorder() {
        return new PermissionListener() {
            @Override
            public void onGranted() {
                events.add("granted");
            }

            @Override
            public void onDenied(String[] deniedPermissions) {
                events.add("denied:" + String.join(",", deniedPermissions));
            }
        };
    }

    @Test
    public void grantedPermissionCallsBackAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With the permission already granted, `getPermissions` calls `onGranted` before
        // returning, so the assertions below need no looper idle.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        new PermissionsHelper().setPermissionsListener(recorder()).withActivity(activity)
                .getPermissions(activity, 1, Manifest.permission.READ_PHONE_STATE);

        assertEquals(1, events.size());
        assertEquals("granted", events.get(0));
    }

    @Test
    public void missingPermissionIsRequestedAndTheAnswerReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionsHelper helper = new PermissionsHelper();
        helper.setPermissionsListener(recorder()).withActivity(activity)
                .getPermissions(activity, 1, Manifest.permission.READ_PHONE_STATE);

        // The helper asked the activity for the permission with request code 1. Until an answer
        // arrives, no callback fires.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        assertEquals(0, events.size());

        int[] denied = {PackageManager.PERMISSION_DENIED};
        // An answer carrying request code 2 does not match the request and is ignored.
        helper.dealResult(2, request.requestedPermissions, denied);
        assertEquals(0, events.size());
        // The same denied answer with the matching code 1 yields one "denied" event naming the
        // permission.
        helper.dealResult(1, request.requestedPermissions, denied);
        assertEquals("denied:" + Manifest.permission.READ_PHONE_STATE, events.get(0));
    }

    @Test
    public void welcomeLayoutHasItsLoadingView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflating with a null parent checks only the layout's own default visibility for vPb,
        // which is GONE.
        View root = LayoutInflater.from(activity).inflate(
                oms.mmc.fortunetelling.corelibrary.R.layout.lingji_activity_welcome, null);
        View loading = root.findViewById(oms.mmc.fortunetelling.corelibrary.R.id.vPb);
        assertNotNull(loading);
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void loginDataGetsALoginTimeAndBecomesAToken() {
        // `before` is taken before stamping, so the stamped login time must be at or after it.
        long before = System.currentTimeMillis();
        String stamped = LoginDataConverter.getAddTimeTokenStr(
                "{\"accessToken\":\"abc\",\"refreshToken\":\"r\",\"expireTime\":7200}");
        TokenModel token = LoginDataConverter.convertToToken(stamped);
        assertNotNull(token);
        assertEquals("abc", token.getAccessToken());
        assertEquals(7200, token.getExpireTime());
        assertEquals(true, token.getLoginTime() >= before);
        // Data without an accessToken and text that is not JSON both parse to null instead of
        // throwing.
        assertNull(LoginDataConverter.convertToToken("{\"refreshToken\":\"r\"}"));
        assertNull(LoginDataConverter.convertToToken("not json"));
    }
}
