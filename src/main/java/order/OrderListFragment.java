/*
 * Shows the user's paid orders and routes a tapped order to the matching module or web page.
 * loadV3Orders fetches paid orders from the payment service, converts each into a list entry and
 * replaces the adapter data. It then calls loadOldOrders, which fetches older orders, drops
 * several import types and appends the rest to the same adapter. Taps route through openV3Order or
 * openV1Order, depending on the flag set during conversion; when a shopId argument is present, a
 * tap just closes the activity instead. initData uses the views found in initView, so bindViews
 * must run before setupData.
 */
package order;

import kotlin.jvm.functions.Function1;

import app.fortune.pay.ModuleNavigator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.talvavan.pay.ResultCallback;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.RequestApi;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;

import almanac.DeviceUtils;

import fragment.LoadingFragment;

import oms.mmc.centerservice.manage.ServicePayHelper.PayModule;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.core.pay.OldOrder;
import oms.mmc.fortunetelling.baselibrary.core.pay.OrderMigrationUtils;
import oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.baselibrary.widget.loadmore.LoadMoreListViewContainer;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.bean.GetOrderEntity;

import org.json.JSONObject;

import app.login.facade.LoginManager2;

import order3.OrderAdapter;

import app.router.ARouteServiceHolder;

import app.order.PluginAppController;

import app.offering.ApiConstants;

import app.fortune.pay.FortunePayFragment;

import analytics.OnlineParamManager;

import payment.CodecUtil;

import http.HttpClient;

public class OrderListFragment extends LoadingFragment {
    public ListView listView;
    public LoadMoreListViewContainer loadMoreContainer;
    public OrderAdapter adapter;
    public PluginAppController payManager;

    /**
     * Set back to 1 on each pull-to-refresh and passed on to loadOldOrders.
     */
    public int page = 1;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout orderLayout;
    public RequestApi manager;
    public int total = 0;
    /**
     * Empty means normal browsing; any other value makes a tap finish the host activity instead of
     * opening the order.
     */
    public String shopId = "";
    /**
     * Replaced with a new non-cancelable dialog on every loadV3Orders call and dismissed from that
     * call's callback.
     */
    public oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog loadingDialog;
    /**
     * Read once when the root view is inflated; null stands for a logged-out user, which sends an
     * empty user id with the order request and blocks score-type orders.
     */
    public TalvavanUserInFo userInfo;

    @Override
    public void setupData() {
        initData();
    }

    @Override
    public void bindViews(View view) {
        initView(view);
    }

    @Override
    public void onLoadPage() {

    }

