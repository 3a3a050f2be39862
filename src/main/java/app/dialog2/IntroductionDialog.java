/*
 * Builds a paged introduction dialog. init inflates one page per entry of textResIds, pairs each
 * text with the image at the same index in imageResIds, and hands the page list to
 * IntroPagerAdapter for the ViewPager. A page-change listener keeps the done button, the indicator
 * images and an analytics event in step with the selected page. The last page also shows a go2017
 * button, which sets isGo2017 before dismissing, so a caller can tell that exit apart from the
 * close and done buttons. Each constructor sets context, and where given startPage and
 * smoothScroll, before calling init, because init reads them.
 */
package app.dialog2;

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

import analytics.AnalyticsUtil;
import dialog.BaseDialog;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.PageScaleTransformer;
import oms.mmc.lingji.plug.R;

public class IntroductionDialog extends BaseDialog {
    public Context context;
    /**
     * Page to select once init finishes. With 0 the pager keeps its default first page. The value
     * only has effect if it is set before init runs, as the three-argument constructor does.
     */
    public int startPage = 0;
    public boolean smoothScroll = true;
    /**
     * Set to true only by the go2017 button on the last page; it stays false when the dialog is
     * closed with the close or done buttons.
     */
    public boolean isGo2017 = false;

    public IntroductionDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public IntroductionDialog(Context context, int startPage, boolean smoothScroll) {
        super(context);
        this.context = context;
        this.startPage = startPage;
        this.smoothScroll = smoothScroll;
        init();
    }

    public IntroductionDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    /**
     * Paired by index with textResIds. getCount uses this array's length, while init and the page
     * listener use textResIds.length, so both arrays must keep the same length (nine each).
     */
    public int[] imageResIds = new int[]{
            R.drawable.fy_intro_dialog_1,
            R.drawable.fy_intro_dialog_2,
            R.drawable.fy_intro_dialog_5,
            R.drawable.fy_intro_dialog_8,
            R.drawable.fy_intro_dialog_3,
            R.drawable.fy_intro_dialog_7,
            R.drawable.fy_intro_dialog_9,
            R.drawable.fy_intro_dialog_6,
            R.drawable.fy_intro_dialog_4
    };
    public int[] textResIds = new int[]{
            R.string.introdiction_dialog_text1,
            R.string.introdiction_dialog_text2,
            R.string.introdiction_dialog_text3,
            R.string.introdiction_dialog_text7,
            R.string.introdiction_dialog_text8,
            R.string.introdiction_dialog_text9,
            R.string.introdiction_dialog_text10,
            R.string.introdiction_dialog_text5,
            R.string.introdiction_dialog_text6
    };
    /**
     * Filled once in init. The adapter adds and removes these same view instances instead of
     * inflating new ones.
     */
    public List<View> pageViews;
    public LayoutInflater inflater;
    public ViewPager pager;
    public LinearLayout indicatorLayout;
    public Button doneButton;

    public final void init() {
        pageViews = new ArrayList<View>();
        inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.fy_layout_dialog_introductions, null, false);
        // Each page is inflated without a parent so that the adapter can attach it to the pager
        // later.
        for (int i = 0; i < textResIds.length; i++) {
            View layout = inflater.inflate(R.layout.fy_layout_item_introductions, null, false);
            TextView textView = layout.findViewById(R.id.text);
            ImageView imageView = layout.findViewById(R.id.img_1);
            textView.setText(textResIds[i]);
            imageView.setImageResource(imageResIds[i]);
            // Only the final page gets a visible go2017 button with a click handler.
            if (i == textResIds.length - 1) {
                Button go2017 = layout.findViewById(R.id.go2017);
                go2017.setVisibility(View.VISIBLE);
                go2017.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_explain", "前往请符");
                        // The flag is set before dismiss, so it is already true when any dismiss
                        // handling runs.
                        isGo2017 = true;
                        dismiss();
                    }
                });
            }
            pageViews.add(layout);
        }

        rootView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_explain", "关闭");
                dismiss();
            }
        });
        // The page listener casts the first textResIds.length children of this layout to
        // ImageView, so the layout must hold that many ImageView children, in page order.
        indicatorLayout = rootView.findViewById(R.id.daohang);
        pager = rootView.findViewById(R.id.content);
        pager.setPageTransformer(false, new PageScaleTransformer(context));
        doneButton = rootView.findViewById(R.id.done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_explain", "我已了解");
                dismiss();
            }
        });
        // Done starts unclickable because the pager opens on page 0; the listener makes it
        // clickable again only on the last page.
        doneButton.setClickable(false);
        pager.setAdapter(new IntroPagerAdapter());
        // Example: with nine texts, position 8 makes done clickable and gives it the done2 text,
        // shows the selected drawable on the ninth indicator and the other drawable on the rest,
        // and logs the ninth-page event.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == textResIds.length - 1) {
                    doneButton.setClickable(true);
                    doneButton.setText(R.string.done2);
                } else {
                    doneButton.setClickable(false);
                    doneButton.setText(R.string.done1);
                }

                for (int i = 0; i < textResIds.length; i++) {
                    ImageView image = (ImageView) indicatorLayout.getChildAt(i);
                    image.setImageResource(i == position ? R.drawable.fy_introductions_putong : R.drawable.fy_introductions_mei);
                }

                // One analytics label for each page index from 0 to 8; any higher index would log
                // nothing.
                if (position == 0) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_explain", "第1页");
                } else if (position == 1) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_explain", "第2页");
                } else if (position == 2) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_explain", "第3页");
                } else if (position == 3) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_explain", "第4页");
                } else if (position == 4) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_explain", "第5页");
                } else if (position == 5) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_explain", "第6页");
                } else if (position == 6) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_explain", "第7页");
                } else if (position == 7) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_explain", "第8页");
                } else if (position == 8) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_explain", "第9页");
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int index) {
            }

        });
        setContentView(rootView);

        // This jump runs after the listener is attached, so the done button, indicators and
        // analytics follow the start page. With startPage 0 nothing is called, and the indicator
        // images for page 0 stay as the layout defines them.
        if (startPage != 0) {
            pager.setCurrentItem(startPage, smoothScroll);
        }
    }

    public class IntroPagerAdapter extends PagerAdapter {
        public IntroPagerAdapter() {
        }

        /**
         * Returns the page view itself as the key, which isViewFromObject then matches by
         * identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }

        /**
         * Detaches the view from the pager but keeps it in pageViews, so it can be added again
         * when the page comes back.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = pageViews.get(position);
            container.removeView(view);
        }

        @Override
        public int getCount() {
            return imageResIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
