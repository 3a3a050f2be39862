/*
 * An abstract lock-screen activity that registers itself with the activity manager when created
 * and lets a UI delegate prepare the window around setContentView. It then loads the most recent
 * ready push record and hands it to the subclass to display. Subclasses supply the layout, the
 * full-screen choice, view lookup and rendering. The activity stores the record's import type in a
 * shared Bundle and uses that type to decide whether the back key is ignored. When the slide
 * gesture completes, onScrollFinish logs an event, runs the handler hook, broadcasts the unlock
 * with an optional extra Bundle, and then closes the screen through the delegate.
 */
package oms.mmc.push.lock;

import android.app.Activity;
import android.os.Bundle;

import oms.mmc.push.lock.constants.ScreenLockConstants;
import oms.mmc.push.lock.helper.ScreenLockUIDelegate;
import oms.mmc.push.lock.model.ScreenLockPushInfoModel;
import oms.mmc.push.lock.server.iml.ScreenLockPushInfoController;
import oms.mmc.push.lock.util.ScreenLockActivityManager;
import oms.mmc.push.lock.util.ScreenLockBroadcastUtil;
import oms.mmc.push.lock.util.ScreenLockMobEventUtil;
import oms.mmc.push.lock.util.ScreenLockSettingHelper;

public abstract class BaseScreenLockActivity extends Activity implements IScreenLockUI {

    /**
     * Created in onCreate, and every method that uses it assumes onCreate has already run.
     */
    private ScreenLockUIDelegate mUiDelegate;

    /**
     * Set only in readLastReadyPushInfo, so it stays false when no record is found and the back
     * key then works normally.
     */
    private boolean mIsDisableBackKey;
    /**
     * Created lazily either in readLastReadyPushInfo or in getBundle. It holds
     * "bundle_key_push_info_import_type", which LocalNotifyScreenLockController reads to decide
     * whether to force-close this screen.
     */
    private Bundle mBundle;

    // 获取页面布局id
    public abstract int getLayoutId();

    // 是否全屏
    public abstract boolean hasFullScreenUi();

    // 查找控件
    public abstract void onFindView();

    // 展示最后一条推送
    public abstract void onDisplayLastReadyPushInfo(ScreenLockPushInfoModel pushInfoModel);

    /**
     * 滑动滑动解锁Framelayout完成
     */
    @Override
    public final void onScrollFinish() {
        // The delegate returns the record for this screen or null. On null, the hook and broadcast
        // are skipped and a separate event is logged, but the page is still closed below.
        ScreenLockPushInfoModel pushInfoModel = mUiDelegate.onScrollFinish();

        // 处理MobEvent逻辑
        if (pushInfoModel != null) {
            ScreenLockMobEventUtil.onScreenLockEvent(ScreenLockMobEventUtil.MobEvent.USER_SLIDE_UNLOCK_SUCCESS,
                    ScreenLockMobEventUtil.MobEventType.getTargetImportType(pushInfoModel.getImportType()));

            // Exceptions from the overridable hook or the broadcast are caught and logged as
            // USER_SLIDE_UNLOCK_EXCEPTION, so finishUI below still runs. If the hook throws, no
            // broadcast is sent.
            try {
                // 调用扩展方法
                onScrollFinishAfter(pushInfoModel);

                // 发送广播
                Bundle extra = onSendScreenLockUnlockMsg(pushInfoModel.getImportType());
                // With the default onSendScreenLockUnlockMsg, extra is null.
                ScreenLockBroadcastUtil.sendScreenLockUnlockBroadcast(pushInfoModel.getImportType(), extra);
            } catch (Exception e) {

                e.printStackTrace();

                ScreenLockMobEventUtil.onScreenLockEvent(ScreenLockMobEventUtil.MobEvent.USER_SLIDE_UNLOCK_EXCEPTION,
                        ScreenLockMobEventUtil.MobEventType.getTargetImportType(pushInfoModel.getImportType()));
            }
        } else {
            ScreenLockMobEventUtil.onScreenLockEvent(ScreenLockMobEventUtil.MobEvent.USER_SLIDE_UNLOCK_EXCEPTION_PUSH_INFO_IS_NULL,
                    ScreenLockMobEventUtil.MobEventType.getTargetImportType(null));
        }

        // 关闭页面
        mUiDelegate.finishUI();
    }

    /**
     * 发送锁屏页面解锁的时候需要发送的Bundle
     */
    public Bundle onSendScreenLockUnlockMsg(String importType) {
        // By default no extra data is attached. Override this to add a Bundle to the unlock
        // broadcast for the given import type.
        return null;
    }

