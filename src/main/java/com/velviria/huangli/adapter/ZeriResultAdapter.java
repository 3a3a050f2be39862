/*
 * Binds each found day to its row by delegating to the shared ZeriResultItemRenderer with the row
 * view, its adapter position and the item.
 */
package com.velviria.huangli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velviria.huangli.bean.ResultData;
import com.velviria.huangli.util.ZeriResultItemRenderer;

/**
 * The list of auspicious days found; each row is bound by the ZeriResultItemRenderer.
 */
public class ZeriResultAdapter extends BaseQuickAdapter<ResultData.Item, BaseViewHolder> {

    public ZeriResultItemRenderer renderer;

    public ZeriResultAdapter(int layoutResId, ZeriResultItemRenderer renderer) {
        super(layoutResId);
        this.renderer = renderer;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultData.Item item) {
        // The null and true arguments are the same for every row; only view, position and item
        // vary.
        renderer.updateItemView(helper.itemView, helper.getAdapterPosition(), item, null, true);
    }
}
