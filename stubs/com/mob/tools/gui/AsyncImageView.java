// Stand-in for MobTools (com.mob.tools, not served here): only the members this project uses; an ImageView that loads a URL in the background.
package com.mob.tools.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * execute(url, default, error) shows the default image, then the downloaded picture, or the error
 * image if it cannot be loaded. setRound clips the view to rounded corners.
 */
public class AsyncImageView extends ImageView {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "AsyncImageView");
        t.setDaemon(true);
        return t;
    });

    private final Handler main = new Handler(Looper.getMainLooper());
    private String currentUrl;
    private float radius;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Clips the image to corners of this radius in pixels (0 for none). */
    public void setRound(float radius) {
        this.radius = radius;
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AsyncImageView.this.radius);
                }
            });
            setClipToOutline(true);
        } else {
            setClipToOutline(false);
        }
        invalidateOutline();
    }

    /** Shows defaultRes, then loads url; an empty url keeps defaultRes, a failure shows errorRes. */
    public void execute(final String url, int defaultRes, final int errorRes) {
        currentUrl = url;
        if (defaultRes != 0) {
            setImageResource(defaultRes);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } catch (Exception ignored) {
                    // shown as the error image below
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                final Bitmap result = bitmap;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!url.equals(currentUrl)) {
                            return; // a newer request replaced this one
                        }
                        if (result != null) {
                            setImageBitmap(result);
                        } else if (errorRes != 0) {
                            setImageResource(errorRes);
                        }
                    }
                });
            }
        });
    }
}
