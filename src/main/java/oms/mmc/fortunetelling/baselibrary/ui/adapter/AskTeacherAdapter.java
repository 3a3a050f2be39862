/*
 * Binds master-list entries to list rows, each showing avatar, answer count, years of experience
 * in Chinese numerals, price, name, title and up to three tags. The adapter base calls convert
 * once per visible row and recycled rows are rebound, so every branch sets visibility explicitly.
 * A tap on a row optionally logs eventId with the nickname, then opens an answer page for that
 * entry's answer id under the adapter's channel. Any exception while binding hides the row instead
 * of crashing the list.
 */
package oms.mmc.fortunetelling.baselibrary.ui.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import image.ImageLoader2;

import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.bean.MasterListBean;
import oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt;

import app.offering.ApiConstants;
import analytics.AnalyticsUtil;

/**
 * Rows are typed by the nested list-bean class. The view ids used below must exist in the layout
 * passed as layoutResId.
 */
public class AskTeacherAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MasterListBean.DataBean.ListBean, BaseViewHolder> {
    public Activity activity;
    /**
     * Default channel, kept unless the constructor receives a non-empty one.
     */
    public String channel = "lingji_ljms-az-sy";
    /**
     * When empty, row taps skip the analytics call and only open the page.
     */
    public String eventId = "";

    public AskTeacherAdapter(Activity activity, int layoutResId, String channel, String eventId) {
        super(layoutResId);
        this.activity = activity;
        // An empty string keeps the default channel. A null channel throws here, because isEmpty
        // is called on it directly.
        if (!channel.isEmpty()) {
            this.channel = channel;
        }
        this.eventId=eventId;
    }

