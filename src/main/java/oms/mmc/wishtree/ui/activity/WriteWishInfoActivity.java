/*
 * Screen for typing a name and wish content for a chosen plate, in one of two modes taken from the
 * intent. With TYPE_WRITE_AGAIN the top-right button updates an existing wish through
 * WishDataManager, using listId. In any other mode it validates, confirms, and asks the server to
 * create the plate. A free plate then goes straight to the detail page. A paid plate starts a
 * PayHelper payment, and the result comes back through onActivityResult to onSuccess, which posts
 * a CreateWishTask after 2000 ms. The plate wrapper, listId and the two edit fields are public,
 * because CreateWishTask and CreateWishFinishCallback read them.
 */
package oms.mmc.wishtree.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import event.WriteWishAgainEvent;

import java.util.Collections;

import contract.UpdateWishContract;
import contract.CreateWishContract;

import aldalor.data.CreateWishRepository;
import aldalor.data.WishDataManager;
import almanac.DeviceUtils2;
import app.login.facade.LoginManager2;

import base.BaseWishActivity;
import base.FullScreenHelper;

import aldalor.ConfirmDialog;
import aldalor.LoadingDialog;

import image.ImageLoader2;

import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.pay.MMCPayController;
import oms.mmc.widget.MMCTopBarView;
import oms.mmc.wishtree.R;
import oms.mmc.aldalor.bean.UserReturnWishBean;
import oms.mmc.wishtree.dataset.WishDetailDataSet;
import oms.mmc.wishtree.wrapper.WishPlateCreateInfoWrapper;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;

import app.elvevex.WishNavigator;

import app.router2.ProviderBridge;

import util.LevelChecker;
import util.SimpleTextWatcher;

/**
 * 填写愿望页面
 */

