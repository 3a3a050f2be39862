/*
 * Lists the goods a user already owns, newest first. setUserData stores the list, sorts it by user
 * goods id in descending order and refreshes. Each bind looks up the catalogue entry by goods id
 * in GoodsDao and uses it for the name and pictures. It shows either the whole days left or an
 * expired label, and toggles a light animation that onViewAttachedToWindow starts for items not
 * marked expired. setDaXianList builds a statue name for each item in the current order, so it
 * must run after setUserData, and again after any later setUserData.
 */
package app.goods.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.activity.CbgMyGoodsActivity;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.view.ShapeFlowView;

import analytics.AnalyticsUtil;
import app.login.facade.LoginManager2;
import almanac.ClickListener;
import sdk.AppSdk;
import util.UserUtils;
import shape.FlowShapeEntity;
import oms.mmc.centerservice.widget.ShapeEntity;
import goods.db.GoodsDao;
import image.ImageLoader2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyGoodsAdapter extends RecyclerView.Adapter<MyGoodsAdapter.MyGoodsViewHolder> {

    public Activity context;

    /**
     * Set only through setUserData, which sorts the given list in place. Index i here must match
     * index i in daxianNames.
     */
    public List<ShengPin> items;

    public LookAtItemClickListener lookAtListener;

    public DaoJiaItemClickListener daoJiaListener;

    public String accessToken;

    /**
     * Parallel to items: entry i is the statue name for items.get(i), or an empty string when no
     * entry matched.
     */
    public List<String> daxianNames;

    public final long dayInSeconds = 86400; // 一天的秒数

    public MyGoodsAdapter(Activity activity) {
        this.context = activity;
    }


    @Override
    public MyGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_mygoods_rv_item_layout, parent, false);
        return new MyGoodsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyGoodsViewHolder holder, int position) {
        ShengPin item = items.get(position);
        int goods_id = item.getGoods_id();
        // Looked up again on every bind. It is null when the catalogue has no entry for the id;
        // then the name and pictures fall back to empty strings and the offering button does
        // nothing.
        ShengPinBaseInfo spInfo = GoodsDao.getInstance(context).findShengPinByGoodsId(goods_id);
        holder.itemView.setTag(item);

        // Reset to visible first because holders are recycled; the expired branches below hide it
        // again.
        holder.lightView.setVisibility(View.VISIBLE);

        // 过期图片地址，找不到法宝信息时为空串
        String loadUrl = "";
        if (spInfo != null) {
            int goods_shop_id = spInfo.getGoods_shop_id();
            loadUrl = spInfo.getGoods_expire_pic();
        }

        String wish_name = item.getWish_name();
        if (wish_name == null || wish_name.equals("")) {
            holder.yuanzhuName.setText("");
        } else {
            holder.yuanzhuName.setText(String.format(context.getString(R.string.cbg_mygoods_yuanzhu_name), String.valueOf(item.getWish_name())));
        }

        // The status string must not be null, since equals is called on it. A status of expired
        // takes priority over the clock, and the expiry picture is shown instead of the thumbnail.
        if (item.getUser_goods_status().equals("expired")) {
            // 已过期，显示过期图片和提示
            ImageLoader2.getInstance().loadUrlImage(context, loadUrl, holder.goodsImage, R.drawable.cbg_sp_detail_default);

            holder.outTimeText.setVisibility(View.VISIBLE);
            holder.outTimeText.setText("已过期");

            holder.lightView.setVisibility(View.GONE);
        } else {
            // 未过期
            long expire_time = item.getExpire_time();
            Calendar currentCalendar = Calendar.getInstance();
            // expire_time is compared with milliseconds divided by 1000, so it is treated as
            // seconds since the epoch.
            long currentSecond = currentCalendar.getTimeInMillis() / 1000;

            long lastTime = expire_time - currentSecond;
            if (lastTime > 0) {
                // Integer division rounds down. For example, 200000 seconds left gives 200000 /
                // 86400 = 2 days, and 3600 seconds left shows 0 days while still counting as not
                // expired.
                long surplus = lastTime / dayInSeconds;

                holder.outTimeText.setVisibility(View.VISIBLE);
                String surplusStr = String.format(context.getString(R.string.cbg_expire_time_surplus), String.valueOf(surplus));
                holder.outTimeText.setText(surplusStr);

                holder.lightView.setVisibility(View.VISIBLE);
            } else {
                // When the clock has passed expire_time but the status is not yet expired, the
                // label says expired, yet the normal thumbnail below is still loaded rather than
                // the expiry picture.
                holder.outTimeText.setVisibility(View.VISIBLE);
                holder.lightView.setVisibility(View.GONE);
                holder.outTimeText.setText("已过期");
            }

            // 法宝缩略图
            String loadThumbUrl = "";
            if (spInfo != null) {
                loadThumbUrl = spInfo.getGoods_thump_pic();
            }
            ImageLoader2.getInstance().loadUrlImage(context, loadThumbUrl, holder.goodsImage, R.drawable.cbg_sp_detail_default);
        }


        // 法宝名字
        holder.goodsName.setText(spInfo != null ? spInfo.getGoods_name() : "");


        // The button and the whole row share one handler, so both open the same view for this
        // item.
        bindLookAtClick(holder.lookAtButton, spInfo, item);
        // 添加Item点击事件
        bindLookAtClick(holder.itemView, spInfo, item);


        // The names are used only when both lists have the same size, which skips a name list
        // built for an earlier items list. Otherwise daxianText is left as it was.
        if (daxianNames != null && daxianNames.size() == items.size()) {
            String name = daxianNames.get(position);
            if (TextUtils.isEmpty(name)) {
                holder.daxianText.setText("");
            } else {
                holder.daxianText.setText("供奉神像：" + daxianNames.get(position));
            }
        }

        String appId = AppSdk.getInstance(context).getAppId();
        // The offering button appears only for this app id and a logged-in user; the app id must
        // not be null.
        if (appId.equals("2000") && LoginManager2.getMsgHandler().isLogin()) {
            holder.gongFengButton.setVisibility(View.VISIBLE);
            holder.gongFengButton.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Both are checked because spInfo is null when the catalogue lookup failed.
                    if (item != null && spInfo != null) {
                        AnalyticsUtil.onEvent(context, "V1014_cangbaoge_gongfeng_click");
                        AppSdk.getInstance(context).getCangBaoGeClick().gongFengQifutai(context, item, spInfo);
                    }
                }
            });
        } else {
            holder.gongFengButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAttachedToWindow(MyGoodsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        startLightAnimation(holder);
    }


    /**
     * Shared by all holders. The entities are created with the light view of the first holder that
     * reaches startLightAnimation, and the same list is then set on every later holder.
     */
    public List<ShapeEntity> shapeEntities = new ArrayList<>();

    public final void startLightAnimation(MyGoodsViewHolder holder) {
        // Items marked expired get no animation; their light view was already hidden during
        // binding.
        if (!items.get(holder.getAdapterPosition()).getUser_goods_status().equals("expired")) {
            if (shapeEntities.size() < 1) {
                for (int i = 0; i < 7; i++) {
                    // Seven entities, each given a random first value in the range 0 up to 15 and
                    // a fixed 0.3.
                    shapeEntities.add(new FlowShapeEntity(Math.random() * 15, 0.3F, holder.lightView));
                }
            }
            holder.lightView.setShapeEntity(shapeEntities);
            holder.lightView.start();
        }
    }

    public final void bindLookAtClick(View view, final ShengPinBaseInfo info, final ShengPin pin) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnLookAtShengPinListener must be called
                // before any row or button can be clicked.
                lookAtListener.onLookAtItemClick(info, pin);
            }
        });
    }

    @Override public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }


    public class MyGoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView goodsImage;
        public TextView goodsName;
        public TextView yuanzhuName;
        public Button lookAtButton;
        public Button daoJiaButton;
        public Button gongFengButton;
        public TextView outTimeText;
        public TextView daxianText;
        public ShapeFlowView lightView;

        public MyGoodsViewHolder(View itemView) {
            super(itemView);
            goodsImage = itemView.findViewById(R.id.cbg_item_goods_img);
            goodsName = itemView.findViewById(R.id.cbg_item_good_name);
            lightView = itemView.findViewById(R.id.cbg_item_lightview);
            yuanzhuName = itemView.findViewById(R.id.cbg_goods_yuanzhu_name);
            lookAtButton = itemView.findViewById(R.id.cbg_mygoods_lookat_btn);
            daoJiaButton = itemView.findViewById(R.id.cbg_mygoods_daojia_btn);
            gongFengButton = itemView.findViewById(R.id.cbg_mygoods_gongfeng_btn);
            outTimeText = itemView.findViewById(R.id.cbg_mygoods_outtime_tv);
            daxianText = itemView.findViewById(R.id.cbg_goods_yuanzhu_daxian);
        }
    }

    /**
     * Sorts the caller's list itself, not a copy, so the caller sees the new order too. For
     * example, user goods ids 3, 7, 5 become 7, 5, 3. After this call, any statue names have to be
     * rebuilt through setDaXianList.
     */
    public void setUserData(List<ShengPin> mMyGoods) {
        items = mMyGoods;
        accessToken = UserUtils.getAccessToken(context);


        // 重写Goods法宝排序
        Collections.sort(items, new Comparator<ShengPin>() {
            @Override public int compare(ShengPin first, ShengPin second) {
                // 想要大值在前，小值在后
                return second.getUser_goods_id() - first.getUser_goods_id();
            }
        });
        notifyDataSetChanged();
    }

    public void setOnLookAtShengPinListener(LookAtItemClickListener listener) {
        this.lookAtListener = listener;
    }

    public void setOnGongQingDaoJiaListener(DaoJiaItemClickListener listener) {
        this.daoJiaListener = listener;
    }

    public interface LookAtItemClickListener {
        void onLookAtItemClick(ShengPinBaseInfo spInfo,ShengPin shengPin);
    }

    public interface DaoJiaItemClickListener {
        void onGongQingDaoJiaItemClick(ShengPinBaseInfo spInfo);
    }

    /**
     * Reads items, so it needs setUserData to have run first. For each item, the user goods id is
     * turned into a string and compared with each entry's list id. For example, item id 12 matches
     * the entry whose list id is "12".
     */
    public void setDaXianList(List<CbgMyGoodsActivity.DaxianItem> daxianList) {
        List<String> daxianNames = new ArrayList<>();
        for (ShengPin i : items) {
            String name = "";
            for (CbgMyGoodsActivity.DaxianItem item : daxianList) {
                // The inner loop does not stop at the first match, so when several entries share a
                // list id, the last one wins.
                if (String.valueOf(i.getUser_goods_id()).equals(item.getListId())) {
                    name = item.getName();
                }
            }
            // An empty string is added for unmatched items so that the positions stay aligned with
            // items.
            daxianNames.add(name);
        }
        this.daxianNames = daxianNames;

        notifyDataSetChanged();
    }
}
