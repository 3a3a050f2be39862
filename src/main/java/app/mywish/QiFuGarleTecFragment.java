/*
 * Shows, for one god chosen by the caller, the offering items fetched from the server in two
 * lists: the items the user still holds and the items on sale. Buying either spends the user's
 * score through a package popup or opens a paid purchase screen for a result. Using an item either
 * posts a single offering request or consumes a whole package. Every path starts from the
 * logged-in user and the locally stored UserGod record loaded in onViewCreated. Each success path
 * changes that record's offering times, streak and hearts, saves it locally, and ends by handing
 * an Intent with the result extras to the hosting activity and finishing it.
 */
package app.mywish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import almanac.ActivityUtils;
import almanac.ClickListener;
import almanac.Logger;

import analytics.AnalyticsUtil;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.callback2.JsonCallback;
import app.callback2.StringCallback;
import app.login.facade.LoginManager2;
import app.model.ApiResult;
import app.router2.ProviderBridge;

import fragment.BasePageFragment;

import image.ImageLoader2;

import login.core.AccountManager;

import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;

import ui.gift.GiftPopup;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.async.AsyncLogUtil;
import oms.mmc.fortunetelling.baselibrary.bean.GarleTecBean;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.pray.qifutai.activity.NewYearXiangActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.GarleTecGongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.fortunetelling.pray.qifutai.dialog.GuideDialog;
import oms.mmc.fortunetelling.pray.qifutai.util.QiFuUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuGarleTecManager;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiDataLoader;
import oms.mmc.lingji.plug.R;
import oms.mmc.view.VipBottomView;

import org.json.JSONObject;

/**
 * 新供奉道具列表
 */
public class QiFuGarleTecFragment extends BasePageFragment {

    /**
     * Keys of the extras put into the result Intent that this fragment passes to its activity
     * through setResult before finishing; whoever reads the result must use the same strings.
     */
    public final static String QIFUTAI_GARLETEC_GODID = "qifutai_garletec_godid";// 神仙ID
    public final static String QIFUTAI_GARLETEC_TAOCANID = "qifutai_garletec_taocanid";// 套餐ID

    /**
     * The granted fude value: in useGarleTec it is the item's grant plus 10, in requestOffering it
     * is the grant unchanged.
     */
    public final static String QIFUTAI_GARLETEC_ZENGFUDE = "qifutai_garletec_zengfude";// 套餐赠送福德
    /**
     * Set to 1 when a package is consumed through useGarleTec and 0 when a single offering goes
     * through requestOffering.
     */
    public final static String QIFUTAI_GARLETEC_TYPE = "qifutai_garletec_zengfude_type";// 套餐类型
    /**
     * Only requestOffering sets this, to the offering's type code as used in its branches (1, 2,
     * 3, 5, 7 or 9).
     */
    public final static String QIFUTAI_GARLETEC_GONGPING_TYPE = "qifutai_garletec_zengfude_gongpin_type";// 供品类型

    /**
     * Both come from the server: useGarleTec copies the two entries of its int[] result, while
     * requestOffering parses "score" and "prizescore" from the response and leaves them at 0 when
     * no daily reward applies.
     */
    public final static String QIFUTAI_GARLETEC_SCORE = "qifutai_garletec_score";// 使用道具获得的学分
    public final static String QIFUTAI_GARLETEC_PRIZESCORE = "qifutai_garletec_prizescore";// 使用道具获得的抽奖机会
    public final static String QIFUTAI_QIAN_FRESH = "qifutai_qian_fresh";

    /**
     * Read from the "goodid" argument set by newInstance; used to look up userGod and echoed back
     * in the result Intent.
     */
    public int godId;// 神仙ID
    /**
     * Locally stored record of the user's offerings to this god; every offering check reads its
     * times and every success path changes and saves it. It stays null until a lookup finds it,
     * and the view is only set up once it is found.
     */
    public UserGod userGod; // 当前活动的
    /**
     * Cached once in onViewCreated; its user ID keys every request and preference entry, while
     * buyMultiSelectGarleTec2 rereads fresh user info for its score check.
     */
    public TalvavanUserInFo userInFo;

    /**
     * Found on the host activity in initView; shows the user's score and is refreshed after a
     * successful purchase.
     */
    public TextView scoreView;

    /**
     * Both adapters are created in initView, so loadGarleTecList results can only be bound after
     * initView has run.
     */
    public GarleTecListAdapter listAdapter;// 道具
    public GarleTecMyAdapter myAdapter;// 我的道具

    /**
     * Paired by index with contentRes: image i is shown with text i in the intro dialog, so both
     * arrays must keep the same length, four here.
     */
    public int[] imageRes = {
            R.drawable.qifutai_garletec_intro_0,
            R.drawable.qifutai_garletec_intro_1,
            R.drawable.qifutai_garletec_intro_2,
            R.drawable.qifutai_garletec_intro_3};

    public int[] contentRes = {R.string.qifu_intro_dialog_content0,
            R.string.qifu_intro_dialog_content1,
            R.string.qifu_intro_dialog_content2,
            R.string.qifu_intro_dialog_content3,};

    public QiFuGarleTecFragment() {
    }

