/*
 * Builds a four-page swipeable intro dialog. init inflates one page per title id with the matching
 * content text and image, gives the pages to a pager adapter, and listens for page changes. On the
 * last page the done button is enabled and its label changes, and the dot for the selected page is
 * highlighted. Each constructor sets its fields first and then calls init, so the three-argument
 * constructor's initialPage and smoothScroll are in place before the pager is configured. Both the
 * close icon and the done button log the same event and dismiss.
 */
package app.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import dialog.BaseDialog;
import app.event.EventLogger;
import oms.mmc.liba_md.R;

public class IntroGuideDialog extends BaseDialog {

    public Context context;

    public Button doneButton;
    public LayoutInflater inflater;
    public LinearLayout dotsLayout;
    public ViewPager pager;
    public List<View> pageViews;

    public int initialPage = 0;
    public boolean smoothScroll = true;

    public IntroGuideDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public IntroGuideDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
    }

    public IntroGuideDialog(Context context, int initialPage, boolean smoothScroll) {
        super(context);
        this.context = context;
        this.initialPage = initialPage;
        this.smoothScroll = smoothScroll;
        init();
    }

    /**
     * These three arrays run in parallel, one entry per page. init loops over titleIds but the
     * adapter counts imageIds, so their lengths must match.
     */
    public int[] imageIds = new int[]{R.drawable.qifu_mingdeng_dialog_1, R.drawable.qifu_mingdeng_dialog_2, R.drawable.qifu_mingdeng_dialog_3, R.drawable.qifu_mingdeng_dialog_4};
    public int[] titleIds = new int[]{R.string.introdiction_dialog_title1, R.string.introdiction_dialog_title2, R.string.introdiction_dialog_title3, R.string.introdiction_dialog_title4};
    public int[] contentIds = new int[]{R.string.introdiction_dialog_content1, R.string.introdiction_dialog_content2, R.string.introdiction_dialog_content3, R.string.introdiction_dialog_content4};

    public final void init() {
        pageViews = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.qfmd_guide_layout_dialog, null, false);

        // Each page view is built once here and kept in pageViews for the adapter to attach and
        // detach.
        int length = titleIds.length;
        for (int i = 0; i < length; i++) {
            View itemView = inflater.inflate(R.layout.qfmd_guide_layout_item, null, false);
            TextView tv_title = itemView.findViewById(R.id.mingdeng_intro_title);
            TextView tv_content = itemView.findViewById(R.id.mingdeng_intro_content);
            ImageView ivImage = itemView.findViewById(R.id.img_1);

            tv_title.setText(titleIds[i]);
            tv_content.setText(contentIds[i]);
            ivImage.setImageResource(imageIds[i]);

            pageViews.add(itemView);
        }

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.onEvent(getContext(), "明灯_首页_关闭说明：v1024_qfmd_sy_close");
                dismiss();
            }
        });

        dotsLayout = view.findViewById(R.id.daohang);
        pager = view.findViewById(R.id.content);
        // The false argument draws pages in normal order under ScalePageTransformer.
        pager.setPageTransformer(false, new ScalePageTransformer(context));
        doneButton = view.findViewById(R.id.done);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.onEvent(getContext(), "明灯_首页_关闭说明：v1024_qfmd_sy_close");
                dismiss();
            }
        });
        // Done starts unclickable; only selecting the last page makes it clickable.
        doneButton.setClickable(false);
        IntroPagerAdapter adapter = new IntroPagerAdapter();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // Position 3 is the last of the four pages, so it gets the finish label and
                // enables done.
                if (position == 3) {
                    doneButton.setClickable(true);
                    doneButton.setText(R.string.done2);
                } else {
                    doneButton.setClickable(false);
                    doneButton.setText(R.string.done1);
                }
                // This expects dotsLayout to have an ImageView child for every title. Only the
                // child at the selected position gets the "yes" image.
                for (int i = 0; i < titleIds.length; i++) {
                    ((ImageView) dotsLayout.getChildAt(i)).setImageResource(i == position ? R.drawable.qifu_mingdeng_intro_yes : R.drawable.qifu_mingdeng_intro_no);
                }
            }
        });
        setContentView(view);
        // Page 0 is the default and needs no jump. setCurrentItem runs after the adapter and
        // listener are set, so a non-zero start updates the button and dots.
        if (initialPage != 0) {
            pager.setCurrentItem(initialPage, smoothScroll);
        }
    }

    public class IntroPagerAdapter extends PagerAdapter {
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are reused, so destroying one only detaches its view from the container.
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return imageIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view itself is the page key, which matches the identity check in
            // isViewFromObject.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
