/*
 * Saves images from a WebView to the gallery. setWebPhoto installs a long-press listener that
 * offers one menu item when the press is on an image. Choosing it loads the image url into a
 * bitmap with ImageLoader2 and passes it to getPermission. Below Android Q without write
 * permission, getPermission parks the bitmap in pendingBitmap and asks for the permission;
 * otherwise it saves at once. The activity must forward its onRequestPermissionsResult here so a
 * parked bitmap is saved or dropped.
 */
package app.webbridge;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import image.BitmapLoadCallback;
import image.ImageLoader2;
import oms.mmc.R;

/**
 * Saves pictures from an H5 page to the gallery: a long press on an image offers to save it,
 * and the page's saveImage call hands a bitmap in through getPermission. Writing asks for the
 * storage permission first where the system needs it.
 */
public class WebPhotoHelper {

    /**
     * Identifies this helper's request among the permission results the activity forwards.
     */
    public static final int REQUEST_CODE_SAVE_IMAGE = 1326;

    public Activity activity;
    public WebView webView;
    /**
     * Holds at most one bitmap waiting for the permission answer; a second request before the
     * answer replaces it.
     */
    public Bitmap pendingBitmap;

    public WebPhotoHelper(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void setWebPhoto() {
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = webView.getHitTestResult();
                // Returning false leaves the long press to the WebView's default handling.
                if (result == null) {
                    return false;
                }
                int type = result.getType();
                // Both plain images and images inside links count; for both, getExtra gives the
                // image's source url.
                if (type != WebView.HitTestResult.IMAGE_TYPE && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    return false;
                }
                final String url = result.getExtra();
                new AlertDialog.Builder(activity)
                        .setItems(new String[]{activity.getString(R.string.lj_web_save_image)}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ImageLoader2.getInstance().loadImageToBitmap(activity, url, new BitmapLoadCallback() {
                                    @Override
                                    public void onSuccess(Bitmap bitmap) {
                                        getPermission(bitmap);
                                    }
                                });
                            }
                        }).show();
                return true;
            }
        });
    }

    public void getPermission(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // From Android Q, adding an image through MediaStore needs no storage permission, so the
        // check applies only below Q.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingBitmap = bitmap;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_SAVE_IMAGE);
            return;
        }
        saveBitmap(bitmap);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_SAVE_IMAGE) {
            return;
        }
        Bitmap bitmap = pendingBitmap;
        // Clearing it first means a repeated callback finds null and cannot save the same bitmap
        // twice.
        pendingBitmap = null;
        // An empty grantResults, which the system delivers when the request is interrupted, counts
        // as denied.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveBitmap(bitmap);
        } else {
            Toast.makeText(activity, R.string.lj_web_save_image_fail, Toast.LENGTH_SHORT).show();
        }
    }

    public void saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        String uri = null;
        try {
            // insertImage returns the new image's uri string or null. A thrown exception also
            // leaves uri null, so both cases show the failure toast.
            uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                    "lingji_" + System.currentTimeMillis(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(activity, uri != null ? R.string.lj_web_save_image_ok : R.string.lj_web_save_image_fail,
                Toast.LENGTH_SHORT).show();
    }
}
