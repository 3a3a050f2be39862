/*
 * Drives an abstract phone login screen with a country picker, an SMS verify-code request and an
 * optional picture code. onViewCreated loads three parallel country resource arrays, binds views
 * through initView, and builds a bottom popup list and a 60-second resend timer. onClick routes
 * taps to the picker, reqVerifyCode, the abstract confirmBtnClick or a picture-code refresh. The
 * selected countryIndex and countryCode decide whether the number goes out bare or with a "00"
 * prefix. Once loginHelper delivers a picture code through getPicVerifyCode, picCodeReceived
 * switches sendVerifyCode to the path that sends the picture token and typed code.
 */
package login.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.common.VerifyUtil;
import com.velviria.talvavan.login.view.CountryListView;

import analytics.AnalyticsUtil;
import app.login.facade.LoginConfig;
import app.login.facade.LoginManager2;
import app.login.ui.LoginBaseFragment;
import app.login.ui.ToastUtil;
import login.core.AccountManager;

public abstract class CountryPhoneLoginFragment extends LoginBaseFragment implements View.OnClickListener, AccountManager.VerifyCodeCallback, AdapterView.OnItemClickListener {
    public ScrollView scrollView;
    public EditText phoneEdit;
    public EditText verifyCodeEdit;
    public EditText picCodeEdit;
    public Button sendCodeButton;
    public Button confirmButton;
    public Button areaButton;
    public View verifyLayout;
    public View phoneLayout;
    public View picLayout;
    public ImageView picCodeImage;
    /**
     * Position in the three country arrays; countryCode mirrors countryCodes at this position, and
     * onViewCreated and onItemClick keep the two in step.
     */
    public int countryIndex;
    public int countryCode;
    public PopupWindow countryPopup;
    public CountryListView countryListView;
    /**
     * countryCodes, countryShowNames and countryNames are read from resources and indexed by the
     * same position, so they must match in length and order.
     */
    public int[] countryCodes;
    public String[] countryShowNames;
    public String[] countryNames;
    public boolean picCodeRequired = false;
    public boolean picCodeReceived = false;    // 没有获取到图片验证码
    /**
     * Token that came with the last picture image; it is passed to reqVerifyCode together with the
     * typed picture code.
     */
    public String picCodeToken;

    public LoginConfig msgClick;
    public AccountManager loginHelper;

    public Point screenSize;

    public CountDownTimer countDownTimer;
    public InputMethodManager inputMethodManager;


