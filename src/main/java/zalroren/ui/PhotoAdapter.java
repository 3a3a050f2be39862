/*
 * Keeps a list of chosen bitmaps in which each null entry is an "add photo" slot drawn with a
 * placeholder drawable. The list starts with one null slot. removeItem drops a bitmap and appends
 * a null slot. addItem appends a new null slot only when the tapped position is the last one and
 * below 2, which caps the slots it creates at three. itemSize is a third of the screen width and
 * is offered through getItemSize.
 */
package zalroren.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.lingji.plug.R;

/**
 * 诉说图片的Adapter，空位(null)显示添加图片
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    public List<Bitmap> photoBitmaps;
    public OnPhotoItemClickListener listener;
    public Context context;
    public int itemSize;

    /**
     * The context is cast to Activity to read the display size, so a non-Activity context throws
     * ClassCastException.
     */
    public PhotoAdapter(Context context) {
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 1080-pixel-wide screen gives an itemSize of 360.
        itemSize = (dm.widthPixels)/3;
        photoBitmaps = new ArrayList<>();
        // Begins with a single add slot so there is always something to tap.
        photoBitmaps.add(null);
    }



    @Override
    public int getItemCount() {
        // A null or empty list reports zero items.
        if (photoBitmaps != null && photoBitmaps.size() != 0) {
            return photoBitmaps.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        // A null entry is an add slot and shows the add-photo background.
        if(photoBitmaps.get(position)!=null){
            holder.photoView.setImageBitmap(photoBitmaps.get(position));
        }else{
            holder.photoView.setImageResource(R.drawable.zalroren_add_photo_bg);
        }
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before any tap, and the position is the one captured at
                // bind time.
                listener.onItemClick(view,position);
            }
        });
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zalroren_qingshu_photo_item_layout, parent, false);
        return new PhotoViewHolder(rowView);
    }

    public void setPhotoBitmapList(List<Bitmap> list){
        // The list is held by reference, so callers and the adapter share it; null entries are
        // treated as add slots.
        this.photoBitmaps = list;
        notifyDataSetChanged();
    }
    public void setOnItemClickLitener(OnPhotoItemClickListener listener){
        this.listener = listener;
    }

    public List<Bitmap> getPhotoBitmapList(){
        return this.photoBitmaps;
    }

    /**
     *  删除对应item的View
     */
    public void removeItem(Bitmap bitmap){
        // remove takes out the first equal entry only. Removing a bitmap appends a fresh add slot,
        // so [b1, null] becomes [null, null]. Passing null removes one add slot and appends
        // nothing.
        photoBitmaps.remove(bitmap);
        if(bitmap!=null){
            photoBitmaps.add(null);
        }
        notifyDataSetChanged();
    }
    /**
     *  添加对应item的View
     */
    public void addItem(int pos){
        // Only a tap on the last entry grows the list; e.g. pos 1 with size 2 appends a third
        // slot, while pos 2 fails the pos < 2 test, so this stops at three entries.
        if(pos<2 && pos == photoBitmaps.size()-1){
            photoBitmaps.add(null);
            notifyDataSetChanged();
        }
    }

    public int getItemSize(){
        return itemSize;
    }

    /**
     * A non-static inner holder whose itemLayout and photoView come from the photo item layout.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        // item的基本数据
        public LinearLayout itemLayout;
        public ImageView photoView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.lly_item);;
            photoView = itemView.findViewById(R.id.iv_zalroren_qingsu_photo);
        }
    }

    public interface OnPhotoItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view,int position);
    }

}
