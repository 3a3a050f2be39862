/*
 * Binds one date-selection result item into a list row. It fills the date block and shows the
 * month, avoidance and rating sections according to the ZeriType flags. It also reads the item's
 * collected state from ZeriCollectDataManager and wires one click listener that tells the row,
 * collect button and marry button apart by identity. A row click opens ZeriDetailActivity or
 * HuangliActivity, the collect button inserts or deletes a collection, and the marry button
 * forwards the item to MarrySubmitListener.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.huangli.R;
import com.velviria.huangli.activity.HuangliActivity;
import com.velviria.huangli.activity.ZeriDetailActivity;
import com.velviria.huangli.bean.ResultData;
import com.velviria.huangli.bean.ZeriType;
import com.velviria.huangli.customview.ZeriItemDateView;
import com.velviria.huangli.database.ZeriCollectDataManager;

import java.util.List;

public class ZeriResultItemRenderer {
    
    public ZeriType zeriType;
    public Context context;
    /**
     * In delete mode the collect button hands the row to CollectionDeleteListener instead of
     * collecting, and the marry button is hidden.
     */
    public boolean deleteMode;
    public MarrySubmitListener callback;
    
    /**
     * Range forwarded to ZeriDetailActivity as ext_data_2 and ext_data_3; it is read only when a
     * row is clicked and stays 0 until setDateInfo is called.
     */
    public long startTime;
    public long endTime;
    
    public interface MarrySubmitListener {
        void submitMarryData(ResultData.Item item);
    }
    
    public interface CollectionDeleteListener {
        void delCollection(int position);
    }
    
    public ZeriResultItemRenderer(Context context, ZeriType zeriType) {
        // The shorter constructors default deleteMode to false and callback to null.
        this(context, zeriType, false, null);
    }
    
    public ZeriResultItemRenderer(Context context, ZeriType zeriType, MarrySubmitListener callback) {
        this(context, zeriType, false, callback);
    }
    
    public ZeriResultItemRenderer(Context context, ZeriType zeriType, boolean deleteMode) {
        this(context, zeriType, deleteMode, null);
    }
    
    public ZeriResultItemRenderer(Context context, ZeriType zeriType, boolean deleteMode, MarrySubmitListener callback) {
        this.context = context;
        this.zeriType = zeriType;
        this.deleteMode = deleteMode;
        this.callback = callback;
    }
    
    public void setDateInfo(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
    
    public void updateItemView(final View itemView, final int position, final ResultData.Item item, final CollectionDeleteListener listener, final boolean needAddEventResult) {
        ZeriItemDateView itemDayText = itemView.findViewById(R.id.alc_zeri_result_item_day_text);
        TextView huibi = itemView.findViewById(R.id.alc_zeri_result_item_huibi); // 回避
        TextView huibiDesc = itemView.findViewById(R.id.alc_zeri_result_item_huibi_desc);
        TextView aboutMonth = itemView.findViewById(R.id.alc_zeri_result_item_about_month); // 与月相关
        TextView aboutMonthDesc = itemView.findViewById(R.id.alc_zeri_result_item_about_month_desc);
        TextView ji = itemView.findViewById(R.id.alc_zeri_result_item_ji);
        TextView jiDesc = itemView.findViewById(R.id.alc_zeri_result_item_ji_desc);
        final Button btnCommit = itemView.findViewById(R.id.almanac_zeri_item_commit); // 收藏
        final Button btnMarryask = itemView.findViewById(R.id.almanac_zeri_item_marryask); // 提交结婚
        btnMarryask.setText(MarryAskUtil.getTitle(context));
        final View bottomLine = itemView.findViewById(R.id.bottom_line); // 底部线
        // The marry button shows only outside delete mode, when MarryAskUtil reports it open, and
        // for a double (婚配) type; its visibility also gates the marry callback on clicks.
        if (!deleteMode && MarryAskUtil.isOpen(context) && zeriType.isDouble) {
            btnMarryask.setVisibility(View.VISIBLE);
        } else {
            btnMarryask.setVisibility(View.GONE);
        }
        
        // 初始化都不显示，再根据内容显示
        hideViews((View) huibi.getParent(), (View) aboutMonth.getParent(), (View) ji.getParent());
        
        // The sections were hidden first because this loop only ever makes them VISIBLE, so a row
        // bound earlier for another item would otherwise keep stale sections showing.
        List<ResultData.Ext> details = item.detail;
        if (details != null) {
            for (int i = 0; i < details.size(); i++) {
                ResultData.Ext ext = details.get(i);
                // Entries without a title are skipped; for 宜 types the title alone routes an
                // entry, and one containing 月 goes to the month section even if it also mentions
                // 回避.
                if (TextUtils.isEmpty(ext.title)) {
                    continue;
                }
                
                if (zeriType.isYi && ext.title.contains("月")) {
                    // When several entries match the same section, the last one's title wins.
                    aboutMonth.setText(ext.title); // 与**月相关
                    if (!TextUtils.isEmpty(ext.description)) {
                        aboutMonthDesc.setText(ext.description);
                    }
                    ((View) aboutMonth.getParent()).setVisibility(View.VISIBLE);
                } else if (zeriType.isYi && (ext.title.contains("回避") || ext.title.contains("迴避"))) {
                    huibi.setText(ext.title);
                    if (!TextUtils.isEmpty(ext.description)) {
                        huibiDesc.setText(ext.description);
                    }
                    ((View) huibi.getParent()).setVisibility(View.VISIBLE);
                }
            }
        }
        
        // 吉的描述
        if (zeriType.isYi) {
            String jiString;
            int score = item.score;
            // Score bands: 30 and above is 上吉, 10 to 29 is 中吉, and anything lower, including
            // negatives, is 平吉; for example, 25 gives 中吉.
            if (score >= 30) {
                jiString = "上吉";
            } else if (score >= 10) {
                jiString = "中吉";
            } else {
                jiString = "平吉";
            }
            ji.setText(jiString);
            SpannableString ss = new SpannableString(getString(R.string.alc_almanac_zeri_item_score_desc, jiString));
            // Colors from character 4 to the end, so the formatted string is expected to have a
            // four-character fixed prefix; a shorter string would make setSpan throw.
            ss.setSpan(new ForegroundColorSpan(0xffBB353E), 4, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            jiDesc.setText(ss);
            ((View) ji.getParent()).setVisibility(View.VISIBLE);
        }
        
        // 是否显示底部线
        if (needAddEventResult || zeriType.isYi) {
            // The divider shows when the collect button will be shown (needAddEventResult) or when
            // the rating section is.
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }
        
        final boolean isYi = zeriType.isYi;
        final boolean isDouble = zeriType.isDouble; // 是否是双择【婚配】
        // Stamps the current type onto the item itself, so the item passed to ZeriDetailActivity
        // and to ZeriCollectDataManager carries it.
        item.zeriType = zeriType;
        
        // 1 when the week text contains 六 or 日, else 0; an empty week counts as a weekday.
        int isWeekend = !TextUtils.isEmpty(item.week) && (item.week.contains("六") || item.week.contains("日")) ? 1 : 0;
        String day = item.day;
        String nongli = item.solar;
        String date = getDayText(item);
        String avg = item.lunar;
        String xingqi = item.week;
        String zhiShengxiao = item.noAnaimal;
        String jiazi = item.jia_zi;
        String xingshen = getString(R.string.alc_zeri_xingshen, item.xing_chen);
        String jianshen = getString(R.string.alc_zeri_jianchu, item.jian_chu);
        String xiushen = getString(R.string.alc_zeri_xingxiu, item.xing_xiu);
        // The type label falls back to name when shownName is empty.
        itemDayText.setData(day, nongli, date, avg, xingqi, zhiShengxiao, jiazi, xingshen, jianshen, isWeekend, needAddEventResult, xiushen,
                zeriType.isYi,
                !TextUtils.isEmpty(zeriType.shownName) ? zeriType.shownName : zeriType.name);
        
        // 是否已收藏
        boolean isExists = false;
        // Collected means some stored item matching this one has the same 宜/忌 flag; stored items
        // without a type throw on selectedType.isYi, and the catch ignores them.
        List<ResultData.Item> selectItem = ZeriCollectDataManager.getInstance(context).select(item);
        if (selectItem != null && selectItem.size() > 0) {
            for (ResultData.Item selected : selectItem) {
                ZeriType selectedType = selected.zeriType;
                try {
                    if (isYi == selectedType.isYi) {
                        isExists = true;
                    }
                } catch (Exception e) {
                    // 收藏数据可能没有类型，忽略
                }
            }
        }
        // Fixed at bind time: the listener below keeps this value, so it changes only when the row
        // is bound again.
        final boolean collected = isExists;
        // Label priority: delete mode first, then already collected, else the collect prompt.
        btnCommit.setText(deleteMode ? R.string.alc_zeri_result_del : (collected ? R.string.alc_zeri_result_collect_already : R.string.alc_almanac_zeri_item_collect_ok));
        
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row click also forwards the item to the marry callback when that button is
                // visible, before any screen opens.
                if (v == itemView) {
                    if (btnMarryask.getVisibility() == View.VISIBLE && callback != null) {
                        callback.submitMarryData(item);
                    }
                    
                    if (zeriType.isYi) {// 宜
                        // A 宜 type without isZeri opens no screen on a row click.
                        if (zeriType.isZeri) {
                            Intent i = new Intent(context, ZeriDetailActivity.class);
                            Bundle data = new Bundle();
                            data.putSerializable("ext_data_1", item);
                            // SINGLE_TOP reuses the detail activity if it is already on top
                            // instead of stacking another.
                            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            i.putExtras(data);
                            i.putExtra("ext_data_2", startTime);
                            i.putExtra("ext_data_3", endTime);
                            context.startActivity(i);
                            MiscUtils.addTongji(context, "zeri_list_item_yi_click");
                        }
                    } else {// 忌
                        MiscUtils.addTongji(context, "zeri_list_item_ji_click");
                        Intent intent = new Intent(context, HuangliActivity.class);
                        // 忌 items open HuangliActivity for the item's day through its timestamp.
                        intent.putExtra("ext_data", item.timeStamp);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                    }
                } else if (v == btnCommit) {
                    // 是否收藏
                    if(deleteMode){
                        // Removal itself is left to the listener, which receives the row position;
                        // the toast shows even when no listener is set.
                        if(listener != null) listener.delCollection(position);
                        Toast.makeText(context, R.string.alc_zeri_collect_del_success_text, Toast.LENGTH_SHORT).show();
                    }else if(!collected){
                        // New collections are stored with the current type, and the listener is
                        // then also given the position through delCollection.
                        ZeriCollectDataManager.getInstance(context).insert(item, zeriType);
                        if (zeriType.isYi) {
                            MiscUtils.addTongji(context, "zeri_list_join_collect_click");
                        } else {
                            MiscUtils.addTongji(context, "zeri_list_join_collect_ji_click");
                        }
                        
                        if(listener != null) listener.delCollection(position);
                        
                        Toast.makeText(context, R.string.alc_zeri_result_collect_success_text, Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(context, R.string.alc_zeri_result_collect_success_text_already, Toast.LENGTH_SHORT).show();
            
        }
                } else if (v == btnMarryask) {
                    if (btnMarryask.getVisibility() == View.VISIBLE && callback != null) {
                        callback.submitMarryData(item);
                    }
                }
            }
        };
        
        btnCommit.setOnClickListener(l);
        
        btnMarryask.setOnClickListener(l);
        
        // Without needAddEventResult the collect button is hidden, so only the row and marry
        // clicks remain reachable.
        if (!needAddEventResult) {
            btnCommit.setVisibility(View.GONE);
        }
        itemView.setOnClickListener(l);
    }
    
    public final void hideViews(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
        }
    }
    
    public final String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }
    
    public final String getDayText(ResultData.Item item) {
        long time = item.timeStamp;
        // offsetDays is only consulted when the timestamp is not today: 0 reads 明天, a positive
        // count such as 3 reads 3天后, and negatives give an empty string.
        long offsetDay = CalendarDateUtils.offsetDays(time);
        if (CalendarDateUtils.isSameDay(time)) {
            return "今天";
        }
        if (offsetDay == 0) {
            return "明天";
        }
        if (offsetDay > 0) {
            return offsetDay + "天后";
        }
        return "";
    }
    
}