    /**
     * Looks up the input method service lazily on first use and hides the soft keyboard for each
     * of the three text fields, since focus may sit in any of them; initView must have run first.
     */
    public void hideKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) (getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        }
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(verifyCodeEdit.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(picCodeEdit.getWindowToken(), 0);
    }

    public abstract void confirmBtnClick();

    public String getPhone() {
        return phoneEdit.getText().toString().trim();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is made once per fragment instance and reused if the view is recreated;
        // onClick and sendVerifyCode depend on it.
        loginHelper = new AccountManager();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        msgClick = LoginManager2.getMsgHandler().getMsgClick();
        countryNames = getActivity().getResources().getStringArray(R.array.talvavan_login_country_array);
        countryCodes = getActivity().getResources().getIntArray(R.array.talvavan_login_country_num_array);
        countryShowNames = getActivity().getResources().getStringArray(R.array.talvavan_login_country_show_array);
        // Selection starts at the first entry, which isChina treats specially; countryCodes must
        // not be empty or the indexing below fails.
        countryIndex = 0;
        countryCode = countryCodes[0];

        // initView reads countryShowNames[countryIndex], so the arrays and index must be set
        // before this call.
        initView(view);

        // The popup and list view survive a view recreation, so only the item listener, items and
        // content view are rebound each time.
        if (countryPopup == null) {
            screenSize = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);

            countryPopup = new PopupWindow();
            countryPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Half the screen height, e.g. a 1920-pixel-tall display gives a 960-pixel popup.
            countryPopup.setHeight((int) (screenSize.y * 0.5f));
            countryPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            countryPopup.setFocusable(true);
            // Focusable and outside-touchable together let a tap outside the list dismiss the
            // popup.
            countryPopup.setOutsideTouchable(true);
        }

        if (countryListView == null) {
            countryListView = new CountryListView(getActivity());
        }
        countryListView.setItemClick(this);
        countryListView.setItems(countryNames);
        countryPopup.setContentView(countryListView);


        // Sixty-second resend lock ticking once a second; it is started only from hasSendCode,
        // after loginHelper reports a sent code.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millis) {
                // Disabled on every tick so the button cannot start another request during the
                // countdown.
                sendCodeButton.setClickable(false);
                sendCodeButton.setEnabled(false);
                // Integer division truncates, so a tick at 59,400 ms shows 59 seconds.
                long second = millis / 1000;
                sendCodeButton.setText(getString(R.string.talvavan_login_quick_send_code, String.valueOf(second)));
            }

            @Override
            public void onFinish() {
                // Restores the button and its original label once the minute has passed.
                sendCodeButton.setClickable(true);
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(R.string.talvavan_login_quick_number_text);
            }
        };
    }

    public void initView(View contentView) {
        AnalyticsUtil.onEvent(getActivity(), "1024_plug_enter_login_tianji ");
        scrollView = contentView.findViewById(R.id.talvavan_login_scroller_view);
        phoneLayout = contentView.findViewById(R.id.talvavan_login_phone_number_layout);
        phoneEdit = phoneLayout.findViewById(R.id.talvavan_login_phone_number_et);
        areaButton = phoneLayout.findViewById(R.id.talvavan_login_phone_number_area_btn);
        areaButton.setOnClickListener(this);
        areaButton.setText(countryShowNames[countryIndex]);

        picLayout = contentView.findViewById(R.id.talvavan_login_pic_layout);
        // Hidden until a picture code arrives in getPicVerifyCode.
        picLayout.setVisibility(View.GONE);
        picCodeEdit = picLayout.findViewById(R.id.talvavan_login_picture_number_et);
        picCodeImage = picLayout.findViewById(R.id.talvavan_login_picture_number_iv);
        picCodeImage.setOnClickListener(this);

        verifyLayout = contentView.findViewById(R.id.talvavan_login_virfy_number_layout);
        verifyCodeEdit = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_et);

        sendCodeButton = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        sendCodeButton.setClickable(true);
        sendCodeButton.setEnabled(true);
        sendCodeButton.setOnClickListener(this);

        confirmButton = contentView.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton.setOnClickListener(this);

    }

    /**
     * True only while the first country entry is selected; this decides both the number format and
     * the flag passed to loginHelper.
     */
    public boolean isChina() {
        return countryIndex == 0;
    }

    @Override
    public void onClick(View view) {
        // Stays empty for untracked taps, such as the picture refresh, so no analytics event is
        // sent for them.
        String cls = "";
        if (view == areaButton) {
            hideKeyboard();
            countryPopup.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
            cls = "切换时区";
        } else if (view == sendCodeButton) {
            hideKeyboard();
            reqVerifyCode();
            cls = "获取验证码";
        } else if (view == confirmButton) {
            hideKeyboard();
            confirmBtnClick();
            cls = "登录";
        } else if (view == picCodeImage) {
            hideKeyboard();
            // Clears the old answer before asking loginHelper for a new picture; the new image and
            // token arrive in getPicVerifyCode.
            picCodeEdit.setText("");
            loginHelper.reqPicVerifyCode(getActivity(), this);
        }
        if (!cls.isEmpty()) {
            AnalyticsUtil.onEvent(getActivity(), "plug_login_btn", cls);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the button after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void reqVerifyCode() {
        sendVerifyCode(getPageType());
    }

    public abstract void setPasswordVisiblity();

    /**
     * Default type 1 requests the code with no account check; subclasses can return 2, 3 or 4 to
     * have sendVerifyCode check registration first.
     */
    public int getPageType() {
        return 1;
    }

    public String getPhonePrefix() {
        // Two zeros plus the numeric code, e.g. countryCode 852 gives "00852".
        return "00" + String.valueOf(countryCode);
    }

    public String getFinalPhone() {
        // With the first entry selected the typed number goes out unchanged; otherwise, e.g. code
        // 852 and 91234567 give "0085291234567".
        return (isChina() ? getPhone() : (getPhonePrefix() + getPhone()));
    }

    public void sendVerifyCode(int type) {
        if (!picCodeReceived) {// 不需要获取图片验证码
            // Type 1 requests the code right away; any other type first asks loginHelper whether
            // the number is registered.
            if (type == 1) {
                loginHelper.reqVerifyCode(getActivity(), null, null, getFinalPhone(), isChina(), this);
            } else {
                loginHelper.reqAccountStatus(getActivity(), getFinalPhone(), new AccountManager.AccountStatusCallback() {
                    @Override
                    public void hasRegist(boolean regist) {
                        // Types 2 and 4 stop with a hint when the number is already registered,
                        // type 3 stops when it is not; any other type, or a passing check, falls
                        // through to the code request.
                        if (type == 2) {
                            if (regist) {
                                ToastUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_login_hint_register_fail);
                                return;
                            }
                        } else if (type == 3) {
                            if (!regist) {
                                ToastUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_login_hint_register_fail2);
                                return;
                            }
                        } else if (type == 4) {
                            if (regist) {
                                ToastUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_login_hint_register_fail3);
                                return;
                            }
                        }
                        // The outer reference is needed because this inside the anonymous callback
                        // is the AccountStatusCallback, not the fragment.
                        loginHelper.reqVerifyCode(getActivity(), null, null, getFinalPhone(), isChina(), CountryPhoneLoginFragment.this);
                    }
                });
            }
        } else {
            // With a picture code both the number and the entered code must pass before the token
            // and code are sent. An email address (it holds "@", as reqVerifyCode tells them apart)
            // is not held to the phone-number rule.
            String picCode = picCodeEdit.getText().toString().trim();
            if (!getFinalPhone().contains("@") && !VerifyUtil.phoneNumOK(getActivity(), isChina(), getFinalPhone())) {
                return;//判断手机号合法性
            }
            // Nothing is sent when picCodeOk rejects the typed picture code.
            if (VerifyUtil.picCodeOk(getActivity(), picCode)) {
                loginHelper.reqVerifyCode(getActivity(), picCodeToken, picCode, getFinalPhone(), isChina(), this);
            }
        }
    }

    @Override
    public void getPicVerifyCode(Bitmap bitmap, String token) {
        // Setting this flag makes every later sendVerifyCode call take the picture-code path;
        // nothing in this class sets it back to false.
        picCodeReceived = true;
        picLayout.setVisibility(View.VISIBLE);
        picCodeImage.setImageBitmap(bitmap);
        picCodeToken = token;
        ToastUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_login_hint_quick_number3);
    }

    @Override
    public void hasSendCode() {
        // The resend lock begins here, when loginHelper reports the code as sent, not at the tap.
        countDownTimer.start();
        ToastUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_login_hint_password_7);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes all three country arrays, so the list must show countryNames in the
        // same order as the other two.
        countryIndex = position;
        countryCode = countryCodes[position];
        areaButton.setText(countryShowNames[position]);
        countryPopup.dismiss();
    }
}
