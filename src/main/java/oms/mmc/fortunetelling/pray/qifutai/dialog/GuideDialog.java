/*
 * Shows a paged guide inside a dialog, where each page pairs a text resource with an image
 * resource and a row of dots tracks the selected page. Callers set both resource arrays through
 * the chained setters, then call init. init inflates the pages, wires the pager adapter and the
 * dots, sets the content view and moves to the start page. The arrays must be set before init, and
 * init must run before the dialog is shown. Tapping the background view dismisses the dialog.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.lingji.plug.R;
import dialog.BaseDialog;

public class GuideDialog extends BaseDialog {

    public LayoutInflater inflater;
    public Context context;
    public int[] imageRes;
    public int[] contentRes;
    /**
     * Filled once by init, one view per content entry; the adapter hands out these same view
     * instances rather than inflating new ones.
     */
    public List<View> pageViews;
    public LinearLayout indicatorLayout;
    public ViewPager viewPager;
    /**
     * Page selected after init, and its dot is drawn checked from the start; page 0 needs no
     * explicit move since the pager begins there.
     */
    public int startPage = 0;
    public boolean smoothScroll = true;

    /**
     * Adapter over the prebuilt pageViews: instantiateItem attaches the stored view and returns it
     * as its key, so isViewFromObject is an identity check, and destroyItem detaches the same view
     * again.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return imageRes.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public GuideDialog(Context context) {
        super(context);
        this.context = context;
    }

    public GuideDialog(Context context, int themeId){
        super(context, themeId);
        this.context = context;
    }

    public GuideDialog(Context context, int startPage, boolean smoothScroll) {
        super(context);
        this.context = context;

        this.startPage = startPage;
        this.smoothScroll = smoothScroll;
    }

    /**
     * Rounds dp to the nearest pixel: at density 2.0, 6 dp gives 2.0*6+0.5 = 12.5, truncated to
     * 12.
     */
    public int dp2px(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (density * dp + 0.5f);
    }

    public void init() {
        pageViews = new ArrayList<View>();

        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.qifutai_garletec_dialog_guide, null, false);
        view.findViewById(R.id.qifu_garletec_guide_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

        // Pairs entries by index, so imageRes needs at least as many entries as contentRes.
        for (int i = 0; i < contentRes.length; i++){
            View item = inflater.inflate(R.layout.qifutai_garletec_dialog_item_guide, null, false);
            TextView text = item.findViewById(R.id.qifutai_garletec_guide_content);
            ImageView contentImag = item.findViewById(R.id.qifutai_garletec_guide_img_1);
            text.setText(contentRes[i]);
            contentImag.setImageResource(imageRes[i]);
            pageViews.add(item);
        }

        indicatorLayout = view.findViewById(R.id.daohang);
        viewPager = view.findViewById(R.id.content);
        viewPager.setAdapter(new GuidePagerAdapter());

        // One dot per page, inserted at index i so that child i of the layout matches page i;
        // onPageSelected relies on that match.
        for (int i = 0; i < contentRes.length; i++) {
            ImageView indicate = new ImageView(context);
            int padding = dp2px(6);
            indicate.setPadding(padding, padding, padding, padding);
            // 设置导航的默认图片
            if (i == startPage) {
                indicate.setImageResource(R.drawable.lingji_qifutai_guide_check_true_dot);
            } else {
                indicate.setImageResource(R.drawable.lingji_qifutai_guide_check_false_dot);
            }
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            indicatorLayout.addView(indicate, i, layoutParam);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // Makes every dot visible and unchecked first, then marks only the newly selected
                // index, so exactly one dot is checked after each page change.
                for (int i = 0; i < contentRes.length; i++) {
                    indicatorLayout.getChildAt(i).setVisibility(View.VISIBLE);
                    ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.lingji_qifutai_guide_check_false_dot);
                }
                ((ImageView) indicatorLayout.getChildAt(index)).setImageResource(R.drawable.lingji_qifutai_guide_check_true_dot);
            }
        });
        setContentView(view);

        // Runs after the adapter is set, since the pager can only move to a page it knows;
        // smoothScroll decides whether the jump is animated.
        if (startPage != 0) {
            viewPager.setCurrentItem(startPage, smoothScroll);
        }
    }

    public GuideDialog setContentRes(int[] contentRes) {
        this.contentRes = contentRes;
        return this;
    }

    public GuideDialog setImageRes(int[] imageres) {
        this.imageRes = imageres;
        return this;
    }

}
