/*
 * Holder for ItemModel items whose setData draws nothing; initData only stores the item.
 */
package ui.holder;

import android.view.View;

import items.ItemModel;

public class ItemViewHolder extends BaseViewHolder2<ItemModel> {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ItemModel data) {

    }
}
