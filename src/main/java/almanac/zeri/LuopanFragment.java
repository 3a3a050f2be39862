/*
 * Drives a compass screen: it reads a date from the launching intent, looks up that day's almanac
 * data to place five marked directions on the CompassView, and turns orientation sensor readings
 * into heading text for an 8-way and a 24-way split of the circle. Sensor listening and the screen
 * wake lock start in onResume or when the fragment becomes visible, and stop in onPause or when it
 * is hidden. Dial images after the first are gated by PayManager unlock checks; a broadcast
 * receiver and the pay result callback refresh the lock overlays after login, order loading or
 * payment. With no orientation sensor, an exit dialog appears after a delay.
 */
package almanac.zeri;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvavan.pay.ActivityChecker;
import com.talvavan.pay.PayOrderCallback;
import com.talvavan.pay.model.PayOrderModel;
import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.huangli.R;
import com.velviria.huangli.bean.AlmanacData;
import com.velviria.huangli.customview.CompassView;
import com.velviria.huangli.customview.LuopanCorrectView;
import com.velviria.huangli.util.AlmanacHelper;
import com.velviria.huangli.util.DeviceUtil;
import com.velviria.huangli.util.PayManager;
import com.velviria.huangli.util.PrefsFlagUtil;

import java.util.Calendar;

import almanac.PreferenceHelper;
import almanac.DisplayUtils;
import almanac.Logger;

import purchase.PurchaseDialogFragment;
import ui.base.BaseFragment;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;

public class LuopanFragment extends BaseFragment implements View.OnClickListener, CompassView.OnCompassViewClickListener, PayOrderCallback {

    /**
     * Created in onViewCreated only when an orientation sensor exists, so it stays null on devices
     * without one and start/stopSensors skip it.
     */
    public PowerManager.WakeLock wakeLock = null;// 电源锁
    public SensorManager sensorManager = null;// 传敢器管理对象
    public Sensor sensor = null;// 传感器对象
    public SensorEventListener sensorListener = null;
    public CompassView compassView = null;

    public TextView fangweiText = null;
    public TextView fangxiangText = null;
    public Dialog exitDialog = null;
    public TextView fangweiAnalysisText = null;
    public RadioGroup optionGroup = null;

    public HuangLi huangLi = null;
    public AlmanacData almanacData = null;

    public String[] fangweiNames = null;
    public String[] fangxiangNames = null;

    /**
     * Heading from the last event that was acted on; events within one degree of it are dropped.
     * Its start value of 0 means early readings near north are ignored until the heading moves at
     * least a degree.
     */
    public float lastHeading = 0;

    /**
     * Set once in onViewCreated; start/stopSensors register or unregister the listener only when
     * it is true.
     */
    public boolean hasSensor = false;

    /**
     * Guards setUserVisibleHint, which can be called before the view exists; sensors are only
     * toggled from there once onViewCreated has run.
     */
    public boolean isViewCreated;

    /**
     * The day whose almanac data places the directions; it comes from the intent's "ext_data"
     * millis, defaulting to now.
     */
    public Calendar calendar = null;

    public TextView proTextView;
    public LinearLayout luopanOneLayout;
    public ConstraintLayout luopanTwoLayout;
    public ConstraintLayout luopanThreeLayout;
    public ConstraintLayout luopanFourLayout;
    public ConstraintLayout luopanFiveLayout;
    /**
     * Tracks the last clicked direction radio; the intent position switch in onViewCreated checks
     * a radio without changing this.
     */
    public RadioButton selectedFanweiRadio, fanweiOneRadio, fanweiTwoRadio, fanweiThreeRadio, fanweiFourRadio, fanweiFiveRadio;
    public LinearLayout compassLockOneLayout, compassLockTwoLayout, compassLockThreeLayout, compassLockFourLayout;
    /**
     * Static, so it outlives this fragment and keeps the correction prompt showing on later visits
     * until the "no_more" preference is set.
     */
    public static boolean isLuopanCorrected = false;

    @Nullable
    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_activity_luopan, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        calendar = Calendar.getInstance();
        if (getActivity() != null && getActivity().getIntent() != null) {
            long data = getActivity().getIntent().getLongExtra("ext_data", calendar.getTimeInMillis()); // the compass action passes no day: today
            calendar.setTimeInMillis(data);
        }
        // fangweiNames feeds the 24-way text and fangxiangNames the 8-way text; updateFangweiText
        // indexes 0 to 23 and updateFangxiangText 0 to 7.
        fangweiNames = (String[]) getResources().getStringArray(R.array.alc_luopan_fangwei);
        fangxiangNames = (String[]) getResources().getStringArray(R.array.alc_luopan_fangxiang);

