/*
 * Lets a user attach an email address to their account. The send button checks the typed address
 * with VerifyUtil.emailOK and asks UserApi.sendEmail for a code. The confirm button passes the
 * trimmed address and code to AccountManager.bindEmail. A 60-second CountDownTimer is built in
 * initView and started only after a code request succeeds; while it runs, the send button is
 * locked and shows the seconds left. On a successful bind a toast is shown and the hosting
 * activity finishes with RESULT_OK one second later; on failure the error message is toasted and
 * the screen stays open.
 */
package login.ui2;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback2.StringCallback;
import app.login.ui.LoginBaseFragment;
import app.user.UserApi;
import com.talvavan.pay.ToastUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.common.VerifyUtil;
import login.core.AccountManager;
import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;

/**
 * 绑定邮箱
 */
public class BindEmailFragment extends LoginBaseFragment {

    public EditText emailInput; // 邮箱输入框
    /**
     * Looked up by hideKeyboard on first use and reused on later calls.
     */
    public InputMethodManager inputMethodManager;

    public Button areaCodeBtn;
    public Button confirmBtn; // 确认按钮

    public View codeLayout; // 验证码布局
    public EditText codeInput; // 验证码输入框
    public Button sendCodeBtn; // 发送验证码按钮
    public static BindEmailFragment newInstance() {
        return new BindEmailFragment();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_bind_email_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTitleBar(); // 初始化标题栏
        initView(view);
    }

    /**
     * Created in initView and started by the send-code success callback. onDestroy cancels it so
     * no tick updates the button after the fragment is gone.
     */
    public CountDownTimer countDownTimer;

    /**
     * Created in onCreate, before the view exists, so it is already set when any click handler
     * calls it.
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
            countDownTimer.cancel();
        }
    }

    public void hideKeyboard() {
        // The service is looked up once and cached, and getActivity() must still be attached at
        // that point.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager == null) {
            return;
        }
        // Closes the soft keyboard using the email field's window token.
        inputMethodManager.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
    }

    /**
     * 提交绑定邮箱
     */
    public void bindEmail() {
        // 邮箱
        final String email = emailInput.getText().toString().trim();
        // 验证码
        final String code = codeInput.getText().toString().trim();
        // Nothing is checked locally. Empty or malformed values go to AccountManager as typed,
        // minus surrounding spaces, and the reply decides which callback runs.
        loginRepository.bindEmail(getActivity(), email, code, new StringCallback() {
            @Override
            public void onError(HttpResult<String> httpResult) {
                // The shown text comes from ErrorUtils.getErrorInfo on the failed result, not from
                // a fixed string.
                ToastUtil.show(getActivity(), ErrorUtils.getErrorInfo(httpResult).getMsg());

            }

            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                // 绑定成功
                ToastUtil.show(getActivity(), "邮箱绑定成功");
                close();
            }
        });

    }

    public void close() {
        // The finish is posted 1000 ms later so the success toast is seen first; getActivity() is
        // read inside the runnable, and nothing is done if the fragment detached in that second.
        confirmBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, 1000);

    }

    // 确认按钮点击
    public void confirmBtnClick() {
        // It does not check whether a code was ever requested, so a bind can be tried before any
        // email was sent.
        bindEmail();
    }

    public void setupTitleBar() {
        getLoginTitleBar().setTitle("绑定邮箱");
    }
    public final void initView(View view) {
        emailInput = view.findViewById(R.id.talvavan_login_phone_number_et);
        // The phone-number layout is reused for email: the input becomes plain text and the
        // area-code button is hidden, since an address has no area code.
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
        // The button starts usable; only the timer's onTick disables it.
        sendCodeBtn.setClickable(true);
        sendCodeBtn.setEnabled(true);
        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When emailOK rejects the address, no request is made and the countdown does not
                // start.
                if (VerifyUtil.emailOK(getActivity(), emailInput.getText().toString().trim())) {

                    UserApi.sendEmail(emailInput.getText().toString().trim(), null, null, new StringCallback() {
                        @Override
                        public void onError(HttpResult<String> httpResult) {
                            ToastUtil.show(getActivity(), ErrorUtils.getErrorInfo(httpResult).getMsg());
                        }

                        @Override
                        public void onSuccess(HttpResult<String> httpResult) {
                            // The countdown starts only after the server accepts the request, so a
                            // failed send leaves the button free for a retry. The field is
                            // assigned further down in initView, before any click can run.
                            countDownTimer.start();
                            ToastUtil.show(getActivity(), "已发送验证码到邮件");
                        }
                    });
                }
            }
        });


        // 60 000 ms in total with a 1 000 ms step. For example, a tick with 45 300 ms left shows
        // 已发送(45S), because l / 1000 drops the fraction.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                sendCodeBtn.setClickable(false);
                sendCodeBtn.setEnabled(false);
                sendCodeBtn.setText("已发送(" + (l / 1000) + "S)");
            }

            @Override
            public void onFinish() {
                // Unlocks the button and restores its default label so a fresh code can be
                // requested.
                sendCodeBtn.setClickable(true);
                sendCodeBtn.setEnabled(true);
                sendCodeBtn.setText(R.string.talvavan_login_quick_number_text);
            }
        };
    }
}
