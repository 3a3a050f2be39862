/*
 * Lists GuideItem rows for the compass purchase screen from a list the caller hands in. Each bind
 * fills an inflated alc_luopan_buy_item row from the item's image resource and three texts, and
 * sets the unlock button to call the listener. The listener receives no row or item, so every row
 * leads to the same payment call.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.huangli.R;
import com.velviria.huangli.bean.GuideItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The feng-shui compass purchase list: one row per compass position (image, title, subtitle and
 * what the position is for); the row's unlock button asks the listener to pay.
 */
public class LuoPanBuyAdapter extends RecyclerView.Adapter<LuoPanBuyAdapter.BuyHolder> {

    /** Told when a row's unlock button is tapped. */
    public interface OnBuyItemClickListener {
        void goToPay();
    }

    public final Context context;
    public final OnBuyItemClickListener listener;
    /**
     * Starts empty, so the list can be bound before the first setLuoPanBuyBenas. The setter keeps
     * the caller's own list, so later edits to it show after the next notify.
     */
    public List<GuideItem> luoPanBuyBenas = new ArrayList<>();

    public LuoPanBuyAdapter(Context context, OnBuyItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** A null list shows no rows. */
    public void setLuoPanBuyBenas(List<GuideItem> items) {
        luoPanBuyBenas = items == null ? new ArrayList<GuideItem>() : items;
        notifyDataSetChanged();
    }

    @Override
    public BuyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.alc_luopan_buy_item, parent, false);
        return new BuyHolder(view);
    }

    @Override
    public void onBindViewHolder(BuyHolder holder, int position) {
        GuideItem item = luoPanBuyBenas.get(position);
        holder.image.setImageResource(item.getImage());
        holder.title.setText(item.getTitle());
        holder.sub.setText(item.getSub());
        holder.detail.setText(item.getDetail());
        // Every bind sets a new listener, which replaces the one a recycled row held before.
        holder.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the button do nothing.
                if (listener != null) {
                    listener.goToPay();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return luoPanBuyBenas.size();
    }

    public static class BuyHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView sub;
        public final TextView detail;
        public final TextView buy;

        public BuyHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.luopan_buy_item_img);
            title = itemView.findViewById(R.id.luopan_buy_item_title);
            sub = itemView.findViewById(R.id.luopan_buy_item_sub);
            detail = itemView.findViewById(R.id.luopan_buy_item_detail);
            buy = itemView.findViewById(R.id.luopan_buy_item_unlock);
        }
    }
}
