/*
 * Shows a full-screen wallpaper made of the item's picture, wish name and birthday over an
 * animated layer of floating shapes, and lets the user save it to the gallery. onCreate finds the
 * views, starts the animation, then reads the "shengpinbaseinfo" and "shengpin" extras to fill the
 * labels and choose the picture. Saving hides the save button, draws wallLayout into a bitmap,
 * writes it as a JPEG through MediaStore, shows a toast, and shows the button again. Tapping the
 * picture closes the screen.
 */
package com.velviria.cangbaoge.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.view.ShapeFlowView;

import image.ImageLoader2;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.widget.FontTextView;

import shape.FlowShapeEntity;
import oms.mmc.centerservice.widget.ShapeEntity;

import util.GongQingEventTracker;

/**
 * 藏宝阁 - 愿主壁纸
 */
public class CbgWallpaperActivity extends BaseActivity implements View.OnClickListener {


    public FontTextView nameText;
    public FontTextView birthdayText;
    public TextView saveButton;
    public ImageView spImage;
    public FrameLayout wallLayout;

    /**
     * Required extra; its picture URLs are read whether or not the purchase record is present.
     */
    public ShengPinBaseInfo goodsInfo;
    /**
     * Optional extra; when null the labels keep their layout text and the distinct picture is
     * used.
     */
    public ShengPin goodsPin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_wallpaper_layout);
        birthdayText = (FontTextView) findViewById(R.id.wallper_user_wish_birthday_tv);
        nameText = (FontTextView) findViewById(R.id.wallper_user_wish_name_tv);
        wallLayout = (FrameLayout) findViewById(R.id.cbg_wallpaper_layout);
        spImage = (ImageView) findViewById(R.id.cbg_wall_spview);
        spImage.setOnClickListener(this);
        saveButton = (TextView) findViewById(R.id.cbg_wall_save);
        saveButton.setOnClickListener(this);
        //初始化动画
        shapeViewAnim();

        Intent intent = getIntent();
        goodsInfo = (ShengPinBaseInfo) intent.getSerializableExtra("shengpinbaseinfo");
        goodsPin = (ShengPin) intent.getSerializableExtra("shengpin");
        if (goodsPin != null) {
            String wishName = goodsPin.getWish_name();
            // An empty or null wish name clears the label rather than formatting an empty name
            // into the string resource.
            if (wishName != null && !wishName.equals("")) {
                String nameTmp = String.format(getActivity().getString(R.string.cbg_mygoods_yuanzhu_name),
                        wishName);
                nameText.setText(nameTmp);
            } else {
                nameText.setText("");
            }
            String wish_birthday_str = goodsPin.getWish_birthday_str();
            if (wish_birthday_str != null && !wish_birthday_str.equals("")) {
                birthdayText.setText(wish_birthday_str);
            } else {
                birthdayText.setText("");
            }
            String user_goods_status = goodsPin.getUser_goods_status();
            String imgUrl = "";
            // A status of exactly "expired" selects the expired picture; any other value, or null,
            // selects the distinct picture.
            if (user_goods_status != null && user_goods_status.equals("expired")) {
                imgUrl = goodsInfo.getGoods_expire_pic();
            } else {
                imgUrl = goodsInfo.getGoods_distinct_pic();
            }
            ImageLoader2.getInstance().loadUrlImage(getActivity(), imgUrl,
                    spImage, R.drawable.cbg_sp_detail_default);
        } else {
            ImageLoader2.getInstance().loadUrlImage(getActivity(), goodsInfo.getGoods_distinct_pic(),
                    spImage, R.drawable.cbg_sp_detail_default);
        }
    }

    @Override
    public void onClick(View v) {
        int vID = v.getId();
        if (vID == R.id.cbg_wall_save) {
            //愿主壁纸保存
            GongQingEventTracker.datuClickEvent(getActivity());
            // Hiding the button keeps it out of the captured bitmap, because invisible children
            // are not drawn; it is shown again once saveView returns.
            saveButton.setVisibility(View.INVISIBLE);
            saveView(wallLayout);
            saveButton.setVisibility(View.VISIBLE);
        } else if (vID == R.id.cbg_wall_spview) {
            //愿主壁纸完成
            GongQingEventTracker.datuFinishClickEvent(getActivity());
            this.finish();
        }
    }

    /**
     * 生成Bitmap
     */
    public final Bitmap captureView(View view) {
        try {
            int width = view.getWidth();
            int height = view.getHeight();
            Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            canvas.drawColor(Color.BLACK);
            view.layout(0, 0, width, height);
            view.draw(canvas);
            return bm;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存到相册
     */
    public final Boolean saveBitmapToGallery(Context context, Bitmap bitmap, String name) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name);
        contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, name);
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uri != null) {
            try {
                OutputStream imageOut = context.getContentResolver().openOutputStream(uri);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOut);
                imageOut.close();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public final void saveView(View view) {
        Bitmap bitmap = captureView(view);
        try {
            // A failed capture shows the same failure toast as a failed save.
            if (bitmap == null) {
                Toast.makeText(getActivity(), "保存失败！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The name has the current epoch millis appended, so two saves a second apart get
            // different names.
            String name = "lingji_cbg_" + System.currentTimeMillis();
            if (saveBitmapToGallery(getActivity(), bitmap, name)) {
                Toast.makeText(getActivity(), "保存成功，请到相册查看", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "保存失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Left empty; this screen sets itself up entirely in onCreate.
     */
    @Override
    public void initDatas() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fills the flow view only when it has no shapes yet: 100 entities, each with a random size in
     * [0, 40) and a top percent of 0.4. It then starts the view with an argument of 300.
     */
    public void shapeViewAnim() {
        final ShapeFlowView flowView = (ShapeFlowView) findViewById(R.id.cbg_sp_item_flow);
        flowView.setVisibility(View.VISIBLE);
        if (!flowView.hasEntity()) {
            List<ShapeEntity> randomDatas = new ArrayList<>();
            for (int i = 0; i < 100; i++) {
                double size = Math.random() * 40.0;
                float topPercent = 0.4F;
                FlowShapeEntity entity = new FlowShapeEntity(size, topPercent, wallLayout);
                randomDatas.add(entity);
            }
            flowView.setShapeEntity(randomDatas);
        }
        flowView.start(300L);
    }
}
