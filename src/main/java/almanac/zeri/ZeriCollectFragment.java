/*
 * Shows the saved date-selection results as a list. A background task reads every stored entry
 * from ZeriCollectDataManager, wraps each one in a CollectItemBean and hands the reversed list to
 * the adapter. Each row is bound by ZeriResultItemRenderer, whose delete callback removes one
 * entry from both the database and the adapter. In edit mode each row shows a checkbox whose state
 * is kept in the bean's isSelect flag. Leaving edit mode deletes every checked entry from the
 * database and reloads the list.
 */
package almanac.zeri;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.velviria.huangli.R;
import com.velviria.huangli.bean.CollectItemBean;
import com.velviria.huangli.bean.ResultData;
import com.velviria.huangli.bean.ZeriType;
import com.velviria.huangli.database.ZeriCollectDataManager;
import com.velviria.huangli.util.ZeriResultItemRenderer;
import ui.base.RefreshListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZeriCollectFragment extends RefreshListFragment<CollectItemBean> {
    /**
     * Read by onUpdateView on every bind, so a change only shows after the adapter is notified, as
     * updateMode does.
     */
    public boolean editMode = false;

    @Override
    public void onRefresh() {
        new LoadCollectTask().execute();
    }

    @Override
    public void onLoadMore(AbsListView view, int visibleItemCount) {
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load when the fragment is attached; later loads come from pull-to-refresh or from
        // updateMode after deletions.
        new LoadCollectTask().execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, int type, CollectItemBean data) {
        View layout = inflater.inflate(R.layout.alc_zeri_collect_item_layout, null);
        LinearLayout pLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams pParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 17 dp on each side is converted to pixels for the current screen, e.g. 17 × density 2.0
        // = 34 px. The wrapping LinearLayout carries these margins around the inflated item.
        pParams.leftMargin = pParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, getResources().getDisplayMetrics());
        pLayout.addView(layout, pParams);
        return pLayout;
    }

    @Override
    public void onUpdateView(View view, int type, final CollectItemBean item) {
        CheckBox cbSelect = view.findViewById(R.id.alc_zeri_collect_item_select_cb);
        if (editMode) {
            cbSelect.setVisibility(View.VISIBLE);
            cbSelect.setChecked(item.isSelect);
        } else {
            cbSelect.setVisibility(View.GONE);
        }
        bindItemView(view, type, item, item.data.zeriType);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag on the bean itself and redraws, so the checked state survives
                // view recycling; nothing is deleted until updateMode(false).
                item.isSelect = !item.isSelect;
                refreshAdapter();
            }
        });
    }

    public final void bindItemView(View view, int type, CollectItemBean item, ZeriType zeriType) {
        ZeriResultItemRenderer r = new ZeriResultItemRenderer(getActivity(), zeriType, true);
        r.updateItemView(view, type, item.data, new ZeriResultItemRenderer.CollectionDeleteListener() {
            @Override
            public void delCollection(int index) {
                // index is the adapter position. The bean is looked up by that index, so the
                // database delete must run before the adapter entry is removed.
                ZeriCollectDataManager.getInstance(getActivity()).delete(mAdapter.getItem(index).data);
                mAdapter.removeData(index);
                mAdapter.notifyDataSetChanged();
            }
        }, false);
    }

    @Override
    public void onReleaseView(View view, CollectItemBean data) {
    }

    public void updateMode(boolean isEdit) {
        editMode = isEdit;
        if (!isEdit) {
            boolean refresh = false;
            // Deletes every checked entry from the database, one call per bean; refresh records
            // whether at least one was deleted.
            for (CollectItemBean bean : mAdapter.getDataSet()) {
                if (bean.isSelect) {
                    ZeriCollectDataManager.getInstance(getActivity()).delete(bean.data);
                    refresh = true;
                }
            }
            if (refresh) {
                // The reload builds fresh beans, which also clears every isSelect flag; the early
                // return skips the notify below, since onPostExecute notifies itself.
                new LoadCollectTask().execute();
                return;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public class LoadCollectTask extends AsyncTask<Void, Integer, List<CollectItemBean>> {

        @Override
        public List<CollectItemBean> doInBackground(Void... params) {
            ZeriCollectDataManager dbHelper = ZeriCollectDataManager.getInstance(getActivity());
            List<CollectItemBean> tmpList = new ArrayList<>();
            for (ResultData.Item temp : dbHelper.getInfos()) {
                CollectItemBean cbitem = new CollectItemBean();
                cbitem.data = temp;
                tmpList.add(cbitem);
            }
            // Reversed so the entry the database returns last is shown first.
            Collections.reverse(tmpList);
            return tmpList;
        }

        @Override
        public void onPostExecute(List<CollectItemBean> jiris) {
            mAdapter.updateData(jiris);
            mAdapter.notifyDataSetChanged();
            onRefreshCompleted(1, 1);
            // The empty view is only switched on here, never off.
            if (mAdapter.getCount() == 0) {
                setEmptyViewVisible(true);
            }
        }
    }
}
