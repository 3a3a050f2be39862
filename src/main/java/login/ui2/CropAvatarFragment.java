/*
 * Shows an image file for cropping and returns the result to the hosting activity. The file path
 * comes in and goes back out under the same "ext_uri" key. newInstance stores the path, and
 * onViewCreated loads that file into the CropImageView. The done button writes the cropped bitmap
 * to a new file through LoginUtils and finishes with RESULT_OK, carrying the new path. The rotate
 * button turns the image a quarter turn per tap.
 */
package login.ui2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.login.ui.LoginBaseFragment;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.view.crop.CropImageView;
import login.core.LoginUtils;

import java.io.File;

/**
 * 裁剪图片
 */
public class CropAvatarFragment extends LoginBaseFragment implements View.OnClickListener {

    public CropImageView cropImageView; // 裁剪视图
    public Button rotateBtn; // 旋转按钮
    public Button doneBtn; // 完成按钮
    /**
     * Set from the incoming path, and only when that path is non-empty.
     */
    public File imageFile;

    public static CropAvatarFragment newInstance(String uri) {
        CropAvatarFragment cropImageFragment = new CropAvatarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ext_uri", uri);
        cropImageFragment.setArguments(bundle);
        return cropImageFragment;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_crop_frag, container, false);
    }

    /**
     * 结束界面，返回处理后的图片
     */
    public final void saveCroppedImage() {
        Bitmap croppedBitmap = cropImageView.getCroppedBitmap();
        // If writing the file yields an empty path, no result is set and the screen stays open, so
        // the user can tap done again.
        String imgUri = LoginUtils.bitmapToFile(croppedBitmap);
        // 返回裁剪后的图片
        if (!TextUtils.isEmpty(imgUri)) {
            Intent intent = new Intent();
            intent.putExtra("ext_uri", imgUri);
            // The caller reads the new path from the ext_uri extra, the same key used for the
            // input path.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupTitle();

        cropImageView = view.findViewById(R.id.talvavan_login_crop_img_iv);
        rotateBtn = view.findViewById(R.id.talvavan_login_crop_rotate_btn);
        doneBtn = view.findViewById(R.id.talvavan_login_crop_done_btn);
        rotateBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);

        cropImageView.setInitialFrameScale(1.0f);

        // A 7:5 custom ratio is set first. The 1:1 crop mode further down is applied only after a
        // bitmap has loaded.
        cropImageView.setCustomRatio(7, 5);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String imgPath = bundle.getString("ext_uri");
            // A missing path, a file that does not exist or a failed decode leaves the crop view
            // empty, and no error is shown.
            if (!TextUtils.isEmpty(imgPath)) {
                imageFile = new File(imgPath);
                if (imageFile.exists()) {
                    Bitmap bitmap = LoginUtils.loadBitmapFromFile(imageFile);
                    if (bitmap != null) {
                        cropImageView.setImageBitmap(bitmap);
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_1_1);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity, since both share this one listener.
        if (v == rotateBtn) {
            //旋转图片
            cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
        } else if (v == doneBtn) {
            saveCroppedImage();
        }
    }

    public void setupTitle() {
        getLoginTitleBar().setTitle(R.string.talvavan_profile_change_img_text);
    }
}
