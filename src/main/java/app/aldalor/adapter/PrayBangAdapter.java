/*
 * Shows the wish ranking list: each PrayBangBean becomes a row with avatar, name, wish text, up to
 * three praiser avatars, a rank marker and a praise button. setList replaces rows and addAll
 * appends them; setmUserId supplies the viewer's id, and an empty id counts as logged out. The
 * praise button runs through PrayClickListener: logged-out users get a login prompt,
 * already-praised wishes do nothing, and otherwise a blocking loading dialog covers a WishApi
 * request whose callback updates the bean and the captured holder. Tapping a row's detail area
 * opens a shared BangDetailDialog with that wish's text and name.
 */
package app.aldalor.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader2;

import net.melsatia.DefaultCallback;
import net.sydalor.HttpResult;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.bean.PrayBangBean;

import app.wish.request.WishApi;

import app.login.facade.LoginManager2;
import almanac.DisplayUtils;

import event.WishLikeEvent;

import aldalor.BangDetailDialog;
import aldalor.LoadingDialog;
import aldalor.LoginTipDialog;
import aldalor.TipDialog;

import common.EventIds;
import common.PraiseUtil;

/**
 * 许愿树祈愿榜
 */

public class PrayBangAdapter  extends RecyclerView.Adapter<PrayBangAdapter.PrayBangViewHolder> {
    private Activity activity;
    private List<PrayBangBean> prayBangList;
    /**
     * Viewer id; empty means logged out, which shows every button unselected and turns praise taps
     * into a login prompt.
     */
    private String userId;

    /**
     * Built on the first logged-out tap and reused after that.
     */
    private LoginTipDialog loginDialog;

    /**
     * Non-cancelable dialog shown while a praise request runs.
     */
    private LoadingDialog wtDialog;
    /**
     * Detail dialog reused for every row.
     */
    private BangDetailDialog loadingDialog;

    public PrayBangAdapter(Activity context) {
        this.activity = context;
        this.prayBangList = new ArrayList<>();
        this.userId = "";

        if (wtDialog == null) {
            wtDialog = new LoadingDialog(activity);
            wtDialog.setWtCancelable(false);
        }
        if (loadingDialog == null) {
            loadingDialog = new BangDetailDialog(activity);
        }
    }


