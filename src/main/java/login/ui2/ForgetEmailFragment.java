/*
 * Resets a password by email. The send button validates the typed address with VerifyUtil.emailOK
 * and requests a code through UserApi.sendEmail. The confirm button sends the trimmed address, new
 * password and code to AccountManager.forgetEmailHandle. A 60-second CountDownTimer built in
 * initView locks the send button after a successful request and is cancelled in onDestroy, and an
 * eye icon shows or hides the new password. On success a toast asks the user to log in again and
 * the activity finishes two seconds later; on failure the error is toasted and the form stays as
 * typed.
 */
package login.ui2;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback2.StringCallback;
import app.login.ui.LoginBaseFragment;
import app.user.UserApi;
import com.talvavan.pay.ToastUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.common.VerifyUtil;
import login.core.AccountManager;
import login.core.LoginUtils;
import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;

/**
 * 邮箱找回密码界面
 */
public class ForgetEmailFragment extends LoginBaseFragment {

    public EditText emailInput; // 邮箱输入框
    /**
     * Looked up by hideKeyboard on first use and cached for later calls.
     */
    public InputMethodManager inputMethodManager;

    public Button areaCodeBtn;
    public EditText passwordInput; // 密码输入框
    public ImageView passwordToggleIv; // 密码显示切换预览符号

    /**
     * Starts hidden. Each tap on the eye icon flips it, and LoginUtils applies the new value to
     * the field.
     */
    public boolean passwordVisible = false; // 密码是否可见

    public Button confirmBtn; // 确认按钮

    public View codeLayout; // 验证码布局
    public EditText codeInput; // 验证码输入框
    public Button sendCodeBtn; // 发送验证码按钮

    public static ForgetEmailFragment newInstance() {
        return new ForgetEmailFragment();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_forget_email_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTitleBar(); // 初始化标题栏
        initView(view);
    }

    /**
     * Created in initView and started only by a successful code request.
     */
    public CountDownTimer countDownTimer;

    /**
     * Built in onCreate, before the view exists, so every click handler finds it set.
     */
    public AccountManager loginRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginRepository = new AccountManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Stops the countdown so no tick touches the send button after the fragment is
            // destroyed.
            countDownTimer.cancel();
        }
    }

    public void hideKeyboard() {
        if (inputMethodManager == null) {
            // Needs an attached activity; the looked-up service is cached for later calls.
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
    }

    /**
     * 提交邮箱找回密码
     */
    public void submitForgetEmail() {
        // 邮箱
        final String email = emailInput.getText().toString().trim();
        // 新密码
        final String newPassword = passwordInput.getText().toString().trim();
        // 验证码
        final String code = codeInput.getText().toString().trim();
        // Values are only trimmed, and empty fields are not rejected here. The server reply
        // chooses which callback runs.
        loginRepository.forgetEmailHandle(getActivity(), email, newPassword,code, new StringCallback() {
            @Override
            public void onError(HttpResult<String> httpResult) {
                // The shown text is taken from ErrorUtils.getErrorInfo on the failed result.
                ToastUtil.show(getActivity(), ErrorUtils.getErrorInfo(httpResult).getMsg());

            }

            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                ToastUtil.show(getActivity(), "密码找回成功，请用新密码登录");
                // The finish is delayed so the success toast can be read first.
                close();
            }
        });

    }

    public void close() {
        // Waits 2000 ms so the toast can be read. Unlike the bind screen it sets no result code,
        // and if the fragment has detached in the meantime the finish is skipped.
        confirmBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }, 2000);

    }

    // 确认按钮点击
    public void confirmBtnClick() {
        submitForgetEmail();
    }

    public void setupTitleBar() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_forget_password_text2);
    }

    public final void initView(View view) {
        // The phone-number layout is reused for email: the input becomes plain text and the
        // area-code button is hidden.
        emailInput = view.findViewById(R.id.talvavan_login_phone_number_et);
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        emailInput.setHint(R.string.talvavan_login_hint_phone1);
        areaCodeBtn = view.findViewById(R.id.talvavan_login_phone_number_area_btn);
        areaCodeBtn.setVisibility(View.GONE);

        confirmBtn = view.findViewById(R.id.talvavan_login_confirm_btn);
        confirmBtn.setText(R.string.oms_mmc_confirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                confirmBtnClick();

            }
        });
        //验证码
        codeLayout = view.findViewById(R.id.talvavan_login_virfy_number_layout);
        codeInput = codeLayout.findViewById(R.id.talvavan_login_virfy_number_et);
        sendCodeBtn = codeLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        // The button starts usable; only onTick disables it.
        sendCodeBtn.setClickable(true);
        sendCodeBtn.setEnabled(true);
        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When emailOK rejects the address, no request is made and the countdown stays
                // off.
                if (VerifyUtil.emailOK(getActivity(), emailInput.getText().toString().trim())) {

                    UserApi.sendEmail(emailInput.getText().toString().trim(), null, null, new StringCallback() {
                        @Override
                        public void onError(HttpResult<String> httpResult) {
                            ToastUtil.show(getActivity(), ErrorUtils.getErrorInfo(httpResult).getMsg());
                        }

                        @Override
                        public void onSuccess(HttpResult<String> httpResult) {
                            // The timer field is assigned lower down in initView, so it exists
                            // before any click can reach this callback.
                            countDownTimer.start();
                            ToastUtil.show(getActivity(), "已发送验证码到邮件");
                        }
                    });
                }
            }
        });


        // 60 000 ms in 1 000 ms steps. With 12 800 ms left the label reads 已发送(12S), because the
        // division drops the fraction.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                sendCodeBtn.setClickable(false);
                sendCodeBtn.setEnabled(false);
                sendCodeBtn.setText("已发送(" + (l / 1000) + "S)");
            }

            @Override
            public void onFinish() {
                // Unlocks the button and restores its default label so a new code can be
                // requested.
                sendCodeBtn.setClickable(true);
                sendCodeBtn.setEnabled(true);
                sendCodeBtn.setText(R.string.talvavan_login_quick_number_text);
            }
        };
        // 新密码
        passwordInput = view.findViewById(R.id.talvavan_login_password_et);
        passwordToggleIv = view.findViewById(R.id.talvavan_login_password_iv);
        passwordToggleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped first and then applied, so the icon and the field always
                // reflect the new state.
                passwordVisible = !passwordVisible;
                LoginUtils.setPasswordVisible(passwordInput, passwordToggleIv, passwordVisible);
            }
        });
        passwordInput.setHint(R.string.talvavan_login_hint_password_2);
    }
}
