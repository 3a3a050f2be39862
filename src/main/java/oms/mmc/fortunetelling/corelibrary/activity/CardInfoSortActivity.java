/*
 * Lets the user reorder and hide the cards kept as a JSON list in preferences, then saves the
 * result. init reads the list stored under CARD_LIST_SP and shows it twice. The upper RecyclerView
 * draws cards whose show flag is set; these can be dragged to reorder or swiped away to hide. The
 * lower ListView draws the hidden cards, each with an add button. The drag, swipe and add handlers
 * all change the cardList field, then refresh both adapters and the two section headers. The right
 * button numbers the cards in their current order, writes the list back, broadcasts a user data
 * change and closes the screen.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.BaseActivity;
import app.fortune.pay.BroadcastHelper;
import ui.adapter.ViewHolder;
import ui.adapter.ViewHolder2;
import oms.mmc.fortunetelling.baselibrary.adapter.BaseListAdapter;
import oms.mmc.fortunetelling.baselibrary.adapter.BaseRecyclerAdapter;
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.bean.CardInfoBean;
import ui.recycler.swipe.SwipeDragCallback;
import ui.recycler.swipe.SwipeTouchHelper;

/**
 * 卡片信息排序
 */

public class CardInfoSortActivity extends BaseActivity {

    /**
     * Preference key for the card list JSON; init reads it and the right button writes it.
     */
    public static final String CARD_LIST_SP = "CARD_LIST_SP_3";
    /**
     * Card sign values, compared against CardInfoBean.getSign. QIFUTAI and LQIANCOM are the two
     * signs that the ShieldManager hiding check acts on.
     */
    public static final int ALMANAC = 1;//黄历
    public static final int QIFUTAI = 2;//祈福台
    public static final int XINGZUO = 3;//星座
    public static final int HDXLINGQIAN = 4;//灵签
    public static final int GYLINGQIAN = 5;//供养灵签
    public static final int PINGJIA = 6;//评价
    public static final int SCORE_TASK = 7;//积分
    public static final int RECENT = 8;//最近访问
    public static final int DAILY = 9;//每日
    public static final int YIQIWEN = 10;//一起问
    public static final int LOGIN = 11;//登录
    public static final int ACTIVITY = 12;//活动
    public static final int LQIANCOM = 13;//灵签推荐
    public static final int MINGPAN = 14;//命盘
    public static final int YUNSHINEW = 15;//运势
    public static final int ADVIEW = 16;//广告位
    public static final int HOTASK = 17;//热门
    public static final int HOTQUESTION = 18;//热门问题
    public static final String ACTION_YUNCHENG = "yuncheng";//运程入口
    public static final int CONSULTTEACHER = 19;//老师
    public static final int NICKCESUAN = 20;//测算
    public static final int NICKCPERSONCHART = 21;
    public static final int PLUGINFORTUNE = 22;
    public static final int XINSHOUZHUANQU = 23;
    public static final int TOOLS = 24;
    public static final int QUERY = 25;
    public static final int YUNSHI = 0;
    public static final int MY_ELREVAN = 26;
    public static final int CALRAVIO_RECONNEND = 27;
    public static final int USER_INFO = 28;
    public static final int NEWS_CONTENT = 29;


    public RecyclerView recyclerView;
    public BaseRecyclerAdapter recyclerAdapter;
    public ListView listView;
    public BaseListAdapter listAdapter;

    public TextView addText;
    public TextView noAddText;

    /**
     * The list that the handlers below edit. Its order is the drag order, and each card's isShow
     * flag decides whether the card is drawn in the upper RecyclerView or in the lower ListView.
     */
    public List<CardInfoBean> cardList = new ArrayList<>();

