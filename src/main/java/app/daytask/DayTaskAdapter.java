/*
 * Shows the day's task list. For each task it looks up the user's own record by task id, fills in
 * the title, body, icon, multipliers and progress, and styles the action button by that record's
 * status. Clicks go to the listener: status 0 opens the task's module from both the button and the
 * whole row, status 1 claims the reward from the button only, and status 2 does nothing. The user
 * id is mutable state read on every bind, so refreshUserId takes effect as rows are bound again;
 * load-more is switched off.
 */
package app.daytask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import daytask.UserDayTaskDao;
import daytask.DayTaskIcons;

import oms.mmc.fortunetelling.baselibrary.adapter.BaseRecyclerAdapter;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.meirixiuxing.R;
import oms.mmc.meirixiuxing.bean.DayTask;
import oms.mmc.meirixiuxing.bean.UserDayTask;

public class DayTaskAdapter extends BaseRecyclerAdapter<DayTask, DayTaskViewHolder> {

    public String userId;
    public Context context;
    public DayTaskListener listener;

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * 对item的点击事件进行回调
     *
     */
    public interface DayTaskListener {
        void gotoModule(DayTask task);

        /**
         * 任务可领取奖励时，点击button调用这个方法
         */
        void getAward(DayTask task);
    }

    public DayTaskAdapter(Context context, String userId, DayTaskListener listener) {
        this.context = context;
        this.userId = userId;
        this.listener = listener;
    }

    /**
     * Builds "event done/needed", capping done at the required count; for example event "Read"
     * with 5 done and 3 required gives "Read 3/3". A null count throws on unboxing, and the catch
     * in onBindViewHolder swallows it.
     */
    public final String formatProgress(DayTask task, Integer alreadyNums) {
        int actionNums = task.getAction_nums();
        if (alreadyNums > actionNums) {
            alreadyNums = actionNums;
        }
        return task.getEvent() + " " + alreadyNums + "/" + task.getAction_nums();
    }

    /**
     * Prefixes the count with x, so 3 becomes "x3".
     */
    public final String formatMultiplier(int n) {
        return "x" + n;
    }

