/*
 * Shows each material as a single image row for type 17 in CalraVioAdapter, and reports a tap on
 * that image to the shared listener with the material.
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

public class ListImageAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {

    public ListImageAdapter(Activity activity, int layoutResId, List<CalraVioEntity.MaterialBean> data, final LingFuAdapter clickListener) {
        super(layoutResId, data);
        this.activity = activity;
        this.clickListener = clickListener;
    }

    public Activity activity;
    public LingFuAdapter clickListener;

    @Override
    public void convert(BaseViewHolder helper, final CalraVioEntity.MaterialBean item) {
        // The row layout passed in must provide a view with id imageView; the listener is set on
        // each bind, so a recycled row reports its current material.
        ImageView pic = helper.getView(R.id.imageView);
        ImageLoader2.getInstance().loadUrlImage(activity, item.getImg_url(), pic, 0);
        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.click(activity, item);
            }
        });

    }
}
