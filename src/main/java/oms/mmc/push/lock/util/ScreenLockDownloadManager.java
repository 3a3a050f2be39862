/*
 * Downloads a lock-screen push image to a given directory with OkGo and reports the outcome
 * through an IDownloadListener and analytics events tagged with the import type. The start
 * callback and the request event are handed to ScreenLockUtil.post, then the GET request runs with
 * the context as its tag. Both result callbacks return early once ScreenLockUtil.isFinishing
 * reports the context finishing; otherwise they check the result and log the matching event.
 * SimpleDownloadListener supplies empty methods so callers override only what they need.
 */
package oms.mmc.push.lock.util;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;

/**
 * <p>描述：锁屏下载管理器</p>
 */

public class ScreenLockDownloadManager {

    public static void init(Context context) {

    }

    public static void getFileFromNet(final Context context, final String imageUrl,
                                      final String importType, final String savePath,
                                      final String fileName, final IDownloadListener listener) {

        ScreenLockUtil.post(new Runnable() {
            @Override
            public void run() {

                if (listener != null) {
                    listener.onDownloadStart();
                }

                ScreenLockMobEventUtil.onScreenLockEvent(ScreenLockMobEventUtil.MobEvent.DOWNLOAD_PUSH_IMAGE_REQUEST, ScreenLockMobEventUtil.MobEventType.getTargetImportType(importType));

                new StringBuilder().append("ScreenLockDownloadManager onDownloadStart ---> imageUrl ::: ").append(imageUrl)
                        .append(" savePath ::: ").append(savePath).append("fileName ::: ").append(fileName);
            }
        });

        // FileCallback is given this directory's absolute path plus fileName, so the body is saved
        // as fileName inside savePath.
        final File dir = new File(savePath);

        GetRequest<File> request = OkGo.get(imageUrl);

        // Tagging the request with the context lets OkGo cancel every request for that context by
        // tag.
        request.tag(context).execute(new FileCallback(dir.getAbsolutePath(), fileName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {


            }

            @Override
            public void onSuccess(Response<File> response) {

                if (ScreenLockUtil.isFinishing(context)) {
                    return;
                }

                File file = response.body();
                // Success needs both the target directory and the returned file to exist; the
                // listener then receives the directory path, not the file's own path, together
                // with fileName.
                if (dir.exists()) {
                    if (file != null && file.getAbsoluteFile().exists()) {

                        String path = dir.getAbsolutePath();

                        ScreenLockMobEventUtil.onScreenLockEvent(ScreenLockMobEventUtil.MobEvent.DOWNLOAD_PUSH_IMAGE_SUCCESS, ScreenLockMobEventUtil.MobEventType.getTargetImportType(importType));

                        if (listener != null) {
                            listener.onDownloadComplete(path, fileName);
                        }
                    } else {

                        // A missing file is recorded under the same cannot-create-directory event
                        // as a missing directory.
                        ScreenLockMobEventUtil.onScreenLockEvent(ScreenLockMobEventUtil.MobEvent.DOWNLOAD_PUSH_IMAGE_ERROR_CAN_NOT_CREATE_DIRECTORY, ScreenLockMobEventUtil.MobEventType.getTargetImportType(importType));

                        new StringBuilder().append("ScreenLockDownloadManager onDownloadError ---> imageUrl ::: ").append(imageUrl)
                                .append("下载失败，下载的文件不存在");
                    }
                } else {

                    if (listener != null) {
                        listener.onDownloadError("创建文件夹失败");
                    }

                    ScreenLockMobEventUtil.onScreenLockEvent(ScreenLockMobEventUtil.MobEvent.DOWNLOAD_PUSH_IMAGE_ERROR_CAN_NOT_CREATE_DIRECTORY, ScreenLockMobEventUtil.MobEventType.getTargetImportType(importType));
                }
            }

            @Override
            public void onError(Response<File> response) {

                if (ScreenLockUtil.isFinishing(context)) {
                    return;
                }

                // Every request failure gets the same fixed message and is recorded as a network
                // error, whatever the response holds.
                if (listener != null) {
                    listener.onDownloadError("下载失败");
                }

                ScreenLockMobEventUtil.onScreenLockEvent(ScreenLockMobEventUtil.MobEvent.DOWNLOAD_PUSH_IMAGE_ERROR_NETWORK_ERROR, ScreenLockMobEventUtil.MobEventType.getTargetImportType(importType));

                new StringBuilder().append("ScreenLockDownloadManager onDownloadError ---> imageUrl ::: ").append(imageUrl)
                        .append(" ErrorMsg ::: ");
            }
        });
    }

    /**
     * 下载监听
     */
    public interface IDownloadListener {

        void onDownloadStart();

        void onDownloadProgressUpdate(long progress);

        /**
         * filePath receives the directory that holds the file, as getFileFromNet passes it, and
         * fileName the name inside it.
         */
        void onDownloadComplete(String filePath, String fileName);

        void onDownloadError(String msg);
    }

    /**
     * 方便使用的简单的监听类
     */
    public static class SimpleDownloadListener implements IDownloadListener {

        @Override
        public void onDownloadStart() {

        }

        @Override
        public void onDownloadProgressUpdate(long progress) {

        }

        @Override
        public void onDownloadComplete(String filePath, String fileName) {

        }

        @Override
        public void onDownloadError(String msg) {

        }
    }
}