    @Override
    public void onBindViewHolder(final DayTaskViewHolder holder, int position) {
        // Any exception while binding is caught and printed, which leaves the row partly bound
        // instead of crashing the list.
        try {
            //数据绑定
            final DayTask dayTask = getItem(position);
            if (dayTask == null) {
                return;
            }

            final int mId = dayTask.getM_id();
            // The user's record is queried on each bind with the current userId; if the query
            // yields null, the getAlready_nums call below throws and binding stops there.
            UserDayTask userDayTask = UserDayTaskDao.queryUserDayTaskByMId(userId, mId);
            holder.setText(R.id.daytask_item_title, StringUtils.convertString(dayTask.getTitle()));
            holder.setText(R.id.daytask_item_content, StringUtils.convertString(dayTask.getBody()));
            // A local icon resource chosen by task id is passed to the image helper together with
            // the remote icon URL.
            int iconRid = DayTaskIcons.getDayTaskRid(mId);
            ImageDisplayHelper.getInstance().displayImage(context, dayTask.getIcon(), (ImageView) holder.getView(R.id.daytask_item_icon), iconRid);
            int currency = dayTask.getCurrency();
            // A zero multiplier hides its badge. Both branches set visibility, because a reused
            // holder may still be GONE from an earlier task; for example, 2 shows as "x2".
            if (currency == 0) {
                holder.setVisibility(R.id.daytask_item_currency, View.GONE);
            } else {
                holder.setVisibility(R.id.daytask_item_currency, View.VISIBLE);
                holder.setText(R.id.daytask_item_currency, formatMultiplier(currency));
            }

            int hearts = dayTask.getHearts();
            if (hearts == 0) {
                holder.setVisibility(R.id.daytask_item_heart, View.GONE);
            } else {
                holder.setVisibility(R.id.daytask_item_heart, View.VISIBLE);
                holder.setText(R.id.daytask_item_heart, formatMultiplier(hearts));
            }

            holder.setText(R.id.daytask_item_finish, StringUtils.convertString(formatProgress(dayTask, userDayTask.getAlready_nums())));
            // Status 0 is unfinished, 1 is finished with a reward to claim, and 2 is claimed; any
            // other value leaves the button styled as it was last bound.
            final int status = userDayTask.getStatus();
            switch (status) {
                case 0://0数字未完成
                    holder.setButtonBackgroundResource(R.id.daytask_item_button, R.drawable.daytask_item_button_bg_go);//背景
                    holder.setTextColor(R.id.daytask_item_button, context.getResources().getColor(R.color.fojing_base_d1a671));//button字
                    holder.setText(R.id.daytask_item_button, context.getString(R.string.daytask_button_go));//button字
                    holder.setTextColor(R.id.daytask_item_finish, context.getResources().getColor(R.color.fojing_base_d1a671));
                    holder.setVisibility(R.id.daytask_item_finish, View.VISIBLE);//字，状态(完成)是否隐藏
                    break;
                case 1://1已完成可领奖
                    holder.setButtonBackgroundResource(R.id.daytask_item_button, R.drawable.daytask_item_button_bg_getaward);//背景
                    holder.setTextColor(R.id.daytask_item_button, context.getResources().getColor(R.color.oms_mmc_white));//button字
                    holder.setText(R.id.daytask_item_button, context.getString(R.string.daytask_button_getawrd));//button字
                    holder.setTextColor(R.id.daytask_item_finish, context.getResources().getColor(R.color.fojing_base_d1a671));
                    holder.setVisibility(R.id.daytask_item_finish, View.VISIBLE);//字，状态(完成)是否隐藏
                    break;
                case 2://2已完成并领取奖励
                    holder.setButtonBackgroundResource(R.id.daytask_item_button, R.drawable.daytask_item_button_bg_finish);//背景
                    holder.setTextColor(R.id.daytask_item_button, context.getResources().getColor(R.color.monk_text_7b7b7b));//button字
                    holder.setText(R.id.daytask_item_button, context.getString(R.string.daytask_button_finish));//button字
                    // Claimed tasks hide their progress text; the other statuses set it VISIBLE
                    // again for reused rows.
                    holder.setVisibility(R.id.daytask_item_finish, View.GONE);//字，状态(完成)是否隐藏
                    break;
            }

            // Status is captured at bind time, so a changed status reaches this handler only after
            // the row is bound again; status 2 matches no case and the click is ignored.
            holder.setOnClickListener(R.id.daytask_item_button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (status) {
                        case 0:
                            listener.gotoModule(dayTask);
                            break;
                        case 1:
                            listener.getAward(dayTask);
                            break;
                    }
                }
            });
            // Tapping the row acts only for unfinished tasks; claiming a reward needs the button.
            holder.setOnClickListener(R.id.daytask_item_root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (status == 0) {
                        listener.gotoModule(dayTask);
                    }
                }
            });


            // 这些任务不显示完成进度
            if (mId == 37 || mId == 62 || mId == 74) {
                // Placed after the status switch so it overrides the progress visibility that the
                // switch set.
                holder.setVisibility(R.id.daytask_item_finish, View.GONE);
            }

            // Task 48 replaces the capped progress set earlier with only its event text.
            if (mId == 48) {
                holder.setText(R.id.daytask_item_finish,StringUtils.convertString(dayTask.getEvent()));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public DayTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the view the parent's layout
        // params, while the list attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meirixiuxing_day_task_item, parent, false);
        return new DayTaskViewHolder(view);
    }

    /**
     * 刷新 userId
     */
    public void refreshUserId(String userId) {
        // Only rows bound after this call query with the new id; rows already on screen keep the
        // old user's record until they are bound again.
        this.userId = userId;
    }
}
