/*
 * Runs a nine-cell prize draw. Prizes and the user's remaining free draws are fetched into a 3×3
 * grid whose centre cell works as the draw button, and the coin balance is fetched separately by
 * refreshUserInfo. Tapping the centre calls drawLottery, which checks login, free draws and
 * balance, then asks the server for the winning prize id. startRollAnimation then walks a
 * highlight round the outer cells and stops on that prize, and showPrizeDialog shows it. The
 * drawing flag is shared by the request callbacks and the animator to block a second draw while
 * one is in progress, and prizeWon decides the result that finish reports.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity.qifutaocan;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginDataConverter;

import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;

import app.api.RequestApi;
import app.base.binder.OnItemSelectListener;
import app.callback2.JsonCallback;
import app.callback2.StringCallback;
import app.login.facade.LoginManager2;
import app.evlenix.adapter.PrizeAdapter;
import app.user.UserApi;

import almanac.ActivityUtils;
import almanac.ClickListener;
import almanac.RandomUtil;

import analytics.AnalyticsUtil;
import image.ImageLoader2;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.bean.LotteryResultBean;
import oms.mmc.fortunetelling.baselibrary.bean.LucyPrizeBean;
import oms.mmc.fortunetelling.baselibrary.util.NameUtils;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.lingji.plug.R;

import org.json.JSONException;
import org.json.JSONObject;

public class YearRedPacketActivity extends BaseActivity {

    public static final int REQUEST_TO_RED_PACKET = 8888;
    public static final String REQUEST_TO_RED_PACKET_INTENT = "go_to_garletec";
    public RecyclerView recyclerView;
    public TextView notifyText;
    public TextView coinText;
    public LoadingDialog loadingDialog;
    public PrizeAdapter adapter;
    /**
     * Grid contents in cell order. After a successful load the placeholder draw cell sits at index
     * 4, so server prize i is at list index i below 4 and at i+1 from 4 on.
     */
    public List<LucyPrizeBean.ContentBean.PrizeBean> prizes = new ArrayList<>();
    /**
     * Free draws left, computed as total_luck minus use_luck. It drops by one after every
     * successful draw and is never clamped, so paid draws push it below zero; every check uses <=
     * 0 for that reason.
     */
    public int luckCount = 0;
    /**
     * Set when a draw request starts and cleared on every failure path and when the roll animation
     * ends or is cancelled. While it is set, drawLottery returns at once.
     */
    public boolean drawing = false;
    /**
     * Set when a draw is tried while logged out, so onResume can reload user-specific data once
     * the user comes back logged in.
     */
    public boolean pendingLogin = false;
    /**
     * Set once a prize dialog is built; finish then reports RESULT_OK to the caller.
     */
    public boolean prizeWon = false;
    /**
     * Coin balance from the last user-info refresh. A paid draw needs at least 50 of it.
     */
    public int score = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_plug_activity_year_red_packet);

        // initView must run first: it creates the adapter that initListener attaches to and the
        // loading dialog that loadPrizes shows.
        initView();
        initListener();
        loadPrizes();
        refreshUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prizes and free-draw counts are requested with the user id, so both are reloaded after a
        // login started from drawLottery. The flag is cleared first so later resumes don't reload
        // again.
        if (pendingLogin && LoginManager2.getMsgHandler().isLogin()) {
            pendingLogin = false;
            loadPrizes();
            refreshUserInfo();
        }
    }

    public final void initView() {
        setTitle(getString(R.string.lingji_plugin_year_red_packet));
        recyclerView = (RecyclerView) findViewById(R.id.rv_luck);
        notifyText = (TextView) findViewById(R.id.tv_notify);
        coinText = (TextView) findViewById(R.id.tv_coin);

        // Three columns give the 3×3 layout whose cell numbers 0–8 the click listener and
        // startRollAnimation rely on.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PrizeAdapter(this, prizes);
        recyclerView.setAdapter(adapter);

        ((TextView) findViewById(R.id.tv_become_vip)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView) findViewById(R.id.tv_become_vip)).getPaint().setAntiAlias(true);

        loadingDialog = new LoadingDialog(this);
    }

    public final void initListener() {
        adapter.setAdapterItemOnClickListener(new OnItemSelectListener() {
            @Override
            public void onClick(View view, int position) {
                // Cell 4 is the centre draw cell; taps on other cells do nothing. The two
                // analytics events tell a paid draw from a free one by the free-draw count at tap
                // time.
                if (position == 4) {
                    if (luckCount <= 0) {
                        AnalyticsUtil.onEvent(getActivity(), "V1014_qifutai_chouhongbao_paychoujiang_click");
                    } else {
                        AnalyticsUtil.onEvent(getActivity(), "V1014_qifutai_chouhongbao_freechoujiang_click");
                    }
                    drawLottery();
                }
            }
        });

        findViewById(R.id.tv_become_vip).setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                BaseLingJiApplication.getApp().getPluginService().openModule(YearRedPacketActivity.this, "ljvip", "");
            }
        });
    }

    public final void showRollingNotify() {
        // Builds ten fake winner entries, each made of a random name, a "**" mask and a prize name
        // drawn from the whole list, so the empty-named draw cell can be picked too. It is only
        // called after loadPrizes has filled the list.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 10; i++) {
            sb.append(NameUtils.randomName(true, 1));
            sb.append("**");
            sb.append(getString(R.string.lingji_choudaole));
            sb.append(prizes.get(RandomUtil.nextInt(prizes.size())).getName());
            sb.append("      ");
        }
        notifyText.setSelected(true);
        notifyText.setText(sb.toString());
    }

    public final void refreshPrizes() {
        // Relabels the centre cell only when the list has more than four entries. The label
        // switches to the 50-coin paid draw once no free draws remain.
        if (prizes.size() > 4) {
            if (luckCount <= 0) {
                prizes.get(4).setName("50福币抽奖");
            } else {
                prizes.get(4).setName("免费抽奖");
            }
        }
        adapter.upData(prizes);
    }

    public final void loadPrizes() {
        loadingDialog.show();
        // With no cached user info, the request is sent with a null user id.
        String userId = LoginManager2.getMsgHandler().getUserInFo() != null ? LoginManager2.getMsgHandler().getUserInFo().getUserId() : null;
        RequestApi.getInstance().getLuckPrize(userId, new JsonCallback<LucyPrizeBean>() {
            @Override
            public void onSuccess(HttpResult<LucyPrizeBean> response) {
                // The activity may have closed while the request ran; in that case no view or
                // field is touched.
                if (ActivityUtils.isFinishing(getActivity())) {
                    return;
                }
                if (response.body().getStatus() == 1 && response.body().getContent() != null) {
                    try {
                        // Clearing first means a reload after login replaces the grid instead of
                        // appending to it.
                        prizes.clear();
                        for (int i = 0; i < response.body().getContent().getPrize().size(); i++) {
                            // The middle cell of the grid is the draw button
                            if (i == 4) {
                                prizes.add(new LucyPrizeBean.ContentBean.PrizeBean(-1, "", "", ""));
                            }
                            prizes.add(response.body().getContent().getPrize().get(i));
                        }
                        // Without user data, luckCount keeps its previous value and the centre
                        // label is not rewritten.
                        if (response.body().getContent().getUser() != null) {
                            luckCount = response.body().getContent().getUser().getTotal_luck() - response.body().getContent().getUser().getUse_luck();
                            refreshPrizes();
                        } else {
                            adapter.upData(prizes);
                        }
                        showRollingNotify();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), getString(R.string.lingji_data_error), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), ErrorUtils.getErrorInfo(response).getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(HttpResult<LucyPrizeBean> response) {
                Toast.makeText(getActivity(), ErrorUtils.getErrorInfo(response).getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so the loading dialog is always
                // closed here.
                loadingDialog.dismiss();
            }
        });
    }

    public final void drawLottery() {
        if (drawing) {
            return;
        }
        // The draw needs a logged-in user. pendingLogin makes onResume refresh the screen after
        // the login flow returns.
        if (!LoginManager2.getMsgHandler().isLogin()) {
            pendingLogin = true;
            Toast.makeText(this, getString(R.string.lingji_please_login), Toast.LENGTH_SHORT).show();
            LoginManager2.getMsgHandler().getMsgClick().goLogin(this);
            return;
        }
        // Free draws are used first. Only when none remain is the last refreshed balance checked
        // against the 50-coin price.
        if (luckCount <= 0 && score < 50) {
            showNotEnoughDialog();
            return;
        }
        // Set before the request so that taps during the network call and the following animation
        // are ignored.
        drawing = true;

        loadingDialog.show();
        String userId = LoginManager2.getMsgHandler().getUserInFo() != null ? LoginManager2.getMsgHandler().getUserInFo().getUserId() : null;
        RequestApi.getInstance().getLotteryLuckPrize(userId, new JsonCallback<LotteryResultBean>() {
            @Override
            public void onSuccess(HttpResult<LotteryResultBean> response) {
                if (ActivityUtils.isFinishing(getActivity())) {
                    // The animation never starts on this path, so its listener can't clear the
                    // flag; it is cleared here instead.
                    drawing = false;
                    return;
                }
                if (response.body().getStatus() == 1 && response.body().getContent() != null) {
                    try {
                        // The count is lowered even for a paid draw. The coin balance itself is
                        // re-read later by showPrizeDialog.
                        luckCount = luckCount - 1;
                        refreshPrizes();
                        // drawing stays set after this call; the animator's end or cancel callback
                        // clears it.
                        startRollAnimation(response.body().getContent().getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                        drawing = false;
                        Toast.makeText(getActivity(), getString(R.string.lingji_data_error), Toast.LENGTH_LONG).show();
                    }
                } else {
                    drawing = false;
                    Toast.makeText(getActivity(), ErrorUtils.getErrorInfo(response).getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(HttpResult<LotteryResultBean> response) {
                drawing = false;
                Toast.makeText(getActivity(), ErrorUtils.getErrorInfo(response).getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }

    public final void showNotEnoughDialog() {
        final Dialog okDialog = new Dialog(getActivity());
        okDialog.setContentView(R.layout.qifu_get_score_tips_dialog);
        Button cancelButton = (Button) okDialog.findViewById(R.id.qifutai_score_cancelBtn);
        Button okButton = (Button) okDialog.findViewById(R.id.qifutai_score_confirmBtn);
        TextView contentTextView = (TextView) okDialog.findViewById(R.id.qifutai_score_not_enoughTv);
        contentTextView.setText("您的福币不够，是否充值？");
        okButton.setText("马上充值");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okDialog.cancel();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseLingJiApplication.getApp().gotoUserScore();
                okDialog.dismiss();
            }
        });
        okDialog.show();
    }

    public final void startRollAnimation(int id) {
        // Map the prize id to the number of steps needed to land on its cell
        final int prizeIndex;
        switch (id) {
            case 4:
                prizeIndex = 8;
                break;
            case 5:
                prizeIndex = 4;
                break;
            case 6:
                prizeIndex = 7;
                break;
            case 7:
                prizeIndex = 6;
                break;
            case 8:
                prizeIndex = 5;
                break;
            default:
                prizeIndex = id;
                break;
        }

        // 64 is eight full laps of the eight outer cells. The last animated value is 63 +
        // prizeIndex, and 63 % 8 is 7, so the walk stops on step (prizeIndex - 1) % 8. Example: id
        // 6 gives prizeIndex 7, final value 70, 70 % 8 = 6, which is cell 6. Id 4 gives 8, final
        // value 71, 71 % 8 = 7, which is cell 3. Ids 1–4 therefore land on cell id-1 and ids 5–8
        // on cell id, matching the list layout around the placeholder.
        int total = 64 + prizeIndex;
        final int resultIndex = id;
        ValueAnimator animator = ValueAnimator.ofInt(0, total - 1);
        // Over the three seconds the highlight speeds up and then slows down before stopping.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Walk the highlight clockwise around the outer cells of the grid
                int position = (int) animation.getAnimatedValue() % 8;
                // Steps 0–7 map to cells 0, 1, 2, 5, 8, 7, 6, 3, tracing the ring clockwise from
                // the top left and skipping centre cell 4.
                switch (position) {
                    case 3:
                        adapter.check(5);
                        break;
                    case 4:
                        adapter.check(8);
                        break;
                    case 5:
                        adapter.check(7);
                        break;
                    case 6:
                        adapter.check(6);
                        break;
                    case 7:
                        adapter.check(3);
                        break;
                    default:
                        adapter.check(position);
                        break;
                }
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared before the finishing check, so it is reset even when the
                // activity is closing.
                drawing = false;
                if (ActivityUtils.isFinishing(YearRedPacketActivity.this)) return;
                // resultIndex is the prize id from the server, not a cell number; showPrizeDialog
                // matches it against prize ids.
                showPrizeDialog(resultIndex);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                drawing = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public final void showPrizeDialog(int position) {
        // Re-reads the balance because a paid draw may have spent coins.
        refreshUserInfo();
        // Matches on prize id. If no prize matches, no dialog is shown and prizeWon is left
        // unchanged.
        for (final LucyPrizeBean.ContentBean.PrizeBean bean : prizes) {
            if (position == bean.getId()) {
                prizeWon = true;
                final BaseAnimDialog resultDialog = new BaseAnimDialog(this);

                resultDialog.setContentView(R.layout.lingji_plug_dialog_year_red_packet_result);
                ((TextView) resultDialog.findViewById(R.id.tv_store)).setText(bean.getName() + " x1");
                ImageLoader2.getInstance().loadUrlImage(this, bean.getImage(), (ImageView) resultDialog.findViewById(R.id.iv_store), R.color.oms_mmc_transparent);
                resultDialog.findViewById(R.id.iv_user).setOnClickListener(new ClickListener() {
                    @Override
                    public void onClick(View v) {
                        resultDialog.dismiss();
                    }
                });
                // The dialog text reflects whether the next draw would be free or cost 50 coins,
                // based on the already lowered luckCount.
                if (luckCount <= 0) {
                    ((TextView) resultDialog.findViewById(R.id.tv_use)).setText(getString(R.string.lingji_lottery_to_50));
                } else {
                    ((TextView) resultDialog.findViewById(R.id.tv_use)).setText(getString(R.string.lingji_lottery_to_free));
                }
                resultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Passes -1, which is outside the 0–8 cell range, once the result is
                        // closed.
                        adapter.check(-1);
                    }
                });
                resultDialog.show();
            }
        }
    }

    public final void refreshUserInfo() {
        // Runs only for a cached user with a non-empty token. Otherwise score and the coin text
        // keep their old values.
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            String token = LoginManager2.getMsgHandler().getToken();
            if (TextUtils.isEmpty(token)) return;
            UserApi.reqUserInFo(this, token, new StringCallback() {

                @Override
                public void onSuccess(HttpResult<String> response) {
                    if (isFinishing()) return;
                    try {
                        // The user record is the "data" string of the response JSON. It is saved
                        // to the login handler and also supplies the balance that drawLottery
                        // checks.
                        JSONObject jo = new JSONObject(response.body());
                        TalvavanUserInFo talvavanUserInFo = LoginDataConverter.convertToTalvavanUser(jo.getString("data"));
                        LoginManager2.getMsgHandler().saveUserInFo(YearRedPacketActivity.this, jo.getString("data"), talvavanUserInFo);
                        score = talvavanUserInFo.getScore();
                        coinText.setText(String.valueOf(score));
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }

                @Override
                public void onError(HttpResult<String> response) {
                    if (isFinishing()) return;
                    Toast.makeText(YearRedPacketActivity.this, ErrorUtils.getErrorInfo(response).getMsg(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void finish() {
        // When no prize was won the result is left untouched, which by default on Android is
        // RESULT_CANCELED.
        if (prizeWon) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }
}
