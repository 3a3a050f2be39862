/*
 * Collects a closing message for a wish and submits it to the server. wishId, godId and usergodId
 * are read from the launching intent. The title-bar right button sends the text through
 * RequestHuanYuan with HuanYuanCallback. On a success reply the callback broadcasts the wish
 * change, returns the three ids with result code 100, deletes the wish from local storage and
 * closes.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.fortune.pay.BroadcastHelper;
import app.login.facade.LoginManager2;
import almanac.Logger;
import base.BaseActivity;
import error.RequestError;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

public class HuanYuanAtivity extends BaseActivity
{
    public String userId;
    public int wishId = 0;

    public int godId = 0;
    public long userGodId = 0;
    public EditText contentEditText;
    public TalvavanUserInFo userInFo;
    public RequestApi api;
    /**
     * Result code given to setResult when the server accepts the request.
     */
    public static final int SUCCESS_CODE = 100;


    /**
     * Back only finishes, so the caller receives no result in that case.
     */
    @Override
    public void initBackButton(Button backView)
    {
        backView.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    @Override
    public void initRightButton(Button rightBtn)
    {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setTextSize(16);
        rightBtn.setTextColor(Color.parseColor("#D2A871"));
        rightBtn.getPaint().setFakeBoldText(true);
        rightBtn.setText(R.string.qifu_xuyuan_text14);
        rightBtn.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                String msg = contentEditText.getText().toString();
                // Only an exactly empty string is rejected; text that is all whitespace is still
                // sent.
                if ("".equals(msg))
                {
                    Toast.makeText(getActivity(), R.string.qifu_huanyuan_tip, Toast.LENGTH_LONG).show();
                    return;
                }
                // godId goes into both of the first two string parameters, and wishId and the
                // typed text follow.
                api.RequestHuanYuan("" + godId, "" + godId, wishId, msg, new HuanYuanCallback());
            }
        });

    }

    @Override
    public void initTitle(TextView title)
    {
        title.setText(R.string.qifu_xuyuan_text13);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_qifutai_huanyuan_main);
        wishId = getIntent().getIntExtra("wishId", 0);
        // Missing extras default to wishId 0, godId 1 and usergodId 0.
        godId = getIntent().getIntExtra("godId", 1);
        userGodId = getIntent().getLongExtra("usergodId",0);
        BaseLingJiApplication app = (BaseLingJiApplication) getApplication();
        userInFo = LoginManager2.getMsgHandler().getUserInFo();
        if (userInFo != null)
        {
            userId = userInFo.getUserId();
        }
        this.initView();
        // Runs before the screen can be used, so api is set before any right-button click.
        this.initData();
    }

    public final void initView()
    {
        contentEditText = findViewById(R.id.huanyuan_content_edittext);
    }

    public final void initData()
    {
        api = RequestApi.getInstance();

    }

    public class HuanYuanCallback extends StringCallbackAdapter
    {

        @Override
        public void onError(RequestError error)
        {
            Toast.makeText(getActivity(), error.msg, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onSuccess(String body)
        {
            // Success is decided by JsonConverter's isSuccess on the raw body; the toast below
            // appears only in debug builds.
            if (JsonConverter.convert(body).isSuccess())
            {
                if (Logger.Debug)
                {
                    Toast.makeText(getActivity(), R.string.qifu_day_dialog_text11, Toast.LENGTH_LONG).show();
                }
                BroadcastHelper.sendQiFuWishChangeBroadcast(getActivity(), wishId, godId, true);
                // The launching intent is reused as the result and carries the ids back to the
                // caller. The local wish is deleted only after this success path.
                Intent i = getIntent();
                i.putExtra("wishId", wishId);
                i.putExtra("godId", godId);
                i.putExtra("usergodId", userGodId);
                setResult(SUCCESS_CODE, i);
                QifuDaoUtil.deleteWishById(wishId);
                finish();
            }
            else
            {
                // Any reply that is not a success shows the network-error text and keeps the
                // screen open, so the user can retry.
                Toast.makeText(getActivity(), R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
            }
        }
    }
}
