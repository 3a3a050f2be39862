/*
 * Shows the offering items of one kind for the user's god and drives offering, buying and the
 * daily prayer record. setData must supply the id grid, the kind and the UserGod before initData
 * builds the list; for kind 1, initData also adds a gift-package header. A tapped cell goes
 * through onClick to showGongPingDetail, whose confirm button hands off to
 * GongPingItemClickListener, which calls back into updateData, requestPrizeCup or a purchase. The
 * server callbacks write offering ids and times into userGod, adjust local item counts, save
 * through QifuDaoUtil, report through updateCallback and dismiss the dialog. The shared clickable
 * flag blocks a second request while one is pending.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.evlenix.adapter.GongPingAdapter;
import app.evlenix.adapter.GongPingTypedAdapter;

import almanac.LingJiConfig;
import almanac.Logger;

import analytics.AnalyticsUtil;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.callback2.StringCallback;
import app.login.facade.LoginManager2;
import app.model.ApiResult;
import app.mywish.QiFuTaiFragment;
import app.router2.ProviderBridge;

import http.HttpCallback;
import http.HttpResponse;

import error.RequestError;

import net.sydalor.HttpResult;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.QifuMallGiftActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.fortunetelling.pray.qifutai.data.QiFuDataManager;
import oms.mmc.fortunetelling.pray.qifutai.util.CommonUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.NewYearEventHelper;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuActivityLauncher;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QiFuUtils;
import oms.mmc.liba_md.view.ShapeFlowView;
import oms.mmc.lingji.plug.R;
import oms.mmc.view.VipBottomView;

import org.json.JSONArray;
import org.json.JSONObject;

import app.guide.FloatingDotParticle;
import app.guide.ImageSprite;

public class GongPingDialog extends BaseAnimDialog implements View.OnClickListener {
	public MainActivity activity;
	public ListView listView;
	/**
	 * Stays "0" when no user info exists at construction. It is sent with every request and
	 * appended to preference keys, so it is fixed for the dialog's lifetime.
	 */
	public String userId = "0";
	public int type = 0;// 供品类型：1花，2果，3香，5茶杯，7屏风，9蜡烛
	public UserGod userGod = null;
	/**
	 * score and prizeScore are read from the offering reply when the day completes, and are passed
	 * to GongFengFinishDialog by showResultDialog.
	 */
	public int score;
	public int prizeScore;
	public GongFengFinishDialog resultDialog;
	/**
	 * Rows of up to three item ids. onClick indexes a row by the cell's tag and a column by which
	 * image was tapped.
	 */
	public Integer[][] gongPingIds;
	public GongPingAdapter adapter;
	public QiFuDataManager dataManager;
	public LoadingDialog loadingDialog;
	/**
	 * Created once on first use and reused. Each showGongPingDetail call replaces its content
	 * view.
	 */
	public Dialog detailDialog;

	/**
	 * Called without a null check after every successful offering, so setUpdateCallBack must run
	 * before any offering completes.
	 */
	public UpdateCallback updateCallback;
	public ImageView onekeyView;
	public ShapeFlowView flowView;

	public GongPingDialog(Activity context, int theme) {
		super(context, theme);
		// The context must be a MainActivity, or this cast fails at construction. Later code calls
		// methods only MainActivity has, such as reFreshUserInfo, showScoreTipsDialog and
		// showLoginDialog.
		activity = (MainActivity) context;
		BaseLingJiApplication application = (BaseLingJiApplication) activity.getApplication();
		if (LoginManager2.getMsgHandler().getUserInFo() != null) {
			userId = LoginManager2.getMsgHandler().getUserId();
		}
		dataManager = QiFuDataManager.getInstance();
	}

	// 供品任务。
	public final void task(int type, int id) {
		// Only items priced in points (score above zero) report a task. Free or missing items
		// report none, and kinds other than 3, 5 and 7 never report.
		GongPing queryGongPingById = QifuDaoUtil.queryGongPingById(id);
		if (queryGongPingById != null && queryGongPingById.getScore() > 0) {
			if (type == 3) {

				ProviderBridge.task_GongXiang();

			} else if (type == 5) {

				ProviderBridge.task_GongCha();
			} else if (type == 7) {

				ProviderBridge.task_GongPingFeng();
			}


		}
	}

	/**
	 * Returns the tier of the current incense ("3") or candle ("9") for userGod. With a package id
	 * set, it scans that package's packages_list JSON array and returns the subclassification of
	 * the first entry with a matching type; a missing key defaults to 2, and a parse error also
	 * returns 2. Without a package it uses the item's own subclassification. A candle with no id,
	 * or with an item lacking a tier, counts as 2. Every other path ends at 1, e.g. type "3" with
	 * xiangId 0 gives 1.
	 */
	public final int getSubclassificationByType(String type) {
		int xiangId = userGod.getGarletecId();
		if (xiangId > 0) {
			GongPing p = QifuDaoUtil.queryGongPingById(xiangId);
			if (p != null) {
				try {
					String listJson = p.getPackages_list();
					if (!TextUtils.isEmpty(listJson)) {
						JSONArray array = new JSONArray(listJson);
						for (int i = 0; i < array.length(); i++) {
							JSONObject json = array.optJSONObject(i);
							String packageType = json.optString("type");
							// The first matching entry wins. A package list with no entry of this
							// type falls through to the final return of 1.
							if (type.equals(packageType)) {
								return json.optInt("subclassification", 2);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					return 2;
				}
			}
		} else {
			int id = 0;
			if ("3".equals(type)) {
				id = userGod.getXiangId();
			} else if ("9".equals(type)) {
				id = userGod.getLazhuId();
			}
			if (id > 0) {
				GongPing gongPing = QifuDaoUtil.queryGongPingById(id);
				if (gongPing != null && gongPing.getSubclassification() != null) {
					return gongPing.getSubclassification();
				} else if ("9".equals(type)) {
					return 2;
				}
			} else if ("9".equals(type)) {
				return 2;
			}
		}
		return 1;
	}

	/**
	 * Held count of item 155, or 0 when no local record exists. initNewYearHead hides the gift
	 * header when the count is 0.
	 */
	public final int getPeaceNums() {
		UserGongPing up = QifuDaoUtil.queryUserGongPingById(155);
		return (up == null ? 0 : up.getNums());
	}

	/**
	 * Reports whether the kind in type was already offered today. It compares each stored
	 * timestamp's short date string with today's. Incense is limited to once a day when a package
	 * is set or its tier is 2; any other incense is blocked only for two hours after the last
	 * offering. Kinds 5 and 7, and any exception, return false.
	 */
	public final boolean isPrayedToday() {
		try {
			int xiangSubeType = getSubclassificationByType("3");
			// Stored offering times are Unix seconds, so now is taken in seconds too.
			long now = System.currentTimeMillis() / 1000L;
			long flowerTime = userGod.getFlowerTime();
			long fruitTime = userGod.getFriutTime();
			long xiangTime = userGod.getXiangTime();
			long lazhuTime = userGod.getLazhuTime();
			// Multiplying seconds by 1000 gives the milliseconds Date expects.
			Date d1 = new java.util.Date(flowerTime * 1000);
			Date d2 = new java.util.Date(fruitTime * 1000);
			Date d3 = new java.util.Date(xiangTime * 1000);
			Date d4 = new java.util.Date(lazhuTime * 1000);
			String str = DateUtil.getStringDateShort();
			if (type == 1) {
				if (str.equals(DateUtil.dateToStr(d1))) {
					return true;
				}
			} else if (type == 2) {
				if (str.equals(DateUtil.dateToStr(d2))) {
					return true;
				}
			} else if (type == 3 && userGod.getGarletecId() > 0) {
				if (str.equals(DateUtil.dateToStr(d3))) {
					return true;
				}
			} else if (type == 3 && xiangSubeType == 2) {
				if (str.equals(DateUtil.dateToStr(d3))) {
					return true;
				}
			} else if (type == 3) {// 其余的香按两小时规则
				long deta = now - xiangTime;
				// With xiangTime one hour ago, deta is 3600 and the result is true; three hours
				// ago gives 10800, which is false. deta > 0 makes a timestamp in the future count
				// as not offered.
				return deta < 2 * 60 * 60 && deta > 0;
			} else if (type == 9) {
				if (str.equals(DateUtil.dateToStr(d4))) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * True when both flower and fruit carry today's date and update_time does not, i.e. the day's
	 * record has not yet been written. The listener passes this flag through updateData; a
	 * successful reply with the flag set reads the score fields and runs updateDailyRecord. Any
	 * exception leaves the result false.
	 */
	public final boolean isDailyComplete() {
		boolean flag = false;
		try {
			String str = DateUtil.getStringDateShort();
			long flowerTime = userGod.getFlowerTime();
			long fruitTime = userGod.getFriutTime();
			Date d1 = new java.util.Date(flowerTime * 1000);
			Date d2 = new java.util.Date(fruitTime * 1000);
			long lastTime = userGod.getUpdate_time();
			Date d3 = new java.util.Date(lastTime * 1000);
			String lastDay = DateUtil.dateToStr(d3);
			flag = false;
			if (str.equals(DateUtil.dateToStr(d1)) && str.equals(DateUtil.dateToStr(d2))) {
				if (!str.equals(lastDay)) {
					flag = true;
				}
			}
		} catch (Exception e) {

		}
		return flag;
	}

	/**
	 * First catalogue item of type 8, or null. A null value hides the gift header when no event is
	 * active.
	 */
	public GongPing newYearGongPing;
	public FrameLayout headRoot;
	public TextView headName;
	public ImageView headEntry;
	public ImageView headIv;

	/**
	 * Builds the header row for kind 1. The header is skipped when no event is active and the
	 * remote switch is "false". During an active event, an extra image opens the god's event
	 * activity and closes this dialog, the gift image changes, the one-key button and name are
	 * hidden, and the header image gets no click action. Without an event, the header shows the
	 * held package count and returns early, before any animation, when that count is 0 or no type
	 * 8 item exists.
	 */
	public final void initNewYearHead() {
		newYearGongPing = getNewYearGongPing();
		View child = LayoutInflater.from(activity).inflate(
				R.layout.lingji_qifutai_gongping_listview_item_1_head, null);
		String key = LingJiConfig.getData(activity, "mmc_qifutai_newyear_switch");
		NewYearEventHelper helper = new NewYearEventHelper();
		boolean active = helper.isActiveProcess(activity);
		// A missing or empty config value shows the header. Only the exact value "false" hides it,
		// and only when no event is active.
		if (!active && !TextUtils.isEmpty(key) && "false".equals(key)) {
			child.setVisibility(View.GONE);
		} else {
			child.setVisibility(View.VISIBLE);
			listView.addHeaderView(child);
			headRoot = ((FrameLayout) child.findViewById(R.id.lingji_qifutai_newyear_head_root));
			headName = ((TextView) child.findViewById(R.id.lingji_qifutai_newyear_head_name));
			headEntry = ((ImageView) child.findViewById(R.id.lingji_qifutai_newyear_head_entry));
			headIv = ((ImageView) child.findViewById(R.id.lingji_qifutai_newyear_head_iv));
			onekeyView = ((ImageView) child.findViewById(R.id.lingji_qifutai_newyear_head_onekey));

			if (active) {
				ImageView caiView = ((ImageView) child
						.findViewById(R.id.lingji_qifutai_caigod_head_iv));
				caiView.setVisibility(View.VISIBLE);
				caiView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						QifuActivityLauncher.launchNewGarleTecActivity(activity, userGod.getGodid());
						dismiss();
					}
				});
				headIv.setImageResource(R.drawable.lingji_qifutai_newyear_cai_gift);
				onekeyView.setVisibility(View.GONE);
			}

			headRoot.setOnClickListener(headClickListener);
			if (active) {
				headIv.setOnClickListener(null);
			} else {
				headIv.setOnClickListener(headClickListener);
			}
			headEntry.setOnClickListener(headClickListener);

			if (!active) {
				int count = getPeaceNums();
				if (newYearGongPing == null || count == 0) {
					headRoot.setVisibility(View.GONE);
					return;
				} else {
					headRoot.setVisibility(View.VISIBLE);
					headName.setText(activity.getString(R.string.qifu_mall_newyear_gift, "" + count));
				}
			}

			// Posts startFlowAnimation to run 100 ms later on the thread that created this
			// Handler. The particles take headRoot, so this runs after the header views are found.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					startFlowAnimation();
				}
			}, 100);


			if (!active) {
				startBigGiftAnimation();
			} else {
				headName.setVisibility(View.INVISIBLE);
			}
		}
	}


	/**
	 * Shows the particle view and fills it once with 45 FloatingDotParticle sprites, each given a
	 * random first argument in [0, 70) and headRoot. hasEntity stops a second call from adding
	 * another set, while start runs every time. onDetachedFromWindow pauses the view.
	 */
	public final void startFlowAnimation() {
		flowView = (ShapeFlowView) findViewById(R.id.fy_fu_item_flow);
		flowView.setVisibility(View.VISIBLE);
		if (!flowView.hasEntity()) {
			int MAX = 45;

			List<ImageSprite> sprites = new ArrayList<>();
			for (int i = 0; i < MAX; i++) {
				sprites.add(new FloatingDotParticle(Math.random() * 70, 0.4f, headRoot));
			}
			flowView.setShapeEntity(sprites);
		}
		flowView.start();
	}

	/**
	 * Runs only when no event is active, because onekeyView is hidden during one. The animation is
	 * cleared in onDetachedFromWindow.
	 */
	public final void startBigGiftAnimation() {
		Animation makeAnimation = AnimationUtils.loadAnimation(activity, R.anim.qifu_biggift_anim2);
		onekeyView.startAnimation(makeAnimation);
	}

	/**
	 * Shared by three header views. The image sends the one-key offering through sendPrayRequest,
	 * and the entry opens the gift mall and closes this dialog. The root consumes the click and
	 * does nothing.
	 */
	public View.OnClickListener headClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.lingji_qifutai_newyear_head_root) {
			} else if (v.getId() == R.id.lingji_qifutai_newyear_head_iv) {
				sendPrayRequest();
			} else if (v.getId() == R.id.lingji_qifutai_newyear_head_entry) {
				Intent intent = new Intent(activity, QifuMallGiftActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.lingji_right_in, R.anim.lingji_left_out);
				dismiss();
			}
		}
	};

	/**
	 * A type not listed here leaves the TextView with its layout text.
	 */
	public final void setGongPingIntro(TextView textView) {
		if (type == 1) {
			textView.setText(R.string.qifu_gongping_text1);
		} else if (type == 2) {
			textView.setText(R.string.qifu_gongping_text2);
		} else if (type == 3) {
			textView.setText(R.string.qifu_gongping_text4);
		} else if (type == 5) {
			textView.setText(R.string.qifu_gongping_text5);
		} else if (type == 7) {
			textView.setText(R.string.qifu_gongping_text7);
		} else if (type == 9) {
			textView.setText(R.string.qifu_lazhu_introduce);
		}
	}

	/**
	 * Builds a new GongFengFinishDialog from the current score and prizeScore each time, so those
	 * fields must be set first.
	 */
	public final void showResultDialog() {
		resultDialog = new GongFengFinishDialog(activity, R.style.qifu_xian_dialog, userGod,
				score, prizeScore);
		resultDialog.show();
	}

	/**
	 * Shows the daily confirmation dialog. The result dialog follows only when
	 * update2ServerSuccess is true, whether the user presses the finish button or cancels.
	 */
	public final void showPeaceDialog2(final boolean update2ServerSuccess) {
		new StringBuilder().append("showPeaceDialog()  update2ServerSuccess=").append(update2ServerSuccess);
		final BaseAnimDialog dialog = new BaseAnimDialog(activity, R.style.qifu_peace_dialog);
		dialog.setContentView(R.layout.qifu_peace_dialog);

		Button btn = (Button) dialog.findViewById(R.id.qifu_peace_finish_btn);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u4e0a\u9999\u786e\u8ba4\uff1aV1024_qifu_qifutai_shangxiang");

				if (update2ServerSuccess) {
					showResultDialog();
				}
				dialog.dismiss();
			}
		});

		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog1) {
				if (update2ServerSuccess) {
					showResultDialog();
				}
			}
		});
		dialog.show();
	}

	/**
	 * Chooses the peace dialog or the result dialog. The last display time is stored per userId in
	 * milliseconds, unlike the second-based offering times. When its date is not today (the
	 * default 0 falls in 1970), the peace dialog shows and the time is stored now. A second call
	 * the same day goes straight to showResultDialog, or shows nothing when the update failed.
	 */
	public final void showWhichDialog2(boolean update2ServerSuccess) {
		new StringBuilder().append("showWhichDialog()  update2ServerSuccess=").append(update2ServerSuccess);
		long lastPeaceTime = (Long) PreferenceUtils.get(activity, "QIFUTAI_PEACE_TIME" + userId, 0L);
		String str = DateUtil.dateToStr(new java.util.Date(lastPeaceTime));
		if (!str.equals(DateUtil.getStringDateShort())) {
			showPeaceDialog2(update2ServerSuccess);
			PreferenceUtils.put(activity, "QIFUTAI_PEACE_TIME" + userId,
					System.currentTimeMillis());
		} else {
			if (update2ServerSuccess) {
				showResultDialog();
			}
		}
	}

	/**
	 * Advances the streak once per day, only when flower, fruit and incense all carry today's date
	 * and update_time does not. A gap of one day or less from the last record adds one, e.g. a
	 * 10-day streak last recorded yesterday becomes 11. A streak of 81 or more also grows across
	 * gaps of up to 5 days; below 81, a larger gap restarts at 1. The method then bumps total_days
	 * and hearts, stamps update_time, copies the god and counters into per-user preferences and
	 * shows the follow-up dialog. Both callers save userGod afterwards.
	 */
	public final void updateDailyRecord() {
		try {
			if (activity != null) {
				activity.reFreshUserInfo();
			}
			long flowerTime = userGod.getFlowerTime();
			long fruitTime = userGod.getFriutTime();
			long xiangTime = userGod.getXiangTime();
			long lastTime = userGod.getUpdate_time();
			int continue_days = userGod.getContinue_days();
			String str = DateUtil.getStringDateShort();
			Date d1 = new java.util.Date(flowerTime * 1000);
			Date d2 = new java.util.Date(fruitTime * 1000);
			Date d3 = new java.util.Date(xiangTime * 1000);
			Date d4 = new java.util.Date(lastTime * 1000);
			String lastDay = DateUtil.dateToStr(d4);
			// All three timestamps must be today, so a kind-by-kind offering only counts on the
			// last of the three that day.
			if (str.equals(DateUtil.dateToStr(d1)) && str.equals(DateUtil.dateToStr(d2))) {
				if (str.equals(DateUtil.dateToStr(d3))) {
					if (!str.equals(lastDay)) {// 今天拜过一次
						int days = 0;
						if ("".equals(lastDay)) {
							days = 1;
						} else {
							days = Integer.valueOf(DateUtil.getTwoDay(str, lastDay));
						}
						if (days <= 1) {
							userGod.setContinue_days(userGod.getContinue_days() + 1);
						} else if (continue_days >= 81) {

							if (days > 5) {

							} else {
								userGod.setContinue_days(continue_days + 1);
							}
						} else {
							userGod.setContinue_days(1);
						}
						userGod.setTotal_days(userGod.getTotal_days() + 1);
						userGod.setUpdate_time(System.currentTimeMillis() / 1000);
						userGod.setHearts(userGod.getHearts() + QiFuUtils.getHearts(2));// 每次拜佛增加心愿值
						God god = QifuDaoUtil.queryGodById(userGod.getGodid());
						if (god != null) {
							PreferenceUtils.put(activity, "qifutai_last_daxian_url" + userId,
									god.getUrl());
							PreferenceUtils.put(activity, "qifutai_last_daxian_name2" + userId,
									god.getName());
							PreferenceUtils.put(activity, "qifutai_last_daxian_type" + userId,
									god.getType());
						}
						new StringBuilder().append("last pray god=").append(userGod);
						PreferenceUtils.put(activity, "qifutai_last_daxian_index" + userId,
								userGod.getGodid());
						PreferenceUtils.put(activity,
								"qifutai_last_daxian_continue_day" + userId,
								userGod.getContinue_days());
						PreferenceUtils.put(activity, "qifutai_last_daxian_total_day" + userId,
								userGod.getTotal_days());
						PreferenceUtils.put(activity, "qifutai_last_daxian_time" + userId,
								userGod.getUpdate_time());
						// Always passes true here, because this point is reached only after the
						// server reported success.
						showWhichDialog2(true);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * One-key offering of item 155 for the current god. It needs network and is refused with a
	 * toast when isPrayedToday is true for the dialog's kind. It uses the loadingDialog created in
	 * initData, so it only works after initData; ExpendCallback dismisses that dialog.
	 */
	public final void sendPrayRequest() {
		if (!CommonUtils.checkNetStatus(activity)) {
			Toast.makeText(activity, activity.getString(R.string.qifu_netwrok_unavailable),
					Toast.LENGTH_LONG).show();
		} else {

			if (isPrayedToday()) {
				Toast.makeText(activity, R.string.qifu_guide_text5, Toast.LENGTH_LONG).show();
			} else {
				loadingDialog.show();
				String userGodId = userGod.getGodid() + "";
				RequestApi.getInstance().RequestOneExpend(userGodId + "", userId + "",
						155 + "", userGod.getId() + "", userGod.getWishid() + "", new ExpendCallback());
			}
		}
	}


	/**
	 * Adds the catalogue's per-purchase count to the held count and saves the record, e.g. holding
	 * 2 of an item whose nums is 3 gives 5. A missing record counts as 0 held. Nothing changes
	 * when the catalogue has no such item. The adapter refresh redraws the counts.
	 */
	public void addGongPing(int id) {
		GongPing gongPing = QifuDaoUtil.queryGongPingById(id);
		UserGongPing queryUserGongPingById = QifuDaoUtil.queryUserGongPingById(id);
		int gongPingType = queryUserGongPingById == null ? 0 : queryUserGongPingById.getNums();
		if (gongPing == null) {
			return;
		}
		UserGongPing up = new UserGongPing();
		up.setOfferid(id);
		up.setNums(gongPingType + gongPing.getNums());
		QifuDaoUtil.saveUserGongPing(up);
		adapter.notifyDataSetChanged();
		MobclickAgent.onEvent(getContext(), "V950_qifu_qifutai_gongping_buy_click",
				gongPing.getName());
	}

	/**
	 * A score of -1 maps to a fixed text. Any other score is printed followed by the unit string,
	 * e.g. 30 gives "30" plus the unit.
	 */
	public String getGongPingScore(int score, int id) {
		if (score == -1) {
			return activity.getString(R.string.qifu_gongping_content1);
		}
		return score + activity.getString(R.string.qifu_gongping_score);
	}

	public GongPing getNewYearGongPing() {
		List<GongPing> ret = QifuDaoUtil.queryGongPingByType(8);
		if (ret.size() > 0) {
			GongPing gep = ret.get(0);
			new StringBuilder().append(gep.getName()).append(gep.getType());
			return gep;
		}
		return null;
	}

	/**
	 * Must run after setData: it reads type to choose the intro text, row layout and adapter, and
	 * wraps gongPingIds for the adapter. Kind 3 uses a typed adapter that is told how many tier-2
	 * incense items exist. Kinds not listed fall back to the kind 2 layout. The dialog registers
	 * itself as the adapter's click listener, which routes cell taps to onClick.
	 */
	public void initData() {
		setContentView(R.layout.lingji_qifutai_gongping_dialog);
		loadingDialog = new LoadingDialog(activity);

		TextView gongPingText = ((TextView) findViewById(R.id.lingji_qifutai_gongping_text));
		setGongPingIntro(gongPingText);
		listView = (ListView) findViewById(R.id.lingji_qifutai_gongping_listview);

		if (type == 1) {
			adapter = new GongPingAdapter(activity, R.layout.lingji_qifutai_gongping_listview_item_1, type);
			// Runs after listView is found and before setAdapter at the end of this method.
			// ListView on older Android releases rejects header views added after an adapter is
			// set.
			initNewYearHead();
		} else
			if (type == 3) {
				int count = QifuDaoUtil.queryGongPingBySubclassType(type, 2).size();
				adapter = new GongPingTypedAdapter(activity, R.layout.lingji_qifutai_gongping_listview_item_3, R.layout.lingji_gongping_listview_item_3_special, type, count);
			} else if (type == 5) {
				adapter = new GongPingAdapter(activity, R.layout.lingji_qifutai_gongping_listview_item_5, type);
			} else if (type == 7) {
				adapter = new GongPingAdapter(activity, R.layout.lingji_qifutai_gongping_listview_item_7, type);
			} else if (type == 9) {
				adapter = new GongPingAdapter(activity, R.layout.lingji_qifutai_gongping_listview_item_9, type);
			} else {
				adapter = new GongPingAdapter(activity, R.layout.lingji_qifutai_gongping_listview_item_2, type);
			}

		VipBottomView vipad = (VipBottomView) findViewById(R.id.vip_ad);
		vipad.setText("免费领6666福币", "功德无限 充值享7折", "立省\uffe568");

		// Logs one analytics event per kind. Kind 7 and any unlisted kind log nothing.
		vipad.setClickCallback(new VipBottomView.ItemClickCallback() {
			@Override
			public void itemViewClick() {
				if (type == 1) {
					EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u82b1_VIP\u8d2d\u4e70\uff1aV1024_qifu_qifutai_hua_vip");
				} else if (type == 2) {
					EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u679c_VIP\u8d2d\u4e70\uff1aV1024_qifu_qifutai_guo_vip");
				} else if (type == 5) {
					EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u8336\u676f_VIP\u8d2d\u4e70\uff1aV1024_qifu_qifutai_chabei_vip");
				} else if (type == 9) {
					EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u8721\u70db_VIP\u8d2d\u4e70\uff1aV1024_qifu_qifutai_lazhu_vip");
				} else if (type == 3) {
					EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u9999_VIP\u8d2d\u4e70\uff1aV1024_qifu_qifutai_xiang_vip");
				}
			}
		});
		adapter.setClickListener(this);

		// Arrays.asList wraps the array without copying, so the adapter's rows are the same
		// Integer[] rows that onClick indexes.
		List<Integer[]> list = Arrays.asList(gongPingIds);
		adapter.setData(list);
		listView.setAdapter(adapter);

	}

	/**
	 * Maps a tapped cell to an item id. The view's Integer tag is the row, and the tapped image
	 * selects the column, e.g. tag 2 on the second image gives gongPingIds[2][1]. Any other view
	 * falls back to id 0.
	 */
	@Override
	public void onClick(View v) {
		int realIndex;
		int position = (Integer) v.getTag();
		if (v.getId() == R.id.lingji_qifutai_gongping_iv1) {
			realIndex = gongPingIds[position][0];
		} else if (v.getId() == R.id.lingji_qifutai_gongping_iv2) {
			realIndex = gongPingIds[position][1];
		} else if (v.getId() == R.id.lingji_qifutai_gongping_iv3) {
			realIndex = gongPingIds[position][2];
		} else {
			realIndex = 0;
		}
		showGongPingDetail(realIndex);
	}

	/**
	 * Handles the one-key offering reply. On success it gives flower, fruit, incense and candle
	 * the same current time and fixed item ids, sets package 155, runs updateDailyRecord, uses one
	 * held package, saves userGod, reports NEWYEAR_CALLBACK and closes. A failure shows a
	 * version-error toast. Only onError and onSuccess dismiss the loading dialog.
	 */
	public class ExpendCallback implements HttpCallback<String> {

		@Override
		public void onError(RequestError error) {
			loadingDialog.dismiss();
			Toast.makeText(activity, R.string.lingji_netword_unusual, Toast.LENGTH_LONG)
					.show();
		}

		@Override
		public void onResponse(HttpResponse response) {

		}

		@Override
		public void onFinish() {

		}

		@Override
		public void onSuccess(String result) {
			Logger.e("UseGongpingListener-result:" + result);
			ApiResult apiResult = JsonConverter.convert2(result);
			loadingDialog.dismiss();
			if (apiResult.isSuccess()) {
				long now = System.currentTimeMillis() / 1000L;
				userGod.setFlowerTime(now);
				userGod.setFriutTime(now);
				userGod.setXiangTime(now);
				userGod.setFlowerId(1005);
				userGod.setFriutId(1021);
				userGod.setXiangId(1023);
				userGod.setGarletecId(155);
				userGod.setLazhuId(1133);
				userGod.setLazhuTime(now);
				// Must come after the timestamps above, because updateDailyRecord counts the day
				// only when flower, fruit and incense all carry today's date.
				updateDailyRecord();
				// 使用该当前勾选的套餐
				UserGongPing up = QifuDaoUtil
						.queryUserGongPingById(155);
				if (up != null) {
					// Takes one package from local stock after the server accepted the offering.
					// No record means nothing is decremented.
					up.setNums(up.getNums() - 1);
					QifuDaoUtil.saveUserGongPing(up);
				}
				QifuDaoUtil.saveUserGod(userGod);
				updateCallback.update(QiFuTaiFragment.NEWYEAR_CALLBACK,
						155);
				GongPingDialog.this.dismiss();
			} else {
				Toast.makeText(activity, R.string.lingji_appversion_unusual,
						Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Stops the particle and gift animations when the dialog leaves the window. Either view stays
	 * null when the header was not built.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (flowView != null) {
			flowView.pause();
		}
		if (onekeyView != null) {
			onekeyView.clearAnimation();
		}

	}

	public void setData(Integer[][] gongPinds, int type, UserGod userGod) {
		gongPingIds = gongPinds;
		this.type = type;
		this.userGod = userGod;
	}

	public void setUpdateCallBack(UpdateCallback updateCallback) {
		this.updateCallback = updateCallback;
	}

	/**
	 * Guards against double submission. It is set false when an offering, purchase or free-item
	 * request starts and set true again in that request's onFinish; GongPingItemClickListener
	 * ignores taps while it is false.
	 */
	public boolean clickable = true;

	/**
	 * Sends the offering for currentGongPingId. Kind 7 uses RequestUseGongPing with the package id
	 * and answers through UseGongPingCallback. Every other kind uses RequestNewGongFeng with the
	 * dailyComplete flag and answers through NewGongFengCallback, which reuses
	 * UseGongPingCallback's success logic.
	 */
	public void updateData(int userQiFuTaoId, int currentGongPingId, boolean dailyComplete) {
		clickable = false;
		if (type == 7) {
			String userGodId = userGod.getGodid() + "";
			RequestApi.getInstance().RequestUseGongPing(userGodId + "", userId + "", userQiFuTaoId
							+ "", currentGongPingId + "", userGod.getId() + "", userGod.getWishid() + "",
					new UseGongPingCallback(type, userQiFuTaoId, currentGongPingId, dailyComplete));
		} else {
			String userGodId = userGod.getGodid() + "";
			int id = currentGongPingId;
			RequestApi.getInstance().RequestNewGongFeng(userGodId + "", userId + "", id
					+ "", userGod.getId() + "", dailyComplete, userGod.getWishid() + "", new NewGongFengCallback(type, userQiFuTaoId, currentGongPingId, dailyComplete));
		}
	}

	/**
	 * Adapts the StringCallback API to the shared success logic. garleTecId holds the package id
	 * passed to updateData. onError reads the raw body as JSON and shows the server's msg only for
	 * code 20022; a missing body, any other code or a parse failure shows the generic error toast.
	 */
	public class NewGongFengCallback extends StringCallback {
		public int type;
		public int garleTecId;
		public int currentGongPingId;
		public boolean isDailyFinish;

		public NewGongFengCallback(int type, int garleTecId, int currentGongPingId,
				boolean isDailyFinish) {
			this.type = type;
			this.garleTecId = garleTecId;
			this.currentGongPingId = currentGongPingId;
			this.isDailyFinish = isDailyFinish;
		}

		public final void showError() {
			Toast.makeText(activity, activity.getString(R.string.qifutai_gongfeng_error), Toast.LENGTH_LONG).show();
		}

		@Override
		public void onError(HttpResult<String> result) {
			try {
				if (result == null || result.getRawResponse() == null || result.getRawResponse().body() == null) {
					showError();
					return;
				}
				String body = result.getRawResponse().body().string();
				if (TextUtils.isEmpty(body)) {
					showError();
					return;
				}
				JSONObject json = new JSONObject(body);
				int code = json.optInt("code");
				String msg = json.optString("msg");
				if (code == 20022) {
					Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
				} else {
					showError();
				}
			} catch (Exception e) {
				e.printStackTrace();
				showError();
			}
		}

		@Override
		public void onSuccess(HttpResult<String> result) {
			boolean flag = false;
			int code = result.code();
			// Codes 200 through 300 inclusive count as success, and the body goes to a fresh
			// UseGongPingCallback. Any other code, or an exception thrown there, leaves flag false
			// and shows the error toast.
			if(200 <= code && code <= 300) {
				try {
					new UseGongPingCallback(type, garleTecId, currentGongPingId, isDailyFinish).onSuccess(result.body());
					flag = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if(!flag) {
				showError();
			}
		}

		/**
		 * This path never calls UseGongPingCallback.onFinish, so the flag is reset here.
		 */
		@Override
		public void onFinish() {
			super.onFinish();
			clickable = true;
		}
	}

	/**
	 * Fills and shows the shared detail dialog for one item and wires its confirm button to a
	 * GongPingItemClickListener. Tier-2 incense gets its own layout. A VIP button appears for
	 * logged-in non-VIP users who hold none of a priced item. The button text and isBuy follow the
	 * held count and score: with none held, a positive score shows a points price and sets isBuy,
	 * and id 179 with no price is also a purchase. Score -1 shows the extract text, and any other
	 * unpriced item shows the confirm text. A positive held count always shows confirm.
	 */
	public final void showGongPingDetail(int currentGongPingId) {
		GongPing gongPing = QifuDaoUtil.queryGongPingById(currentGongPingId);
		UserGongPing up = QifuDaoUtil.queryUserGongPingById(currentGongPingId);
		final boolean isBuy;
		final int realIndex = currentGongPingId;
		final GongPing currentGongPing = QifuDaoUtil.queryGongPingById(currentGongPingId);
		if (detailDialog == null) {
			detailDialog = new Dialog(activity, R.style.qifu_xian_dialog);
		}
		int detailLayoutId = R.layout.lingji_qifutai_gongpingdetail_dialog;
		// getSubclassification is boxed, so the null check avoids unboxing a missing tier before
		// comparing it with 2.
		if (gongPing.getType() == 3
				&& gongPing.getSubclassification() != null
				&& gongPing.getSubclassification() == 2) {
			detailLayoutId = R.layout.lingji_qifutai_gongpingdetail_gao_dialog;
			EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u9999_\u9009\u62e9\u9ad8\u7ea7\u9999\uff1aV1024_qifu_qifutai_xiang_gaojichooset",
					gongPing.getName());
		} else if (type == 1) {
			EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u82b1_\u9009\u62e9\u82b1\uff1aV1024_qifu_qifutai_hua_choose",
					gongPing.getName());
		} else if (type == 2) {
			EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u679c_\u9009\u62e9\u679c\uff1aV1024_qifu_qifutai_guo_choose",
					gongPing.getName());
		} else if (type == 5) {
			EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u8336\u676f_\u9009\u62e9\u8336\u676f\uff1aV1024_qifu_qifutai_chabei_choose",
					gongPing.getName());
		} else if (type == 9) {
			EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u8721\u70db_\u9009\u62e9\u8721\u70db\uff1aV1024_qifu_qifutai_lazhu_choose",
					gongPing.getName());
		} else if (type == 3) {
			EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u9999_\u9009\u62e9\u521d\u7ea7\u9999\uff1aV1024_qifu_qifutai_xiang_chujichoose",
					gongPing.getName());
		}
		// Replacing the reused dialog's content view discards the previous item's views, so every
		// button below is found and wired again on each call.
		detailDialog.setContentView(detailLayoutId);

		if (LoginManager2.getMsgHandler().isLogin()
				&& !LoginManager2.getMsgHandler().getUserInFo().isVip()
				&& (up == null || up.getNums() <= 0)
				&& currentGongPing.getScore() > 0) {
			final Button vipmBtn = (Button) detailDialog.findViewById(R.id.lingji_qifutai_gongping_vipmBtn);
			vipmBtn.setVisibility(View.VISIBLE);
			vipmBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u82b1_\u4f1a\u5458\u5151\u6362\uff1aV1024_qifu_qifutai_hua_huiyuan");
					AnalyticsUtil.onEvent(activity, "v10.0.6_gongpin_dialog_click", "祈福台供品选择弹窗点击跳转会员");
					BaseLingJiApplication.getApp().getPluginService().openModule(activity, "ljvip", "1");
				}
			});
		}

		TextView nameTv = (TextView) detailDialog.findViewById(R.id.lingji_qifutai_gongping_nameTv);
		TextView contentTv = (TextView) detailDialog.findViewById(R.id.lingji_qifutai_gongping_contentTv);
		String fubi = activity.getString(R.string.qifu_qingxian_duihuan_text);
		Button butn = (Button) detailDialog.findViewById(R.id.lingji_qifutai_gongping_confirmBtn);
		nameTv.setText(gongPing.getName());
		contentTv.setText(gongPing.getDescription());
		if (up == null || up.getNums() <= 0) {

			if (currentGongPing.getScore() > 0) {
				// With score 30 the button reads the exchange text followed by "(30" plus the unit
				// and ")".
				StringBuilder sb = new StringBuilder(fubi);
				sb.append("(").append(getGongPingScore(currentGongPing.getScore(), realIndex))
						.append(")");
				butn.setText(sb.toString());
				isBuy = true;
			} else {
				if (currentGongPing.getId() == 179) {//新年线香
					butn.setText("购买");
					isBuy = true;
				} else {
					if (currentGongPing.getScore() == -1) {
						butn.setText(R.string.qifu_qingxian_extract_text);
					} else {
						butn.setText(R.string.qifu_qingxian_confirm_text);
					}
					isBuy = false;
				}

			}
		} else {
			butn.setText(R.string.qifu_qingxian_confirm_text);
			isBuy = false;
		}
		butn.setOnClickListener(new GongPingItemClickListener(this, butn, isBuy, currentGongPing, currentGongPingId, gongPing, up));
		detailDialog.show();
	}

	/**
	 * Asks the server to grant an item that has score -1. Status 1 adds the item's count locally
	 * through addGongPing, and 50005 and 50004 show their own toasts. Any other status, or a reply
	 * that cannot be parsed, shows nothing. onFinish re-enables clicks.
	 */
	public final void requestPrizeCup(final int id) {
		clickable = false;
		RequestApi.getInstance().RequestPrizeCup(userGod.getGodid() + "", userId + "", userGod.getId() + "", new HttpCallback<String>() {
			@Override
			public void onError(RequestError error) {
				Toast.makeText(activity, R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onResponse(HttpResponse response) {

			}

			@Override
			public void onFinish() {
				clickable = true;
			}

			@Override
			public void onSuccess(String result) {
				try {
					JSONObject json = new JSONObject(result);
					int status = json.getInt("status");
					if (status == 1) {
						Toast.makeText(activity, R.string.qifu_gongping_fuzhou_text1, Toast.LENGTH_LONG).show();
						addGongPing(id);
					} else if (status == 50005) {
						Toast.makeText(activity, R.string.qifu_gongping_fuzhou_text2, Toast.LENGTH_LONG).show();
					} else if (status == 50004) {
						Toast.makeText(activity, R.string.qifu_gongping_fuzhou_text3, Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {

				}
			}
		});
	}

	/**
	 * Receives the kind and item id of a completed offering: 2 for incense, 1 for every other
	 * kind, or QiFuTaiFragment.NEWYEAR_CALLBACK for the one-key offering.
	 */
	public interface UpdateCallback {
		void update(int type, int id);
	}

	/**
	 * Shared success handler for both offering requests; its fields hold the values passed to
	 * updateData. On success it stores the item id on userGod, plus the current time for flower,
	 * fruit, incense and candle, and reports the task. It then handles the daily record, adjusts
	 * local counts, saves userGod, calls updateCallback and dismisses the dialog. A failure shows
	 * the server's message, or the generic error when that message is null.
	 */
	public class UseGongPingCallback implements HttpCallback<String> {
		public int type;
		public int garleTecId;
		public int currentGongPingId;
		public boolean isDailyFinish;

		public UseGongPingCallback(int type, int garleTecId, int currentGongPingId,
				boolean isDailyFinish) {
			this.type = type;
			this.garleTecId = garleTecId;
			this.currentGongPingId = currentGongPingId;
			this.isDailyFinish = isDailyFinish;
		}

		@Override
		public void onError(RequestError error) {
			Toast.makeText(activity, activity.getString(R.string.qifutai_gongfeng_error), Toast.LENGTH_LONG)
					.show();
		}

		@Override
		public void onResponse(HttpResponse response) {

		}

		@Override
		public void onFinish() {
			clickable = true;
		}

		@Override
		public void onSuccess(String result) {
			Logger.e("UseGongpingListener-result:" + result);
			ApiResult apiResult = JsonConverter.convert2(result);
			if (apiResult.isSuccess()) {
				long now = System.currentTimeMillis() / 1000L;
				if (type == 1) {// type：1鲜花，2水果，3香
					MobclickAgent.onEvent(activity, "V950_qifu_qifutai_gongping_use_click",
							"花点击，花供奉完成");
					userGod.setFlowerId(currentGongPingId);
					userGod.setFlowerTime(now);
				} else if (type == 2) {
					MobclickAgent.onEvent(activity, "V950_qifu_qifutai_gongping_use_click",
							"水果点击，水果供奉完成");
					userGod.setFriutId(currentGongPingId);
					userGod.setFriutTime(now);
				} else if (type == 3) {
					try {
						MobclickAgent.onEvent(activity, "V950_qifu_qifutai_gongping_use_click",
								"点击香，香供奉完成： " + QifuDaoUtil.queryGongPingById(currentGongPingId).getName());
						if (currentGongPingId == 179) {

							Toast.makeText(activity, "供奉成功，福德值+1000", Toast.LENGTH_SHORT).show();

						}
						userGod.setXiangId(currentGongPingId);
						userGod.setXiangTime(now);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (type == 5) {
					MobclickAgent.onEvent(activity, "V950_qifu_qifutai_gongping_use_click",
							"水杯点击，水杯供奉完成");
					userGod.setCupId(currentGongPingId);
				} else if (type == 7) {
					MobclickAgent.onEvent(activity, "V950_qifu_qifutai_gongping_use_click",
							"屏风点击，屏风供奉完成");
					userGod.setWallId(currentGongPingId);
				} else if (type == 9) {
					MobclickAgent.onEvent(activity, "V950_qifu_qifutai_gongping_use_click",
							"蜡烛点击，蜡烛供奉完成");
					userGod.setLazhuId(currentGongPingId);
					userGod.setLazhuTime(now);
				}
				task(type, currentGongPingId);
				// The flag was computed before this offering. score and prizeScore must be set
				// before updateDailyRecord, whose follow-up dialog passes them to the result
				// dialog.
				if (isDailyFinish) {
					try {
						JSONObject json = new JSONObject(apiResult.getContent());
						score = json.optInt("score", 0);
						prizeScore = json.optInt("prizescore", 0);
					} catch (Exception e) {
						e.printStackTrace();
					}

					updateDailyRecord();
				}
				// Uses the dialog's type, not the field. For kind 7 the package id is the current
				// wall, which goes back to stock here while the new item is taken below. For
				// example, with 0 held of the old wall and 1 held of the new one, the counts
				// become 1 and 0.
				if (GongPingDialog.this.type == 7) {
					UserGongPing up = QifuDaoUtil.queryUserGongPingById(garleTecId);
					if (up != null) {
						up.setNums(up.getNums() + 1);
						QifuDaoUtil.saveUserGongPing(up);
					}
				}
				// 使用该当前勾选的套餐
				UserGongPing up = QifuDaoUtil.queryUserGongPingById(currentGongPingId);
				if (up != null) {
					up.setNums(up.getNums() - 1);
					QifuDaoUtil.saveUserGongPing(up);
				}
				QifuDaoUtil.saveUserGod(userGod);
				if (type == 3) {
					updateCallback.update(2, currentGongPingId);
				} else {
					updateCallback.update(1, currentGongPingId);
				}
				GongPingDialog.this.dismiss();
			} else {
				Toast.makeText(
						activity,
						apiResult.getMsg() == null ? activity.getString(R.string.qifutai_gongfeng_error)
								: apiResult.getMsg(), Toast.LENGTH_LONG).show();
			}
		}
	}

}
