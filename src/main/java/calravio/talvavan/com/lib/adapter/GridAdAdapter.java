/*
 * Fills one AdLayout per material in a grid cell and reports a tap on that cell to the shared
 * listener with the same material. CalraVioAdapter creates it for section types 4, 5 and 10,
 * passing either the plain or the margin cell layout.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.view.View;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;
import calravio.talvavan.com.lib.weight.AdLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import listener.LingFuAdapter;

public class GridAdAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {

    public GridAdAdapter(Activity activity, int layoutResId, List<CalraVioEntity.MaterialBean> data, final LingFuAdapter clickListener) {
        super(layoutResId, data);
        this.activity = activity;
        this.clickListener = clickListener;
    }

    public Activity activity;
    public LingFuAdapter clickListener;

    @Override
    public void convert(BaseViewHolder helper, final CalraVioEntity.MaterialBean item) {
        // The cell layout passed in must contain a view with id adLayout; the listener is set on
        // each bind, so a recycled cell reports the material it now shows.
        AdLayout adLayout = helper.getView(R.id.adLayout);
        adLayout.setData(activity, item);
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.click(activity, item);
            }
        });

    }
}
