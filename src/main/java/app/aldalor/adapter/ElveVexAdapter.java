/*
 * Shows the plates for sale in a RecyclerView and keeps its own copy of the plate list. While
 * binding each row, it asks ElveVexRepository for that plate's normal-level entry by wish id to
 * fill the cover image and title. The click listener is optional and may be set at any time,
 * because it is read only when the tap happens.
 */
package app.aldalor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import aldalor.data.ElveVexRepository;
import common.ItemClickListener;
import image.ImageLoader2;
import oms.mmc.wishtree.R;
import oms.mmc.wishtree.wrapper.WishPlatePayWrapper;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;
import util.LevelChecker;

/**
 * The wish plates on sale, three to a row: each shows the plate's normal-level cover and title
 * from the plate table; a tap goes to the item click listener with the plate's position.
 */
public class ElveVexAdapter extends RecyclerView.Adapter<ElveVexAdapter.PlateHolder> {

    private final Activity activity;
    private final List<WishPlatePayWrapper> plates = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public ElveVexAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show until this is called again; null empties the grid.
     */
    public void setDataAndNotify(List<WishPlatePayWrapper> list) {
        plates.clear();
        if (list != null) {
            plates.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public PlateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlateHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wishingtree_item_pay_plate, parent, false));
    }

    @Override
    public void onBindViewHolder(final PlateHolder holder, int position) {
        // The repository is queried on every bind, on the binding thread, rather than once per
        // plate.
        WishPlateTypeWrapper plate = ElveVexRepository.getInstance()
                .queryPlateInfoByWishIdAndLevel(plates.get(position).getWishId(), LevelChecker.LEVEL_NORMAL);
        if (plate != null) {
            ImageLoader2.getInstance().loadUrlImage(activity, plate.getCoverUrl(), holder.cover, R.drawable.aldalor_default_ic);
            holder.title.setText(plate.getTitle());
        } else {
            // With no plate found, the default icon and an empty title overwrite whatever a
            // recycled holder still shows from an earlier row.
            holder.cover.setImageResource(R.drawable.aldalor_default_ic);
            holder.title.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so a row
                // that has moved reports its current index. NO_POSITION, as for a row being
                // removed, is ignored.
                int pos = holder.getAdapterPosition();
                if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    // The listener gets the tapped view, the cover image view and the current
                    // index.
                    itemClickListener.onItemClick(v, holder.cover, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return plates.size();
    }

    /**
     * Holds the cover and title views, which are looked up once per inflated row rather than on
     * every bind.
     */
    static final class PlateHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;

        PlateHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.wishingtree_pay_plate_iv);
            title = itemView.findViewById(R.id.wishingtree_pay_plate_tv);
        }
    }
}
