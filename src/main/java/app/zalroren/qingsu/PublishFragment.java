/*
 * Screen for writing a text post of up to 250 characters, attaching photos in a three-column grid,
 * and then publishing both through PublishPresenter. Tapping a grid cell opens the image picker.
 * The picked image is decoded, shown in that cell, saved to a temporary JPEG in the background and
 * uploaded. The path the upload returns through showPhoto is kept in photoPaths. The publish
 * button, taken from the host activity's top bar, joins those paths and sends them with the text.
 * The presenter answers through addSuccess or netWorkError, which close the loading dialog. The
 * presenter must be attached with setPresenter before onCreate runs.
 */
package app.zalroren.qingsu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.fortune.pay.LocalCacheController;
import app.offering.EventKeys;
import fragment.LingJiFragment;
import zalroren.ui.PhotoAdapter;
import login.core.AvatarHelper;
import android.os.AsyncTask;
import oms.mmc.fortunetelling.baselibrary.util.BitmapUtils;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.jibai.dao.JiBaiQingSu;
import oms.mmc.lingji.plug.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PublishFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PublishFragment extends LingJiFragment implements PublishView, TextWatcher {
    /**
     * Set through setPresenter; onCreate uses it right away, so it must already be set.
     */
    private PublishPresenter presenter;
    /**
     * Taken from the host activity's layout, not this fragment's, and enabled only while the text
     * is not empty.
     */
    private TextView publishButton;
    private TextView statusText;
    private EditText contentEdit;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle key for the long value that onCreate reads into missId.
     */
    private static final String ARG_PARAM2 = "param2";
    private String param1;
    private long missId;
    private RecyclerView photoRecyclerView;

    private AvatarHelper imageSelector;
    private PhotoAdapter photoAdapter;
    /**
     * Length cap on the content, enforced in onTextChanged.
     */
    private int maxLength = 250;
    /**
     * Paths returned by finished uploads, joined with commas when the post is published.
     */
    private List<String> photoPaths;

    private LoadingDialog loadingDialog;
    /**
     * Set when publish is tapped and cleared in netWorkError, so that netWorkError can tell a
     * failed publish from a failed photo upload.
     */
    private boolean publishing;
    private List<Bitmap> photoBitmaps;
    /**
     * The most recently picked bitmap; if its upload fails, it is removed from the grid and
     * recycled.
     */
    private Bitmap pendingBitmap;
    /**
     * The grid cell tapped last; both the new bitmap and the path that comes back later are placed
     * at this index.
     */
    private int selectedPosition;

    public PublishFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PublishFragment.
     */
    public static PublishFragment newInstance(String param1, long param2) {
        PublishFragment fragment = new PublishFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putLong(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            missId = getArguments().getLong(ARG_PARAM2);
        }
        // presenter must be non-null here; PublishPresenterImpl's constructor supplies it by
        // calling setPresenter.
        presenter.setMissId(missId);

        imageSelector = new AvatarHelper(getActivity());
        imageSelector.setiReceivedChangedImg(new AvatarHelper.ReceivedChangedImgListener() {
            @Override
            public void onReceivedChangedImg(String path) {

                pendingBitmap = BitmapUtils.decodePathAsBitmap(getActivity(), path);
                photoBitmaps = photoAdapter.getPhotoBitmapList();
                // Replaces the bitmap in the tapped cell; selectedPosition must be inside the
                // adapter's bitmap list.
                photoBitmaps.set(selectedPosition, pendingBitmap);
                photoAdapter.setPhotoBitmapList(photoBitmaps);
                // Saving and uploading start off the main thread; the loading dialog is shown only
                // once the file is written.
                new UploadPhotoTask(pendingBitmap).execute();

            }
        });
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalroren_publish_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTopBar();
        initViews();
        // A tap on the empty background closes the keyboard.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
            }
        });
    }

    private void initViews() {
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setCancelable(false);
        statusText = findViewById(R.id.tv_edittext_status);
        contentEdit = findViewById(R.id.et_qingsu_content);
        photoRecyclerView = findViewById(R.id.qingsu_photo_rclv);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        photoAdapter = new PhotoAdapter(getActivity());
        photoRecyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickLitener(new PhotoAdapter.OnPhotoItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is stored before the picker opens, because the picked image comes
                // back later through onReceivedChangedImg.
                selectedPosition = position;
                //在选择前将键盘隐藏
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
                imageSelector.showAvatarDialog();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        photoPaths = new ArrayList<>();
        // The counter starts at "0/250" and is updated on each text change.
        statusText.setText("0/" + maxLength);
        contentEdit.addTextChangedListener(this);
    }

    private void initTopBar() {
        getTopBarView().setVisibility(View.GONE);
        publishButton = getActivity().findViewById(R.id.main_top_right);
        // Stays disabled until onTextChanged sees at least one character.
        publishButton.setEnabled(false);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the publish tap in analytics, including how many photos are attached.
                MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_ZALROREN_QINGSU_PUBLISH, "number:"+photoPaths.size());
                publishing = true;
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
                String content = contentEdit.getText().toString();
                StringBuilder pathStr = new StringBuilder();
                // Sizes 1 to 3 are joined with commas, for example ["a","b"] gives "a,b"; any
                // other size leaves the string empty.
                switch (photoPaths.size()) {
                    case 1:
                        pathStr.append(photoPaths.get(0));
                        break;
                    case 2:
                        pathStr.append(photoPaths.get(0));
                        pathStr.append(",");
                        pathStr.append(photoPaths.get(1));
                        break;
                    case 3:
                        pathStr.append(photoPaths.get(0));
                        pathStr.append(",");
                        pathStr.append(photoPaths.get(1));
                        pathStr.append(",");
                        pathStr.append(photoPaths.get(2));
                        break;

                }
                // The dialog cannot be cancelled (see initViews), so it stays until addSuccess or
                // netWorkError dismisses it.
                loadingDialog.show();

                presenter.publishQingsu(content, pathStr.toString());
            }
        });

    }

    @Override
    public void addSuccess(Object qingsu) {
        Intent intent = new Intent();
        // The cast requires the presenter to pass a JiBaiQingSu; the caller receives it with
        // result code 1.
        intent.putExtra("JiBaiQingSu", (JiBaiQingSu) qingsu);
        getActivity().setResult(1, intent);
        Toast.makeText(getActivity(), getString(R.string.zalroren_qingsu_publish_success),
                Toast.LENGTH_SHORT).show();
        loadingDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public String getFragmentName() {
        return null;
    }

    @Override
    public void netWorkError(String msg) {
        loadingDialog.dismiss();
        // This runs only for an upload failure. For example, a picked photo whose upload fails is
        // removed from the grid and its bitmap freed; a failed publish leaves the grid alone.
        if (pendingBitmap != null && !publishing) {
            photoAdapter.removeItem(pendingBitmap);
            pendingBitmap.recycle();
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        // Reset here, so the next failure is treated as an upload failure unless publish is tapped
        // again.
        publishing = false;
    }

    @Override
    public void showPhoto(String photoPath) {
        loadingDialog.dismiss();
        // Paths are added in the order uploads finish, which may differ from the order of the grid
        // cells.
        // A photo picked for an already filled cell replaces that cell's path.
        if (selectedPosition < photoPaths.size()) {
            photoPaths.set(selectedPosition, photoPath);
        } else {
            photoPaths.add(photoPath);
        }
        // The adapter is told which cell received a path.
        photoAdapter.addItem(selectedPosition);
    }

    @Override
    public void setPresenter(PublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current length against the cap, for example "12/250".
        statusText.setText(s.length() + "/" + maxLength);
        if (s.length() <= 0) {
            publishButton.setEnabled(false);
        } else {
            publishButton.setEnabled(true);
        }
        // Input of 251 characters is cut to the first 250; setText runs this method again with 250
        // characters, which does not cut again.
        if (s.length() >= maxLength + 1) {
            String newStr = s.toString().substring(0, maxLength);
            contentEdit.setText(newStr);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imageSelector != null) {
            // Permission results are passed to the helper so it can go on to the camera or gallery
            // after a grant.
            imageSelector.getPermissionsUtils().dealResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (imageSelector != null) {
            // The picker's result is routed to the helper, which then calls onReceivedChangedImg
            // with the image path.
            imageSelector.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Writes one bitmap to a temporary file on a background thread, then starts its upload on the
     * main thread.
     */
    class UploadPhotoTask extends AsyncTask<String, String, File> {

        private Bitmap bitmap;

        public UploadPhotoTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected File doInBackground(String... strings) {
            File dir = LocalCacheController.getTempDir();
            // A random UUID name keeps each saved photo from overwriting another in the temp
            // directory.
            File f = new File(dir, UUID.randomUUID().toString() + ".jpg");
            File file = BitmapUtils.saveBitmap2File(bitmap, f.getAbsolutePath());
            // Returns null when saving fails; onPostExecute then does nothing, and the bitmap
            // stays in the grid without being uploaded.
            if (file != null && file.exists()) {
                return file;
            }
            return null;
        }

        @Override
        protected void onPostExecute(File file) {
            if (file != null) {
                // The dialog is shown after the upload starts; showPhoto or netWorkError dismisses
                // it.
                presenter.uploadPhoto(file);
                loadingDialog.show();
            }
        }
    }


}