    /**
     * Stores the god ID in the arguments under "goodid", the key onViewCreated reads back, so the
     * value survives re-creation of the fragment.
     */
    public static QiFuGarleTecFragment newInstance(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("goodid", i);
        QiFuGarleTecFragment fragment = new QiFuGarleTecFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing login shows a toast and finishes the activity; the early return keeps the rest
        // from running with a null user.
        userInFo = LoginManager2.getMsgHandler().getUserInFo();
        if (userInFo == null) {
            Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return;
        }
        // The local database is tried first; on a miss, loadUserGod refreshes it from the server
        // and queries again. In both cases initView runs before loadGarleTecList, because the list
        // callback fills the adapters that initView creates.
        godId = getArguments().getInt("goodid");
        new StringBuilder().append("mGodid ").append(godId);
        userGod = QifuDaoUtil.queryUserGodByGodId(godId);
        if (userGod != null) {
            initView(view);
            loadGarleTecList();
        } else loadUserGod(view);
    }

    /**
     * Fetches this user's gods from the server through QifutaiDataLoader, using an empty user ID
     * when none is known, then repeats the local lookup. Only a result code of 1 followed by a
     * found record leads to initView and the list load. Any other outcome leaves the screen
     * without adapters or data.
     */
    public final void loadUserGod(View view) {
        String userId = LoginManager2.getMsgHandler().getUserId();
        if (userId == null) userId = "";

        // 获取当前用户神灵信息
        new QifutaiDataLoader(new QifutaiDataLoader.LoadResultListener() {
            @Override
            public void onResult(int i) {
                if (i == 1) {
                    userGod = QifuDaoUtil.queryUserGodByGodId(godId);
                    if (userGod != null) {
                        initView(view);
                        loadGarleTecList();
                    }
                }
            }
        }).loadUserGods(userId);
    }

