/*
 * Provides a password-change screen on top of the inherited phone and verification-code form. The
 * stored phone is filled in and locked, and two password fields are added that filter input to
 * ASCII letters and digits and cap it at 18 characters. onCreate creates the AccountManager, and
 * onViewCreated sets the title and then calls initViews. On confirm, the code, the new password
 * and its confirmation go to modifiedPassword. One shared flag shows or masks both fields
 * together.
 */
package login.ui2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.velviria.talvavan.login.R;

import app.login.facade.LoginManager2;
import login.core.AccountManager;
import login.core.LoginUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyPasswordFragment extends CountryPhoneLoginFragment {
    /**
     * Shared by both password fields, so they are always shown or masked together.
     */
    public boolean passwordVisible = false;
    public AccountManager modifyPresenter;
    public Button confirmButton2;

    public EditText passwordEdit;
    public View passwordLayout;
    public ImageView passwordIcon;

    public EditText confirmPasswordEdit;
    public View confirmPasswordLayout;
    public ImageView confirmPasswordIcon;

    public static ModifyPasswordFragment newInstance() {
        return new ModifyPasswordFragment();
    }


    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
        // Hides the keyboard for both added fields in addition to the parent's fields.
        inputMethodManager.hideSoftInputFromWindow(confirmPasswordEdit.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
    }

    @Override
    public void confirmBtnClick() {
        // Submits directly. Nothing here checks that the fields are filled or that the two
        // passwords match.
        submitModify();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before the view exists, so the presenter is ready when confirm is
        // clicked.
        modifyPresenter = new AccountManager();
    }

    public void initViews(View view) {
        String phone = LoginManager2.getMsgHandler().getPhone();
        // A null or empty stored phone leaves the field empty and editable.
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
            phoneEdit.setEnabled(false);
        }

        confirmButton2 = view.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton2.setOnClickListener(this);
        confirmButton2.setText(R.string.talvavan_login_login_save);

        passwordLayout = view.findViewById(R.id.talvavan_login_password_layout2);
        // Both fields share the same child ids, so each one is looked up inside its own container;
        // a lookup on the whole view would return the first match only.
        passwordEdit = passwordLayout.findViewById(R.id.talvavan_login_password_et);
        passwordIcon = passwordLayout.findViewById(R.id.talvavan_login_password_iv);
        passwordIcon.setOnClickListener(this);
        passwordEdit.setHint(R.string.talvavan_login_hint_password_3);

        confirmPasswordLayout = view.findViewById(R.id.talvavan_login_password_layout3);
        confirmPasswordEdit = confirmPasswordLayout.findViewById(R.id.talvavan_login_password_et);
        confirmPasswordIcon = confirmPasswordLayout.findViewById(R.id.talvavan_login_password_iv);
        confirmPasswordIcon.setOnClickListener(this);
        confirmPasswordEdit.setHint(R.string.talvavan_login_hint_password_4);

        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips every character that is not an ASCII letter or digit; for example "ab
                // c1!" becomes "abc1". setText fires this watcher again with the cleaned text,
                // which then reaches the length check. The return skips the check against the
                // stale s.
                String inputText = ModifyPasswordFragment.this.passwordEdit.getText().toString();
                Pattern p = Pattern.compile("[^a-zA-Z0-9]");//英文字符和数字正则表达式
                Matcher m = p.matcher(inputText);
                String after = m.replaceAll("").trim();
                if (!inputText.equals(after)) {
                    ModifyPasswordFragment.this.passwordEdit.setText(after);
                    ModifyPasswordFragment.this.passwordEdit.setSelection(ModifyPasswordFragment.this.passwordEdit.getText().length());//设置光标位置
                    return;
                }
                //密码长度不能超过18位
                if(s.length() > 18){
                    //截取前面18位
                    s = s.subSequence(0,18);
                    // Keeps the first 18 characters and puts the cursor at the end. For example,
                    // 20 characters become 18, and the repeated callback then passes unchanged.
                    ModifyPasswordFragment.this.passwordEdit.setText(s);
                    //光标重置最后面
                    ModifyPasswordFragment.this.passwordEdit.setSelection(18);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before,
                                          int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        confirmPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same letter/digit filter and 18-character cap to the confirmation
                // field.
                String inputText = ModifyPasswordFragment.this.confirmPasswordEdit.getText().toString();
                Pattern p = Pattern.compile("[^a-zA-Z0-9]");//英文字符和数字正则表达式
                Matcher m = p.matcher(inputText);
                String after = m.replaceAll("").trim();
                if (!inputText.equals(after)) {
                    ModifyPasswordFragment.this.confirmPasswordEdit.setText(after);
                    ModifyPasswordFragment.this.confirmPasswordEdit.setSelection(ModifyPasswordFragment.this.confirmPasswordEdit.getText().length());//设置光标位置
                    return;
                }
                //密码长度不能超过18位
                if(s.length() > 18){
                    //截取前面18位
                    s = s.subSequence(0,18);
                    ModifyPasswordFragment.this.confirmPasswordEdit.setText(s);
                    //光标重置最后面
                    ModifyPasswordFragment.this.confirmPasswordEdit.setSelection(18);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before,
                                          int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.talvavan_modified_frag, container,
                false);
        return view;
    }

    public void submitModify() {
        String password = passwordEdit.getText().toString().trim();
        String confirmPass = confirmPasswordEdit.getText().toString().trim();
        String code = verifyCodeEdit.getText().toString().trim();
        // Arguments go in the order code, new password, confirmation, all trimmed.
        modifyPresenter.modifiedPassword(getActivity(), code, password, confirmPass);
    }

    public void initTitle() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_modified_password_text);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Either eye icon flips the shared flag, so both fields switch together.
        if (v == confirmPasswordIcon || v == passwordIcon) {
            passwordVisible = !passwordVisible;
            setPasswordVisiblity();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set before the views are wired.
        initTitle();
        initViews(view);
    }

    @Override
    public void setPasswordVisiblity() {
        LoginUtils.setPasswordVisible(passwordEdit, passwordIcon, passwordVisible);
        LoginUtils.setPasswordVisible(confirmPasswordEdit, confirmPasswordIcon, passwordVisible);
    }

}
