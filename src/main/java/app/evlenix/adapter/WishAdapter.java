/*
 * Binds a wish row: the creation time formatted by DateUtil, the content text, and the user name
 * inside the name label. An empty content clears its text, so recycled rows show nothing stale.
 */
package app.evlenix.adapter;

import android.content.Context;
import android.text.TextUtils;

import oms.mmc.fortunetelling.baselibrary.adapter.BaseListAdapter;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.pray.qifutai.dao.Wish;
import oms.mmc.lingji.plug.R;
import ui.adapter.ViewHolder2;

public class WishAdapter extends BaseListAdapter<Wish> {

    public Context wishContext;

    public WishAdapter(Context context,
                       int layoutIds) {
        super(context, layoutIds);
        wishContext = context;
    }


    @Override
    public void convert(ViewHolder2 viewHolder2, Wish item) {
        viewHolder2.setText(R.id.qifu_backwish_time_itemtv,
                DateUtil.getStringDate(wishContext, item.getCreate_time()));

        String content = item.getContent();
        String name = item.getUserName();
        if (!TextUtils.isEmpty(content)) {
            viewHolder2.setText(R.id.qifu_backwish_content_itemtv, content);
        } else {
            viewHolder2.setText(R.id.qifu_backwish_content_itemtv, "");
        }

        if (!TextUtils.isEmpty(name)) {
            viewHolder2.setText(R.id.qifu_backwish_name_itemtv, wishContext.getString(R.string.qifu_wish_name_tip, name));
        } else {
            // An empty or null name still shows the label template, formatted with an empty
            // string, rather than clearing the text.
            viewHolder2.setText(R.id.qifu_backwish_name_itemtv, wishContext.getString(R.string.qifu_wish_name_tip, ""));
        }
    }

}
