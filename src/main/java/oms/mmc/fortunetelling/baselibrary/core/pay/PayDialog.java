/*
 * Shows a dialog that lists purchasable packages as radio rows and hands the chosen PayItem to a
 * PayClickCallback when the pay button is pressed. PayItemAdapter draws each PayItem according to
 * its type and keeps track of the selected row. It reports every selection change through
 * onPosSelected, which copies the position into selectedIndex and fires the event key for that
 * position. For users that LoginManager2 does not report as VIP, the adapter appends an extra VIP
 * row and preselects it, and a row with a prize title overrides that choice. Dismissing the dialog
 * cancels HTTP requests tagged "LingjiPayDialog".
 */
package oms.mmc.fortunetelling.baselibrary.core.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.talvavan.pay.PayChannelAdapter;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.ServiceModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import http.HttpClient;
import almanac.Logger;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;

/**
 * Implements PosSelectCallback so the adapter can push each selection change back into
 * selectedIndex, whether it comes from a tap or from setItems.
 */
public class PayDialog extends Dialog implements PayChannelAdapter.PosSelectCallback {

    private TextView titleView;
    private TextView textView;
    private TextView text2View;
    private ListView listView;
    private Button payButton;
    private PayItemAdapter adapter;

    /**
     * Event keys indexed by row position, with key -1 reserved for the pay button; while this map
     * is null, no events are sent.
     */
    private HashMap<Integer, String> umengEvents;

    private PayClickCallback payClickCallback;

    /**
     * Index into adapter.items of the row the pay button submits. setPayItems writes it first, and
     * each later onPosSelected call overwrites it, so it follows the adapter's selectedPosition.
     */
    private int selectedIndex;

