/*
 * Shows a swipeable introduction of five pages inside a dialog. setupViews, run by both
 * constructors, does four things in order: it inflates the layout, fills the shared pages list,
 * and hooks a page-change listener that recolors the indicator dots and logs an analytics event on
 * the last page. Only then does it attach IntroPagerAdapter, which hands out each page holder's
 * root view straight from that same list.
 */
package aldalor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.wishtree.R;
import oms.mmc.wishtree.ui.fragment.AldaLorHomeIntroductFifthPage;
import oms.mmc.wishtree.ui.fragment.AldaLorHomeIntroductFourthPage;
import oms.mmc.wishtree.ui.fragment.AldaLorHomeIntroductOnePage;
import oms.mmc.wishtree.ui.fragment.AldaLorHomeIntroductThirdPage;
import oms.mmc.wishtree.ui.fragment.AldaLorHomeIntroductTwoPage;
import oms.mmc.wishtree.widget.holder.BaseHolder;

import dialog.BaseDialog;

public class AldaLorIntroDialog extends BaseDialog {


    /**
     * Page holders in swipe order. The adapter reads both its count and its views from this list,
     * so the list is filled before the adapter is attached.
     */
    public List<BaseHolder> pages = new ArrayList<>();

    public AldaLorIntroDialog(Context context) {
        super(context);
        setupViews(context);
    }

    public AldaLorIntroDialog(Context context, int theme) {
        super(context, theme);
        setupViews(context);
    }

    public final void setupViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.wishingtree_dialog_introduct, null);
        setContentView(view);
        final ViewGroup pointLayout = view.findViewById(R.id.view_point);
        ViewPager vpContent = view.findViewById(R.id.vp_content);
        //添加页面
        pages.add(new AldaLorHomeIntroductOnePage(context));
        pages.add(new AldaLorHomeIntroductTwoPage(context));
        pages.add(new AldaLorHomeIntroductThirdPage(context));
        pages.add(new AldaLorHomeIntroductFourthPage(context));
        pages.add(new AldaLorHomeIntroductFifthPage(context));

        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The dots come from the layout's children, not from pages, and every child is
                // cast to ImageView. Only the child whose index equals the selected position turns
                // yellow: with five dots, position 2 gives grey, grey, yellow, grey, grey.
                for (int j = 0; j < pointLayout.getChildCount(); j++) {
                    ImageView img = (ImageView) pointLayout.getChildAt(j);
                    img.setImageResource(j == position ? R.drawable.wishingtree_point_yellow : R.drawable.wishingtree_point_grey);
                }

                // With five pages the event fires when position 4 is selected, and again each time
                // the user swipes back to it.
                if(position == pages.size()-1){
                    EventUtils.onEvent("\u8bb8\u613f\u6811_\u8bf4\u660e\u6ed1\u52a8\u7ed3\u675f\uff1av1024_xys_finish");
                }
            }
        });

        vpContent.setAdapter(new IntroPagerAdapter(context));
    }

    public class IntroPagerAdapter extends PagerAdapter {

        public Context context;

        public IntroPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The same holder views are reused, so removing the root here lets instantiateItem add
            // it to the container again later.
            BaseHolder holder = pages.get(position);
            container.removeView(holder.getRoot());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This identity check works because instantiateItem returns the page view itself as
            // the key object.
            return view == object;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseHolder holder = pages.get(position);
            View view = holder.getRoot();
            container.addView(view);
            return view;
        }

    }
}
