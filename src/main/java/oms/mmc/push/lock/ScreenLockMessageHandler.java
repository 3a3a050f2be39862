/*
 * A message handler that routes lock-screen messages by import type. Local-type remedy messages go
 * to LocalNotifyScreenLockController, and push-type ones go to the parent handler. Module and URL
 * messages are parsed after backslashes are stripped. Push-type ones are inserted directly as Push
 * records, and local-type ones are handed to the controller, which replaces the single local
 * record. Messages with any other import type are dropped.
 */
package oms.mmc.push.lock;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.core.action.model.GoMoudleWithScreenLockInfo;
import com.velviria.core.action.model.UrlWithScreenLockInfo;

import almanac.Logger;

import message.DefaultMessageHandler;

import oms.mmc.push.lock.constants.ScreenLockConstants.ActionCode;
import oms.mmc.push.lock.constants.ScreenLockConstants.ImportType;
import oms.mmc.push.lock.server.iml.ScreenLockPushInfoController;

import remedy.RemedyScreenLockInfo;

public class ScreenLockMessageHandler extends DefaultMessageHandler {

    @Override
    public void onRemedyScreenLock(Context context, String content) {
        // Empty content is ignored, and parse errors are caught below and only printed.
        if (!TextUtils.isEmpty(content)) {
            try {
                RemedyScreenLockInfo remedyScreenLockInfo = RemedyScreenLockInfo.parseRemedyScreenLockInfo(content);
                if (remedyScreenLockInfo != null) {
                    // 如果是推送类型进行原本的处理过程，如果是配置类型，进行配置本地构建
                    if (ImportType.isLocalType(remedyScreenLockInfo.importType)) {
                        LocalNotifyScreenLockController.getInstance().onRemedyScreenLock(context, content);
                    } else if (ImportType.isPushType(remedyScreenLockInfo.importType)) {
                        // An import type that is neither local nor push falls through both
                        // branches and nothing happens.
                        super.onRemedyScreenLock(context, content);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void openInnerMoudleWithScreenLock(Context context, String noticeContent) {
        // 进行跳转判断
        if (DefaultMessageHandler.getOpenInnerMoudleWithScreenLockIntent(context, noticeContent) != null) {
            try {
                // 对数据进行去除斜杠操作
                String url = noticeContent.replace("\\", "");

                // 数据库开始操作
                ScreenLockPushInfoController controller = new ScreenLockPushInfoController();

                // 解析模块跳转的数据
                GoMoudleWithScreenLockInfo goMoudleWithScreenLockInfo = GoMoudleWithScreenLockInfo.parseModuleData(url);

                // 判断结果是否合法
                if (goMoudleWithScreenLockInfo != null) {
                    // A missing image URL or module name drops the message before anything is
                    // written.
                    if (goMoudleWithScreenLockInfo.imageUrl == null) {
                        return;
                    }

                    if (goMoudleWithScreenLockInfo.moudleName == null) {
                        return;
                    }

                    // Push records are inserted without deleting first, whereas the local branch
                    // goes through the controller, which deletes existing local records before
                    // inserting.
                    if (ImportType.isPushType(goMoudleWithScreenLockInfo.importType)) {
                        // 进行消息操作
                        controller.insertScreenLockPushInfo(
                                goMoudleWithScreenLockInfo.isOpen,
                                ImportType.Push,
                                ActionCode.OpenInnerModule.getCode(),
                                url,
                                goMoudleWithScreenLockInfo.imageUrl);
                    } else if (ImportType.isLocalType(goMoudleWithScreenLockInfo.importType)) {
                        // The already stripped content is passed on. The controller strips it
                        // again, which changes nothing, and repeats the intent check.
                        LocalNotifyScreenLockController.getInstance().openInnerMoudleWithScreenLock(context, url);
                    }
                }
            } catch (Exception e) {
                Logger.e(e.getMessage(), e);
            }
        }
    }

    @Override
    public void openUrlWithScreenLock(Context context, String noticeContent) {

        // 对数据进行去除斜杠操作
        String url = noticeContent.replace("\\", "");

        // 数据库开始操作
        ScreenLockPushInfoController controller = new ScreenLockPushInfoController();

        // 解析模块跳转的数据
        UrlWithScreenLockInfo urlWithScreenLockInfo = UrlWithScreenLockInfo.parseModuleData(url);

        // 判断结果是否合法
        if (urlWithScreenLockInfo != null) {
            // A missing image URL or target url drops the message without a write.
            if (urlWithScreenLockInfo.imageUrl == null) {
                return;
            }

            if (urlWithScreenLockInfo.url == null) {
                return;
            }

            if (ImportType.isPushType(urlWithScreenLockInfo.importType)) {
                // 进行消息操作
                controller.insertScreenLockPushInfo(
                        urlWithScreenLockInfo.isOpen,
                        ImportType.Push,
                        ActionCode.OpenUrl.getCode(),
                        url,
                        urlWithScreenLockInfo.imageUrl);
            } else if (ImportType.isLocalType(urlWithScreenLockInfo.importType)) {
               // Local URL messages are handed to the controller, which replaces the existing
               // local record with this one.
               LocalNotifyScreenLockController.getInstance().openUrlWithScreenLock(context, url);
            }
        }
    }
}
