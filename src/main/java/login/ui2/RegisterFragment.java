/*
 * Registration screen built on PhoneLoginBaseFragment. onViewCreated sets the title bar and treats
 * the user as Chinese when the stored login location equals "CN" ignoring case. It then configures
 * the inherited phone, area code and code views plus its own password, acceptance and
 * other-account views. Taps go through onClick, which lets the base class handle them first, then
 * toggles password visibility, switches to login or opens the privacy page via msgClick.
 * Confirming requires the acceptance box, then sends phone, code and password to
 * loginHelper.registerHandle.
 */
package login.ui2;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.talvavan.login.R;

import analytics.AnalyticsUtil;
import app.login.ui.ToastUtil;
import login.core.LoginStorage;
import login.core.LoginUtils;

/**
 * <h3>注册Fragment</h3><br>
 */
public class RegisterFragment extends PhoneLoginBaseFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Stays false until onViewCreated recomputes it. submitRegister passes its negation as the
     * last argument.
     */
    public boolean isChinaUser = false;


    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    public EditText passwordEdit;
    public ImageView passwordToggle;
    public CheckBox acceptCheckBox;
    public TextView acceptTextView;
    public Button otherAccountButton;

    @Override
    public void hideSoftInput() {
        super.hideSoftInput();
        // Also hides the keyboard for the password field's window token, in addition to whatever
        // the base class hides.
        inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
    }

    /**
     * Chinese users get a phone keypad and the visible area code view. Everyone else gets a text
     * keyboard, an alternate hint and no area code. The code layout shows in both cases. This
     * fragment is set as the click listener for the password toggle, the accept text and the
     * other-account button, so those taps arrive in onClick.
     */
    public void setupViews(View view, boolean isChinaUser) {
        confirmButton.setText(R.string.talvavan_login_login_regist);

        if (isChinaUser) {
            phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            areaCodeView.setVisibility(View.VISIBLE);
        } else {
            phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            phoneEdit.setHint(R.string.talvavan_login_hint_phone1);
            areaCodeView.setVisibility(View.GONE);
        }
        codeLayout.setVisibility(View.VISIBLE);

        passwordEdit = view.findViewById(R.id.talvavan_login_password_et);
        passwordToggle = view.findViewById(R.id.talvavan_login_password_iv);
        passwordToggle.setOnClickListener(this);

        passwordEdit.setHint(R.string.talvavan_login_hint_password_2);


        acceptCheckBox = view.findViewById(R.id.talvavan_login_accept_ck);
        acceptCheckBox.setOnCheckedChangeListener(this);
        acceptTextView = view.findViewById(R.id.talvavan_login_accept_tv);
        acceptTextView.setOnClickListener(this);

        otherAccountButton = view.findViewById(R.id.talvavan_login_other_account_btn);
        otherAccountButton.setOnClickListener(this);
    }

    @Override
    public void confirmBtnClick() {
        // Registration is blocked with a toast until the terms box is checked.
        if (!acceptCheckBox.isChecked()) {
            ToastUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_privacy_tip_txt);
            return;
        }
        submitRegister();
    }

    public void submitRegister() {
        // The phone comes from getFinalPhone in the base class. Code and password are trimmed, so
        // surrounding spaces never reach registerHandle.
        String phone = getFinalPhone();
        String ver = codeEdit.getText().toString().trim();
        String pwd = passwordEdit.getText().toString().trim();

        loginHelper.registerHandle(getActivity(), phone, ver, pwd, isChina(), !isChinaUser);
    }

    public void setupTitleBar() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_login_regist_text);
        getLoginTitleBar().setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                getActivity().finish();
            }
        });
    }


    @NonNull
    @Override
    public View getFragmentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_register_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTitleBar();
        // When the stored location is null, equalsIgnoreCase on the literal returns false, so the
        // user is treated as non-Chinese.
        isChinaUser = "CN".equalsIgnoreCase(LoginStorage.getLoginUserLocation(getActivity()));
        setupViews(view, isChinaUser);
        AnalyticsUtil.onEvent(getActivity(), "plug_enter_register");
    }

    @Override
    public void setPasswordVisiblity() {
        // Applies the passwordVisible flag, which onClick flips before calling this, to both the
        // field and the toggle icon.
        LoginUtils.setPasswordVisible(passwordEdit, passwordToggle, passwordVisible);
    }

    /**
     * Registered on acceptCheckBox but does nothing; confirmBtnClick reads the box state directly
     * at submit time.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for the shared views, then the ids owned by this screen are
        // matched.
        super.onClick(v);
        if (v.getId() == R.id.talvavan_login_password_iv) {
            passwordVisible = !passwordVisible;
            setPasswordVisiblity();
        } else if (v.getId() == R.id.talvavan_login_other_account_btn) {
            // Without msgClick the other-account tap does nothing and the screen stays open; with
            // it, login opens and this activity finishes.
            if (msgClick != null) {
                msgClick.goLogin(getActivity());
                getActivity().finish();
            }
        } else if (v.getId() == R.id.talvavan_login_accept_tv) {
            if (msgClick != null) {
                msgClick.goPrivacy(getActivity());
            }
        }

    }

    @Override
    public int getPageType() {
        return 2;
    }
}
