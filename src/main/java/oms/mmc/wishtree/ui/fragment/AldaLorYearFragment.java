/*
 * Shows up to twelve wish plates from one JSON list in the home page layout, filling the high,
 * middle and low rows in that order. newInstance stores the JSON in the arguments, and onCreate
 * parses it with Gson. onViewCreated maps the twelve plate views and badges into flat arrays,
 * hides the rank marks, wires pull-to-refresh and calls bindPlates. bindPlates resolves each entry
 * through ElveVexRepository and tags the slot view with the result, which YearPlateClickListener
 * reads to open a dialog. update only stores a new list for the next bindPlates call.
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

public class AldaLorYearFragment extends BaseFragment {
    /**
     * Argument key for the JSON list; newInstance writes it and onCreate reads it.
     */
    private static final String BUNDLE_KEY_NEW_YEAR = "keyNewYear";
    public List<ListBean> yearList;
    /**
     * Number of slots visited by the last bindPlates call, which is the list size capped at 12.
     */
    public int count;
    public ImageView rankHighIv2;
    public ImageView rankHighIv3;
    public ImageView rankHighIv4;
    public WishDragLayout wishDragLayout;
    public WtTreeActivity wtTreeActivity;
    public YearPlateClickListener plateClickListener;
    public Gson gson;

    /**
     * Flat slot arrays: indices 0-3 are the high row, 4-7 the middle row and 8-11 the low row, and
     * list entry i always goes to slot i.
     */
    public ImageView[] ivImage = new ImageView[12];
    public ImageView[] ivMyImage = new ImageView[12];

    public static AldaLorYearFragment newInstance(String newYear) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_NEW_YEAR, newYear);
        AldaLorYearFragment yearFragment = new AldaLorYearFragment();
        yearFragment.setArguments(bundle);
        return yearFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (plateClickListener == null) {
            plateClickListener = new YearPlateClickListener();
        }
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        // The bundle is used without a null check, so this fragment must be created through
        // newInstance.
        Bundle bundle = getArguments();
        String newListString = bundle.getString(BUNDLE_KEY_NEW_YEAR);
        // Null when the argument was absent, since Gson returns null for a null string; bindPlates
        // then returns at once.
        yearList = gson.fromJson(newListString, new TypeToken<List<ListBean>>() {
        }.getType());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the home page layout, so the view ids below are the home fragment's ids.
        return inflater.inflate(R.layout.aldalor_fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Stays null when hosted elsewhere; the refresh callback checks it before use.
        if (getActivity() instanceof WtTreeActivity) {
            wtTreeActivity = (WtTreeActivity) getActivity();
        }
        //复用homefragemnt
        ivImage[0] = findViewById(R.id.aldalor_home_high_iv1);
        ivMyImage[0] = findViewById(R.id.aldalor_home_myhigh_iv1);//“我的”

        ivImage[1] = findViewById(R.id.aldalor_home_high_iv2);
        ivMyImage[1] = findViewById(R.id.aldalor_home_myhigh_iv2);

        ivImage[2] = findViewById(R.id.aldalor_home_high_iv3);
        ivMyImage[2] = findViewById(R.id.aldalor_home_myhigh_iv3);

        ivImage[3] = findViewById(R.id.aldalor_home_high_iv4);
        ivMyImage[3] = findViewById(R.id.aldalor_home_myhigh_iv4);

        ivImage[4] = findViewById(R.id.aldalor_home_middle_iv1);
        ivMyImage[4] = findViewById(R.id.aldalor_home_mymiddle_iv1);

        ivImage[5] = findViewById(R.id.aldalor_home_middle_iv2);
        ivMyImage[5] = findViewById(R.id.aldalor_home_mymiddle_iv2);

        ivImage[6] = findViewById(R.id.aldalor_home_middle_iv3);
        ivMyImage[6] = findViewById(R.id.aldalor_home_mymiddle_iv3);

        ivImage[7] = findViewById(R.id.aldalor_home_middle_iv4);
        ivMyImage[7] = findViewById(R.id.aldalor_home_mymiddle_iv4);

        ivImage[8] = findViewById(R.id.aldalor_home_low_iv1);
        ivMyImage[8] = findViewById(R.id.aldalor_home_mylow_iv1);
        ivImage[9] = findViewById(R.id.aldalor_home_low_iv2);
        ivMyImage[9] = findViewById(R.id.aldalor_home_mylow_iv2);

        ivImage[10] = findViewById(R.id.aldalor_home_low_iv3);
        ivMyImage[10] = findViewById(R.id.aldalor_home_mylow_iv3);

        ivImage[11] = findViewById(R.id.aldalor_home_low_iv4);
        ivMyImage[11] = findViewById(R.id.aldalor_home_mylow_iv4);

        rankHighIv2 = findViewById(R.id.aldalor_home_rankhigh_iv2);
        rankHighIv3 = findViewById(R.id.aldalor_home_rankhigh_iv3);
        rankHighIv4 = findViewById(R.id.aldalor_home_rankhigh_iv4);
        wishDragLayout = findViewById(R.id.aldalor_home_wdlt);
        WishBgAinmatorView wishBgAinmatorView = findViewById(R.id.aldalor_home_linear);
        wishDragLayout.setCallBack(wishBgAinmatorView);
        // A pull-down asks the host activity to reload and logs an analytics event even when no
        // WtTreeActivity hosts the fragment.
        wishDragLayout.setWtNetDataCallBack(new WishDragLayout.RefreshCallback() {

            @Override
            public void onRefreshData() {
                if (wtTreeActivity != null) {
                    wtTreeActivity.obtainNetData();
                }
                MobclickAgent.onEvent(getActivity(), EventIds.WT_HOME_XUYUANOAI_XIALA);
            }
        });

        // Unlike the paged home fragment, these rank marks are hidden every time.
        rankHighIv2.setVisibility(View.GONE);
        rankHighIv3.setVisibility(View.GONE);
        rankHighIv4.setVisibility(View.GONE);

        bindPlates();
    }

    public final void bindPlates() {
        if (yearList == null) {
            return;
        }

        // Takes the smaller of the list size and 12: a list of 15 gives 12 and a list of 5 gives
        // 5.
        count = yearList.size() > ivImage.length ? ivImage.length : yearList.size();
        // Slots from count up to 11 are not visited in this loop.
        for (int i = 0; i < count; i++) {
            ListBean listBean = yearList.get(i);
            if (listBean == null) {
                resetSlot(ivImage[i], ivMyImage[i]);
                continue;
            }
            WishPlateTypeWrapper wrapper = ElveVexRepository.getInstance()
                    .queryPlateInfoByWishIdAndLevel(listBean.getWish_id(), listBean.getLevel());
            // No plate record for this wish id and level puts the placeholder back on the slot.
            if (wrapper == null) {
                resetSlot(ivImage[i], ivMyImage[i]);
                continue;
            }
            String coverUrl = wrapper.getCoverUrl();
            // With an empty cover URL the image, tag and listener stay as they were, but the badge
            // is still set below.
            if (!TextUtils.isEmpty(coverUrl)) {
                ImageLoader2.getInstance().loadUrlImage(getActivity(), coverUrl, ivImage[i], R.drawable.aldalor_default_ic);
                // The entry is attached before the wrapper becomes the tag, so the dialog and the
                // analytics call both get it.
                wrapper.setListBean(listBean);
                ivImage[i].setTag(wrapper);
                ivImage[i].setOnClickListener(plateClickListener);
            }
            if (LevelChecker.isMySelfPlate(listBean.getSelfType())) {
                ivMyImage[i].setVisibility(View.VISIBLE);
            } else {
                ivMyImage[i].setVisibility(View.GONE);
            }

        }
    }

    /**
     * Restores only the placeholder image and hides the badge; the slot's tag and click listener
     * are not changed.
     */
    public final void resetSlot(ImageView plate, ImageView myTag) {
        plate.setImageResource(R.drawable.aldalor_default_ic);
        myTag.setVisibility(View.GONE);
    }

    /**
     * Touches no views; the new list shows once bindPlates runs again.
     */
    public void update(List<ListBean> data) {
        this.yearList = data;
    }

    public class YearPlateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag is the wrapper bindPlates set on this slot together with this listener.
            WishPlateTypeWrapper wrapper = (WishPlateTypeWrapper) v.getTag();
            ElveVexDialog dialog = new ElveVexDialog(getActivity());
            dialog.setElveVexWrapper(wrapper);
            dialog.show();
            //主页查看许愿牌埋点
            WishUtils.setHomeLookPlateTj(getActivity(), wrapper);
        }
    }
}
