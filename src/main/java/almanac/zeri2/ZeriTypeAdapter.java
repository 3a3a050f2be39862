/*
 * Delegate for one grid cell that shows a sub-type's name. It registers itself as its own item
 * click listener. Each item click is passed to the bridge listener with code 0, the view and the
 * clicked item.
 */
package almanac.zeri2;

import android.view.View;
import android.widget.TextView;

import app.click.ItemClickListener;
import app.click.ViewCallback;

import com.velviria.huangli.R;
import com.velviria.huangli.bean.ZeriType;

import recycler.delegate.ClickableDelegate;
import ui.holder.BaseViewHolder2;

public class ZeriTypeAdapter extends ClickableDelegate<ZeriType, ZeriTypeAdapter.ZeriTypeViewHolder>
        implements ItemClickListener<ZeriType> {

    public ZeriTypeAdapter(ViewCallback callback) {
        super(R.layout.almanac_zeri_yiji_sub_item, callback);
        // Registering here means every instance forwards item clicks with no further setup by the
        // caller.
        setItemClickListener(this);
    }

    @Override
    public ZeriTypeViewHolder createViewHolder(View itemView) {
        return new ZeriTypeViewHolder(itemView);
    }

    @Override
    public void onItemClick(View view, ZeriType data, int pos) {
        // 0 is the only code this delegate sends.
        getPABridgeListener().call(0, view, data);
    }

    public class ZeriTypeViewHolder extends BaseViewHolder2<ZeriType> {

        public TextView subTitleView;

        public ZeriTypeViewHolder(View itemView) {
            super(itemView);
            subTitleView = findViewById(R.id.almanac_zeri_tab_item_sub_title);
        }

        @Override
        public void setData(ZeriType data) {
            subTitleView.setText(data.name);
        }
    }
}
