/*
 * Lists ShengPinPayPoint purchase options as selectable cards in a RecyclerView. The list is
 * supplied through setClickData. The adapter is every row's click handler: it passes the tagged
 * point's id and object to the registered listener, then redraws all rows. Binding builds each
 * card's label from the point's expire_day and pay price and from AppSdk state. The VIP price line
 * depends on isHideVip and on PayHelper prices, and in GM mode labels come from AppSdk's own pay
 * point list, matched by expire day. A separate prize title line can be dismissed by tapping it.
 */
package app.goods.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;

import sdk.AppSdk;

import pay.PayHelper;

import java.util.List;

public class PayPointAdapter extends RecyclerView.Adapter<PayPointAdapter.PayPointViewHolder> implements View.OnClickListener {

    /**
     * Set by setClickData. It must be set before the adapter is attached, since getItemCount reads
     * its size.
     */
    public List<ShengPinPayPoint> points;
    public PayPointItemClickListener<ShengPinPayPoint> listener;

    public Context context;

    public PayPointAdapter(Context context) {
        this.context = context;
    }

    public void setClickData(List<ShengPinPayPoint> points) {
        this.points = points;
        notifyDataSetChanged();
    }

    /**
     * Marks the point at the index selected and reports it to the listener with a null view. An
     * index at or past the end, or a null list, is ignored.
     */
    public void setSeleted(int seletePosition) {

        if (points != null && seletePosition < points.size()) {
            ShengPinPayPoint point = points.get(seletePosition);
            point.setSelected(true);
            if (listener != null) {
                listener.onItemClick(null, point.getId(), point);
            }
            notifyDataSetChanged();
        }

    }

