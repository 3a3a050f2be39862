/*
 * Resets a password by phone, building on the inherited country/phone/verify-code form with a
 * new-password field and a confirm-password field. Both password fields are filtered as the user
 * types, keeping only letters and digits and cutting the text to 18 characters. One inherited
 * flag, picCodeRequired, shows or hides both fields at once. The confirm button sends the final
 * phone number, the code, both passwords and the isChina() result to the inherited
 * loginHelper.forgetHandle.
 */
package login.ui2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.talvavan.login.R;
import login.core.LoginUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设置密码界面
 */
public class ForgetPasswordFragment extends CountryPhoneLoginFragment {


    public View passwordLayout1; // 设置密码布局
    public EditText newPasswordInput; // 设置的密码
    public ImageView newPasswordToggleIv; // 切换密码可见符号

    public View passwordLayout2; // 设置密码布局
    public EditText confirmPasswordInput; // 确认设置的密码
    public ImageView confirmPasswordToggleIv; // 切换密码可见符号

    public static ForgetPasswordFragment newInstance() {
        return new ForgetPasswordFragment();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_forget_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated; initPasswordViews uses inherited fields such as
        // confirmButton, which must already be set by then.
        setupTitle();
        initPasswordViews(view);
    }

    public void initPasswordViews(View view) {
        confirmButton.setText(R.string.talvavan_login_login_save);

        passwordLayout1 = view.findViewById(R.id.talvavan_login_password_layout1);
        // Both password layouts contain the same child ids, so each lookup is scoped to its own
        // layout; view.findViewById would return the first match both times.
        newPasswordInput = passwordLayout1.findViewById(R.id.talvavan_login_password_et);
        newPasswordToggleIv = passwordLayout1.findViewById(R.id.talvavan_login_password_iv);
        newPasswordToggleIv.setOnClickListener(this);
        newPasswordInput.setHint(R.string.talvavan_login_hint_password_3);

        passwordLayout2 = view.findViewById(R.id.talvavan_login_password_layout2);
        confirmPasswordInput = passwordLayout2.findViewById(R.id.talvavan_login_password_et);
        confirmPasswordToggleIv = passwordLayout2.findViewById(R.id.talvavan_login_password_iv);
        confirmPasswordToggleIv.setOnClickListener(this);
        confirmPasswordInput.setHint(R.string.talvavan_login_hint_password_4);
        newPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String password = newPasswordInput.getText().toString();
                // Strips every character that is not an ASCII letter or digit. For example, "ab
                // c-1!" becomes "abc1".
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(password);
                password = m.replaceAll("").trim();
                // The text is replaced only when filtering changed it, and the cursor then moves
                // to the end. The setText call runs this watcher again on the new text.
                if (!newPasswordInput.getText().toString().equals(password)) {
                    newPasswordInput.setText(password);
                    newPasswordInput.setSelection(newPasswordInput.length());
                }
                // 密码最长18位
                if (charSequence.length() > 18) {
                    // Longer input is cut to its first 18 characters; for example, a 20-character
                    // paste keeps characters 1 to 18.
                    newPasswordInput.setText(charSequence.subSequence(0, 18));
                    newPasswordInput.setSelection(newPasswordInput.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        confirmPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Applies the same letters-and-digits filter and 18-character cap as the
                // new-password field.
                String password = confirmPasswordInput.getText().toString();
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(password);
                password = m.replaceAll("").trim();
                if (!confirmPasswordInput.getText().toString().equals(password)) {
                    confirmPasswordInput.setText(password);
                    confirmPasswordInput.setSelection(confirmPasswordInput.length());
                }
                // 密码最长18位
                if (charSequence.length() > 18) {
                    confirmPasswordInput.setText(charSequence.subSequence(0, 18));
                    confirmPasswordInput.setSelection(confirmPasswordInput.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
        // inputMethodManager is inherited and must be non-null once super.hideKeyboard returns.
        // Each password field's token is then passed in turn.
        inputMethodManager.hideSoftInputFromWindow(newPasswordInput.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(confirmPasswordInput.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // The superclass handles its own views first; only the two eye icons are handled here.
        super.onClick(v);
        if (v == newPasswordToggleIv || v == confirmPasswordToggleIv) {
            // One shared flag drives both fields, so tapping either icon shows or hides both
            // passwords together.
            picCodeRequired = !picCodeRequired;
            setPasswordVisiblity();
        }
    }

    @Override
    public void setPasswordVisiblity() {
        LoginUtils.setPasswordVisible(newPasswordInput, newPasswordToggleIv, picCodeRequired);
        LoginUtils.setPasswordVisible(confirmPasswordInput, confirmPasswordToggleIv, picCodeRequired);
    }
    /**
     * 提交密码找回接口
     */
    public void submitForgetPassword() {
        // 验证码
        final String verifyCode = verifyCodeEdit.getText().toString().trim();
        // 设置的新密码
        final String password = newPasswordInput.getText().toString().trim();
        // 确认密码
        final String confirmPassword = confirmPasswordInput.getText().toString().trim();
        // 调用忘记密码接口
        loginHelper.forgetHandle(getActivity(), getFinalPhone(), verifyCode, password, confirmPassword, isChina());
    }

    @Override
    public void confirmBtnClick() {
        // The two passwords are not compared in this fragment. Both go to
        // loginHelper.forgetHandle, together with the phone number from getFinalPhone() and the
        // isChina() flag.
        submitForgetPassword();
    }

    public void setupTitle() {
        // Uses the same title string as the email reset screen.
        getLoginTitleBar().setTitle(R.string.talvavan_login_forget_password_text2);
    }
}
