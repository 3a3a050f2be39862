/*
 * Shows the wish plates for one wish id as swipeable pages, one plate per level, and opens the
 * write-wish screen for the plate on the current page. onCreate calls initData first to load the
 * wrappers and the new-year flag; it then builds the views and the pager, and registers for bus
 * events that move the pager. initViewPager, onPageSelected and onClick share one table from page
 * to plate level. The free page asks for the user's status through a callback before it navigates;
 * the other pages navigate at once and log an event.
 */
package oms.mmc.wishtree.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import aldalor.data.ElveVexRepository;
import aldalor.data.ElveVexStatusRepository;

import base.BaseWishActivity;

import contract.StatusContract;

import event.EventSender;

import pq.PageTransformer;

import app.aldalor.adapter.FragmentListPagerAdapter;

import aldalor.LoginTipDialog;
import aldalor.TipDialog;

import oms.mmc.fortunetelling.baselibrary.ext.SuperViewExtKt;
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.wishtree.R;
import oms.mmc.wishtree.ui.fragment.ElveVexBarFragment;
import oms.mmc.wishtree.widget.WishPayDetailDotIndicator;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;

import app.elvevex.WishNavigator;
import app.elvevex.WishUtils;
import app.elvevex.EventBusHelper;

import app.login.facade.LoginManager2;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import common.EventIds;
import util.LevelChecker;
import util.NewYearChecker;

public class ElveVexChooseDetail extends BaseWishActivity implements View.OnClickListener {

    public ViewPager viewPager;
    public LinearLayout dotLayout;
    public WishPayDetailDotIndicator dotIndicator;
    public TextView descView, writeWishButton;
    /**
     * Every plate wrapper for wishId, looked up by level through findWrapper. It stays null when
     * no id was passed, and onCreate uses that to stop early.
     */
    public List<WishPlateTypeWrapper> wrappers;
    public int wishId;
    /**
     * True only when the repository returned exactly one wrapper and NewYearChecker accepts its
     * type. In that mode the pager has a single page bound to level 2 and no dot indicator.
     */
    public boolean isNewYearOnly;

    public final void initData() {
        // A default of -1 marks a missing id.
        wishId = getIntent().getExtras().getInt("wish_id", -1);

        if (wishId == -1) {
            // After finish() the caller skips initView and initViewPager, because wrappers stays
            // null and findWrapper would throw on wrappers.size().
            finish();
            return;
        }
        wrappers = ElveVexRepository.getInstance().getTypeAllLevelPlate(wishId);
        // With a single wrapper that is not a new-year type, the activity stays in three-page
        // mode, and findWrapper returns null for the levels that are absent.
        isNewYearOnly = wrappers.size() == 1 && NewYearChecker.isNewYear(wrappers.get(0).getType());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wishingtree_activity_bag_detail);
        initData();
        if (wrappers == null) {
            return;
        }
        initView();
        initViewPager();
        // Registration comes after the pager is built, so the event handler always has a viewPager
        // to move.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    public final void initView() {
        SuperViewExtKt.setStatusBarColorExt(this, Color.TRANSPARENT);

