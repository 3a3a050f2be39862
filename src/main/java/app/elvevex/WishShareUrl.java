/*
 * Builds the share link for one wish by appending the list id and the app, channel, language,
 * platform and device identifiers as query parameters to a fixed share page address.
 */
package app.elvevex;

import almanac.DeviceUtils;
import app.api.RequestApi;
import app.fortune.pay.FortunePayFragment;
import app.fortune.pay.Settings2;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.AppInfoUtils;

public class WishShareUrl {
    public static String getShareWishUrl(String listId) {
        // The code tag and the operate tag both carry the app version name.
        String mmcCode = AppInfoUtils.getVersionName(BaseLingJiApplication.getContext());
        String mmcTag = AppInfoUtils.getVersionName(BaseLingJiApplication.getContext());
        String mmcPackage = AppInfoUtils.getPackageName(BaseLingJiApplication.getContext());
        String mmcChannel = RequestApi.getInstance().getChannel();
        String mmcAppid = FortunePayFragment.PRODUCTID;
        // Language follows the traditional-Chinese setting: zh_hk when it is on, otherwise zh_cn.
        String mmcLang = Settings2.getSettings().isFanti() ? "zh_hk" : "zh_cn";
        String mmcPlatform = "Android";
        String mmcDeviceSn = DeviceUtils.getUUID(BaseLingJiApplication.getContext());
        // Values are concatenated without URL encoding, so a list id containing & or spaces
        // changes the query. For list id 42, the query begins list_id=42&mmc_code_tag= followed by
        // the version name.
        String sy_url = "https://wish-share.example/xyshare/index.html?list_id=" + listId
                + "&mmc_code_tag=" + mmcCode
                + "&mmc_operate_tag=" + mmcTag
                + "&mmc_package=" + mmcPackage
                + "&mmc_channel=" + mmcChannel
                + "&mmc_appid=" + mmcAppid
                + "&mmc_lang=" + mmcLang
                + "&mmc_platform=" + mmcPlatform
                + "&mmc_devicesn=" + mmcDeviceSn;
        return sy_url;

    }
}
