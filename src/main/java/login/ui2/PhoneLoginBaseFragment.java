/*
 * Copies views of the parent form into public fields and forwards hideSoftInput to hideKeyboard,
 * so screens written against these names run on the parent's form.
 */
package login.ui2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * The phone form of CountryPhoneLoginFragment under the names the registration screen uses:
 * the area code button, the verification code row and its field, a password visibility flag, and
 * hideSoftInput for hideKeyboard.
 */
public abstract class PhoneLoginBaseFragment extends CountryPhoneLoginFragment {

    public Button areaCodeView;
    public View codeLayout;
    public EditText codeEdit;
    /**
     * Whether the password is shown as plain text; subclasses flip it and call
     * setPasswordVisiblity.
     */
    public boolean passwordVisible = false;

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        // Copied after super.initView, so the fields hold the views the parent holds at that
        // moment and do not follow later changes.
        areaCodeView = areaButton;
        codeLayout = verifyLayout;
        codeEdit = verifyCodeEdit;
    }

    public void hideSoftInput() {
        hideKeyboard();
    }
}
