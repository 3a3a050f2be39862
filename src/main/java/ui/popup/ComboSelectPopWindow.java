/*
 * Shows a popup that lists pay points as a single-choice list next to a clickable price row, and
 * hands the user's choice to listeners. The constructor sets the layout and then calls initData,
 * which builds labels, numbers the points, preselects the first and may request the row's price.
 * It then calls initViews, which binds the views and the adapter. payPoints and pointList hold the
 * same point objects, whose id and selected flags are changed in place. selectedPoint records the
 * clicked plan and is null when no plan or the price row is chosen, and that null check decides
 * whether buy pays or asks for the dialog. CbgHomeFragment's static index and prizeTitle feed the
 * initial list state.
 */
package ui.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.StringCallback;
import app.data.BaseData2;
import app.data.ResponseParser;
import app.goods.adapter.PayPointAdapter;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;
import com.velviria.cangbaoge.ui.CbgHomeFragment;
import com.velviria.cangbaoge.widget.BasePopWindow;

import sdk.AppSdk;
import analytics.AnalyticsUtil;
import util.GongQingEventTracker;
import util.CbgApi;

import net.sydalor.HttpResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 套餐选择PopWindow
 */
public class ComboSelectPopWindow extends BasePopWindow implements View.OnClickListener {

    public List<String> labels;
    public String[] optionLabels;
    //list
    public RecyclerView optionList;
    public PayPointAdapter adapter;
    public List<ShengPinPayPoint> pointList;
    public ImageView closeButton;
    public Button buyButton;
    public TextView priceTextView;
    public String priceText;
    public List<ShengPinPayPoint> payPoints;
    public ShengPinPayPoint selectedPoint;
    public Activity activity;
    public int goodsType;
    public int price;
    public RelativeLayout gongqingLayout;

    /**
     * Both listeners must be set before the buy button is pressed, since either may be called
     * depending on selectedPoint.
     */
    public OnGoToPayListener mOnGoToPayListener;
    public OnGoToShowShiWuDialogListener mOnGoToShowShiWuDialogListener;

    public interface OnGoToPayListener {
        void goToPay(ShengPinPayPoint shengPinPayPoint);
    }


    public interface OnGoToShowShiWuDialogListener {
        void goToShowDialog();
    }

    public ComboSelectPopWindow(Activity context, List<ShengPinPayPoint> payPoints, int goodsType) {
        super(context);
        activity = context;
        this.payPoints = payPoints;
        this.goodsType = goodsType;
        setContentView(context, R.layout.cbg_buy_garletec_select_popwindow);
        initData();
        initViews();
    }

