/*
 * Shows a string array as a tappable list inside a sheet that has a title above a ListView.
 * Callers pass the rows with setItems and a row-click handler with setItemClick. The ListView
 * passes that handler the tapped position, which indexes the same array. CountryAdapter reuses row
 * views by keeping a CountryViewHolder in each row's tag, so each row's TextView is looked up only
 * once, when the row is inflated.
 */
package com.velviria.talvavan.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velviria.talvavan.login.R;

/**
 * <p>
 * 国家地区选择弹窗
 * </p>
 */
@SuppressWarnings("ALL")
public class CountryListView extends FrameLayout {

    public TextView titleView;
    public ListView listView;

    public String[] items;

    public CountryListView(Context context) {
        super(context);
        initView();
    }

    public CountryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CountryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so titleView and listView are set by the time construction
     * returns, and setItemClick and setItems depend on that.
     */
    public final void initView() {
        inflate(getContext(), R.layout.talvavan_country_list_sheet_view, this);
        titleView = findViewById(R.id.talvavan_country_list_title);
        // The title text is fixed here and changes only if a caller sets it again through the
        // public titleView.
        titleView.setText("所在地区");
        listView = findViewById(R.id.talvavan_country_list_view);
    }

    public void setItemClick(AdapterView.OnItemClickListener itemClick) {
        listView.setOnItemClickListener(itemClick);
    }

    /**
     * Each call builds a new adapter, and that adapter holds the same array reference, not a copy.
     */
    public void setItems(String[] items) {
        this.items = items;
        listView.setAdapter(new CountryAdapter(getContext(), this.items));
    }

    public static class CountryAdapter extends BaseAdapter {
        public Context context;
        public String[] items;

        public CountryAdapter(Context context, String[] items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            // The row count is the array length, so setItems needs a non-null array.
            return items.length;
        }

        @Override
        public String getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, so ids stay stable only while the array keeps
            // its order.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CountryViewHolder viewHolder;
            // A null convertView means there is no recycled row, so inflate one and tag it with
            // its holder. A recycled row came from this branch, which is why the cast in the else
            // branch holds.
            if (convertView == null) {
                viewHolder = new CountryViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.talvavan_country_sheet_list_item, null);
                viewHolder.title = convertView.findViewById(R.id.talvavan_login_country_item_tv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CountryViewHolder) convertView.getTag();
            }

            // Always rebind the text, because a recycled row still shows its previous item.
            viewHolder.title.setText(getItem(position));

            return convertView;
        }
    }

    public static class CountryViewHolder {
        public TextView title;
    }
}
