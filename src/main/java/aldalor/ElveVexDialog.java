/*
 * Shows one wish plate as a flippable card and lets a logged-in user bless it. The constructor
 * keeps the host as activity only when it is a WtTreeActivity, reads the current user id, then
 * binds views. A caller then passes a WishPlateTypeWrapper to setElveVexWrapper, which fills the
 * card from local data, starts loadWishInfo for the server copy and flips the card after one
 * second. The like handler reads praised and praiseCount, which both the server reply and the like
 * request update.
 */
package aldalor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.wishtree.R;
import oms.mmc.aldalor.bean.ListBean;
import oms.mmc.aldalor.bean.WishInfoBean;
import oms.mmc.wishtree.ui.activity.WtTreeActivity;
import oms.mmc.CalteTor.UI.View.FlipLayout;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;

import app.login.facade.LoginManager2;
import app.elvevex.WishNavigator;
import app.elvevex.WishUtils;
import image.ImageLoader2;
import net.melsatia.JsonCallback;
import net.melsatia.DefaultCallback;
import net.sydalor.HttpResult;
import app.wish.request.WishApi;
import event.WishLikeEvent;
import common.PraiseUtil;
import common.EventIds;

/**
 * 许愿木牌
 *
 */
public class ElveVexDialog extends FullScreenDialog {

    public FlipLayout flipLayout;
    public ImageView frontImage, backImage, backSignImage;
    public TextView contentText, nameText, numberText;
    public RelativeLayout pagingLayout;
    public LoginTipDialog loginDialog;
    public LoadingDialog waitDialog;
    public ImageView likeImage;
    public LinearLayout likeLayout;
    /**
     * True once the server reports that this user has praised the plate, or once a like request
     * succeeds. While true, a click on the like button stops right after its analytics event.
     */
    public boolean praised;
    public String listId;
    /**
     * Count taken from the server, then raised by one locally after each successful like instead
     * of being reloaded: 5 shows as 6 right after a like.
     */
    public long praiseCount;
    /**
     * Owner id from the list bean, sent with the like request. Unlike ownerId, it is never
     * replaced by the server reply.
     */
    public String wishUserId;
    public WtTreeActivity activity;

