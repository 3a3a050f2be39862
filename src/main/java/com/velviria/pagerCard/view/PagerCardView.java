/*
 * setCardContent copies the beans into the view's own list, sizes the pager to the rows of its
 * first page and tells PageAdapter to rebind. PageAdapter then builds each page from that list
 * through buildCard. The page count, the dot row and the adapter all derive from beans, rows and
 * columns, so these may change only through setCardContent, which ends with the notify call. type
 * and pagerChangeListener are read when a card is built, so cards that are already bound keep the
 * styling they were built with; set both before setCardContent.
 */
package com.velviria.pagerCard.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.velviria.pagerCard.bean.PagerCardBean;

import java.util.ArrayList;
import java.util.List;

import pagercard.PagerChangeListener;

/**
 * Cards in pages: setCardContent cuts the beans into pages of rows x columns cards, shown in a
 * ViewPager2 with a row of page dots under it when there is more than one page. A card is a
 * picture with a red point over its corner and a title under it; Type.TYPE_TEXT shows the title
 * only. The PagerChangeListener styles each card as it is built, and the PagerCardListener hears
 * card taps (with the bean's position in the whole list) and page changes.
 */
public class PagerCardView extends LinearLayout {

    /**
     * viewType in onItemClickListener is the ordinal of the view's type, or -1 when no type is
     * set.
     */
    public interface PagerCardListener<T> {
        void onItemClickListener(T bean, int position, int viewType);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPagerSelect(int position);
    }

    private final ViewPager2 pager;
    private final LinearLayout dots;
    /**
     * The view's own copy of the caller's list, which pages and positions index into; later
     * changes to the caller's list show only after setCardContent runs again.
     */
    private final List<PagerCardBean> beans = new ArrayList<>();
    private PagerChangeListener pagerChangeListener;
    private PagerCardListener<PagerCardBean> pagerCardListener;
    private Type type;
    /**
     * setCardContent keeps both at least 1, so the page size used as a divisor is never zero.
     */
    private int rows = 1;
    private int columns = 1;

    public PagerCardView(Context context) {
        this(context, null);
    }

