/*
 * Collects a name, birthday and wish for a charity lamp, posts them to the server, and shows a
 * shareable result card. onCreate reads the listId extra, builds the views, and fetches the
 * donation count and amount. The birthday field opens a lunar date picker instead of the keyboard,
 * and the picker fills the birthday and lunar fields. The confirm button checks the three inputs
 * before submitWish sends them with listId. On success it broadcasts an update and opens
 * showResultDialog, which draws the fetched amount digit by digit; closing that dialog returns the
 * lamp model as the activity result.
 */
package oms.mmc.liba_md.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import app.event.LampApi;
import app.guide.FullScreenDialog;
import app.guide.LoadingDialog;
import app.callback2.StringCallback;
import app.login.facade.LoginManager2;
import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;
import almanac.ClickListener;
import image.ImageLoader2;
import net.sydalor.HttpResult;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import oms.mmc.fortunetelling.baselibrary.manage.ShareManager;
import oms.mmc.liba_md.MdConfig;
import oms.mmc.liba_md.R;
import oms.mmc.liba_md.model.MyLampModel;
import oms.mmc.widget.LunarDatePopup;
import oms.mmc.widget.LunarDateTimeView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公益类点灯的 创建活动页面
 */
public class GongYiWishActivity extends AppCompatActivity {

    /**
     * Filled by the date picker: lunar holds the picker's isLunar int as text, and birthday holds
     * the chosen time in epoch seconds. An empty birthday blocks submission.
     */
    private String lunar = "0";
    private String birthday = "";

    private EditText nameEdit;
    private EditText birthdayEdit;
    private EditText contentEdit;

    private String listId = "";

    /**
     * Read from the launching intent; when true, the update broadcast carries it as an extra.
     */
    private boolean needDaoLiang = false;

    private LunarDatePopup datePicker;

