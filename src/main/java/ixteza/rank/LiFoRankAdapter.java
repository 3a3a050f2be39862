/*
 * Binds each LiFoRank entry into one row that shows a god's image and name, its hearts total, its
 * count of people, up to three worshipper avatars, and a button whose label depends on the user's
 * local prayer state. onBindViewHolder calls the helper methods in order, after first looking up
 * the god's local record. A lookup id below 1, or any exception, makes clearRow blank the row.
 * Taps on the row's two buttons are passed to the Listener with the god id, and one of them also
 * passes the ImmortalType given to the constructor.
 */
package ixteza.rank;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ui.adapter.ViewHolder;
import oms.mmc.fortunetelling.baselibrary.adapter.BaseRecyclerAdapter;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.gongdebang.bean.LiFoRank;
import oms.mmc.gongdebang.bean.LiFoRankPerson;
import oms.mmc.gongdebang.rankuser.LiFoRankFragment;
import oms.mmc.gongdebang.util.GodViews;
import oms.mmc.gongdebang.util.PrayStatus;
import oms.mmc.lingji.plug.R;

public class LiFoRankAdapter extends BaseRecyclerAdapter<LiFoRank, ViewHolder> {

    public Context context;
    public Listener listener;
    /**
     * Passed unchanged to Listener.goToQingFo when the user taps the button of a god not yet
     * added.
     */
    public LiFoRankFragment.ImmortalType immortalType;

