/*
 * Shows a list of ShengPinType entries as selectable titles in a RecyclerView. The adapter itself
 * is the click handler for every row. Binding stores the entry in the view's tag, so a click can
 * recover it, report its id and object to the registered listener, and then redraw every row.
 * Selection state lives in each entry's isSelected flag, not in the adapter, and that flag drives
 * the row's background and text colour.
 */
package app.goods.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinType;

import java.util.List;

public class GoodsTypeAdapter extends RecyclerView.Adapter<GoodsTypeAdapter.GoodsTypeViewHolder> implements View.OnClickListener {

    public Activity activity;

    public List<ShengPinType> types;
    public GoodsTypeItemClickListener<ShengPinType> listener;

    public GoodsTypeAdapter(Activity activity, List<ShengPinType> types) {
        this.activity = activity;
        this.types = types;
    }

    @Override
    public GoodsTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_goodtype_item_layout, parent, false);
        view.setOnClickListener(this);
        return new GoodsTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsTypeViewHolder holder, int position) {
        ShengPinType type = types.get(position);
        // Recycled views get their tag replaced here, so a click always resolves to the entry
        // currently bound.
        holder.itemView.setTag(type);

        holder.titleText.setText(type.getGoodsTypeName());
        if (type.isSelected) {
            holder.titleText.setBackgroundResource(R.drawable.cbg_mupai_checked);
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.cbg_goods_type_title_checked));
        } else {
            holder.titleText.setBackgroundResource(R.drawable.cbg_mupai_unchecked);
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.cbg_goods_type_title_new));
        }

        holder.titleText.setSelected(type.isSelected);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            ShengPinType type = (ShengPinType) v.getTag();
            listener.onItemClick(v, type.getId(), type);
        }
        // This runs even with no listener, so any selection change the listener made to the
        // entries is redrawn.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(GoodsTypeItemClickListener<ShengPinType> listener) {
        this.listener = listener;
    }

    /**
     * Marks the entry at the index selected and reports it as if clicked, but with a null view, so
     * listeners must accept a null view. An index at or past the end, or a null list, does
     * nothing.
     */
    public void setSeleted(int seletePosition) {

        if (types != null && seletePosition < types.size()) {
            ShengPinType type = types.get(seletePosition);
            type.setSelected(true);
            if (listener != null) {
                listener.onItemClick(null, type.getId(), type);
            }
            notifyDataSetChanged();
        }
    }

    public class GoodsTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        public GoodsTypeViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.cbg_goods_type_title);
        }
    }

    public interface GoodsTypeItemClickListener<Model> {

        void onItemClick(View view, int type, Model model);
    }
}
