/*
 * Loads a Bitmap for a URL, first from the DbUtil image cache and otherwise by downloading its
 * bytes through HttpClient. A download is decoded, saved back to the cache and then reported
 * through ImageLoadCallback. One shared instance comes from the nested holder class, and its
 * requester is created on the first download and reused after that.
 */
package app.fu.track;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.velviria.base.http.HttpRequest;

import almanac.NetworkUtils;

import http.HttpClient;
import http.ResponseCallback;

import error.RequestError;

public class ImageLoader2
{
	public HttpClient requester;

	public static ImageLoader2 getInstance()
	{
		return SingletonHolder.getSharedInstance();
	}

	public static final class SingletonHolder
	{
		public static final ImageLoader2 INSTANCE = new ImageLoader2();

		public static ImageLoader2 getSharedInstance()
		{
			return INSTANCE;
		}
	}

	public void loadImage2Bitmap(Context context, final String url, final ImageLoadCallback callback)
	{
		// Swapping in the application context means the DbUtil and HttpClient built below receive
		// the application context rather than the Activity.
		if (context instanceof Activity)
			context = context.getApplicationContext();
		// A null, empty or blank URL returns with no callback at all.
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim()))
			return;

		final DbUtil dbUtil = new DbUtil(context);
		final Bitmap bitmap = dbUtil.getCacheImage(url);

		if (bitmap != null && callback != null)
		{
			callback.onLoadSuccess(bitmap);
			return;
		}
		// With no network and no cached image this returns without a callback, so callers must
		// not wait for a result.
		if (!NetworkUtils.hasNetWorkStatus(context, false))
			return;
		if (requester == null)
			requester = HttpClient.getInstance(context);
		HttpRequest request = new HttpRequest.Builder(url).build();
		requester.byteRequest(request, new ResponseCallback<byte[]>()
		{
			@Override
			public void onSuccess(byte[] bytes)
			{
				super.onSuccess(bytes);
				// decodeByteArray returns null for bytes that are not an image; that case is
				// reported as a failure and not cached.
				Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
				if (bitmap != null)
				{
					dbUtil.saveImageWithPng(url, bitmap);
					if (callback != null)
						callback.onLoadSuccess(bitmap);
				} else
				{
					if (callback != null)
						callback.onLoadImageFail();
				}
			}

			@Override
			public void onError(RequestError error)
			{
				super.onError(error);
				if (callback != null)
					callback.onLoadImageFail();
			}

		}, url);
	}

	public interface ImageLoadCallback
	{
		void onLoadImageFail();

		void onLoadSuccess(Bitmap bitmap);
	}
}