    @Override
    public void convert(BaseViewHolder helper, MasterListBean.DataBean.ListBean item) {
        try {
            // Reset before binding: a recycled row may have been set to GONE by an earlier failed
            // bind in the catch below.
            helper.itemView.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadUrlImage(activity, item.getAvatar(), ((ImageView) helper.getView(R.id.masterImg)), R.drawable.ysf_image_placeholder_fail);
            TextView masterQueryNum = helper.getView(R.id.masterQueryNum);
            masterQueryNum.setText("已回答" + item.getAnswers() + "次");

            // The currency sign sits at index 0, which is the only character the size span below
            // covers.
            SpannableStringBuilder spanStr = new SpannableStringBuilder("￥" + item.getAsk_money());
            TextView masterExperience = helper.getView(R.id.masterExperience);
            // Years arrive as a digit string, e.g. "12" is rendered as 十二.
            masterExperience.setText("从业" + toChineseNumeral(item.getYear()) + "年");
            // Span [0,1) shrinks only the currency sign to the pixel size from dp2pxExt(10f).
            // EXCLUSIVE_INCLUSIVE means text inserted right after that character would also take
            // the small size.
            spanStr.setSpan(new AbsoluteSizeSpan(SuperChangeExtKt.dp2pxExt(10f)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            TextView masterValue = helper.getView(R.id.masterValue);
            masterValue.setText(spanStr);

            ((TextView) helper.getView(R.id.masterTitle)).setText(item.getNickname());
            ((TextView) helper.getView(R.id.masterTitleTwo)).setText("【" + item.getJob_title() + "】");
            // The lambda captures this row's item, so rebinding a recycled view replaces the
            // listener with one for the new item.
            helper.itemView.setOnClickListener(view -> {
                if (!eventId.isEmpty()){
                    AnalyticsUtil.onEvent(activity, eventId, item.getNickname());
                }
                ApiConstants.openUrlChangeChannel(activity, ApiConstants.BASE_YQW_URL + "/answerIndex?type=3&answer_uid=" + item.getAnswer_id(), channel);
            });

            // The three tag views are shown for as many tags as exist, capped at three. With two
            // tags, for example, the third view goes GONE. A null list leaves the tag views
            // untouched.
            if (item.getTags() != null) {
                if (item.getTags().size() > 2) {
                    helper.getView(R.id.masterGuide).setVisibility(View.VISIBLE);
                    helper.getView(R.id.masterDesc).setVisibility(View.VISIBLE);
                    helper.getView(R.id.masterDescThree).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.masterGuide)).setText(item.getTags().get(0));
                    ((TextView) helper.getView(R.id.masterDesc)).setText(item.getTags().get(1));
                    ((TextView) helper.getView(R.id.masterDescThree)).setText(item.getTags().get(2));
                } else if (item.getTags().size() > 1) {
                    helper.getView(R.id.masterGuide).setVisibility(View.VISIBLE);
                    helper.getView(R.id.masterDesc).setVisibility(View.VISIBLE);
                    helper.getView(R.id.masterDescThree).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.masterGuide)).setText(item.getTags().get(0));
                    ((TextView) helper.getView(R.id.masterDesc)).setText(item.getTags().get(1));
                } else if (item.getTags().size() > 0) {
                    helper.getView(R.id.masterGuide).setVisibility(View.VISIBLE);
                    helper.getView(R.id.masterDesc).setVisibility(View.GONE);
                    helper.getView(R.id.masterDescThree).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.masterGuide)).setText(item.getTags().get(0));
                } else {
                    helper.getView(R.id.masterGuide).setVisibility(View.GONE);
                    helper.getView(R.id.masterDesc).setVisibility(View.GONE);
                    helper.getView(R.id.masterDescThree).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Hiding the row keeps a bad entry, such as one with a null year string, from showing
            // half-filled views.
            e.printStackTrace();
            helper.itemView.setVisibility(View.GONE);
        }
    }
    /**
     * Builds the numeral one character at a time, appending the digit's character and, for
     * two-character input, inserting 十 after the first digit. Traces: "25" gives 二 then 十五, so
     * 二十五. "20" gives 二 then, for the 0, 十, so 二十. "7" gives 七. Characters outside 0–9 match no
     * case and are dropped. A null argument throws, which convert catches.
     */
    public final String toChineseNumeral(String num) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < num.length(); i++) {
            switch (String.valueOf(num.charAt(i))) {
                case "0":
                    // A zero only contributes the tens marker after a leading non-1 digit. In "10"
                    // the buffer already holds 十, so nothing is added.
                    if (sb.length() == 1 && num.length() == 2 && !String.valueOf(sb.charAt(0)).equals("十")) {
                        sb.append("十");
                    }
                    break;
                case "1":
                    // A leading 1 in a two-digit value is written as 十 alone, so "11" becomes 十
                    // then 一, giving 十一.
                    if (sb.length() == 0 && num.length() == 2) {
                        sb.append("十");
                    } else {
                        // The 十 check keeps a second 十 from being added when the first digit was
                        // already written as 十.
                        if (sb.length() == 1 && num.length() == 2 && !String.valueOf(sb.charAt(0)).equals("十")) {
                            sb.append("十");
                        }
                        sb.append("一");
                    }
                    break;
                case "2":
                    if (sb.length() == 1 && num.length() == 2 && !String.valueOf(sb.charAt(0)).equals("十")) {
                        sb.append("十");
                    }
                    sb.append("二");
                    break;
                case "3":
                    if (sb.length() == 1 && num.length() == 2 && !String.valueOf(sb.charAt(0)).equals("十")) {
                        sb.append("十");
                    }
                    sb.append("三");
                    break;
                case "4":
                    if (sb.length() == 1 && num.length() == 2 && !String.valueOf(sb.charAt(0)).equals("十")) {
                        sb.append("十");
                    }
                    sb.append("四");
                    break;
                case "5":
                    if (sb.length() == 1 && num.length() == 2 && !String.valueOf(sb.charAt(0)).equals("十")) {
                        sb.append("十");
                    }
                    sb.append("五");
                    break;
                case "6":
                    if (sb.length() == 1 && num.length() == 2 && !String.valueOf(sb.charAt(0)).equals("十")) {
                        sb.append("十");
                    }
                    sb.append("六");
                    break;
                case "7":
                    if (sb.length() == 1 && num.length() == 2 && !String.valueOf(sb.charAt(0)).equals("十")) {
                        sb.append("十");
                    }
                    sb.append("七");
                    break;
                case "8":
                    if (sb.length() == 1 && num.length() == 2 && !String.valueOf(sb.charAt(0)).equals("十")) {
                        sb.append("十");
                    }
                    sb.append("八");
                    break;
                case "9":
                    if (sb.length() == 1 && num.length() == 2 && !String.valueOf(sb.charAt(0)).equals("十")) {
                        sb.append("十");
                    }
                    sb.append("九");
                    break;
            }
        }
        return sb.toString();

    }

    /**
     * Each static helper reads a public field of the given adapter.
     */
    public static String getEventId(AskTeacherAdapter askTeacherAdapter) {
        return askTeacherAdapter.eventId;
    }

    public static Activity getActivity(AskTeacherAdapter askTeacherAdapter) {
        return askTeacherAdapter.activity;
    }

    public static String getChannel(AskTeacherAdapter askTeacherAdapter) {
        return askTeacherAdapter.channel;
    }
}
