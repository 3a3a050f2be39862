/*
 * Adapter and click listener for a single-choice list of pay channels. selectedPosition holds an
 * index into channels, and getView ticks the radio of the row whose index equals it. A tap changes
 * it only if the adapter is also registered as the list's item click listener. onItemClick stores
 * the new index, redraws the rows and then tells the callback.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talvavan.pay.model.PayChannelModel;

import java.util.List;

import image.ImageLoader2;

/**
 * The pay channels as a single-choice list; the first is chosen at the start. A tap chooses a
 * row and reports its index in the channel list (header rows of the ListView not counted).
 */
public class PayChannelAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    public interface PosSelectCallback {
        void onPosSelected(int pos);
    }

    private final Context context;
    private final List<PayChannelModel> channels;
    /**
     * Index into channels, not a ListView position. It defaults to 0, which is why the first
     * channel starts checked; with an empty list it points at no row.
     */
    private int selectedPosition;
    private PosSelectCallback posSelectCallback;

    public PayChannelAdapter(Context context, List<PayChannelModel> channels) {
        this.context = context;
        this.channels = channels;
    }

    public void setPosSelectCallback(PosSelectCallback posSelectCallback) {
        this.posSelectCallback = posSelectCallback;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows. getItem has no such check
        // and must only be called with a valid position.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public PayChannelModel getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. The name and the check state are set again on
        // every call, so a reused row never shows the old channel's text or tick.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pay_channel_list_item, parent, false);
        }
        PayChannelModel model = getItem(position);
        ImageView icon = convertView.findViewById(R.id.pay_channel_item_icon);
        TextView name = convertView.findViewById(R.id.pay_channel_item_name);
        RadioButton check = convertView.findViewById(R.id.pay_channel_item_check);
        name.setText(model.getName());
        // The image loader takes an Activity. With no icon address, or a Context that is not an
        // Activity, the ImageView keeps whatever it already showed.
        if (!TextUtils.isEmpty(model.getIcon()) && context instanceof Activity) {
            ImageLoader2.getInstance().loadUrlImage((Activity) context, model.getIcon(), icon, 0);
        }
        check.setChecked(position == selectedPosition);
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: with one header view, a tap at ListView position 3 gives channel index 2. A tap
        // on the header (position 0 gives -1) or on a footer past the last channel is ignored,
        // with no change and no callback.
        int headers = parent instanceof ListView ? ((ListView) parent).getHeaderViewsCount() : 0;
        int pos = position - headers;
        if (pos < 0 || pos >= getCount()) {
            return;
        }
        selectedPosition = pos;
        // The redraw unticks the old row and ticks the new one before the callback runs, so the
        // callback sees the list already updated.
        notifyDataSetChanged();
        if (posSelectCallback != null) {
            posSelectCallback.onPosSelected(pos);
        }
    }
}
