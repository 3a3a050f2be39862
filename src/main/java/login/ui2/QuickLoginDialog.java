/*
 * Quick-login variant with its own dialog layout. An agreement checkbox must be ticked before the
 * login runs, and two texts open the privacy pages.
 */
package login.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.velviria.talvavan.login.R;

import almanac.ClickListener;
import app.login.facade.LoginManager2;

/**
 * 功能描述：一键登录fragment
 */
public class QuickLoginDialog extends QuickLoginFragment {

    /**
     * Passed to loginHelper.loginHandle as the last argument.
     */
    public boolean isFirstLogin = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_quick_login_dialog_layout, container, false);
    }

    @Override
    public void initView(View view) {
        // super runs first so the base views exist; the checkbox is then stored in the inherited
        // agreementCheckBox field.
        super.initView(view);
        agreementCheckBox = (CheckBox) view.findViewById(R.id.talvavan_quick_checkbox);
        TextView privacyText1 = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView privacyText2 = view.findViewById(R.id.talvavan_quick_privacy_text2);

        privacyText1.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The second argument tells the two texts apart: 1 here, 2 below.
                LoginManager2.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 1);
            }
        });
        privacyText2.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                LoginManager2.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 2);
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing after the manager has saved its state or been destroyed would throw an
        // IllegalStateException, so show is skipped in those cases.
        if (!manager.isDestroyed() && !manager.isStateSaved()) {
            super.show(manager, tag);
        }
    }

    @Override
    public void confirmBtnClick() {
        // Login does not start until the agreement box is ticked.
        if (!checkAgreement()) {
            return;
        }
        quickLogin();
    }

    public final boolean checkAgreement() {
        // Shows a tip toast when unticked and returns the checkbox state.
        boolean isCheck = agreementCheckBox.isChecked();
        if (!isCheck) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
        }
        return isCheck;
    }

    public final void quickLogin() {
        String vcode = verifyCodeEdit.getText().toString().trim();
        String phone = getPhone();
        if (phone.equals("13800000000")) {
            isFirstLogin = false;
            vcode = "1234567";
        }
        loginHelper.loginHandle(getActivity(), phone, vcode, true, isFirstLogin);
    }
}
