/*
 * Shows the gods the logged-in user has enshrined and lets the user offer a lamp or treasure item
 * to one of them. The item arrives as a serialized GongFengData extra named "data". onCreate
 * finishes at once if the user is not logged in or that extra is missing; otherwise it builds the
 * list and calls getData. Tapping a row checks the item's limit list and that god's matching slot,
 * then toasts, asks for confirmation, or calls offerGod, whose success replaces the list with the
 * server's reply. A limit-offering dialog can open the god list with request code 100, and
 * onActivityResult reloads on that code.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.talvavan.pay.http.JsonParser;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import almanac.ActivityUtils;
import almanac.ClickListener;
import almanac.Logger;

import analytics.AnalyticsUtil;
import app.api.RequestApi;
import app.login.facade.LoginManager2;
import dialog.callback.LoadingSubscriber;
import kotlin.jvm.functions.Function0;
import image.ImageLoader2;
import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;
import base.BaseActivity;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.bean.GongFengBean;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongFengData;
import oms.mmc.fortunetelling.pray.qifutai.dao.Treasure;
import oms.mmc.fortunetelling.pray.qifutai.dialog.ChangeLampDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.ConsecrateDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.LampGFLimitDialog;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuActivityLauncher;
import oms.mmc.lingji.plug.R;

/**
 * 供奉神明列表
 */
public class GongFengListActivity extends BaseActivity {

    /**
     * Set in onCreate only on the logged-in path, so getData and offerGod rely on onCreate having
     * finished the activity otherwise.
     */
    public TalvavanUserInFo userInFo;
    public GongFengAdapter adapter;
    /**
     * The item being offered, read from the "data" extra; its r_type, list_id and limit-offering
     * list drive every click decision.
     */
    public GongFengData gongFengData;

    @Override
    public void initTitle(TextView tTitle) {
        super.initTitle(tTitle);
        tTitle.setText("选择供奉的神明");
    }

