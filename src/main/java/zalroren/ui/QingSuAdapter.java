/*
 * Shows each JiBaiQingSu post as content text, a date, up to three pictures taken from a
 * comma-separated URL string, and a delete control that reports the row position to the listener.
 * The Activity supplies screen metrics for the picture size and the context for image loading.
 * setData, addItem and removedItem change the list and then redraw everything with
 * notifyDataSetChanged.
 */
package zalroren.ui;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader2;
import oms.mmc.fortunetelling.jibai.dao.JiBaiQingSu;
import app.xml.LiuYueHelper;
import oms.mmc.lingji.plug.R;

/**
 * 诉说的Adapter
 */
public class QingSuAdapter extends RecyclerView.Adapter<QingSuAdapter.QingSuViewHolder> {

    public List<JiBaiQingSu> suList;
    public OnQingSuItemClickListener listener;
    /**
     * Used for display metrics, density in dpToPx, and as the image-loading context.
     */
    public Activity activity;
    //item图片的大小
    public int itemWidth;

    public QingSuAdapter(Activity activity) {
        this.suList = new ArrayList<>();
        this.activity= activity;

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Three pictures share the screen width minus 50 dp; e.g. a 1080 px width at density 3
        // gives (1080 - 150) / 3 = 310 px per side.
        itemWidth = (dm.widthPixels - dpToPx(50))/3;
    }



    @Override
    public int getItemCount() {
        // A null or empty list reports zero items.
        if (suList != null && suList.size() != 0) {
            return suList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final QingSuViewHolder holder, int position) {
        final JiBaiQingSu qingSu = suList.get(position);
        holder.contentView.setText(qingSu.getContent());

        //时间，-1表示刚刚发布
        if(qingSu.getTime() == -1L){
            holder.dateView.setText(R.string.zalroren_qingsu_time_justnow);
        }else{
            // Any other value is formatted by LiuYueHelper.transferLongToDate.
            holder.dateView.setText(LiuYueHelper.transferLongToDate(qingSu.getTime()));
        }

        //多图处理
        if(qingSu.getPicurls() == null || qingSu.getPicurls().equals("")){
            holder.photoLayout.setVisibility(View.GONE);;
        }else{
            holder.photoLayout.setVisibility(View.VISIBLE);
            // Splits on either an ASCII comma or a full-width comma, so "a,b，c" gives three URLs.
            // String.split drops trailing empty parts but keeps inner ones, so in "a,,c" the
            // second slot is blank. Entries past the third are ignored.
            String[] urls = qingSu.getPicurls().split("[,，]");
            if(urls.length >0 && urls[0]!=null &&!urls[0].equals("")){
                // Each shown picture is sized to a square of itemWidth on every bind.
                holder.photoView1.setLayoutParams(new LinearLayout.LayoutParams(itemWidth,itemWidth));
                holder.photoView1.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadUrlImage(activity,urls[0],holder.photoView1,R.drawable.lingji_default_icon);
            }else{
                // INVISIBLE rather than GONE keeps the slot's space, so the later pictures stay in
                // their columns.
                holder.photoView1.setVisibility(View.INVISIBLE);
            }
            if(urls.length>1 && urls[1]!=null &&!urls[1].equals("")){
                holder.photoView2.setLayoutParams(new LinearLayout.LayoutParams(itemWidth,itemWidth));
                holder.photoView2.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadUrlImage(activity,urls[1],holder.photoView2,R.drawable.lingji_default_icon);
            }else{
                holder.photoView2.setVisibility(View.INVISIBLE);
            }
            if(urls.length>2 && urls[2]!=null &&!urls[2].equals("")){
                holder.photoView3.setLayoutParams(new LinearLayout.LayoutParams(itemWidth,itemWidth));
                holder.photoView3.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadUrlImage(activity,urls[2],holder.photoView3,R.drawable.lingji_default_icon);
            }else{
                holder.photoView3.setVisibility(View.INVISIBLE);
            }
        }

        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete control reports through onItemClick with the position bound here; the
                // caller can fetch the item with getItemObjByPosition. The listener must be set
                // before any tap.
                listener.onItemClick(view,position);
            }
        });
    }

    @Override
    public QingSuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zalroren_qingshu_listview_item, parent, false);
        return new QingSuViewHolder(rowView);
    }

    /**
     * Takes a raw List held by reference; its elements must be JiBaiQingSu, or onBindViewHolder
     * fails with ClassCastException.
     */
    public void setData(List list){
        this.suList = list;
        notifyDataSetChanged();
    }
    public void setOnItemClickLitener(OnQingSuItemClickListener listener){
        this.listener = listener;
    }

    /**
     *  获取相应item的数据
     */
    public JiBaiQingSu getItemObjByPosition(int position){
        // Throws IndexOutOfBoundsException for a position outside the list.
        return suList.get(position);
    }

    /**
     *  删除对应item的View
     */
    public void removedItem(JiBaiQingSu qingSu){
        // Removes the first entry equal to the argument and does nothing if none matches; the list
        // is redrawn either way.
        suList.remove(qingSu);
        notifyDataSetChanged();
    }
    /**
     *  添加对应item的View
     */
    public void addItem(JiBaiQingSu qingSu){
        // New posts go to the end of the list.
        suList.add(qingSu);
        notifyDataSetChanged();
    }

    public class QingSuViewHolder extends RecyclerView.ViewHolder {
        // item的基本数据
        public TextView contentView;
        public TextView dateView;
        public TextView deleteView;

        //多图的view
        public LinearLayout photoLayout;
        public ImageView photoView1;
        public ImageView photoView2;
        public ImageView photoView3;

        public QingSuViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.zalroren_qingshu_item_content);
            photoLayout = itemView.findViewById(R.id.zalroren_photo_lly);
            dateView = itemView.findViewById(R.id.zalroren_qingshu_item_date);
            deleteView = itemView.findViewById(R.id.zalroren_qingshu_item_delete);
            photoView1 = itemView.findViewById(R.id.zalroren_qingshu_item_iv1);
            photoView2 = itemView.findViewById(R.id.zalroren_qingshu_item_iv2);
            photoView3 = itemView.findViewById(R.id.zalroren_qingshu_item_iv3);

        }
    }

    public interface OnQingSuItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view,int position);
    }

    /**
     * Rounds to the nearest pixel; e.g. 50 dp at density 2.75 gives 137.5 + 0.5, truncated to 138.
     */
    public int dpToPx(float dp) {
        float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