    /**
     * 执行滑动完成的操作后需要做的事
     */
    public void onScrollFinishAfter(ScreenLockPushInfoModel pushInfoModel) {
        // By default this forwards to the handler registered in ScreenLockAgent, and an override
        // replaces that call. It runs before the unlock broadcast is sent.
        ScreenLockAgent.getInstance()
                .getScreenLockHandler()
                .onHandleSlideScreenLockFinish(this, pushInfoModel);
    }

    /**
     * 跳转进入滑动解锁后 通知用户离开本页面后不在展示滑动解锁锁屏
     */
    @Override
    public void onUserLeaveHint() {
        // Closing on the user-leave hint means that pressing home or switching tasks ends the lock
        // screen instead of leaving it in the back stack.
        super.onUserLeaveHint();
        forceFinish();
    }

    @Override
    public void onBackPressed() {
        // When back is disabled, the press is swallowed entirely and the page stays open.
        if (!mIsDisableBackKey) {
            super.onBackPressed();
        }
    }

    /**
     * 强制关闭
     */
    @Override
    public void forceFinish() {
        finish();
        // Zero enter and exit animations make the close immediate.
        overridePendingTransition(0, 0);
    }
    
    /**
     * 获取Edge Slide的方向
     */
    public int initEdgeSlideOrientation() {
        // The default value 1 is passed to the delegate in onCreate after the content view is set.
        // Subclasses override it to choose another orientation.
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity is registered first so that ScreenLockActivityManager can find the live
        // page. It is paired with removeActivity in onDestroy.
        ScreenLockActivityManager.getActivityManager().addActivity(this);
        mUiDelegate = new ScreenLockUIDelegate(this);
        // The delegate's full-screen and pre-create window changes are applied before
        // super.onCreate and before the content view is set.
        if (hasFullScreenUi()) {
            mUiDelegate.fullScreenUi();
        }
        mUiDelegate.onCreateBefore();

        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        mUiDelegate.onCreateAfter();
        mUiDelegate.setEdgeSlideOrientation(initEdgeSlideOrientation());

        // Views are found before readLastReadyPushInfo, so onDisplayLastReadyPushInfo can fill
        // them.
        onFindView();

        readLastReadyPushInfo();
    }
    
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mUiDelegate.onPostCreate();
    }

    /**
     * 读取最后一条推送的信息并展示
     */
    private void readLastReadyPushInfo() {
        // A new controller is used per call to fetch the most recent ready record, or null when
        // there is none.
        ScreenLockPushInfoModel pushInfoModel = new ScreenLockPushInfoController()
                .queryRecentlyReadyPushInfo();
        
        if (pushInfoModel != null) {
            if (mBundle == null) {
                mBundle = new Bundle();
            }

            mBundle.putString("bundle_key_push_info_import_type", pushInfoModel.getImportType());
            ScreenLockMobEventUtil.onScreenLockEvent(ScreenLockMobEventUtil.MobEvent.SCREEN_LOCK_DISPLAY_PUSH_IMAGE_SUCCESS,
                    ScreenLockMobEventUtil.MobEventType.getTargetImportType(pushInfoModel.getImportType()));

            // 如果是推送消息类型
            if (ScreenLockConstants.ImportType.isPushType(pushInfoModel.getImportType())) {
                // Push records read the back-key setting stored for the Push type.
                mIsDisableBackKey = ScreenLockSettingHelper.obtainIsDisableBackKeySetting(ScreenLockConstants.ImportType.Push, getActivity());
            }
            // 如果是本地消息，在检测是否屏蔽返回键
            else if (ScreenLockConstants.ImportType.isLocalType(pushInfoModel.getImportType())) {
                mIsDisableBackKey = ScreenLockSettingHelper.obtainIsDisableBackKeySetting(ScreenLockConstants.ImportType.LocalNotify, getActivity());
            } else {
                // Any import type that is neither push nor local always disables the back key.
                mIsDisableBackKey = true;
            }
            // Display happens only after the back-key flag has been decided.
            onDisplayLastReadyPushInfo(pushInfoModel);
        } else {
            ScreenLockMobEventUtil.onScreenLockEvent(ScreenLockMobEventUtil.MobEvent.SCREEN_LOCK_DISPLAY_PUSH_IMAGE_EXCEPTION_READY_LAST_PUSH_INFO_IS_NULL,
                    ScreenLockMobEventUtil.MobEventType.getTargetImportType(null));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScreenLockActivityManager.getActivityManager().removeActivity(this);
    }

    /**
     * 获取推送的Bundle
     */
    @Override
    public Bundle getBundle() {
        // This never returns null. Before a record has loaded, it returns an empty Bundle, so
        // reading the import type from it yields null.
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        return mBundle;
    }
}