    /**
     * onError does nothing here, so a failed load leaves the list as it was with no message; only
     * onSuccess changes the screen.
     */
    public final void getData() {
        RequestApi.getInstance().getGongfengList(userInFo.getUserId(),
                new LoadingSubscriber<GongFengBean>(this) {
                    @Override
                    public void onError(HttpResult<GongFengBean> error) {

                    }

                    @Override
                    public void onSuccess(HttpResult<GongFengBean> bean) {
                        // Stops a late response from touching views or opening dialogs on an
                        // activity that is already closing.
                        if (ActivityUtils.isFinishing(GongFengListActivity.this.getActivity())) {
                            return;
                        }
                        // Any status other than 1, a null content list or an empty one all take
                        // the empty-state branch below.
                        if (bean.body().getStatus() == 1 && bean.body().getContent() != null && bean.body().getContent().size() > 0) {
                            findViewById(R.id.rl_empty).setVisibility(View.GONE);
                            adapter.setNewData(bean.body().getContent());
                            adapter.notifyDataSetChanged();
                            // The limit dialog check runs on every successful load, including
                            // reloads from onActivityResult, so it can appear again after each
                            // return.
                            showLimitOfferingDialog(bean.body().getContent());
                        } else {
                            // With an empty list, hasUnofferedLimitGod finds no match and returns
                            // true whenever limit data exists, so the limit dialog shows together
                            // with the empty view.
                            showLimitOfferingDialog(new ArrayList<>());
                            findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
                            findViewById(R.id.tv_gongfeng).setOnClickListener(new ClickListener() {
                                @Override
                                public void onClicked(View view) {
                                    // The empty-state button opens the "none_qft" module and
                                    // closes this screen.
                                    BaseLingJiApplication.getApp().getPluginService().openModule(GongFengListActivity.this, "none_qft", "");
                                    finish();
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Must run before getData, because both request callbacks call adapter.setNewData and would
     * fail on a null adapter.
     */
    public final void initView() {
        RecyclerView rv = findViewById(R.id.qifutai_gongfeng_list_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GongFengAdapter(R.layout.qifutai_gongfeng_list_item);
        rv.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qifutai_gongfeng_list_activity);

        if (!LoginManager2.getMsgHandler().isLogin()) {
            finish();
        } else {
            userInFo = LoginManager2.getMsgHandler().getUserInFo();
            // Cast from the serialized extra; a missing extra yields null, handled next.
            gongFengData = (GongFengData) getIntent().getSerializableExtra("data");
            if (gongFengData == null) {
                finish();
                return;
            }
            if (Logger.Debug) {
                // serializes the passed data in debug builds only
                String json = JsonParser.toJson(gongFengData);
            }
            initView();
            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one passed to launchGodList in showLimitOfferingDialog, so
        // returning from that screen with result 900 reloads the list.
        if (resultCode == 900 && 100 == requestCode) {
            getData();
        }
    }

    /**
     * 供奉成功
     */
    public final void showOfferSuccessDialog(GongFengBean.ContentBean offerGodData) {
        // The analytics event is chosen by r_type: "treasure" logs the cangbaoge event and any
        // other type logs the mingdeng one.
        if (gongFengData.getR_type().equals("treasure")) {
            AnalyticsUtil.onEvent(getActivity(), "V1014_cangbaoge_gongfeng_success");
        } else {
            AnalyticsUtil.onEvent(getActivity(), "V1014_mingdeng_gongfeng_success");
        }
        new ConsecrateDialog(this, "供奉" + offerGodData.getGod_name() + "成功", gongFengData.getR_image(),gongFengData.getFudeNum()).show();
    }

    /**
     * Sends the chosen god's godid and id together with the item's list id, type, id, name, image
     * and end time. On status 1 it broadcasts "qifutai_daxian_update", replaces the list with the
     * returned content, shows the success dialog and stores true under
     * "kv_mengdeng_data_is_refresh". A null body or any other status only shows a failure toast.
     */
    public final void offerGod(GongFengBean.ContentBean offerGodData) {
        RequestApi.getInstance().gongfengShengPin(userInFo.getUserId(),
                offerGodData.getGodid(),
                offerGodData.getId(),
                gongFengData.getList_id(),
                gongFengData.getR_type(),
                gongFengData.getR_id(),
                gongFengData.getR_name(),
                gongFengData.getR_image(),
                gongFengData.getEnd_time(),
                new LoadingSubscriber<GongFengBean>(this) {
                    @Override
                    public void onError(HttpResult<GongFengBean> error) {
                        // Request errors show the message that ErrorUtils extracts from the failed
                        // result.
                        Toast.makeText(GongFengListActivity.this.getActivity(), ErrorUtils.getErrorInfo(error).getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(HttpResult<GongFengBean> bean) {
                        GongFengBean data = bean.body();
                        if (data != null && data.getStatus() == 1) {
                            Intent intent = new Intent();
                            intent.setAction("qifutai_daxian_update");
                            sendBroadcast(intent);

                            adapter.setNewData(data.getContent());
                            adapter.notifyDataSetChanged();
                            showOfferSuccessDialog(offerGodData);
                            MmkvStore.INSTANCE.saveData("kv_mengdeng_data_is_refresh", true);
                        } else {
                            Toast.makeText(GongFengListActivity.this.getActivity(), "供奉失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The offer is sent only from the dialog's listener, so closing the dialog in any other way
     * sends nothing.
     */
    public final void showConfirmOfferDialog(GongFengBean.ContentBean offerGodData) {
        ChangeLampDialog dialog = new ChangeLampDialog(GongFengListActivity.this, "", "");
        dialog.setmClickKnowListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                offerGod(offerGodData);
            }
        });
        dialog.show();
    }

    /**
     * The whole body is wrapped in a catch, so a bad limit entry prints a stack trace instead of
     * crashing the screen.
     */
    public final void showLimitOfferingDialog(List<GongFengBean.ContentBean> contentList) {
        try {
            if (!hasUnofferedLimitGod(contentList)) {
                return;
            }
            // The dialog and its action both use only the first entry of the limit list, even when
            // the list holds several gods.
            new LampGFLimitDialog(this, gongFengData.getLimit_offering_data().get(0).getGod_image(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    int godId = -1;
                    try {
                        // A godid that is not an integer leaves godId at -1, and the god list is
                        // still launched with that value.
                        godId = Integer.parseInt(gongFengData.getLimit_offering_data().get(0).getGodid());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    QifuActivityLauncher.launchGodList(GongFengListActivity.this, 100, godId, 102);
                    return null;
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the item is limited, has a non-empty limit list, and none of those
     * gods appear in contentList. Example: limit godids ["5"] and content godids [3, 5] gives
     * "5".equals("5"), so it returns false. A null contentList skips every comparison and yields
     * true, and any exception yields false.
     */
    public final boolean hasUnofferedLimitGod(List<GongFengBean.ContentBean> contentList) {
        try {
            if (gongFengData == null) {
                return false;
            }
            if (!gongFengData.isIs_limit_offering()) {
                return false;
            }
            if (gongFengData.getLimit_offering_data() == null || gongFengData.getLimit_offering_data().size() <= 0) {
                return false;
            }


            for (GongFengData.OfferingDataBean offeringDataBean : gongFengData.getLimit_offering_data()) {
                if (contentList == null){
                    continue;
                }
                for (GongFengBean.ContentBean content : contentList) {
                    // The content godid is concatenated with "" so it can be compared as a string
                    // with the limit entry's godid.
                    if (offeringDataBean.getGodid().equals(content.getGodid() + "")){
                        return false;
                    }
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The defaults differ from hasUnofferedLimitGod: an unlimited item or an empty limit list
     * allows any god (true), and so does an exception. Missing gongFengData denies (false).
     * Example: limit ["5","7"] with godid "3" reaches the final return false, so the row shows the
     * wrong-god toast.
     */
    public final boolean isGodInLimitList(String godid){
        try {
            if (gongFengData == null) {
                return false;
            }
            if (!gongFengData.isIs_limit_offering()) {
                return true;
            }
            if (gongFengData.getLimit_offering_data() == null || gongFengData.getLimit_offering_data().size() <= 0) {
                return true;
            }
            for (GongFengData.OfferingDataBean offeringDataBean : gongFengData.getLimit_offering_data()) {
                if (offeringDataBean.getGodid().equals(godid)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * Binds each god's name, heart value, day count and icon, plus the lamp slot and treasure slot
     * parsed from the god's treasure JSON. It also sets the row click that decides how to offer.
     */
    public class GongFengAdapter extends BaseQuickAdapter<GongFengBean.ContentBean, BaseViewHolder> {

        public GongFengAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(BaseViewHolder helper, GongFengBean.ContentBean item) {
            helper.setText(R.id.gongfeng_list_item_name_tv, "大仙：" + item.getGod_name());
            helper.setText(R.id.gongfeng_list_item_chengxin_tv, "诚心值：" + item.getHearts());
            helper.setText(R.id.gongfeng_list_item_day_tv, "供奉天数：" + item.getTotal_days() + "天");
            ImageView icon = helper.getView(R.id.gongfeng_list_item_icon_iv);

            ImageView cardIcon = helper.getView(R.id.gongfeng_list_card_icon);
            ImageView lampIcon = helper.getView(R.id.gongfeng_list_lamp_icon);

            String iconUrl = item.getUrl();
            ImageLoader2.getInstance().loadUrlImage(GongFengListActivity.this, iconUrl, icon, 0);

            // getTreasure holds a JSON string with separate lamp and treasure parts; treasureData
            // may be null, so every use below is guarded.
            Treasure treasureData = new Gson().fromJson(item.getTreasure(), Treasure.class);

            // A slot counts as filled only when the part exists and has an r_image. A part with a
            // name but no image is shown as empty.
            if (treasureData != null && treasureData.getLamp() != null && treasureData.getLamp().getR_image() != null) {
                ImageLoader2.getInstance().loadUrlImage(getActivity(), treasureData.getLamp().getR_image(), lampIcon, R.drawable.lamp_default);
                helper.setText(R.id.gongfeng_list_lamp_name_tv, treasureData.getLamp().getR_name());
                helper.setTextColor(R.id.gongfeng_list_lamp_name_tv, Color.parseColor("#333333"));
            } else {
                // No URL is given, so only the default lamp drawable is supplied for the empty
                // slot, with "空缺" in red.
                ImageLoader2.getInstance().loadUrlImage(getActivity(), "", lampIcon, R.drawable.lamp_default);
                helper.setText(R.id.gongfeng_list_lamp_name_tv, "空缺");
                helper.setTextColor(R.id.gongfeng_list_lamp_name_tv, Color.parseColor("#f00000"));
            }
            if (treasureData != null && treasureData.getTreasure() != null && treasureData.getTreasure().getR_image() != null) {
                ImageLoader2.getInstance().loadUrlImage(getActivity(), treasureData.getTreasure().getR_image(), cardIcon, R.drawable.qifu_cangbaoge);
                helper.setText(R.id.gongfeng_list_card_name_tv, treasureData.getTreasure().getR_name());
                helper.setTextColor(R.id.gongfeng_list_card_name_tv, Color.parseColor("#333333"));
            } else {
                // The empty treasure slot gets the default cangbaoge drawable and the same red
                // "空缺" label.
                ImageLoader2.getInstance().loadUrlImage(getActivity(), "", cardIcon, R.drawable.qifu_cangbaoge);
                helper.setText(R.id.gongfeng_list_card_name_tv, "空缺");
                helper.setTextColor(R.id.gongfeng_list_card_name_tv, Color.parseColor("#f00000"));
            }

            // The listener captures this row's item and treasureData, so a click uses the data as
            // bound, not a fresh fetch.
            helper.getView(R.id.ly_item).setOnClickListener(new ClickListener() {

                @Override
                public void onClicked(View v) {
                    EventUtils.onEvent("明灯_灯_供奉神明选择：v1024_mingdeng_gongfeng");
                    if (isGodInLimitList(item.getGodid() + "")) {
                        // A "treasure" item is compared with this god's treasure slot; any other
                        // r_type is compared with the lamp slot.
                        if (gongFengData.getR_type().equals("treasure")) {
                            if (treasureData != null && treasureData.getTreasure() != null && treasureData.getTreasure().getR_image() != null) {
                                String list_id_choice = gongFengData.getList_id();
                                // The same list_id means this item already sits at this god, so
                                // only a toast is shown. Another filled slot asks for confirmation
                                // first, and an empty slot (the else at 330) offers directly.
                                if (list_id_choice.equals(treasureData.getTreasure().getList_id())) {
                                    String msg = "您已供奉在" + item.getGod_name() + "";
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                } else {
                                    showConfirmOfferDialog(item);
                                }
                            } else {
                                offerGod(item);
                            }
                        } else {
                            if (treasureData != null && treasureData.getLamp() != null && treasureData.getLamp().getR_image() != null) {
                                String list_id_choice = gongFengData.getList_id();
                                if (list_id_choice.equals(treasureData.getLamp().getList_id())) {
                                    String msg = "您已供奉在" + item.getGod_name() + "";
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                } else {
                                    showConfirmOfferDialog(item);
                                }
                            } else {
                                offerGod(item);
                            }
                        }

                    } else {
                        // Reached when isGodInLimitList rejects the god, so no request is sent.
                        Toast.makeText(getActivity(), "此灯无法供奉至此神明，请选择正确的供奉神明～", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
