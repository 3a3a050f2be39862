/*
 * Shows each material as a titled icon in the four-column grid that CalraVioAdapter builds for
 * type 2, and passes taps on the icon to the shared listener with that material.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import image.ImageLoader2;

import listener.LingFuAdapter;

public class GridIconAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {

    public GridIconAdapter(Activity activity, int layoutResId, List<CalraVioEntity.MaterialBean> data, final LingFuAdapter clickListener) {
        super(layoutResId, data);
        this.activity = activity;
        this.clickListener = clickListener;
    }

    /**
     * Both fields are set once in the constructor and read whenever a cell is bound or tapped.
     */
    public Activity activity;
    public LingFuAdapter clickListener;

    @Override
    public void convert(BaseViewHolder helper, final CalraVioEntity.MaterialBean item) {
        helper.setText(R.id.tv_text, item.getTitle());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageLoader2.getInstance().loadUrlImage(activity, item.getImg_url(), ivIcon, 0);
        // The listener goes on the icon view alone, so a tap on the title text or elsewhere in the
        // cell is not reported by this adapter.
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.click(activity, item);
            }
        });

    }
}
