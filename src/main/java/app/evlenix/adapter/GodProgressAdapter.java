/*
 * Binds each of the user's god prayer records to a progress row. The row shows the start date, day
 * counts, a progress bar, hearts, a wish button and a lotus image whose stage comes from
 * getLotusDrawable. The god is looked up by id through QifuDaoUtil to load its image. Three click
 * listeners capture the item. The lotus opens a dialog with the same lotus and total days. The god
 * image starts MainActivity with action type 9 and finishes the hosting activity. The wish button
 * either opens MyWishActivity or calls back into the WishListFragment. The constructor casts the
 * context, so the adapter must be built with a QifuProgressActivity.
 */
package app.evlenix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.mywish.WishListFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oms.mmc.fortunetelling.baselibrary.adapter.BaseListAdapter;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.MyWishActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.QifuProgressActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import oms.mmc.lingji.plug.R;
import ui.adapter.ViewHolder2;

public class GodProgressAdapter extends BaseListAdapter<UserGod> {


    /**
     * The pattern comes from a string resource with the Chinese locale; convert uses it to format
     * each record's creation time.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat(context.getString(R.string.qifu_date_format), Locale.CHINA);

    public QifuProgressActivity activity;
    public WishListFragment wishCallback;

    public GodProgressAdapter(Context context, int layoutIds, WishListFragment wishCallback) {
        super(context, layoutIds);
        this.context = context;
        // Throws ClassCastException for any other context type; the activity reference is later
        // used to load god images, start screens and finish itself.
        activity = (QifuProgressActivity) context;
        this.wishCallback = wishCallback;
    }


    @Override
    public void convert(ViewHolder2 viewHolder2, final UserGod item) {
        try {
            // continue_days only feeds the "need days" label, while total_days drives the progress
            // bar, its label and the lotus stage.
            final int prayDays = item.getContinue_days();
            final int totalDays = item.getTotal_days();

            // create_time is in seconds; the cast to long happens before multiplying by 1000, so
            // the millisecond value is computed in long arithmetic.
            String beginDate = dateFormat.format(new Date((long) item.getCreate_time() * 1000));
            String needDays = context.getString(R.string.qifu_need_day_pray_finish, prayDays);
            final String totalDays_text = context.getString(R.string.qifu_wish_text5, totalDays);

            God god = QifuDaoUtil.queryGodById(item.getGodid());

            // An is_init of 0 selects the view-wish text and the MyWishActivity route; any other
            // value selects the make-wish text and the fragment callback.
            boolean hasWished = (item.getIs_init() == 0);

            // If the god lookup returns null, the NullPointerException is caught below and the
            // remaining fields of this row are left unbound.
            ImageDisplayHelper.getInstance().displayGodImage(activity, god.getUrl(),
                    (ImageView) viewHolder2.getView(R.id.qifu_item_image),
                    QifutaiConstants.getGodRid(context, god.getId()), null);
            viewHolder2.setText(R.id.qifu_item_text1, beginDate);
            viewHolder2.setText(R.id.qifu_item_text4, totalDays_text);
            viewHolder2.setText(R.id.qifu_item_text3, needDays);
            viewHolder2.setProgress(R.id.qifu_progress, totalDays);
            viewHolder2.setText(R.id.qifu_wish_layout, activity
                    .getString(hasWished ? R.string.qifu_go_backwish_text
                            : R.string.qifu_go_makewish_text));
            viewHolder2.setText(R.id.qifu_item_hreats, "" + item.getHearts());

            //1.获取最后一次祈福的时间
            long lastPrayTime = item.getUpdate_time();
            // update_time is also in seconds; the date string from it is compared with today's
            // date through getTwoDay.
            String lastPrayDate = DateUtil.dateToStr(new Date(lastPrayTime * 1000L));
            // getTwoDay's string result is parsed into the day gap used for the lotus stage; a
            // non-numeric result throws and lands in the catch below.
            final int num2 = Integer.valueOf(DateUtil.getTwoDay(DateUtil.getYYYYMMDate(), lastPrayDate));
            // 根据最后一次祈福的时间和当天的比较，如果相等则显示done
            if (DateUtil.isToday(lastPrayDate)) {
                // The done marker shows only when the last prayer date is today, regardless of the
                // day gap.
                viewHolder2.setVisible(R.id.qifu_lotus_done, true);
            } else {
                viewHolder2.setVisible(R.id.qifu_lotus_done, false);
            }

            // Final copies let the anonymous click listeners capture these values as they were at
            // bind time.
            final String lastPrayDateFinal = lastPrayDate;
            viewHolder2.setOnClickListener(R.id.qifu_lotus_image, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    final BaseAnimDialog dialog = new BaseAnimDialog(context,
                            R.style.qifu_xian_dialog);
                    dialog.setContentView(R.layout.lingji_qifu_lotus_dialog);
                    // The dialog repeats the row's total day count and lotus image, built from the
                    // same three inputs.
                    String t1 = "" + totalDays;
                    TextView tv1 = dialog
                            .findViewById(R.id.lingji_qifutai_lotus_tv1);
                    Button btn = dialog
                            .findViewById(R.id.lingji_qifutai_lotus_btn);
                    ImageView img = dialog.findViewById(R.id.lingji_qifutai_lotus_iv);
                    tv1.setText(t1);
                    img.setImageResource(getLotusDrawable(totalDays, num2, lastPrayDateFinal));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button only closes the dialog.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });

            viewHolder2.setOnClickListener(R.id.qifu_item_image, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The god id travels in a Bundle under DATA_KEY, with action type 9 telling
                    // MainActivity what to do with it. The progress screen is then finished so it
                    // is removed from the back stack.
                    bundle.putInt("godid", item.getGodid());
                    intent.setClass(context, MainActivity.class);
                    intent.putExtra("ACTIONTYPE_KEY", 9);
                    intent.putExtra("DATA_KEY", bundle);
                    activity.startActivity(intent);
                    activity.finish();
                }
            });

            // 是否请愿
            final boolean hasWishedFinal = hasWished;
            viewHolder2.setOnClickListener(R.id.qifu_wish_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The branch was fixed when the row was bound, so a change to is_init shows
                    // only after the list rebinds.
                    if (hasWishedFinal) {
                        EventUtils.onEvent("我的祈福_查看愿望：v1024_myqifu_chakanyuanwang");
                        Intent intent = new Intent(context, MyWishActivity.class);
                        intent.putExtra("userGodId", item.getId());
                        context.startActivity(intent);
                    } else {
                        wishCallback.gotoMakeWish(item.getGodid(), item.getId());
                        EventUtils.onEvent("我的祈福_前往许愿：v1024_myqifu_xuyuan_enter");
                    }
                }
            });

            // Same inputs as the dialog's image, so the row and the dialog always show the same
            // lotus stage.
            viewHolder2.setImageResource(R.id.qifu_lotus_image, getLotusDrawable(totalDays, num2, lastPrayDate));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取莲花资源
     * @param totalDays           总天数
     * @param todayFulfillDays    距上次祈福的天数
     * @param lastFulfillDateTime 上次祈福日期
     * @return 莲花资源
     */
    public final int getLotusDrawable(int totalDays, int todayFulfillDays, String lastFulfillDateTime) {
        // Below 49 total days, the stage depends only on totalDays: 1–6 gives lotus_1, 7–9 gives
        // lotus_2, 10–13 gives lotus_3, then seven-day bands up to 42–48 for lotus_8. Zero or
        // negative totals give lotus_0.
        int drawable = 0;
        // From 49 days on, the day gap picks the image: prayed today or a gap of up to 3 gives
        // lotus_9, 4–6 gives lotus_10, and more gives lotus_11. For example, totalDays 50 and gap
        // 5 gives lotus_10. These branches cover every int, so 0 is never returned here.
        if (totalDays >= 49) {
            if (DateUtil.isToday(lastFulfillDateTime)) {
                drawable = R.drawable.lingji_qifutai_lotus_9;
            } else if (todayFulfillDays <= 3) {
                drawable = R.drawable.lingji_qifutai_lotus_9;
            } else if (todayFulfillDays > 3 && todayFulfillDays <= 6) {
                drawable = R.drawable.lingji_qifutai_lotus_10;
            } else if (todayFulfillDays > 6) {
                drawable = R.drawable.lingji_qifutai_lotus_11;
            }
        } else if (totalDays >= 1 && totalDays < 7) {
            drawable = R.drawable.lingji_qifutai_lotus_1;
        } else if (totalDays >= 7 && totalDays < 10) {
            drawable = R.drawable.lingji_qifutai_lotus_2;
        } else if (totalDays >= 10 && totalDays < 14) {
            drawable = R.drawable.lingji_qifutai_lotus_3;
        } else if (totalDays >= 14 && totalDays < 21) {
            drawable = R.drawable.lingji_qifutai_lotus_4;
        } else if (totalDays >= 21 && totalDays < 28) {
            drawable = R.drawable.lingji_qifutai_lotus_5;
        } else if (totalDays >= 28 && totalDays < 35) {
            drawable = R.drawable.lingji_qifutai_lotus_6;
        } else if (totalDays >= 35 && totalDays < 42) {
            drawable = R.drawable.lingji_qifutai_lotus_7;
        } else if (totalDays >= 42 && totalDays < 49) {
            drawable = R.drawable.lingji_qifutai_lotus_8;
        } else {
            drawable = R.drawable.lingji_qifutai_lotus_0;
        }
        return drawable;
    }

}
