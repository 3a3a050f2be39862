/*
 * Shows a user center header and routes its two tappable rows. updateUserInfo stores the login
 * state from LoginManager2's message handler in isLogin, then shows either the avatar and nickname
 * or the two tip texts. onClick relies on that stored isLogin to choose between profile and login.
 * initView must find the views before updateUserInfo writes to them, which onViewCreated ensures
 * by calling them in that order. onRestart repeats the update to pick up a login or logout done
 * elsewhere.
 */
package login.ui2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.mob.tools.gui.AsyncImageView;

import almanac.ActivityUtils;
import app.login.facade.LoginConfig;
import app.login.facade.LoginManager2;
import app.login.ui.LoginBaseFragment;
import login.core.AccountManager;

/**
 * <h3>用户中心Fragment</h3><br>
 */
public class UserCenterFragment extends LoginBaseFragment implements View.OnClickListener {

    /**
     * Starts as true but is overwritten by updateUserInfo in onViewCreated, before any click can
     * read it.
     */
    public boolean isLogin = true;

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    /**
     * Loading the placeholder with a null URL first means a previous avatar never lingers. A
     * non-empty avatar URL then replaces it. If the handler reports logged in but returns no user,
     * the name keeps whatever text it had.
     */
    public void updateUserInfo() {
        isLogin = LoginManager2.getMsgHandler().isLogin();
        if (isLogin) {
            nameText.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.GONE);
            tipText2.setVisibility(View.GONE);
            avatarImage.execute(null, R.drawable.talvavan_login_user_img, R.drawable.talvavan_login_user_img);
            TalvavanUserInFo user = LoginManager2.getMsgHandler().getUserInFo();
            if (user != null) {
                String avatar = user.getAvatar();
                if (!TextUtils.isEmpty(avatar)) {
                    avatarImage.execute(avatar, R.drawable.talvavan_login_user_img, R.drawable.talvavan_login_user_img);
                }
                String name = user.getNickName();
                if (!TextUtils.isEmpty(name)) {
                    nameText.setText(name);
                } else {
                    // An empty or null nickname falls back to a fixed placeholder text instead of
                    // a blank name.
                    nameText.setText("暂未设置昵称");
                }
            }
        } else {
            // The logged-out branch leaves the avatar image untouched and only swaps the name for
            // the two tips.
            nameText.setVisibility(View.GONE);
            tipText.setVisibility(View.VISIBLE);
            tipText2.setVisibility(View.VISIBLE);
        }
    }

    public void setupTitleBar() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_login_user_center);
    }

    public AsyncImageView avatarImage;
    public RelativeLayout loginLayout;
    public TextView nameText;
    public TextView tipText;
    public TextView tipText2;
    public FrameLayout orderLayout;
    public AccountManager loginHelper;
    /**
     * Fetched in onViewCreated. When null, both rows ignore taps.
     */
    public LoginConfig msgClick;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginHelper = new AccountManager();
    }

    @NonNull
    @Override
    public View getFragmentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_personal_frag, container, false);
    }

    public void initView(View view) {
        loginLayout = view.findViewById(R.id.talvavan_user_center_login_layout);
        loginLayout.setOnClickListener(this);

        avatarImage = view.findViewById(R.id.talvavan_user_center_img);
        // 20dp corner radius converted to pixels for the screen density, for example 40px at a
        // density of 2.0.
        avatarImage.setRound(ActivityUtils.dipTopx(getActivity(), 20.0F));
        nameText = view.findViewById(R.id.talvavan_user_center_name);
        tipText = view.findViewById(R.id.talvavan_user_center_tip);
        tipText2 = view.findViewById(R.id.talvavan_user_center_tip2);
        orderLayout = view.findViewById(R.id.talvavan_user_center_order_layout);
        orderLayout.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        msgClick = LoginManager2.getMsgHandler().getMsgClick();
        setupTitleBar();
        initView(view);
        // Must follow initView, because it writes to the views found there.
        updateUserInfo();
    }

    @Override
    public void onClick(View v) {
        // isLogin is the value from the last updateUserInfo call: a logged-in user opens the
        // profile with false, and a logged-out user opens login.
        if (v == loginLayout) {
            if (msgClick != null)
                if (isLogin) {
                    msgClick.goProfile(getActivity(), false);
                } else {
                    msgClick.goLogin(getActivity());
                }
        } else if (v == orderLayout) {
            // Like the login row, the tap does nothing without a click handler.
            if (msgClick != null)
                msgClick.goUserOrder(getActivity());
        }
    }

    @Override
    public void onRestart() {
        // Re-reads the login state and refreshes the header, so the rows route by the current
        // state rather than the one seen at creation.
        updateUserInfo();
    }

}
