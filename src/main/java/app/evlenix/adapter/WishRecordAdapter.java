/*
 * Binds a wish progress record that can carry up to four entries, each a content slot paired with
 * a type code. All four sections are hidden first. Then each non-null content is routed by its
 * type to one section, which is shown. Any exception while binding is printed, and the row stays
 * partly bound.
 */
package app.evlenix.adapter;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oms.mmc.fortunetelling.baselibrary.adapter.BaseListAdapter;
import oms.mmc.fortunetelling.pray.qifutai.modul.WishPrayProgressData;
import oms.mmc.lingji.plug.R;
import ui.adapter.ViewHolder2;

/**
 * 心得列表适配器
 */
public class WishRecordAdapter extends BaseListAdapter<WishPrayProgressData> {


    /**
     * The pattern comes from a string resource with the Chinese locale and formats each record's
     * creation time.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat(context.getString(R.string.qifu_date_format_xinde_record), Locale.CHINA);

    public WishRecordAdapter(Context context, int layoutIds) {
        super(context, layoutIds);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder2 colder2, WishPrayProgressData item) {
        try {
            // Hiding all four sections first resets a recycled row, so a section appears only if
            // this item has content of that type.
            colder2.setVisible(R.id.qifu_record_gongping_layout, false);
            colder2.setVisible(R.id.qifu_record_xinde_layout, false);
            colder2.setVisible(R.id.qifu_record_wishcontent_layout, false);
            colder2.setVisible(R.id.qifu_record_rewords_layout, false);

            long wishTime = item.getCreate_time();
            // create_time is in seconds; multiplying by 1000L in long arithmetic gives the
            // milliseconds that Date expects.
            String formatTime = dateFormat.format(new Date(wishTime * 1000L));

            colder2.setText(R.id.qifu_record_xinde_time, formatTime);

            // Slots are checked in order 0 to 3, and two slots with the same type write to the
            // same section, so the later one wins. For example, if type0 and type2 are both 1, the
            // xinde section shows content2.
            if (item.getContent0() != null) {
                bindRecordRow(colder2, item.getType0(), item, item.getContent0());
            }
            if (item.getContent1() != null) {
                bindRecordRow(colder2, item.getType1(), item, item.getContent1());
            }
            if (item.getContent2() != null) {
                bindRecordRow(colder2, item.getType2(), item, item.getContent2());
            }
            if (item.getContent3() != null) {
                bindRecordRow(colder2, item.getType3(), item, item.getContent3());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void bindRecordRow(ViewHolder2 viewHolder2, int type, WishPrayProgressData item, String content) {
        // Types 0 to 3 each select one section, which gets the text and is made visible; any other
        // type leaves every section as it was.
        if (type == 0) {
            viewHolder2.setText(R.id.qifu_record_gongping_tv, content);
            viewHolder2.setVisible(R.id.qifu_record_gongping_layout, true);
        } else if (type == 1) {
            viewHolder2.setText(R.id.qifu_record_xinde_tv, content);
            viewHolder2.setVisible(R.id.qifu_record_xinde_layout, true);
        } else if (type == 2) {
            viewHolder2.setText(R.id.qifu_record_wishcontent_tv, content);
            viewHolder2.setVisible(R.id.qifu_record_wishcontent_layout, true);
        } else if (type == 3) {
            viewHolder2.setText(R.id.qifu_record_rewords_tv, content);
            viewHolder2.setVisible(R.id.qifu_record_rewords_layout, true);
        }
    }

}
