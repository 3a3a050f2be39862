/*
 * Full-screen image popup that shows one picture, taken from a bitmap, a drawable resource or a
 * URL loaded by Glide, and acts when that picture is tapped. A tap runs goListener if one is set;
 * otherwise it records a "click" event and opens url for channel. Either way isGo becomes true and
 * the dialog closes, while the close icon only dismisses, so after dismissal isGo tells whether
 * the image was tapped. show records a "show" event only after super.show succeeds.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import analytics.AnalyticsUtil;

import almanac.ClickListener;
import almanac.Logger;

import app.offering.ApiConstants;

import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;

public class ImageDialog extends BaseAnimDialog {

    public String imageUrl = "";
    public Bitmap imageBitmap;
    /**
     * Zero means no resource; with no bitmap either, onCreate falls back to imageUrl.
     */
    public int imageResId = 0;
    public String url;
    public String channel;
    public boolean isGo = false;
    public String type;

    public String eventId, eventTag;
    public View.OnClickListener goListener;

    public ImageDialog(Context context, String channel, String imageUrl, int imageResId, String url, String eventId, String eventTag) {
        super(context);
        this.channel = channel;
        this.imageUrl = imageUrl;
        this.imageResId = imageResId;
        this.url = url;
        this.eventId = eventId;
        this.eventTag = eventTag;
    }

    /**
     * This constructor leaves imageResId at 0 and imageUrl empty, and the bitmap takes priority in
     * onCreate.
     */
    public ImageDialog(Context context, String channel, Bitmap imageBitmap, String url, String eventId, String eventTag) {
        super(context);
        this.channel = channel;
        this.imageBitmap = imageBitmap;
        this.url = url;
        this.eventId = eventId;
        this.eventTag = eventTag;
    }

    public boolean isGo() {
        return isGo;
    }

    public void setGo(boolean go) {
        isGo = go;
    }

    public void setGoListener(View.OnClickListener goListener) {
        this.goListener = goListener;
    }

    @Override
    public void dismiss() {
        // Exceptions from super.dismiss are caught and logged the same way as in show.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getLocalizedMessage() != null) {
                Logger.e("LJMS", e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void show() {
        try {
            super.show();
            // Runs only when super.show returned without throwing, so a failed show is not
            // counted.
            AnalyticsUtil.onEvent(BaseLingJiApplication.getContext(), eventId, "show");
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getLocalizedMessage() != null) {
                Logger.e("LJMS", e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_dialog_normal);

        // Source priority is the bitmap first, then imageResId when non-zero, else imageUrl; for
        // example, a null bitmap with imageResId 0 sends imageUrl to Glide.
        if (imageBitmap != null) {
            ((ImageView) findViewById(R.id.iv_content)).setImageBitmap(imageBitmap);
        } else if (imageResId == 0) {
            Glide.with(getContext())
                    .load(imageUrl)
                    .into(((ImageView) findViewById(R.id.iv_content)));
        } else {
            ((ImageView) findViewById(R.id.iv_content)).setImageResource(imageResId);
        }

        findViewById(R.id.iv_close).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.iv_content).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A custom listener fully replaces the default path, so neither the click event
                // nor the URL opening happens.
                if (goListener != null) {
                    goListener.onClick(view);
                } else {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getContext(), eventId, "click");
                    ApiConstants.openUrlChangeChannel(getContext(),channel, url);
                }
                // Set before dismiss so that dismiss listeners already see the tap.
                isGo = true;
                dismiss();
            }
        });
    }
}
