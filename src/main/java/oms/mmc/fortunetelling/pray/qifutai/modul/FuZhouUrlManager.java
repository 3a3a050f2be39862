/*
 * Handles the F scheme of the gift-text markup, turning each tag into an underlined, coloured link
 * that opens the choice screen for an item id. BigGiftUrlManager passes the tag's id and label to
 * getUrlSpan.
 */
package oms.mmc.fortunetelling.pray.qifutai.modul;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velviria.cangbaoge.activity.CbgChoiceActivity;

import analytics.UrlSpanHandler;

import oms.mmc.lingji.plug.R;

public class FuZhouUrlManager extends UrlSpanHandler {

    public static final String FUZHOU_SCHEME = "F";

    private Context mContext;

    private PackageManager mPackageManager;

    public FuZhouUrlManager(Context context) {
        mContext = context;
    }
    @Override
    public String getShemeFlag() {
        return FUZHOU_SCHEME;
    }

    @Override
    public Object getUrlSpan(String fuzhou_id, String fuzhou_name) {
        return new FuTextClickSpan(fuzhou_id, fuzhou_name, mContext);
    }

    public static class FuTextClickSpan extends ClickableSpan {
        public String fuzhouId, fuzhouName;
        public Context context;

        public FuTextClickSpan(String fuzhou_id, String fuzhou_name, Context context) {
            this.fuzhouId = fuzhou_id;
            this.fuzhouName = fuzhou_name;
            this.context = context;
        }

        @Override
        public void onClick(View widget) {
            // The activity is started from the clicked view's context. The stored context is used
            // only for the link colour.
            Context context = widget.getContext();
            new StringBuilder().append("F====").append(fuzhouId).append(" fuzhouName: ").append(fuzhouName);
            if (context == null) return;
            try {
                // The id is parsed as a decimal int and sent under ext_data_8, so id 12 sends 12.
                // A non-numeric id is caught below, and the click does nothing.
                int cbgId = Integer.parseInt(fuzhouId);
                Intent intent = new Intent(context, CbgChoiceActivity.class);
                intent.putExtra("ext_data_8", cbgId);
                context.startActivity(intent);
            } catch (Exception e) {
                // id 无效时不跳转
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.lingji_newyear_biggift_turnon));
            ds.setUnderlineText(true);
        }
    }
}
