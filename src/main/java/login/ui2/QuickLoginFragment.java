/*
 * Drives an abstract full-screen phone login dialog that requests an SMS verify code and hands the
 * login itself to the subclass's confirmBtnClick. onViewCreated binds the views through initView
 * and builds a 60-second resend timer. onClick sends taps to reqVerifyCode, confirmBtnClick or a
 * close that dismisses the dialog. Every number is validated and sent with a fixed true flag and
 * no country prefix, and picture codes are ignored.
 */
package login.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.common.VerifyUtil;

import analytics.AnalyticsUtil;
import app.login.facade.LoginConfig;
import app.login.facade.LoginManager2;
import app.login.ui.FullScreenDialogFragment;
import app.login.ui.ToastUtil;
import login.core.AccountManager;

public abstract class QuickLoginFragment extends FullScreenDialogFragment implements View.OnClickListener, AccountManager.VerifyCodeCallback {
    public EditText phoneEdit;
    public EditText verifyCodeEdit;
    public Button sendCodeButton;
    public Button confirmButton;
    public ImageView closeView;
    public View verifyLayout;
    public CheckBox agreementCheckBox;

    public LoginConfig msgClick;
    public AccountManager loginHelper;

    public CountDownTimer countDownTimer;
    public InputMethodManager inputMethodManager;

    /**
     * Fetches the input method service on first use, then hides the keyboard for both text fields;
     * initView must have run first.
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
    }

    public abstract void confirmBtnClick();

    public String getPhone() {
        return phoneEdit.getText().toString().trim();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike CountryPhoneLoginFragment, the helper here is built with the true constructor
        // flag.
        loginHelper = new AccountManager(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        msgClick = LoginManager2.getMsgHandler().getMsgClick();
        initView(view);

        // Sixty-second lock started in hasSendCode; a tick at 42,700 ms shows 42 seconds because
        // the division truncates.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millis) {
                sendCodeButton.setClickable(false);
                sendCodeButton.setEnabled(false);
                long second = millis / 1000;
                sendCodeButton.setText(getString(R.string.talvavan_login_quick_send_code, String.valueOf(second)));
            }

            @Override
            public void onFinish() {
                sendCodeButton.setClickable(true);
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(R.string.talvavan_login_quick_number_text);
            }
        };
    }

    public void initView(View contentView) {
        AnalyticsUtil.onEvent(getActivity(), "1024_plug_enter_login_tianji ");
        phoneEdit = contentView.findViewById(R.id.talvavan_login_phone_number_et);

        verifyLayout = contentView.findViewById(R.id.talvavan_login_virfy_number_layout);
        verifyCodeEdit = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_et);

        sendCodeButton = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        sendCodeButton.setClickable(true);
        sendCodeButton.setEnabled(true);
        sendCodeButton.setOnClickListener(this);

        confirmButton = contentView.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton.setOnClickListener(this);

        closeView = contentView.findViewById(R.id.QuickLogin_ivClose);
        closeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Left empty for the close tap, so closing sends no analytics event.
        String cls = "";
        if (view == sendCodeButton) {
            hideKeyboard();
            reqVerifyCode();
            cls = "获取验证码";
        } else if (view == confirmButton) {
            hideKeyboard();
            confirmBtnClick();
            cls = "登录";
        } else if (view == closeView) {
            // Allowing state loss lets the close tap dismiss even after the host has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        }
        if (!cls.isEmpty()) {
            AnalyticsUtil.onEvent(getActivity(), "plug_login_btn", cls);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from updating the button once the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void reqVerifyCode() {
        String phone = getPhone();
        // The bare number is checked with the fixed true flag; an invalid number stops here before
        // any request.
        if (!VerifyUtil.phoneNumOK(getActivity(), true, phone)) {
            return;//判断手机号合法性
        }
        loginHelper.reqVerifyCode(getActivity(), null, null, getPhone(), true, this);
    }

    @Override
    public void getPicVerifyCode(Bitmap bitmap, String token) {
    }

    @Override
    public void hasSendCode() {
        // The countdown starts only once loginHelper reports the code as sent, so the button stays
        // usable until then.
        countDownTimer.start();
        ToastUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_login_hint_password_7);
    }
}
