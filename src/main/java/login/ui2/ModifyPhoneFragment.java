/*
 * Runs a screen that either binds a phone number or replaces the existing one, on top of the
 * parent's country and phone login form. The "ext_data" boolean argument picks the mode: binding
 * shows the new-phone form at once, while a change first asks the user to re-enter the current
 * phone, which must match the stored one before the new-phone form appears. Confirming sends the
 * new phone and the verification code through loginHelper.modifyPhone. On success the locally
 * stored phone is updated and the hosting activity finishes with the phone as its result. A second
 * country popup and index track the area code of the old-phone field apart from the parent's own
 * selection.
 */
package login.ui2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.callback2.StringCallback;
import app.login.facade.LoginManager2;
import app.login.ui.ToastUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.LoginTitleBar;
import com.velviria.talvavan.login.common.VerifyUtil;
import com.velviria.talvavan.login.http.UserPhoneApi;
import com.velviria.talvavan.login.view.CountryListView;
import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;

/** 修改手机号 */
public class ModifyPhoneFragment extends CountryPhoneLoginFragment {

    public LinearLayout oldPhoneContainer;
    public LinearLayout newPhoneContainer;
    public EditText oldPhoneInput;
    public PopupWindow countryPopup2;
    public CountryListView countryListView2;
    /**
     * Index into countryCodes and countryShowNames for the old-phone field; onClick treats index 0
     * as the China case.
     */
    public int countryIndex2;
    public int areaCode;
    /**
     * Stored phone of the current user, compared as an exact string with what the user types in
     * the old-phone step.
     */
    public String oldPhone;
    public boolean isBinding;
    public Button nextButton;
    public Button areaCodeButton;
    public View oldPhoneLayout;

    public ToastUtil tipUtil;

    public ModifyPhoneFragment() {
        tipUtil = ToastUtil.getTipUtil();
    }

    /**
     * The flag is stored under "ext_data" and read back in onViewCreated; the same key later
     * carries the phone in the result intent.
     */
    public static ModifyPhoneFragment newInstance(boolean isBinding) {
        ModifyPhoneFragment fragment = new ModifyPhoneFragment();
        Bundle args = new Bundle();
        args.putBoolean("ext_data", isBinding);
        fragment.setArguments(args);
        return fragment;
    }