        viewPager = (ViewPager) findView(R.id.view_pager);
        dotLayout = (LinearLayout) findView(R.id.dot_layout);
        descView = (TextView) findView(R.id.desc_tv);
        writeWishButton = (TextView) findView(R.id.write_wish_btn);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckElveVexEvent(EventSender pos) {
        viewPager.setCurrentItem(pos.getPosition());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.write_wish_btn) {

            EventUtils.onEvent("\u8bb8\u613f\u6d41\u7a0b_\u586b\u5199\u8bb8\u613f\u724c\uff1av1024_xys_xy_tianxie");
            // When the user is not logged in, the dialog's confirm sends them to login and the
            // click ends there; they must tap again after logging in.
            if (!WishUtils.isLogin(this)) {
                LoginTipDialog dialog = new LoginTipDialog(this);
                dialog.setContentStr(R.string.aldalor_choose_plate_tip_login);
                dialog.addListener(new TipDialog.TipListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        LoginManager2.getMsgHandler().getMsgClick().goLogin(getActivity());
                        EventUtils.onEvent("UFE_login_1", "\u8bb8\u613f\u6811\u8fdb\u5165\u767b\u5f55");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
                return;
            }

            // Pages map to levels as 0→0, 1→2 and 2→1, the same table initViewPager used to build
            // the fragments. For example, page 1 yields the level-2 wrapper. In new-year mode the
            // only page always maps to level 2.
            int currentItem = viewPager.getCurrentItem();
            WishPlateTypeWrapper pp = null;
            if (isNewYearOnly) {
                pp = findWrapper(wrappers, 2);
            } else {
                if (currentItem == 0) {
                    pp = findWrapper(wrappers, 0);
                } else if (currentItem == 1) {
                    pp = findWrapper(wrappers, 2);
                } else if (currentItem == 2) {
                    pp = findWrapper(wrappers, 1);

                }
            }

            // When the mapped level is absent, pp is null and the click does nothing.
            if (pp != null) {
                final WishPlateTypeWrapper plate = pp;
                if (!isNewYearOnly && currentItem == 0) {// 免费的
                    String uniqueID = LoginManager2.getMsgHandler().getUserId();
                    ElveVexStatusRepository aa = ElveVexStatusRepository.getInstance();
                    // The status check decides whether the free plate can be taken today. On
                    // success it sends the free-hope broadcast and opens the writer, otherwise it
                    // shows a toast. Both the result path and the error path hide the loading view
                    // that the start callback shows.
                    aa.checkStatus(uniqueID, new StatusContract.Callback() {
                        @Override
                        public void onCheckApiStart() {
                            showLoading();
                        }

                        @Override
                        public void onCheckResult(boolean canGet) {
                            hideLoading();
                            if (canGet) {
                                SuperIntentManage.INSTANCE.sendBroadcast(ElveVexChooseDetail.this, new Intent("lj_action_wish_get_free_hope"));
                                WishNavigator.showWriteWishContent(getActivity(), plate, 1, null);
                            } else {
                                toast(R.string.wishingtee_pay_wish_plate_free_today_not_can_receive_tip_msg);
                            }
                        }

                        @Override
                        public void onCheckApiError(Throwable e) {
                            hideLoading();
                            toast(R.string.wishingtee_pay_wish_plate_free_today_not_can_receive_tip_error_msg);
                        }
                    });
                } else {
                    // Non-free pages skip the status check. Navigation happens first, so a plate
                    // whose level matches none of the three checks still opens the writer but logs
                    // no event.
                    WishNavigator.showWriteWishContent(getActivity(), plate, 1, null);

                    String eventId;
                    String eventLabel;
                    if (LevelChecker.isFreePlate(plate.getLevel())) {
                        eventId = EventIds.WT_WRITR_PLATE_CLICK;
                        eventLabel = "\u8bb8\u613f\u6811-\u586b\u5199\u8bb8\u613f\u724c: \u514d\u8d39";
                    } else if (LevelChecker.isNomalPlate(plate.getLevel())) {
                        eventId = EventIds.WT_WRITR_PLATE_CLICK;
                        eventLabel = "\u8bb8\u613f\u6811-\u586b\u5199\u8bb8\u613f\u724c: \u4e2d\u7ea7";
                    } else if (LevelChecker.isHeightPlate(plate.getLevel())) {
                        eventId = EventIds.WT_WRITR_PLATE_CLICK;
                        eventLabel = "\u8bb8\u613f\u6811-\u586b\u5199\u8bb8\u613f\u724c: \u9ad8\u7ea7";
                    } else {
                        return;
                    }
                    onEvent(eventId, eventLabel);
                }
            }
        }
    }

