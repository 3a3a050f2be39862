/*
 * Shows the pages of one fortune bag in a swipeable pager and lets the user buy the bag on the
 * page they are viewing. The launching intent picks the bag and the starting page. initData loads
 * that bag's page texts and resolves one drawable per page. initView must run after it, because
 * the pager adapter, the toolbar title and the arrow images all read those arrays. Page changes
 * update pageIndex and the arrow tints, and buyBag forwards the bag index and the page then on
 * screen to BagDealActivity.
 */
package oms.mmc.CalteTor.UI.Activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import app.caltetor.ui.CalteTorPagerAdapter;
import app.base2.FullScreenActivity;
import constants.FortuneBagConstants;
import caltetor.CalteTorImageSaver;
import oms.mmc.CalteTor.Bean.FBag;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.liba_fudai.R;

public class BagDetailActivity extends FullScreenActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    public TextView toolbarTitle;
    public ImageView toolbarLeftBtn;
    public ViewPager viewPager;
    public TextView buyButton;
    public AppCompatImageView leftArrow;
    public AppCompatImageView rightArrow;
    /**
     * Selects the bag; it indexes both FortuneBagConstants.FB_MESSAGE and the fb_name string
     * array, so it must be a valid index into each.
     */
    public int bagIndex;
    /**
     * Current pager page; it starts from the launching intent and onPageSelected keeps it in step,
     * so buyBag sends whichever page is on screen.
     */
    public int pageIndex;
    public FBag bag;
    public String[] pageNames;
    public String[] pageTexts;
    public int[] imageIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caltetor_activity_bag_detail);
        initData();
        initView();
    }


    public final void initData() {
        // With no extras an empty Bundle is used, so both indices fall back to 0 instead of
        // failing.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

        bagIndex = bundle.getInt("ext_data_1", 0);
        pageIndex = bundle.getInt("ext_data_2", 0);
        // Both arrays come from this bag's FB_MESSAGE entry; the length of pageNames fixes the
        // page count used for imageIds and for the last-page test in updateArrowTint.
        pageNames = getResources().getStringArray(FortuneBagConstants.FB_MESSAGE[bagIndex]);
        pageTexts = getResources().getStringArray(FortuneBagConstants.FB_MESSAGE[bagIndex]);
        imageIds = new int[pageNames.length];
        for (int i = 0; i < pageNames.length; i++) {
            // One drawable per page, named by bag and page, for example bag 3 page 1 gives
            // "caltetor_image_3_1".
            imageIds[i] = CalteTorImageSaver.makeResourcesId(this, "drawable", "caltetor_image_" + bagIndex + "_" + i);
        }


    }

    public final void initView() {
        toolbarLeftBtn = (ImageView) findViewById(R.id.toolbar_left_btn);
        toolbarLeftBtn.setVisibility(View.VISIBLE);
        toolbarLeftBtn.setOnClickListener(this);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getStringArray(R.array.fb_name)[bagIndex]);

        leftArrow = (AppCompatImageView) findViewById(R.id.viewpager_left_btn);
        rightArrow = (AppCompatImageView) findViewById(R.id.viewpager_right_btn);

        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);

        // The arrows show the first two page images, so every bag needs at least two entries or
        // imageIds[1] throws.
        leftArrow.setImageResource(imageIds[0]);
        rightArrow.setImageResource(imageIds[1]);


        viewPager = (ViewPager) findViewById(R.id.viewpager_bag_detail);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new CalteTorPagerAdapter(getSupportFragmentManager(), this, bagIndex, imageIds, pageTexts));
        viewPager.setCurrentItem(pageIndex);

        // When the start page is 0 the pager is already on it, so setCurrentItem reports no page
        // change and onPageSelected never runs; the first tint is applied here instead, while
        // other start pages get theirs through onPageSelected.
        if (pageIndex == 0) {
            updateArrowTint(pageIndex);
        }


        buyButton = (TextView) findViewById(R.id.textview_buy_bag);
        buyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.textview_buy_bag) {
            EventUtils.onEvent("许愿福袋_请购福袋：v1024_fudai_qinggou");
            buyBag();
        } else if (id == R.id.toolbar_left_btn) {
            finish();
        } else if (id == R.id.viewpager_right_btn) {
            // The arrows jump to fixed pages, right to page 1 and left to page 0, rather than one
            // step from the current page.
            viewPager.setCurrentItem(1, true);
        } else if (id == R.id.viewpager_left_btn) {
            viewPager.setCurrentItem(0, true);
        }
    }

    public void buyBag() {
        bag = new FBag();
        bag.bagID = bagIndex;
        // bagType records the page on screen when the buy button is tapped, the same value sent as
        // ext_data_2.
        bag.bagType = pageIndex;
        bag.payType = 0;
        // payID is the current Unix time in whole seconds, cast to int.
        bag.payID = (int) (System.currentTimeMillis() / 1000);
        Intent intent = new Intent(BagDetailActivity.this, BagDealActivity.class);
        intent.putExtra("ext_data_1", bagIndex);
        intent.putExtra("ext_data_2", pageIndex);
        intent.putExtra("ext_data_3", bag);
        startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        pageIndex = position;
        updateArrowTint(position);
    }

    // Darkens the arrow pointing away from the current end of the pager
    public final void updateArrowTint(int position) {
        // Only the two end pages change tint; on a middle page both arrows keep whatever filter
        // was last set. mutate gives each view its own drawable state so the filter does not reach
        // other users of the same image. 0x00000000 has zero alpha and leaves the image as it is,
        // while 0x55000000 lays a partly transparent black over it.
        if (position == 0) {
            leftArrow.getDrawable().mutate().setColorFilter(0x00000000, PorterDuff.Mode.SRC_ATOP);
            rightArrow.getDrawable().mutate().setColorFilter(0x55000000, PorterDuff.Mode.SRC_ATOP);
        } else if (position == pageNames.length - 1) {
            leftArrow.getDrawable().mutate().setColorFilter(0x55000000, PorterDuff.Mode.SRC_ATOP);
            rightArrow.getDrawable().mutate().setColorFilter(0x00000000, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