    /** 隐藏虚拟键盘 */
    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
        // The old-phone field belongs to this class, so its window token is dismissed as well;
        // this needs onViewCreated to have run, or oldPhoneInput is null.
        inputMethodManager.hideSoftInputFromWindow(oldPhoneInput.getWindowToken(), 0);
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_phone_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null unless the fragment came from newInstance (or had arguments set
        // otherwise), so creating it with the bare constructor fails here.
        isBinding = getArguments().getBoolean("ext_data", false);
        updateTitle(isBinding);
        oldPhoneContainer = view.findViewById(R.id.talvavan_login_binding_old_container);
        newPhoneContainer = view.findViewById(R.id.talvavan_login_binding_container);
        final TextView tipTextView = view.findViewById(R.id.talvavan_login_binding_phone_tip_tv);
        phoneEdit.setHint(R.string.talvavan_login_hint_phone_8);
        oldPhone = LoginManager2.getMsgHandler().getPhone();
        if (isBinding) {
            newPhoneContainer.setVisibility(View.VISIBLE);
            oldPhoneContainer.setVisibility(View.GONE);
            tipTextView.setText(R.string.talvavan_login_hint_phone_10);
        } else {
            newPhoneContainer.setVisibility(View.GONE);
            oldPhoneContainer.setVisibility(View.VISIBLE);
            tipTextView.setText(getString(R.string.talvavan_login_hint_phone_11, oldPhone));
        }

        if (isBinding) {
            confirmButton.setText(R.string.talvavan_login_hint_phone_6);
        } else {
            confirmButton.setText(R.string.talvavan_login_hint_phone_7);
        }
        oldPhoneLayout = view.findViewById(R.id.talvavan_login_phone_old_layout);
        oldPhoneInput = oldPhoneLayout.findViewById(R.id.talvavan_login_phone_number_et);
        oldPhoneInput.setHint(R.string.talvavan_login_hint_phone);
        areaCodeButton = oldPhoneLayout.findViewById(R.id.talvavan_login_phone_number_area_btn);
        areaCodeButton.setOnClickListener(this);
        nextButton = oldPhoneContainer.findViewById(R.id.talvavan_login_old_confirm_btn);
        nextButton.setOnClickListener(this);
        nextButton.setText("下一步");

        // The popup and list are built only once and are reused if the view is created again; e.g.
        // with screenSize.y of 1920 the popup is 960 pixels tall.
        if (countryPopup2 == null) {
            countryPopup2 = new PopupWindow();
            countryPopup2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            countryPopup2.setHeight((int) (screenSize.y * 0.5F));
            countryPopup2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            countryPopup2.setFocusable(true);
            countryPopup2.setOutsideTouchable(true);
        }
        if (countryListView2 == null) {
            countryListView2 = new CountryListView(getActivity());
        }
        // The old-phone selection restarts at index 0, the China case, while areaCode starts from
        // the parent's current selection.
        countryIndex2 = 0;
        areaCode = countryCodes[countryIndex];
        countryListView2.setItemClick(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Keeps the index, the dialing code and the button label in step, then closes the
                // popup.
                countryIndex2 = i;
                areaCode = countryCodes[i];
                areaCodeButton.setText(countryShowNames[i]);
                countryPopup2.dismiss();
            }
        });
        countryListView2.setItems(countryNames);
        countryPopup2.setContentView(countryListView2);
    }

    @Override
    public void confirmBtnClick() {
        submitPhoneChange();
    }

    public void submitPhoneChange() {
        final String finalPhone = getFinalPhone();
        final String finalCode = verifyCodeEdit.getText().toString().trim();
        // The progress dialog is dismissed in both callbacks, so every request ends with it
        // closed.
        loginHelper.showDialog(getActivity());
        loginHelper.modifyPhone(getActivity(), isChina(), finalPhone, finalCode, new StringCallback() {
            @Override
            public void onError(HttpResult<String> result) {
                loginHelper.dismissDialog();
                tipUtil.showMsg(getActivity(), ErrorUtils.getErrorInfo(result).getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                loginHelper.dismissDialog();
                if (isBinding) {
                    tipUtil.showMsg(getActivity(), R.string.talvavan_login_hint_binding_succ);
                } else {
                    tipUtil.showMsg(getActivity(), R.string.talvavan_login_hint_change_succ);
                }
                // Reached only on success; an error leaves the screen open so the user can retry.
                finishWithPhone(finalPhone);
            }
        });
    }

    /** 保存手机号结束 */
    public void finishWithPhone(String finalPhone) {
        // The local copy is updated before the activity closes, so the caller's result and the
        // stored phone agree.
        UserPhoneApi.modifiedLocalUserPhone(getActivity(), finalPhone);
        Intent data = new Intent();
        data.putExtra("ext_data", finalPhone);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void setPasswordVisiblity() {
        // do nothing
    }

    @Override
    public void onClick(View v) {
        // The parent handles its own buttons first; this class then handles only its two extra
        // buttons.
        super.onClick(v);
        if (v == areaCodeButton) {
            hideKeyboard();
            countryPopup2.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        } else if (v == nextButton) {
            hideKeyboard();
            // Only index 0 counts as China; other countries get an international prefix, e.g.
            // areaCode 44 and input "7700900123" become "00447700900123".
            boolean isChina = countryIndex2 == 0;
            String oldPhone = oldPhoneInput.getText().toString().trim();
            if (!isChina) {
                oldPhone = "00" + areaCode + oldPhone;
            }
            // An invalid number returns early and leaves the old-phone form showing.
            if (!VerifyUtil.phoneNumOK(getActivity(), isChina, oldPhone)) {
                return;
            }
            // The match is exact, so the stored phone must use the same prefixed form for
            // non-China numbers.
            if (!oldPhone.equals(this.oldPhone)) {
                ToastUtil.getTipUtil().showMsg(getActivity(), "输入的原手机号码不对");
                return;
            }
            // Passing both checks only swaps the forms; no request is sent at this step.
            oldPhoneContainer.setVisibility(View.GONE);
            newPhoneContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binding and changing get different titles; onViewCreated calls this with the mode flag from
     * the arguments.
     */
    public void updateTitle(boolean isBindingPhone) {
        LoginTitleBar loginTitleBar = getLoginTitleBar();
        if (isBindingPhone) {
            loginTitleBar.setTitle(R.string.talvavan_login_hint_phone_4);
        } else {
            loginTitleBar.setTitle(R.string.talvavan_login_hint_phone_5);
        }
    }
}
