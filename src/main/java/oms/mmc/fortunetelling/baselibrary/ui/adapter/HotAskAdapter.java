/*
 * Binds question-and-answer entries, each showing the asker, the answering teacher with an
 * optional bracketed title, the question text and an audio duration. Rows share one MediaPlayer
 * and the playingUrl field. Tapping "free listen" on the clip that is already playing stops it;
 * tapping any other clip resets the player and streams that clip. Listening requires login,
 * otherwise the login flow opens. closeMediaPlayer stops playback and clears playingUrl.
 */
package oms.mmc.fortunetelling.baselibrary.ui.adapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import app.login.facade.LoginManager2;

import image.ImageLoader2;

import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.bean.TouTingBean;

import app.offering.ApiConstants;
import analytics.AnalyticsUtil;

public class HotAskAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<TouTingBean.DataBean.ListBean, BaseViewHolder> {

    public Activity activity;
    /**
     * Created once in the constructor and shared by every row, so only one clip can play at a
     * time.
     */
    public MediaPlayer mediaPlayer;
    /**
     * URL of the clip last started, or null when nothing is playing. The play button's toggle
     * decision depends on it.
     */
    public String playingUrl;

    public HotAskAdapter(Activity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
        this.mediaPlayer = new MediaPlayer();
    }

    @Override
    public void convert(BaseViewHolder helper, final TouTingBean.DataBean.ListBean item) {
        try {
            helper.itemView.setVisibility(View.VISIBLE);
            // Stays empty when the teacher or its title is null, so the name is shown without
            // brackets.
            String job_title = "";
            if (item.getTeacher() != null) {
                if (item.getTeacher().getJob_title() != null) {
                    job_title = "【" + item.getTeacher().getJob_title() + "】";
                }
            }
            ((TextView) helper.getView(R.id.userName)).setText(item.getUser().getNickname());
            ((TextView) helper.getView(R.id.masterName)).setText(item.getTeacher().getNickname() + job_title);
            ((TextView) helper.getView(R.id.userWant)).setText(item.getAsk());
            ImageLoader2.getInstance().loadUrlImageToRound(activity, item.getTeacher().getAvatar(), ((ImageView) helper.getView(R.id.masterImg)), R.drawable.ysf_image_placeholder_fail);
            helper.getView(R.id.userImg).setOnClickListener(v -> {
                AnalyticsUtil.onEvent(activity, "v10010_shouye_wenda_laoshitouxiang", "tecacher_name-" + item.getTeacher().getNickname());
                ApiConstants.openUrlChangeChannel(activity, ApiConstants.BASE_YQW_URL + "/answerIndex?answer_uid=" + item.getTeacher().getId(), "lingji_ljms-az-sy");
            });
            helper.getView(R.id.userWant).setOnClickListener(v -> {
                AnalyticsUtil.onEvent(activity, "v10010_shouye_wenda_woyexiangwen", "tecacher_name-" + item.getTeacher().getNickname());
                ApiConstants.openUrlChangeChannel(activity, ApiConstants.BASE_YQW_URL + "/answerIndex?answer_uid=" + item.getTeacher().getId(), "lingji_ljms-az-sy");
            });
            ((TextView) helper.getView(R.id.soundTime)).setText(item.getMedia_time() + "”");
            helper.getView(R.id.hearOf).setOnClickListener(v -> {
                ApiConstants.openUrlChangeChannel(activity, ApiConstants.YI_QI_WEN, "lingji_ljms-az-sy");
            });
            ((TextView) helper.getView(R.id.masterScore)).setText(item.getTeacher().getScore());
            ImageLoader2.getInstance().loadUrlImageToRound(activity, item.getUser().getAvatar(), ((ImageView) helper.getView(R.id.userImg)), R.drawable.ysf_image_placeholder_fail);
            helper.getView(R.id.freeListen).setOnClickListener(v -> {
                // A logged-out tap only starts login and does not queue playback.
                if (LoginManager2.getMsgHandler().isLogin()) {
                    try {
                        // tapping the clip that is already playing stops it
                        if (playingUrl != null && playingUrl.equals(item.getMedia_url())) {
                            mediaPlayer.stop();
                            playingUrl = null;
                        } else {
                            // reset returns the shared player to idle so it can accept a new data
                            // source, whatever state the previous clip left it in.
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(item.getMedia_url());
                            // Preparation runs asynchronously. Playback begins in the prepared
                            // listener, not on this line.
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setOnPreparedListener(player -> player.start());
                            mediaPlayer.setOnCompletionListener(mp -> {

                            });
                            // Set immediately, before preparation finishes, so a second tap on the
                            // same row stops the clip even while it is still loading.
                            playingUrl = item.getMedia_url();
                        }
                    } catch (Exception ex) {
                        // A failure to set or prepare the source is swallowed. When reached from
                        // setDataSource, playingUrl keeps its previous value.
                        String strResult = "reason:" + ex.getLocalizedMessage();
                    }
                } else {
                    LoginManager2.getMsgHandler().getMsgClick().goLogin(activity);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            helper.itemView.setVisibility(View.GONE);
        }

    }

    /**
     * Stops but does not release the player, so the same instance can be reset and reused by later
     * taps.
     */
    public void closeMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            playingUrl = null;
        }
    }

    public static Activity getActivity(HotAskAdapter hotAskAdapter) {
        return hotAskAdapter.activity;
    }

    public static String getPlayingUrl(HotAskAdapter hotAskAdapter) {
        return hotAskAdapter.playingUrl;
    }

    /**
     * Assigns the field and returns the value passed in.
     */
    public static String setPlayingUrl(HotAskAdapter hotAskAdapter, String playingUrl) {
        hotAskAdapter.playingUrl = playingUrl;
        return playingUrl;
    }

    public static MediaPlayer getMediaPlayer(HotAskAdapter hotAskAdapter) {
        return hotAskAdapter.mediaPlayer;
    }
}
