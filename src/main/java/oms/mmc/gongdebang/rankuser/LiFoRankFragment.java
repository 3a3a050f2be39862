package oms.mmc.gongdebang.rankuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.fortune.pay.BroadcastHelper;
import app.login.facade.LoginManager2;
import app.model.ApiResult;

import fragment.SimpleViewFragment;

import java.util.List;

import error.RequestError;

import oms.mmc.fortunetelling.baselibrary.adapter.TabPagerAdapter;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.pray.qifutai.dao.Offer;
import oms.mmc.fortunetelling.pray.qifutai.dao.GarleTecGongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * Fragment with two tabs of LiFoRankListFragment, one per ImmortalType, switched either by the
 * left and right buttons or by swiping, with both paths keeping the button highlight in step with
 * the pager. On creation it also syncs local prayer data: checkUserChanged wipes the stored
 * user-god and gong-ping tables when the logged-in id differs from the saved one, and loadUserGods
 * then refetches user gods from the server only when the local table is empty. Fetched gods have
 * every offering slot reset to -1 and 0 before applyOffer maps each offer, with
 * findOfferIdInPackage resolving items inside packages; the list replaces the local table and a
 * broadcast announces the update.
 */
public class LiFoRankFragment extends SimpleViewFragment implements View.OnClickListener {

    public RequestApi requestService;
    public String userId;
    public ViewPager viewPager;
    public Button leftButton;
    public Button rightButton;

    /**
     * Tab selector passed to each list fragment in its arguments; enums are Serializable, so
     * putSerializable can carry the constant itself. DAOJIAO has code 1 and FOJIAO code 2.
     */
    public enum ImmortalType{
        DAOJIAO(1),FOJIAO(2);
        public int IntType;
        ImmortalType(int code){ this.IntType = code;}

        public int getIntType() {
            return IntType;
        }
    }

