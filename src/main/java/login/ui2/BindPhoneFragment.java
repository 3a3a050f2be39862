/*
 * Finishes a third-party login by linking a phone number to the account, reusing the inherited
 * country/phone form. When the arguments carry type "email", it links an email address instead.
 * The mode flag is decided in onViewCreated before the title and views are set up. The confirm
 * click sends the ThirdUserInFo from the "data" argument, the contact value and the typed code to
 * AccountManager.thirdLogin.
 */
package login.ui2;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.LoginTitleBar;
import com.velviria.talvavan.login.http.ThirdUserInFo;
import login.core.AccountManager;

/**
 * 第三方登录后绑定手机
 */
public class BindPhoneFragment extends CountryPhoneLoginFragment {

    public Button confirmBtn; // 确认按钮

    public AccountManager loginRepository;
    /**
     * True by default; only an arguments entry of type="email" turns it off.
     */
    public boolean isPhoneLogin = true; // 标记是否手机登录

    public static BindPhoneFragment newInstance() {
        return new BindPhoneFragment();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_bindphone_frag, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginRepository = new AccountManager();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 判断是否绑定邮箱
        String type = getArguments().getString("type");
        if ("email".equals(type)) {
            isPhoneLogin = false; // 邮箱绑定
        }

        // Both calls read isPhoneLogin, so they must run after the check above.
        setupTitle();
        initViews(view);
    }

    public void initViews(View view) {
        if (!isPhoneLogin) {
            // 邮箱绑定
            phoneEdit = view.findViewById(R.id.talvavan_login_phone_number_et);
            phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            phoneEdit.setHint(R.string.talvavan_login_hint_phone1);
            areaButton = view.findViewById(R.id.talvavan_login_phone_number_area_btn);
            areaButton.setVisibility(View.GONE);
        }

        confirmBtn = view.findViewById(R.id.talvavan_login_confirm_btn);
        // The fragment itself is registered as the listener, so taps reach its own onClick.
        confirmBtn.setOnClickListener(this);
        confirmBtn.setText(R.string.talvavan_login_login_save);
    }

    @Override
    public void setPasswordVisiblity() {
        // 第三方登录无需设置
    }

    @Override
    public void confirmBtnClick() {
        submitThirdLogin();
    }

    public void submitThirdLogin() {
        Bundle bundle = getArguments();
        // The "data" argument must hold a ThirdUserInFo; the cast fails for any other
        // Serializable.
        final ThirdUserInFo userInFo = (ThirdUserInFo) bundle.getSerializable("data");
        // Without the third-party user data nothing is sent and the tap has no visible effect.
        // Below, phone mode sends getFinalPhone() and email mode sends getPhone(), both inherited.
        if (userInFo == null) {
            return;
        }
        // 验证码
        final String verifyCode = verifyCodeEdit.getText().toString().trim();
        // 提交第三方登录绑定
        loginRepository.thirdLogin(getActivity(), userInFo,
                isPhoneLogin ? getFinalPhone() : getPhone(), verifyCode);
    }

    public void setupTitle() {
        LoginTitleBar loginTitleBar = getLoginTitleBar();
        // The title string follows the mode chosen in onViewCreated.
        loginTitleBar.setTitle(isPhoneLogin ? R.string.talvavan_login_hint_phone_9 : R.string.talvavan_login_hint_phone_90);
    }
}
