/*
 * Backs a grid of the user's own wishes, where the list ends with one trailing empty ListBean that
 * renders as the buy cell. setBags or addBags fill the list and keep that trailing bean last;
 * getItemCount rounds the count up to a multiple of three, and cells past the real data render
 * blank. Cancel mode turns the grid into a checklist: taps toggle each bean's cancel flag, and
 * setDelete gathers the checked beans, asks for confirmation, sends their ids to WishApi and
 * removes them on success. The set...Succ methods update matching beans after remote actions and
 * redraw.
 */
package app.aldalor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader2;

import net.melsatia.DefaultCallback;
import net.sydalor.HttpResult;

import event.HideWishEvent;

import app.wish.request.WishApi;

import aldalor.ConfirmDialog;
import aldalor.LoadingDialog;

import oms.mmc.aldalor.R;
import oms.mmc.aldalor.bean.BaseAldaLorData;
import oms.mmc.aldalor.bean.ListBean;

import app.elvevex.WishUtils;

import common.ItemClickListener;
import common.OtherClickListener;
import common.WishBackUtil;

public class MyWishAdapter extends RecyclerView.Adapter<MyWishAdapter.MyWishViewHolder> {

    private Activity activity;
    /**
     * When true, taps toggle check marks instead of opening or buying, titles are hidden and
     * checkboxes show; it changes only through setIsShowCancel.
     */
    private boolean cancelMode = false;

    /**
     * Real wishes followed by the trailing empty bean; index size()-1 is treated as the buy cell,
     * so new items are inserted before it.
     */
    private List<ListBean> wishList = new ArrayList<ListBean>();
    /**
     * Checked beans collected by setDelete; the confirm dialog's callbacks are built once and read
     * this field when clicked, so they see the latest selection.
     */
    private List<ListBean> selectedList = new ArrayList<ListBean>();
    /**
     * Underscore-joined ids sent with the delete request; emptied at the start of each setDelete.
     */
    private StringBuilder deleteIds = new StringBuilder();
    /**
     * Network time read once in the constructor; every bind compares expiry against this value,
     * not a fresh time.
     */
    private long curNetTime;

    /**
     * Non-cancelable loading dialog shown while the delete request runs.
     */
    private LoadingDialog wtDialog;
    private ItemClickListener itemClickListener;
    private OtherClickListener otherClickListener;
    /**
     * Built on the first setDelete that has checked items, then reused.
     */
    private ConfirmDialog deleteDialog;


    public MyWishAdapter(Activity context) {
        this.activity = context;

        if (wtDialog == null) {
            wtDialog = new LoadingDialog(activity);
            wtDialog.setWtCancelable(false);
        }
        curNetTime = WishUtils.getCurNetTime(activity.getApplicationContext());
    }

    /**
     * Appends before the trailing placeholder so it stays last; an empty list gets its placeholder
     * added here.
     */
    public void addBags(List<ListBean> list) {
        // Null input changes nothing and skips the redraw.
        if (list != null) {
            // With existing data the new beans go just before the trailing bean, e.g. [A, B, end]
            // plus [C] gives [A, B, C, end].
            if (this.wishList.size() > 0) {
                // 插入到最后一个占位item之前
                this.wishList.addAll(wishList.size()-1, list);
            } else {
                this.wishList.addAll(list);
                // 添加占位item
                this.wishList.add(new ListBean());
            }
            notifyDataSetChanged();
        }
    }

