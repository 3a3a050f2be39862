/*
 * Shows a ranking of users as a list whose first three rows use a larger layout with medal images,
 * whose later rows show a numbered entry, and whose last row is always a load-more footer.
 * getItemCount adds one row past the items for that footer. getItemViewType maps each position to
 * type 0, 1 or 2, and onCreateViewHolder turns that type into the matching holder. The footer's
 * look comes from pullStatus, which callers set through changeMoreStatus. Tapping a user's head
 * image passes that user's hearts value to the HeadImageListener.
 */
package ixteza.rank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.fortunetelling.baselibrary.adapter.BaseRecyclerAdapter;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.gongdebang.bean.BaseRank;
import oms.mmc.lingji.plug.R;

public class RankAdapter extends BaseRecyclerAdapter<BaseRank, RecyclerView.ViewHolder> {
    public Context context;

    //上拉加载更多
    public static final int PULL_LOAD_MORE = 0;
    //正在加载中
    public static final int PULL_LOADING = 1;
    //加载到底
    public static final int PULL_NO_DATA = 2;
    //隐藏加载更多
    public static final int PULL_HIDE = 3;

    /**
     * Starts hidden, so the footer stays blank until changeMoreStatus sets another of the four
     * constants.
     */
    public int pullStatus = PULL_HIDE;

    /**
     * May be null; both click handlers check it before calling.
     */
    public HeadImageListener listener;

    public RankAdapter(Context context, HeadImageListener listener){
        this.context = context;
        this.listener = listener;
    }

