/*
 * Binds each MyLampModel to a lamp row: the wish text, the name, an optional offering count, a
 * status line chosen from the whole days left until end_time, and a lit or greyed lamp. Rows with
 * zero or more days left load the lamp image, start the two back-light animations that the
 * constructor loaded, and run seven floating particles. Expired rows show a grey placeholder and
 * hide those layers. Tapping the row opens SelreTorDetailActivity. A separate button is set up
 * only for one app id with a logged-in user, and it hands a ConsecrateData built from the row to
 * the configured click handler.
 */
package oms.mmc.liba_md.adapter;

import app.event.EventLogger;
import app.fortune.pay.FortunePayFragment;
import app.guide.FloatingDotParticle;
import app.guide.ImageSprite;
import almanac.ClickListener;
import image.ImageLoader2;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.liba_md.MdConfig;
import oms.mmc.liba_md.R;
import oms.mmc.liba_md.activity.SelreTorDetailActivity;
import oms.mmc.liba_md.model.ConsecrateData;
import oms.mmc.liba_md.model.MyLampModel;
import oms.mmc.liba_md.view.ShapeFlowView;

import app.login.facade.LoginManager2;

public class MyLampAdapter extends BaseQuickAdapter<MyLampModel, BaseViewHolder> {

    /**
     * Used for string and colour lookups, image loading and starting activities; the static
     * getActivity reads it from inside the anonymous click listener.
     */
    public Activity activity;
    /**
     * Same list the adapter was built with.
     */
    public List<MyLampModel> lamps;

    /**
     * Loaded once by loadAnimations in the constructor and started on the back-light views of
     * every lit row, so they must be set before the first bind.
     */
    public Animation backLightAnim1;
    public Animation backLightAnim2;

    public MyLampAdapter(Activity activity, List<MyLampModel> data) {
        super(R.layout.qfmd_my_lamp_item, data);
        this.activity = activity;
        this.lamps = data;
        loadAnimations();
    }

