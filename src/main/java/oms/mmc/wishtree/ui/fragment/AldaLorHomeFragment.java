/*
 * Shows one page of wish plates in three rows of four slots (high, middle, low), built from three
 * JSON lists passed in as fragment arguments. newInstance packs the lists and page index into a
 * Bundle, and onCreate parses them back with Gson. onViewCreated looks up the twelve plate views
 * and their "mine" badges, wires pull-to-refresh, then runs applyRankVisibility and bindPlates.
 * bindRow resolves each entry through ElveVexRepository and stores the result on the slot view as
 * its tag. HomePlateClickListener reads that tag back to open a dialog. update only swaps the
 * stored page and lists; the views change once bindPlates runs again.
 */
package oms.mmc.wishtree.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import ui.BaseFragment;
import aldalor.data.ElveVexRepository;
import aldalor.ElveVexDialog;
import image.ImageLoader2;
import oms.mmc.wishtree.R;
import oms.mmc.aldalor.bean.ListBean;
import oms.mmc.wishtree.ui.activity.WtTreeActivity;
import oms.mmc.wishtree.ui.view.WishBgAinmatorView;
import oms.mmc.wishtree.ui.view.WishDragLayout;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;
import common.EventIds;
import util.LevelChecker;
import app.elvevex.WishUtils;

public class AldaLorHomeFragment extends BaseFragment {

    /**
     * Argument keys for the three rows' JSON; newInstance writes them and onCreate reads them.
     */
    private static final String BUNDLE_KEY_LIST_HIGH = "keyHight";
    private static final String BUNDLE_KEY_LIST_MIDDLE = "keyMiddle";
    private static final String BUNDLE_KEY_LIST_LOW = "keyLow";

    /**
     * Argument key for the page index that selects which four entries of each list this page
     * shows.
     */
    private static final String BUNDLE_KEY_POSI = "keyPosition";
    /**
     * Parsed in onCreate; null when the matching argument was absent, since Gson returns null for
     * a null string, and bindPlates then binds nothing.
     */
    public List<ListBean> highList;
    public List<ListBean> middleList;
    public List<ListBean> lowList;
    /**
     * Page index: slot i of every row shows list entry position * 4 + i, and page 0 is the only
     * page that shows the rank marks.
     */
    public int position;
    public ImageView rankHighIv2;
    public ImageView rankHighIv3;
    public ImageView rankHighIv4;
    public WishDragLayout wishDragLayout;
    public WtTreeActivity wtTreeActivity;
    /**
     * One shared instance for every plate; it learns which plate was tapped from the view's tag,
     * not from its own state.
     */
    public HomePlateClickListener plateClickListener;
    public Gson gson;

    //总共12 图
    public ImageView[] highIvArray = new ImageView[4];
    /**
     * Parallel arrays: the plate at index i and the badge at the same index in the matching My
     * array belong to one slot, and i is the offset bindRow adds to position * 4.
     */
    public ImageView[] highIvMyArray = new ImageView[4];

    public ImageView[] middleIvArray = new ImageView[4];
    public ImageView[] middleIvMyArray = new ImageView[4];

    public ImageView[] lowIvArray = new ImageView[4];
    public ImageView[] lowIvMyArray = new ImageView[4];

