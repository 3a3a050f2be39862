/*
 * Holds the settings a caller passes along with one request for timed popup data: the timing and
 * channel to ask for, how to get the token, caching, callbacks and how to build the popup. The
 * class only stores values, and the request and popup code read them through the getters.
 * clickIntercept and isClickImage also change while the popups run, so one config carries state
 * across them.
 */
package dialogconfig;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.cache.CacheMode;

import adlistener.ItemClickListener;
import app.listener.BCDataListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import oms.mmc.repository.dto.model.BCData;

/**
 * Settings of one modal ("BC") timing: which timing and channel to ask for, the token, caching,
 * the listener for show/click/dismiss, the close icon, and an optional factory for list dialogs.
 * IS_TEST, shared by every request, selects the test server; the application sets it from
 * isTestUrl().
 */
public class BCDialogConfig {

    /**
     * Static and mutable, so a single assignment switches every config at once, including ones
     * already created.
     */
    public static boolean IS_TEST = false;

    private String timing = "";
    private String channel = "";
    /**
     * A function rather than a value, so the token is produced each time it is invoked instead of
     * being fixed when it is set.
     */
    private Function0<String> accessToken;
    private boolean isCache = false;
    /**
     * OkGo's IF_NONE_CACHE_REQUEST reads the cache and requests from the network only when nothing
     * is cached.
     */
    private CacheMode cacheMode = CacheMode.IF_NONE_CACHE_REQUEST;
    /** Set from the server's click_intercept: while on, a clicked picture stops the later dialogs. */
    private boolean clickIntercept = true;
    /** Set when the user clicked a dialog's picture. */
    private boolean isClickImage = false;
    private BCDataListener listener;
    /**
     * Defaults to the platform's close icon until a drawable resource id is set.
     */
    private int closeRes = android.R.drawable.ic_menu_close_clear_cancel;
    /**
     * Given the activity, this config and the server data, returns the popup to show; null until
     * set.
     */
    private Function3<FragmentActivity, BCDialogConfig, BCData, BasePopupView> bcAssembleDialogInstance;
    private ItemClickListener bcPageListener;

    public String getTiming() {
        return timing;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Function0<String> getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(Function0<String> accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isCache() {
        return isCache;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public void setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
    }

    public boolean getClickIntercept() {
        return clickIntercept;
    }

    public void setClickIntercept(boolean clickIntercept) {
        this.clickIntercept = clickIntercept;
    }

    public boolean isClickImage() {
        return isClickImage;
    }

    public void setClickImage(boolean clickImage) {
        isClickImage = clickImage;
    }

    public BCDataListener getListener() {
        return listener;
    }

    public void setListener(BCDataListener listener) {
        this.listener = listener;
    }

    public int getCloseRes() {
        return closeRes;
    }

    public void setCloseRes(int closeRes) {
        this.closeRes = closeRes;
    }

    public Function3<FragmentActivity, BCDialogConfig, BCData, BasePopupView> getBcAssembleDialogInstance() {
        return bcAssembleDialogInstance;
    }

    public void setBcAssembleDialogInstance(Function3<FragmentActivity, BCDialogConfig, BCData, BasePopupView> bcAssembleDialogInstance) {
        this.bcAssembleDialogInstance = bcAssembleDialogInstance;
    }

    public ItemClickListener getBcPageListener() {
        return bcPageListener;
    }

    public void setBcPageListener(ItemClickListener bcPageListener) {
        this.bcPageListener = bcPageListener;
    }
}
