/*
 * Shows the activity types for date selection as a RecyclerView kept in step with a row of tabs.
 * The list holds an intro row at position 0, one row per ZeriTabInfo after it and a spacer row at
 * the end, each drawn by its own registered adapter. Tapping a tab scrolls the list to the
 * matching row. When scrolling stops, the tab for the first visible row is highlighted. When a row
 * reports a type through call, ZeriDateActivity is opened for it.
 */
package almanac.zeri;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.velviria.huangli.R;
import com.velviria.huangli.activity.ZeriDateActivity;
import com.velviria.huangli.bean.YiJiTabs;
import com.velviria.huangli.bean.ZeriTabInfo;
import com.velviria.huangli.bean.ZeriType;
import com.velviria.huangli.view.PullableRecyclerView;
import oms.mmc.fortunetelling.baselibrary.recyclerview.ScrollLinearLayoutManager;
import com.velviria.huangli.util.MiscUtils;
import com.velviria.huangli.util.TabSelector;
import adapter.MultiTypeAdapter;
import almanac.zeri2.SpacerHolder;
import almanac.zeri2.ZeriIntroAdapter;
import almanac.zeri2.ZeriTabAdapter;
import app.click.ViewCallback;
import items.ItemModel;
import ui.base.AdsFragment;

import java.util.ArrayList;
import java.util.List;

public class ZeriMainFragment extends AdsFragment implements TabSelector.OnTabClickListener, ViewCallback {
    /**
     * Puts "type" into the given bundle, or into a new one when null. An "ext_data" value already
     * in that bundle gives the starting tab.
     */
    public static ZeriMainFragment newInstance(Bundle arguments, int type) {
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putInt("type", type);
        ZeriMainFragment fragment = new ZeriMainFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public int initialTab;
    public int type;
    public PullableRecyclerView recyclerView;
    public ScrollLinearLayoutManager layoutManager;
    /**
     * Target list position of the last tab jump; onScrolled uses it while scrollPending is set.
     */
    public int currentPosition = 0;
    /**
     * Set when the target lay below the visible rows, so the first smooth scroll only brings it on
     * screen; onScrolled then finishes the jump and clears the flag.
     */
    public boolean scrollPending;

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.almanac_zeri_main_fragment, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        outState.putInt("ext_data", initialTab);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state, when present, overrides both values read from the arguments.
        initialTab = getArguments().getInt("ext_data", 0);
        type = getArguments().getInt("type", 0);
        if (savedInstanceState != null) {
            initialTab = savedInstanceState.getInt("ext_data", 0);
            type = savedInstanceState.getInt("type", 0);
        }
        final TabSelector tabSelector = new TabSelector(view.findViewById(R.id.almanac_zeri_tab_root), initialTab);
        tabSelector.setOnTabClickListener(this);

        recyclerView = findViewById(R.id.almanac_zeri_main_recycler);
        // The flag passed to YiJiTabs is true only for type 0 and chooses which tab list is built.
        List<ZeriTabInfo> tabInfos = YiJiTabs.getYijiListData(getActivity(), (type == 0));
        List<Object> items = new ArrayList<>();
        items.add(new ZeriIntroAdapter.ZeriIntroItem());
        items.addAll(tabInfos);
        items.add(ItemModel.getInstance());

        new Gson();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);

        adapter.register(ZeriIntroAdapter.ZeriIntroItem.class, new ZeriIntroAdapter(getActivity()));
        adapter.register(ZeriTabInfo.class, new ZeriTabAdapter(this));
        adapter.register(ItemModel.class, new SpacerHolder(getActivity()));

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        layoutManager = new ScrollLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // List position p maps to tab p - 1. The intro row at 0 counts as position 1,
                    // so tab 0 stays highlighted at the top. The tab is left unchanged when the
                    // first and last visible positions are the same.
                    int currentFirstVisible = layoutManager.findFirstVisibleItemPosition();
                    if (currentFirstVisible == 0) {
                        currentFirstVisible = 1;
                    }
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    if (currentFirstVisible != lastVisibleItemPosition) {
                        tabSelector.selected(currentFirstVisible - 1);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This finishes the jump from scollToPosition. Once the target row is on screen,
                // the list scrolls so the row's top sits at the top of the list; until then the
                // jump stays pending.
                if (scrollPending) {
                    // n is the target's index among the laid-out children; e.g. target 9 with
                    // first visible 7 gives child 2, whose top offset is then scrolled away.
                    int n = currentPosition - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        scrollPending = false;
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });
        // Highlights the first tab once the list is set up.
        tabSelector.selected(0);
    }

    @Override
    public void onTabClick(int pos) {
        // Tab 0 goes to the intro at position 0, and every other tab i goes to position i + 1. For
        // example, tab 2 goes to position 3, the third ZeriTabInfo row.
        if (pos != 0) {
            pos += 1;
        }
        scollToPosition(pos);
    }

    public void scollToPosition(int position) {
        currentPosition = position;
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        // Three cases. A target at or above the first visible row is reached by
        // smoothScrollToPosition directly. A target already visible is reached by scrolling its
        // top offset; e.g. first 3, target 5 uses child 2. A target below the visible rows needs
        // the pending second step.
        if (position <= firstPosition) {
            // 如果要跳转的位置在第一个可见项之前，则smoothScrollToPosition可以直接跳转
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastPosition) {
            // 如果要跳转的位置在可见范围内，则按该项顶部偏移调用smoothScrollBy
            int top = recyclerView.getChildAt(position - firstPosition).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition，再在onScrolled中调用smoothScrollBy
            recyclerView.smoothScrollToPosition(position);
            scrollPending = true;
        }
    }

    @Override
    public void call(int type, View view, Object item) {
        // Only callback type 0 is handled. item is then cast to ZeriType and sent as "ext_data" to
        // ZeriDateActivity, and the host activity's result is set to RESULT_OK.
        if (type == 0) {
            ZeriType zeriType = (ZeriType) item;
            onEvent("zeri_type", zeriType.name);
            MiscUtils.addTongji(getContext(), "zeri_unlock_btn_click");
            Intent intent = new Intent(getContext(), ZeriDateActivity.class);
            intent.putExtra("ext_data", zeriType);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
            }
        }
    }
}
