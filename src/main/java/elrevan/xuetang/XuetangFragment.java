/*
 * Shows an expandable two-level list. Group titles and child rows come from string-array
 * resources, and a child's detail text is fetched from a matching detail array only while that
 * child is marked expanded. onCreate runs loadData before the view exists, so the adapter's reads
 * of groupTitles and childItems from the enclosing fragment find data. The child-click and
 * group-expand handlers share selectedGroup and selectedChild to keep at most one child open. They
 * flip ChildItem.isExpanded flags and call notifyDataSetChanged, so getChildView shows or hides
 * each detail text.
 */
package elrevan.xuetang;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.offering.EventKeys;
import fragment.LingJiFragment;
import oms.mmc.fortunetelling.baselibrary.ext.SuperViewExtKt;
import oms.mmc.lingji.plug.R;

public class XuetangFragment  extends LingJiFragment implements OnChildClickListener, OnGroupExpandListener{
    public ExpandableListView listView  = null;
    public XuetangAdapter adapter;
    /**
     * Filled by loadData; its length is the group count the adapter reports.
     */
    public String[] groupTitles = null;
    /**
     * One array per group in loadData's order, so index i lines up with groupTitles[i] and with
     * the detail array getDetailText picks for group i.
     */
    public List<ChildItem[]> childItems = null;
    
    /**
     * Group of the open child, or of the group last expanded through onGroupExpand; -1 means none.
     * Whenever selectedChild is not -1 this is also not -1, because both handlers set or clear the
     * pair together.
     */
    public int selectedGroup = -1;
    /**
     * Position of the one child whose detail is shown, or -1 when no child is open.
     */
    public int selectedChild = -1;




    @Override
    public void onContentReady() {
        // The layout is inflated by now, so initView can find the list view.
        initView();
    }

    @Override
    public void onTitleReady(TextView titleView) {
        titleView.setText(R.string.elrevan_plug_main_item_xuetang);
    }