    /**
     * Default donation amount, replaced by the server's amount once loadGongyiData succeeds;
     * showResultDialog renders whatever value it holds at that moment.
     */
    private String amount = "99";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_wishgongyi_content);
        listId = getIntent().getStringExtra("listId");
        needDaoLiang = getIntent().getBooleanExtra("needDaoLiang", false);
        // A missing or empty listId shows a toast and calls finish, but the method does not
        // return, so initView and loadGongyiData still run on this pass.
        if (TextUtils.isEmpty(listId)) {
            Toast.makeText(this, "listid为空", Toast.LENGTH_SHORT).show();
            finish();
        }
        initView();
        loadGongyiData();
    }

    private void initView() {
        nameEdit = findViewById(R.id.qfmdWishName);
        birthdayEdit = findViewById(R.id.qfmdWishBirthday);
        contentEdit = findViewById(R.id.qfmdWishContent);
        ViewFlipper flipper = findViewById(R.id.flipper);
        // Ten ticker rows, each showing "**" followed by the single character from randomName.
        for (int i = 0; i < 10; i++) {
            View layout = LayoutInflater.from(this).inflate(R.layout.qfmd_item_gongyi_title, null, false);
            ((TextView) layout.findViewById(R.id.tv_content)).setText("**" + randomName() + " 用爱心点亮福报灯");
            flipper.addView(layout);
        }

        findViewById(R.id.tv_detail).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The URL comes from the online parameter md_gongyi_url, with the built-in address
                // as fallback; without a registered click handler the tap does nothing.
                String url = OnlineParamManager.getInstance().getKey(GongYiWishActivity.this, "md_gongyi_url", "https://ssl.gongyi.qq.com/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage");
                if (MdConfig.getInstance().getMdClickHandler() != null) {
                    MdConfig.getInstance().getMdClickHandler().openUrl(GongYiWishActivity.this, url);
                }
            }
        });

        birthdayEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                birthdayEdit.clearFocus();
                // TYPE_NULL together with the explicit hide keeps the soft keyboard closed, so the
                // text only changes through the picker.
                birthdayEdit.setInputType(InputType.TYPE_NULL);// 可以禁止弹出软键盘
                InputMethodManager imm = (InputMethodManager) GongYiWishActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(birthdayEdit.getWindowToken(), 0);
                }
                // Returning false lets the EditText still handle the event. onTouch can fire
                // several times per tap, so showDatePicker reuses a single popup.
                showDatePicker();
                return false;
            }
        });

        findViewById(R.id.qfmdWishOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(GongYiWishActivity.this, R.string.md_shuru_name, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(birthday)) {
                    Toast.makeText(GongYiWishActivity.this, R.string.md_shuru_birthday, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                    Toast.makeText(GongYiWishActivity.this, R.string.md_shuru_xinyuan, Toast.LENGTH_SHORT).show();
                } else {
                    submitWish();
                }
            }
        });

    }

    private void loadGongyiData() {
        LampApi.getGongyiData(this, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> stringHttpResult) {
                try {
                    // number is read before amount, so if number is missing the exception skips
                    // the amount update and the previous amount (by default "99") stays.
                    JSONObject object = new JSONObject(stringHttpResult.body());
                    String num = object.getString("number");
                    amount = object.getString("amount");
                    TextView timesText = findViewById(R.id.tv_times);
                    timesText.setText(Html.fromHtml(getString(R.string.qfmd_gongyi_juanzengcishu) + "<font color='#ff0000'><big>" + num + "</big></font>" + "次"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 随机生成一个 GB2312 汉字
    private String randomName() {
        // Two bytes form one double-byte GB2312 code. The first ranges from 176 to 246, since
        // nextInt(71) gives 0 to 70; the second from 161 to 254, since nextInt(94) gives 0 to 93.
        // byteValue keeps the low 8 bits, so values above 127 become negative bytes with the same
        // bit pattern.
        byte[] bb = new byte[2];
        bb[0] = new Integer(176 + Math.abs(new Random().nextInt(71))).byteValue();
        bb[1] = new Integer(161 + Math.abs(new Random().nextInt(94))).byteValue();
        String name = null;
        try {
            name = new String(bb, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If GB2312 is unsupported this returns null, and the ticker text then shows "null" after
        // the asterisks.
        return name;
    }

    private void showDatePicker() {
        // Built on first use and then reused, so its state carries over between openings.
        if (datePicker == null) {
            datePicker = new LunarDatePopup(this, new LunarDateTimeView.SimpleDateSetListener() {
                @Override
                public void onDateSet(LunarDateTimeView learnInfo, int isLunar, int year, int month, int day, int hour, String format) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months start at 0, so picker month 3 (March) becomes 2; minutes and
                    // seconds are zeroed.
                    calendar.set(year, month - 1, day, hour, 0, 0);

                    birthdayEdit.setText(format);
                    lunar = String.valueOf(isLunar);
                    // Dividing by 1000 turns milliseconds into epoch seconds and drops the
                    // leftover milliseconds taken from getInstance.
                    birthday = String.valueOf(calendar.getTimeInMillis() / 1000);

                    birthdayEdit.clearFocus();
                }
            });
        }
        datePicker.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 提交心愿
     */
    private void submitWish() {
        Map<String, String> map = new HashMap<>();
        map.put("wish_birthday", birthday);
        map.put("wish_islunar", lunar);
        // The name input is sent as wish_bless, while wish_name goes empty.
        map.put("wish_bless", nameEdit.getText().toString());
        map.put("wish_content", contentEdit.getText().toString());//点灯的愿望
        map.put("wish_name", "");
        map.put("list_id", listId);
        map.put("is_public", "0");//是否公开愿望 0不公开
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        LampApi.updateLampWishInfo(this, map, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                try {
                    JSONObject object = new JSONObject(result.body());
                    String status = object.getString("status");
                    // Only status "1" counts as success. The content field holds a JSON string
                    // parsed into MyLampModel, and without a lamp id neither the broadcast nor the
                    // dialog follows.
                    if ("1".equals(status)) {
                        String code = object.getString("content");
                        MyLampModel model = new Gson().fromJson(code, MyLampModel.class);
                        if (model != null && model.getLamp_id() != null) {
                            Intent intent = new Intent();
                            // Sends action qifumingdeng_update with needDaoLiang added only when
                            // it is true; otherwise the extra is absent.
                            intent.setAction("qifumingdeng_update");
                            if (needDaoLiang) {
                                intent.putExtra("needDaoLiang", true);
                            }
                            sendBroadcast(intent);
                            showResultDialog(model);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // Dismissed in onFinish rather than inside onSuccess, so the parse branches above
                // never need to close it themselves.
                loadingDialog.dismiss();
            }
        });
    }

    private void showResultDialog(final MyLampModel model) {
        final FullScreenDialog full = new FullScreenDialog(this);

        final View view = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_dialog, null, false);
        ImageView head = view.findViewById(R.id.iv_head);
        final ImageView cancel = view.findViewById(R.id.iv_close);
        // The avatar loads only for a logged-in user with a non-empty avatar URL; otherwise the
        // layout's own image stays.
        if (LoginManager2.getMsgHandler().isLogin() && !TextUtils.isEmpty(LoginManager2.getMsgHandler().getUserInFo().getAvatar())) {
            ImageLoader2.getInstance().loadUrlImageToRound(this, LoginManager2.getMsgHandler().getUserInFo().getAvatar(), head, 0);
        }

        view.findViewById(R.id.tv_share).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The close icon is hidden while createBitmap captures the card, so it stays out
                // of the shared image, then shown again.
                cancel.setVisibility(View.GONE);

                ShareManager.INSTANCE.showSharePhotoBitmap(GongYiWishActivity.this, createBitmap(view), null, null);
                cancel.setVisibility(View.VISIBLE);


                AnalyticsUtil.onEvent(GongYiWishActivity.this, "gongyideng_share1", "支付后点击分享");

            }
        });
        cancel.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Dismissing, setting RESULT_OK with the model under "data", and finishing hand
                // the created lamp back to the caller.
                full.dismiss();
                Intent intent = new Intent();
                intent.putExtra("data", model);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        LinearLayout numLayout = view.findViewById(R.id.ly_num);
        numLayout.removeAllViews();
        // One digit view per character of amount: "99" gives two boxes showing 9 and 9, and "1280"
        // gives four.
        char[] arr = amount.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            View item = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_num_item, null, false);
            TextView numText = item.findViewById(R.id.tv_num);
            numText.setText(arr[i] + "");
            numLayout.addView(item);
        }


        // Made non-cancelable; the close icon handler above dismisses it and also sets the result.
        full.setCancelable(false);
        full.setContentView(view);
        full.show();

    }

    public static Bitmap createBitmap(View view) {
        // Builds the view's drawing cache and returns that bitmap, so the image reflects the view
        // as drawn at that moment, for example with the close icon hidden.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
}
