/*
 * Binds one completed wish to a list row: the content text, the user name set into a formatted
 * name label, and the completion time rendered by DateUtil. Empty fields are written as blank text
 * rather than skipped, so a recycled row never keeps the previous item's values.
 */
package app.evlenix.adapter;

import android.content.Context;
import android.text.TextUtils;

import oms.mmc.fortunetelling.baselibrary.adapter.BaseListAdapter;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.pray.qifutai.dao.CompleteWish;
import oms.mmc.lingji.plug.R;
import ui.adapter.ViewHolder2;

public class CompleteWishAdapter extends BaseListAdapter<CompleteWish> {


    public CompleteWishAdapter(Context context,
                               int layoutIds) {
        super(context, layoutIds);
        // Keeps the context on the shared field, because convert reads the name-label string
        // resource through it on every bind.
        this.context = context;
    }


    @Override
    public void convert(ViewHolder2 viewHolder2, CompleteWish item) {

        String content = item.getContent();
        if (!TextUtils.isEmpty(content)) {
            viewHolder2.setText(R.id.qifu_endwish_content_itemtv, item.getContent());
        } else {
            viewHolder2.setText(R.id.qifu_endwish_content_itemtv, "");
        }

        if (!TextUtils.isEmpty(item.getUserName())) {
            viewHolder2.setText(R.id.qifu_endwish_name_itemtv, context.getString(R.string.qifu_wish_name_tip, item.getUserName()));
        } else {
            viewHolder2.setText(R.id.qifu_endwish_name_itemtv, "");
        }

        viewHolder2.setText(R.id.qifu_endwish_time_itemtv,
                DateUtil.getStringDate(context, item.getComplete_time()));
    }

}
