/*
 * Shows the details of one chosen date for one activity type. The item comes from the host
 * activity's intent, and its timestamp is turned into full almanac data. AlmanacZeriDetails then
 * fills the solar, lunar and mansion texts, plus a map of detail sections keyed "jishi",
 * "fangwei", "liyue" and "xiangchong". The same score, title, date and detail map feed both the
 * on-screen sections and the share screen. A promotional image is read from the cache, checked
 * against its time window and status, and shown only once its bitmap loads.
 */
package almanac.zeri;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.talvavan.pay.SpanTextBuilder;
import com.velviria.huangli.R;
import com.velviria.huangli.activity.HuangliActivity;
import com.velviria.huangli.activity.ZeriShareActivity;
import com.velviria.huangli.bean.AlmanacData;
import com.velviria.huangli.bean.CacheRecord;
import com.velviria.huangli.bean.ResultData;
import com.velviria.huangli.bean.ZeriDetailItemData;
import com.velviria.huangli.customview.ZeriShareView;
import com.velviria.huangli.impl.CarouselItemListBean;
import com.velviria.huangli.util.AlmanacHelper;
import com.velviria.huangli.util.AlmanacZeriDetails;
import com.velviria.huangli.util.ClickableLinkSpan;
import com.velviria.huangli.util.JsonUtil2;
import com.velviria.huangli.util.MarryAskUtil;
import com.velviria.huangli.util.MiscUtils;
import com.velviria.huangli.util.ScreenUtils;
import com.velviria.huangli.util.SettingsPreferences;
import ads.AdsActivity;
import cache.CacheManager;
import image.BitmapLoadCallback;
import image.ImageLoader2;
import oms.mmc.fortunetelling.baselibrary.manage.ShareManager;

import java.util.Calendar;

public class ZeriDetailFragment extends AlmanacDatePickerFragment implements View.OnClickListener {

    public TextView jianyiText;
    public ImageView jianyiImage;

    public TextView gongliText;
    public TextView nongliText;
    public TextView xiuText;

    public LinearLayout bottomContainer;

    public Button scheduleButton;
    public Button marryButton;
    public Button shareButton;
    public Button marryAskButton;
    public View adLayout;
    public ImageView adImage;
    /**
     * Parsed ad entry from the cache; loadAd sets it even when the ad ends up not shown.
     */
    public CarouselItemListBean.CarouselItemBean carouselItem;

    public ResultData.Item zeriItem;
    public AlmanacData almanacData;
    public String titleText;
    /**
     * Returned by setJxPicture in onViewCreated and kept so the share screen shows the same score.
     */
    public int score;
    /**
     * Filled in onViewCreated; both the on-screen sections and the share paths read it by the same
     * four keys.
     */
    public ArrayMap<String, ZeriDetailItemData> detailItems = new ArrayMap<>();


