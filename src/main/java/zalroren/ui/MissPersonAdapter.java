/*
 * Lists the JiBaiMissPerson entries, each row showing a name, a remembrance button and a delete
 * button. Taps go to the OnMissPersonClickListener given in the constructor. Tapping either the
 * name or the remembrance button calls onMianHuaiClick with the name and missid, and delete calls
 * onDeleteClick with the missid. The adapter never removes rows itself; new data arrives through
 * replaceData, which swaps the backing list and redraws.
 */
package zalroren.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.CheckUtils;
import oms.mmc.fortunetelling.jibai.dao.JiBaiMissPerson;
import oms.mmc.lingji.plug.R;

/**
 * 祭拜列表中添加的缘主数据显示Adapter。
 */
public class MissPersonAdapter extends RecyclerView.Adapter<MissPersonAdapter.MissPersonViewHolder> {

    /**
     * The backing list is held by reference; setList empties it in place when another list
     * replaces it.
     */
    public List<JiBaiMissPerson> missPersons;
    /**
     * Click handlers call this without a null check, so it must be non-null.
     */
    public OnMissPersonClickListener listener;

    /**
     * 构造函数，传入model中主逻辑使用的数据，以及相关的点击监听
     */
    public MissPersonAdapter(List<JiBaiMissPerson> missPersons,OnMissPersonClickListener listener) {
        this.missPersons = missPersons;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return missPersons.size();
    }

    @Override
    public void onBindViewHolder(MissPersonViewHolder holder,final int position) {
        if(missPersons.size()<=0){
            return;
        }
        // Captured as final so each click handler refers to the person bound to this row.
        final JiBaiMissPerson person = missPersons.get(position);
        holder.nameView.setText(person.getName());
        //缘主名字点击
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name tap goes to the same callback as the remembrance button.
                listener.onMianHuaiClick(person.getName(),person.getMissid());
            }
        });
        //缅怀点击
        holder.mianHuaiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMianHuaiClick(person.getName(),person.getMissid());
            }
        });
        //删除点击
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is passed, so removing the row is up to the listener, e.g. by
                // calling replaceData with a new list.
                listener.onDeleteClick(person.getMissid());
            }
        });
    }

    @Override
    public MissPersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zalroren_main_item,parent,false);
        return new MissPersonViewHolder(rowView);
    }

    /**
     * 更新数据
     */
    public void replaceData(List<JiBaiMissPerson> missPersons){
        // Swaps the list first, then redraws the whole list.
        setList(missPersons);
        notifyDataSetChanged();
    }

    /**
     * Ownership rule: a previous list passed in is emptied, so any other code still holding it
     * will see it empty.
     */
    public final void setList(List<JiBaiMissPerson> persons){
        if (missPersons != null && missPersons != persons) {
            missPersons.clear();
        }
        // Clears the old list before swapping, unless it is the same list it already holds;
        // the null check runs after the clear.
        missPersons = CheckUtils.checkNotNull(persons);
    }

    /**
     * viewHolder，对应缘主item的布局结构
     */
    public static class MissPersonViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public TextView mianHuaiView;
        public Button deleteView;
        public MissPersonViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.zalroren_main_item_name);
            // Assigned to a TextView field; the cast works because Button is a TextView subclass.
            mianHuaiView = (Button) itemView.findViewById(R.id.zalroren_main_item_mianhuai);
            deleteView = itemView.findViewById(R.id.zalroren_main_item_delete);
        }
    }

    /**
     * 祭拜列表中，与用户进行的点击的交互定义
     */
    public interface OnMissPersonClickListener {
        /**
         * 选择一个缘主进行祭拜
         */
        public void onClick(String name);

        /**
         * 对你的缘主进行缅怀
         */
        public void onMianHuaiClick(String name,int missId);

        /**
         * Receives the missid of the row whose delete button was tapped.
         */
        public void onDeleteClick(int missid);
    }

}