    public PayDialog(@NonNull Context context) {
        super(context);
        // The content view must be set before bindViews, because findViewById only searches the
        // inflated layout.
        setContentView(R.layout.lingji_pay_dialog);
        bindViews();
        this.adapter = new PayItemAdapter(context);
        listView.setAdapter(adapter);
        // The adapter is both the data source and the item click listener, so row taps go to
        // PayItemAdapter.onItemClick, which updates the selection.
        listView.setOnItemClickListener(adapter);

        // Registered before any setPayItems call, so that selections made inside setItems reach
        // selectedIndex.
        adapter.setPosSelectCallback(this);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay button reports under key -1, which no row position can take.
                if (umengEvents != null && umengEvents.get(-1) != null) {
                    EventUtils.onEvent(umengEvents.get(-1));
                }

                if (payClickCallback != null) {
                    // Indexes adapter.items directly, so setPayItems must already have supplied a
                    // non-empty list; otherwise the get throws on the default empty list.
                    payClickCallback.onPay(adapter.items.get(selectedIndex));
                }
            }
        });

        Window dialogWindow = getWindow();
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获取对话框当前的参数值

        Point size = new Point();
        defaultDisplay.getSize(size);

        // Only the width is changed and the height stays as the layout gives it; on a screen 1080
        // px wide the dialog is (int)(1080 × 0.95) = 1026 px.
        lp.width = (int) (size.x * 0.95f); //宽度为屏幕95%

        dialogWindow.setAttributes(lp);


        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any request still running under this tag is dropped once the dialog goes away,
                // so its result is not delivered to a dialog that is gone.
                HttpClient.getInstance().cancelTag("LingjiPayDialog");
            }
        });
    }


    private void bindViews() {
        titleView = findViewById(R.id.pay_dialog_title);
        textView = findViewById(R.id.pay_dialog_text);
        text2View = findViewById(R.id.pay_dialog_text2);
        listView = findViewById(R.id.pay_dialog_list);
        payButton = findViewById(R.id.pay_dialog_pay);
    }

    @Override
    public void onPosSelected(int position) {
        // Stored before the event lookup, so the pay button uses the new row even if the event
        // lookup below throws.
        selectedIndex = position;
        if (umengEvents != null && umengEvents.get(position) != null) {
            // The row's title is sent as a second argument when present; any exception from the
            // lookup is caught and logged with the list size and position, so the selection change
            // still completes.
            try {
                if (adapter.items.get(position).getTitle() != null) {
                    EventUtils.onEvent(umengEvents.get(position), adapter.items.get(position).getTitle().toString());
                } else {
                    EventUtils.onEvent(umengEvents.get(position));
                }
            } catch (Exception e) {
                Logger.e("日志", "套餐长度:" + adapter.items.size() + "，" + position);
            }
        }
    }

    /**
     * 设置背景颜色是否反转
     *
     * @param isReverse 是否反转
     */
    public void setColorReverse(boolean isReverse) {
        adapter.setColorReverse(isReverse);
    }

    public void setPayClickCallback(PayClickCallback payClickCallback) {
        this.payClickCallback = payClickCallback;
    }

    public void setPayItems(List<PayItem> payItems) {
        setPayItems(payItems, 0);
    }

    public void setPayItems(List<PayItem> payItems, int index) {
        // selectedIndex is set to the caller's index first; adapter.setItems may then overwrite it
        // through onPosSelected when it preselects the VIP row or a row with a prize.
        selectedIndex = index;
        // The list is kept and may be extended by the adapter, so it must be modifiable.
        adapter.setItems(payItems, index);
    }

    public void setPayText(@StringRes int textId) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(textId);
    }

    public void setPayText(CharSequence text) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    public void setPayText2(@StringRes int textId) {
        text2View.setVisibility(View.VISIBLE);
        text2View.setText(textId);
    }

    public void setPayText2(CharSequence text) {
        text2View.setVisibility(View.VISIBLE);
        text2View.setText(text);
    }

    public void setPayTitle(@StringRes int titleId) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(titleId);
    }

    public void setPayTitle(CharSequence text) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(text);
    }

    /**
     * Keys are row positions in the final list, which includes the appended VIP row when one is
     * added, plus -1 for the pay button.
     */
    public void setUmeng(HashMap<Integer, String> umengEvents) {
        this.umengEvents = umengEvents;
    }

    /**
     * Renders the PayItem list with a separate layout and holder class per type, and tracks one
     * selected position for the radio buttons.
     */
    private static class PayItemAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        private List<PayItem> items;
        private Context context;

        /**
         * Position whose radio button is checked; kept in step with the dialog's selectedIndex
         * through callback.
         */
        private int selectedPosition = 0;

        /**
         * Set by the dialog through setPosSelectCallback; null skips the notification.
         */
        PayChannelAdapter.PosSelectCallback callback;

        /**
         * 颜色是否反转
         */
        private boolean isColorReverse = false;

        public PayItemAdapter(Context context) {
            this.context = context;
            // Starts empty, so getCount returns 0 until setItems supplies a list.
            items = Collections.emptyList();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public PayItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Matches the five TYPE_ constants 0 to 4. ListView requires each getItemViewType
            // result to lie in 0..getViewTypeCount()-1, so a PayItem with any other type breaks
            // view recycling.
            return 5;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the item type lets ListView hand getView a convertView inflated for the
            // same type, which is why each branch below can cast the tag to its own holder class.
            return getItem(position).getType();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final int viewType = getItemViewType(position);

            View itemView;

            if (viewType == PayItem.TYPE_TIP) {
                // TIP
                TipItemHolder holder;
                // A new row is inflated and its holder stored as the view tag; a recycled row
                // reuses the holder, so the views are looked up only once per row.
                if (convertView == null) {
                    @LayoutRes int layoutId = R.layout.lingji_pay_dialog_item_tip;
                    holder = new TipItemHolder();
                    itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                    holder.setLayout(itemView.findViewById(R.id.pay_dialog_item_tip_lay));

                    itemView.setTag(holder);
                } else {
                    itemView = convertView;
                    holder = (TipItemHolder) convertView.getTag();
                }

                // Tip and discount rows use 0xFFF9F6EF when reversed and white otherwise. The
                // six-month and normal rows use the opposite pair, so the two groups swap colours
                // together.
                if (isColorReverse) {
                    holder.getLayout().setBackgroundColor(0xFFF9F6EF);
                } else {
                    holder.getLayout().setBackgroundColor(0xFFFFFFFF);
                }
            } else if (viewType == PayItem.TYPE_DIS) {
                DisItemHolder holder;

                if (convertView == null) {
                    @LayoutRes int layoutId = R.layout.lingji_pay_dialog_item_dis;
                    itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

                    holder = new DisItemHolder();
                    holder.setLayout(itemView.findViewById(R.id.pay_dialog_item_dis_lay));
                    holder.setNameView(itemView.findViewById(R.id.pay_dialog_item_name));
                    holder.setRadioButton(itemView.findViewById(R.id.pay_dialog_item_rbtn));
                    holder.setPriceView(itemView.findViewById(R.id.pay_dialog_item_price));
                    holder.setVipPriceView(itemView.findViewById(R.id.pay_dialog_item_vip_price));

                    itemView.setTag(holder);
                } else {
                    itemView = convertView;
                    holder = (DisItemHolder) convertView.getTag();
                }


                if (isColorReverse) {
                    holder.getLayout().setBackgroundColor(0xFFF9F6EF);
                } else {
                    holder.getLayout().setBackgroundColor(0xFFFFFFFF);
                }

                // Every field is rewritten on each bind, because a recycled view still shows
                // whatever the previous row set.
                holder.getNameView().setText(getItem(position).getTitle());

                // Only the row equal to selectedPosition is checked, so after notifyDataSetChanged
                // exactly one radio button shows as selected.
                if (selectedPosition == position) {
                    holder.getRadioButton().setChecked(true);
                } else {
                    holder.getRadioButton().setChecked(false);
                }

                // An empty or null VIP price hides its view with GONE, so the row closes up
                // instead of keeping a blank gap.
                if (StringUtils.isEmpty(getItem(position).getVipPrice())) {
                    holder.getVipPriceView().setVisibility(View.GONE);
                } else {
                    holder.getVipPriceView().setVisibility(View.VISIBLE);
                    holder.getVipPriceView().setText(getItem(position).getVipPrice());
                }

                // The price is cleared explicitly when absent, so a recycled view does not keep
                // another row's price.
                if (!StringUtils.isEmpty(getItem(position).getPrice())) {
                    holder.getPriceView().setText(getItem(position).getPrice());
                } else {
                    holder.getPriceView().setText("");
                }

            } else if (viewType == PayItem.TYPE_LIUYUE) {
                // 六月
                LiuyueItemHolder holder;

                if (convertView == null) {
                    @LayoutRes int layoutId = R.layout.lingji_pay_dialog_item_liu;
                    itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

                    holder = new LiuyueItemHolder();
                    holder.setLayout(itemView.findViewById(R.id.pay_dialog_item_liu_lay));
                    holder.setNameView(itemView.findViewById(R.id.pay_dialog_item_name));
                    holder.setRadioButton(itemView.findViewById(R.id.pay_dialog_item_rbtn));
                    holder.setPriceView(itemView.findViewById(R.id.pay_dialog_item_price));
                    holder.setVipPriceView(itemView.findViewById(R.id.pay_dialog_item_vip_price));

                    itemView.setTag(holder);
                } else {
                    itemView = convertView;
                    holder = (LiuyueItemHolder) convertView.getTag();
                }

                // Reverse colours of the tip and discount rows: white when reversed, 0xFFF9F6EF
                // otherwise.
                if (isColorReverse) {
                    holder.getLayout().setBackgroundColor(0xFFFFFFFF);
                } else {
                    holder.getLayout().setBackgroundColor(0xFFF9F6EF);
                }

                holder.getNameView().setText(getItem(position).getTitle());


                if (selectedPosition == position) {
                    holder.getRadioButton().setChecked(true);
                } else {
                    holder.getRadioButton().setChecked(false);
                }

                if (StringUtils.isEmpty(getItem(position).getVipPrice())) {
                    holder.getVipPriceView().setVisibility(View.GONE);
                } else {
                    holder.getVipPriceView().setVisibility(View.VISIBLE);
                    holder.getVipPriceView().setText(getItem(position).getVipPrice());
                }

                if (!StringUtils.isEmpty(getItem(position).getPrice())) {
                    holder.getPriceView().setText(getItem(position).getPrice());
                } else {
                    holder.getPriceView().setText("");
                }
            } else if (viewType == PayItem.TYPE_VIP) {
                // 会员

                VipItemHolder holder;

                if (convertView == null) {
                    @LayoutRes int layoutId = R.layout.lingji_pay_dialog_item_vip;
                    itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

                    holder = new VipItemHolder();

                    holder.setTitleView(itemView.findViewById(R.id.pay_dialog_item_name));
                    holder.setRadioButton(itemView.findViewById(R.id.pay_dialog_item_rbtn));

                    itemView.setTag(holder);
                } else {
                    itemView = convertView;
                    holder = (VipItemHolder) convertView.getTag();
                }

                // The VIP row shows a fixed label and ignores the item's title and prices; the
                // item created in setItems has none of them set.
                holder.getTitleView().setText("成为VIP享受以上会员价");


                if (selectedPosition == position) {
                    holder.getRadioButton().setChecked(true);
                } else {
                    holder.getRadioButton().setChecked(false);
                }
            } else {
                // NORMAL
                NormalItemHolder holder;

                if (convertView == null) {
                    @LayoutRes int layoutId = R.layout.lingji_pay_dialog_item;
                    itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

                    holder = new NormalItemHolder();

                    holder.setLayout(itemView.findViewById(R.id.pay_dialog_item_nor_lay));
                    holder.setNameView(itemView.findViewById(R.id.pay_dialog_item_name));
                    holder.setPrizeView(itemView.findViewById(R.id.tv_prize));
                    holder.setRadioButton(itemView.findViewById(R.id.pay_dialog_item_rbtn));
                    holder.setPriceView(itemView.findViewById(R.id.pay_dialog_item_price));
                    holder.setVipPriceView(itemView.findViewById(R.id.pay_dialog_item_vip_price));

                    itemView.setTag(holder);
                } else {
                    itemView = convertView;
                    holder = (NormalItemHolder) convertView.getTag();
                }

                // Same colour pair as the six-month row: white when reversed, 0xFFF9F6EF
                // otherwise.
                if (isColorReverse) {
                    holder.getLayout().setBackgroundColor(0xFFFFFFFF);
                } else {
                    holder.getLayout().setBackgroundColor(0xFFF9F6EF);
                }

                holder.getNameView().setText(getItem(position).getTitle());

                if (selectedPosition == position) {
                    holder.getRadioButton().setChecked(true);
                } else {
                    holder.getRadioButton().setChecked(false);
                }

                // The prize label appears only while the item has a non-empty prizeTitle, and the
                // click listener is set again on each bind for the current position.
                if (TextUtils.isEmpty(getItem(position).getPrizeTitle())) {
                    holder.getPrizeView().setVisibility(View.GONE);
                } else {
                    holder.getPrizeView().setVisibility(View.VISIBLE);
                    holder.getPrizeView().setText(getItem(position).getPrizeTitle());
                    holder.getPrizeView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing the title on the PayItem itself, and not only hiding the
                            // view, keeps the label hidden when this row is bound again after
                            // scrolling or notifyDataSetChanged.
                            getItem(position).setPrizeTitle("");
                            holder.getPrizeView().setVisibility(View.GONE);
                        }
                    });
                }

                if (StringUtils.isEmpty(getItem(position).getVipPrice())) {
                    holder.getVipPriceView().setVisibility(View.GONE);
                } else {
                    holder.getVipPriceView().setVisibility(View.VISIBLE);
                    holder.getVipPriceView().setText(getItem(position).getVipPrice());
                }

                if (!StringUtils.isEmpty(getItem(position).getPrice())) {
                    holder.getPriceView().setText(getItem(position).getPrice());
                } else {
                    holder.getPriceView().setText("");
                }
            }

            return itemView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tip rows are separators, so tapping them changes neither the selection nor the
            // callback.
            if (getItem(position).getType() == PayItem.TYPE_TIP) {
                return;
            }
            selectedPosition = position;
            // Redraws all rows so the previously checked radio button is cleared.
            notifyDataSetChanged();

            if (callback != null) {
                callback.onPosSelected(selectedPosition);
            }
        }

        public void setItems(List<PayItem> items, int index) {
            // Users reported as VIP keep the caller's index and get no VIP row. A missing user
            // info counts as non-VIP.
            if (LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip()) {
                selectedPosition = index;
            } else {
                PayItem vipItem = new PayItem();
                vipItem.setType(PayItem.TYPE_VIP);
                // Appends to the caller's list, which is then stored as items. The new last
                // position is preselected, for example index 3 for a three-item list, and reported
                // through callback.
                items.add(vipItem);
                selectedPosition = items.size() - 1;
                if (callback != null) {
                    callback.onPosSelected(selectedPosition);
                }
            }

            // 如果有优惠选项默认选择优惠
            for (int i = 0; i < items.size(); i++) {
                // Each row with a prize title takes the selection, so the last such row wins. For
                // example, with items A, B(prize), C plus the VIP row at 3, the selection ends at
                // 1.
                if (!TextUtils.isEmpty(items.get(i).getPrizeTitle())) {
                    selectedPosition = i;
                    if (callback != null) {
                        callback.onPosSelected(i);
                    }
                }
            }

            // Stored only after the selection is decided, then redrawn so the chosen radio button
            // shows as checked.
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * 设置背景颜色是否反转
         *
         * @param isReverse 是否反转
         */
        public void setColorReverse(boolean isReverse) {
            isColorReverse = isReverse;
        }

        /**
         * 是否选择套餐
         *
         * @param posSelectCallback PosSelectCallback
         */
        public void setPosSelectCallback(PayChannelAdapter.PosSelectCallback posSelectCallback) {
            this.callback = posSelectCallback;
        }
    }

    public interface PayClickCallback {
        void onPay(PayItem payItem);
    }

    /**
     * Caches the views of a normal row, including the prize label, so recycled rows skip
     * findViewById.
     */
    private static class NormalItemHolder {
        private ViewGroup layout;
        private TextView nameView;
        //优惠标签内容
        private TextView prizeView;

        private RadioButton radioButton;

        private TextView priceView;
        private TextView vipPriceView;

        public NormalItemHolder() {
        }

        public ViewGroup getLayout() {
            return layout;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getPrizeView() {
            return prizeView;
        }

        public RadioButton getRadioButton() {
            return radioButton;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public TextView getVipPriceView() {
            return vipPriceView;
        }

        public void setLayout(ViewGroup layout) {
            this.layout = layout;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        public void setRadioButton(RadioButton radioButton) {
            this.radioButton = radioButton;
        }

        public void setPriceView(TextView priceView) {
            this.priceView = priceView;
        }

        public void setPrizeView(TextView prizeView) {
            this.prizeView = prizeView;
        }

        public void setVipPriceView(TextView vipPriceView) {
            this.vipPriceView = vipPriceView;
        }
    }

    /**
     * Holds only a title and radio button; the VIP row has no layout background or price views.
     */
    private static class VipItemHolder {
        private TextView titleView;
        private RadioButton radioButton;

        public TextView getTitleView() {
            return titleView;
        }

        public RadioButton getRadioButton() {
            return radioButton;
        }

        public void setTitleView(TextView titleView) {
            this.titleView = titleView;
        }

        public void setRadioButton(RadioButton radioButton) {
            this.radioButton = radioButton;
        }
    }

    /**
     * Same view set as DisItemHolder but bound to the six-month layout ids.
     */
    private static class LiuyueItemHolder {
        private ViewGroup layout;
        private TextView nameView;
        private RadioButton radioButton;
        private TextView priceView;
        private TextView vipPriceView;

        public ViewGroup getLayout() {
            return layout;
        }

        public TextView getNameView() {
            return nameView;
        }

        public RadioButton getRadioButton() {
            return radioButton;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public TextView getVipPriceView() {
            return vipPriceView;
        }

        public void setLayout(ViewGroup layout) {
            this.layout = layout;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        public void setRadioButton(RadioButton radioButton) {
            this.radioButton = radioButton;
        }

        public void setPriceView(TextView priceView) {
            this.priceView = priceView;
        }

        public void setVipPriceView(TextView vipPriceView) {
            this.vipPriceView = vipPriceView;
        }
    }

    /**
     * A tip row has only a background layout to recolour.
     */
    private static class TipItemHolder {
        private ViewGroup layout;

        public ViewGroup getLayout() {
            return layout;
        }

        public void setLayout(ViewGroup layout) {
            this.layout = layout;
        }
    }

    private static class DisItemHolder {
        private ViewGroup layout;
        private TextView nameView;
        private RadioButton radioButton;
        private TextView priceView;
        private TextView vipPriceView;

        public ViewGroup getLayout() {
            return layout;
        }

        public TextView getNameView() {
            return nameView;
        }

        public RadioButton getRadioButton() {
            return radioButton;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public TextView getVipPriceView() {
            return vipPriceView;
        }

        public void setLayout(ViewGroup layout) {
            this.layout = layout;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        public void setRadioButton(RadioButton radioButton) {
            this.radioButton = radioButton;
        }

        public void setPriceView(TextView priceView) {
            this.priceView = priceView;
        }

        public void setVipPriceView(TextView vipPriceView) {
            this.vipPriceView = vipPriceView;
        }
    }

    /**
     * One row of the dialog. type chooses the layout and whether the row can be selected, and the
     * price, vipPrice and prizeTitle strings are shown as given.
     */
    public static class PayItem {
        /**
         * These values double as ListView view types, so they must stay within 0 to 4 to match
         * getViewTypeCount.
         */
        public static final int TYPE_NORMAL = 0; //正常
        public static final int TYPE_TIP = 1; //分割
        public static final int TYPE_DIS = 2;
        public static final int TYPE_LIUYUE = 3; // 六月
        public static final int TYPE_VIP = 4; // 会员

        private CharSequence title;
        /**
         * Payment parameters for this package; the dialog itself only passes them along inside the
         * PayItem given to onPay.
         */
        private List<PayParams.Products> products;//支付参数数据

        private int type;

        private String price; //现价
        private String vipPrice; // 会员价

        private CharSequence disTip;

        private String prizeTitle; // 优惠文案
        private List<ServiceModel> services;  // 服务项

        /**
         * Identifier paired with prizeTitle; the dialog only stores it for the caller to read
         * back.
         */
        private String prizeId; // 优惠Id
        private String productId; // productId
        /**
         * Used for the VIP row built in setItems, where only type is set.
         */
        public PayItem() {
        }

        public PayItem(String title, List<PayParams.Products> products) {
            this.title = title;
            this.products = products;
        }

        public String getPrice() {
            return price;
        }

        public PayItem setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public String getProductId() {
            return productId;
        }


        public String getPrizeId() {
            return prizeId;
        }

        public PayItem setPrizeId(String prizeId) {
            this.prizeId = prizeId;
            return this;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public PayItem setPrice(String price) {
            this.price = price;
            return this;
        }

        public PayItem setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
            return this;
        }

        public CharSequence getDisTip() {
            return disTip;
        }

        public void setDisTip(CharSequence disTip) {
            this.disTip = disTip;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // Tip rows get a one-element products list, so getProducts is non-null for them even
            // though they cannot be selected.
            if (type == TYPE_TIP) {
                setProducts(Collections.singletonList(new PayParams.Products("00000000")));
            }
        }

        public List<ServiceModel> getServices() {
            return services;
        }

        public void setServices(List<ServiceModel> services) {
            this.services = services;
        }

        public CharSequence getTitle() {
            return title;
        }

        public String getPrizeTitle() {
            return prizeTitle;
        }

        public List<PayParams.Products> getProducts() {
            return products;
        }

        /**
         * 设置标题
         *
         * @param title 标题
         */
        public void setTitle(CharSequence title) {
            this.title = title;
        }

        /**
         * 设置支付数据
         *
         * @param products 支付数据列表
         */
        public void setProducts(List<PayParams.Products> products) {
            this.products = products;
        }

        /**
         * Returns this so the setters can be chained while building an item, as with setPrice and
         * setVipPrice.
         */
        public PayItem setPrizeTitle(String prizeTitle) {
            this.prizeTitle = prizeTitle;
            return this;
        }
    }
}
