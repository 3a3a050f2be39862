/*
 * Runs a three-step avatar change keyed by request codes. The choice dialog starts either the
 * camera, once the CAMERA permission is granted, or the picker. onActivityResult turns the
 * returned picture into a file path and starts the crop screen, and the crop result's path goes to
 * the listener. Every step goes through startForResult, so each result arrives at the fragment
 * when one is set and at the activity otherwise, and must be forwarded from there. A step that is
 * cancelled or returns nothing ends the flow quietly.
 */
package login.core;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import java.io.File;
import java.io.InputStream;

import login.ui2.CropAvatarFragment;
import oms.mmc.permissionshelper.PermissionsHelper;
import permission.PermissionListener;

/**
 * Picks a new avatar: asks "take a photo" or "choose from the album", gets the picture (camera
 * thumbnail or the album file copied to the login temp folder), lets the user crop it in
 * CropAvatarFragment and hands the cropped file's path to the listener. The host passes its
 * onActivityResult and onRequestPermissionsResult on to this helper.
 */
public class AvatarHelper {

    /**
     * onActivityResult tells each step's result apart by these codes. All four fit in the lower 16
     * bits that FragmentActivity and Fragment accept for request codes.
     */
    public static final int REQUEST_CAMERA = 0x1001;
    public static final int REQUEST_ALBUM = 0x1002;
    public static final int REQUEST_CROP = 0x1003;
    public static final int REQUEST_PERMISSION = 0x1004;

    public interface ReceivedChangedImgListener {
        void onReceivedChangedImg(String path);
    }

    private final Activity activity;
    /**
     * Null by default; while it is null, results and permission requests go through the activity.
     */
    private Fragment fragment;
    private ReceivedChangedImgListener listener;
    private final PermissionsHelper permissionsUtils = new PermissionsHelper();

    public AvatarHelper(Activity activity) {
        this.activity = activity;
        permissionsUtils.withActivity(activity);
    }

    /** Results then come back to this fragment rather than to the activity. */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Optional. When it is null, the cropped path is dropped in onActivityResult.
     */
    public void setiReceivedChangedImg(ReceivedChangedImgListener listener) {
        this.listener = listener;
    }

    public PermissionsHelper getPermissionsUtils() {
        return permissionsUtils;
    }

    public void showAvatarDialog() {
        String[] items = activity.getResources().getStringArray(R.array.talvavan_avatar_choose_array);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.talvavan_profile_change_img_text)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 of the array is the camera; every other index opens the album.
                        if (which == 0) {
                            takePhoto();
                        } else {
                            pickFromAlbum();
                        }
                    }
                })
                .show();
    }

    public void takePhoto() {
        // Replaces any earlier listener, so only the callbacks of the latest request run.
        permissionsUtils.setPermissionsListener(new PermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // When no camera app can take the intent, a toast is shown and nothing is started.
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    Toast.makeText(activity, R.string.talvavan_avatar_no_camera, Toast.LENGTH_SHORT).show();
                    return;
                }
                startForResult(intent, REQUEST_CAMERA);
            }

            @Override
            public void onDenied(String[] deniedPermissions) {
                Toast.makeText(activity, R.string.talvavan_avatar_permission_denied, Toast.LENGTH_SHORT).show();
            }
        });
        permissionsUtils.getPermissions(host(), REQUEST_PERMISSION, Manifest.permission.CAMERA);
    }

    public void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startForResult(intent, REQUEST_ALBUM);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled step or a result without data ends the flow with no callback. The camera
        // branch needs data too, because it reads the picture from data's extras.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            Bundle extras = data.getExtras();
            // The capture intent carries no output Uri, so the camera returns a small Bitmap under
            // "data". Anything else stored there is ignored.
            Object photo = extras == null ? null : extras.get("data");
            if (photo instanceof Bitmap) {
                cropImage(LoginUtils.bitmapToFile((Bitmap) photo));
            }
        } else if (requestCode == REQUEST_ALBUM) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            try {
                // The picked content is copied into LoginUtils.getTmpFile() so the crop screen
                // gets a plain path. Any failure while opening or copying is printed and the flow
                // stops.
                InputStream in = activity.getContentResolver().openInputStream(uri);
                if (in == null) {
                    return;
                }
                File file = LoginUtils.getTmpFile();
                LoginUtils.writeToFile(in, file);
                cropImage(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CROP) {
            // The crop screen answers with the path under the same "ext_uri" key that cropImage
            // sends it in. An empty path is not passed on.
            String path = data.getStringExtra("ext_uri");
            if (!TextUtils.isEmpty(path) && listener != null) {
                listener.onReceivedChangedImg(path);
            }
        }
    }

    private void cropImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ext_uri", path);
        // The crop screen runs inside LoginDisplayActivity, and its answer comes back as
        // REQUEST_CROP through the same host.
        startForResult(LoginDisplayActivity.getLoginDisplayIntent(activity, CropAvatarFragment.class, bundle), REQUEST_CROP);
    }

    private Object host() {
        // Typed Object so PermissionsHelper gets whichever of the two is handling results.
        return fragment != null ? fragment : activity;
    }

    private void startForResult(Intent intent, int requestCode) {
        // Starting from the fragment makes the result arrive in its onActivityResult, matching the
        // host() chosen for permissions.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
