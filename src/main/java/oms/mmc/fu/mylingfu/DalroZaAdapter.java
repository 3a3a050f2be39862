/*
 * Shows a list of DalroZa items as RecyclerView rows, newest purchase first, each with its name,
 * label, purchase date, status icon, status text and expiry hint. setDalroZaSource sorts the
 * caller's list and keeps it. onCreateViewHolder inflates one layout per row, and FuViewHolder
 * caches that row's child views once. onBindViewHolder fills those views from the item at the
 * row's position and attaches click handlers. The handlers look up the adapter's
 * OnFuActionListener when tapped, so a listener set after binding still receives the tap. Tapping
 * the wish view opens one dialog that the adapter creates lazily and then reuses.
 */
package oms.mmc.fu.mylingfu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.lingji.plug.R;

import dialog.BaseDialog;

/**
 * RecyclerView adapter for the user's list of DalroZa items; lingFus must be set through
 * setDalroZaSource before the first layout, since getItemCount reads it without a null check.
 */
public class DalroZaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the same list object passed to setDalroZaSource, not a copy, so later changes to that
     * list show up here.
     */
    public List<DalroZa> lingFus;
    /**
     * Created on the first wish tap and reused after that, so it keeps the Context of that first
     * tap.
     */
    public BaseDialog dialog;
    public OnFuActionListener listener;

    @Override
    public int getItemCount() {
        return lingFus.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FuViewHolder fuViewHolder = (FuViewHolder) holder;
        final DalroZa fu = lingFus.get(position);
        fuViewHolder.itemView.setTag(fu);

        // The row is inflated against the RecyclerView parent, so its params are normally
        // RecyclerView.LayoutParams. The null branch covers a row that has none yet.
        RecyclerView.LayoutParams itemViewLp = (RecyclerView.LayoutParams) fuViewHolder.itemView.getLayoutParams();
        if (itemViewLp == null) {
            itemViewLp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }

        // Gives the first row a larger top gap: 75 at position 0 and 30 for every other row. Only
        // the last row gets a bottom gap of 30, so in a list of 3, rows 0, 1 and 2 get top/bottom
        // margins of 75/0, 30/0 and 30/30.
        if (position == 0 && fuViewHolder.itemView.getTag() == fu) {
            itemViewLp.topMargin = 75;
        } else {
            itemViewLp.topMargin = 30;
        }

        if (position == lingFus.size() - 1 && fuViewHolder.itemView.getTag() == fu) {
            itemViewLp.bottomMargin = 30;
        } else {
            itemViewLp.bottomMargin = 0;
        }
        fuViewHolder.itemView.setLayoutParams(itemViewLp);

        // Moves the box image 45 down for every item whose type is not 7. It does the same for
        // type 7 items whose id is 8, 0, 1, 2 or 5. Other type 7 items keep whatever margin the
        // image already has.
        if (((fu.getType() == 7 && (fu.getId() == 8 || fu.getId() == 0 || fu.getId() == 1 || fu.getId() == 2 || fu.getId() == 5))) || fu.getType() != 7) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) FuViewHolder.getBoxImage(fuViewHolder).getLayoutParams();
            if (lp != null) {
                lp.topMargin = 45;
                FuViewHolder.getBoxImage(fuViewHolder).setLayoutParams(lp);
            }
        }

        final Context context = holder.itemView.getContext();
        FuViewHolder.getNameText(fuViewHolder).setText(fu.fuName);
        // The label line shows only when a label name exists and is not empty; otherwise it is
        // removed from layout.
        if (fu.userLabel != null && fu.userLabel.name != null && !fu.userLabel.name.isEmpty()) {
            FuViewHolder.getLabelNameText(fuViewHolder).setVisibility(View.VISIBLE);
            FuViewHolder.getLabelNameText(fuViewHolder).setText(context.getString(R.string.fy_my_dalroza_gengming).concat(fu.userLabel.name));
        } else {
            FuViewHolder.getLabelNameText(fuViewHolder).setVisibility(View.GONE);
        }

        bindStatusIcon(fuViewHolder, fu);
        // Without a wish the view is INVISIBLE rather than GONE, so it still takes up its space in
        // the row.
        if (fu.userLabel != null && fu.userLabel.wish != null && !fu.userLabel.wish.isEmpty()) {
            FuViewHolder.getWishView(fuViewHolder).setVisibility(View.VISIBLE);
            FuViewHolder.getWishView(fuViewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWishDialogFor(DalroZaAdapter.this, context, fu);
                }
            });
        } else {
            FuViewHolder.getWishView(fuViewHolder).setVisibility(View.INVISIBLE);
        }

        // Checked in order, so the first true case wins: consecrated but not empowered, then
        // requested but not consecrated, then empowered.
        if (fu.isKaiguang() && !fu.isJiachi()) {
            FuViewHolder.getStatusText(fuViewHolder).setText(context.getString(R.string.fy_my_dalroza_jia_now));
        } else if (fu.isQingfu() && !fu.isKaiguang()) {
            FuViewHolder.getStatusText(fuViewHolder).setText(context.getString(R.string.fy_my_dalroza_kai_now));
        } else if (fu.isJiachi()) {
            FuViewHolder.getStatusText(fuViewHolder).setText(context.getString(R.string.fy_my_dalroza_jia_more));
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The date is stored in epoch milliseconds. A firstBuyTime of 0 means it is not set, so
        // lastTime is shown instead.
        FuViewHolder.getDateText(fuViewHolder).setText(format.format(new Date(fu.firstBuyTime == 0 ? fu.lastTime : fu.firstBuyTime)));

        // For an expired item the expiry tip and the expired status text replace the status chosen
        // above, and the huafu button is hidden.
        if (DalroZa.isExpired(fu)) {
            FuViewHolder.getExpiredText(fuViewHolder).setVisibility(View.VISIBLE);
            FuViewHolder.getExpiredText(fuViewHolder).setText(context.getString(R.string.fy_my_dalroza_guoqi_tip));
            FuViewHolder.getStatusText(fuViewHolder).setText(context.getString(R.string.fy_my_dalroza_huafu_tip));
            FuViewHolder.getHuafuText(fuViewHolder).setVisibility(View.INVISIBLE);
        } else {
            FuViewHolder.getHuafuText(fuViewHolder).setVisibility(View.VISIBLE);
            float invalid = DalroZa.getInvalidDayFromToday(fu);
            // The floor of the days left picks the message. Below 0 or above 30 there is no hint.
            // From 0 up to 1 day the hint is in hours, so 0.3 days gives ceil(7.2) = 8 hours.
            // Otherwise it is in whole days rounded to nearest, so 2.6 days gives 3.
            int i = (int) Math.floor(invalid);
            if (i > 30 || i < 0) {
                FuViewHolder.getExpiredText(fuViewHolder).setVisibility(View.INVISIBLE);
            } else if (i == 0) {
                //计算小时
                int inv = (int) Math.ceil(invalid * 24);
                FuViewHolder.getExpiredText(fuViewHolder).setVisibility(View.VISIBLE);
                FuViewHolder.getExpiredText(fuViewHolder).setText(String.format(context.getString(R.string.fy_my_dalroza_guoqi_tip2), inv));
            } else {
                FuViewHolder.getExpiredText(fuViewHolder).setVisibility(View.VISIBLE);
                int inv = (int) Math.rint(invalid);
                FuViewHolder.getExpiredText(fuViewHolder).setText(String.format(context.getString(R.string.fy_my_dalroza_guoqi_tip1), inv));
            }
        }

        // Each handler captures the item bound now and reads the listener when tapped; with no
        // listener, taps do nothing.
        FuViewHolder.getStatusText(fuViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(DalroZaAdapter.this) != null) {
                    getListener(DalroZaAdapter.this).onStatusButtonClick(fu);
                }
            }
        });
        fuViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(DalroZaAdapter.this) != null) {
                    getListener(DalroZaAdapter.this).onFuItemClick(fu);
                }
            }
        });

        FuViewHolder.getHuafuText(fuViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(DalroZaAdapter.this) != null) {
                    getListener(DalroZaAdapter.this).onHuaFuButtonClick(fu);
                }
            }
        });
    }

    @Override
    public FuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row params generated by the
        // RecyclerView, while the RecyclerView itself adds the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fy_my_dalroza_item, parent, false);
        return new FuViewHolder(view);
    }

    /**
     * Sorts the caller's list in place, newest firstBuyTime first, and keeps a reference to it
     * rather than a copy. Items with equal times compare as equal.
     */
    public void setDalroZaSource(List<DalroZa> lingFus) {
        Collections.sort(lingFus, new Comparator<DalroZa>() {
            @Override
            public int compare(DalroZa o1, DalroZa o2) {
                // A null element compares equal to anything, so it stays among its neighbours and
                // no exception is thrown.
                if (o1 == null || o2 == null) {
                    return 0;
                }

                // A later firstBuyTime sorts earlier. For example, times 100 and 200 end up in the
                // order 200, 100.
                return o1.firstBuyTime < o2.firstBuyTime ? 1 : (o1.firstBuyTime > o2.firstBuyTime ? -1 : 0);
            }
        });
        this.lingFus = lingFus;
    }

    /**
     * Static pass-throughs used by the click handlers to reach the adapter's listener and dialog.
     */
    public static OnFuActionListener getListener(DalroZaAdapter adapter) {
        return adapter.listener;
    }

    public static void showWishDialogFor(DalroZaAdapter adapter, Context context, DalroZa fu) {
        adapter.showWishDialog(context, fu);
    }

    public void setDalroZaStatusClickListener(OnFuActionListener listener) {
        this.listener = listener;
    }

    public final void bindStatusIcon(FuViewHolder holder, DalroZa fu) {
        // The image defaults to the generic box icon for every item that is not type 7 and for a
        // null item.
        int resId = R.drawable.fy_dade_box_status_qing;

        // For type 7 the id picks the icon: 3, 4, 6 and 7 each have their own drawable, and any
        // other id uses the generic one.
        if (fu != null && fu.getType() == 7) {
            if (fu.getId() == 3) {
                if (fu.isJiachi() || fu.isKaiguang()) {
                }
                resId = R.drawable.fy_dade_box_status_qing_geren;
            } else if (fu.getId() == 4) {
                if (fu.isJiachi() || fu.isKaiguang()) {
                }
                resId = R.drawable.fy_dade_box_status_qing_hejia;
            } else if (fu.getId() == 6) {
                if (fu.isJiachi() || fu.isKaiguang()) {
                }
                resId = R.drawable.fy_dade_box_status_qing_cy;
            } else if (fu.getId() == 7) {
                if (fu.isJiachi() || fu.isKaiguang()) {
                }
                resId = R.drawable.fy_dade_box_status_qing_ll;
            } else {
                if (fu.isJiachi() || fu.isKaiguang()) {
                }
                resId = R.drawable.fy_dade_box_status_qing;
            }
        } else if (fu != null && (fu.isJiachi() || fu.isKaiguang())) {
        }
        FuViewHolder.getBoxImage(holder).setImageResource(resId);
    }

    public final void showWishDialog(Context context, DalroZa fu) {
        if (dialog == null) {
            dialog = new BaseDialog(context, R.style.FyGongXiaoDialog);
            dialog.setContent(R.layout.fy_layout_fu_dialog_gongxiao);
            dialog.setCanceledOnTouchOutside(true);
        }

        // The wish text is appended to a prefix string. An empty wish switches to a different
        // message instead.
        String message = context.getString(R.string.fy_my_dalroza_wish_tip);
        message = message.concat(fu.userLabel.wish);
        if (fu.userLabel.wish == null || fu.userLabel.wish.isEmpty()) {
            message = context.getString(R.string.fy_my_dalroza_wish_tip1);
        }
        TextView ctv = (TextView) dialog.getContent().findViewById(R.id.fy_dialog_gongxiao_message);
        ctv.setText(message);
        dialog.show();
    }

    /**
     * Looks up each child view once when the holder is created, so binding does not repeat
     * findViewById calls.
     */
    public static class FuViewHolder extends RecyclerView.ViewHolder {

        public ImageView boxImage;
        public TextView nameText;
        public TextView labelNameText;
        public TextView dateText;
        public TextView statusText;
        public TextView expiredText;
        public TextView huafuText;
        public View wishView;


        public FuViewHolder(View itemView) {
            super(itemView);

            boxImage = (ImageView) itemView.findViewById(R.id.fy_my_dalroza_box);
            nameText = (TextView) itemView.findViewById(R.id.fy_my_dalroza_name);
            labelNameText = (TextView) itemView.findViewById(R.id.fy_my_dalroza_labelName);
            dateText = (TextView) itemView.findViewById(R.id.fy_my_dalroza_date);
            statusText = (TextView) itemView.findViewById(R.id.fy_my_dalroza_status);
            expiredText = (TextView) itemView.findViewById(R.id.fy_my_dalroza_guoqi);
            huafuText = (TextView) itemView.findViewById(R.id.fy_my_dalroza_huafu);
            wishView = itemView.findViewById(R.id.fy_my_dalroza_wish);
        }

        public static ImageView getBoxImage(FuViewHolder holder) {
            return holder.boxImage;
        }

        public static TextView getDateText(FuViewHolder holder) {
            return holder.dateText;
        }

        public static TextView getLabelNameText(FuViewHolder holder) {
            return holder.labelNameText;
        }

        public static TextView getNameText(FuViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getStatusText(FuViewHolder holder) {
            return holder.statusText;
        }

        public static TextView getExpiredText(FuViewHolder fuViewHolder) {
            return fuViewHolder.expiredText;
        }

        public static TextView getHuafuText(FuViewHolder fuViewHolder) {
            return fuViewHolder.huafuText;
        }

        public static View getWishView(FuViewHolder fuViewHolder) {
            return fuViewHolder.wishView;
        }
    }

    /**
     * Callbacks from row taps. Each receives the DalroZa bound to that row at the time it was
     * bound.
     */
    public interface OnFuActionListener {

        /**
         * Called on a tap of the status text.
         */
        void onStatusButtonClick(DalroZa fu);

        /**
         * Called on a tap of the huafu text, which shows only for items that have not expired.
         */
        void onHuaFuButtonClick(DalroZa fu);

        /**
         * Called on a tap anywhere else on the row.
         */
        void onFuItemClick(DalroZa fu);
    }
}
