/*
 * Shows recommended goods (ShengPinTuiJian) as a title and a thumbnail per row, loading the image
 * through ImageLoader2 with a default drawable resource. The title and the picture each get a
 * click handler bound to their item. The handler passes the item to the registered listener and
 * records a click event with the row's position.
 */
package app.goods.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinTuiJian;

import util.GongQingEventTracker;

import image.ImageLoader2;

import java.util.List;

public class TuiJianAdapter extends RecyclerView.Adapter<TuiJianAdapter.TuiJianViewHolder> {

    public List<ShengPinTuiJian> points;
    public TuiJianItemClickListener mOnTuiJianItemClickListener;

    public Activity activity;

    public TuiJianAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the given list itself and redraws all rows.
     */
    public void setShengPinTuiJianData(List<ShengPinTuiJian> points) {
        this.points = points;
        notifyDataSetChanged();
    }

    @Override
    public TuiJianViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_tuijian_item_layout, parent, false);
        return new TuiJianAdapter.TuiJianViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TuiJianViewHolder holder, final int position) {
        // The local name shadows the list field and holds the single item for this position.
        final ShengPinTuiJian points = this.points.get(position);
        holder.titleText.setText(points.getGoods_name());

        ImageLoader2.getInstance().loadUrlImage(activity, points.getGoods_thump_pic(), holder.picture, R.drawable.cbg_sp_detail_default);
        bindItemClick(holder.titleText, points, position);
        bindItemClick(holder.picture, points, position);

    }

    /**
     * The item and position are fixed at bind time. The listener field is read when the click
     * happens, so a listener set later still receives clicks.
     */
    public final void bindItemClick(View view, final ShengPinTuiJian points, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TuiJianItemClickListener listener = mOnTuiJianItemClickListener;
                // The tracking event fires only when a listener is registered; without one, the
                // click does nothing.
                if (listener != null) {
                    listener.onItemClick(points);
                    GongQingEventTracker.tuijianWeiClickEvent(activity, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setShengPinTuiJianData is called, counts as empty.
        return points == null ? 0 : points.size();
    }

    public class TuiJianViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView picture;

        public TuiJianViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.cbg_tuijian_title_tv);
            picture = itemView.findViewById(R.id.cbg_tuijian_sp_img);
        }
    }

    public void setOnTuiJianItemClickListener(TuiJianItemClickListener listener) {
        this.mOnTuiJianItemClickListener = listener;
    }

    public interface TuiJianItemClickListener {

        void onItemClick(ShengPinTuiJian point);
    }

}
