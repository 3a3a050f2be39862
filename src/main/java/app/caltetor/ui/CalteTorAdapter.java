/*
 * Builds a list adapter whose rows each show one string from a resource array and a drawable found
 * by name for the same index. The constructor fills both arrays once, so getItemCount, binding and
 * the click callbacks all read the same fixed data. onCreateViewHolder sizes each image from the
 * parent's inner width, split into three columns, and pulls it upward with a negative top margin.
 * Click handlers are attached during binding, and only when a listener was set beforehand.
 */
package app.caltetor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.OnItemClickListener;
import caltetor.CalteTorImageSaver;
import oms.mmc.liba_fudai.R;

/**
 * Grid of fortune bags made from the fb_gongxiao string array, where entry i uses drawable
 * caltetor_image_i_1.
 */
public class CalteTorAdapter extends RecyclerView.Adapter<CalteTorAdapter.ViewHolder> {

    public Context context;
    public String[] descriptions = null;
    public int[] imageIds = null;

    public CalteTorAdapter(Context context) {
        this.context = context;
        descriptions = context.getResources().getStringArray(R.array.fb_gongxiao);
        imageIds = new int[descriptions.length];
        // The name lookup runs once per string here, so binding only reads imageIds, and
        // descriptions and imageIds always have the same length.
        for (int i = 0; i < descriptions.length; i++) {
            imageIds[i] = CalteTorImageSaver.makeResourcesId(this.context,
                    "drawable", "caltetor_image_" + i + "_1");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.caltetor_item_recyclerview_main, parent, false);

        View imageView = view.findViewById(R.id.image);
        // 303:427
        int imageHeight = (int) (427 * ((parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()) / 3.0 / 303));
        imageView.getLayoutParams().height = imageHeight;
        // 按图片高度的 25/229 向上偏移
        ((LinearLayout.LayoutParams) imageView.getLayoutParams()).setMargins(0, (int) (-imageHeight / 229.0 * 25), 0, 0);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(descriptions[position]);
        holder.image.setImageResource(imageIds[position]);

        // With no listener, no handlers are attached. Because rows are recycled, a listener set
        // after rows were bound reaches only rows bound later.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it stays correct after rows move.
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, holder.image, position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getLayoutPosition();
                    listener.onItemLongClick(holder.itemView, position);
                    // Returning false leaves the long press unconsumed, so the view can still
                    // deliver the ordinary click when the finger lifts.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return descriptions.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
        }
    }

    public OnItemClickListener listener;

    public void setOnItemClickLitener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
