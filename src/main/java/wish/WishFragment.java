/*
 * Collects a name, a birthday and the wish text for a held treasure and posts them, with the
 * user's access token, to the shop's wish endpoint. newInstance stores the ShengPin and the update
 * flag in the arguments, initData reads them back, and initView fills the fields from the
 * ShengPin. On a successful reply, submit stores the returned wish id and the form values on that
 * same ShengPin, saves it through GoodsDao and finishes the activity.
 */
package wish;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.request.PostRequest;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;

import app.callback2.StringCallback;
import app.data.ApiConfig;
import app.data.BaseData2;
import app.data.ResponseParser;
import base.mvp.BaseFragment;
import base.mvp.BasePresenter;
import goods.db.GoodsDao;
import http.HttpClient;
import net.sydalor.HttpResult;
import sdk.AppSdk;
import util.UserUtils;

/**
 * 来祈愿: the wish for a held treasure (CbgWishActivity). The wisher's name and birthday are
 * needed; the wish goes to the shop's server for the treasure's user_goods_id and, once it is
 * taken, is kept on the treasure in the local database and the screen closes with result 121
 * (the detail page then shows it).
 */
public class WishFragment extends BaseFragment<BasePresenter> implements View.OnClickListener {

    /**
     * This result code is set on the activity just before finish, and only after a wish has been
     * saved.
     */
    public static final int RESULT_WISH_SAVED = 121;

    public ShengPin shengPin;
    public boolean isUpdate;
    public EditText nameEdit;
    public EditText birthdayEdit;
    public EditText contentEdit;

    public static WishFragment newInstance(ShengPin shengPin, boolean isUpdate) {
        WishFragment fragment = new WishFragment();
        Bundle args = new Bundle();
        // These keys must match the ones initData reads back.
        args.putSerializable("shengpin", shengPin);
        args.putBoolean("isupdate", isUpdate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.cbg_wish_fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is made, because the screen sends its request through HttpClient directly.
        return null;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        // Without arguments, shengPin stays null, and submit then returns without sending
        // anything.
        if (args != null) {
            shengPin = (ShengPin) args.getSerializable("shengpin");
            isUpdate = args.getBoolean("isupdate");
        }
    }

    @Override
    public void initView(View rootView) {
        ((TextView) rootView.findViewById(R.id.cbg_top_title)).setText(R.string.cbg_wish_title);
        rootView.findViewById(R.id.cbg_back_btn).setOnClickListener(this);
        nameEdit = rootView.findViewById(R.id.cbg_wish_name);
        birthdayEdit = rootView.findViewById(R.id.cbg_wish_birthday);
        contentEdit = rootView.findViewById(R.id.cbg_wish_content);
        rootView.findViewById(R.id.cbg_wish_submit).setOnClickListener(this);
        // Rewriting a wish starts from the one written before.
        if (shengPin != null) {
            nameEdit.setText(shengPin.getWish_name());
            birthdayEdit.setText(shengPin.getWish_birthday_str());
            contentEdit.setText(shengPin.getWish_content());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cbg_back_btn) {
            onBackPressed();
        } else if (v.getId() == R.id.cbg_wish_submit) {
            submit();
        }
    }

    /** Back leaves the screen without writing the wish. */
    public void onBackPressed() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void submit() {
        // Values are trimmed, so a field holding only spaces counts as empty below. The content
        // may stay empty and is still sent.
        final String name = nameEdit.getText().toString().trim();
        final String birthday = birthdayEdit.getText().toString().trim();
        final String content = contentEdit.getText().toString().trim();
        // Without a treasure there is no user_goods_id to post, so submit returns before checking
        // the fields and shows no toast.
        if (shengPin == null) {
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(birthday)) {
            Toast.makeText(getContext(), R.string.cbg_wish_need_name_birthday, Toast.LENGTH_SHORT).show();
            return;
        }
        // The host comes from ApiConfig according to AppSdk.Debug, and the wish path is appended
        // to it.
        PostRequest<String> request = HttpClient.post(new ApiConfig().getHost(AppSdk.Debug) + ApiConfig.USER_WISH_URL);
        // The token is "" when nobody is logged in. The request is still sent, and the server's
        // reply decides the outcome.
        request.headers(ApiConfig.ACCESS_TOKEN, UserUtils.getAccessToken(getContext()));
        request.params(ApiConfig.USER_GOODS_ID, shengPin.getUser_goods_id());
        request.params(ApiConfig.WISH_NAME, name);
        request.params(ApiConfig.WISH_BIRTHDAY_STR, birthday);
        request.params(ApiConfig.WISH_CONTENT, content);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                Activity activity = getActivity();
                // The reply may arrive after the fragment has left its activity. It is then
                // dropped, and nothing is saved locally.
                if (activity == null) {
                    return;
                }
                BaseData2 baseData = ResponseParser.convert(response.body());
                // A reply that reaches onSuccess but reports failure in its body shows the failure
                // toast and saves nothing.
                if (!baseData.isSuccess()) {
                    Toast.makeText(activity, R.string.cbg_wish_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The wish id is read from the reply's content JSON, and a missing key gives 0
                    // through optInt. If the content does not parse, the earlier id is kept, and
                    // the form values are still saved.
                    shengPin.setUser_wish_id(new org.json.JSONObject(baseData.getContent()).optInt(ApiConfig.USER_WISH_ID));
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
                shengPin.setWish_name(name);
                shengPin.setWish_birthday_str(birthday);
                shengPin.setWish_content(content);
                // The status and the form values are set on the object the fragment received. It
                // is then written to the local database before the result is set.
                shengPin.setWish_status("normal");
                GoodsDao.getInstance(activity).insertOrUpdateOneShengPinBuyInfo(shengPin);
                // The result is set before finish so that the caller receives it. This success
                // path is the only place that sets a result.
                activity.setResult(RESULT_WISH_SAVED);
                activity.finish();
            }

            @Override
            public void onError(HttpResult<String> response) {
                // On a network or HTTP failure, the base callback runs first, then a toast shows
                // if the fragment is still attached. The form stays filled for another try.
                super.onError(response);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.cbg_wish_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
