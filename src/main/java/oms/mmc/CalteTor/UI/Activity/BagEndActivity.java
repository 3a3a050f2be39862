/*
 * End screen after a wish bag is finished: it shows the chosen bag and offers five random other
 * bags to open. It also lets the user save the bag image with the wish to the gallery, and links
 * to the user's bag list. initData reads the bag, its level and the wish text from the intent and
 * fills recommendBags. initView needs those values to build the five recommendation images. A tap
 * on a recommendation opens BagDetailActivity for that bag and closes this screen.
 */
package oms.mmc.CalteTor.UI.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

import app.base2.FullScreenActivity;
import caltetor.CalteTorImageSaver;
import oms.mmc.liba_fudai.R;
import oms.mmc.permissionshelper.PermissionsHelper;
import permission.PermissionListener;

public class BagEndActivity extends FullScreenActivity implements View.OnClickListener {

    public ImageView toolbarLeftBtn;
    public TextView toolbarRightBtn;
    public TextView toolbarTitle;
    public ImageView bagImage;
    public ImageView recommendImage1, recommendImage2, recommendImage3, recommendImage4, recommendImage5;

    /**
     * Bag slots start at -1, a value no draw from 0 to 11 can equal, so unfilled slots never count
     * as duplicates in shuffleRecommendations; every recommendation is shown at level 1.
     */
    public int[] recommendBags = new int[]{-1, -1, -1, -1, -1};
    public int[] recommendLevels = new int[]{1, 1, 1, 1, 1};

