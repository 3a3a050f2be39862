/*
 * Collects a blessing name, a birthday and a wish text for one lamp entry, sends them to the lamp
 * service and hands the updated lamp back to the caller. onCreate reads the target listId and a
 * needDaoLiang flag from the launching Intent. Touching the birthday field opens a lunar/solar
 * date popup, and its callback fills the isLunar and birthday fields. The confirm button checks
 * the three inputs and calls commitWish. On a successful reply the activity broadcasts an update
 * action, sets RESULT_OK with the parsed MyLampModel under "data", and finishes.
 */
package oms.mmc.liba_md.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import app.guide.LoadingDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.callback2.StringCallback;
import app.event.EventLogger;
import app.event.LampApi;
import androidx.appcompat.app.AppCompatActivity;
import net.sydalor.HttpResult;
import oms.mmc.liba_md.R;
import oms.mmc.liba_md.model.MyLampModel;
import oms.mmc.widget.LunarDateTimePopup;
import oms.mmc.widget.LunarDateTimeView;

import org.json.JSONException;
import org.json.JSONObject;

public class WishActivity extends AppCompatActivity {

    public EditText nameEdit;
    public EditText birthdayEdit;
    public EditText contentEdit;

    /**
     * Lunar flag and birthday in the form sent to the server; both keep their defaults until the
     * date popup reports a choice, and an empty birthday blocks submission.
     */
    public String isLunar = "0";
    public String birthday = "";
    /**
     * Created on first use in showDatePicker and reused afterwards, so later taps show the same
     * popup instead of building a new one.
     */
    public LunarDateTimePopup datePicker;
    public String listId = "";
    public boolean needDaoLiang = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_wish_content);
        // listId is sent to the server as list_id; when the Intent has none or an empty one, a
        // toast is shown and the activity is finished.
        listId = getIntent().getStringExtra("listId");
        needDaoLiang = getIntent().getBooleanExtra("needDaoLiang", false);
        if (TextUtils.isEmpty(listId)) {
            Toast.makeText(this, "listid为空", Toast.LENGTH_SHORT).show();
            finish();
        }
        initView();
    }

    /**
     * 初始化
     */
    public final void initView() {
        View leftView = findViewById(R.id.qfmdTitleLeftView);
        leftView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleView = findViewById(R.id.qfmdTitleNameView);
        titleView.setText(R.string.md_fill_info);

        View rightView = findViewById(R.id.qfmdTitleRightView);
        rightView.setVisibility(View.GONE);

        ImageView mainTopBg = findViewById(R.id.qfmdMainTopBg);
        mainTopBg.setBackgroundResource(R.drawable.qifu_main_top_bg2);

        nameEdit = findViewById(R.id.qfmdWishName);
        birthdayEdit = findViewById(R.id.qfmdWishBirthday);
        contentEdit = findViewById(R.id.qfmdWishContent);

        nameEdit.setText(getIntent().getStringExtra("wishName"));
        contentEdit.setText(getIntent().getStringExtra("wishContent"));

        birthdayEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Switching the input type off and hiding the keyboard stops the field from being
                // typed into, so the birthday can only come from the popup; returning false lets
                // the EditText still handle the touch itself.
                birthdayEdit.clearFocus();
                birthdayEdit.setInputType(InputType.TYPE_NULL);
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(birthdayEdit.getWindowToken(), 0);
                }
                showDatePicker();
                return false;
            }
        });

        View okView = findViewById(R.id.qfmdWishOk);
        okView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventLogger.onEvent(getApplicationContext(),
                        "明灯_灯_点灯：v1024_qfmd_qingdengge_diandeng_diandeng_OK");
                // Checks run in the order name, birthday, content, and only the first missing one
                // is reported; the birthday check reads the birthday field set by the popup, not
                // the text shown in birthdayEdit.
                if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    Toast.makeText(WishActivity.this, R.string.md_shuru_name, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(birthday)) {
                    Toast.makeText(WishActivity.this, R.string.md_shuru_birthday, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                    Toast.makeText(WishActivity.this, R.string.md_shuru_xinyuan, Toast.LENGTH_SHORT).show();
                } else {
                    commitWish();
                }
            }
        });
    }

    public final void commitWish() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("wish_birthday", this.birthday);
        map.put("wish_islunar", this.isLunar);
        // wish_bless carries the entered name, while wish_name is always sent empty and is_public
        // is fixed to "0".
        map.put("wish_bless", nameEdit.getText().toString());
        map.put("wish_content", contentEdit.getText().toString());
        map.put("wish_name", "");
        map.put("list_id", listId);
        map.put("is_public", "0");
        // The dialog is shown before the request starts and dismissed in onFinish.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        LampApi.updateLampWishInfo(this, map, new StringCallback() {
            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HttpResult<String> mHttpResult) {
                try {
                    // The reply body is JSON with a status string, and only "1" counts as success;
                    // its content string is parsed by Gson into MyLampModel. Any other status, or
                    // a model without lamp_id, leaves the screen open with no message, and a
                    // JSONException is only printed.
                    JSONObject jsobj = new JSONObject(mHttpResult.body());
                    if ("1".equals(jsobj.getString("status"))) {
                        String content = jsobj.getString("content");
                        MyLampModel mModel = new Gson().fromJson(content, MyLampModel.class);
                        if (mModel != null && mModel.getLamp_id() != null) {
                            Intent intent = new Intent();
                            // The "qifumingdeng_update" broadcast tells listeners to refresh; the
                            // needDaoLiang extra is added only when the flag is true.
                            intent.setAction("qifumingdeng_update");
                            if (needDaoLiang) {
                                intent.putExtra("needDaoLiang", true);
                            }
                            sendBroadcast(intent);
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("data", mModel);
                            WishActivity.this.setResult(RESULT_OK, resultIntent);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void showDatePicker() {
        if (datePicker == null) {
            datePicker = new LunarDateTimePopup(this, new LunarDateTimeView.SimpleDateSetListener() {

                @Override
                public void onDateSet(LunarDateTimeView view, int islunar, int y, int m, int d,
                        int h, String dateString) {
                    Calendar mCalendar = Calendar.getInstance();
                    // The popup's month is 1-based while Calendar months are 0-based, hence m - 1,
                    // and minutes and seconds are zeroed. For example y=1990, m=5, d=12, h=8 gives
                    // 12 May 1990 08:00:00 in the device's default time zone. The millisecond
                    // field from getInstance is not reset, but dividing by 1000 drops it, so
                    // birthday holds whole Unix seconds as a string.
                    mCalendar.set(y, m - 1, d, h, 0, 0);
                    birthdayEdit.setText(dateString);
                    isLunar = String.valueOf(islunar);
                    birthday = String.valueOf(mCalendar.getTimeInMillis() / 1000L);
                    birthdayEdit.clearFocus();
                }
            });
        }
        View rootView = getWindow().getDecorView();
        // The popup is anchored to the bottom of the window's decor view.
        datePicker.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }
}
