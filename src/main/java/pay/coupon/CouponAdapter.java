/*
 * Binds coupon models to list rows, showing the benefit, the name, the minimum spend and the
 * expiry date. Each row's views are cached in a ViewHolder stored as the view's tag. setData
 * replaces the whole list and notifies the list.
 */
package pay.coupon;

import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvavan.pay.R;
import com.talvavan.pay.SpanTextBuilder;
import com.talvavan.pay.model.CouponModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表的适配器
 */
public class CouponAdapter extends BaseAdapter {

    /**
     * Shared with the fragment, which passes its "0.##" pattern, so amounts such as 10.0 print as
     * "10".
     */
    public java.text.DecimalFormat format;

    /**
     * 优惠券列表
     */
    public List<CouponModel> coupons;
    /**
     * 货币符号
     */
    public String currency;


    public CouponAdapter(java.text.DecimalFormat format, String currency) {
        this.format = format;
        this.currency = currency;
        coupons = new ArrayList<CouponModel>();
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public CouponModel getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        final int layoutResId = R.layout.pay_coupon_list_item;
        // A fresh row is inflated only when no recycled view is given; otherwise the holder from
        // the tag is reused.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);

            holder = new ViewHolder();
            holder.sale = (TextView) view.findViewById(R.id.pay_coupon_list_item_sale);
            holder.name = (TextView) view.findViewById(R.id.pay_coupon_list_item_text);
            holder.limit = (TextView) view.findViewById(R.id.pay_coupon_list_item_limit);
            holder.date = (TextView) view.findViewById(R.id.pay_coupon_list_item_date);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final CouponModel model = getItem(position);
        final String type = model.getType();

        if ("random".equals(type)) {
            // Shows the smaller of save and maxSave. For example, save 8 and maxSave 5 shows "5"
            // at double size, followed by the currency.
            float sale = Math.min(model.getSave().floatValue(), model.getMaxSave().floatValue());
            holder.sale.setText(new SpanTextBuilder().append(format.format(sale), new RelativeSizeSpan(2f)).append(currency));
        } else if ("discount".equals(type)) {
            float discount = model.getDiscount();
            // A zero discount shows the free-of-charge string instead of a number.
            if (discount == 0) {
                String msg = parent.getContext().getString(R.string.pay_coupon_free);
                holder.sale.setText(new SpanTextBuilder().append(msg, new RelativeSizeSpan(2f)));
            } else {
                // The stored discount is divided by 10 for display, so 85 shows as "8.5" followed
                // by 折. The fragment divides the same value by 100 to get the price factor.
                discount = model.getDiscount() == 0 ? 0f : model.getDiscount() / 10f;
                String sale = format.format(discount);
                holder.sale.setText(new SpanTextBuilder().append(sale, new RelativeSizeSpan(2f)).append("折"));
            }
        } else if ("save".equals(type)) {
            float sale = Math.min(model.getSave().floatValue(), model.getMaxSave().floatValue());
            holder.sale.setText(new SpanTextBuilder().append(format.format(sale), new RelativeSizeSpan(2f)).append(currency));
        } else {
            // Other types blank the text, so a recycled row doesn't keep an earlier coupon's
            // value.
            holder.sale.setText("");
        }


        holder.name.setText(model.getName());

        final CouponModel.ScopeModel scope = model.getScope();
        // The scope amount is the minimum order total needed to use the coupon, which the fragment
        // also checks on click.
        holder.limit.setText(String.format("满 %1$s%2$s 可用", currency, format.format(scope.getAmount())));

        final String dateLimit = parent.getContext().getString(R.string.pay_coupon_limit);
        // The expiry string is split on single spaces. Only a value with exactly one space, a date
        // part and a time part, shows the date part. Any other shape hides the row, and the
        // visibility is set both ways because rows are recycled.
        final String[] expire = model.getExpiredAt().split("[ ]");
        if (expire.length == 2) {
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(String.format("%s%s", dateLimit, expire[0]));
        } else {
            holder.date.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not reflected.
     */
    public void setData(List<CouponModel> data) {
        coupons.clear();
        coupons.addAll(data);
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public TextView sale;
        public TextView name;
        public TextView limit;
        public TextView date;

    }
}