public class WriteWishInfoActivity extends BaseWishActivity implements
        PayCallback {

    /**
     * Intent extra holding the mode; when it is missing, the mode falls back to TYPE_PAY_WRITE.
     */
    public static final String BUNDLE_KEY_WRITE_WISH_TYPE = "write_wish_type";

    //补愿
    public static final int TYPE_PAY_WRITE = 1;
    //二次再填
    public static final int TYPE_WRITE_AGAIN = 2;

    public TextView plateDescTv;
    public ImageView plateIconIv;
    public EditText nameEdt;
    public EditText contentEdt;
    public TextView limitTipTv;

    public int writeWishType;
    /**
     * Read from the intent in setupTopRightButton, not in initData; setupViews loads its cover
     * only when it is non-null.
     */
    public WishPlateTypeWrapper plateTypeWrapper;
    /**
     * Starts as the intent's "list_id" and is replaced by the created plate's list id before
     * payment, so CreateWishTask sends the new id.
     */
    public String listId;

    @Override
    public void setupTopBarView(MMCTopBarView topView) {
        super.setupTopBarView(topView);
        topView.setBackgroundColor(Color.parseColor("#FBF8F6"));
    }

    @Override
    public void setupTopRightButton(Button tv) {
        super.setupTopRightButton(tv);
        tv.setVisibility(View.VISIBLE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(Color.parseColor("#b79360"));

        // Any mode other than TYPE_WRITE_AGAIN, including the default of 1, takes the
        // create-and-pay branch below.
        writeWishType = getIntent().getIntExtra(BUNDLE_KEY_WRITE_WISH_TYPE, TYPE_PAY_WRITE);
        plateTypeWrapper = (WishPlateTypeWrapper) getIntent().getSerializableExtra("wish_plate_type_wrapper");
        if (writeWishType == TYPE_WRITE_AGAIN) {
            tv.setText(R.string.wishingtree_write_wish_again_complete);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //二次再填，更新信息
                    showUpdateConfirm();
                }
            });
        } else {
            // Free plates (per LevelChecker) show the "complete" label and paid plates show "go to
            // pay", but both labels run goToPay.
            tv.setText(LevelChecker.isFreePlate(plateTypeWrapper.getLevel())
                    ? R.string.wishingtree_write_wish_again_complete
                    : R.string.Wishingtree_go_to_pay);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventUtils.onEvent("许愿流程_支付愿望：v1024_xys_xy_pay");
                    //支付
                    goToPay();
                }
            });
        }
    }

    @Override
    public void setupTopTitleView(TextView tv) {
        super.setupTopTitleView(tv);
        tv.setText(R.string.Wishingtree_write_wish_content_title);
        tv.setTextColor(Color.parseColor("#b79360"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    /**
     * Validates first, so the confirm dialog only appears when both the name and the content are
     * non-blank.
     */
    public final void goToPay() {
        if (!checkInput()) return;
        showCreateConfirm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wishingtree_activity_write_wish_info);
        requestTopView(true);
        FullScreenHelper.cancelFullScreen(getActivity());
        // initView must run before setupViews, because setupViews uses limitTipTv and contentEdt.
        initData();
        initView();
        setupViews();
    }

    public final void initData() {
        // May be null when the intent has no "list_id"; showUpdateConfirm then returns without
        // doing anything.
        listId = getIntent().getStringExtra("list_id");
    }

    public final void initView() {
        plateDescTv = (TextView) findView(oms.mmc.wishtree.R.id.plate_desc_tv);
        plateIconIv = (ImageView) findView(oms.mmc.wishtree.R.id.plate_icon_iv);
        nameEdt = (EditText) findView(oms.mmc.wishtree.R.id.name_input_edt);
        contentEdt = (EditText) findView(oms.mmc.wishtree.R.id.wish_content_input_edt);
        limitTipTv = (TextView) findView(oms.mmc.wishtree.R.id.edit_limit_tip);
    }

    public final void setupViews() {
        if (plateTypeWrapper != null) {
            ImageLoader2.getInstance().loadUrlImage(getActivity(), plateTypeWrapper.getCoverUrl(), plateIconIv, R.drawable.aldalor_default_ic);
        }
        // The content limit is 90 characters, so the first tip shows 90 as remaining.
        limitTipTv.setText(getResources().getString(R.string.Wishingtree_write_tip2, String.valueOf(90)));
        contentEdt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Picks one of three tips: empty text shows the full 90, exactly 90 characters
                // shows the upper-limit text, and any other length shows 90 minus the length (for
                // example 30 characters shows "60").
                int length = s.length();
                String showText;
                if (s.length() == 0) {
                    showText = getResources().getString(R.string.Wishingtree_write_tip2, String.valueOf(90));
                    limitTipTv.setText(showText);
                } else if (90 == s.length()) {
                    showText = getResources().getString(R.string.wishingtree_write_wish_content_text_upper_limit_text);
                    limitTipTv.setText(showText);
                } else {
                    showText = getResources().getString(R.string.wishingtree_write_wish_content_text_limit_residue_text,
                            String.valueOf(90 - length));
                    limitTipTv.setText(showText);
                }
            }
        });
    }

    /**
     * Asks the wish server to make the plate for this device and user: the plate's level and wish
     * id, shown on the tree (display 1), with the name and content typed here.
     */
    public void createElveVex(WishPlateTypeWrapper wrapper, String userName, String wishContent,
                              CreateWishContract.CreateGenerateCallback callback) {
        // The reply arrives on the callback, and its free-plate or paid-plate success method
        // decides how the flow goes on.
        CreateWishRepository.getInstance().createWishGenerate(getActivity(), DeviceUtils2.getUniqueId(getActivity()),
                LoginManager2.getMsgHandler().getUserId(), wrapper, 1, wrapper.getWishId(), userName, wishContent, callback);
    }

    public final void showCreateConfirm() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.render(R.string.wishingtree_write_wish_content_last_confirm_info, new ConfirmDialog.EmptyConfirmListener() {
            @Override
            public void onClickOk() {
                EventUtils.onEvent("许愿流程_确认愿望_确认：v1024_xys_xy_ok");
                // The trimmed values are known to be non-blank, because checkInput passed before
                // this dialog was shown.
                final String userName = nameEdt.getText().toString().trim();
                final String wishContent = contentEdt.getText().toString().trim();
                createElveVex(plateTypeWrapper, userName, wishContent, new CreateWishContract.CreateGenerateCallback() {
                    @Override
                    public void onCreateFreePlateSuccess(WishPlateCreateInfoWrapper infoWrapper, String userName, String wishContent) {
                        // A free plate needs no payment, so this goes to the detail page in mode 1
                        // with the server's plate info and then closes the form.
                        hideLoading();
                        //去放置愿望树页面
                        WishNavigator.showElveVexDetail(getActivity(),
                                1, new WishDetailDataSet(
                                        plateTypeWrapper,
                                        userName,
                                        wishContent,
                                        infoWrapper.getDisplay(),
                                        infoWrapper.getStatus(),
                                        infoWrapper.getListId(),
                                        infoWrapper.getExpiredTime(),
                                        String.valueOf(infoWrapper.getLevel())));
                        finish();
                    }

                    @Override
                    public void onCreatePlateSuccess(WishPlateCreateInfoWrapper infoWrapper, String userName, String wishContent) {
                        hideLoading();
                        //MMC支付
                        PayParams.Products products = new PayParams.Products();
                        products.setId(plateTypeWrapper.getPayId());
                        final JsonObject param = new JsonObject();
                        param.addProperty("list_id", String.valueOf(infoWrapper.getListId()));
                        param.addProperty("type", "create");
                        // Level 1 is sent as "lower" and any other level as "higher"; for example,
                        // level 2 gives "higher".
                        param.addProperty("wish_level", infoWrapper.getLevel() == 1? "lower": "higher");
                        param.addProperty("wish_id", String.valueOf(infoWrapper.getWishId()));
                        products.setParameters(param);

                        RecordModel record = new RecordModel();
                        record.setId(String.valueOf(infoWrapper.getListId()));
                        // Kept here because CreateWishTask sends this listId after payment
                        // succeeds.
                        listId = String.valueOf(infoWrapper.getListId());
                        final PayParams payParams = PayParams.genPayParams(
                                WriteWishInfoActivity.this,
                                "10205", "wishingtree", "unique_wt",
                                record, Collections.singletonList(products));
                        // The same level test picks the coupon rule: level 1 uses entry 0 of
                        // XU_YUAN_SHU_PRIZE, and any other level uses entry 1.
                        payParams.setCouponRule(infoWrapper.getLevel() == 1 ?
                                PayHelper.XU_YUAN_SHU_PRIZE[0]  : PayHelper.XU_YUAN_SHU_PRIZE[1]);
                        payParams.setUseCoupon(true);
                        payParams.setCouponAppId("4");
                        // The payment result comes back through onActivityResult, then
                        // PayHelper.handlePayResult, then this activity's onSuccess or onFail.
                        PayHelper.goPay(WriteWishInfoActivity.this, payParams);
                    }

                    @Override
                    public void onPayStart() {
                        // Shows the loading state while the create request runs; every failure and
                        // cancel path below hides it again.
                        showLoading(false);
                    }

                    @Override
                    public void onPayError(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onPayCancel(String s, String s1, String s2, MMCPayController.ServiceContent serviceContent) {
                        hideLoading();
                        toast(R.string.wishingtree_pay_result_tip_pay_cancle);
                    }

                    @Override
                    public void onPayFail(String s, String s1, String s2, MMCPayController.ServiceContent serviceContent) {
                        hideLoading();
                        toast(R.string.wishingtree_pay_result_tip_pay_fail);
                    }
                });
            }

            @Override
            public void onClickCancel() {
                super.onClickCancel();
                EventUtils.onEvent("许愿流程_确认愿望_取消：v1024_xys_xy_cancle");
            }
        });
        dialog.show();
    }

    public final void showUpdateConfirm() {
        // An update needs an existing list id; without one the button silently does nothing.
        if (TextUtils.isEmpty(listId)) return;
        if (!checkInput()) return;
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.render(R.string.wishingtree_write_wish_content_last_confirm_info, new ConfirmDialog.EmptyConfirmListener() {
            @Override
            public void onClickOk() {
                final String name = nameEdt.getText().toString().trim();
                final String content = contentEdt.getText().toString().trim();
                // Only the name and content come from this screen; the other two arguments are the
                // fixed values -1 and -1L.
                WishDataManager.getInstance().updateWishUserInfo(listId, name, content, -1, -1L, new UpdateWishContract.UpdateCallback() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        toast(R.string.wshingtree_write_wish_again_error);
                    }

                    @Override
                    public void onSuccess(UserReturnWishBean data) {
                        // On success, broadcasts the install-hope action and posts
                        // WriteWishAgainEvent with the new name and content before closing the
                        // screen.
                        SuperIntentManage.INSTANCE.sendBroadcast(WriteWishInfoActivity.this, new Intent("lj_action_wish_install_hope"));
                        hideLoading();
                        WriteWishAgainEvent.send(name, content);
                        getActivity().finish();
                        toast(R.string.wshingtree_write_wish_again_success);
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    public void onSuccess(String wishId, String wishName) {
        //许愿任务
        ProviderBridge.task_XuYuan();
        final LoadingDialog dialog = new LoadingDialog(WriteWishInfoActivity.this);
        dialog.show();
        // CreateWishTask runs 2000 ms later on this thread's looper, and CreateWishFinishCallback
        // dismisses the dialog when its request ends.
        new Handler().postDelayed(new CreateWishTask(this, dialog, wishId), 2000L);
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to PayHelper, which calls this activity's PayCallback
        // methods for payment results.
        PayHelper.handlePayResult(requestCode, resultCode, data, this);
    }

    //输入检测
    public final boolean checkInput() {
        // Both values are trimmed, so whitespace-only input counts as empty; the name is checked
        // first, so when both are empty only the name warning is shown.
        String name = nameEdt.getText().toString().trim();
        String content = contentEdt.getText().toString().trim();
        int warn;
        if (TextUtils.isEmpty(name)) {
            warn = R.string.wishingtree_write_wish_content_name_input_not_empty;
        } else if (TextUtils.isEmpty(content)) {
            warn = R.string.wishingtree_write_wish_content_content_input_not_empty;
        } else {
            return true;
        }
        toast(warn);
        return false;
    }
}
