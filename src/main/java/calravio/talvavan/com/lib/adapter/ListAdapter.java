/*
 * Binds each material into a list row for type 11 in CalraVioAdapter. A row holds title text, a
 * description taken from the material's extend_info JSON, an image, and a separate view whose tap
 * reports the material to the shared listener.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import image.ImageLoader2;

import org.json.JSONObject;

import listener.LingFuAdapter;

public class ListAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {

    public ListAdapter(Activity activity, int layoutResId, List<CalraVioEntity.MaterialBean> data, final LingFuAdapter clickListener) {
        super(layoutResId, data);
        this.activity = activity;
        this.clickListener = clickListener;
    }

    public Activity activity;
    public LingFuAdapter clickListener;

    @Override
    public void convert(BaseViewHolder helper, final CalraVioEntity.MaterialBean item) {
        helper.setText(R.id.fslp_kysp_title_tv, item.getTitle());
        // Rows are recycled, so both the empty case and the failing parse set the description to
        // an empty string rather than leave the previous row's text.
        if (TextUtils.isEmpty(item.getExtend_info())) {
            helper.setText(R.id.fslp_kysp_content_tv, "");
        } else {
            try {
                // extend_info is parsed as a JSON object and only its content key is used.
                // {"content":"x"} shows x, {} shows an empty string through optString, and text
                // that is not a JSON object goes to the catch below.
                JSONObject jsonObject = new JSONObject(item.getExtend_info());
                helper.setText(R.id.fslp_kysp_content_tv, jsonObject.optString("content"));
            } catch (Exception e) {
                helper.setText(R.id.fslp_kysp_content_tv, "");
                e.printStackTrace();
            }
        }

        ImageView ivIcon = helper.getView(R.id.fslp_kysp_pic_iv);
        ImageLoader2.getInstance().loadUrlImage(activity, item.getImg_url(), ivIcon, 0);
        // Only the fslp_kysp_once_go view reports taps; this adapter sets no listener on the rest
        // of the row.
        helper.getView(R.id.fslp_kysp_once_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.click(activity, item);
            }
        });

    }
}
