/*
 * Collects a nickname, gender and birthday, writes them onto a TalvavanUserInFo and submits it
 * through AccountManager.modifiedUserInFo. The user object comes from LoginManager2's cached copy
 * or, when that is null, from an asynchronous AccountManager fetch. The radio-group and
 * date-picker listeners write into it whenever it exists, while gender, birthdaySet and
 * pickedBirthday keep the picks for an object that arrives later. onCreate must call initView
 * before initData, because initData attaches listeners to the views initView finds. saveUserInfo
 * is reached only from the right button, the ok button and back, each after its own name and
 * birthday checks pass.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.talvavan.pay.model.RecordModel;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.Calendar;

import almanac.Logger;

import analytics.AnalyticsUtil;
import app.api.RequestApi;
import base.BaseActivity;
import app.callback2.JsonCallback;
import login.core.AccountManager;
import almanac.Logger;
import app.login.facade.LoginManager2;
import net.sydalor.HttpResult;
import almanac2.AppUtils;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.widget.LunarDateTimeView;

/**
 * 完善个人资料
 */

public class perfectionUserInfoActivity extends BaseActivity {

    public RadioGroup sexGroup;
    public TextView birthdayView;
    public oms.mmc.widget.LunarDatePicker datePicker;
    public Calendar birthday = Calendar.getInstance();
    public Calendar limitCalendar = Calendar.getInstance();
    public EditText nameEdit;
    public Button okButton;
    /**
     * Gender code as a string: "1" for the male radio button and "0" for the female one; it is
     * parsed with Integer.parseInt before being stored on the user object.
     */
    public String gender = "1";
    public int defaultYear = 1970;
    /**
     * Becomes true only in the date picker callback, and never goes back to false; every save path
     * checks it.
     */
    public boolean birthdaySet = false;
    public String defaultGender = "0";
    public TalvavanUserInFo userInFo;
    /**
     * Picked birthday in Unix seconds, kept so the late AccountManager callback in onCreate can
     * copy it.
     */
    private long pickedBirthday;

    @Override
    public void setupRightButton(Button button) {
        button.setVisibility(View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
                    toast(R.string.lingji_regis_userid_is_null);
                } else if (!birthdaySet) {
                    toast(R.string.lingji_user_modify_birthtime_choose);
                } else {
                    saveUserInfo();
                    // popBackStackImmediate returns false when no fragment entry was popped, and
                    // only then does the activity fall through to onBackPressed.
                    if (!getSupportFragmentManager().popBackStackImmediate()) {
                        onBackPressed();
                    }
                    AnalyticsUtil.onEvent(perfectionUserInfoActivity.this, "v996_xs_txzl_click");
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_perfection_userinfo_layout);
        // The upload runs only when AppUtils.isInstallNDayTime(1) returns true, and only success
        // is logged.
        if (AppUtils.isInstallNDayTime(1)) {
            RequestApi.getInstance().pushUserInfoData(new JsonCallback<String>() {
                @Override
                public void onSuccess(HttpResult<String> result) {
                    Logger.e("日志", "上传用户信息成功");
                }
            });
        }
        userInFo = LoginManager2.getMsgHandler().getUserInFo();
        if (userInFo != null) {
            // The cached user info's gender is set to 1 here, matching the
            // field default "1", so an untouched radio group still saves that value.
            userInFo.setGender(1);
        } else {
            new AccountManager().getUserInFo(this, new AccountManager.UserInfoCallback() {
                @Override
                public void onReceivedUserInFo(TalvavanUserInFo userInfo) {
                    // This callback may arrive after the user has already picked a date or gender;
                    // those picks are copied onto this object.
                    if (userInfo == null) return;
                    userInFo = userInfo;
                    // gender is only ever "1" or "0", so this parse does not throw.
                    userInFo.setGender(Integer.parseInt(gender));
                    if (birthdaySet) {
                        userInFo.setBirthday(pickedBirthday);
                    }
                }
            });
        }
        Logger.e("日志", "数据:" + defaultGender);
        initView();
        initData();
        AnalyticsUtil.onEvent(perfectionUserInfoActivity.this, "v996_xs_txzl_rs");
    }

    /**
     * Must run before initData, which dereferences sexGroup, birthdayView and okButton.
     */
    public final void initView() {
        sexGroup = findViewById(R.id.lingji_user_sex_rg);
        birthdayView = findViewById(R.id.lingji_user_brithday_tv);
        okButton = findViewById(R.id.lingji_user_ok_btn);
        nameEdit = findViewById(R.id.talvavan_login_name_et);

    }

