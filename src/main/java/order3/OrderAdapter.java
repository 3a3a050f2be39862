/*
 * Binds one order to each list row. It loads the order picture into the icon with rounded corners
 * and shows the product text, then the order number, price and purchase time, each prefixed with
 * its label string. The purchase time is shown as given for v3 orders and is otherwise converted
 * from a seconds timestamp.
 */
package order3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import ui.adapter.ViewHolder2;

import java.text.SimpleDateFormat;

import image.ImageLoader2;
import oms.mmc.fortunetelling.baselibrary.adapter.BaseListAdapter;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.bean.GetOrderEntity;

/**
 * 订单列表适配器
 */
public class OrderAdapter extends BaseListAdapter<GetOrderEntity.DataEntity> {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    public Context context4;

    public OrderAdapter(Context context, int layoutid) {
        super(context, layoutid);
        this.context4 = context;
    }

    @Override
    public void convert(ViewHolder2 viewHolder, GetOrderEntity.DataEntity item) {

        Context mContext = (Context) context4;

        ImageView img = (ImageView) viewHolder.getView(R.id.lingji_order_item_icon);
        // The image loader needs an Activity, so the adapter must be built with an Activity
        // context. Any other Context throws ClassCastException here, outside the try block.
        ImageLoader2.getInstance().loadUrlImageToCorner((Activity) mContext, item.getPic(), img, R.drawable.lingji_default_icon);
        String productcontent = item.getProductcontent();
        if (!TextUtils.isEmpty(productcontent)) {
            // Replaces every occurrence of one character with another in the product text, while
            // null or empty text passes through unchanged.
            productcontent = productcontent.replace("薇", "微");
        }
        viewHolder.setText(R.id.lingji_order_item_service_name, productcontent);
        // Any exception in the three text fields below is swallowed, and the fields after the
        // failing one are left unset for this row.
        try {
            //订单号
            viewHolder.setText(R.id.lingji_order_item_orderid, context.getString(R.string.lingji_order_orderid) + item.getOrdersn());
            //订单价格
            viewHolder.setText(R.id.lingji_order_item_price, context.getString(R.string.lingji_order_price) + item.getPrice());
            //订单时间。
            if (item.isV3Order()) {
                viewHolder.setText(R.id.lingji_order_item_buytime, context.getString(R.string.lingji_order_date) + item.getOrdertime());
            } else {
                // Non-v3 order times are seconds since the epoch, and multiplying by 1000 gives
                // milliseconds, so "60" becomes 60000. A non-numeric value throws
                // NumberFormatException, which is caught below.
                String orderTime = DateUtil.getTimeString(context, Long.parseLong(item.getOrdertime()) * 1000);
                viewHolder.setText(R.id.lingji_order_item_buytime, context.getString(R.string.lingji_order_date) + orderTime);
            }

        } catch (Exception e) {
        }
    }
}