    @Override
    public void setupRightButton(Button btn) {
        super.setupRightButton(btn);
        btn.setVisibility(View.VISIBLE);
        btn.setText(R.string.lingji_wancheng);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Numbers are rewritten from the current order before the list is serialized, so
                // each saved number matches the card's position. For example, a card dragged from
                // index 2 to the top is saved with number 0.
                for (int i = 0; i < cardList.size(); i++) {
                    cardList.get(i).setNumber(i);
                }
                // Saved as JSON under the same key init reads. The broadcast goes out only after
                // the save, and the screen closes last.
                PreferenceUtils.put(getActivity(), CARD_LIST_SP, new Gson().toJson(cardList));
                BroadcastHelper.sendUserDataChangeBroadcast(CardInfoSortActivity.this);
                finish();
            }
        });
    }

    @Override
    public void setupTitle(TextView centerTitle) {
        super.setupTitle(centerTitle);
        centerTitle.setText(R.string.lingji_kapian_paixu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_card_info_activity);
        init();
    }

    /**
     * Must run after setContentView, because every view found below comes from that layout.
     */
    public final void init() {
        // Nothing is stored until the home tab has shown its cards: Gson then gives null, and the
        // lists start empty.
        String stringData = (String) PreferenceUtils.get(getActivity(), CARD_LIST_SP, "");
        cardList = new Gson().fromJson(stringData, new TypeToken<List<CardInfoBean>>() {
        }.getType());
        if (cardList == null) {
            cardList = new ArrayList<>();
        }

        recyclerView = findViewById(R.id.lingji_card_rv);
        listView = findViewById(R.id.listview);
        addText = findViewById(R.id.tv_add);
        noAddText = findViewById(R.id.tv_no_add);

        // Called once the two header views are found and before any adapter exists; it needs only
        // cardList and those headers.
        updateTextVisibility();

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerAdapter = new BaseRecyclerAdapter<CardInfoBean, ViewHolder>() {

            @Override
            public boolean isLoadMoreEnabled() {
                return false;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                CardInfoBean cardInfoBean = getItem(position);
                // Hidden cards still get a row in this view, but the row collapses to GONE instead
                // of being left out.
                if (cardInfoBean.isShow()) {
                    holder.setVisibility(R.id.rl_content, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.rl_content, View.GONE);
                }
                holder.setText(R.id.lingji_card_name_tv, cardInfoBean.getName());
                // Runs after the show check, so it overrides it: while ShieldManager reports
                // hiding, cards with sign 2 or 13 are collapsed even when their show flag is set.
                if (ShieldManager.INSTANCE.isShieldQiFu()) {
                    if (cardInfoBean.getSign() == QIFUTAI || cardInfoBean.getSign() == LQIANCOM) {
                        holder.setVisibility(R.id.rl_content, View.GONE);
                    }
                }

            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lingji_item_card_list, parent, false);
                return new ViewHolder(itemView);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SwipeTouchHelper itemTouchHelper = new SwipeTouchHelper(new SwipeDragCallback.SwipeCallback() {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                if (cardList == null) {
                    return false;
                }

                // Swaps the two cards in cardList and moves the row. The new order lasts only if
                // the right button saves it before the screen closes.
                Collections.swap(cardList, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                recyclerAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                if (cardList == null) {
                    return;
                }

                // A swipe only clears the show flag and doesn't remove the card, so the card stays
                // at its index and shows up in the lower list with an add button.
                cardList.get(viewHolder.getAdapterPosition()).setShow(false);
                recyclerAdapter.notifyDataSetChanged();
                // Both adapters and the headers are refreshed, since one flag change moves a card
                // from one view to the other.
                listAdapter.notifyDataSetChanged();
                updateTextVisibility();
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.loadData(cardList);


        listAdapter = new BaseListAdapter<CardInfoBean>(this, R.layout.lingji_item_card_list) {

            @Override
            public void convert(ViewHolder2 holder, CardInfoBean cardInfoBean) {
                // This is the inverse of the upper view: shown cards collapse here, while hidden
                // cards show their name and an add button.
                if (cardInfoBean.isShow()) {
                    holder.setVisible(R.id.rl_content, false);
                } else {
                    holder.setVisible(R.id.rl_content, true);
                    holder.setVisible(R.id.lingji_card_add, true);
                    holder.setText(R.id.lingji_card_name_tv, cardInfoBean.getName());
                    holder.setOnClickListener(R.id.lingji_card_add, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the row's position in the list view as the index into cardList
                            // to set the card shown again.
                            cardList.get(holder.getPosition()).setShow(true);
                            listAdapter.notifyDataSetChanged();
                            recyclerAdapter.notifyDataSetChanged();
                            updateTextVisibility();
                        }
                    });
                }
                // Applies the same hiding rule as the upper view, last, so shielded cards stay
                // collapsed in both views.
                if (ShieldManager.INSTANCE.isShieldQiFu()) {
                    if (cardInfoBean.getSign() == QIFUTAI || cardInfoBean.getSign() == LQIANCOM) {
                        holder.setVisible(R.id.rl_content, false);
                    }
                }
            }
        };
        listView.setAdapter(listAdapter);
        listAdapter.addData(cardList);
    }

    /**
     * Counts cards by isShow alone, so cards collapsed by ShieldManager are still counted.
     * Example: 5 cards with 3 shown give addNum 3 and noAddNum 2, so both headers are visible;
     * with all 5 shown, tv_no_add is hidden.
     */
    public final void updateTextVisibility() {
        if (cardList == null) {
            return;
        }

        int addNum = 0;
        for (CardInfoBean cardInfoBean : cardList) {
            if (cardInfoBean.isShow()) {
                addNum = addNum + 1;
            }
        }
        int noAddNum = cardList.size() - addNum;
        if (noAddNum == 0) {
            noAddText.setVisibility(View.GONE);
        } else {
            noAddText.setVisibility(View.VISIBLE);
        }
        if (addNum == 0) {
            addText.setVisibility(View.GONE);
        } else {
            addText.setVisibility(View.VISIBLE);
        }
    }

}
