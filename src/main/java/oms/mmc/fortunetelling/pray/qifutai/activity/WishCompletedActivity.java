/*
 * Shows one finished wish. On creation it fills the views from the local database record and from
 * a counts JSON string cached in preferences, then asks the server for the same two pieces of
 * data. Each reply refreshes its own views, and the counts reply is cached again under the same
 * key. After onStart, a delayed task reads how many lines the wish text takes and passes that to
 * the handler. The handler clamps the text to two lines, or hides the arrow when the text is
 * short. Each arrow tap then switches between the full height and two lines.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import base.BaseActivity;

import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.pray.qifutai.dao.CompleteWish;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.modul.WishCount;
import oms.mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

import app.model.ApiResult;

/**
 * 愿望完成
 */

public class WishCompletedActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Taken from the "wishId" extra. At 0 (no extra) initView skips the local lookups, but
     * initData still sends both requests with id 0.
     */
    private int wishId = 0;
    private final int wishType = 1;
    private String userId;
    private TextView contentTv;
    private ImageView arrowView;
    private TextView godTv;
    private TextView totalDaysTv;
    private TextView continueDaysTv;
    private TextView flowerTv;
    private TextView fruitTv;
    private TextView incenseTv;
    private TextView tipTv;
    private TextView awardTv;
    private TextView heartTv;
    private ImageView godIv;
    private TextView dateTv;
    /**
     * While true, the next arrow tap shows every line. It starts true because long content is
     * clamped to two lines as soon as it has been measured.
     */
    private boolean expanded = true;
    private String wishContent;
    private SimpleDateFormat dateFormat;
    private RequestApi wishApi = RequestApi.getInstance();
    /**
     * Line count of the content as laid out. It is measured in onStart's delayed task and used as
     * the expanded height.
     */
    private int lineCount;

    /**
     * Only message 1 is handled. It is sent once lineCount and wishContent have been captured, so
     * the layout step always sees both.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                layoutContentLines(lineCount);
            }
        }
    };

    @Override
    public void setupTitle(TextView titleTv) {
        titleTv.setText(R.string.qifu_xuyuan_text12);
    }

    @Override
    public void setupBackButton(Button backBtn) {
        super.setupBackButton(backBtn);
    }

    private void initData() {
        // The two requests carry tags 0 and 1 so one callback class can tell the replies apart.
        // They touch separate views, so they may arrive in either order.
        wishApi.RequestOneWish(wishId, new WishLoadCallback(0));
        wishApi.RequestWishCount(wishId, userId, new WishLoadCallback(1));
    }

    private void initView() {
        setContentView(R.layout.qifu_activity_my_wish_finished);

        contentTv = findViewById(R.id.qifu_wish_content);
        arrowView = findViewById(R.id.qifu_wish_arrow);
        arrowView.setOnClickListener(this);
        godTv = findViewById(R.id.qifu_wish_godTv);
        totalDaysTv = findViewById(R.id.qifu_wish_total_days);
        continueDaysTv = findViewById(R.id.qifu_wish_continue_days);
        flowerTv = findViewById(R.id.qifu_wish_flower);
        fruitTv = findViewById(R.id.qifu_wish_fruit);
        incenseTv = findViewById(R.id.qifu_wish_xiang);
        tipTv = findViewById(R.id.qifu_wish_tip);
        awardTv = findViewById(R.id.qifu_wish_adward);
        heartTv = findViewById(R.id.qifu_wish_xinde);
        godIv = findViewById(R.id.qifu_wish_godIv);
        dateTv = findViewById(R.id.qifu_wish_date);

        // Local data is drawn first so the screen is filled before the network replies, which then
        // overwrite it.
        if (wishId != 0) {
            CompleteWish wish = QifuDaoUtil.queryCompleteWishById(wishId);
            fillCompleteWishViews(wish);
            // The key is the prefix plus the id, for example wish 42 gives "qifu_wish_data42".
            // WishLoadCallback writes to the same key, so this reads the last server reply.
            String wishData = (String) PreferenceUtils.get(this, "qifu_wish_data" + wishId, "");
            fillWishCountViews(wishData);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qifu_wish_arrow) {
            toggleExpanded();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        wishId = intent.getIntExtra("wishId", 0);
        userId = intent.getStringExtra("userId");
        // The date pattern comes from resources and the locale is fixed, so both dates print the
        // same way whatever the device language.
        dateFormat = new SimpleDateFormat(getString(R.string.qifu_date_format), Locale.CHINA);
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The 100 ms delay gives the TextView time to lay out first; TextView.getLineCount returns
        // 0 before layout. The text is captured here so later setText calls put back the same
        // string.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lineCount = contentTv.getLineCount();
                wishContent = contentTv.getText().toString();
                handler.sendEmptyMessage(1);
            }
        }, 100);
    }


    /**
     * 根据行数进行展示设置
     */
    private void layoutContentLines(int lineCount) {
        // For example, 5 measured lines clamp to 2 and keep the arrow for expanding. With 2 or
        // fewer lines the arrow is hidden and the text is left as it is.
        if (lineCount > 2) {
            contentTv.setLines(2);
            contentTv.setText(wishContent);
        } else {
            arrowView.setVisibility(View.INVISIBLE);
        }
    }

    private void fillWishCountViews(String wishData) {
        try {
            if (StringUtils.isEmpty(wishData)) {
                return;
            }
            // Any parse failure is caught below, so the count views keep their earlier values.
            WishCount wishCount = JsonUtil.getInstance().jsonToBean(WishCount.class, wishData);
            if (wishCount == null) {
                return;
            }
            // Both day counts share one format resource, and the five offering counts share
            // another.
            totalDaysTv.setText(getString(R.string.qifu_wish_text16, wishCount.getTotal_days()));
            continueDaysTv.setText(getString(R.string.qifu_wish_text16, wishCount.getContinue_days()));
            flowerTv.setText(getString(R.string.qifu_wish_text17, wishCount.getFlower()));
            fruitTv.setText(getString(R.string.qifu_wish_text17, wishCount.getFruit()));
            incenseTv.setText(getString(R.string.qifu_wish_text17, wishCount.getBurn()));
            tipTv.setText(getString(R.string.qifu_wish_text17, wishCount.getTip()));
            awardTv.setText(getString(R.string.qifu_wish_text17, wishCount.getAdward()));
            heartTv.setText(wishCount.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillCompleteWishViews(CompleteWish wish) {
        if (wish == null) {
            return;
        }
        try {
            // If no god record exists, god.getName throws inside the try. The content text is
            // already set by then, but the god line, image and dates are not.
            God god = QifuDaoUtil.queryGodById(wish.getGodid());
            contentTv.setText(wish.getContent());
            godTv.setText(getString(R.string.qifu_wish_text13, god.getName(), wish.getTotal_days()));
            ImageDisplayHelper.getInstance().displayImage(this, god.getUrl(), godIv, R.drawable.qifu_qingxian);
            // Stored times are in seconds. The long literal makes the multiply run in long
            // arithmetic before Date takes milliseconds.
            String createDate = dateFormat.format(new Date(wish.getCreate_time() * 1000L));
            String completeDate = dateFormat.format(new Date(wish.getComplete_time() * 1000L));
            dateTv.setText(getString(R.string.qifu_wish_text14, createDate, completeDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleExpanded() {
        if (expanded) {
            // Expands to the measured line count and turns the arrow up. The other branch clamps
            // back to two lines and turns it down.
            contentTv.setLines(lineCount);
            contentTv.setText(wishContent);
            arrowView.setImageResource(R.drawable.qifu_xinyuan_arrow_up);
        } else {
            contentTv.setLines(2);
            contentTv.setText(wishContent);
            arrowView.setImageResource(R.drawable.qifu_xinyuan_arrow_down);
        }
        expanded = !expanded;
    }

    /**
     * Handles both server replies. The type passed in picks the branch: 0 is the wish record, 1 is
     * the counts.
     */
    private class WishLoadCallback extends StringCallbackAdapter {

        private int type;

        WishLoadCallback(int type) {
            this.type = type;
        }

        @Override
        public void onSuccess(String content) {
            // A reply that is not a success is ignored, so the locally loaded values stay on
            // screen.
            ApiResult result = JsonConverter.convertData(content);
            if (result.isSuccess()) {
                if (type == 0) {
                    CompleteWish completeWish = JsonUtil.getInstance().jsonToBean(CompleteWish.class, result.getContent());
                    if (completeWish != null) {
                        fillCompleteWishViews(completeWish);
                    }
                } else if (type == 1) {
                    fillWishCountViews(result.getContent());
                    // Caches the raw counts JSON after showing it, so the next time this wish
                    // opens, initView can show the counts without waiting for the network.
                    PreferenceUtils.put(getActivity(), "qifu_wish_data" + wishId, result.getContent());
                }
            }
        }
    }
}