    public int bagIndex;
    public int pageIndex;
    public String wishContent;
    public TextView saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caltetor_activity_bag_end);
        initData();
        initView();
    }

    public final void initData() {
        // There is no empty-Bundle fallback here, so this screen needs extras; a missing
        // ext_data_3 leaves wishContent null.
        Bundle bundle = getIntent().getExtras();

        bagIndex = bundle.getInt("ext_data_1", 0);
        pageIndex = bundle.getInt("ext_data_2", 0);
        wishContent = bundle.getString("ext_data_3");

        // Runs after bagIndex is read because the draw excludes the current bag.
        shuffleRecommendations();
    }


    public final void initView() {
        toolbarLeftBtn = findViewById(R.id.toolbar_left_btn);
        toolbarRightBtn = findViewById(R.id.toolbar_right_btn);
        toolbarLeftBtn.setVisibility(View.VISIBLE);
        toolbarRightBtn.setVisibility(View.VISIBLE);
        toolbarRightBtn.setText(R.string.CalteTor_mybags);
        toolbarLeftBtn.setOnClickListener(this);
        toolbarRightBtn.setOnClickListener(this);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getStringArray(R.array.fb_name)[bagIndex]);

        bagImage = findViewById(R.id.img_bag_image);
        recommendImage1 = findViewById(R.id.img_tuijian_1);
        recommendImage2 = findViewById(R.id.img_tuijian_2);
        recommendImage3 = findViewById(R.id.img_tuijian_3);
        recommendImage4 = findViewById(R.id.img_tuijian_4);
        recommendImage5 = findViewById(R.id.img_tuijian_5);
        // The main image uses the bag and the level passed as ext_data_2.
        bagImage.setImageResource(CalteTorImageSaver.makeResourcesId(this, "drawable", "caltetor_image_" + bagIndex + "_" + pageIndex));
        // Each slot shows level 1 of a random bag, for example bag 7 gives "caltetor_image_7_1".
        recommendImage1.setImageResource(CalteTorImageSaver.makeResourcesId(this, "drawable", "caltetor_image_" + recommendBags[0] + "_" + recommendLevels[0]));
        recommendImage2.setImageResource(CalteTorImageSaver.makeResourcesId(this, "drawable", "caltetor_image_" + recommendBags[1] + "_" + recommendLevels[1]));
        recommendImage3.setImageResource(CalteTorImageSaver.makeResourcesId(this, "drawable", "caltetor_image_" + recommendBags[2] + "_" + recommendLevels[2]));
        recommendImage4.setImageResource(CalteTorImageSaver.makeResourcesId(this, "drawable", "caltetor_image_" + recommendBags[3] + "_" + recommendLevels[3]));
        recommendImage5.setImageResource(CalteTorImageSaver.makeResourcesId(this, "drawable", "caltetor_image_" + recommendBags[4] + "_" + recommendLevels[4]));

        recommendImage1.setOnClickListener(this);
        recommendImage2.setOnClickListener(this);
        recommendImage3.setOnClickListener(this);
        recommendImage4.setOnClickListener(this);
        recommendImage5.setOnClickListener(this);

        saveButton = findViewById(R.id.tv_save);
        saveButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // These locals hide the fields of the same names, which is why the save branch below reads
        // BagEndActivity.this.bagIndex.
        int bagIndex=0;
        int bagLevel=0;
        int id = v.getId();
        if (id == R.id.toolbar_left_btn) {
            finish();
            return;
        } else if (id == R.id.toolbar_right_btn) {
            // Opens the user's bag list and closes this screen.
            Intent intent = new Intent(this, BagsOfMeActivity.class);
            startActivity(intent);
            finish();
            return;
        } else if (id == R.id.img_tuijian_1) {
            // Recommendation taps only pick a bag and level and fall through to openBagDetail;
            // every other branch returns first.
            bagIndex=recommendBags[0];
            bagLevel=recommendLevels[0];
        } else if (id == R.id.img_tuijian_2) {
            bagIndex=recommendBags[1];
            bagLevel=recommendLevels[1];
        } else if (id == R.id.img_tuijian_3) {
            bagIndex=recommendBags[2];
            bagLevel=recommendLevels[2];
        } else if (id == R.id.img_tuijian_4) {
            bagIndex=recommendBags[3];
            bagLevel=recommendLevels[3];
        } else if (id == R.id.img_tuijian_5) {
            bagIndex=recommendBags[4];
            bagLevel=recommendLevels[4];
        } else {
            if (id == R.id.tv_save) {
                if (permissionHelper == null) {
                    permissionHelper = new PermissionsHelper();
                }
                permissionHelper.setPermissionsListener(new PermissionListener() {
                    @Override
                    public void onDenied(String[] deniedPermissions) {

                    }

                    @Override
                    public void onGranted() {
                        // Saves the bag finished on this screen, with its level and wish text,
                        // only once write permission is granted.
                        CalteTorImageSaver.saveImageToGallery(BagEndActivity.this, BagEndActivity.this.bagIndex, pageIndex, wishContent);

                    }
                }).withActivity(this)
                        .getPermissionsWithTips(this, 100, new String[]{""}, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            return;
        }
        openBagDetail(bagIndex, bagLevel);

    }

    public final void openBagDetail(int bagIndex, int bagLevel) {
        Intent intent = new Intent(this, BagDetailActivity.class);
        // BagDetailActivity reads ext_data_1 as the bag and ext_data_2 as its starting page, so a
        // recommendation opens on page 1.
        intent.putExtra("ext_data_1", bagIndex);
        intent.putExtra("ext_data_2", bagLevel);
        startActivity(intent);
        this.finish();
    }

    public PermissionsHelper permissionHelper;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the helper so the save listener can fire.
        permissionHelper.dealResult(requestCode, permissions, grantResults);
    }

    // Picks distinct random bags, none equal to the current one
    public final void shuffleRecommendations() {
        Random random = new Random();
        for (int i = 0; i < recommendBags.length; i++) {
            // Each draw is a bag from 0 to 11. The inner loop counts k up to the slot count only
            // when the draw is neither the current bag nor already in a slot; otherwise i is
            // stepped back and the same slot is drawn again. For example with bagIndex 3, a draw
            // of 3 is rejected, then 7 fills slot 0, and a later 7 is rejected. With one bag
            // excluded, eleven candidates remain for the five slots.
            int rand = random.nextInt(12);
            int k = 0;
            for (int j = 0; j < recommendBags.length; k++, j++) {
                if (rand == bagIndex) {
                    break;
                }
                if (rand == recommendBags[j]) {
                    break;
                }
            }
            if (k == recommendBags.length)
                recommendBags[i] = rand ;
            else i--;
        }
    }
}