    public LiFoRankAdapter(Context context, Listener listener, LiFoRankFragment.ImmortalType immortalType) {
        this.context = context;
        this.listener = listener;
        this.immortalType = immortalType;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding is printed, and the row is cleared so a recycled holder
        // does not keep what it last showed.
        try {
            LiFoRank rank = getItem(position);
            if(rank==null){
                return;
            }
            // Captured by the click listeners below, so each holder's listeners target the god it
            // was last bound to.
            int god_id = rank.getGod_id();
            //设置供奉人头像等数据
            String users = rank.getUsers();
            // Clears the row when the local god record has an id below 1. If the lookup returns
            // null, the exception is caught below, and the row is cleared.
            if (QifuDaoUtil.queryGodById(god_id).getId().intValue() < 1) {
                clearRow(holder);
                return;
            }
            //获取神像
            GodViews.setGodImgAndName(context, (ImageView) holder.getView(R.id.lifo_ranking_god), (TextView) holder.getView(R.id.lifo_god_name), god_id);
            holder.getView(R.id.lifo_rank_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.goToFoRank(god_id);
                }
            });
            //绑定供奉按钮
            bindGongfengButton(holder,god_id);
            //设置功德数量显示
            String gongDeSumString = formatGongdeSum(rank.getHearts());
            holder.setText(R.id.lifo_gongde_sum, gongDeSumString);
            //设置供奉人数显示
            SpannableStringBuilder personSumText = buildPersonSumText(rank.getCount());
            holder.setText(R.id.lifo_person_sum, personSumText);
            //设置图片显示
            bindAvatars(holder, users);
        } catch (Exception e) {
            e.printStackTrace();
            clearRow(holder);
        }

    }

    /**
     * Blanks every text and image this adapter fills and removes both click listeners, so a
     * recycled holder shows nothing stale and its taps do nothing; the avatar area is hidden
     * through its root and divider rather than slot by slot.
     */
    private void clearRow(ViewHolder holder) {
        ((ImageView) holder.getView(R.id.lifo_ranking_god)).setImageDrawable(null);
        holder.setText(R.id.lifo_god_name, "");
        holder.setText(R.id.lifo_gongde_sum, "");
        holder.setText(R.id.lifo_person_sum, "");
        holder.getView(R.id.lifo_rank_go).setOnClickListener(null);
        holder.getView(R.id.lifo_gongfeng_go).setOnClickListener(null);
        holder.setVisibility(R.id.lifo_gongfeng_go, View.GONE);
        holder.setVisibility(R.id.lifo_already_gongfeng, View.GONE);
        holder.setVisibility(R.id.lifo_gongfeng_root, View.GONE);
        holder.setVisibility(R.id.lifo_gongfeng_line, View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ixteza_lifo_rank_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * Shortens a hearts total into a string resource: above 9999 it is divided by 10000, above 999
     * by 1000, each shown with one decimal, and smaller totals stay as they are. E.g. 12345 gives
     * "1.2" in the wan string, 1500 gives "1.5" in the qian string, and 999 stays "999". Rounding
     * can reach ten units: 99999 gives "10.0". A null count throws on unboxing, which
     * onBindViewHolder catches by clearing the row.
     */
    public final String formatGongdeSum(Long count) {
        if (count > 9999) {
            float num = (float) (1.0 * count / 10000);
            return context.getString(R.string.fojing_rank_gongde_sum_wan, String.format("%.1f", num));
        } else if (count > 999) {
            float num = (float) (1.0 * count / 1000);
            return context.getString(R.string.fojing_rank_gongde_sum_qian, String.format("%.1f", num));
        } else {
            return context.getString(R.string.fojing_rank_gongde_sum_normal, "" + count);
        }
    }

    /**
     * Fills the count into a string resource and colours its first N characters, N being the digit
     * count; for 128 that is characters 0 to 3. The coloured part is the number only when the
     * resource puts the count first. SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the span's
     * end take the colour too.
     */
    public final SpannableStringBuilder buildPersonSumText(long currentUserSum) {
        String currentCountStr = "" + currentUserSum;
        String sumText = context.getString(R.string.fojing_rank_person_sum, currentCountStr);
        int index = currentCountStr.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(sumText);
        ForegroundColorSpan textColor = new ForegroundColorSpan(context.getResources().getColor(R.color.ixteza_rank_lifo_text_all));
        builder.setSpan(textColor, 0, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    //供奉按钮或者已供奉按钮
    public final void bindGongfengButton(ViewHolder holder, int god_id) {

        // Read once at bind time; the click listener below reuses this record instead of querying
        // again.
        UserGod god = QifuDaoUtil.queryUserGodByGodId(god_id);
        //检测求该神像
        if (!PrayStatus.hasAddGod(god_id)) { //没有求该神像
            holder.setText(R.id.lifo_gongfeng_go, context.getString(R.string.pelranor_rank_qifu));
            holder.setVisibility(R.id.lifo_gongfeng_go, View.VISIBLE);
            holder.setVisibility(R.id.lifo_already_gongfeng, View.GONE);
        } else { //已经求该神像
            //检测是否供奉过该神像
            if (PrayStatus.hasPray(god)) { //已经供奉过了
                // Already prayed: the action button is hidden and the done marker shows, so the
                // click listener cannot be reached in this state.
                holder.setVisibility(R.id.lifo_gongfeng_go, View.GONE);
                holder.setVisibility(R.id.lifo_already_gongfeng, View.VISIBLE);
            } else { //未供奉过
                holder.setText(R.id.lifo_gongfeng_go, context.getString(R.string.pelranor_go_pray));
                holder.setVisibility(R.id.lifo_gongfeng_go, View.VISIBLE);
                holder.setVisibility(R.id.lifo_already_gongfeng, View.GONE);
            }
        }

        //注册供奉按钮监听
        holder.getView(R.id.lifo_gongfeng_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasAddGod is checked again at tap time, so the action follows the current state
                // even if it changed after binding; for a god that is added and already prayed
                // for, the tap does nothing.
                if(!PrayStatus.hasAddGod(god_id)){ //还未求
                    listener.goToQingFo(god_id, immortalType);
                }else{
                    if(!PrayStatus.hasPray(god)){ //未供奉
                        listener.goToGongFeng(god_id);
                    }
                }
            }
        });
    }


    public final void bindAvatars(ViewHolder holder, String users) {
        //获取集合,设置list
        List<LiFoRankPerson> persons = JsonUtil.getInstance().jsonToList(LiFoRankPerson.class, users);
        if (persons == null || persons.size() == 0){
            holder.setVisibility(R.id.lifo_gongfeng_root,View.GONE);
            holder.setVisibility(R.id.lifo_gongfeng_line,View.GONE);
        }else{
            // Three or more persons show all three slots. Only the first three avatars are loaded.
            int length = persons.size();
            // Unused slots become INVISIBLE rather than GONE, so they keep their space and the
            // shown avatars stay in place; e.g. two persons show heads 1 and 2 and leave slot 3
            // blank.
            if (length == 1) {
                holder.setVisibility(R.id.lifo_gongfeng_root,View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_line,View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head1, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head2, View.INVISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head3, View.INVISIBLE);
            } else if (length == 2) {
                holder.setVisibility(R.id.lifo_gongfeng_root,View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_line,View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head1, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head2, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head3, View.INVISIBLE);
            } else {
                holder.setVisibility(R.id.lifo_gongfeng_root,View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_line,View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head1, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head2, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head3, View.VISIBLE);
            }

            // Runs over every person, but only indexes 0, 1 and 2 load an image; each load falls
            // back to the default user drawable.
            for(int i=0;i<length;i++){
                if (i == 0) {
                    //设置头像
                    LiFoRankPerson person = persons.get(0);
                    ImageDisplayHelper.getInstance().displayImage(context, person.getAvatar(), (ImageView) holder.getView(R.id.rank_item_icon1), R.drawable.lingji_default_user_img_big);
                } else if (i == 1) {
                    LiFoRankPerson person = persons.get(1);
                    ImageDisplayHelper.getInstance().displayImage(context, person.getAvatar(), (ImageView) holder.getView(R.id.rank_item_icon2), R.drawable.lingji_default_user_img_big);
                } else if (i == 2) {
                    LiFoRankPerson person = persons.get(2);
                    ImageDisplayHelper.getInstance().displayImage(context, person.getAvatar(), (ImageView) holder.getView(R.id.rank_item_icon3), R.drawable.lingji_default_user_img_big);
                }
            }
        }
    }


    /**
     * Implemented by the host screen to act on row taps: the rank link, the button for a god not
     * yet added, and the button for an added god not yet prayed for.
     */
    public interface Listener {
        void goToGongFeng(int godId);

        void goToQingFo(int godId, LiFoRankFragment.ImmortalType type);

        void goToFoRank(int godId);
    }

}