    private void showToast(int resId) {
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unchecked cast: the caller chooses T and gets a ClassCastException where the result is used
     * if it does not match; position must be below the real list size, not the padded item count.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseAldaLorData> T getItem(int position) {
        return (T) wishList.get(position);
    }

    public MyWishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.aldalor_item_rv_mywish, parent, false);
        return new MyWishViewHolder(v);
    }

    public void onBindViewHolder(final MyWishViewHolder holder, int position) {
        // Uses the holder's layout position; values at or past wishList.size() are padding cells
        // added by getItemCount and fall to the blank branch at the end.
        final int layoutPosition = holder.getLayoutPosition();
        if (layoutPosition < wishList.size()) {
            final ListBean bean = wishList.get(layoutPosition);
            holder.titleView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.redPointView.setVisibility(View.VISIBLE);
            // Restores the checkbox from the bean because holders are recycled between cells.
            holder.cancelImage.setSelected(bean.isCancel());
            // 是否已归还
            boolean isBack = WishBackUtil.isBackWish(bean.getStatus());
            // 显示免费的才判断
            boolean showFree = WishUtils.isFreePlateExpired(curNetTime, bean.getExpired_at(), bean.getLevel(), bean.getDisplay());
            // 点赞数量
            long unreadPraiseNum = bean.getUnread_praise_num();
            // The red badge shows the unread praise count; zero or less hides it, overriding the
            // VISIBLE set just above.
            if (unreadPraiseNum > 0) {
                holder.redPointView.setVisibility(View.VISIBLE);
                holder.redPointView.setText(unreadPraiseNum + "");
            } else {
                holder.redPointView.setVisibility(View.GONE);
            }

            // Title action: a true result from isFreePlateExpired offers hanging through
            // onClickHang; otherwise a returned wish shows tip1 with no click, and any other wish
            // shows tip2 routed to onClickReturn.
            if (showFree) { // 挂树
                holder.titleView.setText(R.string.aldalor_mywish_hang);
                holder.titleView.setBackgroundResource(R.drawable.lj_wish_btn_orange);
                holder.titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (otherClickListener != null) {
                            otherClickListener.onClickHang(bean);
                        }
                    }
                });
            } else {
                if (isBack) {
                    holder.titleView.setText(R.string.Wishingtree_ofme_tip1);
                    holder.titleView.setBackgroundResource(R.drawable.lj_wish_btn_red);
                    holder.titleView.setOnClickListener(null);
                } else { // 归还
                    holder.titleView.setText(R.string.Wishingtree_ofme_tip2);
                    holder.titleView.setBackgroundResource(R.drawable.lj_wish_btn_red);
                    holder.titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (otherClickListener != null) {
                                otherClickListener.onClickReturn(bean);
                            }
                        }
                    });
                }

            }
            //最后一个显示购买
            if (layoutPosition == wishList.size() - 1) {
                holder.titleView.setText(R.string.Wishingtree_ofme_tip3);
                // Must run after the listeners above are assigned, because setting a click
                // listener makes the view clickable again.
                holder.titleView.setClickable(false);
                holder.imageView.setImageResource(R.drawable.aldalor_default_ic);
            } else {
                // Levels 0, 1 and 2 pick the free, normal or VIP show URL with the default icon as
                // fallback; other levels load no image here.
                if (bean.getLevel() == 0) {
                    ImageLoader2.getInstance().loadUrlImage(activity, bean.getFree_show_url(), holder.imageView, R.drawable.aldalor_default_ic);
                } else if (bean.getLevel() == 1) {
                    ImageLoader2.getInstance().loadUrlImage(activity, bean.getNormal_show_url(), holder.imageView, R.drawable.aldalor_default_ic);
                } else if (bean.getLevel() == 2) {
                    ImageLoader2.getInstance().loadUrlImage(activity, bean.getVip_show_url(), holder.imageView, R.drawable.aldalor_default_ic);
                }
            }

            // 非勾选模式下设置普通点击事件，勾选模式下切换勾选状态
            if (!cancelMode) {
                // layoutPosition is fixed at bind time, while wishList.size() is read when tapped,
                // so buy versus item is decided against the current list length.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //购买的按钮
                        if (layoutPosition == wishList.size() - 1) {
                            if (otherClickListener != null) {
                                otherClickListener.onClickBuy();
                            }
                        } else {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(holder.itemView, holder.imageView, layoutPosition);
                            }
                        }
                    }
                });
            } else {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the check and updates only this cell's icon without notifying;
                        // setDelete reads the flags later.
                        if (bean.isCancel()) {
                            bean.setCancel(false);
                        } else {
                            bean.setCancel(true);
                        }
                        holder.cancelImage.setSelected(bean.isCancel());
                    }
                });
            }
            // Set in both modes; returning false reports the long press as not consumed.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemLongClick(holder.itemView, layoutPosition);
                    }
                    return false;
                }
            });

            // In cancel mode titles hide and real cells show a checkbox, while the buy cell hides
            // both checkbox and image; outside it the buy cell's image is made visible again,
            // undoing the GONE a recycled holder may carry.
            if (cancelMode) {
                holder.titleView.setVisibility(View.INVISIBLE);
                if (layoutPosition == wishList.size() - 1) {
                    holder.cancelLayout.setVisibility(View.INVISIBLE);
                } else {
                    holder.cancelLayout.setVisibility(View.VISIBLE);
                }
                //购买的按钮
                if(layoutPosition == wishList.size() - 1){
                    holder.imageView.setVisibility(View.GONE);
                }
            } else {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.cancelLayout.setVisibility(View.INVISIBLE);
                if(layoutPosition == wishList.size() - 1){
                    holder.imageView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Padding cell: everything hidden and the click listener dropped.
            holder.titleView.setVisibility(View.INVISIBLE);
            holder.imageView.setVisibility(View.INVISIBLE);
            holder.cancelLayout.setVisibility(View.INVISIBLE);
            holder.redPointView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        int count = wishList.size();
        // Rounds up to full rows of three: 4 entries give 4 + 3 - 1 = 6 cells, 6 stays 6, and 0
        // stays 0.
        if (count % 3 != 0) {
            count = count + 3 - count % 3;
        }
        return count;
    }

    /**
     * Inserts before the trailing bean, so the list must already hold it from setBags or addBags;
     * a null bean still triggers a redraw.
     */
    public void setBag(ListBean bean) {
        if (bean != null) {
            wishList.add(wishList.size() - 1, bean);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all content; even a null list ends with a lone trailing bean, which shows as the
     * buy cell padded to three cells.
     */
    public void setBags(List<ListBean> list) {
        if (wishList.size() > 0) {
            wishList.clear();
        }

        if (list != null) {
            wishList.addAll(list);
        }

        // 添加尾部用于占位
        wishList.add(new ListBean());
        notifyDataSetChanged();
    }

    /**
     * Clears every real item's check on each switch, in or out, so a new cancel session starts
     * empty; the trailing bean is skipped.
     */
    public void setIsShowCancel(boolean isShowCanel) {
        this.cancelMode = isShowCanel;
        // 取消所有item选中状态
        for (int i = 0; i < wishList.size() - 1; i++) {
            if (wishList.get(i).isCancel()) {
                wishList.get(i).setCancel(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // 设置其他地方的点击
    public void setOtherClickListener(OtherClickListener otherClickListener) {
        this.otherClickListener = otherClickListener;
    }

    /**
     * Rebuilds selectedList from checked real items, then either toasts that nothing is selected
     * or shows the confirm dialog; the delete request is sent only on OK.
     */
    public void setDelete() {
        if (deleteIds.length() > 0) {
            deleteIds.delete(0, deleteIds.length());
        }
        if (selectedList.size() > 0) {
            selectedList.clear();
        }

        for (int i = 0; i < wishList.size() - 1; i++) {
            if (wishList.get(i).isCancel()) {
                selectedList.add(wishList.get(i));
            }
        }
        if (selectedList.size() > 0) {
            if (deleteDialog == null) {
                deleteDialog = new ConfirmDialog(activity);
                deleteDialog.render(R.string.aldalor_delete_plate, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onClickOk() {
                        // Joins ids with underscores, the last without one: ids 11, 12, 13 give
                        // "11_12_13", and a single id gives "11".
                        for (int i = 0; i < selectedList.size(); i++) {
                            // 只有一个或者最后一条
                            if (selectedList.size() <= 1 || i == selectedList.size() - 1) {
                                deleteIds.append(selectedList.get(i).getList_id());
                            } else {
                                deleteIds.append(selectedList.get(i).getList_id() + "_");
                            }
                        }
                        // The loading dialog covers the screen until the request answers, while
                        // the confirm dialog below is dismissed as soon as the request is sent.
                        getWtDialog().show();
                        // 请求删除
                        WishApi.requestDeleteWish(new DefaultCallback<String>() {
                            @Override
                            public void onError(HttpResult result) {
                                super.onError(result);
                                getWtDialog().dismiss();
                                showToast(R.string.aldalor_delwish_fail);
                            }

                            @Override
                            public void onSuccess(HttpResult<String> result) {
                                super.onSuccess(result);
                                getWtDialog().dismiss();
                                // Removes the deleted beans from the shown list; selectedList
                                // never took the last index, so the trailing bean stays last.
                                getWishList().removeAll(selectedList);
                                notifyDataSetChanged();
                                showToast(R.string.aldalor_delwish_succ);
                                HideWishEvent.send(true);
                            }
                        }, deleteIds.toString());
                        getDeleteDialog().dismiss();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
            }
            // Skips show when the dialog is already open.
            if (deleteDialog != null && !deleteDialog.isShowing()) {
                deleteDialog.show();
            }
        } else {
            showToast(R.string.aldalor_selete_delitem);
        }
    }

    // 点赞成功 更新本地我的许愿未读点赞数
    public void setLikeWishSucc(String list_id) {
        if (wishList.size() > 0) {
            for (int i = 0; i < wishList.size(); i++) {
                ListBean bean = wishList.get(i);
                if (list_id.equals(bean.getList_id())) {
                    long reddot = bean.getUnread_praise_num();
                    bean.setUnread_praise_num(reddot + 1);
                }
            }
            notifyDataSetChanged();
        }
    }

    // 归还成功
    public void setBackWishSucc(String list_id) {
        if (wishList.size() > 0) {
            for (int i = 0; i < wishList.size(); i++) {
                ListBean bean = wishList.get(i);
                if (list_id.equals(bean.getList_id())) {
                    // 挂树改为归还
                    bean.setStatus(2);
                }
            }
            notifyDataSetChanged();
        }
    }

    // 挂树成功
    public void setHoldTreeSucc(String list_id) {
        if (wishList.size() > 0) {
            for (int i = 0; i < wishList.size(); i++) {
                ListBean bean = wishList.get(i);
                if (list_id.equals(bean.getList_id())) {
                    // 重置时间为当前时间
                    bean.setExpired_at(WishUtils.getCurNetTime(activity));
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Inner holder that looks up the cell's title, image, checkbox, checkbox container and badge
     * views once.
     */
    public class MyWishViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView; //标题
        public ImageView imageView; //底盘
        public ImageView cancelImage; // 勾选图
        public LinearLayout cancelLayout;
        public TextView redPointView;

        public MyWishViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.image);
            cancelImage = itemView.findViewById(R.id.cancelIv);
            cancelLayout = itemView.findViewById(R.id.cancelLt);
            redPointView = itemView.findViewById(R.id.redPonit);
        }
    }

    /**
     * Raw-typed accessors used from the anonymous callbacks in setDelete.
     */
    private List getWishList() {
        return this.wishList;
    }

    private ConfirmDialog getDeleteDialog() {
        return this.deleteDialog;
    }

    private LoadingDialog getWtDialog() {
        return this.wtDialog;
    }
}
