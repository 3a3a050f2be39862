/*
 * Shows one wish bag the user already owns: the bag's front image, a back side tinted per bag and
 * level, and the wish text and names. These sit on a FlipLayout that reveals an editing scroll
 * view once flipped. The bag arrives as a FuDai in the launching intent, and initData turns its id
 * and level into bagIndex and level. initView, bindBackground and the save action then all use
 * those two values. A first-run guide, controlled by a flag in YindaoPrefs, covers the screen
 * until tapped, and returning the bag goes through a confirm dialog to BagReturnActivity, whose
 * result is passed on to this activity's caller.
 */
package oms.mmc.CalteTor.UI.Activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import almanac.ActivityUtils;

import app.base2.FullScreenActivity;
import dialog.BaseDialog;
import caltetor.CalteTorImageSaver;
import caltetor.YindaoPrefs;
import oms.mmc.CalteTor.Bean.FuDai;
import oms.mmc.CalteTor.UI.View.FlipLayout;
import oms.mmc.liba_fudai.R;
import oms.mmc.permissionshelper.PermissionsHelper;
import permission.PermissionListener;

public class BagDetailOfMeActivity extends FullScreenActivity implements View.OnClickListener {
    public ImageView toolbarLeftBtn;
    public TextView toolbarTitle;
    public TextView btnReturn;
    public TextView btnSave;

    public ImageView bagImage;
    public AppCompatImageView bagImageBack;
    public ImageView bagImageBackHuawen;
    public FlipLayout flipLayout;
    public ScrollView editScrollView;
    /**
     * True while the edit scroll view is shown; onKeyDown reads it so Back closes the editor
     * before leaving the screen.
     */
    public boolean editVisible = false;
    public TextView manText, womanText, messageText;

    public ImageView yindaoImage;
    /**
     * Raw screen coordinates from the edit scroll view's touch listener: down holds the last
     * press, move the latest press or move.
     */
    public float moveX, moveY, downX, downY;
    public View maskView;
    public View maskView2;

    /**
     * bagIndex comes from the bag id and indexes both fb_name and back; level is 0 for a "lower"
     * bag and 1 otherwise, and selects the images and the column of back.
     */
    public int bagIndex, level;
    public FuDai fuDai;

