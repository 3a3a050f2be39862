/*
 * Finds which requested runtime permissions are still missing, optionally explains them in a
 * dialog, then asks the system through the Fragment, platform Fragment or Activity passed in. The
 * request code is kept in the helper, so one helper follows one request at a time, and the host
 * must forward its onRequestPermissionsResult to dealResult. Results reach the listener as
 * onGranted or onDenied.
 */
package oms.mmc.permissionshelper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionListener;

/**
 * Asks for runtime permissions from an activity or a fragment. The host passes its
 * onRequestPermissionsResult on to {@link #dealResult}, which reports the outcome to the listener.
 */
public class PermissionsHelper {

    private PermissionListener listener;
    /**
     * Fallback host used when the target passed to a request is neither an Activity nor a
     * Fragment.
     */
    private Activity activity;
    /**
     * -1 until the first request; dealResult compares incoming codes against it.
     */
    private int requestCode = -1;

    public PermissionsHelper setPermissionsListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public PermissionsHelper withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * @param target the Activity or Fragment whose onRequestPermissionsResult gets the answer
     */
    public void getPermissions(Object target, int requestCode, String... permissions) {
        getPermissionsWithTips(target, requestCode, null, permissions);
    }

    /**
     * Like {@link #getPermissions}, but when the system says a rationale should be shown, the
     * non-empty tips are shown in a dialog first.
     */
    public void getPermissionsWithTips(final Object target, final int requestCode, String[] tips, final String... permissions) {
        // Saved first so dealResult accepts the answer; a later request replaces it.
        this.requestCode = requestCode;
        Activity host = getHost(target);
        // Below Android M, or with a null permission list, nothing counts as denied and onGranted
        // fires at once.
        final String[] denied = findDenied(host, permissions);
        if (denied.length == 0) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        String tip = joinTips(tips);
        // The dialog appears only with non-empty joined tips, a host activity, and at least one
        // denied permission needing a rationale; otherwise the request goes straight out.
        if (!TextUtils.isEmpty(tip) && host != null && shouldShowRationale(host, denied)) {
            // Not cancelable, so the user must pick: OK asks the system, Cancel reports the denied
            // list without asking.
            new AlertDialog.Builder(host)
                    .setMessage(tip)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> request(target, requestCode, denied))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        if (listener != null) {
                            listener.onDenied(denied);
                        }
                    })
                    .show();
            return;
        }
        request(target, requestCode, denied);
    }

    public void dealResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers for another request code, or with missing arrays, are ignored.
        if (requestCode != this.requestCode || permissions == null || grantResults == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission without a matching grant entry counts as denied: for [A, B] with
            // grantResults [GRANTED], B is reported.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (listener == null) {
            return;
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied.toArray(new String[0]));
        }
    }

    private void request(Object target, int requestCode, String[] permissions) {
        // Checked in order: androidx Fragment, platform Fragment (its requestPermissions exists
        // only from M), Activity, then the withActivity fallback; with none of these no request is
        // made and no listener call follows.
        if (target instanceof Fragment) {
            ((Fragment) target).requestPermissions(permissions, requestCode);
        } else if (target instanceof android.app.Fragment && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((android.app.Fragment) target).requestPermissions(permissions, requestCode);
        } else if (target instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) target, permissions, requestCode);
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    private String[] findDenied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new String[0];
        }
        for (String permission : permissions) {
            if (context == null || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    /**
     * A Fragment not yet attached gives a null activity, which makes findDenied count every
     * permission as denied and rules out the dialog.
     */
    private Activity getHost(Object target) {
        if (target instanceof Activity) {
            return (Activity) target;
        }
        if (target instanceof Fragment) {
            return ((Fragment) target).getActivity();
        }
        if (target instanceof android.app.Fragment) {
            return ((android.app.Fragment) target).getActivity();
        }
        return activity;
    }

    private boolean shouldShowRationale(Activity host, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(host, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the non-empty tips with newlines: ["a", "", "b"] gives "a\nb"; null gives null and
     * all-empty gives "", both of which suppress the dialog.
     */
    private static String joinTips(String[] tips) {
        if (tips == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String tip : tips) {
            if (!TextUtils.isEmpty(tip)) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(tip);
            }
        }
        return sb.toString();
    }
}