    //viewType: 0 前三名, 1 普通, 2 底部加载更多
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types come from getItemViewType, which yields only 0, 1 or 2; any other viewType returns
        // null.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ixteza_rank_normal_item, parent, false);
            return new NormalViewHolder(itemView);
        } else if(viewType==2){
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ixteza_recycler_load_more_layout, parent, false);
            return new FooterViewHolder(itemView);
        } else if(viewType==0){
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ixteza_rank_special_item, parent, false);
            return new SpecialViewHolder(itemView);
        }
        return null;
    }

    public void changeMoreStatus(int status){
        // notifyDataSetChanged rebinds every row, not only the footer, each time the status
        // changes.
        pullStatus = status;
        notifyDataSetChanged();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public int getItemViewType(int position) {

        // Positions run from 0 to items.size(), and the last one is the footer. With 0 items the
        // only row is the footer; with 1 item position 0 is a top row and 1 the footer; with 2
        // items positions 0 and 1 are top rows and 2 the footer.
        int size = items.size();
        if (size == 0) {
            return 2;
        }

        if(size==1){
            if(position==0){
                return 0;
            }else{
                return 2;
            }
        }

        if(size==2){
            if(position==2){
                return 2;
            }else{
                return 0;
            }
        }

        // From 3 items on, positions 0 to 2 are top rows, the last position is the footer and the
        // rest are normal; e.g. 5 items give types 0,0,0,1,1,2 for positions 0 to 5.
        if (position >= 0 && position <= 2) {
            return 0;
        }

        if ((position + 1) == getItemCount()) {
            return 2;
        } else
            return 1;

    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so the count is never zero.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof RankAdapter.NormalViewHolder) {
                // Footer rows never reach getItem, since the footer position lies one past the
                // last item.
                final BaseRank rank = getItem(position);
                if(rank==null){
                    return;
                }
                NormalViewHolder extra = (NormalViewHolder) holder;

                extra.nameView.setText(rank.getNickname());
                extra.scoreView.setText(formatCount(rank.getHearts()));
                // Shows the 1-based rank, e.g. position 3 as "4."; positions equal list indexes
                // because no row comes before the items.
                extra.rankView.setText((position + 1) + ".");

                extra.iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            // The listener gets the tapped user's hearts value, not the position
                            // or the user.
                            listener.clickHeadImage(rank.getHearts());
                        }
                    }
                });
                ImageDisplayHelper.getInstance().displayImage(context, rank.getAvatar(), extra.iconView, R.drawable.lingji_default_user_img_big);

            }else if (holder instanceof RankAdapter.SpecialViewHolder){
                final BaseRank rank = getItem(position);
                if(rank==null){
                    return;
                }
                final SpecialViewHolder extra = (SpecialViewHolder) holder;

                extra.nameView.setText(rank.getNickname());
                extra.scoreView.setText(formatCount(rank.getHearts()));

                ImageDisplayHelper.getInstance().displayImage(context, rank.getAvatar(), extra.iconView, R.drawable.lingji_default_user_img_big);

                // The tap target is the frame image drawn over the avatar, not the avatar view
                // itself.
                extra.headView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.clickHeadImage(rank.getHearts());
                        }
                    }
                });

                // Only positions 0 to 2 get type 0, so one branch always matches; each sets the
                // frame and the medal for that place.
                if (position == 0) {
                    extra.headView.setImageResource(R.drawable.ixteza_rank_head1);
                    extra.rankView.setImageResource(R.drawable.ixteza_rank_1);
                } else if (position == 1) {
                    extra.headView.setImageResource(R.drawable.ixteza_rank_head2);
                    extra.rankView.setImageResource(R.drawable.ixteza_rank_2);
                } else if (position == 2) {
                    extra.headView.setImageResource(R.drawable.ixteza_rank_head3);
                    extra.rankView.setImageResource(R.drawable.ixteza_rank_3);
                }
            } else if (holder instanceof RankAdapter.FooterViewHolder) {
                FooterViewHolder extra = (FooterViewHolder) holder;
                // A pullStatus other than the four constants matches no case and leaves the footer
                // as it was last bound.
                switch (pullStatus) {
                    case PULL_HIDE:
                        FooterViewHolder.getProgressBar(extra).setVisibility(View.GONE);
                        FooterViewHolder.getTextView(extra).setVisibility(View.GONE);
                        break;
                    case PULL_LOAD_MORE:
                        FooterViewHolder.getProgressBar(extra).setVisibility(View.GONE);
                        FooterViewHolder.getTextView(extra).setVisibility(View.VISIBLE);
                        FooterViewHolder.getTextView(extra).setText(context.getString(R.string.ixteza_pull_load_more));
                        break;
                    case PULL_NO_DATA:
                        FooterViewHolder.getProgressBar(extra).setVisibility(View.GONE);
                        FooterViewHolder.getTextView(extra).setVisibility(View.VISIBLE);
                        FooterViewHolder.getTextView(extra).setText(context.getString(R.string.ixteza_pull_no_data));
                        break;
                    case PULL_LOADING:
                        FooterViewHolder.getProgressBar(extra).setVisibility(View.VISIBLE);
                        FooterViewHolder.getTextView(extra).setVisibility(View.VISIBLE);
                        FooterViewHolder.getTextView(extra).setText(context.getString(R.string.ixteza_pull_loading));
                        break;

                }
            }
        }catch (Exception e){
            // Errors are only printed; unlike in LiFoRankAdapter, the row is not reset and keeps
            // whatever was bound before the failure.
            e.printStackTrace();
        }


    }

    /**
     * Finds its text and progress views once at creation; the static getters return those fields.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public TextView text;
        public ProgressBar progress;

        public FooterViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.foot_view_item_tv);
            progress = itemView.findViewById(R.id.foot_view_item_progress);
        }


        public static TextView getTextView(FooterViewHolder holder) {
            return holder.text;
        }

        public static ProgressBar getProgressBar(FooterViewHolder holder) {
            return holder.progress;
        }

    }

    /**
     * Looks up its views once per holder, so binding does not search the layout again.
     */
    public static class NormalViewHolder extends RecyclerView.ViewHolder{

         public TextView rankView;
         public ImageView iconView;
         public TextView nameView;
         public TextView scoreView;
         public View rootView;

        public NormalViewHolder(View view){
            super(view);
            rankView = view.findViewById(R.id.rank_item_rank);
            iconView = view.findViewById(R.id.rank_item_icon);
            nameView = view.findViewById(R.id.rank_item_name);
            scoreView = view.findViewById(R.id.rank_item_score);
            rootView = view.findViewById(R.id.rank_item_root);
        }
    }

    /**
     * Uses the same ids as NormalViewHolder but in the top-three layout, where the rank is an
     * image and an extra head frame is present.
     */
    public static class SpecialViewHolder extends RecyclerView.ViewHolder{

         public ImageView rankView;
         public ImageView iconView;
         public ImageView headView;
         public TextView nameView;
         public TextView scoreView;
         public View rootView;

        public SpecialViewHolder(View view){
            super(view);
            rankView = view.findViewById(R.id.rank_item_rank);
            iconView = view.findViewById(R.id.rank_item_icon);
            headView = view.findViewById(R.id.rank_item_head);
            nameView = view.findViewById(R.id.rank_item_name);
            scoreView = view.findViewById(R.id.rank_item_score);
            rootView = view.findViewById(R.id.rank_item_root);
        }
    }

    /**
     * Uses the same thresholds as LiFoRankAdapter.formatGongdeSum but adds a w or k suffix instead
     * of using string resources: 25000 gives "2.5w", 1234 gives "1.2k", 999 stays "999", and 99999
     * rounds to "10.0w".
     */
    public final String formatCount(int count){
        if(count>9999){
            float num = (float) (1.0 * count / 10000);
            return String.format("%.1f", num) + "w";
        }else if(count>999){
            float num = (float) (1.0 * count / 1000);
            return String.format("%.1f", num) + "k";
        }else {
            return "" + count ;
        }
    }

    /**
     * Receives the hearts value of the row whose head image was tapped.
     */
    public interface HeadImageListener{
        void clickHeadImage(int hearts);
    }
}