    // Back side tint per bag and level
    public int[][] back = new int[][]{
            new int[]{-469163, -1121897}, //FB1
            new int[]{-209698, -608303},//FB2
            new int[]{-1023646, -496581},
            new int[]{-12500671, -11645362},
            new int[]{-9894, -930484},//FB5
            new int[]{-5319701, -4528396},
            new int[]{-420474, -1015687},
            new int[]{-660252, -1116695},
            new int[]{-3290035, -5651596},
            new int[]{-404011, -606019},//FB10
            new int[]{-404011, -606019},
            new int[]{-5729574, -9609811}//FB12

        };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caltetor_activity_detail_of_me);
        // Looked up here, before initView, because initView attaches the click listener to it.
        btnReturn = findViewById(R.id.btn_return);
        initData();
        initView();
    }

    public final void initData() {
        // The intent must carry a FuDai under ext_data_3; without extras this throws, and a
        // non-numeric bag id makes parseInt throw NumberFormatException.
        fuDai = (FuDai) getIntent().getExtras().get("ext_data_3");
        bagIndex = Integer.parseInt(fuDai.getFudai_id());
        // Any level other than exactly "lower" counts as 1; a null level throws here.
        level = fuDai.getFudai_level().equals("lower") ? 0 : 1;
    }

    public final void initView() {
        btnReturn.setOnClickListener(this);
        toolbarLeftBtn = findViewById(R.id.toolbar_left_btn);
        toolbarLeftBtn.setVisibility(View.VISIBLE);
        toolbarLeftBtn.setOnClickListener(this);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getStringArray(R.array.fb_name)[bagIndex]);
        bagImage = findViewById(R.id.img_bag_image);
        bagImageBackHuawen = findViewById(R.id.img_bag_image_back_huawen);
        bagImageBack = findViewById(R.id.img_bag_image_back);
        // Same naming as the detail pager: bag id then level, for example "caltetor_image_2_0".
        bagImage.setImageResource(CalteTorImageSaver.makeResourcesId(this, "drawable", "caltetor_image_" + bagIndex + "_" + level));


        btnSave = findViewById(R.id.btn_save);
        btnSave.setOnClickListener(this);

        flipLayout = findViewById(R.id.flip_view);
        editScrollView = findViewById(R.id.edit_xuyuan);

        messageText = findViewById(R.id.tv_message);
        manText = findViewById(R.id.tv_man);
        womanText = findViewById(R.id.tv_woman);

        editScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press stores the start point and then falls through to set the move point too;
                // events other than press and move return at once.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getRawX();
                    downY = event.getRawY();
                } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    return false;
                }
                moveX = event.getRawX();
                moveY = event.getRawY();

                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }
        });


        bindWishText();
        flipLayout.setOnFlipListener(new FlipLayout.OnFlipListener() {
            @Override
            public void onFlipStart(FlipLayout view) {
                // The second guide image appears only on a flip from the front while the first-run
                // flag is still set, and clearing the flag keeps it from showing again. This
                // relies on yindaoImage and maskView, which are looked up below only when the flag
                // was set at start-up.
                if (!flipLayout.isFlipped() && YindaoPrefs.isFirstYindao(BagDetailOfMeActivity.this)) {
                    yindaoImage.setImageResource(R.drawable.caltetor_yindao2);
                    yindaoImage.setVisibility(View.VISIBLE);
                    maskView.setVisibility(View.VISIBLE);
                    YindaoPrefs.saveIsFirstYindao(BagDetailOfMeActivity.this, false);
                }

                // Starting a flip hides the editor so it is not left showing over a turning card.
                if (editScrollView.getVisibility() == View.VISIBLE) {
                    editScrollView.setVisibility(View.GONE);
                    editVisible = false;
                }
            }

            @Override
            public void onFlipEnd(FlipLayout view) {

            }

            @Override
            public void click(boolean isFlipped) {
                // A tap opens the editor only while the back side is showing.
                if (flipLayout.isFlipped()) {
                    editScrollView.setVisibility(View.VISIBLE);
                    editVisible = true;
                }
            }
        });

        bindBackground();

        // First-run guide: the first guide image shows with the second mask, and tapping the image
        // or either mask hides all three.
        if (YindaoPrefs.isFirstYindao(this)) {
            yindaoImage = findViewById(R.id.img_yindao);
            maskView = findViewById(R.id.img_mask);
            maskView2 = findViewById(R.id.img_mask2);

            yindaoImage.setVisibility(View.VISIBLE);
            maskView2.setVisibility(View.VISIBLE);
            yindaoImage.setOnClickListener(this);
            maskView2.setOnClickListener(this);
            maskView.setOnClickListener(this);
            yindaoImage.setImageResource(R.drawable.caltetor_yindao1);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open editor and consumes the key; only with the editor hidden does
        // it reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (editVisible) {
                editScrollView.setVisibility(View.GONE);
                editVisible = false;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is BagReturnActivity. Result 2 is passed on to this activity's caller and
        // closes this screen; result 1 is passed on but the screen stays open; any other result is
        // ignored.
        if (requestCode == 100) {
            if (resultCode == 2) {
                setResult(2, null);
                finish();
            } else if (resultCode == 1) {
                setResult(1, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_return) {
            BaseDialog dialog = new BaseDialog(this);
            dialog.setContentView(R.layout.caltetor_dialog_no_message);

            TextView titleText = dialog.findViewById(R.id.title);
            titleText.setText(R.string.CalteTor_bag_return_ask);


            final Display display = this.getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams layoutParams;
            layoutParams = dialog.getWindow().getAttributes();
            // The dialog is as wide as the display less the value ActivityUtils.dipTopx returns
            // for 29.
            layoutParams.width = display.getWidth() - ActivityUtils.dipTopx(this, 29.0F);

            dialog.getWindow().setAttributes(layoutParams);

            dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BagDetailOfMeActivity.this, BagReturnActivity.class);
                    intent.putExtra("ext_data_3", fuDai);

                    // Started for a result so onActivityResult can react to how the return ended.
                    startActivityForResult(intent, 100);
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else if (id == R.id.toolbar_left_btn) {
            finish();
        } else if (id == R.id.btn_save) {
            // The helper is made on first use and reused; its listener is replaced on each tap.
            if (permissionHelper == null) {
                permissionHelper = new PermissionsHelper();
            }
            permissionHelper.setPermissionsListener(new PermissionListener() {
                @Override
                public void onDenied(String[] deniedPermissions) {

                }

                @Override
                public void onGranted() {
                    // Saving runs only after write permission is granted; a denial does nothing.
                    CalteTorImageSaver.saveImageToGallery(BagDetailOfMeActivity.this, bagIndex, level, fuDai.getWish_content());

                }
            }).withActivity(this)
                    .getPermissionsWithTips(this, 100, new String[]{""}, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.img_yindao) {
            yindaoImage.setVisibility(View.GONE);
            maskView.setVisibility(View.GONE);
            maskView2.setVisibility(View.GONE);
        } else if (id == R.id.img_mask) {
            yindaoImage.setVisibility(View.GONE);
            maskView.setVisibility(View.GONE);
            maskView2.setVisibility(View.GONE);
        } else if (id == R.id.img_mask2) {
            yindaoImage.setVisibility(View.GONE);
            maskView.setVisibility(View.GONE);
            maskView2.setVisibility(View.GONE);
        }
    }

    public PermissionsHelper permissionHelper;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the helper so the listener set for the save button can fire.
        permissionHelper.dealResult(requestCode, permissions, grantResults);
    }


    public final void bindBackground() {
        // The pattern drawable depends only on level, for example level 1 gives
        // "caltetor_back_huawen1".
        int back_res = CalteTorImageSaver.makeResourcesId(this, "drawable", "caltetor_back_huawen" + level);
        bagImageBackHuawen.setImageResource(back_res);

        // The tint is back[bagIndex][level], for example bag 0 at level 1 uses -1121897, so
        // bagIndex must be 0 to 11 and level 0 or 1. mutate keeps the filter off other users of
        // the same drawable.
        bagImageBack.getDrawable().mutate().setColorFilter(back[bagIndex][level], PorterDuff.Mode.SRC_ATOP);
    }

    public final void bindWishText() {
        messageText.setText(fuDai.getWish_content());
        // An empty or null name leaves the layout's own text in place.
        if (!TextUtils.isEmpty(fuDai.getWish_name_a())) {
            manText.setText(fuDai.getWish_name_a());
        }
        // The second name is shown only for bag index 1.
        if ((bagIndex == 1) && !TextUtils.isEmpty(fuDai.getWish_name_b())) {
            womanText.setText(fuDai.getWish_name_b());
        }
    }

}
