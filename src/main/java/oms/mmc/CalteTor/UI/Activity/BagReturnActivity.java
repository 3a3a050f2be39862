/*
 * Shows the bag's picture and wish text and, on confirm, marks the bag in a private preferences
 * file, keyed by its list id or else its order id. isReturned reads that same mark, so
 * BagsOfMeActivity can leave the bag out. Result code 2 tells the caller the bag is gone. The back
 * button finishes without setting a result.
 */
package oms.mmc.CalteTor.UI.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base2.FullScreenActivity;
import caltetor.CalteTorImageSaver;
import oms.mmc.CalteTor.Bean.FuDai;
import oms.mmc.liba_fudai.R;

/**
 * 还愿: the user's wish came true and the bag is given back. Confirming records the bag as returned
 * (BagsOfMeActivity no longer lists it) and answers 2, which closes BagDetailOfMeActivity too.
 */
public class BagReturnActivity extends FullScreenActivity implements View.OnClickListener {

    public static final String PREFS_RETURNED = "caltetor_bag_return";

    public ImageView toolbarLeftBtn;
    public TextView toolbarTitle;
    public ImageView bagImage;
    public TextView messageText;
    public TextView btnReturn;

    public FuDai fuDai;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caltetor_activity_bag_return);
        // The starter must put a FuDai under "ext_data_3", because initView reads it at once.
        fuDai = (FuDai) getIntent().getExtras().get("ext_data_3");
        initView();
    }

    public final void initView() {
        toolbarLeftBtn = findViewById(R.id.toolbar_left_btn);
        toolbarLeftBtn.setVisibility(View.VISIBLE);
        toolbarLeftBtn.setOnClickListener(this);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.CalteTor_bag_return);

        // Only "lower" gives level 0 and any other level gives 1, so a bag with id 5 and level
        // "lower" shows drawable caltetor_image_5_0.
        int level = fuDai.getFudai_level().equals("lower") ? 0 : 1;
        bagImage = findViewById(R.id.img_bag_image);
        bagImage.setImageResource(CalteTorImageSaver.makeResourcesId(this, "drawable", "caltetor_image_" + fuDai.getFudai_id() + "_" + level));

        messageText = findViewById(R.id.tv_message);
        messageText.setText(fuDai.getWish_content());

        btnReturn = findViewById(R.id.btn_return);
        btnReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_left_btn) {
            finish();
        } else if (id == R.id.btn_return) {
            getSharedPreferences(PREFS_RETURNED, Context.MODE_PRIVATE).edit()
                    .putBoolean(key(fuDai), true).apply();
            // Set before finish so that the caller's onActivityResult receives 2.
            setResult(2, null);
            finish();
        }
    }

    /** Whether the bag was returned on this device. */
    public static boolean isReturned(Context context, FuDai fuDai) {
        return context.getSharedPreferences(PREFS_RETURNED, Context.MODE_PRIVATE).getBoolean(key(fuDai), false);
    }

    // The order's list id ("FD..."), else the order id.
    private static String key(FuDai fuDai) {
        // Falls back to the order id when list_id is empty. toBags sets that id before asking, so
        // the writer and the reader build the same key.
        return TextUtils.isEmpty(fuDai.getList_id()) ? String.valueOf(fuDai.getId()) : fuDai.getList_id();
    }
}