    @Override
    public PayPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_buy_garletec_select_item_layout, parent, false);
        view.setOnClickListener(this);
        return new PayPointViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PayPointViewHolder holder, final int position) {
        final ShengPinPayPoint point = points.get(position);
        holder.itemView.setTag(point);

        int expireDay = point.getExpire_day();
        String payPrice = point.getPay_price();
        // Keeps only the whole part of the price text, so "68.00" becomes "68". This shortened
        // value is used only in the non-GM label at the end.
        if (payPrice.contains(".")) {
            payPrice = payPrice.substring(0, payPrice.indexOf("."));
        }
        String pointTag = point.getPoint_tag();
        // The discount badge appears only when the tag is exactly the literal 折扣; a null tag hides
        // it.
        if (pointTag != null && pointTag.equals("折扣")) {
            holder.getDiscountText().setVisibility(View.VISIBLE);
        } else {
            holder.getDiscountText().setVisibility(View.GONE);
        }
        if (point.isSelected) {
            holder.getRootLayout().setBackgroundResource(R.drawable.cbg_garletec_choose_bg_pressed);
            holder.getBuyItem().setTextColor(context.getResources().getColor(R.color.oms_mmc_white));
            holder.getDiscountText().setTextColor(context.getResources().getColor(R.color.cbg_dialog_price_red));
        } else {
            holder.getRootLayout().setBackgroundResource(R.drawable.cbg_garletec_choose_bg_normal);
            holder.getBuyItem().setTextColor(context.getResources().getColor(R.color.cbg_buy_garletec_tv_bg_normal));
            holder.getDiscountText().setTextColor(context.getResources().getColor(R.color.cbg_top_layout_title));
        }
        // The badge tint is the reverse of the badge text colour. A selected card gets
        // top_layout_title tint under price_red text, and an unselected one gets price_red tint
        // under top_layout_title text.
        ColorStateList colorStateList = context.getResources().getColorStateList(point.isSelected ? R.color.cbg_top_layout_title : R.color.cbg_dialog_price_red);
        Drawable drawable = context.getResources().getDrawable(R.drawable.cbg_garletec_discount_tag);
        // Wrapping lets DrawableCompat apply the tint list on every API level.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(drawable, colorStateList);//设置背景颜色
        holder.getDiscountText().setBackground(drawable);

        final String prizeTitle = point.getPrizeTitle();//点击后清空，不再显示
        if (TextUtils.isEmpty(prizeTitle)) {
            holder.getDayText().setVisibility(View.GONE);
        } else {
            holder.getDayText().setText(point.getPrizeTitle());
            holder.getDayText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when this row was bound. Clearing the title in
                    // the list makes later binds take the GONE branch.
                    holder.getDayText().setVisibility(View.GONE);
                    points.get(position).setPrizeTitle("");
                    notifyDataSetChanged();
                }
            });
            holder.getDayText().setVisibility(View.VISIBLE);
        }
        // Only 30, 90 and 365 day points get a VIP price, read from PRODUCTID entries 0, 1 and 2.
        if (!AppSdk.getInstance(context).isHideVip()) {
            holder.getVipPriceText().setVisibility(View.VISIBLE);
            if (expireDay == 30) {
                holder.getVipPriceText().setText("￥" + PayHelper.getVipPrice(context, PayHelper.PRODUCTID[0]));
            } else if (expireDay == 90) {
                holder.getVipPriceText().setText("￥" + PayHelper.getVipPrice(context, PayHelper.PRODUCTID[1]));
            } else if (expireDay == 365) {
                holder.getVipPriceText().setText("￥" + PayHelper.getVipPrice(context, PayHelper.PRODUCTID[2]));
            }
        } else {
            holder.getVipPriceText().setVisibility(View.GONE);
        }

        // In GM mode the label and the VIP line come from AppSdk's pay point list, replacing this
        // point's own price and the PayHelper price set above.
        if (AppSdk.getInstance(context.getApplicationContext()).isGm()) {
            List<ShengPinPayPoint> shengPinPayPointList = AppSdk.getInstance(context.getApplicationContext()).getmShengPinPayPointList();
            if (shengPinPayPointList != null && shengPinPayPointList.size() > 0) {
                for (ShengPinPayPoint shengPinPayPoint1 : shengPinPayPointList) {
                    // Every entry with the same expire day is applied, so if several match, the
                    // last one wins. For example, expire day 90 with price "128" gives "90天
                    // (128)", with no currency suffix.
                    if (shengPinPayPoint1.getExpire_day() == expireDay) {
                        String payPrice1 = shengPinPayPoint1.getPay_price();
                        if (!TextUtils.isEmpty(payPrice1)) {
                            String info = expireDay + "天 (" + payPrice1 + ")";
                            holder.getBuyItem().setText(info);
                        }
                        if (!TextUtils.isEmpty(shengPinPayPoint1.getVipPrice())) {
                            holder.getVipPriceText().setVisibility(View.VISIBLE);
                            holder.getVipPriceText().setText(shengPinPayPoint1.getVipPrice());
                        } else {
                            holder.getVipPriceText().setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // With no GM list, only the day count shows, and the VIP line is hidden even if it
                // was made visible above.
                String info = expireDay + "天";
                holder.getBuyItem().setText(info);
                holder.getVipPriceText().setVisibility(View.GONE);
            }
        } else {
            // For example, expire day 90 with pay price "128.00" gives "90天 (128元)".
            String info = expireDay + "天 (" + payPrice + "元)";
            holder.getBuyItem().setText(info);
        }
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            ShengPinPayPoint point = (ShengPinPayPoint) v.getTag();
            listener.onItemClick(v, point.getId(), point);
        }
        // Redraws every card after the listener runs, so selection flags it changed on the points
        // take effect.
        notifyDataSetChanged();
    }

    /**
     * Lets callers force a full redraw after changing the points in place, since setClickData
     * keeps the caller's list itself.
     */
    public void notifyData() {
        notifyDataSetChanged();
    }

    public class PayPointViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout rootLayout;

        public final TextView buyItem;
        public final TextView dayText;
        public final TextView vipPriceText;
        public final TextView discountText;

        public PayPointViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cbg_garletec_chose_root_layout);
            buyItem = itemView.findViewById(R.id.cbg_buy_item);
            dayText = itemView.findViewById(R.id.tv_text);
            vipPriceText = itemView.findViewById(R.id.tv_vipPrice);
            discountText = itemView.findViewById(R.id.cbg_buy_discount_tv);
        }

        public LinearLayout getRootLayout() {
            return rootLayout;
        }

        public TextView getBuyItem() {
            return buyItem;
        }

        public TextView getDayText() {
            return dayText;
        }

        public TextView getVipPriceText() {
            return vipPriceText;
        }

        public TextView getDiscountText() {
            return discountText;
        }
    }

    public void setOnItemClickListener(PayPointItemClickListener<ShengPinPayPoint> listener) {
        this.listener = listener;
    }

    public interface PayPointItemClickListener<Model> {

        void onItemClick(View view, int type, Model model);
    }
}
