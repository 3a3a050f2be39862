/*
 * Holds what a list screen reads when it builds itself; every field starts with a default, so a
 * caller sets only what differs. The constructor creates the context-bound defaults, a vertical
 * LinearLayoutManager and a classic refresh header and footer, so a config belongs to one context.
 * Boxed Integer and Float fields stay null until set, which lets a reader tell an unset field from
 * a chosen value.
 */
package config;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import listeners.ItemRegisterListener;
import listeners.LoadDataListener;
import oms.mmc.fastlist.R;

/**
 * Settings of a FastListView: its layout, the top bar, refresh and load-more, the item types
 * (itemRegisterListener) and the page loader (onLoadDataListener), and the status layouts.
 * A layout id of 0 for a status leaves the status view's own default.
 */
public class ListConfig {

    private int layoutId = R.layout.fast_list_view_layout;
    /**
     * Two separate switches: hideTopBar covers the whole top bar, titleVisible only its title.
     */
    private boolean hideTopBar = false;
    private boolean titleVisible = true;
    private String title;
    /**
     * Color, size, background and back-icon visibility are boxed, so each stays null until a
     * caller sets it.
     */
    private Integer titleColor;
    private Float titleSize;
    private boolean titleIsBold = false;
    private Integer bgResId;
    private Integer backIconVisible;
    /**
     * Views for the top bar's left and right sides, held exactly as given and null until set.
     */
    private View leftContainerBtnData;
    private View rightContainerBtnData;
    /**
     * No default is built for these two, so they stay null until set.
     */
    private ItemRegisterListener itemRegisterListener;
    private LoadDataListener onLoadDataListener;
    /**
     * A View over-scroll mode constant, boxed so null means none was chosen.
     */
    private Integer overScrollMode;
    private boolean needItemAnimator = true;
    /**
     * A LayoutManager can be attached to only one RecyclerView at a time, so one config should not
     * serve two lists at once.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * With the default 0 the window is empty, so no refresh is dropped.
     */
    private int interval = 0;
    /**
     * Pull-to-refresh starts on and load-more starts off.
     */
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    /**
     * Plain ints, so 0 rather than null is the unset value for these three.
     */
    private int statusLoadingLayoutId = 0;
    private int statusEmptyLayoutId = 0;
    private int statusNetworkErrorLayoutId = 0;

    /**
     * Needs a Context because the default layout manager, header and footer are built here;
     * ClassicsHeader and ClassicsFooter are views and keep that context.
     */
    public ListConfig(Context context) {
        layoutManager = new LinearLayoutManager(context);
        refreshHeader = new ClassicsHeader(context);
        refreshFooter = new ClassicsFooter(context);
    }

    public int getLayoutId() { return layoutId; }
    public void setLayoutId(int layoutId) { this.layoutId = layoutId; }

    /**
     * Both getters read the same flag, so either name gives the same answer.
     */
    public boolean isHideTopBar() { return hideTopBar; }
    public boolean getHideTopBar() { return hideTopBar; }
    public void setHideTopBar(boolean hideTopBar) { this.hideTopBar = hideTopBar; }

    public boolean getTitleVisible() { return titleVisible; }
    public void setTitleVisible(boolean titleVisible) { this.titleVisible = titleVisible; }

    /**
     * Null until set; no default title is supplied.
     */
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public Integer getTitleColor() { return titleColor; }
    public void setTitleColor(Integer titleColor) { this.titleColor = titleColor; }

    /** In pixels. */
    public Float getTitleSize() { return titleSize; }
    public void setTitleSize(Float titleSize) { this.titleSize = titleSize; }

    public boolean getTitleIsBold() { return titleIsBold; }
    public void setTitleIsBold(boolean titleIsBold) { this.titleIsBold = titleIsBold; }

    public Integer getBgResId() { return bgResId; }
    public void setBgResId(Integer bgResId) { this.bgResId = bgResId; }

    /** A View visibility value for the back icon. */
    public Integer getBackIconVisible() { return backIconVisible; }
    public void setBackIconVisible(Integer backIconVisible) { this.backIconVisible = backIconVisible; }

    public View getLeftContainerBtnData() { return leftContainerBtnData; }
    public void setLeftContainerBtnData(View leftContainerBtnData) { this.leftContainerBtnData = leftContainerBtnData; }

    public View getRightContainerBtnData() { return rightContainerBtnData; }
    public void setRightContainerBtnData(View rightContainerBtnData) { this.rightContainerBtnData = rightContainerBtnData; }

    public ItemRegisterListener getItemRegisterListener() { return itemRegisterListener; }
    public void setItemRegisterListener(ItemRegisterListener itemRegisterListener) { this.itemRegisterListener = itemRegisterListener; }

    public LoadDataListener getOnLoadDataListener() { return onLoadDataListener; }
    public void setOnLoadDataListener(LoadDataListener onLoadDataListener) { this.onLoadDataListener = onLoadDataListener; }

    public Integer getOverScrollMode() { return overScrollMode; }
    public void setOverScrollMode(Integer overScrollMode) { this.overScrollMode = overScrollMode; }

    public boolean isNeedItemAnimator() { return needItemAnimator; }
    public void setNeedItemAnimator(boolean needItemAnimator) { this.needItemAnimator = needItemAnimator; }

    /**
     * Not null unless a caller sets null, since the constructor always creates one.
     */
    public RecyclerView.LayoutManager getLayoutManager() { return layoutManager; }
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) { this.layoutManager = layoutManager; }

    /** Milliseconds within which a refresh after the last load is dropped. */
    public int getInterval() { return interval; }
    public void setInterval(int interval) { this.interval = interval; }

    public boolean getEnableRefresh() { return enableRefresh; }
    public void setEnableRefresh(boolean enableRefresh) { this.enableRefresh = enableRefresh; }

    public boolean getEnableLoadMore() { return enableLoadMore; }
    public void setEnableLoadMore(boolean enableLoadMore) { this.enableLoadMore = enableLoadMore; }

    /**
     * Header and footer likewise start as the constructor's classic ones; setting one replaces it
     * for this config only.
     */
    public RefreshHeader getRefreshHeader() { return refreshHeader; }
    public void setRefreshHeader(RefreshHeader refreshHeader) { this.refreshHeader = refreshHeader; }

    public RefreshFooter getRefreshFooter() { return refreshFooter; }
    public void setRefreshFooter(RefreshFooter refreshFooter) { this.refreshFooter = refreshFooter; }

    public int getStatusLoadingLayoutId() { return statusLoadingLayoutId; }
    public void setStatusLoadingLayoutId(int statusLoadingLayoutId) { this.statusLoadingLayoutId = statusLoadingLayoutId; }

    public int getStatusEmptyLayoutId() { return statusEmptyLayoutId; }
    public void setStatusEmptyLayoutId(int statusEmptyLayoutId) { this.statusEmptyLayoutId = statusEmptyLayoutId; }

    public int getStatusNetworkErrorLayoutId() { return statusNetworkErrorLayoutId; }
    public void setStatusNetworkErrorLayoutId(int statusNetworkErrorLayoutId) { this.statusNetworkErrorLayoutId = statusNetworkErrorLayoutId; }
}
