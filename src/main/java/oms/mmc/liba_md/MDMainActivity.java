/*
 * Main screen of the liba_md module: a two-page ViewPager kept in step with a radio group and a
 * title bar whose right button changes with the page. Page 0 is a BuyFragment built from the
 * launch data and page 1 is a MyFragment. The data and tabPosition extras are read before initView
 * and setCurrentItem because they decide the first fragment's input and the starting page. A
 * receiver registered in onCreate and removed in onDestroy handles the update action: it shows
 * page 1, reloads it and runs optional MdConfig hooks. The static showDialogType flag sends one
 * back press to MdConfig's back handler when one is set.
 */
package oms.mmc.liba_md;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.event.EventLogger;
import app.event.PayPriceHelper;
import app.guide.IntroGuideDialog;

import almanac.DaoLiangPlug;

import analytics.OnlineParamManager;

import com.talvavan.pay.model.CouponModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lamp.adapter.FragmentsAdapter;

import oms.mmc.liba_md.fragment.BuyFragment;
import oms.mmc.liba_md.fragment.MyFragment;
import oms.mmc.liba_md.view.VipBottomView;

import org.json.JSONObject;

public class MDMainActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public VipBottomView vipBottomView;
    public MyFragment myFragment;
    /**
     * Kept as an empty string rather than null when the intent has no data extra, because it is
     * passed to BuyFragment.getInstance.
     */
    public String intentData = "";
    /**
     * Page shown first; read from the intent with 0, the buy page, as default.
     */
    public int tabPosition = 0;

    /**
     * Static, so all instances share it and it outlives this activity; initView sets 3 when a back
     * handler exists, and any non-zero value routes the next back press to that handler.
     */
    public static int showDialogType = 0;
    public static CouponModel mCouponModel;

    @Override
    public void onBackPressed() {
        // The flag is cleared on both paths, so only one press is intercepted: with a handler set,
        // the first press calls onBack and stays on screen, and the second finishes normally.
        if (showDialogType != 0) {
            if (MdConfig.getInstance().getOnBackHandler() != null) {
                MdConfig.getInstance().getOnBackHandler().onBack(MDMainActivity.this);
                showDialogType = 0;
                return;
            }
            showDialogType = 0;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdmain);
        EventLogger.onEvent("进入明灯：qfmd_qingdengge_diandeng_home");
        // Overwrites the empty default only when the extra exists, which keeps intentData
        // non-null.
        if (getIntent().getStringExtra("data") != null) {
            intentData = getIntent().getStringExtra("data");
        }
        tabPosition = getIntent().getIntExtra("tabPosition", 0);
        initView();
        // Must come after initView, because the adapter that makes the page index valid is set
        // there.
        viewPager.setCurrentItem(tabPosition);
        registerUpdateReceiver();

        PayPriceHelper.getPrice(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerUpdateReceiver in onCreate; each onCreate registers a fresh receiver
        // instance.
        unregisterReceiver(updateReceiver);
    }

    public static final String UPDATE_ACTION = "qifumingdeng_update";
    public UpdateBroadcastReceiver updateReceiver;

    public final void registerUpdateReceiver() {
        IntentFilter filter = new IntentFilter(UPDATE_ACTION);
        updateReceiver = new UpdateBroadcastReceiver();
        // RECEIVER_NOT_EXPORTED means only broadcasts sent from within this app with UPDATE_ACTION
        // reach the receiver.
        registerReceiver(updateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the bottom VIP view on every resume, so it reflects changes made while the
        // screen was hidden.
        vipBottomView.upDate();
    }

    /**
     * 初始化view
     */
    public final void initView() {
        viewPager = findViewById(R.id.viewPager);
        vipBottomView = findViewById(R.id.vipView);
        vipBottomView.setText("", getString(R.string.lj_md_qifu_seven_discount), getString(R.string.lj_md_vip_shengqian));

        RadioButton lampBuy, lampCenter;
        lampBuy = findViewById(R.id.lampBuy);
        lampCenter = findViewById(R.id.lampCenter);
        final TextView textView = findViewById(R.id.qfmdTitleNameView);
        final TextView titleRightView = findViewById(R.id.qfmdTitleRightView);

        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This runs before the adapter is set and before setCurrentItem, so getCurrentItem is
        // still 0 and the page-0 event name is always the one chosen.
        if (viewPager.getCurrentItem() == 0) {
            vipBottomView.setJoinBtnUmeng("明灯_首页_VIP购买：v1024_qfmd_sy_vip");
        } else {
            vipBottomView.setJoinBtnUmeng("明灯_灯_点灯_VIP：v1024_mingdeng_vip");
        }

        List<Fragment> list = new ArrayList<>();
        // Titles are listed in the same order as the fragments, so each title matches its page
        // index.
        String[] titles = {getString(R.string.md_qingdengge), getString(R.string.md_gongdengge)};
        myFragment = new MyFragment();
        BuyFragment buyFragment = BuyFragment.getInstance(intentData);

        // Adding order fixes the page indexes: 0 is the buy fragment and 1 is myFragment, which
        // the radio listener and the receiver rely on.
        list.add(buyFragment);
        list.add(myFragment);

        final FragmentsAdapter dalroZaAdapter = new FragmentsAdapter(getSupportFragmentManager(), list,
                Arrays.asList(titles));
        viewPager.setAdapter(dalroZaAdapter);

        // Sets up the page-0 title button in advance; when page 1 is selected, onPageSelected
        // replaces it.
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setText(R.string.md_shuoming);
        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExplainDialog();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Each branch resets the radio checks, title text and right button, because the
                // button's text, visibility and click target differ per page.
                if (position == 0) {
                    lampBuy.setChecked(true);
                    lampCenter.setChecked(false);
                    textView.setText(getString(R.string.md_qingdengge));
                    titleRightView.setVisibility(View.VISIBLE);
                    titleRightView.setText(R.string.md_shuoming);
                    titleRightView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showExplainDialog();
                        }
                    });
                } else {
                    EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", "点击我的明灯");

                    lampBuy.setChecked(false);
                    lampCenter.setChecked(true);
                    textView.setText(getString(R.string.md_gongdengge));

                    // The online button is configured by a remote JSON parameter; when no remote
                    // value exists, the built-in default has isShow true.
                    String param = OnlineParamManager.getInstance().getKey(MDMainActivity.this,
                            "mingdeng_right_url",
                            "{\"isShow\":true,\"title\":\"在线明灯\",\"url\":\"https://lamp.example/xuyuandiandeng/index.html\"}");

                    try {
                        final JSONObject object = new JSONObject(param);
                        // optBoolean yields false when isShow is missing, which hides the button;
                        // MdConfig must also allow the online lamp.
                        boolean isShow = object.optBoolean("isShow");
                        if (isShow && MdConfig.getInstance().isShowOnlineLamp()) {
                            titleRightView.setVisibility(View.VISIBLE);
                            // getString throws when title is missing; as with a parse failure, the
                            // catch only prints the error, and the button keeps the state the
                            // previous page gave it.
                            titleRightView.setText(object.getString("title"));
                            titleRightView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Without a click handler in MdConfig, a tap does nothing, not
                                    // even the event.
                                    if (MdConfig.getInstance().getMdClickHandler() != null) {
                                        EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", "点击在线明灯");
                                        MdConfig.getInstance().getMdClickHandler().openUrl(MDMainActivity.this, object.optString("url"));
                                    }
                                }
                            });
                        } else {
                            titleRightView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // 监听切换
        RadioGroup mRadioGroup = findViewById(R.id.lampButtonGroup);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tap moves the pager, and paging sets the radio checks; setting the pager to
                // its current page or a button to its current state fires nothing further, so the
                // two listeners do not loop.
                if (checkedId == R.id.lampBuy) {
                    EventLogger.onEvent("明灯_首页_请灯阁：v1024_qfmd_sy_qingdengge");
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            }
        });

        if (MdConfig.getInstance().getOnBackHandler() != null) {
            // Arms the one-time back interception only when a handler is configured; onBackPressed
            // clears it after use.
            showDialogType = 3;
        }
    }

    public final void showExplainDialog() {
        EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", "点击说明");
        IntroGuideDialog introGuideDialog = new IntroGuideDialog(MDMainActivity.this, 0, true);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();  // 为获取屏幕宽、高
        // The dialog's width is set to the display width before show; because it cannot be
        // cancelled, neither the back key nor an outside tap closes it.
        WindowManager.LayoutParams params = introGuideDialog.getWindow().getAttributes();  // 获取对话框当前的参数值
        params.width = display.getWidth();    // 宽度设置为屏幕宽度
        introGuideDialog.getWindow().setAttributes(params); //设置生效
        introGuideDialog.setCancelable(false);
        introGuideDialog.setCanceledOnTouchOutside(false);
        introGuideDialog.show();
    }

    /**
     * Static accessors that the inner receiver uses to reach this activity's pager and page-1
     * fragment.
     */
    public static MyFragment getMyFragment(MDMainActivity activity) {
        return activity.myFragment;
    }

    public static ViewPager getViewPager(MDMainActivity activity) {
        return activity.viewPager;
    }

    public class UpdateBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Switches to page 1 and has myFragment reload its list before the optional hooks
            // below run.
            MDMainActivity.getViewPager(MDMainActivity.this).setCurrentItem(1);
            MDMainActivity.getMyFragment(MDMainActivity.this).loadMyLamp();

            // needDaoLiang defaults to false, so this step runs only when the sender sets it; its
            // links open through MdConfig's click handler, and nothing opens when that handler is
            // absent.
            if (intent.getBooleanExtra("needDaoLiang", false)) {
                DaoLiangPlug.paySuccessBack(MDMainActivity.this, new DaoLiangPlug.UrlOpener() {
                    @Override
                    public void openUrl(Context context, String url) {
                        if (MdConfig.getInstance().getMdClickHandler() != null) {
                            MdConfig.getInstance().getMdClickHandler().openUrl(MDMainActivity.this, url);
                        }
                    }
                });
            }

            // Runs on every update broadcast, whether or not needDaoLiang was set.
            if (MdConfig.getInstance().getOnPaySuccess() != null) {
                MdConfig.getInstance().getOnPaySuccess().onSuccess(MDMainActivity.this);
            }
        }
    }
}