    /**
     * The lists travel as JSON strings so they fit in the Bundle and survive fragment re-creation.
     */
    public static AldaLorHomeFragment newInstance(int position, String listHigh, String listMiddle, String listLow) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_LIST_HIGH, listHigh);//3个等级的shuju
        bundle.putString(BUNDLE_KEY_LIST_MIDDLE, listMiddle);
        bundle.putString(BUNDLE_KEY_LIST_LOW, listLow);
        bundle.putInt(BUNDLE_KEY_POSI, position);//现在是哪一页
        AldaLorHomeFragment yearFragment = new AldaLorHomeFragment();
        yearFragment.setArguments(bundle);
        return yearFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null checks keep instances that already exist if onCreate runs again on the same
        // object.
        if (plateClickListener == null) {
            plateClickListener = new HomePlateClickListener();
        }
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        // The bundle is used without a null check, so this fragment must be created through
        // newInstance.
        Bundle bundle = getArguments();
        position = bundle.getInt(BUNDLE_KEY_POSI);
        String json1 = bundle.getString(BUNDLE_KEY_LIST_HIGH);
        // The anonymous TypeToken subclass keeps the generic List<ListBean> type, so Gson builds
        // ListBean elements.
        highList = gson.fromJson(json1, new TypeToken<List<ListBean>>() {
        }.getType());
        String json2 = bundle.getString(BUNDLE_KEY_LIST_MIDDLE);
        middleList = gson.fromJson(json2, new TypeToken<List<ListBean>>() {
        }.getType());
        String json3 = bundle.getString(BUNDLE_KEY_LIST_LOW);
        lowList = gson.fromJson(json3, new TypeToken<List<ListBean>>() {
        }.getType());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.aldalor_fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Stays null when hosted elsewhere; the pull-to-refresh callback below checks it before
        // use.
        if (getActivity() instanceof WtTreeActivity) {
            wtTreeActivity = (WtTreeActivity) getActivity();
        }

        // Slot index 0 to 3 follows the layout ids iv1 to iv4 and must match the offset order
        // bindRow uses.
        highIvArray[0] = findViewById(R.id.aldalor_home_high_iv1);
        highIvMyArray[0] = findViewById(R.id.aldalor_home_myhigh_iv1);//“我的”

        highIvArray[1] = findViewById(R.id.aldalor_home_high_iv2);
        highIvMyArray[1] = findViewById(R.id.aldalor_home_myhigh_iv2);

        highIvArray[2] = findViewById(R.id.aldalor_home_high_iv3);
        highIvMyArray[2] = findViewById(R.id.aldalor_home_myhigh_iv3);

        highIvArray[3] = findViewById(R.id.aldalor_home_high_iv4);
        highIvMyArray[3] = findViewById(R.id.aldalor_home_myhigh_iv4);

        middleIvArray[0] = findViewById(R.id.aldalor_home_middle_iv1);
        middleIvMyArray[0] = findViewById(R.id.aldalor_home_mymiddle_iv1);//“我的”

        middleIvArray[1] = findViewById(R.id.aldalor_home_middle_iv2);
        middleIvMyArray[1] = findViewById(R.id.aldalor_home_mymiddle_iv2);

        middleIvArray[2] = findViewById(R.id.aldalor_home_middle_iv3);
        middleIvMyArray[2] = findViewById(R.id.aldalor_home_mymiddle_iv3);

        middleIvArray[3] = findViewById(R.id.aldalor_home_middle_iv4);
        middleIvMyArray[3] = findViewById(R.id.aldalor_home_mymiddle_iv4);

        lowIvArray[0] = findViewById(R.id.aldalor_home_low_iv1);
        lowIvMyArray[0] = findViewById(R.id.aldalor_home_mylow_iv1);//“我的”

        lowIvArray[1] = findViewById(R.id.aldalor_home_low_iv2);
        lowIvMyArray[1] = findViewById(R.id.aldalor_home_mylow_iv2);

        lowIvArray[2] = findViewById(R.id.aldalor_home_low_iv3);
        lowIvMyArray[2] = findViewById(R.id.aldalor_home_mylow_iv3);

        lowIvArray[3] = findViewById(R.id.aldalor_home_low_iv4);
        lowIvMyArray[3] = findViewById(R.id.aldalor_home_mylow_iv4);

        // Only slots 2 to 4 of the high row have rank marks; applyRankVisibility toggles them.
        rankHighIv2 = findViewById(R.id.aldalor_home_rankhigh_iv2);
        rankHighIv3 = findViewById(R.id.aldalor_home_rankhigh_iv3);
        rankHighIv4 = findViewById(R.id.aldalor_home_rankhigh_iv4);

        wishDragLayout = findViewById(R.id.aldalor_home_wdlt);
        WishBgAinmatorView wishBgAinmatorView = findViewById(R.id.aldalor_home_linear);
        // The drag layout reports drag progress to the background view so that view can animate.
        wishDragLayout.setCallBack(wishBgAinmatorView);
        // A pull-down asks the host activity to reload and logs an analytics event; the event is
        // logged even when no WtTreeActivity hosts the fragment.
        wishDragLayout.setWtNetDataCallBack(new WishDragLayout.RefreshCallback() {

            @Override
            public void onRefreshData() {
                if (wtTreeActivity != null) {
                    wtTreeActivity.obtainNetData();
                }
                MobclickAgent.onEvent(getActivity(), EventIds.WT_HOME_XUYUANOAI_XIALA);
            }
        });

        // Must run after the rank views are found, because it dereferences them directly.
        applyRankVisibility();

        bindPlates();
    }

    /**
     * Binds nothing unless all three lists are present; an empty row resets all of its slots.
     */
    public final void bindPlates() {
        if (highList == null || middleList == null || lowList == null) {
            return;
        }

        if (highList != null) {
            bindRow(highList, highIvArray, highIvMyArray);
        }

        if (middleList != null) {
            bindRow(middleList, middleIvArray, middleIvMyArray);
        }

        if (lowList != null) {
            bindRow(lowList, lowIvArray, lowIvMyArray);
        }
    }

    /**
     * Example with position 1 and a list of 6: slots 0 and 1 read indices 4 and 5, while slots 2
     * and 3 would need indices 6 and 7, which are out of range, so they are reset.
     */
    public final void bindRow(List<ListBean> data, ImageView[] plates, ImageView[] myTags) {
        for (int i = 0; i < 4; i++) {
            if (data.size() > position * 4 + i) {
                ListBean listBean = data.get(position * 4 + i);
                // A null entry, or no plate record for its wish id and level, also falls through
                // to resetSlot.
                if (listBean != null) {
                    WishPlateTypeWrapper wrapper = ElveVexRepository.getInstance()
                            .queryPlateInfoByWishIdAndLevel(listBean.getWish_id(), listBean.getLevel());
                    if (wrapper != null) {
                        String coverUrl = wrapper.getCoverUrl();
                        // With an empty cover URL the image, tag and listener are left as they
                        // are, but the badge below is still updated.
                        if (!TextUtils.isEmpty(coverUrl)) {
                            ImageLoader2.getInstance().loadUrlImage(getActivity(), coverUrl, plates[i], R.drawable.aldalor_default_ic);
                            // The entry is attached before the wrapper becomes the tag, so the
                            // dialog and the analytics call both get it.
                            wrapper.setListBean(listBean);
                            plates[i].setTag(wrapper);
                            plates[i].setOnClickListener(plateClickListener);
                        }
                        if (LevelChecker.isMySelfPlate(listBean.getSelfType())) {
                            myTags[i].setVisibility(View.VISIBLE);
                        } else {
                            myTags[i].setVisibility(View.GONE);
                        }
                        // Skips resetSlot; this is reached only once a wrapper was found.
                        continue;
                    }
                }
            }
            resetSlot(plates[i], myTags[i]);
        }
    }

    public final void applyRankVisibility() {
        // Position 0 gives VISIBLE; any other page, for example 2, gives GONE for all three marks.
        int visibility = position == 0 ? View.VISIBLE : View.GONE;
        rankHighIv2.setVisibility(visibility);
        rankHighIv3.setVisibility(visibility);
        rankHighIv4.setVisibility(visibility);
    }

    /**
     * Clears image, badge, tag and click listener of the slot.
     */
    public final void resetSlot(ImageView plate, ImageView myTag) {
        plate.setImageResource(R.drawable.aldalor_default_ic);
        plate.setTag(null);
        plate.setOnClickListener(null);
        myTag.setVisibility(View.GONE);
    }

    /**
     * Touches no views; call bindPlates, and applyRankVisibility if the page changed, to show the
     * new data.
     */
    public void update(int pos, List<ListBean> high, List<ListBean> middle, List<ListBean> low) {
        this.position = pos;
        highList = high;
        middleList = middle;
        lowList = low;
    }

    public class HomePlateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag is the wrapper that bindRow set; resetSlot clears both the tag and this
            // listener, so reset slots do not reach here.
            WishPlateTypeWrapper wrapper = (WishPlateTypeWrapper) v.getTag();
            // A new dialog is built for each tap.
            ElveVexDialog dialog = new ElveVexDialog(getActivity());
            dialog.setElveVexWrapper(wrapper);
            dialog.show();
            //主页查看许愿牌埋点
            WishUtils.setHomeLookPlateTj(getActivity(), wrapper);
        }
    }
}