    /**
     * Stores the item in the fragment arguments under "ext_data_1", the same key onCreate reads
     * from the activity intent extras.
     */
    public static ZeriDetailFragment getInstance(ResultData.Item item) {
        ZeriDetailFragment f = new ZeriDetailFragment();
        Bundle b = new Bundle();
        b.putSerializable("ext_data_1", item);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item is taken from the host activity's intent extras. Without one the activity is
        // finished, and onCreateView then returns null.
        Bundle data = getActivity().getIntent().getExtras();
        if (data != null) {
            zeriItem = (ResultData.Item) data.getSerializable("ext_data_1");
        }
        if (zeriItem == null) {
            getActivity().finish();
            return;
        }
        // A non-empty shownName wins for every displayed title; zeriType.name is still what
        // selects the score picture and the ad cache entry.
        if (!TextUtils.isEmpty(zeriItem.zeriType.shownName)) {
            titleText = zeriItem.zeriType.shownName;
        } else {
            titleText = zeriItem.zeriType.name;
        }
        // The suffixed title is only set when the host is an AdsActivity.
        if (getActivity() instanceof AdsActivity) {
            ((AdsActivity) getActivity()).setShownTitle(titleText + getString(R.string.almanac_zeri_detail_title_suffix));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (zeriItem == null) {
            return null;
        }
        View root = inflater.inflate(R.layout.almanac_zeri_detail_fragment, container, false);
        jianyiText = root.findViewById(R.id.almanac_zeri_detail_jianyi_tv);
        jianyiImage = root.findViewById(R.id.almanac_zeri_detail_jianyi_iv);
        gongliText = root.findViewById(R.id.almanac_zeri_gongli_tv);
        nongliText = root.findViewById(R.id.almanac_zeri_nongli_tv);
        xiuText = root.findViewById(R.id.almanac_zeri_xiu_tv);
        bottomContainer = root.findViewById(R.id.almanac_zeri_bottom_container);
        scheduleButton = root.findViewById(R.id.almanac_zeri_schedule_btn);
        marryButton = root.findViewById(R.id.almanac_zeri_marry_btn);
        marryAskButton = root.findViewById(R.id.almanac_zeri_marry_ask_btn);
        marryAskButton.setText(MarryAskUtil.getTitle(getActivity()));
        // The marry button is shown only for types with isDouble; the marry-ask button also needs
        // MarryAskUtil.isOpen.
        if (!zeriItem.zeriType.isDouble) {
            marryButton.setVisibility(View.GONE);
        }
        if (!(zeriItem.zeriType.isDouble && MarryAskUtil.isOpen(getActivity()))) {
            marryAskButton.setVisibility(View.GONE);
        }
        shareButton = root.findViewById(R.id.almanac_zeri_share_btn);
        adLayout = root.findViewById(R.id.almanac_zeri_detail_ad_lay);
        // Stays hidden unless loadAd's bitmap callback receives a non-null bitmap.
        adLayout.setVisibility(View.GONE);
        adImage = root.findViewById(R.id.almanac_zeri_detail_ad_iv);
        scheduleButton.setOnClickListener(this);
        marryButton.setOnClickListener(this);
        marryAskButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        adImage.setOnClickListener(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        // calendar is also captured by the link span below, which passes its millis to
        // HuangliActivity.
        calendar.setTimeInMillis(zeriItem.timeStamp);
        almanacData = AlmanacHelper.getFullData(getActivity(), calendar);

        jianyiText.setText(getString(R.string.alc_almanac_zeri_detail_jianyi_title, titleText));//宜
        // Sets the good/bad picture for this type and date and returns the score later handed to
        // the share screen.
        score = AlmanacZeriDetails.setJxPicture(jianyiImage, almanacData, zeriItem.zeriType.name);         //宜吉凶图标
        SpanTextBuilder spannableBuilder = new SpanTextBuilder();
        //公历
        AlmanacZeriDetails.getSolarStr(getActivity(), almanacData, spannableBuilder);
        spannableBuilder.append("    ");
        spannableBuilder.append(getString(R.string.alc_almanac_zeri_detail_look_hl), new ClickableLinkSpan(new ClickableLinkSpan.ClickListener() {
            @Override
            public void onClick(View button, ClickableLinkSpan span) {
                Intent intent = new Intent(getContext(), HuangliActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("ext_data", calendar.getTimeInMillis());
                startActivity(intent);
            }
        }));
        gongliText.setText(spannableBuilder);
        // Without LinkMovementMethod the ClickableLinkSpan would not receive taps; the highlight
        // colour is used while the link is pressed.
        gongliText.setMovementMethod(LinkMovementMethod.getInstance());
        gongliText.setHighlightColor(0xff666666);
        // The one builder is cleared after each text is set and reused for the lunar and mansion
        // texts.
        spannableBuilder.clear();
        //农历
        AlmanacZeriDetails.getLuanrStr(getActivity(), almanacData, spannableBuilder);
        nongliText.setText(spannableBuilder);
        spannableBuilder.clear();
        //二十八星宿
        AlmanacZeriDetails.getXiuStr(getActivity(), zeriItem, spannableBuilder);
        xiuText.setText(spannableBuilder);
        spannableBuilder.clear();

        // Cleared first so a re-created view does not keep sections from an earlier fill.
        detailItems.clear();
        //吉时
        AlmanacZeriDetails.getJishi(true, getActivity(), almanacData, detailItems);
        //方位
        AlmanacZeriDetails.getFangwei(true, getActivity(), almanacData, detailItems);
        //忌与岁忌
        AlmanacZeriDetails.getLiyue(getActivity(), zeriItem, detailItems);
        //旺生肖易相冲
        AlmanacZeriDetails.getAnimalxc(getActivity(), almanacData, titleText, zeriItem.zeriType.isDouble, detailItems);
        addDetailItems();
        loadAd();
    }

    public final void loadAd() {
        CacheRecord cache;
        // A type named "装修" or "裝修" reads the "zeri_top_ad" cache entry; every other type reads
        // "zeri_detail_other".
        if ("装修".equals(zeriItem.zeriType.name) || "裝修".equals(zeriItem.zeriType.name)) {
            cache = CacheManager.getCacheBean(getActivity(), "zeri_top_ad");
        } else {
            cache = CacheManager.getCacheBean(getActivity(), "zeri_detail_other");
        }
        if (cache != null && !TextUtils.isEmpty(cache.getData())) {
            // Any exception while parsing or starting the image load is caught here, and the ad
            // stays hidden.
            try {
                carouselItem = JsonUtil2.getGson().fromJson(cache.getData(), CarouselItemListBean.CarouselItemBean.class);
                if (carouselItem == null) {
                    return;
                }
                // Times are compared in seconds, and the ad passes only when startAt <= now <
                // endAt. For example, with startAt 100 and endAt 200 it shows at 100 and 199 but
                // not at 200.
                long timeStamp = System.currentTimeMillis() / 1000;
                if (carouselItem.getStartAt() > timeStamp || carouselItem.getEndAt() <= timeStamp) {
                    return;
                }
                if (carouselItem.getStatus() == 0) {
                    return;
                }
                //显示图片。
                String img = carouselItem.getImg();
                // Only image addresses starting with "http" are loaded; any other value leaves the
                // ad hidden.
                if (!TextUtils.isEmpty(img) && img.startsWith("http")) {
                    ImageLoader2.getInstance().loadImageToBitmap(getActivity(), img, new BitmapLoadCallback() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (bitmap == null) {
                                return;
                            }
                            adLayout.setVisibility(View.VISIBLE);
                            adImage.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Adds the sections in a fixed order (jishi, fangwei, liyue, xiangchong) instead of map
     * iteration order, and skips absent keys. With an empty map the container is left as it is.
     */
    public final void addDetailItems() {
        if (detailItems.size() > 0) {
            bottomContainer.removeAllViews();
            //吉时
            ZeriDetailItemData temp = detailItems.get("jishi");
            if (temp != null) {
                addDetailItem(temp);
            }
            //方位
            temp = detailItems.get("fangwei");
            if (temp != null) {
                addDetailItem(temp);
            }
            //忌与岁忌
            temp = detailItems.get("liyue");
            if (temp != null) {
                addDetailItem(temp);
            }
            //旺生肖易相冲
            temp = detailItems.get("xiangchong");
            if (temp != null) {
                addDetailItem(temp);
            }
        }
    }

    public final void addDetailItem(ZeriDetailItemData data) {
        // Inflated against bottomContainer to get its layout params, but attached only by the
        // addView below, after any existing children.
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.almanac_zeri_detail_item, bottomContainer, false);
        TextView detailTitle = root.findViewById(R.id.almanac_zeri_detail_title_tv);
        TextView detailContent = root.findViewById(R.id.almanac_zeri_detail_content_tv);

        detailTitle.setText(data.getTitle());
        detailContent.setText(data.getDetail());
        bottomContainer.addView(root, bottomContainer.getChildCount());
    }

    @Override
    public void onClick(View v) {
        if (v == scheduleButton) {
            Bundle b = new Bundle();
            b.putBoolean("ext_data_1", true);
            b.putLong("ext_data_2", almanacData.solar.getTimeInMillis());
            b.putString("ext_data_3", titleText);
        } else if (v == marryButton) {
            long marryTimeMale = SettingsPreferences.getZeriHunYintime(getActivity(), "key_zeri_male");
            long marryTimeFamale = SettingsPreferences.getZeriHunYintime(getActivity(), "key_zeri_famale");

            if (marryTimeMale <= 0) {
                marryTimeMale = System.currentTimeMillis();
            }
            if (marryTimeFamale <= 0) {
                marryTimeFamale = System.currentTimeMillis();
            }
        } else if (v == shareButton) {
            // Records a usage event before the share screen is opened.
            MiscUtils.addTongji(getContext(), "zeri_detail_zhengming_click");
            // 分享
            Bundle b = new Bundle();
            // The share screen receives the title with the detail suffix, the solar date in
            // millis, the score and each present detail section under its own map key. Absent
            // sections are left out of the bundle.
            b.putBoolean("ext_data", true);
            b.putString("ext_data_1", titleText + getString(R.string.almanac_zeshi_detail_title_suffix));
            b.putLong("ext_data_2", almanacData.solar.getTimeInMillis());
            b.putInt("ext_data_3", score);
            //吉时
            ZeriDetailItemData temp = detailItems.get("jishi");
            if (temp != null) {
                b.putSerializable("jishi", temp);
            }
            //方位
            temp = detailItems.get("fangwei");
            if (temp != null) {
                b.putSerializable("fangwei", temp);
            }
            //忌与岁忌
            temp = detailItems.get("liyue");
            if (temp != null) {
                b.putSerializable("liyue", temp);
            }
            //旺生肖易相冲
            temp = detailItems.get("xiangchong");
            if (temp != null) {
                b.putSerializable("xiangchong", temp);
            }

            Intent intent = new Intent(getContext(), ZeriShareActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtras(b);
            startActivity(intent);
        }
    }


    /**
     * Builds a share image in place from the same score, title, date and detail map that the share
     * button sends to ZeriShareActivity. The view returned by createShareView is then passed to
     * ShareManager.
     */
    public void goShare() {
        ZeriShareView view = new ZeriShareView(getActivity());
        int[] windowSize = ScreenUtils.getWindowSize(getActivity());
        int shareWidthSpec = View.MeasureSpec.makeMeasureSpec(windowSize[0], View.MeasureSpec.EXACTLY);
        int shareHeightSpec = View.MeasureSpec.makeMeasureSpec(windowSize[1], View.MeasureSpec.EXACTLY);
        view.setLayoutParams(new ViewGroup.LayoutParams(shareWidthSpec, shareHeightSpec));
        view.setScore(score);
        view.setTitleText(titleText + getString(R.string.almanac_zeshi_detail_title_suffix));
        view.setDate(almanacData);
        view.setContentData(true, detailItems);
        ShareManager.INSTANCE.showSharePhotoBitmap(getContext(), view.createShareView(), null, null);
    }


}
