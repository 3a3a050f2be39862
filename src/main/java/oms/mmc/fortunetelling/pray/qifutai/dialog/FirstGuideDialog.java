/*
 * Shows a dialog that walks through guide pages in a ViewPager, with a row of dot indicators below
 * it. init builds one page and one dot for each entry of QifutaiConstants.guideImages, pairing
 * each image with the guideTexts entry at the same index, and hands the pages to GuideAdapter. As
 * pages are selected, onPageSelected repaints the dots and shows the confirm button only on the
 * last page. That button and the close icon both dismiss the dialog.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.evlenix.adapter.GuideAdapter;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import oms.mmc.lingji.plug.R;

public class FirstGuideDialog extends BaseAnimDialog implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public GuideAdapter adapter;
    public ImageView closeButton;
    public LinearLayout pointGroup;
    /**
     * Used to inflate pages and dots; both constructors set it before calling init, which depends
     * on it.
     */
    public Context context;

    public FirstGuideDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FirstGuideDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
    }

    /**
     * 创建底部的点
     */
    public final ImageView createPointView() {
        // Builds one indicator dot at a fixed 40 by 40 pixels; its appearance comes from the
        // background that init or onPageSelected sets.
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(40, 40);
        imageView.setLayoutParams(params);
        imageView.setPadding(100, 50, 100, 50);
        return imageView;
    }

    public void init() {
        setContentView(R.layout.lingji_qifutai_firstguide_dialog);
        viewPager = findViewById(R.id.guide_viewpager);
        adapter = new GuideAdapter(context);
        pointGroup = findViewById(R.id.guide_piont_group);
        // One page and one dot are added per guide image in the same loop, so dot i always matches
        // page i; guideTexts needs at least as many entries as guideImages.
        for (int i = 0; i < QifutaiConstants.guideImages.length; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.lingji_qifutai_firstguide_view, null);
            ImageView imageView = view.findViewById(R.id.guide_pageper_bg);
            imageView.setImageResource(QifutaiConstants.guideImages[i]);
            TextView textView = view.findViewById(R.id.lingji_qifutai_guide_content);
            textView.setText(QifutaiConstants.guideTexts[i]);
            ImageView pointImage = createPointView();
            // guidepoints[0] marks the current page and guidepoints[1] the others, so only the
            // first dot starts highlighted, matching the pager opening on page 0.
            pointImage.setBackgroundResource(i == 0 ? QifutaiConstants.guidepoints[0] : QifutaiConstants.guidepoints[1]);
            pointGroup.addView(pointImage);
            adapter.addView(view);
        }
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so they are not rebuilt
        // while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);
        closeButton = findViewById(R.id.guide_close_Iv);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        new StringBuilder().append("选中：").append(position).append("长度：").append(adapter.getCount());
        LinearLayout group = findViewById(R.id.guide_piont_group);
        // This is the group init filled, so when position is 2 the third dot gets guidepoints[0]
        // and every other dot gets guidepoints[1].
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ImageView) {
                ((ImageView) group.getChildAt(i)).setBackgroundResource(i == position ? QifutaiConstants.guidepoints[0] : QifutaiConstants.guidepoints[1]);
            }
        }
        // Finds the confirm button inside the view the adapter returns for the selected position.
        View view = adapter.getList(position).findViewById(R.id.qifu_dialog_confirm_button);
        // Only the last guide page shows the confirm button and any other selected page hides it;
        // until a page is selected, its button keeps the visibility its layout declares.
        if (position == QifutaiConstants.guideImages.length - 1) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            view.setVisibility(View.GONE);
        }
    }

}