    public final void initData() {
        // Without arguments, or without a "shopId" string, shopId keeps its empty default and taps
        // navigate normally.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.getString("shopId") != null) {
                shopId = arguments.getString("shopId");
                Toast.makeText(getActivity(), "点击发送订单信息", Toast.LENGTH_SHORT).show();
            }
        }

        // The adapter must exist before loadV3Orders runs, because the request callback writes
        // straight into it with setData and addData.
        loadMoreContainer.setShowLoadingForFirstPage(false);
        manager = RequestApi.getInstance();
        adapter = new OrderAdapter(getActivity(), R.layout.lingji_pay_order_listview_item);
        listView.setAdapter(adapter);

        loadV3Orders();

        // Positions map directly to adapter items, since the list has no header views added here.
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GetOrderEntity.DataEntity dataEntity = adapter.getItem(position);
        // Any non-empty shopId short-circuits navigation, whatever the order type.
        if (!shopId.equals("")) {
            getActivity().finish();
        } else {
            // Only entries built in loadV3Orders are flagged as V3; entries from loadOldOrders
            // never set the flag here and go to openV1Order.
            if (dataEntity.isV3Order()) {
                openV3Order(dataEntity);
            } else {
                openV1Order(dataEntity);
            }

        }

    }


    public final void initView(View view) {
        loadMoreContainer = (LoadMoreListViewContainer) view.findViewById(R.id.load_more_list_view_container);
        listView = (ListView) view.findViewById(R.id.lingji_order_listview);
        orderLayout = (LinearLayout) view.findViewById(R.id.lingji_order_linearlayout);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        // A refresh restarts from page 1 and repeats the whole load: new orders replace the list,
        // then old orders are appended again.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout loadedData) {
                page = 1;
                loadV3Orders();
            }
        });
        // Load-more is switched off because loadV3Orders asks for everything in one request, using
        // the fixed arguments 1 and 1000.
        refreshLayout.setEnableLoadMore(false);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests under the same "order" tag that loadV3Orders passes to
        // PayRequest.reqOrders, so callbacks don't touch the adapter after destruction.
        HttpClient.getInstance().cancelTag("order");
    }

    @Override
    public View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.lingji_order_fragment_layout, container, false);

        // Both singletons are taken before bindViews and setupData run, so userInfo is ready when
        // initData triggers the first load.
        payManager = PluginAppController.getInstance();
        userInfo = LoginManager2.getMsgHandler().getUserInFo();

        return view;
    }


    /**
     * Routes on the import type taken from the pay module name; a type that matches no branch does
     * nothing. The literal names are checked before the PayModule constants, so a constant equal
     * to an earlier literal would never be reached.
     */
    public final void openV3Order(GetOrderEntity.DataEntity dataEntity) {
        String iImportType = dataEntity.getImporttype();
        ModuleNavigator navigator = BaseLingJiApplication.getApp().getPluginService();
        if ("bazi".equals(iImportType)) {

            if (!TextUtils.isEmpty(dataEntity.getServiceParams())) {

                // These are substring checks on the raw params string, so params containing both
                // "month" and "year" take the month branch. For example, a month value of "202403"
                // parsed as yyyyMM gives YEAR 2024 and MONTH 2, which becomes 3 after the +1 for
                // the zero-based Calendar month.
                if (dataEntity.getServiceParams().contains("month")) {
                    if (ARouteServiceHolder.INSTANCE.getARouteServiceForBZPPMain() != null) {
                        Calendar calendar = DateUtil.strToCalendar(SuperChangeExtKt.getDataForJsonExt(dataEntity.getServiceParams(), "month"), "yyyyMM");
                        RecordModel userRecord = LJUserManage.INSTANCE.getUserRecord(dataEntity.getRecordId());
                        // Also needs the stored user record for the order's recordId; if the
                        // record or the parsed date is missing, nothing opens.
                        if (calendar != null && userRecord != null) {
                            ARouteServiceHolder.INSTANCE.getARouteServiceForBZPPMain().goToOrderMonthDetail(getContext(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, userRecord.getName(), userRecord.getBirthday(), userRecord.getGender());
                        }
                    }
                    // Returns even when the route service is unavailable, so month and year orders
                    // never fall back to the generic bazi module below.
                    return;
                } else if (dataEntity.getServiceParams().contains("year")) {
                    if (ARouteServiceHolder.INSTANCE.getARouteServiceForBZPPMain() != null) {
                        String year = SuperChangeExtKt.getDataForJsonExt(dataEntity.getServiceParams(), "year");
                        ARouteServiceHolder.INSTANCE.getARouteServiceForBZPPMain().goToYearDetail(getContext(), year, true);
                    }
                    return;
                }
            }
            // Reached when params are empty or mention neither "month" nor "year".
            navigator.openModule(getContext(), ActionConstants.ACTION_BAZIPAIPAN, "");
        } else if ("elrevan".equals(iImportType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_ZIWEIDOUSHU, "");
        } else if ("hehun".equals(iImportType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_BAZIHEHUN, "");
        } else if ("fubi".equals(iImportType)) {
            // Score orders need a logged-in user; the toast asks the user to log in first.
            if (userInfo == null) {
                Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                return;
            }
            navigator.openModule(getContext(), ActionConstants.ACTION_SCORE, "");
        } else if ("mingdeng".equals(iImportType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_QIFUMINGDENG, "");
        } else if ("fudai".equals(iImportType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_RIBENFUDAI, "");
        } else if ("wishingtree".equals(iImportType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_XUYUANSHU, "");
        } else if ("cangbaoge".equals(iImportType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_CANGBAOGE, "");
        } else if ("vip".equals(iImportType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_VIP, "");

        } else if ("new_native_zaixian".equals(iImportType)) {
            // An empty order number opens nothing, because the dispatch URL needs the order id.
            if (!TextUtils.isEmpty(dataEntity.getOrdersn())) {
                navigator.openUrl(getContext(), "https://dispatch.example/api/transfer/dispatcher?order_id=" + dataEntity.getOrdersn());
            }
        } else if (PayModule.INSTANCE.getMODULE_XZPP().equals(iImportType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_XINGZUOPAIPAN, "");

        } else if (PayModule.INSTANCE.getMODULE_AI().equals(iImportType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_SHOUMIANSHIBIE, "");

        } else if (PayModule.INSTANCE.getMODULE_TAROT().equals(iImportType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_TALUOZHANBU, "");
        }

    }

    /**
     * Routes old-style entries by import type. "zhouyiyaogua" and "caltetor" have empty branches
     * and open nothing, and "yuncheng2014" opens the same module as "bazipaipan".
     */
    public final void openV1Order(GetOrderEntity.DataEntity dataEntity) {
        String importType = dataEntity.getImporttype();
        String servicecontent = dataEntity.getServicecontent();
        ModuleNavigator navigator = BaseLingJiApplication.getApp().getPluginService();
        if ("dadefuyun".equals(importType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_DADEFUYUN, "");
        } else if ("bazipaipan".equals(importType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_BAZIPAIPAN, "");
        } else if ("elrevan".equals(importType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_ZIWEIDOUSHU, "");
        } else if ("yuncheng2014".equals(importType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_BAZIPAIPAN, "");
        } else if ("zhouyiyaogua".equals(importType)) {
        } else if ("bazihehun".equals(importType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_BAZIHEHUN, "");
        } else if ("score_charge".equals(importType)) {
            if (userInfo == null) {
                Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                return;
            }
            navigator.openModule(getContext(), ActionConstants.ACTION_SCORE, "");
        } else if ("qifumingdeng".equals(importType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_QIFUMINGDENG, "");
        } else if ("caltetor".equals(importType)) {
        } else if ("wishingtree".equals(importType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_XUYUANSHU, "");
        } else if ("cangbaoge".equals(importType)) {
            navigator.openModule(getContext(), ActionConstants.ACTION_CANGBAOGE, "");
        } else if ("online".equals(importType)) {
            try {
                // A server id containing this marker opens a web URL from online parameters, using
                // ApiConstants.YI_QI_WEN as the default; the service content is not read in that
                // case.
                if (dataEntity.getServerid().contains("app.com.talvavan.yd")) {
                    navigator.openUrl(getContext(), OnlineParamManager.getInstance().getKey(getActivity(), "lingji_yiqiwen_web_url", ApiConstants.YI_QI_WEN));
                    return;
                }

                // servicecontent is decoded with CodecUtil into UTF-8 JSON. Its "content" field is
                // itself a JSON string and must be parsed a second time to reach the order ids.
                String decodeBase64 = new String(CodecUtil.decode(servicecontent), "UTF-8");
                JSONObject jsonObject = new JSONObject(decodeBase64);
                JSONObject content_json = new JSONObject(jsonObject.getString("content"));
                String oid = content_json.optString("order_id");
                // Falls back to "online_order_id" when "order_id" is absent or empty; optString
                // returns an empty string for a missing key.
                if (StringUtils.isEmpty(oid)) {
                    oid = content_json.optString("online_order_id");
                }

                if (!StringUtils.isEmpty(oid)) {
                    navigator.openUrl(getContext(), "https://online.example/orders/v2/payreturn?order_id=" + oid);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Shows a blocking dialog, then requests paid orders for this device's UUID and the current
     * user id (empty when logged out). The callback rebuilds the list from scratch and always
     * chains into loadOldOrders, even when the result is empty.
     */
    public final void loadV3Orders() {
        String userId = userInfo != null ? userInfo.getUserId() : "";
        loadingDialog = new oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog(getActivity());
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        PayRequest.reqOrders(getActivity(), "order", DeviceUtils.getUUID(getActivity()), userId, "",
                new String[]{"paid"},
                null,
                1,
                1000, new ResultCallback<ResultModel<PayOrderModel>>() {
                    @Override
                    public void onCallBack(ResultModel<PayOrderModel> result) {
                        // Ends the pull-to-refresh animation first, whichever branch the callback
                        // takes.
                        refreshLayout.finishRefresh();
                        List<GetOrderEntity.DataEntity> dataEntityList = new ArrayList<>();
                        // A null result or list still clears the adapter with an empty list, so
                        // stale entries from an earlier load don't remain before the old orders
                        // are appended.
                        if (result == null || result.getList() == null) {
                            adapter.setData(dataEntityList);
                            loadOldOrders(page);
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            return;
                        }
                        List<PayOrderModel> payOrderModels = result.getList();
                        for (int i = 0; i < payOrderModels.size(); i++) {
                            GetOrderEntity.DataEntity dataEntity = new GetOrderEntity.DataEntity();
                            // Record id and params sit inside the try, so an order with missing
                            // products or pivot data is still listed, just without service params.
                            try {
                                dataEntity.setRecordId(payOrderModels.get(i).getRecordId());

                                if (payOrderModels.get(i).getProducts().getList() != null && payOrderModels.get(i).getProducts().getList().size() > 0) {
                                    // Only the first product's pivot params are kept; openV3Order
                                    // later searches them for "month" or "year".
                                    dataEntity.setServiceParams(payOrderModels.get(i).getProducts().getList().get(0).getPivot().getParams());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dataEntity.setOrdersn(payOrderModels.get(i).getOrderId());
                            dataEntity.setProductcontent(payOrderModels.get(i).getSubject());
                            // The amount is turned into a string by concatenation, so it shows
                            // exactly as the model's toString gives it.
                            dataEntity.setPrice(payOrderModels.get(i).getAmount() + "");
                            dataEntity.setOrdertime(payOrderModels.get(i).getCreatedAt());
                            // This name drives both routing in openV3Order and the icon choice in
                            // resolvePic.
                            dataEntity.setImporttype(payOrderModels.get(i).getPayModule().getName());
                            dataEntity.setV3Order(true);
                            resolvePic(dataEntity, payOrderModels.get(i));
                            dataEntityList.add(dataEntity);
                        }
                        // setData replaces the list; loadOldOrders only appends, so V3 orders
                        // always come before old ones.
                        adapter.setData(dataEntityList);
                        // 请求旧订单
                        loadOldOrders(page);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * Picks a fixed icon URL by pay module name and sets it on the entry. Unknown names return the
     * entry untouched, leaving its pic unset. The same instance is returned in both cases.
     */
    public final GetOrderEntity.DataEntity resolvePic(GetOrderEntity.DataEntity dataEntity, PayOrderModel payv3Order) {
        String picUrl = "";
        if ("bazi".equals(payv3Order.getPayModule().getName())) {
            picUrl = "http://cdn.example/app/bzpp.png";
        } else if ("elrevan".equals(payv3Order.getPayModule().getName())) {
            picUrl = "http://cdn.example/app/zw.png";
        } else if ("hehun".equals(payv3Order.getPayModule().getName())) {
            picUrl = "http://cdn.example/app/bzhh.png";
        } else if ("fubi".equals(payv3Order.getPayModule().getName())) {
            picUrl = "http://cdn.example/0822/score_icon.png";
        } else if ("mingdeng".equals(payv3Order.getPayModule().getName())) {
            picUrl = "http://static.example/suanming/baoku/Notice/bbd52e8446f92aaae00a499127192900.jpg";
        } else if ("fudai".equals(payv3Order.getPayModule().getName())) {
            picUrl = "http://static.example/suanming/baoku/Notice/bc69a695a85cc4edd1f2f94eb2ac8cf9.jpg";
        } else if ("fangshengchi".equals(payv3Order.getPayModule().getName())) {
            picUrl = "https://assets.example/fojing/image/20170913/order/fangshengchi.png";
        } else if ("wishingtree".equals(payv3Order.getPayModule().getName())) {
            picUrl = "http://static.example/suanming/baoku/Notice/660a559fe2dcd6e50360f2b90660ff38.jpg";
        } else if ("cangbaoge".equals(payv3Order.getPayModule().getName())) {
            picUrl = "https://media.example/image/app/66850cc1dc8734-96x96.png";
        } else if ("vip".equals(payv3Order.getPayModule().getName())) {
            picUrl = "https://media.example/image/app/c3eaa68520933a-96x96.png";
        } else {
            return dataEntity;
        }
        dataEntity.setPic(picUrl);
        return dataEntity;
    }


    /**
     * Asks the migration utility for all old orders and converts them in its callback. Each
     * OldOrder group is filtered and appended to the adapter on its own, so the list grows one
     * group at a time after the V3 orders.
     */
    public final void loadOldOrders(int page) {
        OrderMigrationUtils.INSTANCE.getV1AllorderList(getActivity(), new Function1<List<? extends OldOrder>, Unit>() {

            @Override
            public Unit invoke(List<? extends OldOrder> oldOrders) {
                // No old orders, or an empty list, adds nothing and leaves the V3 entries as they
                // are.
                if (oldOrders == null || oldOrders.size() <= 0) {
                    return null;
                }

                for (OldOrder oldOrder : oldOrders) {
                    OldOrder.OrderList lists1 = oldOrder.getLists();
                    // Groups with a null wrapper or a null inner list are skipped rather than
                    // aborting the whole load.
                    if (lists1 == null) {
                        continue;
                    }
                    List<OldOrder.OrderList.OldOrderModel> lists = lists1.getLists();
                    if (lists == null) {
                        continue;
                    }
                    // Entries are removed in place through the iterator, which avoids a
                    // ConcurrentModificationException. Each import type can equal at most one of
                    // these literals, so remove runs at most once per next(); a second call would
                    // throw IllegalStateException.
                    ListIterator<OldOrder.OrderList.OldOrderModel> iterator = lists.listIterator();
                    while (iterator.hasNext()) {
                        OldOrder.OrderList.OldOrderModel next = iterator.next();
                        if ("dashiwenda".equals(next.getImporttype())) {
                            iterator.remove();
                        }
                        if ("bazipaipan".equals(next.getImporttype())) {
                            iterator.remove();
                        }
                        if ("elrevan".equals(next.getImporttype())) {
                            iterator.remove();
                        }
                        if ("bazihehun".equals(next.getImporttype())) {
                            iterator.remove();
                        }
                        if ("caltetor".equals(next.getImporttype())) {
                            iterator.remove();
                        }
                        if ("dadefuyun".equals(next.getImporttype())) {
                            iterator.remove();
                        }
                    }


                    // Copies every remaining old order field by field into the shared list-entry
                    // type, so the adapter can show both kinds of order.
                    List<GetOrderEntity.DataEntity> dataEntityList = new ArrayList<>();
                    for (OldOrder.OrderList.OldOrderModel oldOrderModel : lists) {
                        GetOrderEntity.DataEntity dataEntity = new GetOrderEntity.DataEntity();
                        dataEntity.setId(oldOrderModel.getId());
                        dataEntity.setAlipayno(oldOrderModel.getAlipayno());
                        dataEntity.setChannel(oldOrderModel.getChannel());
                        dataEntity.setCountrycode(oldOrderModel.getCountrycode());
                        dataEntity.setDel(oldOrderModel.getDel());
                        dataEntity.setDevictoken(oldOrderModel.getDevictoken());
                        dataEntity.setFailtime(oldOrderModel.getFailtime());
                        dataEntity.setDevicesn(oldOrderModel.getDevicesn());
                        dataEntity.setIs_new(oldOrderModel.getIsNew());
                        dataEntity.setOrdersn(oldOrderModel.getOrdersn());
                        dataEntity.setImporttype(oldOrderModel.getImporttype());
                        dataEntity.setIscash(oldOrderModel.getIscash());
                        // The old order time is stored through String.valueOf, matching the string
                        // order time set for V3 entries.
                        dataEntity.setOrdertime(String.valueOf(oldOrderModel.getOrdertime()));
                        dataEntity.setPay_id(oldOrderModel.getPayId());
                        dataEntity.setPaytime(oldOrderModel.getPaytime());
                        dataEntity.setUsername(oldOrderModel.getUsername());
                        dataEntity.setSystem(oldOrderModel.getSystem());
                        dataEntity.setTerminaltype(oldOrderModel.getTerminaltype());
                        dataEntity.setStatus(oldOrderModel.getStatus());
                        dataEntity.setPic(oldOrderModel.getPic());
                        dataEntity.setServicecontent(oldOrderModel.getServicecontent());
                        dataEntity.setServerid(oldOrderModel.getServerid());
                        dataEntity.setServicetype(oldOrderModel.getServicetype());
                        dataEntity.setPrice(oldOrderModel.getPrice());
                        dataEntity.setPrizeid(oldOrderModel.getPrizeid());
                        dataEntity.setPic(oldOrderModel.getPic());
                        dataEntity.setProductname(oldOrderModel.getProductname());
                        dataEntity.setProductcontent(oldOrderModel.getProductcontent());
                        dataEntity.setProductid(oldOrderModel.getProductid());
                        dataEntity.setGoldcoins(oldOrderModel.getGoldcoins());

                        dataEntityList.add(dataEntity);
                    }

                    // Skips addData for groups whose entries were all filtered out.
                    if (dataEntityList.size() > 0) {
                        adapter.addData(dataEntityList);
                    }
                }

                return null;
            }
        });

        String deviceId = DeviceUtils.getUUID(getActivity());
        boolean isTest = FortunePayFragment.IS_TEST_URL;

        String userId = "";
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }

    }

}
