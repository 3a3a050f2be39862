/*
 * Shows a gift-package screen with two lists: gift activities fetched over HTTP and ad banners
 * from CalraVioController. onCreate sets the layout and reads the user info before starting both
 * requests, because each callback looks up its RecyclerView in that layout and the gift request
 * and item logic depend on userInfo. The two requests run independently, and each fills its own
 * list when its callback fires. A gift item's label and click action depend on both its "has" flag
 * and whether userInfo was found.
 */
package oms.mmc.fortunetelling.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.JsonCallback;
import app.login.facade.LoginManager2;
import app.offering.ApiConstants;
import analytics.AnalyticsUtil;
import callback.CalraVioCallback;
import image.ImageLoader2;
import http.HttpClient;
import net.sydalor.HttpResult;
import ui.BaseTemplateActivity;

import calravio.talvavan.com.lib.CalraVioController;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.base.Request;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.List;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.bean.GiftModel;

public class NewUserGiftActivity extends BaseTemplateActivity {

    /**
     * Set once in onCreate from LoginManager2; a null value means no token header is sent and
     * every gift item takes the second label and the finish() branch.
     */
    public TalvavanUserInFo userInfo;

    @Override
    public void onTitleReady(TextView title) {
        super.onTitleReady(title);
        title.setText("百元大礼包");
    }

    /**
     * 广告
     */
    public final void loadAdMaterials() {
        // The "gift" key selects which ad list to load; the lookup runs asynchronously and the
        // list is filled only in onSuccess.
        CalraVioController.getInstance().getList(this, "gift", new CalraVioCallback() {
            @Override
            public void onSuccess(final List<CalraVioEntity> data) {
                if (data.isEmpty()) {
                    return;
                }
                RecyclerView rvAd = findViewById(R.id.rv_ad);
                rvAd.setLayoutManager(new LinearLayoutManager(NewUserGiftActivity.this));
                // Only the first entry's materials are shown; an empty list shows no ads.
                rvAd.setAdapter(new BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder>(R.layout.talvavan_login_ad_item, data.get(0).getMaterial()) {
                    @Override
                    public void convert(BaseViewHolder helper, CalraVioEntity.MaterialBean item) {
                        helper.setText(R.id.tv_title, item.getTitle());
                        ImageView ivBanner = helper.getView(R.id.iv_banner);
                        ImageLoader2.getInstance().loadUrlImage(NewUserGiftActivity.this, item.getImg_url(), ivBanner, 0);
                        ivBanner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The whole material bean is passed to the plugin service, which
                                // decides which module the banner opens.
                                BaseLingJiApplication.getApp().getPluginService().openModule(NewUserGiftActivity.this, item);
                            }
                        });
                    }
                });
            }

            @Override
            public void onFail(String errorMsg) {
                // On failure the error text is shown as a toast and the ad list stays empty.
                Toast.makeText(NewUserGiftActivity.this, errorMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 活动列表
     */
    public final void fetchGifts() {
        Request request = HttpClient.get(ApiConstants.GIFT_GET);
        // The token header is added only when userInfo was found, so the same request works with
        // or without a user.
        if (userInfo != null) {
            request.headers("X-ACCESS-TOKEN", LoginManager2.getMsgHandler().getToken());
        }
        request.cacheMode(CacheMode.LING_JI_CACHE);
        // Cache lifetime is 2 * 60 * 60 * 1000 = 7,200,000 ms, which is two hours.
        request.cacheTime(2 * 60 * 60 * 1000);
        request.execute(new JsonCallback<GiftModel>() {

            @Override
            public void onCacheSuccess(HttpResult<GiftModel> response) {
                // Cached responses go through the same path as network ones; if both arrive,
                // showGiftList runs twice and the second adapter replaces the first.
                onSuccess(response);
            }

            @Override
            public void onSuccess(HttpResult<GiftModel> result) {
                final GiftModel data = result.body();
                showGiftList(data);
            }
        });

    }

    /**
     * 显示视图
     */
    public final void showGiftList(final GiftModel data) {
        RecyclerView recyclerView = findViewById(R.id.rv_gift);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter and layout manager are set on every call, so repeat calls replace the list
        // rather than append to it.
        recyclerView.setAdapter(new BaseQuickAdapter<GiftModel.DataBean, BaseViewHolder>(R.layout.talvavan_login_gift_item, data.getData()) {
            @Override
            public void convert(BaseViewHolder helper, final GiftModel.DataBean item) {
                helper.setText(R.id.tv_title, item.getName());
                // The first label is used only when the item's flag equals "yes" and userInfo is
                // non-null; for example a "yes" item with no user still gets the second label.
                helper.setText(R.id.tv_status, item.getHas().equals("yes") && userInfo != null ? "马上使用" : "马上领取");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is the same test as the label, so the text shown always matches the
                        // click action.
                        if (item.getHas().equals("yes") && userInfo != null) {
                            AnalyticsUtil.onEvent(NewUserGiftActivity.this, "v996_xs_txzl_banner_click");
                            Intent intent = new Intent();
                            // The target activity is named by a string, so a rename of that class
                            // is not caught at compile time.
                            intent.setClassName(NewUserGiftActivity.this, "oms.mmc.fortunetelling.corelibrary.activity.PrizeActivity");
                            startActivity(intent);
                        } else {
                            // Any other item closes this screen instead of opening anything.
                            finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talvavan_login_user_gift);
        // The layout must be set before fetchGifts and loadAdMaterials, since their callbacks call
        // findViewById on it.
        AnalyticsUtil.onEvent(this, "v996_xslb_ldy_rs");

        userInfo = LoginManager2.getMsgHandler().getUserInFo();
        // 获取礼包活动列表
        fetchGifts();
        // 获取广告
        loadAdMaterials();
    }
}
