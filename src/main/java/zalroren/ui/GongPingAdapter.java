/*
 * A RecyclerView adapter that shows each offering's picture in a single-image item and forwards
 * taps to an OnGongPingItemClickListener. It passes the tapped position and the item. The list
 * given to the constructor is held by reference, so changes the caller makes to it show up after
 * notifyData triggers notifyDataSetChanged.
 */
package zalroren.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.ResourceIdHelper;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.jibai.dao.JiBaiGongPing;
import oms.mmc.lingji.plug.R;

public class GongPingAdapter extends RecyclerView.Adapter<GongPingAdapter.GongPingViewHolder> {
    public List<JiBaiGongPing> pings;
    public OnGongPingItemClickListener listener;
    public int selected = 0;
    public Context context;

    /**
     *  构造函数，传入model中主逻辑使用的数据
     */
    public GongPingAdapter(Context context ,List<JiBaiGongPing> pings) {
        this.pings = pings;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return pings.size();
    }

    @Override
    public void onBindViewHolder(GongPingViewHolder holder, final int position) {
    	// Guard for an empty list; getItemCount already returns 0 then, so this normally never
    	// triggers.
    	if(pings.size()<=0){
    		return;
    	}
        JiBaiGongPing ping = pings.get(position);
        // Loads the product picture and passes a local resource id that ResourceIdHelper looks up
        // from the product id.
        ImageDisplayHelper.getInstance().displayImage(context, ping.getProductpic(), holder.image, ResourceIdHelper.getGongPingId(ping.getProductid()));
        holder.image.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Taps are ignored until a listener has been set.
				if(listener!=null){
					// The position is the one captured at bind time, and the item is read from
					// pings again when the tap happens.
					listener.OnItemClick(position, pings.get(position));
				}
			}
		});
    }

    @Override
    public GongPingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zalroren_garletec_detail_item,parent,false);
        return new GongPingViewHolder(rowView);
    }


    /**
     * 刷新数据
     */
    public void notifyData(List<JiBaiGongPing> pings){
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnGongPingItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * viewHolder，对应gongping布局结构
     */
    public static class GongPingViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public GongPingViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.zalroren_garletec_detail_item_image);
        }
    }
    /**
     * 供品功能中的事件回调
     */
    public static interface OnGongPingItemClickListener{
    	void OnItemClick(int postion,JiBaiGongPing ping);
    }
}