    public final void initData() {
        // Each label is the days plus the price; for example, expire_day 30 and pay_price "9.9"
        // give "30天 (9.9元)".
        optionLabels = new String[payPoints.size()];
        for (int i = 0; i < payPoints.size(); i++) {
            ShengPinPayPoint buyShengPinGoodsBean = payPoints.get(i);
            int expire_day = buyShengPinGoodsBean.getExpire_day();
            String pay_price = buyShengPinGoodsBean.getPay_price();
            String expire_day1 = expire_day + "天";
            String price = " (" + pay_price + "元)";
            optionLabels[i] = expire_day1 + price;
        }
        pointList = new ArrayList<>();
        for (int i = 0; i < payPoints.size(); i++) {
            ShengPinPayPoint shengPinPayPoint = payPoints.get(i);
            // id is set to the list index because onItemClick selects points by comparing id with
            // the adapter position.
            shengPinPayPoint.setId(i);
            // Only the first point starts selected in the model, while the adapter's highlighted
            // row is set separately in initViews.
            if (i == 0) {
                shengPinPayPoint.setSelected(true);
            } else {
                shengPinPayPoint.setSelected(false);
            }
            pointList.add(shengPinPayPoint);
        }
        // Arrays.asList gives a fixed-size list backed by optionLabels, so labels cannot grow or
        // shrink.
        labels = Arrays.asList(optionLabels);

        if (AppSdk.getInstance(activity).getIsShowGongQingDaoJiaBtn()) {
            CbgApi.getInstance(activity).getGoodShengPinShiWuPrice(goodsType, new StringCallback() {
                @Override
                public void onCacheSuccess(HttpResult<String> response) {
                    super.onCacheSuccess(response);
                    onSuccess(response);
                }

                @Override
                public void onError(HttpResult<String> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(HttpResult<String> response) {
                    final BaseData2 baseData = ResponseParser.convert(response.body());
                    if (baseData.isSuccess()) {
                        try {
                            JSONObject jsData = new JSONObject(baseData.getContent());
                            JSONObject jsonObject = jsData.getJSONObject("data");
                            // optInt yields 0 when "price" is missing or not numeric.
                            price = jsonObject.optInt("price");
                            // initData runs before initViews assigns priceTextView, so a response
                            // delivered before then only stores price and leaves the text unset.
                            if (priceTextView != null) {
                                String gongQingText = activity.getResources().getString(R.string.cbg_garletec_shengpin_shiwu_gongqing);
                                priceText = gongQingText + " (" + price + "元)";
                                priceTextView.setText(priceText);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public final void initViews() {
        closeButton = getContentView().findViewById(R.id.cbg_garletec_close_btn);
        closeButton.setOnClickListener(this);
        priceTextView = getContentView().findViewById(R.id.cbg_shengpin_shiwu_price_tv);
        priceTextView.setOnClickListener(this);
        if (priceText != null && !priceText.equals("")) {
            priceTextView.setText(priceText);
        } else {
            priceTextView.setText("");
        }
        buyButton = getContentView().findViewById(R.id.cbg_garletec_buy_btn);
        buyButton.setOnClickListener(this);
        LayoutInflater.from(activity);
        gongqingLayout = getContentView().findViewById(R.id.gongqingdaojia_layout_1);
        // The price layout needs both the server flag and a nonzero goodsType, and the isGm check
        // at the end of this method can still hide it.
        if (AppSdk.getInstance(activity).getIsShowGongQingDaoJiaBtn() && goodsType != 0) {
            gongqingLayout.setVisibility(View.VISIBLE);
        } else {
            gongqingLayout.setVisibility(View.GONE);
        }
        optionList = getContentView().findViewById(R.id.cbg_garletec_choose_rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        optionList.setLayoutManager(layoutManager);
        adapter = new PayPointAdapter(activity);
        optionList.setAdapter(adapter);

        // CbgHomeFragment.index must lie within pointList, or get throws
        // IndexOutOfBoundsException.
        if (!TextUtils.isEmpty(CbgHomeFragment.prizeTitle)) {
            pointList.get(CbgHomeFragment.index).setPrizeTitle(CbgHomeFragment.prizeTitle);
        }


        adapter.setClickData(pointList);
        adapter.setOnItemClickListener(new PayPointAdapter.PayPointItemClickListener<ShengPinPayPoint>() {
            @Override
            public void onItemClick(View view, int position, ShengPinPayPoint data) {

                // The flag is rewritten for every point; because ids run 0 to n-1, exactly the
                // point at the clicked position ends up selected.
                for (ShengPinPayPoint shengPinPayPoint : payPoints) {
                    shengPinPayPoint.isSelected = shengPinPayPoint.id == position;
                }
                // Only positions 0, 1 and 2 send analytics events, while later positions still
                // update the selection.
                if (position == 0) {
                    AnalyticsUtil.onEvent(activity, "藏宝阁_卡_30天：v1024_cbg_card_detail_30");
                    GongQingEventTracker.fuwuYeClickEvent(activity, "30天");
                } else if (position == 1) {
                    AnalyticsUtil.onEvent(activity, "藏宝阁_卡_90天：v1024_cbg_card_detail_90");
                    GongQingEventTracker.fuwuYeClickEvent(activity, "90天");
                } else if (position == 2) {
                    AnalyticsUtil.onEvent(activity, "藏宝阁_卡_90天：v1024_cbg_card_detail_365");
                    GongQingEventTracker.fuwuYeClickEvent(activity, "365天");
                }
                // Choosing a plan restores the price row's normal colour and background, undoing
                // the pressed look set when the row was clicked.
                selectedPoint = payPoints.get(position);
                priceTextView.setTextColor(activity.getResources().getColor(R.color.cbg_buy_garletec_tv_bg_normal));
                priceTextView.setBackgroundResource(R.drawable.cbg_garletec_choose_bg_normal);
                // Padding is reapplied after setBackgroundResource because a new background
                // drawable can replace the view's padding.
                priceTextView.setPadding(20, 10, 20, 10);
            }
        });
        // The adapter's highlighted row comes from the static index, independently of the selected
        // flags set in initData.
        adapter.setSeleted(CbgHomeFragment.index);
        // VIP
        RelativeLayout rl_vip = getContentView().findViewById(R.id.rl_vip);
        // The VIP row appears only for users who are not VIP and do not have it hidden; the join
        // and ask links differ only in the second gotoVip argument.
        if (!AppSdk.getInstance(activity).isVip() && !AppSdk.getInstance(activity).isHideVip()) {
            rl_vip.setVisibility(View.VISIBLE);
            getContentView().findViewById(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsUtil.onEvent(activity, "藏宝阁_卡_VIP：v1024_cbg_card_detail_vip");
                    AppSdk.getInstance(activity).getCangBaoGeClick().gotoVip(activity, "1");
                }
            });
            getContentView().findViewById(R.id.tv_ask).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppSdk.getInstance(activity).getCangBaoGeClick().gotoVip(activity, "");
                }
            });
        } else {
            rl_vip.setVisibility(View.GONE);
        }
        // isGm overrides the earlier visibility choice for the price layout.
        if (AppSdk.getInstance(activity.getApplicationContext()).isGm()) {
            gongqingLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close only records the event, and the window is then dismissed by the shared dismiss
        // call below.
        if (id == R.id.cbg_garletec_close_btn) {//关闭
            GongQingEventTracker.fuwuYeClickEvent(activity, "关闭");
        } else if (id == R.id.cbg_garletec_buy_btn) {//购买
            AnalyticsUtil.onEvent(activity, "藏宝阁_卡_恭请：v1024_cbg_card_detail_gongqing2");
            GongQingEventTracker.fuwuYeClickEvent(activity, "立即恭请");
            // selectedPoint is null both before any plan is clicked and after the price row is
            // clicked. For example, opening the window and pressing buy at once calls
            // goToShowDialog, not goToPay.
            if (selectedPoint != null) {
                mOnGoToPayListener.goToPay(selectedPoint);
            } else {
                mOnGoToShowShiWuDialogListener.goToShowDialog();
            }
        } else {
            if (id == R.id.cbg_shengpin_shiwu_price_tv) {
                //恭请到家
                GongQingEventTracker.fuwuYeClickEvent(activity, "恭请到家");
                // Choosing the price row clears every point's selection, rebuilds pointList from
                // payPoints and resets selectedPoint, so a later buy goes to goToShowDialog.
                pointList.clear();
                for (int i = 0; i < payPoints.size(); i++) {
                    ShengPinPayPoint shengPinPayPoint = payPoints.get(i);
                    shengPinPayPoint.setId(i);
                    shengPinPayPoint.setSelected(false);
                    pointList.add(shengPinPayPoint);
                }
                adapter.setClickData(pointList);
                adapter.notifyData();
                selectedPoint = null;
                // The pressed colours mark the price row as the current choice until a plan is
                // picked again.
                priceTextView.setTextColor(activity.getResources().getColor(R.color.oms_mmc_white));
                priceTextView.setBackgroundResource(R.drawable.cbg_garletec_choose_bg_pressed);
                priceTextView.setPadding(20, 10, 20, 10);
            }
            // Only the close and buy buttons dismiss the window
            return;
        }
        dismiss();
    }

    public void setGoToPayListener(OnGoToPayListener onGoToPayListener) {
        mOnGoToPayListener = onGoToPayListener;
    }

    public void setOnGoToShowShiWuDialogListener(OnGoToShowShiWuDialogListener onGoToShowShiWuDialogListener) {
        mOnGoToShowShiWuDialogListener = onGoToShowShiWuDialogListener;
    }

    public void setDefaultClick(int id) {
    }

}