    /**
     * type 1 with level 2 uses a 50dp bottom padding and the aldalor_default_ic placeholder. Any
     * other level uses a 40dp bottom padding. Any other type uses wider padding, 40/86/43/50dp.
     * The image loads use activity, which stays null unless the host is a WtTreeActivity.
     */
    public void setElveVexWrapper(WishPlateTypeWrapper data) {
        ListBean listBean = data.getListBean();

        String coverUrl = data.getCoverUrl();
        String backUrl = data.getBackFaceUrl();
        String wishContent = listBean.getWish_content();
        String wishName = listBean.getWish_name();
        int level = data.getLevel();
        int type = data.getType();

        // Kept for the like request and for the event sent when owners like their own plate.
        listId = listBean.getList_id();
        wishUserId = listBean.getUser_id();
        ownerId = listBean.getUser_id();

        if (type == 1) {
            if (level == 2) {
                pagingLayout.setPadding(WishNavigator.dip2px(getContext(), 32), WishNavigator.dip2px(getContext(), 80),
                        WishNavigator.dip2px(getContext(), 34), WishNavigator.dip2px(getContext(), 50));
                ImageLoader2.getInstance().loadUrlImage(activity, backUrl, backImage, R.drawable.aldalor_default_ic);
            } else {
                pagingLayout.setPadding(WishNavigator.dip2px(getContext(), 32), WishNavigator.dip2px(getContext(), 80),
                        WishNavigator.dip2px(getContext(), 34), WishNavigator.dip2px(getContext(), 40));
                ImageLoader2.getInstance().loadUrlImage(activity, backUrl, backImage, R.drawable.aldalor_default_lic);
            }
        } else {
            pagingLayout.setPadding(WishNavigator.dip2px(getContext(), 40), WishNavigator.dip2px(getContext(), 86),
                    WishNavigator.dip2px(getContext(), 43), WishNavigator.dip2px(getContext(), 50));
            ImageLoader2.getInstance().loadUrlImage(activity, backUrl, backImage, R.drawable.aldalor_default_lic);
        }


        // Empty content or name leaves the text views unchanged. loadWishInfo later fills both
        // from the server only if the content view is still empty.
        if (!TextUtils.isEmpty(wishContent)) {
            contentText.setText(wishContent);
        }

        if (!TextUtils.isEmpty(wishName)) {
            nameText.setText(wishName);
        }

        ImageLoader2.getInstance().loadUrlImage(activity, coverUrl, frontImage, 0);
        loadWishInfo(listBean.getList_id());
        // The flip is posted to run 1000 ms later on flipLayout rather than at once.
        flipLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                flipLayout.toggleLeft();
            }
        }, 1 * 1000);
    }

    /**
     * An empty string means no logged-in user. The like handler and loadWishInfo both test it with
     * TextUtils.isEmpty.
     */
    public String currentUserId = "";//当前用户id
    /**
     * Set from the list bean first, then replaced by the user id in the server reply once
     * loadWishInfo succeeds. It is compared with currentUserId after a successful like.
     */
    public String ownerId;//木牌所有者id

    public ElveVexDialog(Activity activity) {
        super(activity);
        if (activity instanceof WtTreeActivity) {
            this.activity = (WtTreeActivity) activity;
        }
        TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
        if (userInFo != null) {
            currentUserId = userInFo.getUserId();
        }
        bindViews();
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * 加载对应的许愿信息
     */
    public final void loadWishInfo(String wishId) {
        // Sends the list id, the current user id (empty when logged out) and the value of
        // WishUtils.getUniqueId. Both callbacks end by making the like layout visible.
        WishApi.requestWishInfo(new JsonCallback<WishInfoBean>() {

            @Override
            public void onError(HttpResult<WishInfoBean> response) {
                super.onError(response);
                // On error the like button is still shown, with praised left as it was.
                likeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(HttpResult<WishInfoBean> response) {
                WishInfoBean wishinfoBean = response.body();
                ownerId = wishinfoBean.getUser_id();
                praiseCount = wishinfoBean.getPraise_num();//点赞数
                numberText.setText(String.format(activity.getString(R.string.aldalor_many_pray), String.valueOf(praiseCount)));//n人为他许愿
                // A logged-out user always sees the plate as not praised, whatever the server
                // reports.
                if (TextUtils.isEmpty(currentUserId)) {
                    //没有登录
                    praised = false;
                } else {
                    //已经登录
                    praised = PraiseUtil.isPraise(wishinfoBean.getIsPraise());
                }

                String confine_type = wishinfoBean.getStatus();
                // Only status "2" shows the back sign image; any other value, including null,
                // hides it.
                setBackSignVisible("2".equals(confine_type));

                // The texts are filled only when setElveVexWrapper left the content empty, so
                // local data takes precedence over the server copy.
                if (TextUtils.isEmpty(contentText.getText())) {
                    contentText.setText(wishinfoBean.getWish_content() + "");
                    nameText.setText(wishinfoBean.getWish_name() + "");
                }

                likeImage.setSelected(praised);
                likeLayout.setVisibility(View.VISIBLE);
            }
        }, wishId, currentUserId, WishUtils.getUniqueId(activity));
    }

    /**
     * Sizes the window to the display's full pixel width and height and applies the plate
     * animation style.
     */
    @Override
    public void initAnim() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams wl = getWindow().getAttributes();


        wl.height = screenHeight;
        wl.width = screenWidth;
        Window window = getWindow();
        window.setWindowAnimations(R.style.wtwish_platedialog_style);
        window.setAttributes(wl);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After closing, asks WishApi to cancel the request tagged requestWishInfo. This runs on
        // every dismiss, including the one triggered from the login prompt.
        WishApi.requestCancle("requestWishInfo");
    }

    /**
     * Runs from the constructor after activity and currentUserId are set. setContentView must come
     * first, since every findViewById below searches that layout.
     */
    public final void bindViews() {
        setContentView(R.layout.aldalor_dialog_plate);

        flipLayout = findViewById(R.id.aldalor_home_dia_flt);
        frontImage = findViewById(R.id.aldalor_home_frontdia_iv);
        backImage = findViewById(R.id.aldalor_home_backdia_iv);
        backSignImage = findViewById(R.id.aldalor_home_backdia_sign_iv);

        contentText = findViewById(R.id.aldalor_home_contentdia_tv);
        nameText = findViewById(R.id.aldalor_home_namedia_tv);
        numberText = findViewById(R.id.aldalor_home_numberdia_tv);

        pagingLayout = findViewById(R.id.aldalor_home_pagindia_lt);

        likeLayout = findViewById(R.id.aldalor_home_likedia_lt);
        likeImage = findViewById(R.id.aldalor_home_likedia_iv);
        // The click first logs the event and stops if the plate is already praised. It then sends
        // a logged-out user to the login prompt; otherwise it shows the wait dialog and sends the
        // like request.
        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtils.onEvent("\u8bb8\u613f\u6811_\u613f\u671b\u8be6\u60c5_\u795d\u798f\uff1av1024_xys_ywxq_zhufu");

                if (praised) {//已祝福过
                    return;
                }
                // The wait dialog is created once and reused, and it cannot be cancelled by the
                // user.
                if (waitDialog == null) {
                    waitDialog = new LoadingDialog(activity);
                    waitDialog.setWtCancelable(false);
                }

                if (TextUtils.isEmpty(currentUserId)) {
                    // The login prompt is built once and reused; its listener is attached only at
                    // that first build, so repeated clicks do not stack listeners.
                    if (loginDialog == null) {
                        loginDialog = new LoginTipDialog(activity);
                        loginDialog.setContentStr(R.string.aldalor_pray_login_tip);
                        loginDialog.addListener(new TipDialog.TipListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming opens login, closes the prompt and this dialog, and
                                // sets activity.isLogin to true; cancelling only sets it to false.
                                LoginManager2.getMsgHandler().getMsgClick().goLogin(activity);
                                loginDialog.dismiss();
                                ElveVexDialog.this.dismiss();
                                activity.isLogin = true;
                            }

                            @Override
                            public void onCancel() {
                                activity.isLogin = false;
                            }
                        });
                    }
                    loginDialog.show();
                    return;
                }
                waitDialog.show();

                // The wait dialog stays up until one of the two callbacks below dismisses it.
                WishApi.requestPrayZan(listId, currentUserId, wishUserId, new DefaultCallback<String>() {
                    @Override
                    public void onError(HttpResult response) {
                        super.onError(response);
                        // On failure praised is reset to false, so the next click sends the
                        // request again.
                        praised = false;
                        likeImage.setSelected(praised);
                        waitDialog.dismiss();
                        Toast.makeText(activity, R.string.aldalor_bang_pray_fail, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(HttpResult response) {
                        super.onSuccess(response);
                        praised = true;
                        likeImage.setSelected(praised);
                        praiseCount++;
                        numberText.setText(String.format(activity.getString(R.string.aldalor_many_pray), String.valueOf(praiseCount)));

                        waitDialog.dismiss();
                        Toast.makeText(activity, R.string.aldalor_bang_pray_succ, Toast.LENGTH_SHORT).show();

                        // WishLikeEvent is sent only when the liker owns the plate, with listId
                        // parsed by Long.valueOf, so listId must parse as a long here.
                        if (currentUserId.equals(ownerId)) {
                            WishLikeEvent.send(Long.valueOf(listId));
                        }

                        // This analytics event is logged once per successful like.
                        MobclickAgent.onEvent(getContext(), EventIds.WT_LIKE_CLICK);
                    }
                });
            }
        });

    }

    /**
     * GONE rather than INVISIBLE, so the hidden sign takes no layout space.
     */
    public final void setBackSignVisible(boolean visible) {
        backSignImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
