/*
 * Lets the user write a wish to one god, confirm it in a dialog, send it to the server, and store
 * it locally on success. onCreate reads godId and usergodId from the intent and builds the loading
 * dialog. It then calls initView to bind the views and initData to fill in the god's picture and
 * name, the signed-in user id and the request client. The g override turns a button into the
 * submit control: it checks the network and both text fields, then opens a confirmation dialog
 * whose confirm button calls RequestAddWish with a WishSubmitCallback. That callback saves a Wish
 * row and updates the matching UserGod, then either leaves the page or first shows a membership
 * prompt.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import analytics.AnalyticsUtil;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import base.BaseActivity;
import app.offering.EventKeys;
import app.login.facade.LoginManager2;
import error.RequestError;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dao.Wish;
import oms.mmc.fortunetelling.pray.qifutai.util.CommonUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuActivityLauncher;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向神祇许愿的页面
 */
public class MakeWishActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int CANCEL_CODE = 300;
    public static final int FAILURE_CODE = 200;
    public static final int SUCCESS_ADDGOD_CODE = 110;
    public static final int SUCCESS_CODE = 100;


    public static final int TYPE_MAKE_WISH = 0;//許願
    public static final int TYPE_ADD_GOD = 3;//添加神祇

    public EditText contentEdit;
    public CheckBox checkBox;
    public ImageView godImage;
    public TextView godNameView;
    /**
     * Both ids come from the intent in onCreate and default to 0 when the extra is missing; they
     * are sent with the request and stored on the saved Wish.
     */
    public int godId = 0;
    public long userGodId = 0;
    /**
     * Created in onCreate before any view exists, so it is ready whenever the confirm click shows
     * it or WishSubmitCallback dismisses it.
     */
    public LoadingDialog loadingDialog;

    public TalvavanUserInFo userInfo;
    public RequestApi wishManager;
    /**
     * Stays empty when no user info is available; initData replaces it with the signed-in user's
     * id.
     */
    public String userId = "";
    public boolean firstLoad = true;
    /**
     * Holds the user's name; the submit check rejects the wish when either this or contentEdit is
     * blank after trimming.
     */
    public EditText wishInput;

    /**
     * Makes the given button run this activity's back handling, which ends in
     * QifuActivityLauncher.onRefreshMark.
     */
    @Override
    public void f(Button button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                MakeWishActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Turns the given button into the submit button, shown with bold 16 sp gold text.
     */
    @Override
    public void g(Button button) {
        button.setVisibility(View.VISIBLE);
        button.setTextSize(16);
        button.setTextColor(Color.parseColor("#D2A871"));
        button.getPaint().setFakeBoldText(true);
        button.setText(R.string.qifu_xuyuan_text10);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventUtils.onEvent("我的祈福_许愿：v1024_myqifu_xuyuan");
                // Without a network the click stops here with a long toast, before any input is
                // read.
                if (!CommonUtils.checkNetStatus(MakeWishActivity.this.getActivity())) {
                    Toast.makeText(MakeWishActivity.this, MakeWishActivity.this.getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
                    return;
                }
                // Both values are trimmed, so input made only of spaces counts as empty; for
                // example "  " becomes "" and triggers the no-empty toast.
                final String content = contentEdit.getText().toString().trim();
                final String userName = wishInput.getText().toString().trim();
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(userName)) {
                    toast(R.string.qifu_addwish_noempty);
                } else {
                    // Nothing is sent until the user confirms in this dialog; cancelling only
                    // closes it and keeps the typed text.
                    final BaseAnimDialog dialog = new BaseAnimDialog(MakeWishActivity.this.getActivity());
                    dialog.setContentView(R.layout.qifu_xuyuan_dialog);
                    TextView tv = dialog.findViewById(R.id.xuyuan_text);
                    Button confirmbtn = dialog.findViewById(R.id.xuyuan_confirm_button);
                    Button cancelbtn = dialog.findViewById(R.id.xuyuan_cancel_button);
                    tv.setText(R.string.qifu_wish_text18);
                    confirmbtn.setText(R.string.qifu_wish_text27);
                    cancelbtn.setText(R.string.qifu_wish_text19);
                    confirmbtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // 发起许愿请求
                            EventUtils.onEvent("我的祈福_确定许愿：v1024_myqifu_xuyuan_ok");
                            // The confirm dialog closes and the loading dialog opens before the
                            // request; WishSubmitCallback dismisses the loading dialog on both
                            // success and error.
                            dialog.dismiss();
                            loadingDialog.show();
                            MobclickAgent.onEvent(MakeWishActivity.this.getActivity(), EventKeys.GROUP_QIFUTAI_REQUESTGOD_MAKEWISH, EventKeys.GROUP_QIFUTAI_REQUESTGOD_MAKEWISH_YEAH);
                            // The callback gets the trimmed content and name, so the saved Wish
                            // holds exactly the values that were sent.
                            wishManager.RequestAddWish(userGodId, godId, content, userName, userId, new WishSubmitCallback(content, userName));
                        }
                    });
                    cancelbtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            EventUtils.onEvent("我的祈福_取消许愿：v1024_myqifu_xuyuan_cancle");
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void h(TextView mTitle) {
        mTitle.setText(R.string.qifu_xuyuan_text11);
    }

    @Override
    public void onBackPressed() {
        // Back is handed entirely to QifuActivityLauncher.onRefreshMark without calling super; the
        // success path in WishSubmitCallback also leaves the page through here.
        QifuActivityLauncher.onRefreshMark(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        godId = intent.getIntExtra("godId", 0);
        userGodId = intent.getLongExtra("usergodId", 0);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {

    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Inflates the layout and binds the views; it must run before initData, which writes into
     * godImage and godNameView and posts work on contentEdit.
     */
    public final void initView() {
        setContentView(R.layout.lingji_qifutai_xuyuan_main);
        contentEdit = findViewById(R.id.xuyuan_content_edittext);
        wishInput = findViewById(R.id.qifu_addwish_et);
        checkBox = findViewById(R.id.xuyuan_checkbox);
        checkBox.setOnCheckedChangeListener(this);
        godImage = findViewById(R.id.xuyuan_daxian_iv);
        godNameView = findViewById(R.id.xuyuan_daxian_content);
    }

    /**
     * Fills the god header, reads the signed-in user and gets the request client. Any exception
     * inside is printed and swallowed, so fields assigned after the failing step keep their
     * earlier values.
     */
    public final void initData() {
        try {
            // If no god matches godId, the image and name are left unset.
            God god = QifuDaoUtil.queryGodById(godId);

            if (god != null) {
                // Loads the god's image from its url, passing a resource id that
                // QifutaiConstants.getGodRid derives from the god's id.
                ImageDisplayHelper.getInstance().displayGodImage(this, god.getUrl(), godImage, QifutaiConstants.getGodRid(this, god.getId()), null);


                String name = QifuDaoUtil.queryGodById(godId).getName();
                // The god's name is inserted into the qifu_wish_text23 format string.
                godNameView.setText(getString(R.string.qifu_wish_text23, name));
            }

            userInfo = LoginManager2.getMsgHandler().getUserInFo();

            //弹出键盘
            contentEdit.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Runs 300 ms after initData posts it, which gives the layout time to attach
                    // before the keyboard is requested for contentEdit.
                    MakeWishActivity.this.showKeyboard(contentEdit);
                }
            }, 300);

            // Without user info, userId keeps its empty default, and the wish is then sent and
            // saved with an empty user id.
            if (null != userInfo) {
                userId = userInfo.getUserId();
            }

            wishManager = RequestApi.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示输入法
     */
    public final void showKeyboard(EditText editText) {
        // Flag 0 asks for the soft keyboard with no extra show flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Holds the submitted content and name from the click until the response arrives, so the saved
     * Wish uses the sent values and not whatever the fields contain later.
     */
    public class WishSubmitCallback extends StringCallbackAdapter {
        public String wishContent;
        public String userName;

        public WishSubmitCallback(String wishContent, String userName) {
            this.wishContent = wishContent;
            this.userName = userName;
        }

        @Override
        public void onError(RequestError error) {
            // Closes the loading dialog and shows the error's message; nothing is saved.
            loadingDialog.dismiss();
            MakeWishActivity.this.toast(error.msg);
        }

        @Override
        public void onSuccess(String content) {
            loadingDialog.dismiss();
            try {
                JSONObject json = new JSONObject(content);
                // optInt yields 0 when status is absent, so only an explicit status of 1 counts as
                // success; any other value shows the network-unusual toast.
                int status = json.optInt("status");
                if (1 == status) {
                    MakeWishActivity.this.toast(R.string.qifu_wish_go_success);
                    JSONObject dataJson = json.optJSONObject("content");
                    // The server's wishid becomes the local Wish id.
                    long wishid = dataJson.optInt("wishid");
                    //保存wish信息数据库
                    Wish wish = new Wish();
                    wish.setUserName(userName);
                    wish.setContent(wishContent);
                    // Creation time is stored in whole seconds; for example, 1,234,567 ms becomes
                    // 1,234.
                    wish.setCreate_time(System.currentTimeMillis() / 1000);
                    wish.setGodid(godId);
                    wish.setUsergodid(userGodId);
                    wish.setId(wishid);
                    wish.setUserid(userId + "");
                    QifuDaoUtil.saveWish(wish);
                    //设置UserGod数据库相关字段
                    UserGod ug = QifuDaoUtil.queryUserGodById(userGodId);
                    // Only a UserGod that has no wish yet (wishid 0) takes this id, so its first
                    // wish stays linked and later wishes leave it unchanged.
                    if (null != ug && ug.getWishid() == 0) {

                        ug.setWishid((int) wishid);
                        QifuDaoUtil.saveUserGod(ug);
                    }
                    //设置user god 为不是新添加
                    if (null != ug && ug.getIs_init() == 1) {
                        // An is_init of 1 is cleared to 0 once a wish exists; this can save the
                        // same UserGod a second time after the wishid update.
                        ug.setIs_init(0);
                        QifuDaoUtil.saveUserGod(ug);
                    }

                    //已登录的非会员弹出开通会员弹窗，否则直接返回
                    if (!LoginManager2.getMsgHandler().isLogin() || LoginManager2.getMsgHandler().getUserInFo().isVip()) {
                        // Logged-out users and VIP users leave the page at once; only a logged-in
                        // non-VIP user sees the membership prompt below.
                        onBackPressed();
                    } else {

                        AnalyticsUtil.onEvent(MakeWishActivity.this, "v10.0.6_xuyuan_dialog_show", "祈福台许愿结束弹窗显示");

                        BaseAnimDialog dv = new BaseAnimDialog(MakeWishActivity.this);

                        // Leaving the page is tied to the prompt's dismissal, so back handling
                        // runs only once the prompt is closed.
                        dv.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                onBackPressed();
                            }
                        });

                        ImageView iv = new ImageView(MakeWishActivity.this);
                        iv.setBackgroundResource(R.drawable.lingji_qifutai_xuyuan_dialog_bg);
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventUtils.onEvent("我的祈福_成为会员：v1024_myqifu_vip");
                                AnalyticsUtil.onEvent(MakeWishActivity.this, "v10.0.6_xuyuan_dialog_click", "祈福台许愿结束弹窗点击");
                                // Tapping the image opens the ljvip module with argument "1"; this
                                // handler does not dismiss the prompt.
                                BaseLingJiApplication.getApp().getPluginService().openModule(MakeWishActivity.this, "ljvip", "1");
                            }
                        });

                        dv.setContentView(iv);
                        dv.show();
                    }
                } else {
                    toast(R.string.lingji_netword_unusual);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A body that is not valid JSON fails at parsing, before anything is saved, and
                // gets the same toast as a non-1 status.
                toast(R.string.lingji_netword_unusual);
            }

        }

    }


}