    public final void initData() {
        datePicker = new oms.mmc.widget.LunarDatePicker(this, 1985, new LunarDateTimeView.SimpleDateSetListener() {
            @Override
            public void onDateSet(LunarDateTimeView view, int ryear, int year, int mouth, int day, int hour, String ampm) {
                birthdayView.setText(ampm);
                birthdaySet = true;
                Calendar calendars = Calendar.getInstance();
                // The picker's month is 1-based and Calendar's is 0-based, so mouth 3 becomes
                // Calendar.MARCH (2). The five-argument set leaves seconds and milliseconds as
                // read from the current time.
                calendars.set(year, mouth - 1, day, hour, 0);
                // Dividing by 1000 turns milliseconds into whole seconds. saveUserInfo multiplies
                // by 1000L to turn them back.
                pickedBirthday = calendars.getTimeInMillis() / 1000;
                if (null != userInFo) {
                    userInFo.setBirthday(calendars.getTimeInMillis() / 1000);
                }

            }
        });
        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.lingji_user_male_rb) {
                    gender = "1";
                    EventUtils.onEvent("男女性别：v1024_login_wsxx_sex_tianji");
                } else if (checkedId == R.id.lingji_user_female_rb) {
                    EventUtils.onEvent("男女性别：v1024_login_wsxx_sex_tianji");
                    gender = "0";
                }
                // The user object may still be null while the fetch is pending. In that case only
                // gender is updated, and the onCreate callback copies it later.
                if (null != userInFo) {
                    userInFo.setGender(Integer.parseInt(gender));
                }
            }
        });
        birthdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtils.onEvent("出生时间选择：v1024_login_wsxx_time_tianji");
                // Hides the name field's keyboard before the picker opens at the bottom of the
                // decor view.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(birthdayView.getWindowToken(), 0);
                datePicker.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: date range first, then whether a date was
                // picked, then a non-empty name. The first failure shows its toast, and nothing is
                // saved.
                if (birthday.getTimeInMillis() > limitCalendar.getTimeInMillis()) {
                    toast(R.string.lingji_user_modify_birthtime_out);
                } else if (!birthdaySet) {
                    toast(R.string.lingji_user_modify_birthtime_choose);
                } else if (!StringUtils.isEmpty(nameEdit.getText().toString())) {
                    saveUserInfo();
                } else {
                    toast(R.string.lingji_regis_userid_is_null);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // Back is blocked while the name is empty or no date has been picked. The same toasts as
        // the buttons are shown, and the screen stays open.
        if (StringUtils.isEmpty(nameEdit.getText().toString())) {
            toast(R.string.lingji_regis_userid_is_null);
        } else if (!birthdaySet) {
            toast(R.string.lingji_user_modify_birthtime_choose);
        } else {
            saveUserInfo();
            super.onBackPressed();
        }
    }

    public final void saveUserInfo() {
        // Returns without saving or finishing while the user object is still null, for example
        // before the async fetch has delivered it.
        if (userInFo == null) return;
        userInFo.setNickName(nameEdit.getText().toString());
        // The success toast, the broadcast and finish() all happen inside this callback, so the
        // activity closes only once AccountManager answers.
        new AccountManager().modifiedUserInFo(this, userInFo, new AccountManager.UserInfoCallback() {
            @Override
            public void onReceivedUserInFo(TalvavanUserInFo userInfo) {
                Toast.makeText(getActivity(), R.string.lingji_user_modify_info_success, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // The broadcast carries this app's package name plus the fixed extras
                // talvavan_login_type=1 and lingji_newbie=1.
                intent.setAction("mmc.talvavan.login.action");
                intent.putExtra("talvavan_login_pkg", getPackageName());
                intent.putExtra("talvavan_login_type", 1);
                intent.putExtra("lingji_newbie", 1);
                sendBroadcast(intent);
                if (null != userInfo) {
                    RecordModel model = new RecordModel();
                    model.setName(userInfo.getNickName());
                    // The stored birthday is in seconds. The 1000L factor does the multiplication
                    // in long arithmetic before formatting to yyyyMMddHHmmss.
                    model.setBirthday(DateUtil.getyyyyMMddHHmmss(userInfo.getBirthday() * 1000L));
                    model.setGender(userInfo.getGender() == 1 ? "male" : "female");
                }
                finish();
            }
        });
    }


}