    @Override
    public void convert(BaseViewHolder helper, MyLampModel item) {
        helper.setText(R.id.qfmdMyLampItemYuanZhu, activity.getString(R.string.md_yuanzhu) + item.getWish_bless());
        // end_time is a Unix time in seconds; scaled to milliseconds and minus now, it gives the
        // time left in ms. A non-numeric value makes parseLong throw, and nothing in convert
        // catches that.
        long endTimestamp = Long.parseLong(item.getEnd_time()) * 1000L - System.currentTimeMillis();
        // Integer division truncates toward zero, so anything from just under one day past the end
        // to just under one day ahead yields 0. For example, 10.5 days ahead gives 10, and 1.5
        // days past gives -1.
        long endDays = endTimestamp / 1000 / 60 / 60 / 24;
        String lampName = item.getLamp_name();
        String lampImage = item.getImage();
        // Hidden first because rows are recycled; it is shown again only when offering_fude is
        // non-empty and not "0".
        helper.getView(R.id.vTvLampFuNum).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getOffering_fude()) && !"0".equals(item.getOffering_fude())) {
            helper.getView(R.id.vTvLampFuNum).setVisibility(View.VISIBLE);
            helper.setText(R.id.vTvLampFuNum, mContext.getString(R.string.lj_md_format_gf_qft_fd, item.getAdvise_offering(), item.getOffering_fude()));
        }
        helper.setText(R.id.qfmdMyLampItemLampName, lampName);
        ImageView lampView = helper.getView(R.id.qfmdMyLampItemLampView);
        ImageView backLight1 = helper.getView(R.id.qfmdMyLampBackLight1);
        ImageView backLight2 = helper.getView(R.id.qfmdMyLampBackLight2);
        ImageView lampXin = helper.getView(R.id.qfmdMyLampXin);
        ImageView frontLight = helper.getView(R.id.qfmdMyLampFrontLight);
        // More than 7 whole days left, e.g. endDays 10.
        if (endDays > 7) {
            String tip = activity.getString(R.string.qfmd_my_lamp_item_tip2, Long.valueOf(endDays));
            int color1 = activity.getResources().getColor(R.color.my_lamp_item_status1);
            int color2 = mContext.getResources().getColor(R.color.my_lamp_item_text);
            SpannableString styledText = new SpannableString(tip);
            // Colours the tip in three spans: the first two characters and the last character use
            // the text colour, and everything between uses the status colour. For a 10-character
            // tip, indices 0-1 and 9 get color2 and indices 2-8 get color1.
            styledText.setSpan(new ForegroundColorSpan(color2), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(color1), 2, tip.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(color2), tip.length() - 1, tip.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.qfmdMyLampItemLampStatus, styledText);
        } else if (endDays > 0) {
            String tip = activity.getString(R.string.qfmd_my_lamp_item_tip3, Long.valueOf(endDays));
            helper.setText(R.id.qfmdMyLampItemLampStatus, tip);
            helper.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));
        } else if (endDays == 0) {
            helper.setText(R.id.qfmdMyLampItemLampStatus, activity.getString(R.string.qfmd_my_lamp_item_tip5));
            helper.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));
        } else {
            helper.setText(R.id.qfmdMyLampItemLampStatus, activity.getString(R.string.qfmd_my_lamp_item_tip4));
            helper.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));
        }
        ShapeFlowView lampLightView = helper.getView(R.id.qfmdMyLampLiZi);
        // A lamp counts as lit through endDays 0, so the same-day case still animates.
        if (endDays >= 0) {
            ImageLoader2.getInstance().loadUrlImage(activity, lampImage, lampView, R.drawable.qifu_lamp_default);
            backLight1.startAnimation(backLightAnim1);
            backLight2.startAnimation(backLightAnim2);
            backLight1.setVisibility(View.VISIBLE);
            backLight2.setVisibility(View.VISIBLE);
            lampXin.setVisibility(View.VISIBLE);
            frontLight.setVisibility(View.VISIBLE);
            // Seven particles, each given a random first argument in [0, 13), replace the view's
            // sprites on every bind before it is started.
            List<ImageSprite> props = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                props.add(i, new FloatingDotParticle(Math.random() * 13, 0.5f, lampLightView));
            }
            lampLightView.setShapeEntity(props);
            lampLightView.start();
            lampLightView.setVisibility(View.VISIBLE);
        } else {
            // Passes an empty URL together with the grey drawable as the placeholder.
            ImageLoader2.getInstance().loadUrlImage(activity, "", lampView, R.drawable.qifu_lamp_hui_default);
            backLight1.setVisibility(View.GONE);
            backLight2.setVisibility(View.GONE);
            lampLightView.setVisibility(View.GONE);
            lampXin.setVisibility(View.GONE);
            frontLight.setVisibility(View.GONE);
        }

        // Set again on each bind so the listener captures the item now bound to this holder.
        helper.getView(R.id.ly_item).setOnClickListener(v -> openLampDetail(item, v));
        // Any exception from the app id or login checks, such as a null app id, is printed and
        // skipped, so the god-name text below is still set.
        try {
            if (MdConfig.getInstance().getAppid().equals(FortunePayFragment.APP_ID) && LoginManager2.getMsgHandler().isLogin()) {
                helper.setGone(R.id.qfmdMyLampItemGongfeng, true);
                helper.getView(R.id.qfmdMyLampItemGongfeng).setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        EventLogger.onEvent("\u660e\u706f_\u706f_\u70b9\u706f_\u4f9b\u5949\u5230\u7948\u798f\u53f0\uff1aV1014_mingdeng_gongfeng_click");
                        EventLogger.onEvent("\u6211\u7684\u660e\u706f_\u524d\u5f80\u7948\u798f\u53f0\uff1av1052_wodemingdeng_qidutai");
                        // Copies the row fields the handler needs into a fresh ConsecrateData at
                        // click time.
                        ConsecrateData data = new ConsecrateData();
                        data.setListId(item.getList_id());
                        data.setEnd_time(item.getEnd_time());
                        data.setLampId(item.getLamp_id());
                        data.setLampName(item.getLamp_name());
                        data.setLampImage(item.getImage());
                        data.set_limit_offering(item.getIs_limit_offering());
                        data.setFudeNum(item.getOffering_fude());
                        data.setLimit_offering_data(item.getLimit_offering_data());
                        // Without a registered click handler the tap only logs the two events.
                        if (MdConfig.getInstance().getMdClickHandler() != null) {
                            MdConfig.getInstance().getMdClickHandler().clickNewGongFeng(getActivity(MyLampAdapter.this), data);
                        }
                    }
                });
            } else {
                helper.setGone(R.id.qfmdMyLampItemGongfeng, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared explicitly when there is no god name, so a recycled row does not keep an earlier
        // item's text.
        if (TextUtils.isEmpty(item.getGod_name())) {
            helper.setText(R.id.qfmdMyLampItemdaxian, "");
        } else {
            helper.setText(R.id.qfmdMyLampItemdaxian, "供奉神像：" + item.getGod_name());

        }
    }

    private void openLampDetail(MyLampModel model, View view) {
        EventLogger.onEvent(mContext, "\u660e\u706f_\u706f_\u70b9\u706f_\u6dfb\u52a0\u706f\u6cb9\uff1av1024_mingdeng_tianjiadengyou");
        // A null model only logs the event.
        if (model != null) {
            SelreTorDetailActivity.Companion.startActivity(activity, model.getLamp_id(), model.getList_id(),model.getUser_id());
        }
    }

    public static Activity getActivity(MyLampAdapter parent) {
        return parent.activity;
    }

    /**
     * Called from the constructor; both animations use the adapter's activity as context.
     */
    public final void loadAnimations() {
        //背光动画
        backLightAnim1 = AnimationUtils.loadAnimation(activity, R.anim.qfmd_zhuguang_back2);
        backLightAnim2 = AnimationUtils.loadAnimation(activity, R.anim.qfmd_zhuguang_back4);
    }

}