    public void setViewPagerTransformer(float margin, float min) {
        // Converts the margin from dp to pixels. For example, 180 dp at a density of 2.0 gives 360
        // px, which PageTransformer uses together with the 0.38 minimum.
        int realMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, getResources().getDisplayMetrics());
        PageTransformer mm = new PageTransformer(realMargin, min);
        viewPager.setPageTransformer(false, mm);
    }

    public final void initViewPager() {
        setViewPagerTransformer(180, 0.38f);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        ArrayList<Fragment> list = new ArrayList<>();
        // A single fragment gets the level-2 wrapper and position 0.
        if (isNewYearOnly) {
            Bundle bbb;
            Fragment ff;
            bbb = new Bundle();
            ff = new ElveVexBarFragment();
            WishPlateTypeWrapper plate = findWrapper(wrappers, 2);
            bbb.putSerializable("wish_plate_pay_wrapper", plate);
            bbb.putInt("key_choose_position", 0);
            ff.setArguments(bbb);
            list.add(ff);
        } else {
            // Each page's fragment gets the wrapper from the page-to-level table, or null when
            // that level is missing, plus its page index as key_choose_position.
            for (int i = 0; i < 3; i++) {
                Bundle bbb;
                Fragment ff;
                bbb = new Bundle();
                ff = new ElveVexBarFragment();
                if (i == 0) {
                    WishPlateTypeWrapper plate = findWrapper(wrappers, 0);
                    bbb.putSerializable("wish_plate_pay_wrapper", plate);
                } else if (i == 1) {
                    WishPlateTypeWrapper plate = findWrapper(wrappers, 2);
                    bbb.putSerializable("wish_plate_pay_wrapper", plate);
                } else if (i == 2) {
                    WishPlateTypeWrapper plate = findWrapper(wrappers, 1);
                    bbb.putSerializable("wish_plate_pay_wrapper", plate);
                }

                bbb.putInt("key_choose_position", i);
                ff.setArguments(bbb);
                list.add(ff);
            }
        }
        // The adapter is attached to the pager before setDataAndNotify fills it, so the pager is
        // told when the fragment list arrives.
        viewPager.setAdapter(adapter);

        adapter.setDataAndNotify(list);
        if (!isNewYearOnly) {
            // The indicator only exists in three-page mode. That is why onPageSelected checks
            // isNewYearOnly before touching dotIndicator, which is null otherwise.
            dotIndicator = new WishPayDetailDotIndicator(this, list.size());
            dotLayout.addView(dotIndicator);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A missing level makes findWrapper return null, so getContent throws. The
                // exception is caught and printed, and the description keeps its previous text.
                try {
                    EventUtils.onEvent("\u8bb8\u613f\u6d41\u7a0b_\u5207\u6362\u724c\uff1av1024_xys_xy_qiehuan");
                    if (!isNewYearOnly)
                        dotIndicator.checkCurrentPosition(position);
                    if (position == 0) {
                        descView.setText(getActivity().getApplicationContext().getResources().getString(R.string.wish_tree_plug_plate_free_content));
                    } else if (position == 1) {
                        String con = findWrapper(wrappers, 2).getContent();
                        descView.setText(con);
                    } else if (position == 2) {
                        String con = findWrapper(wrappers, 1).getContent();
                        descView.setText(con);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        if (isNewYearOnly) {
            viewPager.setCurrentItem(0);
        } else {
            // Without a "position" extra the pager starts on page 1, which is the level-2 plate.
            int chosePosition = getIntent().getIntExtra("position", 1);
            viewPager.setCurrentItem(chosePosition);
        }
        try {
            // This sets the text for the start page, using the same page-to-level table as
            // onPageSelected. In new-year mode the single page shows the level-2 text.
            int shown = isNewYearOnly ? 1 : viewPager.getCurrentItem();
            if (shown == 0) {
                descView.setText(getActivity().getApplicationContext().getResources().getString(R.string.wish_tree_plug_plate_free_content));
            } else if (shown == 2) {
                descView.setText(findWrapper(wrappers, 1).getContent());
            } else {
                descView.setText(findWrapper(wrappers, 2).getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The click listener is attached last, once the pager and the wrappers are ready for
        // onClick.
        writeWishButton.setOnClickListener(this);
    }

    /**
     * Scans the list in order and returns the first wrapper whose level matches. When levels
     * repeat, the earliest one wins; an empty list or an absent level gives null.
     */
    public final WishPlateTypeWrapper findWrapper(List<WishPlateTypeWrapper> wrappers, int level) {
        for (int i = 0; i < wrappers.size(); i++) {
            if (wrappers.get(i).getLevel() == level) {
                return wrappers.get(i);
            }
        }
        return null;
    }
}
