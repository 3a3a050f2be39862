/*
 * Downloads a push image for a push record whose id parses to a positive integer and saves it in
 * the push image directory. Each download callback is passed on to the caller's listener. On
 * completion, the record is marked as downloaded with the file path and name before the listener
 * hears of it.
 */
package oms.mmc.push.lock.util;

import android.content.Context;
import android.text.TextUtils;

import oms.mmc.push.lock.server.iml.ScreenLockPushInfoController;

public class ScreenLockUIHelper {
	/**
	 * 下载图片
	 * 
	 * @param imgUrl
	 */
	public static void startDownloadPushImage(final Context mContext, final String pushInfoId, String imgUrl, String fileName, final ScreenLockDownloadManager.IDownloadListener listener) {
		if (!TextUtils.isEmpty(pushInfoId)) {
			// Stays 0 if parsing fails. For example, "abc" leaves id at 0, so the check below
			// fails and nothing is downloaded.
			Integer id = 0;
			try {
				id = Integer.valueOf(pushInfoId);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			// Ids such as "0" or "-3", or an empty image URL, skip the download without calling
			// any listener method.
			if (id > 0 && !TextUtils.isEmpty(imgUrl)) {
				// The argument after the directory is the current time in milliseconds, as a
				// string.
				ScreenLockDownloadManager.getFileFromNet(mContext, imgUrl, fileName, ScreenLockFileManager.getPushImageDir(), String.valueOf(System.currentTimeMillis()), new ScreenLockDownloadManager.IDownloadListener() {

					@Override
					public void onDownloadStart() {
						// The caller's listener may be null, so each forwarded callback checks it
						// first.
						if (listener != null) {
							listener.onDownloadStart();
						}
					}

					@Override
					public void onDownloadProgressUpdate(long progress) {
						if (listener != null) {
							listener.onDownloadProgressUpdate(progress);
						}
					}

						@Override
						public void onDownloadComplete(String filePath, String fileName){

							//更新本地记录
							try {
								// The record is marked before the caller is notified. Any
								// exception while marking is dropped, so onDownloadComplete still
								// reaches the listener.
								new ScreenLockPushInfoController().markScreenLockPushInfoIsDownload(pushInfoId, filePath, fileName);
							} catch (Exception e) {
							}
							if (listener != null) {
								listener.onDownloadComplete(filePath, fileName);
							}
						}

					@Override
					public void onDownloadError(String errorMessage) {
						if (listener != null) {
							listener.onDownloadError(errorMessage);
						}
					}
				});
			}
		}
	}
}
