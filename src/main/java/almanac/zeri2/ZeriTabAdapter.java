/*
 * Renders a titled section whose body is a nested three-column grid of sub-types. Each holder
 * builds its own inner adapter once, when it is created. That adapter registers a ZeriTypeAdapter,
 * which is given this delegate's bridge listener, so cell clicks travel out through it. setData
 * then only sets the title and replaces the inner list.
 */
package almanac.zeri2;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DelegateAdapter;
import app.click.ViewCallback;

import com.velviria.huangli.R;
import com.velviria.huangli.bean.ZeriTabInfo;
import com.velviria.huangli.bean.ZeriType;

import java.util.ArrayList;

import oms.mmc.widget.FontTextView;
import recycler.delegate.ClickableDelegate;
import ui.holder.BaseViewHolder2;

public class ZeriTabAdapter extends ClickableDelegate<ZeriTabInfo, ZeriTabAdapter.ZeriTabViewHolder> {

    public ZeriTabAdapter(ViewCallback callback) {
        super(R.layout.almanac_zeri_yiji_item, callback);
    }

    @Override
    public ZeriTabViewHolder createViewHolder(View itemView) {
        return new ZeriTabViewHolder(itemView);
    }

    public class ZeriTabViewHolder extends BaseViewHolder2<ZeriTabInfo> {

        public FontTextView titleView;
        public RecyclerView recyclerView;
        public DelegateAdapter<ZeriType> adapter;


        public ZeriTabViewHolder(View itemView) {
            super(itemView);
            titleView = findViewById(R.id.almanac_zeri_tab_item_title);
            recyclerView = findViewById(R.id.almanac_zeri_tab_item_recycler);
            // The grid always has three columns per row, whatever the data.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            // The inner adapter starts empty; setData fills it through refresh.
            adapter = new DelegateAdapter<>(new ArrayList<>());
            // ZeriTabAdapter.this reaches the outer delegate from this inner holder, so every grid
            // in every holder shares the outer bridge listener.
            adapter.register(ZeriType.class, new ZeriTypeAdapter(ZeriTabAdapter.this.getPABridgeListener()));
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void setData(ZeriTabInfo data) {
            // A null or empty list skips both updates, so a recycled holder keeps the previous
            // tab's title and cells.
            if (null != data.getZeriTypeList() && data.getZeriTypeList().size() > 0) {
                titleView.setText(data.getName());
                adapter.refresh(data.getZeriTypeList());
            }

        }
    }
}
