/*
 * Shows a privacy text page inside the login flow: newInstance builds a bare fragment, its layout
 * is inflated, and once the view exists the title bar gets its title and the single text view is
 * filled from a string resource.
 */
package login.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.login.ui.LoginBaseFragment;
import com.velviria.talvavan.login.R;

public class PrivacyFragment extends LoginBaseFragment {

    public static PrivacyFragment newInstance() {
        return new PrivacyFragment();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_privacy_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateTitle();
        TextView privacyTitle = view.findViewById(R.id.talvavan_privacy_tv);
        privacyTitle.setText(R.string.talvavan_privacy_txt);
    }

    public void updateTitle() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_login_regist2);
    }

}