    @Override
    public String getFragmentName() {
        return "elrevan_xuetang";
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.elrevan_plug_activity_xuetang , null);
    }

    /**
     * Hides the top view, makes the status bar transparent, then binds the list to a new adapter
     * and registers this fragment as its expand and click listener.
     */
    public final void initView(){
        requestTopView(false);
        SuperViewExtKt.setStatusBarColorExt(getActivity(), Color.TRANSPARENT);
        adapter = new XuetangAdapter(getActivity());
        listView = findViewById(R.id.xuetang_expandablelist_view);
        listView.setAdapter(adapter);
        listView.setOnGroupExpandListener(this);
        listView.setOnChildClickListener(this);
    }
    

    /**
     * The switch maps group positions 0 to 5 to detail arrays in the same order loadData adds
     * child arrays, and childType indexes that array. For example, (2, 3) returns element 3 of the
     * fuxing detail array. Each detail array therefore needs at least as many entries as its
     * child-title array. Any other group returns null, and each call reads the array from
     * resources again.
     */
    public final String getDetailText(int groupType,int childType){
        Resources resources = null;
        switch (groupType) {
        case 0:
            resources = getResources();
            return resources.getStringArray(R.array.elrevan_plug_base_detail)[childType];
        case 1:
            resources = getResources();
            return resources.getStringArray(R.array.elrevan_plug_zhuxing_detail)[childType];
        case 2:
            resources = getResources();
            return resources.getStringArray(R.array.elrevan_plug_fuxing_detail)[childType];
        case 3:
            resources = getResources();
            return resources.getStringArray(R.array.elrevan_plug_yixing_detail)[childType];
        case 4:
            resources = getResources();
            return resources.getStringArray(R.array.elrevan_plug_fugui_detail)[childType];
        case 5:
            resources = getResources();
            return resources.getStringArray(R.array.elrevan_plug_pinjian_detail)[childType];
        default:
            break;
        }
        
        return null;
    }
    
    /**
     * Wraps each title in a collapsed ChildItem, keeping order and length; an empty array gives an
     * empty result.
     */
    public final ChildItem[] toChildItems(String[] Itemlists){
        ChildItem[] resItems = new ChildItem[Itemlists.length];
        for (int i =0;i<Itemlists.length;i++) {
            resItems[i] = new ChildItem(Itemlists[i], false);
        }
        return resItems;
    }
    
    /**
     * The six adds fix the group order used by getDetailText and both click handlers. The title
     * array may not hold more than six entries, because getChildrenCount looks up childItems by
     * group position.
     */
    public final void loadData(){
        groupTitles = getResources().getStringArray(R.array.elrevan_plug_xuetang_group_title);
        childItems = new ArrayList<ChildItem[]>();
        childItems.add(toChildItems(getResources().getStringArray(R.array.elrevan_plug_xuetang_child_base)));
        childItems.add(toChildItems(getResources().getStringArray(R.array.elrevan_plug_xuetang_child_zhuxing)));
        childItems.add(toChildItems(getResources().getStringArray(R.array.elrevan_plug_xuetang_child_fuxing)));
        childItems.add(toChildItems(getResources().getStringArray(R.array.elrevan_plug_xuetang_child_yixing)));
        childItems.add(toChildItems(getResources().getStringArray(R.array.elrevan_plug_xuetang_child_fugui)));
        childItems.add(toChildItems(getResources().getStringArray(R.array.elrevan_plug_xuetang_child_pinjian)));
    }
    
    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
            int groupPosition, int childPosition, long id) {
        // Clicking the open child again closes it and clears both selections. Clicking any other
        // child opens it and closes the previous one. Example: with (1,2) open, clicking (3,0)
        // expands (3,0), collapses (1,2) and records group 3, child 0.
        ChildItem item = childItems.get(groupPosition)[childPosition];
        if (groupPosition == selectedGroup && childPosition == selectedChild) {
            item.isExpanded = false;
            selectedChild = -1;
            selectedGroup = -1;
        }else {
            item.isExpanded = true;
            if (selectedChild != -1 && selectedGroup != -1) {
                childItems.get(selectedGroup)[selectedChild].isExpanded = false;
            }
            selectedChild = childPosition;
            selectedGroup = groupPosition;
        }
        // Redraws the rows so getChildView applies the new visibility; returning true marks the
        // click as handled.
        adapter.notifyDataSetChanged();
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
        // Logs an analytics event for opening this category.
        MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_ELREVAN_CATEGORY, EventKeys.GROUP_ELREVAN_CATEGORY_XUETANG);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onGroupExpand(int groupPosition) {
        if (groupPosition == selectedGroup) {
            if (selectedChild != -1) {
                childItems.get(selectedGroup)[selectedChild].isExpanded = false;
                adapter.notifyDataSetChanged();
            }
            selectedGroup = -1;
        }else {
            for(int i = 0;i < childItems.size();i++){
                if (i != groupPosition) {
                    // The loop bound comes from childItems, so every loaded group except the new
                    // one is collapsed.
                    listView.collapseGroup(i);
                }
            }
            if (selectedChild != -1) {
                // selectedGroup still holds the old group here; the next line overwrites it.
                childItems.get(selectedGroup)[selectedChild].isExpanded = false;
                adapter.notifyDataSetChanged();
            }
            selectedGroup = groupPosition;
        }
        selectedChild = -1;
    }

    @Override
    public void onPause() {
        super.onPause();
    }
   
    /**
     * A child row's title and whether its detail text is shown; the handlers flip the flag and the
     * adapter reads it.
     */
    public class ChildItem{
        public String text;
        public boolean isExpanded;
        
        public ChildItem(String text, boolean isExpanded) {
            super();
            this.text = text;
            this.isExpanded = isExpanded;
        }
        
    }
    
    
    
    /**
     * An inner class, so it reads groupTitles and childItems from the fragment directly and shows
     * changes after notifyDataSetChanged.
     */
    public class XuetangAdapter extends BaseExpandableListAdapter{
        
        public LayoutInflater inflater = null;
    
        
        public XuetangAdapter(Context context) {
            super();
            inflater = LayoutInflater.from(context);
        }

        @Override
        public ChildItem getChild(int groupPosition, int childPosition) {
            return childItems.get(groupPosition)[childPosition];
        }
        
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Packs the position as group*100+child, so group 2, child 5 gives 205. Ids stay
            // distinct only while a group has fewer than 100 children.
            return (groupPosition*100 +childPosition);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent){
            // Reuses the holder stored in the view's tag, so findViewById runs only when a row is
            // first inflated.
            ChildViewHolder holder ;
            if (convertView == null) {
                convertView =  inflater.inflate(R.layout.elrevan_plug_xuetang_child_item, null);
                holder = new ChildViewHolder();
                holder.titleText  = convertView.findViewById(R.id.xuetang_child_title_text);
                holder.analysisText  = convertView.findViewById(R.id.xuetang_child_analysis_text);
                convertView.setTag(holder);
            }else {
                holder = (ChildViewHolder)convertView.getTag();
            }
            ChildItem item = getChild(groupPosition, childPosition);
            holder.titleText.setText(item.text);
            // The detail text is looked up only for an expanded child; other rows hide the text
            // view with GONE, which takes no space.
            if (item.isExpanded) {
                holder.analysisText.setVisibility(View.VISIBLE);
                holder.analysisText.setText(getDetailText(groupPosition, childPosition));
            }else {
                holder.analysisText.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return childItems.get(groupPosition).length;
        }

        @Override
        public String getGroup(int groupPosition) {
            return groupTitles[groupPosition];
        }

        @Override
        public int getGroupCount() {
            return groupTitles.length;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) {
            GroupViewHolder holder;
            if (convertView == null) {
                holder = new GroupViewHolder();
                convertView = inflater.inflate(R.layout.elrevan_plug_xuetang_group_item, null);
                holder.titleText = convertView.findViewById(R.id.xuetang_group_title_text);
                holder.indicatorImg  = convertView.findViewById(R.id.xuetang_indicator_img);
                convertView.setTag(holder);
            }else {
                holder =(GroupViewHolder)convertView.getTag();
            }
            String text = getGroup(groupPosition);
            holder.titleText.setText(text);
            // Points down while the group is expanded and right while it is collapsed.
            holder.indicatorImg.setImageResource(isExpanded?R.drawable.elrevan_plug_point_down : R.drawable.elrevan_plug_point_right);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
        
    }
    
    /**
     * Caches a child row's views in the row's tag.
     */
    public class ChildViewHolder{
        public TextView titleText;
        public TextView analysisText;
    }
    
    /**
     * Caches a group row's views in the row's tag.
     */
    public class GroupViewHolder{
        public TextView titleText;
        public ImageView indicatorImg;
    }
}