    /**
     * Appends to the current rows; null or empty input is ignored without a redraw.
     */
    public void addAll(List<PrayBangBean> bannerList) {
        if (bannerList != null && bannerList.size() > 0) {
            this.prayBangList.addAll(bannerList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return prayBangList.size();
    }

    @Override
    public PrayBangAdapter.PrayBangViewHolder onCreateViewHolder(ViewGroup viewGroup, int postViewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.aldalor_item_bottom_praybang, viewGroup, false);
        return new PrayBangAdapter.PrayBangViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PrayBangAdapter.PrayBangViewHolder holder, int position) {
        // 获取数据
        final PrayBangBean bean = prayBangList.get(position);
        // 头像
        String avatar = bean.getAvatar();
        int sort = bean.getSort();
        int prayNum = bean.getPraise_num();
        final String content = bean.getWish_content();
        String name = bean.getNickname();
        // 加载头像
        ImageLoader2.getInstance().loadUrlImageToRound(activity, avatar, holder.mAvatar, R.drawable.lingji_default_user_img_big);
        // 显示内容、名字
        if (!TextUtils.isEmpty(content)) {
            holder.mContent.setText(content);
        }
        if (!TextUtils.isEmpty(name)) {
            holder.mName.setText(name);
        }
        // 图 前三个显示按钮动画图
        List<PrayBangBean.PraiseUserBean> praiseUser = bean.getPraiseUser();
        // Each of the three slots takes the matching praiser avatar or falls back to the circle
        // drawable: with two praisers, slots 1 and 2 load avatars and slot 3 shows the circle.
        if (praiseUser != null) {
            if (praiseUser.size() > 0) {
                PrayBangBean.PraiseUserBean praiseUserBean = praiseUser.get(0);
                ImageLoader2.getInstance().loadUrlImageToRound(activity, praiseUserBean.getAvatar(), holder.mZanAv1, R.drawable.aldalor_bang_circle);
            } else {
                holder.mZanAv1.setImageResource(R.drawable.aldalor_bang_circle);
            }

            if (praiseUser.size() > 1) {
                PrayBangBean.PraiseUserBean praiseUserBean = praiseUser.get(1);
                ImageLoader2.getInstance().loadUrlImageToRound(activity, praiseUserBean.getAvatar(), holder.mZanAv2, R.drawable.aldalor_bang_circle);
            } else {
                holder.mZanAv2.setImageResource(R.drawable.aldalor_bang_circle);
            }
            if (praiseUser.size() > 2) {
                PrayBangBean.PraiseUserBean praiseUserBean = praiseUser.get(2);
                ImageLoader2.getInstance().loadUrlImageToRound(activity, praiseUserBean.getAvatar(), holder.mZanAv3, R.drawable.aldalor_bang_circle);
            } else {
                holder.mZanAv3.setImageResource(R.drawable.aldalor_bang_circle);
            }
        } else {
            // 默认显示动画图片
            holder.mZanAv1.setImageResource(R.drawable.aldalor_bang_circle);
            holder.mZanAv2.setImageResource(R.drawable.aldalor_bang_circle);
            holder.mZanAv3.setImageResource(R.drawable.aldalor_bang_circle);
        }
        // 按钮图
        if (TextUtils.isEmpty(userId)) {
            holder.mPray.setSelected(false);
        } else {
            boolean isZan = PraiseUtil.isPraise(bean.getIsPraise());
            holder.mPray.setSelected(isZan);
        }

        // 点赞数量
        holder.mPrayNum.setText(prayNum + "");

        // 排名
        if (position == 0) {
            holder.mSort.setText("");
            holder.mSort.setBackgroundResource(R.drawable.aldalor_bang_rank1);
            holder.mSort.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dip2px(activity, 27), DisplayUtils.dip2px(activity, 30)));
        } else if (position == 1) {
            holder.mSort.setText("");
            holder.mSort.setBackgroundResource(R.drawable.aldalor_bang_rank2);
            holder.mSort.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dip2px(activity, 27), DisplayUtils.dip2px(activity, 30)));
        } else if (position == 2) {
            holder.mSort.setText("");
            holder.mSort.setBackgroundResource(R.drawable.aldalor_bang_rank3);
            holder.mSort.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dip2px(activity, 27), DisplayUtils.dip2px(activity, 30)));
        } else {
            holder.mSort.setText(sort + "");
            holder.mSort.setBackgroundColor(Color.TRANSPARENT);
            holder.mSort.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // 注册按钮点击
        holder.mPray.setOnClickListener(new PrayClickListener(bean, holder));

        // 弹窗 点击查看
        holder.mDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the click, then fills the shared detail dialog with this wish before
                // showing it.
                EventUtils.onEvent("许愿树_许愿排行榜_点击愿望：v1024_xys_xyphb_click");
                getLoadingDialog().setConten(bean.getWish_content());
                getLoadingDialog().setName(bean.getWish_name());
                getLoadingDialog().show();
            }
        });
    }

    /**
     * Replaces all rows; a null or empty list keeps the old rows rather than clearing them.
     */
    public void setList(List<PrayBangBean> bangList) {
        if (bangList != null && bangList.size() > 0) {
            if (this.prayBangList.size() > 0) {
                this.prayBangList.clear();
            }
            this.prayBangList.addAll(bangList);
            notifyDataSetChanged();
        }
    }

    /**
     * Takes effect on the next bind; nothing is redrawn here.
     */
    public void setmUserId(String mUserId) {
        this.userId = mUserId;
    }

    public static class PrayBangViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout mDetail;
        public ImageView mAvatar;
        public ImageView mPray;
        public TextView mName;
        public TextView mContent;
        public TextView mSort;
        public TextView mPrayNum;

        public ImageView mZanAv1;
        public ImageView mZanAv2;
        public ImageView mZanAv3;

        public PrayBangViewHolder(View view) {
            super(view);
            mDetail = view.findViewById(R.id.aldalor_bang_detail);
            mAvatar = view.findViewById(R.id.aldalor_bang_avatar);
            mPray = view.findViewById(R.id.aldalor_bang_pray);

            mName = view.findViewById(R.id.aldalor_bang_name);
            mContent = view.findViewById(R.id.aldalor_bang_content);
            mSort = view.findViewById(R.id.aldalor_bang_mynum);
            mPrayNum = view.findViewById(R.id.aldalor_bang_praynum);

            mZanAv1 = view.findViewById(R.id.aldalor_bang_zaniv1);
            mZanAv2 = view.findViewById(R.id.aldalor_bang_zaniv2);
            mZanAv3 = view.findViewById(R.id.aldalor_bang_zaniv3);
        }
    }

    /**
     * Per-row praise handler; keeps the bean and holder so the response callback can update them.
     */
    class PrayClickListener implements View.OnClickListener {

        private PrayBangBean bean;
        private PrayBangViewHolder holder;

        public PrayClickListener(PrayBangBean bean, PrayBangViewHolder holder) {
            this.bean = bean;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // Logged out: show the login prompt, building it once with its message and listener,
            // and stop.
            if (TextUtils.isEmpty(getUserId())) {
                if (getLoginDialog() == null) {
                    setLoginDialog(new LoginTipDialog(getActivity()));
                    getLoginDialog().setContentStr(R.string.aldalor_pray_login_tip);
                    getLoginDialog().addListener(new LoginPromptListener());
                }
                getLoginDialog().show();
                return;
            }
            // Already praised wishes ignore further taps and send no request.
            boolean isZan = PraiseUtil.isPraise(bean.getIsPraise());
            if (isZan) {
                return;
            } else {
                getWtDialog().show();
                // 请求点赞
                WishApi.requestPrayZan(bean.getList_id(), getUserId(), bean.getUser_id(), new PrayResponseCallback());
            }
        }

        class PrayResponseCallback extends DefaultCallback<String> {

            @Override
            public void onError(HttpResult result) {
                super.onError(result);
                // Failure resets the bean and button to not praised.
                bean.setIsPraise("no");
                holder.mPray.setSelected(false);
                getWtDialog().dismiss();
                Toast.makeText(getActivity(), R.string.aldalor_bang_pray_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                super.onSuccess(result);
                // 刷新isPraise
                int praise_num = bean.getPraise_num();
                int num = praise_num + 1;
                bean.setPraise_num(num);
                holder.mPrayNum.setText(num + "");
                bean.setIsPraise("yes");
                holder.mPray.setSelected(true);
                getWtDialog().dismiss();
                Toast.makeText(getActivity(), R.string.aldalor_bang_pray_succ, Toast.LENGTH_SHORT).show();
                // 当前用户的祈愿被赞 发通知
                if (getUserId().equals(bean.getUser_id())) {
                    WishLikeEvent.send(Long.valueOf(bean.getList_id()));
                }

                MobclickAgent.onEvent(getActivity(), EventIds.WT_LIKE_CLICK);
            }
        }

        // 跳转登陆 prompt监听
        class LoginPromptListener implements TipDialog.TipListener {
            @Override
            public void onConfirm() {
                LoginManager2.getMsgHandler().getMsgClick().goLogin(getActivity());
                getLoginDialog().dismiss();
                MobclickAgent.onEvent(getActivity(), "UFE_login_1", "许愿树进入登录");
            }

            @Override
            public void onCancel() {
            }
        }
    }

    /**
     * Accessors used by the inner listener classes.
     */
    private Activity getActivity() {
        return activity;
    }

    private String getUserId() {
        return userId;
    }

    private LoginTipDialog getLoginDialog() {
        return this.loginDialog;
    }

    private void setLoginDialog(LoginTipDialog dialog) {
        this.loginDialog = dialog;
    }

    private BangDetailDialog getLoadingDialog() {
        return loadingDialog;
    }

    private LoadingDialog getWtDialog() {
        return wtDialog;
    }
}
