/*
 * Shows a dialog in which the user picks one gift package option, shown as a count and a price,
 * and confirms it with a buy button. The constructor turns each package bean into a SelectData and
 * marks the first one as checked and as the current selection. initViews then binds the title, the
 * list and the buttons. GiftAdapter records taps in selectedData and selectedIndex, which the buy
 * button reads when it reports the score and count to the OnBuyListener set through setListener.
 */
package ui.gift;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import image.ImageLoader2;
import oms.mmc.fortunetelling.baselibrary.adapter.BaseRecyclerAdapter;
import oms.mmc.fortunetelling.baselibrary.bean.GarleTecBean;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.pray.qifutai.data.SelectData;
import oms.mmc.lingji.plug.R;
import ui.adapter.ViewHolder;

public class GiftPopup {

    private RecyclerView recyclerView;
    private GiftAdapter adapter;
    /**
     * Row models in the same order as the package list; exactly one has its check flag set after
     * construction and after each selectItem call.
     */
    private List<SelectData> selectList = new LinkedList<>();
    private Activity activity;
    private String imageUrl;
    /**
     * Read by the buy button; it starts as the first entry and changes only through selectItem.
     */
    private SelectData selectedData;
    private int selectedIndex = 0;
    OnBuyListener listener;
    View ContentView;
    BaseAnimDialog dialog;
    /**
     * Default title word, replaced only by a non-empty titleName.
     */
    String giftName = "礼包";

    public GiftPopup(Activity activity, String url, String titleName, List<GarleTecBean.ContentBean.InfoBean.PackagesNumsBean> listData) {
        this.activity = activity;
        ContentView = LayoutInflater.from(activity).inflate(R.layout.qifu_pop_ntcselect, null);
        dialog = new BaseAnimDialog(activity);
        dialog.setContentView(ContentView);
        this.imageUrl = url;
        if (!TextUtils.isEmpty(titleName)) {
            this.giftName = titleName;
        }
        // Copies only the count and score from each bean; listData must hold at least one entry,
        // because get(0) below throws on an empty list.
        for (int i = 0; i < listData.size(); i++) {
            SelectData selectData = new SelectData();
            GarleTecBean.ContentBean.InfoBean.PackagesNumsBean bean = listData.get(i);
            selectData.setNums(bean.getNums());
            selectData.setScore(bean.getScore());
            // Pre-checks row 0 so the check marks agree with the starting selectedIndex of 0.
            if (i == 0) {
                selectData.setCheck(true);
            }
            this.selectList.add(selectData);
        }

        this.selectedData = selectList.get(0);

        initViews();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void initViews() {
        TextView tvTitle = ContentView.findViewById(R.id.qifu_title_ntcpop);
        // The string resource is a format pattern that receives giftName.
        tvTitle.setText(String.format(activity.getString(R.string.lingji_qifutai_libao_duihuan), giftName));
        recyclerView = ContentView.findViewById(R.id.qifu_rv_ntcpop);
        adapter = new GiftAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        adapter.loadData(selectList);
        recyclerView.setAdapter(adapter);

        ContentView.findViewById(R.id.qifu_dia_cgod_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        ContentView.findViewById(R.id.qifu_go_btn_ntcpop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored; otherwise it passes the currently
                // selected score and count, so an untouched dialog sends the first package's
                // values.
                if (listener != null) {
                    listener.onBuyGarleTecClick(selectedData.getScore(), selectedData.getNums());
                }
            }
        });
    }

    public void setListener(OnBuyListener listener) {
        this.listener = listener;
    }

    public interface OnBuyListener {
        void onBuyGarleTecClick(int score, int num);
    }

    private class GiftAdapter extends BaseRecyclerAdapter<SelectData, ViewHolder> {

        @Override
        public boolean isLoadMoreEnabled() {
            return false;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(GiftPopup.this.activity).inflate(R.layout.qifu_pop_ntc_recycle_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            SelectData selectData = getItem(position);
            CheckBox checkBox = holder.getView(R.id.qifu_pop_cb);
            ImageView imageView = holder.getView(R.id.qifu_pop_iv);
            TextView numTv = holder.getView(R.id.qifu_pop_num_tv);
            TextView moneyTv = holder.getView(R.id.qifu_pop_sm_tv);
            numTv.setText("X" + selectData.getNums());
            moneyTv.setText(selectData.getScore() + "福币");
            // Every row shows the same image from imageUrl; only the count and price differ.
            ImageLoader2.getInstance().loadUrlImage(GiftPopup.this.activity, GiftPopup.this.imageUrl, imageView, -1);
            // The check state is taken from the model on every bind, because recycled views would
            // otherwise keep a previous row's mark.
            checkBox.setChecked(selectData.getIsCheck());
            holder.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already selected changes nothing and skips a
                    // redundant refresh.
                    if (GiftPopup.this.selectedIndex == position) {
                        return;
                    }
                    selectItem(position);
                }
            });
        }

        /**
         * Stores the new selection, then sets the flag on the tapped row and clears it on every
         * other row, so only one stays checked; moving from row 0 to row 2 unchecks rows 0 and 1
         * and checks row 2, and notifyDataSetChanged then redraws all rows.
         */
        private void selectItem(int position) {
            selectedData = dataList.get(position);
            selectedIndex = position;

            for (int i = 0; i < dataList.size(); i++) {
                SelectData selectData = dataList.get(i);
                if (i == position) {
                    selectData.setCheck(true);
                } else {
                    selectData.setCheck(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
