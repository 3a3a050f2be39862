/*
 * Lets a user submit a support order. The confirm button checks that the phone and question fields
 * are non-empty, reads an optional ThirdUserInFo from the "data" argument, and sends all three
 * through UserApi.sendOrder behind a progress dialog. The callbacks toast either the message
 * ErrorUtils extracts from the failed result or a success text. The second button forwards to the
 * message handler's goKeFu.
 */
package login.ui2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvavan.pay.ToastUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.ThirdUserInFo;

import app.callback2.StringCallback;
import app.login.facade.LoginManager2;
import app.login.ui.LoginBaseFragment;
import app.user.UserApi;
import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;

/**
 * <h3>提交工单Fragment</h3><br>
 */
public class SendErrorFragment extends LoginBaseFragment {

    public static SendErrorFragment newInstance() {
        return new SendErrorFragment();
    }

    public void setFeedbackTitle() {
        // Uses a literal title rather than a string resource.
        getLoginTitleBar().setTitle("提交工单");
    }

    @NonNull
    @Override
    public View getFragmentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_senderror_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFeedbackTitle();
        final EditText phoneEdit = view.findViewById(R.id.edt_phone);
        final EditText remarkEdit = view.findViewById(R.id.edt_beizhu);

        view.findViewById(R.id.talvavan_login_confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked: whitespace-only input passes and is sent untrimmed.
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    ToastUtil.show(getActivity(), "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(remarkEdit.getText().toString())) {
                    ToastUtil.show(getActivity(), "请输入您的问题");
                    return;
                }
                Bundle b = getArguments();

                // With no arguments or no "data" entry, the order is sent with a null user info;
                // the cast assumes any stored value is a ThirdUserInFo.
                ThirdUserInFo thirdUserInFo = b != null ? (ThirdUserInFo) b.getSerializable("data") : null;

                // Captured once so both callbacks check the activity that started the request. If
                // it is null or finishing, they return without dismissing or toasting.
                final Activity activity = getActivity();
                final ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.show();
                UserApi.sendOrder(getActivity(), phoneEdit.getText().toString(), remarkEdit.getText().toString(), thirdUserInFo, new StringCallback() {
                    @Override
                    public void onError(HttpResult<String> result) {
                        if (activity == null || activity.isFinishing()) return;
                        dialog.dismiss();
                        // The failed result is turned into an error-info object, and its message
                        // is what the user sees.
                        ToastUtil.show(activity, ErrorUtils.getErrorInfo(result).getMsg());
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (activity == null || activity.isFinishing()) return;
                        dialog.dismiss();
                        // The fields are not cleared after success, so tapping confirm again sends
                        // the same order text once more.
                        ToastUtil.show(activity, "提交成功");
                    }
                });
            }
        });

        View kefu = view.findViewById(R.id.talvavan_login_kefu_btn);
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager2.getMsgHandler().getMsgClick().goKeFu(getActivity());
            }
        });
    }
}
