/*
 * Shows one category of offerings as a list whose rows each hold up to three offering ids, opens a
 * detail dialog when an item is tapped, and records a purchase locally once the server accepts it.
 * initView reads the category from the fragment arguments. initData then picks a row layout and
 * adapter, and setData fills idGrid, the row-by-column id table that both the adapter and onClick
 * read. The detail dialog's confirm button carries a GongPingBuyListener, whose callback calls
 * addGongPing or showScoreTipsDialog and resets buyEnabled.
 */
package app.mywish;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.login.facade.LoginManager2;
import app.evlenix.adapter.GongPingAdapter;
import app.evlenix.adapter.GongPingTypedAdapter;
import fragment.BasePageFragment;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.pray.qifutai.activity.QifuMallActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * 所有供品分类LitView Fragment
 */
public class GongPingFragment extends BasePageFragment implements View.OnClickListener {
    /**
     * Created on first use and reused for every offering; the buy callback and the score tips
     * dialog also dismiss it.
     */
    public Dialog detailDialog;
    public Dialog scoreTipsDialog;
    public QifuMallActivity mallActivity;
    public ListView gongPingList;
    public GongPingAdapter gongPingAdapter;
    public String userId;
    public TextView tipView;
    public Handler handler = new Handler();
    /**
     * Guard against overlapping purchases: GongPingBuyListener clears it before a request, and
     * GongPingBuyCallback.onFinish sets it again.
     */
    public boolean buyEnabled = true;
    /**
     * 分类id
     */
    public int type = 1;