        fangweiText = findViewById(R.id.alc_luopan_fangwei);
        fangxiangText = findViewById(R.id.alc_luopan_fangxiang);
        proTextView = findViewById(R.id.alc_luopan_pro_tv);
        proTextView.setOnClickListener(this);

        luopanOneLayout = findViewById(R.id.luopan_img_one);
        luopanTwoLayout = findViewById(R.id.luopan_img_two);
        luopanThreeLayout = findViewById(R.id.luopan_img_three);
        luopanFourLayout = findViewById(R.id.luopan_img_four);
        luopanFiveLayout = findViewById(R.id.luopan_img_five);
        compassLockOneLayout = findViewById(R.id.alc_compass_lock_one);
        compassLockTwoLayout = findViewById(R.id.alc_compass_lock_two);
        compassLockThreeLayout = findViewById(R.id.alc_compass_lock_three);
        compassLockFourLayout = findViewById(R.id.alc_compass_lock_four);
        fanweiOneRadio = findViewById(R.id.alc_change_fanwei_one);
        fanweiTwoRadio = findViewById(R.id.alc_change_fanwei_two);
        fanweiThreeRadio = findViewById(R.id.alc_change_fanwei_three);
        fanweiFourRadio = findViewById(R.id.alc_change_fanwei_four);
        fanweiFiveRadio = findViewById(R.id.alc_change_fanwei_five);

        luopanOneLayout.setOnClickListener(this);
        luopanFiveLayout.setOnClickListener(this);
        luopanTwoLayout.setOnClickListener(this);
        luopanThreeLayout.setOnClickListener(this);
        luopanFourLayout.setOnClickListener(this);
        fanweiOneRadio.setOnClickListener(this);
        fanweiTwoRadio.setOnClickListener(this);
        fanweiThreeRadio.setOnClickListener(this);
        fanweiFourRadio.setOnClickListener(this);
        fanweiFiveRadio.setOnClickListener(this);

        // The fifth radio is the default selection until a click or the intent changes it.
        selectedFanweiRadio = fanweiFiveRadio;

        // On devices matched by these two DeviceUtil checks the pro entry is hidden and its click
        // does nothing.
        if (DeviceUtil.isHuawei(getActivity()) || DeviceUtil.isOppo(getActivity())) {
            proTextView.setVisibility(View.GONE);
        }