    /**
     * Fetches every item for the user and splits them in one pass. An item with surplus above zero
     * goes to the my-items adapter, and a shown item goes to the shop adapter, so the same item
     * can appear in both lists. It is called again after each purchase and when the paid purchase
     * screen returns.
     */
    public final void loadGarleTecList() {
        /**
         * 获取道具列表
         * 过滤is_show == 1 的显示
         */
        RequestApi.getInstance().getQiFuTaiGarleTecList(userInFo.getUserId(), new JsonCallback<GarleTecBean>() {
            public void onCacheSuccess(HttpResult<GarleTecBean> httpResult) {
                // Cached data takes the same success path, so the lists can be filled first from
                // cache and then again from the network.
                onSuccess(httpResult);
            }

            public void onError(HttpResult<GarleTecBean> httpResult) {
                // Errors are shown only while the activity is alive, and the toast uses the
                // application context.
                if (!ActivityUtils.isFinishing(getActivity())) {
                    Toast.makeText(BaseLingJiApplication.getContext(), ErrorUtils.getErrorInfo(httpResult).getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(HttpResult<GarleTecBean> httpResult) {
                if (!ActivityUtils.isFinishing(getActivity())) {
                    // Status 1 with content present counts as success; anything else shows the
                    // server's error message. Surplus 2 puts an item in the my-items list, while
                    // surplus 0 keeps it out of that list.
                    if (httpResult.body().getStatus() == 1 && httpResult.body().getContent() != null) {
                        List<GarleTecBean.ContentBean> myList = new ArrayList<>();
                        List<GarleTecBean.ContentBean> list = new ArrayList<>();
                        for (GarleTecBean.ContentBean contentBean : httpResult.body().getContent()) {
                            if (contentBean.getSurplus() > 0)
                                myList.add(contentBean);
                            if (contentBean.getInfo().getIs_show() == 1)
                                list.add(contentBean);
                        }
                        // setNewData replaces each whole list, so items the server no longer
                        // returns disappear.
                        myAdapter.setNewData(myList);
                        listAdapter.setNewData(list);
                    } else {
                        Toast.makeText(getActivity(), ErrorUtils.getErrorInfo(httpResult).getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Called from the package popup with the chosen package's cost and item count. The score check
     * uses freshly read user info: with a score of 500 and a cost of 600, the top-up dialog opens
     * and no request is sent. With a cost of 400, the purchase request goes out behind a loading
     * dialog.
     */
    public final void buyMultiSelectGarleTec2(GiftPopup popup, GarleTecBean.ContentBean bean, int cost, int singleNum) {
// 判断学分是否充足
        if (LoginManager2.getMsgHandler().getUserInFo().getScore() < cost) {
            showBuyJiFenDialog();
        } else {
            final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
            // 发起购买请求
            QifuGarleTecManager.getInstance(RequestApi.getInstance()).buyMultiSelectGarleTec(userInFo.getUserId(), bean.getInfo().getId(), singleNum, new QifuGarleTecManager.ResultCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // Returns before touching any view if the activity is already finishing.
                    if (ActivityUtils.isFinishing(getActivity()))
                        return;
                    loadingDialog.dismiss();
                    // The bought count is added to the locally stored count for this item, and the
                    // spent cost is reported as a task, before the list is reloaded.
                    saveGongPingCount(singleNum, bean.getInfo().getId());

                    ProviderBridge.task_UseFuBi(cost);
                    // Refreshes the user from the server so the score label shows the balance left
                    // after spending.
                    if (LoginManager2.getMsgHandler().getUserInFo() != null) {
                        new AccountManager().getUserInFo(getActivity(), new AccountManager.UserInfoCallback() {
                            @Override
                            public void onReceivedUserInFo(TalvavanUserInFo talvavanUserInFo) {
                                scoreView.setText(getString(R.string.lingji_user_score) + " " + talvavanUserInFo.getScore());
                            }
                        });
                    }
                    popup.dismiss();
                    // Marks the result OK without extras so the caller knows something changed,
                    // while this screen stays open; the list reload then shows the new surplus.
                    getActivity().setResult(Activity.RESULT_OK);
                    Toast.makeText(getActivity(), R.string.qifu_libao_buy_success, Toast.LENGTH_SHORT).show();
                    loadGarleTecList();
                    // 事件统计
                    AnalyticsUtil.onEvent(getActivity(), "V1014_qifutai_daojupage_libaoduihuan_success", bean.getInfo().getName());
                }

                @Override
                public void onFaile(Object result) {
                    if (ActivityUtils.isFinishing(getActivity()))
                        return;
                    // On failure both the loading dialog and the popup close, and the lists and
                    // local counts stay as they were.
                    loadingDialog.dismiss();
                    popup.dismiss();
                    Toast.makeText(getActivity(), R.string.qifu_libao_buy_failure, Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Adds singleNum to the locally stored count for offerid; for example, a stored count of 2
     * plus a purchase of 3 saves 5. With no stored record the count starts from 0. A new record
     * holding only offerid and nums is saved in place of any earlier one.
     */
    public final void saveGongPingCount(int singleNum, int offerid) {
        UserGongPing userGongPing = QifuDaoUtil.queryUserGongPingById(offerid);
        int nums = 0;
        if (userGongPing != null) {
            nums = userGongPing.getNums();
        }
        UserGongPing myGongPing = new UserGongPing();
        myGongPing.setOfferid(offerid);
        myGongPing.setNums(nums + singleNum);
        QifuDaoUtil.saveUserGongPing(myGongPing);
    }

    /**
     * Offers a way to get more score: confirm opens the application's score page, and cancel only
     * closes the dialog.
     */
    public final void showBuyJiFenDialog() {
        final Dialog cartDialog = new Dialog(getActivity());
        cartDialog.setContentView(R.layout.qifu_get_score_tips_dialog);
        Button cancelBtn = (Button) cartDialog.findViewById(R.id.qifutai_score_cancelBtn);
        Button confirmBtn = (Button) cartDialog.findViewById(R.id.qifutai_score_confirmBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cartDialog.cancel();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseLingJiApplication.getApp().gotoUserScore();
                cartDialog.dismiss();
            }
        });
        cartDialog.show();
    }

    /**
     * Consumes a package item, reached from type 8 in the my-items list. It runs only while
     * neither flower nor fruit has been offered today; otherwise a guide toast is shown and no
     * request is made. On success the package contents are written onto userGod, the streak is
     * updated, one unit is taken from the local count, the god is saved, and the activity finishes
     * with the result extras.
     */
    public void useGarleTec(GarleTecBean.ContentBean bean) {
        //判断今日是否供奉过

        if (!isFlowerOfferedToday() && !isFruitOfferedToday()) {
            // 发起网络请求，使用道具，（福德币抽奖）
            final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
            // The server result arrives as two ints: index 0 is the score gained and index 1 the
            // prize chances, both copied into the result Intent.
            QifuGarleTecManager.getInstance(RequestApi.getInstance()).useGarleTec(userInFo.getUserId(), userGod, bean.getInfo().getId(), new QifuGarleTecManager.ResultCallback<int[]>() {
                @Override
                public void onSuccess(int[] result) {
                    if (ActivityUtils.isFinishing(getActivity()))
                        return;
                    // Any exception from here on is only logged, so a failure partway through
                    // leaves the screen open with some local changes already made.
                    try {
                        loadingDialog.dismiss();
                        // 处理学分福德逻辑

                        /**
                         * 如果是当天的第一次供奉，需要增加每日供奉次数和暖心值
                         */
                        // 每日独一次供奉数增加、领取每日奖励
                        applyOfferings(bean);
                        // applyOfferings must run first, because it stamps the package's flower,
                        // fruit and incense times with the current time. updateDailyStreak only
                        // counts the day when all three fall on today and the streak was not
                        // already updated today.
                        updateDailyStreak(getActivity());

                        // 看供品是否存在，存在就减掉一
                        UserGongPing userGongPing = QifuDaoUtil.queryUserGongPingById(bean.getInfo().getId());
                        AsyncLogUtil.e("日志", "贡品信息：" + new Gson().toJson(userGongPing));
                        // Only an existing local record is decremented; no record is created when
                        // none exists.
                        if (userGongPing != null) {
                            userGongPing.setNums(userGongPing.getNums() - 1);
                            QifuDaoUtil.saveUserGongPing(userGongPing);
                        }
                        /**
                         * 增加道具过程中增加福德值
                         */
                        //记录福德数值
                        QifuDaoUtil.saveUserGod(userGod);
                        // The fude passed on is the item's grant plus a fixed 10; for example, a
                        // grant of 20 gives 30. The same value is applied to userGod and returned
                        // as the fude extra.
                        int fudenum = bean.getInfo().getGrant_fude_num();
                        fudenum += 10;
                        QiFuUtils.setFuDeValues(fudenum, userGod);

                        // The incense task is reported on every package use, whatever the package
                        // contains.
                        ProviderBridge.task_GongXiang();

                        //返回
                        Intent intent = new Intent();
                        intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_TAOCANID, bean.getInfo().getId());
                        intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_GODID, godId);
                        intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_SCORE, result[0]);
                        intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_PRIZESCORE, result[1]);
                        intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_ZENGFUDE, fudenum);
                        intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_TYPE, 1);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } catch (Exception e) {
                        Logger.e(e.toString());
                    }
                }

                @Override
                public void onFaile(int[] result) {
                    if (ActivityUtils.isFinishing(getActivity()))
                        return;
                    // A failed use leaves userGod and the local counts untouched and only shows an
                    // error toast.
                    loadingDialog.dismiss();
                    Toast.makeText(getActivity(), getActivity().getString(R.string.qifutai_gongfeng_error), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            // Shown when flower or fruit has already been offered today.
            Toast.makeText(getActivity(), getActivity().getString(R.string.qifu_guide_text5), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks up the header views on the host activity and the two lists on the fragment's own view,
     * so the activity layout must contain the header IDs. The my-items list scrolls horizontally
     * and the shop list vertically. Both adapters start empty until loadGarleTecList fills them.
     */
    public final void initView(View view) {
        scoreView = (TextView) getActivity().findViewById(R.id.qifutai_garletec_score_tv);
        VipBottomView vipView = (VipBottomView) getActivity().findViewById(R.id.vip_ad);
        vipView.setText("免费领6666福币", "功德无限 充值享7折", "立省￥68");
        // The banner texts are fixed here, and the click callback only records an analytics event.
        vipView.setClickCallback(new VipBottomView.ItemClickCallback() {
            @Override
            public void itemViewClick() {
                // 事件统计
                EventUtils.onEvent("祈福台_供奉道具_VIP：v1024_qifutai_gfdj_VIP");
            }
        });

        ImageView back = (ImageView) getActivity().findViewById(R.id.qifutai_garletec_back);
        TextView title = (TextView) getActivity().findViewById(R.id.qifutai_garletec_top_title);
        TextView intro = (TextView) getActivity().findViewById(R.id.qifutai_garletec_intro);
        RecyclerView myRecyclerView = (RecyclerView) view.findViewById(R.id.qifutai_garletec_my_rv);
        RecyclerView listRecyclerView = (RecyclerView) view.findViewById(R.id.qifutai_garletec_list_rv);

        title.setText("供奉道具");
        // Shows the score cached at start-up; it changes only after a successful purchase
        // refreshes the user.
        scoreView.setText(getString(R.string.lingji_user_score) + " " + userInFo.getScore());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the intro at its first page.
                showIntroDialog(0);
            }
        });

        LinearLayoutManager myLayoutManager = new LinearLayoutManager(getActivity());
        myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myRecyclerView.setLayoutManager(myLayoutManager);
        myAdapter = new GarleTecMyAdapter(R.layout.lingji_qifutai_garletec_my_item);
        myRecyclerView.setAdapter(myAdapter);

        LinearLayoutManager listLayoutManager = new LinearLayoutManager(getActivity());
        listRecyclerView.setLayoutManager(listLayoutManager);
        listAdapter = new GarleTecListAdapter(R.layout.lingji_qifutai_garletec_list_item);
        listRecyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent intent) {
        super.onActivityResult(reqCode, resCode, intent);
        // Handles the return from the paid purchase screen started with request code 1001. When
        // that screen reports "use" as true, the item is offered as incense under the same rules
        // as the my-items list: refused if incense was already offered today, allowed once flower
        // and fruit are in, otherwise refused. The refusing branches reload the list and set the
        // result OK so the caller refreshes.
        if (reqCode == 1001) {
            if (resCode == Activity.RESULT_OK) {
                if (intent != null && intent.getBooleanExtra("use", false)) {
                    if (isIncenseOfferedToday()) {
                        loadGarleTecList();
                        getActivity().setResult(Activity.RESULT_OK);
                        Toast.makeText(getActivity(), "您已供奉香", Toast.LENGTH_SHORT).show();
                    } else if (isFlowerOfferedToday() && isFruitOfferedToday()) {
                        // selectedGarleTec is the item last tapped in the shop list; it is set in
                        // the click handler right after the activity is started.
                        requestOffering(selectedGarleTec);
                    } else {
                        loadGarleTecList();
                        getActivity().setResult(Activity.RESULT_OK);
                        Toast.makeText(getActivity(), "您需先供奉鲜花和水果，才能供奉香", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A purchase without immediate use only refreshes the lists.
                    loadGarleTecList();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout without attaching it to the container; onViewCreated then sets it
        // up.
        return inflater.inflate(R.layout.lingji_qifutai_garletec_new_fragment, container, false);
    }

    /**
     * The shop item last opened in the paid purchase screen; onActivityResult offers it when that
     * screen returns with "use" set.
     */
    public GarleTecBean.ContentBean selectedGarleTec;

    /**
     * Opens the package popup for a score-priced item, and an item with no package sizes opens
     * nothing. The popup reports the chosen cost and count, which go straight to
     * buyMultiSelectGarleTec2 along with the popup, so the popup can be closed once the request
     * ends.
     */
    public final void openGarleTecPackages(GarleTecBean.ContentBean garleTecSelectItem) {
        if (garleTecSelectItem.getInfo().getPackages_nums().size() == 0) {
        } else {
            final GiftPopup popup = new GiftPopup(getActivity(), garleTecSelectItem.getImage(), garleTecSelectItem.getInfo().getName(), garleTecSelectItem.getInfo().getPackages_nums());
            popup.setListener(new GiftPopup.OnBuyListener() {
                @Override
                public void onBuyGarleTecClick(int cost, int singleNum) {
                    buyMultiSelectGarleTec2(popup, garleTecSelectItem, cost, singleNum);
                }
            });

            popup.show();
        }

    }

    /**
     * Created on first use and kept for later opens.
     */
    public GuideDialog dialog;

    /**
     * The dialog is built and sized to the full display only on first creation, so currentItem
     * takes effect only then. The image and text resources are reapplied, and init is called, on
     * every show.
     */
    public final void showIntroDialog(int currentItem) {
        if (dialog == null) {
            dialog = new GuideDialog(getActivity(), currentItem, true);
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
            wl.width = display.getWidth();
            wl.height = display.getHeight();
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setAttributes(wl);
        }
        dialog.setImageRes(imageRes).setContentRes(contentRes).init();
        dialog.show();
    }

    /**
     * Converts the stored flower time from seconds to milliseconds and compares its formatted day
     * with today's. It is true only when both strings are equal, so a time from yesterday gives
     * false. Any exception, such as a null userGod, also gives false.
     */
    public final boolean isFlowerOfferedToday() {
        try {
            long seconds = userGod.getFlowerTime();
            Date curDate = new Date(seconds * 1000);
            String curStr = DateUtil.getStringDateShort();
            String valStr = DateUtil.dateToStr(curDate);
            return curStr.equals(valStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same day test for the fruit time, but without a catch, so an exception here reaches the
     * caller.
     */
    public final boolean isFruitOfferedToday() {
        long wallTime = userGod.getFriutTime();
        Date curDate = new Date(wallTime * 1000);
        String curStr = DateUtil.getStringDateShort();
        String valStr = DateUtil.dateToStr(curDate);
        return curStr.equals(valStr);
    }

    /**
     * Same day test for the incense time; used to refuse a second incense offering on one day.
     */
    public final boolean isIncenseOfferedToday() {
        long xiangTime = userGod.getXiangTime();
        Date xiangDate = new Date(xiangTime * 1000);
        String curStr = DateUtil.getStringDateShort();
        String valStr = DateUtil.dateToStr(xiangDate);
        return curStr.equals(valStr);
    }

    /**
     * True when flower and fruit were both offered today and the streak has not yet been updated
     * today. For example, flower and fruit today with the last update yesterday gives true, while
     * an update earlier today gives false. The value is sent with each offering request and
     * checked again after a successful one, and any exception gives false.
     */
    public final boolean canGainDailyReward() {
        try {
            String curDateStr = DateUtil.getStringDateShort();
            long flowerTime = userGod.getFlowerTime();
            long update_time = userGod.getUpdate_time();
            long friutTime = userGod.getFriutTime();
            Date fDate = new Date(flowerTime * 1000);
            Date friutDate = new Date(friutTime * 1000);
            Date upDate = new Date(update_time * 1000);
            String upDateStr = DateUtil.dateToStr(upDate);
            return curDateStr.equals(DateUtil.dateToStr(fDate))
                    && curDateStr.equals(DateUtil.dateToStr(friutDate))
                    && !curDateStr.equals(upDateStr);
        } catch (Exception e) {
        }
        return false;
    }


    // 一个道具列表
    public class GarleTecListAdapter extends BaseQuickAdapter<GarleTecBean.ContentBean, BaseViewHolder> {

        public GarleTecListAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Binds one shop item. Items without a pay point are priced in score taken from the first
         * package size and open the package popup. The rest show a money amount and open the paid
         * purchase screen with request code 1001. Any exception while binding is swallowed, so a
         * row can be left partly bound.
         */
        @Override
        public void convert(final @NonNull BaseViewHolder baseViewHolder, final GarleTecBean.ContentBean item) {
            try {
                ImageView item_iv = baseViewHolder.getView(R.id.qifutai_garletec_list_item_icon_iv);
                ImageLoader2.getInstance().loadUrlImage(getActivity(), item.getImage(), item_iv, 0);
                baseViewHolder.setText(R.id.qifutai_garletec_list_item_title_tv, item.getInfo().getName());
                String desc = "";
                // Each special line is followed by a newline, so the text ends with one, and an
                // empty list gives an empty string.
                for (String p : item.getSpecial()) {
                    desc += p + "\n";
                }
                baseViewHolder.setText(R.id.qifutai_garletec_list_texiao_des_tv, desc);

                if (item.getInfo().getProducts().getPay_point() == null) {

                    baseViewHolder.setText(R.id.qifutai_garletec_list_buy_tv, "立即兑换");
                    // get(0) needs at least one package size; an empty list throws into the catch
                    // below before the click handler is set.
                    baseViewHolder.setText(R.id.qifutai_garletec_list_price_tv, item.getInfo().getPackages_nums().get(0).getScore() + "福币");
                    baseViewHolder.getView(R.id.ly_item).setOnClickListener(new ClickListener() {
                        @Override
                        public void onViewClick(View view) {
                            // The name checks only choose which analytics event to send; every
                            // such item opens its popup.
                            if (item.getInfo().getName().equals("鸿运礼包")) {
                                // 事件统计
                                EventUtils.onEvent("祈福台_供奉道具_兑换鸿运礼包：v1024_qifutai_gfdj_duihuan_hongyun");
                            } else if (item.getInfo().getName().equals("财运礼包")) {
                                // 事件统计
                                EventUtils.onEvent("祈福台_供奉道具_兑换财运礼包：v1024_qifutai_gfdj_duihuan_caiyun");
                            } else if (item.getInfo().getName().equals("新年大礼包")) {
                                // 事件统计
                                EventUtils.onEvent("祈福台_供奉道具_兑换新年礼包：v1024_qifutai_gfdj_duihuan_xinnian");
                            }
                            openGarleTecPackages(item);
                        }
                    });
                } else {
                    baseViewHolder.setText(R.id.qifutai_garletec_list_buy_tv, "立即购买");
                    baseViewHolder.setText(R.id.qifutai_garletec_list_price_tv, "¥ " + item.getInfo().getProducts().getAmount());
                    baseViewHolder.getView(R.id.ly_item).setOnClickListener(new ClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            if (item.getInfo().getName().equals("鸿运礼包")) {
                                // 事件统计
                                EventUtils.onEvent("祈福台_供奉道具_兑换鸿运礼包：v1024_qifutai_gfdj_duihuan_hongyun");
                            } else if (item.getInfo().getName().equals("财运礼包")) {
                                // 事件统计
                                EventUtils.onEvent("祈福台_供奉道具_兑换财运礼包：v1024_qifutai_gfdj_duihuan_caiyun");
                            } else if (item.getInfo().getName().equals("新年礼包")) {
                                // 事件统计
                                EventUtils.onEvent("祈福台_供奉道具_兑换新年礼包：v1024_qifutai_gfdj_duihuan_xinnian");
                            }
                            AnalyticsUtil.onEvent(getActivity(), "V1014_qifutai_daojupage_xinnianxiangduihuan_click");
                            Intent beforeIntent = new Intent(getActivity(), NewYearXiangActivity.class);
                            // The whole item is passed as the "data" extra, so its type must be
                            // storable in an Intent.
                            beforeIntent.putExtra("data", item);
                            startActivityForResult(beforeIntent, 1001);
                            selectedGarleTec = item;
                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Binds the items the user holds, with a title such as "name x3" built from the remaining
     * count. The use button routes by item type: 3 goes through the incense rules to
     * requestOffering, 8 goes to useGarleTec, and any other type sends only the analytics events.
     */
    public class GarleTecMyAdapter extends BaseQuickAdapter<GarleTecBean.ContentBean, BaseViewHolder> {

        public GarleTecMyAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, GarleTecBean.ContentBean item) {
            try {
                ImageView item_iv = baseViewHolder.getView(R.id.qifutai_garletec_my_item_icon_iv);

                ImageLoader2.getInstance().loadUrlImage(getActivity(), item.getImage(), item_iv, 0);

                baseViewHolder.setText(R.id.qifutai_garletec_my_item_title_tv, item.getInfo().getName() + "x" + item.getSurplus());
                baseViewHolder.getView(R.id.qifutai_garletec_my_item_use_tv).setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        AnalyticsUtil.onEvent(getActivity(), "V1014_qifutai_daojupage_use_click", item.getInfo().getName());
                        if (item.getInfo().getName().contains("鸿运礼包")) {
                            // 事件统计
                            EventUtils.onEvent("祈福台_供奉道具_使用鸿运礼包：v1024_qifutai_gfdj_use_hongyun");
                        } else if (item.getInfo().getName().contains("财运礼包")) {
                            // 事件统计
                            EventUtils.onEvent("祈福台_供奉道具_使用财运礼包：v1024_qifutai_gfdj_use_caiyun");
                        }

                        // The first matching branch wins, so incense already offered today is
                        // refused even when flower and fruit are both in.
                        if (item.getInfo().getType() == 3) {//判断是否可供奉香
                            if (isIncenseOfferedToday()) {
                                Toast.makeText(getActivity(), "您已供奉香", Toast.LENGTH_SHORT).show();
                            } else if (isFlowerOfferedToday() && isFruitOfferedToday()) {
                                requestOffering(item);
                            } else {
                                Toast.makeText(getActivity(), "您需先供奉鲜花和水果，才能供奉香", Toast.LENGTH_SHORT).show();
                            }
                        } else if (item.getInfo().getType() == 8) {
                            //判断是否可福币抽奖
                            useGarleTec(item);
                        }

                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * Counts today toward the god's streak once flower, fruit and incense all carry today's date
     * and the streak was not yet updated today. The gap in days since the last update sets the new
     * streak: a gap of 1 turns 10 into 11, and a gap of 3 resets 10 to 1 but lifts 81 to 82. A
     * streak of 81 or more tolerates gaps up to 5, and a gap of 6 leaves 81 unchanged. Changes
     * stay in memory until the caller saves userGod.
     */
    public final void updateDailyStreak(Context context) {
        try {
            /**
             * 1、计算有没有没供奉过
             * 2、获取时间，判断是否能够跟上次更新的时间重合
             */
            long flowerTime = userGod.getFlowerTime();
            long friutTime = userGod.getFriutTime();
            long xiangTime = userGod.getXiangTime();
            long update_time = userGod.getUpdate_time();
            int continue_days = userGod.getContinue_days();

            String curDateStr = DateUtil.getStringDateShort();
            Date fDate = new Date(flowerTime * 1000);
            Date friutDate = new Date(friutTime * 1000);
            Date xDate = new Date(xiangTime * 1000);
            Date upDate = new Date(update_time * 1000);

            String upDateStr = DateUtil.dateToStr(upDate);

            // 资格判定
            if (curDateStr.equals(DateUtil.dateToStr(fDate))
                    && curDateStr.equals(DateUtil.dateToStr(friutDate))
                    && curDateStr.equals(DateUtil.dateToStr(xDate))
                    && !curDateStr.equals(upDateStr)) {
                // 连续天数设定
                int twoDay;
                // An empty formatted update date counts as a one-day gap, so the streak grows.
                if ("".equals(upDateStr)) {
                    twoDay = 1;
                } else {
                    // getTwoDay returns the gap as a string; a value that does not parse throws
                    // into the catch below before any field changes.
                    twoDay = Integer.valueOf(DateUtil.getTwoDay(curDateStr, upDateStr));
                }

                if (twoDay <= 1) {
                    // 连续天数加1
                    userGod.setContinue_days(userGod.getContinue_days() + 1);
                } else {
                    if (continue_days >= 81) {
                        // 如果大于81，就给增加5天的空余
                        if (twoDay <= 5)
                            userGod.setContinue_days(continue_days + 1);
                    } else {
                        userGod.setContinue_days(1);
                    }
                }
                // Total days, update time and hearts change only on a qualifying day, which is
                // what makes the whole update once per day.
                userGod.setTotal_days(userGod.getTotal_days() + 1);
                userGod.setUpdate_time(System.currentTimeMillis() / 1000);

                userGod.setHearts(userGod.getHearts() + QiFuUtils.getHearts(2));

                // The god's url, name and type are stored only when the god is found locally; the
                // streak values below are stored either way, all keyed by user ID.
                God godInfo = QifuDaoUtil.queryGodById(userGod.getGodid());
                if (godInfo != null) {
                    PreferenceUtils.put(context, "qifutai_last_daxian_url" + userInFo.getUserId(), godInfo.getUrl());
                    PreferenceUtils.put(context, "qifutai_last_daxian_name2" + userInFo.getUserId(), godInfo.getName());
                    PreferenceUtils.put(context, "qifutai_last_daxian_type" + userInFo.getUserId(), godInfo.getType());
                }

                PreferenceUtils.put(context, "qifutai_last_daxian_index" + userInFo.getUserId(), userGod.getGodid());
                PreferenceUtils.put(context, "qifutai_last_daxian_continue_day" + userInFo.getUserId(), userGod.getContinue_days());
                PreferenceUtils.put(context, "qifutai_last_daxian_total_day" + userInFo.getUserId(), userGod.getTotal_days());
                PreferenceUtils.put(context, "qifutai_last_daxian_time" + userInFo.getUserId(), userGod.getUpdate_time());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 将套餐内的各供品记到当前神灵上
    public final void applyOfferings(GarleTecBean.ContentBean item) {
        try {
            // All offerings in the package are stamped with the same time in seconds, so flower,
            // fruit and incense from one package land on the same day.
            long cur = System.currentTimeMillis() / 1000;
            List<GarleTecGongPing> garleTecGongPings = new ArrayList<>();
            // A null or empty package list records no offering, but the package itself is still
            // recorded below.
            if (item.getInfo().getPackages_list() != null && item.getInfo().getPackages_list().size() > 0) {
                for (GarleTecBean.ContentBean.InfoBean.PackagesListBean packagesListBean : item.getInfo().getPackages_list()) {
                    GarleTecGongPing garleTecGongPing = new GarleTecGongPing();
                    garleTecGongPing.setOfferid(packagesListBean.getOfferid());
                    garleTecGongPing.setType(packagesListBean.getType());
                    garleTecGongPings.add(garleTecGongPing);
                }
            }

            // Each entry updates the slot for its type code; an entry with a null offer ID or an
            // unlisted type is skipped. A later entry of the same type overwrites an earlier one.
            for (GarleTecGongPing garleTecGongPing : garleTecGongPings) {
                if (garleTecGongPing.getType() == 1) {
                    if (garleTecGongPing.getOfferid() != null) {
                        userGod.setFlowerId(garleTecGongPing.getOfferid());
                        userGod.setFlowerTime(cur);
                    }
                } else if (garleTecGongPing.getType() == 2) {
                    if (garleTecGongPing.getOfferid() != null) {
                        userGod.setFriutId(garleTecGongPing.getOfferid());
                        userGod.setFriutTime(cur);
                    }
                } else if (garleTecGongPing.getType() == 3) {
                    if (garleTecGongPing.getOfferid() != null) {
                        userGod.setXiangId(garleTecGongPing.getOfferid());
                        userGod.setXiangTime(cur);
                    }
                } else if (garleTecGongPing.getType() == 5) {
                    if (garleTecGongPing.getOfferid() != null) {
                        userGod.setCupId(garleTecGongPing.getOfferid());
                        userGod.setCupTime(cur);
                    }
                } else if (garleTecGongPing.getType() == 7) {
                    if (garleTecGongPing.getOfferid() != null) {
                        userGod.setWallId(garleTecGongPing.getOfferid());
                        userGod.setWallTime(cur);
                    }
                } else if (garleTecGongPing.getType() == 9) {
                    if (garleTecGongPing.getOfferid() != null) {
                        userGod.setLazhuId(garleTecGongPing.getOfferid());
                        userGod.setLazhuTime(cur);
                    }
                }
            }
            // 记录套餐信息
            userGod.setGarletecId(item.getInfo().getId());
            // The package ID and time are set even when no entry matched. Any exception in this
            // method is swallowed, so changes made before it stay on userGod, which the caller
            // saves.
            userGod.setGarletecTime(cur);
        } catch (Exception e) {
        }
    }

    /**
     * Sends one offering to the server, passing whether a daily reward applies as computed before
     * any local change. On success it stamps the offering's slot on userGod, runs the score task,
     * and updates the streak when the reward condition now holds. It then takes one from the local
     * count, saves userGod, and finishes with the result extras.
     */
    public final void requestOffering(GarleTecBean.ContentBean item) {
        final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        RequestApi.getInstance().RequestNewGongFeng(userGod.getGodid() + "", userInFo.getUserId(), String.valueOf(item.getInfo().getId()), userGod.getId() + "", canGainDailyReward(), userGod.getWishid() + "", new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (ActivityUtils.isFinishing(getActivity()))
                    return;

                loadingDialog.dismiss();
                // The response body is a JSON string; its content field carries the reward values
                // read below.
                ApiResult apiResult = JsonConverter.convert2(response.body());

                int type = item.getInfo().getType();
                int offerid = item.getInfo().getId();
                if (apiResult.isSuccess()) {

                    long cur = System.currentTimeMillis() / 1000;
                    // Types 1, 2, 3 and 9 record both ID and time, while 5 and 7 record only the
                    // ID, so their times stay as they were.
                    if (type == 1) {  //鲜花
                        // 事件统计
                        MobclickAgent.onEvent(getActivity(), "V950_qifu_qifutai_gongping_use_click", "花点击，花供奉完成");
                        userGod.setFlowerId(offerid);
                        userGod.setFlowerTime(cur);
                    } else if (type == 2) {//水果
                        // 事件统计
                        MobclickAgent.onEvent(getActivity(), "V950_qifu_qifutai_gongping_use_click", "水果点击，水果供奉完成");
                        userGod.setFriutId(offerid);
                        userGod.setFriutTime(cur);
                    } else if (type == 3) {//香
                        // 事件统计
                        MobclickAgent.onEvent(getActivity(), "V950_qifu_qifutai_gongping_use_click", "点击香，香供奉完成： " + QifuDaoUtil.queryGongPingById(offerid).getName());
                        userGod.setXiangId(offerid);
                        userGod.setXiangTime(cur);
                    } else if (type == 5) {//水杯
                        // 事件统计
                        MobclickAgent.onEvent(getActivity(), "V950_qifu_qifutai_gongping_use_click", "水杯点击，水杯供奉完成");
                        userGod.setCupId(offerid);
                    } else if (type == 7) {//屏风
                        // 事件统计
                        MobclickAgent.onEvent(getActivity(), "V950_qifu_qifutai_gongping_use_click", "屏风点击，屏风供奉完成");
                        userGod.setWallId(offerid);
                    } else if (type == 9) {//腊烛
                        // 事件统计
                        MobclickAgent.onEvent(getActivity(), "V950_qifu_qifutai_gongping_use_click", "蜡烛点击，蜡烛供奉完成");
                        userGod.setLazhuId(offerid);
                        userGod.setLazhuTime(cur);
                    }
                    // 做学分任务
                    doGongPingTask(type, offerid);

                    int score = 0, numdrying = 0;
                    // Checked again after the slot update above, so an offering that completes
                    // flower and fruit for today can qualify here even if the value sent with the
                    // request was false.
                    if (canGainDailyReward()) {
                        try {
                            // Missing keys or unparsable content leave both values at 0.
                            JSONObject json = new JSONObject(apiResult.getContent());
                            score = json.optInt("score", 0);
                            numdrying = json.optInt("prizescore", 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 添加每日奖励
                        updateDailyStreak(getActivity());
                    }

                    // 看供品是否存在，存在就减掉一
                    UserGongPing userGongPing = QifuDaoUtil.queryUserGongPingById(offerid);
                    if (userGongPing != null) {
                        userGongPing.setNums(userGongPing.getNums() - 1);
                        QifuDaoUtil.saveUserGongPing(userGongPing);
                    }

                    // Saved after the streak update, so the offering slot and the streak changes
                    // are stored together.
                    QifuDaoUtil.saveUserGod(userGod);

                    Intent intent = new Intent();
                    intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_GODID, godId);
                    intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_TAOCANID, offerid);
                    intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_TYPE, 0);// 套餐类型
                    intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_GONGPING_TYPE, type);

                    intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_SCORE, score);
                    intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_PRIZESCORE, numdrying);
                    // Unlike useGarleTec, the granted fude is passed on unchanged, without the extra
                    // 10.
                    intent.putExtra(QiFuGarleTecFragment.QIFUTAI_GARLETEC_ZENGFUDE, item.getInfo().getGrant_fude_num());

                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    // Falls back to the default error text when the server gives no message.
                    Toast.makeText(BaseLingJiApplication.getContext(), apiResult.getMsg() == null ? getActivity().getString(R.string.qifutai_gongfeng_error) : apiResult.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (ActivityUtils.isFinishing(getActivity()))
                    return;
                // A network error only closes the loading dialog, with no message, and leaves the
                // screen open.
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Runs the score task for incense (3), cup (5) or screen (7) only when the offering's stored
     * score is above zero; other types and offerings without a positive score do nothing.
     */
    public final void doGongPingTask(int type, int offerid) {
        // An id missing from the table gives a placeholder whose score is null.
        GongPing gongPing = QifuDaoUtil.queryGongPingById(offerid);
        if (gongPing != null && gongPing.getScore() != null && gongPing.getScore() > 0) {
            if (type == 3) { // 香
                ProviderBridge.task_GongXiang();
            } else if (type == 5) {  // 杯子
                ProviderBridge.task_GongCha();
            } else if (type == 7) {//屏风
                ProviderBridge.task_GongPingFeng();
            }
        }
    }
}