    public PagerCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager2(context);
        // The height starts at 0 and no weight is given, so the pager shows nothing until
        // setCardContent sets a height from cardHeight.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The adapter is set only once and setCardContent only notifies it, so it always reads the
        // current beans, rows and columns.
        pager.setAdapter(new PageAdapter());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pagerCardListener != null) pagerCardListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The dots are redrawn first, so the new page's dot is already highlighted when
                // the listener hears of the change.
                updateDots(position);
                if (pagerCardListener != null) pagerCardListener.onPagerSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pagerCardListener != null) pagerCardListener.onPageScrollStateChanged(state);
            }
        });
    }

    public void setPagerChangeListener(PagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setPagerCardListener(PagerCardListener<PagerCardBean> listener) {
        pagerCardListener = listener;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Shows the beans, rows x columns cards a page. The manager is taken for the callers' sake:
     * these pages are plain views, not fragments.
     */
    public void setCardContent(List<PagerCardBean> list, FragmentManager manager, int rows, int columns) {
        // Clamping keeps perPage positive for pageCount and the height below; for example, rows 0
        // and columns 3 become a 1 x 3 grid.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        // The final list is cleared and refilled in place because the adapter reads it directly; a
        // null list leaves it empty.
        beans.clear();
        if (list != null) beans.addAll(list);
        // ViewPager2 cannot wrap its content, so the pager is as tall as the rows of the first page.
        int perPage = this.rows * this.columns;
        // This counts the rows the first page fills. With 2 x 4 and 5 beans, min(5, 8) = 5 and (5
        // + 3) / 4 = 2 rows; with 3 beans it is 1 row; with none it is 0 rows, so the height is 0.
        int shownRows = Math.min(this.rows, (Math.min(beans.size(), perPage) + this.columns - 1) / this.columns);
        ViewGroup.LayoutParams lp = pager.getLayoutParams();
        // Every row is taken to be as tall as the card measured in cardHeight.
        lp.height = shownRows * cardHeight();
        pager.setLayoutParams(lp);
        // Every page is rebound, so the cards are rebuilt with the current type and listeners.
        pager.getAdapter().notifyDataSetChanged();
        updateDots(pager.getCurrentItem());
    }

    private int pageCount() {
        int perPage = rows * columns;
        // This is ceiling division: 9 beans at 2 x 4 = 8 per page give (9 + 7) / 8 = 2 pages, and
        // 0 beans give 0 pages.
        return (beans.size() + perPage - 1) / perPage;
    }

    private void updateDots(int selected) {
        dots.removeAllViews();
        int count = pageCount();
        // With fewer than two pages the dots are only cleared, so a single page shows no dot row.
        if (count < 2) return;
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundColor(i == selected ? Color.parseColor("#D4A770") : Color.parseColor("#DDDDDD"));
            LayoutParams dlp = new LayoutParams(size, size);
            // Each dot gets half its size on either side and its full size above it; with 6dp dots
            // they sit 6dp apart and 6dp below the pager.
            dlp.setMargins(size / 2, size, size / 2, 0);
            dots.addView(dot, dlp);
        }
    }

    /** The height of one row: a styled card measured at the width of one column, with its margins. */
    private int cardHeight() {
        // buildCard also calls pagerChangeListener on this measured card, so the listener gets one
        // more call here, with position 0. With no beans it gets a bean whose image and name are
        // empty.
        View sample = buildCard(beans.isEmpty() ? new PagerCardBean("", "") : beans.get(0), 0);
        // The width is the screen width divided by columns, not this view's width. AT_MOST caps
        // the card's width, and the unspecified height lets it take its natural height.
        int width = getResources().getDisplayMetrics().widthPixels / columns;
        sample.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // This adds the 5dp top and bottom margins that onBindViewHolder gives each cell, so the
        // two must change together.
        return sample.getMeasuredHeight() + 2 * dp(5);
    }

    private View buildCard(final PagerCardBean bean, final int position) {
        Context context = getContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout picture = new FrameLayout(context);
        ImageView img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The picture is a fixed 48dp square, and CENTER_CROP fills it whatever the image's shape.
        picture.addView(img, new FrameLayout.LayoutParams(dp(48), dp(48)));
        TextView redPoint = new TextView(context);
        redPoint.setTextColor(Color.WHITE);
        redPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        redPoint.setBackgroundColor(Color.parseColor("#E94B3C"));
        // The red point stays hidden unless pagerChangeListener, which receives this view, shows
        // it.
        redPoint.setVisibility(GONE);
        picture.addView(redPoint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        card.addView(picture, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setText(bean.getName());
        card.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // TYPE_TEXT hides the whole picture frame, red point included, and skips Glide. An empty
        // image string leaves the ImageView blank.
        if (type == Type.TYPE_TEXT) {
            picture.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(bean.getImg())) {
            Glide.with(img).load(bean.getImg()).into(img);
        }
        // The listener is called after the defaults are set, so it can override the text, image
        // and red point for this bean.
        if (pagerChangeListener != null) pagerChangeListener.pagerChange(redPoint, img, title, bean);
        card.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the bean's index in the whole list, not within its page; the first
                // cell of the second page of a 2 x 4 grid gives 8.
                if (pagerCardListener != null) pagerCardListener.onItemClickListener(bean, position, type == null ? -1 : type.ordinal());
            }
        });
        return card;
    }

    private int dp(float value) {
        // The result is truncated: 5dp at density 2.75 gives 13.75, which is cast to 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** One page: rows of columns cells, the cells past the last bean left empty. */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(VERTICAL);
            // ViewPager2 requires its pages to be MATCH_PARENT in both directions, so these params
            // must stay.
            page.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pageIndex) {
            LinearLayout page = (LinearLayout) holder.itemView;
            // Recycled pages are emptied first, so no card from an earlier binding remains.
            page.removeAllViews();
            int first = pageIndex * rows * columns;
            // The loop stops at the first row that would start past the last bean. With 5 beans at
            // 2 x 4, page 0 gets rows 0 and 1.
            for (int r = 0; r < rows && first + r * columns < beans.size(); r++) {
                LinearLayout row = new LinearLayout(page.getContext());
                row.setOrientation(HORIZONTAL);
                for (int c = 0; c < columns; c++) {
                    int position = first + r * columns + c;
                    // Cells past the last bean get a blank View with the same weight, so cards in
                    // the last row keep the width of a full row.
                    View cell = position < beans.size() ? buildCard(beans.get(position), position) : new View(page.getContext());
                    // Width 0 with weight 1 splits each row evenly among the columns.
                    LayoutParams clp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
                    clp.setMargins(dp(5), dp(5), dp(5), dp(5));
                    row.addView(cell, clp);
                }
                page.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public int getItemCount() {
            return pageCount();
        }
    }
}