    @Override
    public View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ixteza_ranking_lifo_fragment, container, false);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestService = RequestApi.getInstance();

        userId = LoginManager2.getMsgHandler().getUserId(); //2. 有没有换账号, 如果换了就删除原有的
        // Order matters: clearing the tables for a new user first makes loadUserGods find them
        // empty and fetch that user's data instead of returning early on the previous user's rows.
        checkUserChanged();
        loadUserGods();

    }

    @Override
    public void setupViews() {
       initData();
    }

    @Override
    public void bindRootView(View rootView) {

        initView(rootView);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both buttons report to this fragment's onClick, which tells them apart by identity.
     */
    public final void initView(View view){
        viewPager = view.findViewById(R.id.rank_gongde_viewpage);
        leftButton = view.findViewById(R.id.rank_btn_left) ;
        rightButton = view.findViewById(R.id.rank_btn_right) ;
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);



    }

    /**
     * Both tabs use the same fragment class and differ only in the "type" argument; tab ids 0 and
     * 1 match the pager positions that onClick and pageChangeListener rely on. Reads viewPager, so
     * initView must already have run.
     */
    public final void initData(){
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), getActivity());
        Bundle dao = new Bundle();
        dao.putSerializable("type",ImmortalType.DAOJIAO);
        Bundle fo  = new Bundle();
        fo.putSerializable("type",ImmortalType.FOJIAO);
        adapter.addTab(makeFragmentTag(viewPager.getId(),0), LiFoRankListFragment.class,dao);
        adapter.addTab(makeFragmentTag(viewPager.getId(),1), LiFoRankListFragment.class,fo);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener( pageChangeListener);

    }

    public final String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }


    /**
     * Sets all four properties of both buttons, so the two highlight methods never leave a mixed
     * state; highlightRightTab is its exact mirror.
     */
    public final void highlightLeftTab() {
        leftButton.setBackgroundResource(R.drawable.ixteza_rank_left_button_select);
        leftButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
        rightButton.setBackgroundResource(R.drawable.ixteza_rank_right_button_unselect);
        rightButton.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
    }

    public final void highlightRightTab() {
        leftButton.setBackgroundResource(R.drawable.ixteza_rank_left_button_unselect);
        leftButton.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
        rightButton.setBackgroundResource(R.drawable.ixteza_rank_right_button_select);
        rightButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
    }


    /**
     * After a click, setCurrentItem changes the page and the pager then calls onPageSelected,
     * which applies the same highlight again with no harm. Clicking the tab already shown changes
     * no page, so only the click's highlight runs. Views other than the two buttons return before
     * any event is logged.
     */
    @Override
    public void onClick(View v) {
        String eventName = null;
        if (v == leftButton){
            highlightLeftTab();
            viewPager.setCurrentItem(0);
            eventName = "礼拜榜-道教神仙点击";
        }else if(v == rightButton){
            highlightRightTab();
            viewPager.setCurrentItem(1);
            eventName = "礼拜榜-佛教菩萨点击";
        }else {
            return;
        }
        EventUtils.onEvent("V950_qifu_fudebang_neirong_click", eventName);
    }

    /**
     * Keeps the buttons in step when the user swipes: position 0 highlights the left button, and
     * any other position highlights the right one.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0){
                highlightLeftTab();
            }else{
                highlightRightTab();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     *  判断用户是否发生变化
     */

    public final void checkUserChanged(){
        // 查询本地保存的数据
        String lastUserId = (String) PreferenceUtils.get(getContext(), "qifutai_last_user_id", "");
        // The stored id defaults to "", so on first run any non-null id counts as a change: both
        // tables are cleared and the id is saved. Example: stored "A" and current "B" clears both
        // tables and stores "B", and the next launch as "B" does nothing. A null userId skips the
        // check entirely and leaves the tables and the stored id untouched.
        if (userId!=null&& !userId.equals(lastUserId)) { // 不相同, 删除原有的数据, "登录账号修改了"
            QifuDaoUtil.deleteAllUserGod();
            QifuDaoUtil.deleteAllUserGongPing();
            PreferenceUtils.put(getContext(), "qifutai_last_user_id", userId);
        }
    }

    /**
     * The network is hit only when no local user gods exist, which happens on first use or just
     * after checkUserChanged cleared the table.
     */
    public final void loadUserGods(){
        List<UserGod> gods = QifuDaoUtil.queryAllUserGods();
        if(gods!=null && gods.size()>0){
            return;
        }

        //4. 查询数据
        requestService.RequestUserGods("" + userId, new StringCallbackAdapter() {
            // Errors are ignored with no retry and no broadcast; the table stays empty, so the
            // next onCreate requests again.
            @Override
            public void onError(RequestError ex) {
            }

            @Override
            public void onSuccess(final String result) {

                ApiResult response = JsonConverter.convertData(result); //String
                // A response that is not successful changes nothing and sends no broadcast; a
                // successful one always broadcasts, even when the list is empty.
                if (response.isSuccess()) {
                    String content = response.getContent();

                    // 获取到结果
                    List<UserGod> gods = JsonUtil.getInstance().jsonToList(UserGod.class,content);
                    // Every slot is reset to id -1 and time 0 first, so a slot with no matching
                    // offer keeps -1 and 0. When several offers share a type, the last one applied
                    // wins.
                    for (UserGod g : gods) {
                        g.setFlowerId(-1);
                        g.setFlowerTime(0L);
                        g.setFriutId(-1);
                        g.setFriutTime(0L);
                        g.setXiangId(-1);
                        g.setXiangTime(0L);
                        g.setCupId(-1);
                        g.setCupTime(0L);
                        g.setWallId(-1);
                        g.setWallTime(0L);
                        // 喇柱
                        g.setLazhuId(-1);
                        g.setLazhuTime(0L);
                        // 套餐的Id
                        g.setGarletecId(-1);
                        g.setGarletecTime(0L);

                        for (Offer offer : g.getOffering()) {
                            applyOffer(offer,g);
                        }
                    }

                    // 3. 删除用户与神仙的关系
                    if (gods.size() > 0) {
                        // Only a non-empty result replaces the local rows, so an empty server list
                        // leaves whatever is stored in place.
                        QifuDaoUtil.deleteAllUserGod();
                        QifuDaoUtil.saveUserGodList(gods); // 保存数据
                        QifuDaoUtil.queryAllUserGods(); // 再次查询数据


                    }

                    // 4. 广播通知
                    BroadcastHelper.sendGongDeXianBroadCast(getContext());
                }
            }
        });
    }

    /**
     * Offer types 1, 2, 3 and 9 may be package items: when the package holds an item of that type,
     * that item's id goes into the slot and the package id goes into garletecId. Types 5 and 7 store
     * the offer id directly, and other types are ignored.
     */
    public final void applyOffer(Offer offer,UserGod token){
        if (offer.getType() == 1) { // 香花
            if (offer.getOfferid() != null) {
                // Example: an offer of type 1 with id 30 whose stored gong-ping lists a type-1
                // item with offerid 12 sets flowerId to 12 and garletecId to 30; if 30 is not a
                // package, flowerId becomes 30 and garletecId keeps its earlier value, -1 after
                // the reset. The create time is copied separately, so a time can be set while the
                // id stays -1.
                int offerId = offer.getOfferid();
                int flowerId = findOfferIdInPackage(offerId,1);
                if(flowerId>0){
                    token.setFlowerId(flowerId);
                    token.setGarletecId(offer.getOfferid());
                }else {
                    token.setFlowerId(offer.getOfferid());
                }


            }

            if (offer.getCreate_time() != null) {
                token.setFlowerTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 2) { // 水果
            if (offer.getOfferid() != null) {
                int offerId = offer.getOfferid();
                // Same package lookup as type 1, using type 2 inside the package.
                int friutId = findOfferIdInPackage(offerId,2);
                if(friutId>0){
                    token.setFriutId(friutId);
                    token.setGarletecId(offer.getOfferid());
                }else {
                    token.setFriutId(offer.getOfferid());
                }
            }

            if (offer.getCreate_time() != null) {
                token.setFriutTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 3) { // 香
            if (offer.getOfferid() != null) {
                int offerId = offer.getOfferid();
                // Same package lookup as type 1, using type 3 inside the package.
                int xiangId = findOfferIdInPackage(offerId,3);
                if(xiangId>0){
                    token.setXiangId(xiangId);
                    token.setGarletecId(offer.getOfferid());
                }else {
                    token.setXiangId(offer.getOfferid());
                }
            }

            if (offer.getCreate_time() != null) {
                token.setXiangTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 5) { // 杯
            // Types 5 and 7 skip the package lookup, so they never touch garletecId.
            if (offer.getOfferid() != null) {
                token.setCupId(offer.getOfferid());
            }

            if (offer.getCreate_time() != null) {
                token.setCupTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 7) {
            if (offer.getOfferid() != null) {
                token.setWallId(offer.getOfferid());
            }

            if (offer.getCreate_time() != null) {
                token.setWallTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 9) {
            if (offer.getOfferid() != null) {
                int offerId = offer.getOfferid();
                // Same package lookup as type 1, using type 9 inside the package.
                int lazhuId = findOfferIdInPackage(offerId,9);
                if(lazhuId>0){
                    token.setLazhuId(lazhuId);
                    token.setGarletecId(offer.getOfferid());
                }else {
                    token.setLazhuId(offer.getOfferid());
                }
            }

            if (offer.getCreate_time() != null) {
                token.setLazhuTime(offer.getCreate_time());
            }
        }
    }

    /**
     * Returns -1 when the gong-ping is not stored locally or has no package list; otherwise it
     * parses the list and returns the offerid of the first entry whose type matches. Callers treat
     * only results above 0 as found, so a matching entry with offerid 0 falls back to the plain
     * offer id.
     */
    public final int findOfferIdInPackage(Integer gongPingId, int offertype) {
        GongPing gongPing = QifuDaoUtil.queryGongPingById(gongPingId);
        if (gongPing == null) {
            return -1;
        }
        String package_list = gongPing.getPackages_list();
        if(StringUtils.isEmpty(package_list)){
            return -1;
        }
       List<GarleTecGongPing> garleTecGongPings = JsonUtil.getInstance().jsonToList(GarleTecGongPing.class,package_list);
        for (GarleTecGongPing garleTecPing:garleTecGongPings) {
            if(garleTecPing.getType() == offertype){
                return  garleTecPing.getOfferid() ;
            }
        }
        return -1 ;
    }
}