    /**
     * ListView 每一个item的ImageView按顺序对应的数据
     */
    public Integer[][] idGrid;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qifu_mall_fragment, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView and initData run 100 ms after the activity is created, in that order, because
        // initData needs mallActivity, gongPingList and type, which initView sets.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initView();
                initData();
            }
        }, 100);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initData() {
        GongPingAdapter adapter;
        TalvavanUserInFo msgHandler = LoginManager2.getMsgHandler().getUserInFo();
        if (msgHandler != null) {
            userId = LoginManager2.getMsgHandler().getUserId();

        }
        // Categories 1, 3, 5, 7 and 9 have their own row layouts, and any other type falls back to
        // the item_2 layout. Only category 3 uses a typed adapter. It gets the number of
        // subclass-2 offerings, which equals the number of full rows buildIdGrid puts first for
        // that category.
        if (type == 1) {
            adapter = new GongPingAdapter(mallActivity, R.layout.lingji_qifutai_gongping_listview_item_1, type);
        } else if (type == 3) {
            int count = QifuDaoUtil.queryGongPingBySubclassType2(type, 2).size();
            adapter = new GongPingTypedAdapter(mallActivity, R.layout.lingji_qifutai_gongping_listview_item_3, R.layout.lingji_gongping_listview_item_3_special, type, count);
        } else if (type == 5) {
            adapter = new GongPingAdapter(mallActivity, R.layout.lingji_qifutai_gongping_listview_item_5, type);
        } else if (type == 7) {
            adapter = new GongPingAdapter(mallActivity, R.layout.lingji_qifutai_gongping_listview_item_7, type);
        } else if (type == 9) {
            adapter = new GongPingAdapter(mallActivity, R.layout.lingji_qifutai_gongping_listview_item_9, type);
        } else {
            adapter = new GongPingAdapter(mallActivity, R.layout.lingji_qifutai_gongping_listview_item_2, type);
        }
        gongPingAdapter = adapter;
        // The fragment is the adapter's click listener, and onClick expects each tapped view's tag
        // to hold its row index.
        gongPingAdapter.setClickListener(this);
        gongPingList.setAdapter(gongPingAdapter);
        setData(type);
    }

    public final void initView() {
        mallActivity = (QifuMallActivity) getActivity();
        tipView = (TextView) findViewById(R.id.lingji_qifutai_gongping_text);
        tipView.setVisibility(View.GONE);
        gongPingList = (ListView) findViewById(R.id.lingji_qifutai_gongping_listview);
        Bundle data = getArguments();
        type = data.getInt("type", 1);
    }

    /**
     * Category 7 gets one id per row. Every other category is packed three per row, and the last
     * row is padded with null cells: seven offerings give 7 / 3 = 2 rows plus one for the
     * remainder, and the third row holds one id and two nulls.
     */
    public final Integer[][] buildIdGrid(int type2) {
        if (type2 == 7) {
            List<GongPing> offerings = QifuDaoUtil.queryGongPingByType2(type2);
            Integer[][] integers = new Integer[offerings.size()][1];
            int i = 0;
            for (GongPing offering : offerings) {
                integers[i][0] = offering.getId();
                i++;
            }
            return integers;
        } else {
            List<GongPing> offerings;
            // Category 3 places each subclass-2 offering three times, filling a row of its own,
            // ahead of the subclass-1 offerings. With subclass-2 items A, B and subclass-1 items
            // c, d, e, f, the list becomes A A A B B B c d e f, giving the rows [A,A,A], [B,B,B],
            // [c,d,e] and [f,null,null].
            if (type2 == 3) {
                // 初始化Grid
                List<GongPing> offerings3 = QifuDaoUtil.queryGongPingBySubclassType2(type2, 2);
                List<GongPing> offerings1 = QifuDaoUtil.queryGongPingBySubclassType2(type2, 1);
                offerings = new ArrayList<>();
                // The subclass-1 items are copied before offerings1 is cleared and reused as the
                // result list; without this copy they would be lost.
                List<GongPing> offerings2 = new ArrayList<>(offerings1);
                for (GongPing offering : offerings3) {
                    offerings.add(offering);
                    offerings.add(offering);
                    offerings.add(offering);
                }
                offerings1.clear();
                offerings1.addAll(offerings);
                offerings1.addAll(offerings2);
                offerings = offerings1;
            } else {
                offerings = QifuDaoUtil.queryGongPingByType2(type2);
            }
            int rows = offerings.size() / 3;
            if (offerings.size() % 3 > 0) {
                rows++;
            }
            Integer[][] integers = new Integer[rows][3];
            int rowNum = 0;
            int i = 0;
            for (GongPing offering : offerings) {
                integers[rowNum][i++] = offering.getId();
                if (i == 3) {
                    rowNum++;
                    i = 0;
                }
            }
            return integers;
        }
    }

    public void setData(int type2) {
        type = type2;
        // idGrid is rebuilt before the adapter gets it, so the rows and onClick read the same
        // table.
        idGrid = buildIdGrid(type2);
        List<Integer[]> integers = Arrays.asList(idGrid);
        // 格式化为ListView数据格式
        gongPingAdapter.setData(integers);
    }

    @Override
    public void onClick(View v) {
        // The view id picks the column; a view matching none of the three image ids leaves the id
        // at 0.
        int line = (int) v.getTag();
        int gongPingId = 0;
        if (v.getId() == R.id.lingji_qifutai_gongping_iv1) {
            gongPingId = idGrid[line][0];
        } else if (v.getId() == R.id.lingji_qifutai_gongping_iv2) {
            gongPingId = idGrid[line][1];
        } else if (v.getId() == R.id.lingji_qifutai_gongping_iv3) {
            gongPingId = idGrid[line][2];
        }
        showGongPingDetail(gongPingId);
    }

    /**
     * 展示供品详情的Dialog
     *
     * @param id 供品ID
     */
    public final void showGongPingDetail(int id) {
        GongPing gongPing = QifuDaoUtil.queryGongPingById(id);
        if (detailDialog == null) {
            detailDialog = new Dialog(mallActivity, R.style.qifu_xian_dialog);

        }
        if (gongPing.getType() == 3 && gongPing.getSubclassification() == 2) {// 类型3子类2的供品使用另一个布局
            detailDialog.setContentView(R.layout.lingji_qifutai_gongpingdetail_gao_dialog);
        } else {
            detailDialog.setContentView(R.layout.lingji_qifutai_gongpingdetail_dialog);
        }

        // Views are looked up again after setContentView on every call, because the reused dialog
        // may have just switched layout.
        Button confirmBtn = detailDialog.findViewById(R.id.lingji_qifutai_gongping_confirmBtn);
        TextView textView_name = detailDialog.findViewById(R.id.lingji_qifutai_gongping_nameTv);
        TextView textView_content = detailDialog.findViewById(R.id.lingji_qifutai_gongping_contentTv);
        textView_name.setText(gongPing.getName());
        textView_content.setText(gongPing.getDescription());
        // The label is the redeem text, followed by the score price and its unit in parentheses.
        confirmBtn.setText(getString(R.string.qifu_qingxian_duihuan_text) + "(" + gongPing.getScore() + getString(R.string.qifu_gongping_score) + ")");
        int score = gongPing.getScore();
        // A new listener is attached on each call, so the confirm button buys the offering now
        // shown, at its current score.
        confirmBtn.setOnClickListener(new GongPingBuyListener(this, id, score));
        detailDialog.show();
    }


    /**
     * Called by the buy callback after the server accepts a purchase. The user's stored count
     * grows by the offering's pack size: owning 2 of an offering whose getNums is 3 saves a record
     * with 5. With no stored record the count starts from 0, and if no such offering exists
     * nothing is saved.
     */
    public void addGongPing(int gongpingId) {
        GongPing offering = QifuDaoUtil.queryGongPingById(gongpingId);
        UserGongPing userGongPing = QifuDaoUtil.queryUserGongPingById(gongpingId);
        int nums = 0;
        if (userGongPing != null) {
            nums = userGongPing.getNums();
        }
        if (offering == null) {
            return;
        }
        UserGongPing userGongping = new UserGongPing();
        userGongping.setOfferid(gongpingId);
        userGongping.setNums(nums + offering.getNums());
        QifuDaoUtil.saveUserGongPing(userGongping);
        gongPingAdapter.notifyDataSetChanged();
        MobclickAgent.onEvent(getContext(), "V950_qifu_qifutai_gongping_buy_click", offering.getName());

    }

    public void showScoreTipsDialog() {
        if (scoreTipsDialog == null) {
            scoreTipsDialog = new Dialog(mallActivity, R.style.qifu_xian_dialog);
        }
        // Content and button listeners are set again on every call, so the reused dialog starts
        // from a fresh layout.
        scoreTipsDialog.setContentView(R.layout.qifu_get_score_tips_dialog);
        Button button_cancel = scoreTipsDialog.findViewById(R.id.qifutai_score_cancelBtn);
        Button button_confirm = scoreTipsDialog.findViewById(R.id.qifutai_score_confirmBtn);
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scoreTipsDialog.cancel();
            }
        });
        button_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving for the score page also closes the detail dialog underneath.
                BaseLingJiApplication.getApp().gotoUserScore();
                if (detailDialog != null) {
                    detailDialog.dismiss();
                }
                scoreTipsDialog.dismiss();
            }
        });
        scoreTipsDialog.show();
    }

}