        fangweiAnalysisText = findViewById(R.id.alc_luopan_fangwei_analysis);
        compassView = findViewById(R.id.alc_luopan_compass);
        optionGroup = (RadioGroup) DisplayUtils.findView(getActivity(), R.id.alc_luopan_item_opt_layout);
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);// 取得传感器管理对象
        // May return null; the null case is handled further down by showing the exit dialog
        // instead of registering a listener.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);// 取得方向传感器
        if (getActivity().getIntent() != null) {

            int position = getActivity().getIntent().getIntExtra("position", -1);// 取得黄历系统（朝向）的索引

            // A position of -1 means the intent did not choose one, and the compass keeps its
            // default.
            if (position != -1) {
                compassView.setShowJiShen(position);

                // Only positions 0, 2 and 3 check a radio here; other values are still passed to
                // setShowJiShen above.
                switch (position) {
                    case 0:
                        fanweiOneRadio.setChecked(true);
                        break;
                    case 2:
                        fanweiThreeRadio.setChecked(true);
                        break;
                    case 3:
                        fanweiFourRadio.setChecked(true);
                        break;
                }
            }
        }
        compassView.setOnCompassViewClickListener(this);
        // Must run after compassView is found and calendar is set, since it reads both.
        updateCompassDirections();
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onOptionChecked(checkedId);
            }
        });
        // Called once by hand because setting the listener does not fire it for the current state.
        onOptionChecked(R.id.alc_luopan_cai_rb);

        // The first visit shows the calibration prompt. Later visits show it again while
        // "key_correct" reports first, or while the static flag is set and the user has not chosen
        // "no_more".
        if (PrefsFlagUtil.isFirst(getActivity(), "key_luopan")) {// 首次进罗盘，则提示一下！
            showCorrectionDialog();
        } else if (PrefsFlagUtil.isFirst(getActivity(), "key_correct")
                || isLuopanCorrected && !PrefsFlagUtil.getSp(getActivity(), "luopan").getBoolean("no_more", false)) {
            isLuopanCorrected = true;
            showCorrectionDialog();
        }

        // Without an orientation sensor, no listener or wake lock is created and the screen only
        // offers the exit dialog, posted 1500 ms later.
        if (sensor == null) {
            hasSensor = false;
            showExitDialogDelayed();
        } else {
            hasSensor = true;
            sensorListener = new SensorEventListener() {
                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    // 当传感器精度改变时调用
                }

                @Override
                public void onSensorChanged(SensorEvent event) {
                    onSensorEvent(event);
                }
            };
            PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            // SCREEN_DIM_WAKE_LOCK keeps the screen on while the compass is read; it is acquired
            // in startSensors and released in stopSensors.
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "LuoPanActivity");
            // Sets the lock overlays from the stored unlock status; the receiver and onPaySuccess
            // call it again when that status changes.
            updateLockVisibility();
        }
    }

    /**
     * 更新吉神的方位
     */
    public final void updateCompassDirections() {
        // The same data object also serves as the HuangLi used below for the sheng men lookup.
        almanacData = AlmanacHelper.getFullData(getActivity(), calendar);
        huangLi = almanacData;
        int cyclicalDay = almanacData.cyclicalDay;
        // One row of direction indices per value of cyclicalDay % 10; each row is indexed by
        // column 0 to 4.
        int[] fangweiIndexData = HuangLiFactory.DATA_FANWEI[cyclicalDay % 10];

        // 由于圈与位对不上，所以需要进行调整！
        int[] fw = new int[5];

        // Each index is moved onto the dial's eighths and multiplied by 45 to get degrees, for
        // example index 1 -> 5 -> 225 and index 4 -> 0 -> 0.
        fw[0] = mapFanweiIndex(fangweiIndexData[4]) * 45;
        fw[1] = mapFanweiIndex(fangweiIndexData[3]) * 45;
        fw[2] = mapFanweiIndex(fangweiIndexData[0]) * 45;
        // This table is indexed by the full cyclicalDay, not by cyclicalDay % 10 like the row
        // above.
        fw[3] = mapFanweiIndex(HuangLiFactory.DATA_FANWEI_SHENGMEN[huangLi.cyclicalDay]) * 45;//生门
        fw[4] = mapFanweiIndex(fangweiIndexData[2]) * 45;

        compassView.updateFangWei(fw);
    }

    /**
     * 将方位索引偏移四位，以对应罗盘；其他值一律为4
     */
    public final int mapFanweiIndex(int i) {
        // Values 1 to 7 map to (i + 4) mod 8, giving 5, 6, 7, 0, 1, 2, 3. Any other value,
        // including 0 and out-of-range numbers, gives 4, which is 180 degrees after the multiply
        // by 45.
        switch (i) {
            case 1:
                return 5;
            case 2:
                return 6;
            case 3:
                return 7;
            case 4:
                return 0;
            case 5:
                return 1;
            case 6:
                return 2;
            case 7:
                return 3;
            default:
                return 4;
        }
    }

    /**
     * Returns {sin(fy), sin(fx)} with both angles in degrees; onSensorEvent passes fx = values[1]
     * and fy = values[2], so the roll term comes first.
     */
    public double[] computeSinCos(float fx, float fy) {
        return new double[]{
                Math.sin(Math.toRadians(fy)),
                Math.sin(Math.toRadians(fx))
        };
    }

    public final void onOptionChecked(int checkedId) {
    }

    /**
     * Called from both onResume and setUserVisibleHint(true), so a visible fragment can reach this
     * more than once.
     */
    public final void startSensors() {
        if (wakeLock != null) {
            wakeLock.acquire();
        }
        if (hasSensor) {// 只有在支持传感器的情况下，才能注册
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);// 注册传感器监听器
        }
    }

    public final void onSensorEvent(SensorEvent event) {
        // Filters jitter: a reading only 0.6 degrees from the last one is skipped, while 1.0 or
        // more redraws the dial and both texts.
        if (Math.abs(lastHeading - event.values[0]) < 1) {
            return;
        }
        lastHeading = event.values[0];
        // For the orientation sensor, values[0] is azimuth, values[1] pitch and values[2] roll,
        // all in degrees.
        compassView.update(event.values[0], computeSinCos(event.values[1], event.values[2]));
        updateFangweiText(event.values[0]);
        updateFangxiangText(event.values[0]);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onViewCreated, sensorListener and wakeLock are not set up, so nothing is started
        // or stopped.
        if (isViewCreated) {
            if (isVisibleToUser) {
                startSensors();
            } else {
                stopSensors();
            }
        }
    }

    @Override
    public void onResume() {
        startSensors();
        super.onResume();
    }

    public final void stopSensors() {
        // Releasing only when held avoids the exception release() throws on a lock that is not
        // held.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (hasSensor) {// 只有在支持传感器的情况下，才能注销
            sensorManager.unregisterListener(sensorListener);// 取消监听传感器
        }
    }

    @Override
    public void onPause() {
        stopSensors();
        super.onPause();
    }

    public final void updateFangxiangText(float value) {
        // Splits the circle into eight 45-degree sectors centred on north. The heading is shifted
        // back 22.5 degrees, divided by 45, and moved up one sector when the whole-degree part of
        // the remainder is positive.
        float faxiang = value;
        // 45度角范围, 把0度旋转到正北
        faxiang = faxiang - (360 / 16f);

        // 360 / 8 = 45, 整数
        int h = (int) (faxiang / (360 / 8));
        // The remainder is cut to an int, so a remainder under 1 degree does not advance the
        // sector. For 30: 7.5 / 45 gives 0, remainder 7 gives h = 1. For 23: 0.5 leaves h = 0.
        int btmh = (int) (faxiang % (360 / 8));
        if (btmh > 0) {// 有余数，表示有小数
            h++;
        }
        // Wraps the top end: 350 gives 327.5 / 45 = 7 with remainder 12, so h becomes 8 and wraps
        // to 0.
        if (h > 7) { // 0-7 , 超出界限就等于0
            h = 0;
        }
        if (fangxiangNames == null || (fangxiangNames.length <= h)) {
            return;
        }

        // Headings under 22.5 go negative after the shift. For 10, -12.5 / 45 truncates to 0 and
        // the remainder -12 does not add one, so h is already 0 here.
        if (h < 0) {
            h = 0;
        }
        // Shows the sector name followed by the raw heading, formatted by the angle string
        // resource.
        fangxiangText.setText(fangxiangNames[h] + " " + getString(R.string.alc_luopan_fangwei_jiaodu, String.valueOf(value)));
    }

    public final void updateFangweiText(float value) {
        // Same method as the 8-way text, with 24 sectors of 15 degrees: shift back 7.5, divide by
        // 15, and round up on a whole-degree remainder.
        float faxiang = value;
        // 15度角范围, 把0度旋转到正北
        faxiang = faxiang - (360 / 48f);

        // 360 / 24 = 15, 整数
        int h = (int) (faxiang / ((float) 360 / 24));
        // For 20: 12.5 / 15 gives 0 with remainder 12, so h = 1. For 355: 347.5 / 15 gives 23 with
        // remainder 2, so h = 24, which wraps below.
        int btmh = (int) (faxiang % ((float) 360 / 24));
        if (btmh > 0) {// 有余数，表示有小数
            h++;
        }
        // Unlike the 8-way text there is no length check on the names array, so it must hold 24
        // entries.
        if (h > 23 || h < 0) { // 0-23 , 超出界限就等于0
            h = 0;
        }
        fangweiText.setText(fangweiNames[h]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // the catch only logs it.
        try {
            getActivity().unregisterReceiver(loginReceiver);
        } catch (Exception exception) {
            Logger.e("日志", exception.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Both exit dialog buttons only dismiss it; the waive button is hidden when the dialog is
        // built.
        if (v.getId() == R.id.alc_yueli_exit_waive_btn) {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
        } else if (v.getId() == R.id.alc_yueli_exit_cancel_btn) {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
        } else if (v.getId() == R.id.alc_luopan_pro_tv) {
        } else if (v.getId() == R.id.luopan_img_one) {
            EventUtils.onEvent("罗盘方位_综合罗盘：v1024_luopan_zonghe");
            compassView.setLuopanImg(R.drawable.alc_luopan_bg);
        } else if (v.getId() == R.id.luopan_img_two) {
            EventUtils.onEvent("罗盘方位_罗盘1：v1024_luopan_1");
            // Skin ids "0" to "3" belong to images two to five. The first image is always allowed,
            // and a locked skin opens the purchase dialog instead of changing the dial.
            if (PayManager.getInstance().getIsUnlockLuopanSkin(getContext(), "0")) {
                compassView.setLuopanImg(R.drawable.fslp_high_luopan_one);
            } else {
                EventUtils.onEvent("v586_hl_luopan_detail_buy");
                PurchaseDialogFragment purchaseDialogFragment = new PurchaseDialogFragment();
                purchaseDialogFragment.show(getChildFragmentManager(), "");
            }
        } else if (v.getId() == R.id.luopan_img_three) {
            if (PayManager.getInstance().getIsUnlockLuopanSkin(getContext(), "1")) {
                compassView.setLuopanImg(R.drawable.fslp_high_luopan_two);
            } else {
                EventUtils.onEvent("v586_hl_luopan_detail_buy");
                PurchaseDialogFragment purchaseDialogFragment = new PurchaseDialogFragment();
                purchaseDialogFragment.show(getChildFragmentManager(), "");
            }
        } else if (v.getId() == R.id.luopan_img_four) {
            if (PayManager.getInstance().getIsUnlockLuopanSkin(getContext(), "2")) {
                compassView.setLuopanImg(R.drawable.fslp_high_luopan_three);
            } else {
                EventUtils.onEvent("v586_hl_luopan_detail_buy");
                PurchaseDialogFragment purchaseDialogFragment = new PurchaseDialogFragment();
                purchaseDialogFragment.show(getChildFragmentManager(), "");
            }
        } else if (v.getId() == R.id.luopan_img_five) {
            EventUtils.onEvent("罗盘方位_罗盘4：v1024_luopan_4");
            if (PayManager.getInstance().getIsUnlockLuopanSkin(getContext(), "3")) {
                compassView.setLuopanImg(R.drawable.fslp_fangxiang_dish);
            } else {
                EventUtils.onEvent("v586_hl_luopan_detail_buy");
                PurchaseDialogFragment purchaseDialogFragment = new PurchaseDialogFragment();
                purchaseDialogFragment.show(getChildFragmentManager(), "");
            }
        } else if (v.getId() == R.id.alc_change_fanwei_one) {
            EventUtils.onEvent("罗盘方位_阴贵人：v1024_luopan_yingr");
            compassView.setShowJiShen(0);
            selectedFanweiRadio = fanweiOneRadio;
        } else if (v.getId() == R.id.alc_change_fanwei_two) {
            EventUtils.onEvent("罗盘方位_阳神：v1024_luopan_yanggr");
            compassView.setShowJiShen(1);
            selectedFanweiRadio = fanweiTwoRadio;
        } else if (v.getId() == R.id.alc_change_fanwei_three) {
            EventUtils.onEvent("罗盘方位_喜神：v1024_luopan_xishen");
            compassView.setShowJiShen(2);
            selectedFanweiRadio = fanweiThreeRadio;
        } else if (v.getId() == R.id.alc_change_fanwei_four) {
            EventUtils.onEvent("罗盘方位_生门：v1024_luopan_shengmen");
            compassView.setShowJiShen(3);
            selectedFanweiRadio = fanweiFourRadio;
        } else if (v.getId() == R.id.alc_change_fanwei_five) {
            EventUtils.onEvent("罗盘方位_财神：v1024_luopan_caishen");
            compassView.setShowJiShen(4);
            selectedFanweiRadio = fanweiFiveRadio;
        }
    }

    @Override
    public void onCompassViewClick(final int index) {
        // The index comes from CompassView and is used as is to pick an entry from the analysis
        // string array.
        fangweiAnalysisText.setText(getFangweiAnalysis(index));
    }

    public final String getFangweiAnalysis(int index) {
        return getResources().getStringArray(R.array.alc_luopan_fangwei_analysis)[index];
    }

    public final void showExitDialog() {
        // Built once and reused; later calls only show it again if it is not already showing.
        if (exitDialog == null) {
            exitDialog = new Dialog(getActivity(), R.style.alc_yueli_jishi_style);
            LayoutInflater inflater = getActivity().getLayoutInflater();
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.alc_layout_yueli_exit_dialog, null);
            // 设置标题
            TextView title = (TextView) DisplayUtils.findView(layout, R.id.alc_yueli_exit_text);
            title.setText(R.string.alc_luopan_title_unsupport);
            Button waiveBut = (Button) DisplayUtils.findViewAndClick(layout, R.id.alc_yueli_exit_waive_btn, this);
            Button cancelBut = (Button) DisplayUtils.findViewAndClick(layout, R.id.alc_yueli_exit_cancel_btn, this);
            waiveBut.setText(R.string.alc_title_share);
            // With the waive button gone, the cancel button labelled for exit is the only way to
            // close the dialog, since it cannot be cancelled.
            waiveBut.setVisibility(View.GONE);
            cancelBut.setText(R.string.alc_luopan_exit);
            exitDialog.setCancelable(false);
            // The dialog is 80% of the display width, for example 864 px on a 1080 px wide screen.
            int w = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT);
            exitDialog.setContentView(layout, param);
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    public final void showExitDialogDelayed() {
        // Posted 1500 ms later rather than shown during onViewCreated.
        postDelayed(new Runnable() {
            public void run() {
                showExitDialog();
            }
        }, 1500);
    }

    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // After login the cached unlock list is emptied, so every skin reads as locked until
            // the order fetch refills it and its "keyLoadingOrderFinish" broadcast triggers
            // updateLockVisibility.
            if (intent.getAction().equals("mmc.talvavan.login.action")) {
                PreferenceHelper.put(context, "key_unlock_compass_skin_status", "");
                PayManager.getInstance().getPayOrder(context);
            } else if (intent.getAction().equals("keyLoadingOrderFinish")) {
                updateLockVisibility();
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("mmc.talvavan.login.action");
        intentFilter.addAction("keyLoadingOrderFinish");
        // Registered on the activity and removed in onDestroy, so the receiver stays active while
        // the fragment is paused.
        getActivity().registerReceiver(loginReceiver, intentFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The pay helper reads the result and calls back onPaySuccess or onPayFail on this
        // fragment.
        ActivityChecker.handlePayResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onPaySuccess(PayOrderModel payOrderModel) {
        // Stores all four skin ids as unlocked in one JSON array string, which
        // getIsUnlockLuopanSkin reads back.
        PreferenceHelper.put(getContext(), "key_unlock_compass_skin_status", "[\"0\",\"1\",\"2\",\"3\"]");
        Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
        updateLockVisibility();
    }

    @Override
    public void onPayFail(PayOrderModel payOrderModel) {
    }

    public final void updateLockVisibility() {
        // A true result means the skin is unlocked, so its lock overlay is hidden; false shows the
        // overlay.
        boolean isOneLockVisibility = PayManager.getInstance().getIsUnlockLuopanSkin(getContext(), "0");
        boolean isTwoLockVisibility = PayManager.getInstance().getIsUnlockLuopanSkin(getContext(), "1");
        boolean isThreeLockVisibility = PayManager.getInstance().getIsUnlockLuopanSkin(getContext(), "2");
        boolean isFourLockVisibility = PayManager.getInstance().getIsUnlockLuopanSkin(getContext(), "3");
        if (isOneLockVisibility) {
            compassLockOneLayout.setVisibility(View.GONE);
        } else {
            compassLockOneLayout.setVisibility(View.VISIBLE);
        }
        if (isTwoLockVisibility) {
            compassLockTwoLayout.setVisibility(View.GONE);
        } else {
            compassLockTwoLayout.setVisibility(View.VISIBLE);
        }
        if (isThreeLockVisibility) {
            compassLockThreeLayout.setVisibility(View.GONE);
        } else {
            compassLockThreeLayout.setVisibility(View.VISIBLE);
        }
        if (isFourLockVisibility) {
            compassLockFourLayout.setVisibility(View.GONE);
        } else {
            compassLockFourLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showCorrectionDialog() {
        final View decorView = getActivity().getWindow().getDecorView();
            // The prompt is posted 500 ms later on the decor view. It is skipped if the activity
            // is finishing by then, and any exception while showing it is swallowed.
            decorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getActivity() != null && getActivity().isFinishing()) {
                            return;
                        }
                        LuopanCorrectView correctView = new LuopanCorrectView(getActivity());
                        correctView.show(decorView, false);
                    } catch (Exception e) {
                    }
                }
            }, 500);
    }
}
