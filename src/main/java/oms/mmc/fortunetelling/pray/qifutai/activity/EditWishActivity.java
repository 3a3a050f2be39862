/*
 * Lets the user edit the text of a wish tied to one user god and send it to the server. onCreate
 * reads godId, usergodId and wishId from the launching intent. initView then binds the widgets,
 * and initData loads the stored wish, the god and the logged-in user id. The right title button
 * checks the text, asks for confirmation in a dialog and sends it through RequestApi with a
 * WishRequestCallback. On success that callback stores the returned wish id locally, returns the
 * ids and text in the result intent and finishes. The canSubmit flag, shared by the button handler
 * and the callback, blocks a second submit while a request is pending.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import almanac.Logger;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.login.facade.LoginManager2;
import app.model.ApiResult;
import app.offering.EventKeys;

import base.BaseActivity;

import error.RequestError;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dao.Wish;
import oms.mmc.fortunetelling.pray.qifutai.util.CommonUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import oms.mmc.lingji.plug.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：编辑愿望<br>
 * 支持修改愿望文字内容
 *
 */
public class EditWishActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    // 界面返回码成功，失败，以及取消
    public static final int SUCCESS_CODE = 100, FAILURE_CODE = 200, CANCEL_CODE = 300, SUCCESS_ADDGOD_CODE = 110;
    public CheckBox checkBox;
    public EditText contentEdit;
    /**
     * Id of the user god from the intent's "usergodId" extra, 0 when absent; it is also the key
     * used to look up both the stored wish and the stored user god.
     */
    public long userGodId = 0L;
    public Wish wish;
    public String userId = "";
    /**
     * Ids taken from the intent; a wishId of 0 makes a successful reply log the add-wish event.
     */
    public int wishId = 0, godId = 0;
    public RequestApi wishApi;
    /**
     * Last non-empty text accepted for submitting; it goes into the result intent and into the
     * local wish on success, and is reset to an empty string when the field is empty.
     */
    public String wishContent = "";
    /**
     * Set to false when a WishRequestCallback is constructed and back to true in its onFinish, so
     * taps on the submit button are ignored in between.
     */
    public boolean canSubmit = true;
    public TalvavanUserInFo userInfo;
    public ImageView godImage;
    public TextView godNameText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        godId = intent.getIntExtra("godId", 0);
        userGodId = intent.getLongExtra("usergodId", 0);
        wishId = intent.getIntExtra("wishId", 0);
        // initView must run first, because initData writes into contentEdit, godImage and
        // godNameText, which initView binds.
        initView();
        initData();
    }

    /**
     * 初始化控件
     */
    public final void initView() {
        setContentView(R.layout.lingji_qifutai_xuyuan_main);
        contentEdit = findViewById(R.id.xuyuan_content_edittext);
        checkBox = findViewById(R.id.xuyuan_checkbox);
        checkBox.setOnCheckedChangeListener(this);
        godImage = findViewById(R.id.xuyuan_daxian_iv);
        godNameText = findViewById(R.id.xuyuan_daxian_content);
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        try {
            // The wish is looked up by userGodId, not wishId; if none is found the field starts
            // empty and the unchanged-text check on submit is skipped.
            wish = QifuDaoUtil.queryWishBykey(userGodId);
            if (wish != null) {
                contentEdit.setText(wish.getContent());
            } else {
                contentEdit.setText("");
            }
            // If no god matches godId, the image and name are left unset; userId and wishApi are
            // still assigned below.
            God queryGodById = QifuDaoUtil.queryGodById(godId);
            if (queryGodById != null) {
                ImageDisplayHelper.getInstance().displayGodImage(this, queryGodById.getUrl(), godImage, QifutaiConstants.getGodRid(this, queryGodById.getId()), null);
                String query = queryGodById.getName();
                godNameText.setText(getString(R.string.qifu_wish_text23,query));
            }
            userInfo = LoginManager2.getMsgHandler().getUserInFo();
            if (userInfo != null) {
                userId = userInfo.getUserId();
            }
            wishApi = RequestApi.getInstance();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
    }

    @Override
    public void onBackPressed() {
        // Back reports CANCEL_CODE to the caller with no data intent.
        setResult(CANCEL_CODE);
        finish();
    }

    @Override
    public void h(TextView textView) {
        textView.setText(R.string.qifu_xuyuan_text11);
    }

    @Override
    public void f(Button leftButton) {
        // The left title button goes through onBackPressed, so it also returns CANCEL_CODE.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void g(Button rightButton) {
        // The right title button is shown and styled as the submit action.
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setTextSize(16);
        rightButton.setTextColor(Color.parseColor("#D2A871"));
        rightButton.getPaint().setFakeBoldText(true);
        rightButton.setText(R.string.qifu_xuyuan_text10);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 上一次请求未结束时不允许重复提交
                if(!canSubmit){
                    return;
                }
                // The network is checked before the text is read, so an offline tap shows only the
                // network toast.
                if(!CommonUtils.checkNetStatus(getActivity())){
                    Toast.makeText(EditWishActivity.this, EditWishActivity.this.getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
                    return;
                }
                String content = contentEdit.getText().toString();

                // Empty text shows a tip instead of submitting; text of only spaces is not empty
                // and passes this check.
                if (!"".equals(content)) {
                    // Text identical to the stored wish is refused: a stored "a" with "a" in the
                    // field shows tip5 and sends no request.
                    if (wish != null && content.equals(wish.getContent())) {
                        Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip5, Toast.LENGTH_LONG).show();
                        return;
                    }
                    wishContent = content;
                    final BaseAnimDialog dialog = new BaseAnimDialog(getActivity());
                    dialog.setContentView(R.layout.qifu_xuyuan_dialog);
                    TextView textView = dialog.findViewById(R.id.xuyuan_text);
                    Button confirmButton = dialog.findViewById(R.id.xuyuan_confirm_button);
                    Button cancelButton = dialog.findViewById(R.id.xuyuan_cancel_button);
                    textView.setText(R.string.qifu_wish_text18);
                    confirmButton.setText(R.string.qifu_wish_text20);
                    cancelButton.setText(R.string.qifu_wish_text19);
                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The captured content is sent, not wishContent, and godId goes as a
                            // string, so 5 becomes "5". The callback is constructed as an
                            // argument, so canSubmit is already false before the request starts.
                            wishApi.RequestReWish("" + godId, content, wishId, userGodId, userId,
                                    new WishRequestCallback());
                            dialog.dismiss();
                        }
                    });

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    wishContent = "";
                    Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip2, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Handles the re-wish reply; its constructor locks submitting and its onFinish unlocks it.
     */
    public class WishRequestCallback extends StringCallbackAdapter {
        public WishRequestCallback() {
            canSubmit = false;
        }

        @Override
        public void onSuccess(String result) {
            if (Logger.Debug) {
                new StringBuilder().append("result").append(result);
            }

            // A wishId of 0 means the screen was opened without a wish id. The add-wish success
            // event is then logged for any reply reaching onSuccess, before the reply is parsed.
            if(wishId==0){
                EventUtils.onEvent(EventKeys.GROUP_QIFUTAI_ADDWISH, EventKeys.GROUP_QIFUTAI_ADDWISH_MODIFYSUCCESS);
            }

            ApiResult apiResult = JsonConverter.convert(result);
            if (apiResult.isSuccess()) {
                try {
                    // The result content must parse as a JSON object; a missing "wishid" reads as
                    // 0. A JSONException is printed and the activity stays open.
                    JSONObject object = new JSONObject(apiResult.getContent());
                    int id = object.optInt("wishid", 0);
                    // The launching intent is reused, so any extras it arrived with are returned
                    // along with the updated ones.
                    Intent intent = EditWishActivity.this.getIntent();
                    intent.putExtra("wishId", id);
                    intent.putExtra("usergodId", userGodId);
                    intent.putExtra("godId", godId);
                    intent.putExtra("wishContent", wishContent);
                    // The stored user god gets the returned id even when that id is 0.
                    UserGod userGod = QifuDaoUtil.queryUserGodById(userGodId);
                    if (userGod != null) {
                        userGod.setWishid(id);
                        QifuDaoUtil.saveUserGod(userGod);
                    }
                    // Only a non-zero id sets SUCCESS_CODE and saves the new text into the local
                    // wish. With id 0 the activity still finishes, but no result is set here.
                    if (id != 0) {
                        EditWishActivity.this.setResult(SUCCESS_CODE, intent);
                        if (wish != null) {
                            wish.setContent(wishContent);
                            QifuDaoUtil.saveWish(wish);
                        }
                    }
                    EditWishActivity.this.finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Statuses 21009 and 21012 each get their own tip, and any other failing status
                // shows the generic network message; in each case the activity stays open.
                if (apiResult.getStatus() == 21009) {
                    Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip3, Toast.LENGTH_LONG).show();
                } else if (apiResult.getStatus() == 21012) {
                    Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip4, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onError(RequestError error) {
            // Request errors show the generic network message and leave the screen open so the
            // user can retry.
            Toast.makeText(getActivity(), R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFinish() {
            // Re-enables submitting so a later tap can send a new request.
            canSubmit = true;
            super.onFinish();
        }
    }
}
