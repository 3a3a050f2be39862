/*
 * Binds a list of MMCPayOnLineParams to rows with an icon, name, description, optional recommend
 * label and radio button, and keeps one selected row. The adapter is its own item click listener:
 * a click stores the position, calls notifyDataSetChanged so every visible row rebinds its radio
 * state from selectedPosition, then reports the position to the optional PosSelectedListener. Row
 * views are recycled through a ViewHolder kept in the view tag.
 */
package oms.mmc.pay;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import oms.mmc.R;

public class PayModeAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    /**
     * Index into items of the checked row; it starts at 0, so the first payment mode shows as
     * checked before any click.
     */
    public int selectedPosition = 0;// 选中的位置
    public LayoutInflater inflater;
    public List<MMCPayOnLineParams> items;
    public PosSelectedListener listener;

    public PayModeAdapter(Context context, List<MMCPayOnLineParams> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public MMCPayOnLineParams getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its children looked up once; a recycled row reuses the holder
        // from its tag, so every field below must be set on each bind or values from another
        // position stay visible.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.com_velviria_pay_list_item, parent, false);
            holder.icon = (ImageView) convertView.findViewById(R.id.com_velviria_pay_mode_icon_img);
            holder.name = (TextView) convertView.findViewById(R.id.com_velviria_pay_mode_name);
            holder.recommend = (TextView) convertView.findViewById(R.id.com_velviria_pay_mode_recommend);
            holder.description = (TextView) convertView.findViewById(R.id.com_velviria_pay_mode_description);
            holder.radioButton = (RadioButton) convertView.findViewById(R.id.com_velviria_pay_mode_rbtn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MMCPayOnLineParams onLineParams = items.get(position);
        // The icon is chosen by paymodeId: "2", "3" and "4" each have their own drawable, and any
        // other id falls back to the last one. equals is called on paymodeId, so it must be
        // non-null.
        if (onLineParams.paymodeId.equals("2")) {
            holder.icon.setImageResource(R.drawable.com_velviria_pay_wx_img);
        } else if (onLineParams.paymodeId.equals("3")) {
            holder.icon.setImageResource(R.drawable.com_velviria_pay_union_img);
        } else if (onLineParams.paymodeId.equals("4")) {
            holder.icon.setImageResource(R.drawable.com_velviria_pay_gm_img);
        } else {
            holder.icon.setImageResource(R.drawable.com_velviria_pay_ali_img);
        }
        holder.name.setText(onLineParams.paymodeName);
        holder.description.setText(onLineParams.description);

        // The label shows only when isRecommend is "1" and recommendString is non-empty. Both
        // branches set visibility and description colour because the row may have been recycled
        // from the other case.
        if (onLineParams.isRecommend.equals("1") && !TextUtils.isEmpty(onLineParams.recommendString)) {
            holder.recommend.setVisibility(View.VISIBLE);
            holder.recommend.setText(onLineParams.recommendString);
            holder.description.setTextColor(Color.parseColor("#FF6900"));
        } else {
            holder.recommend.setVisibility(View.GONE);
            holder.description.setTextColor(Color.parseColor("#3D3C3C"));
        }
        // The checked state comes from selectedPosition on every bind rather than living in the
        // button, so recycling and notifyDataSetChanged leave exactly one row checked.
        if (selectedPosition == position) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Runs only if the owner passes this adapter to setOnItemClickListener; the listener, if
        // set, receives the position after the rows are told to rebind.
        this.selectedPosition = position;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onPosSelected(selectedPosition);
        }
    }

    public void setListener(PosSelectedListener listener) {
        this.listener = listener;
    }

    public interface PosSelectedListener {
        void onPosSelected(int pos);
    }

    public static class ViewHolder {
        public ImageView icon;
        public RadioButton radioButton;
        public TextView name;
        public TextView description;
        public TextView recommend;
    }


}
