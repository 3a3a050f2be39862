/*
 * Turns a list of home-page sections into a multi-type RecyclerView. The constructor maps each
 * section's getType() to a row layout. convert() first fills the shared title image, then fills
 * the row from the section's getMaterial() list according to its view type. Most rows build a
 * fresh nested adapter (GridIconAdapter, GridAdAdapter, GridIconMoreAdapter, ListAdapter or
 * ListImageAdapter) over that material list, while the banner, flipper, fixed-slot and icon rows
 * bind views directly. Every click path ends in clickListener.click with the stored activity and
 * the tapped material, so these two fields are shared by all row types and by every child adapter
 * created here.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;
import calravio.talvavan.com.lib.weight.AdLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import decoration.HomeDailyFortuneFragment;
import decoration.LineItemDecoration;

import image.ImageLoader2;

import listener.LingFuAdapter;

/**
 * Home-page section adapter: each CalraVioEntity is one section whose getType() picks the layout,
 * and its getMaterial() list fills that section's child views.
 */
public class CalraVioAdapter extends BaseQuickAdapter<CalraVioEntity, BaseViewHolder> {

    /**
     * Context for image loading, layout managers and pixel conversion, and the first argument of
     * every click callback.
     */
    public Activity activity;
    /**
     * Receives each tap handled in this adapter and is handed unchanged to every nested adapter it
     * creates.
     */
    public LingFuAdapter clickListener;

    public CalraVioAdapter(Activity activity, List<CalraVioEntity> data, final LingFuAdapter clickListener) {
        super(data);
        this.activity = activity;
        this.clickListener = clickListener;

        // The view type is the section's own getType() value, so that number must equal one of the
        // keys registered below for the section to get its layout.
        setMultiTypeDelegate(new MultiTypeDelegate<CalraVioEntity>() {
            @Override
            public int getItemType(CalraVioEntity entity) {
                return entity.getType();
            }
        });

        // Several types share one layout: 4, 5, 8 and 10 use one, and 2 and 11 use another. They
        // are told apart only by how convert() configures the shared view, such as column count,
        // orientation or padding.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.lingji_ce_suan_item_1)
                .registerItemType(2, R.layout.lingji_ce_suan_item_2_11)
                .registerItemType(3, R.layout.lingji_ce_suan_item_3)
                .registerItemType(4, R.layout.lingji_ce_suan_item_4_5_8_10)
                .registerItemType(5, R.layout.lingji_ce_suan_item_4_5_8_10)
                .registerItemType(6, R.layout.lingji_ce_suan_item_6)
                .registerItemType(7, R.layout.lingji_ce_suan_item_7)
                .registerItemType(8, R.layout.lingji_ce_suan_item_4_5_8_10)
                .registerItemType(10, R.layout.lingji_ce_suan_item_4_5_8_10)
                .registerItemType(11, R.layout.lingji_ce_suan_item_2_11)
                .registerItemType(15, R.layout.lingji_ce_suan_item_15)
                .registerItemType(16, R.layout.lingji_ce_suan_item_custom_view)
                .registerItemType(17, R.layout.lingji_ce_suan_item_17);
    }

    @Override
    public void convert(BaseViewHolder helper, final CalraVioEntity item) {
        // This view is read for every type before the switch, so every registered layout needs a
        // view with id iv_title; getView looks it up by id, and setVisibility would throw on a
        // missing view.
        ImageView imgTitle = helper.getView(R.id.iv_title);
        // TextUtils.isEmpty also covers null, so a section without an image URL hides the title
        // rather than keeping an image left in a recycled holder.
        if (TextUtils.isEmpty(item.getImg_url())) {
            imgTitle.setVisibility(View.GONE);
        } else {
            imgTitle.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadUrlImage(activity, item.getImg_url(), imgTitle, 0);
        }
        switch (helper.getItemViewType()) {
            case 1:
                //轮播图
                List<String> imgs = new ArrayList<>();
                // URLs are collected in material order with none skipped, so banner page i always
                // corresponds to getMaterial().get(i); onBannerItemClick depends on that.
                for (int i = 0; i < item.getMaterial().size(); i++) {
                    imgs.add(item.getMaterial().get(i).getImg_url());
                }
                final Banner banner = helper.getView(R.id.banner);
                if (imgs.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    banner.setAdapter(new BannerImageAdapter<String>(imgs) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            ImageLoader2.getInstance().loadUrlImage(activity, data, holder.imageView, 0);
                        }
                    });
                    // The banner advances every 3000 ms, with a 100 ms animation between pages.
                    banner.setIndicator(new CircleIndicator(activity));
                    banner.setLoopTime(3000);
                    banner.setScrollTime(100);
                    // The position of the clicked page, not its URL, selects the material that is
                    // reported.
                    banner.setOnBannerListener((data, position) -> {
                        onBannerItemClick(item, data, position);
                    });
                    banner.start();
                } else {
                    banner.setVisibility(View.GONE);
                }

                break;
            case 2:
                //icon 一行四个
                RecyclerView recycleView = helper.getView(R.id.recycleView);
                recycleView.setLayoutManager(new GridLayoutManager(activity, 4));
                // A new child adapter is built on every bind over the section's own material list,
                // so a recycled row shows the section it is now bound to.
                GridIconAdapter gridIconAdapter = new GridIconAdapter(activity, R.layout.lingji_ce_suan_icon_item, item.getMaterial(), clickListener);
                recycleView.setAdapter(gridIconAdapter);
                break;
            case 3:
                //新闻列表 滚动
                ViewFlipper flipper = helper.getView(R.id.flipper);
                // Views from an earlier bind are cleared first, so rebinding a recycled holder
                // does not add a second set of entries to the same flipper.
                flipper.removeAllViews();
                // Each material becomes one inflated news row whose click reports that material;
                // rows are added in list order, which is the order the flipper shows them.
                for (int i = 0; i < item.getMaterial().size(); i++) {
                    View viewList = View.inflate(activity, R.layout.lingji_ce_suan_news_layout, null);
                    final CalraVioEntity.MaterialBean materialBean = item.getMaterial().get(i);
                    viewList.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.click(activity, materialBean);
                        }
                    });
                    TextView tvContent = viewList.findViewById(R.id.tv_content);
                    ImageView ivNews = viewList.findViewById(R.id.iv_news);
                    tvContent.setText(item.getMaterial().get(i).getTitle());
                    ImageLoader2.getInstance().loadUrlImage(activity, item.getMaterial().get(i).getImg_url(), ivNews, R.drawable.lingji_loading_icon);
                    flipper.addView(viewList);
                }
                break;
            case 4:
                //广告 两张图
                RecyclerView recycleView4 = helper.getView(R.id.recycleView4);
                // Two columns of ads separated by 1 dp lines; type 5 below uses the same view id
                // and decoration with three columns.
                recycleView4.setLayoutManager(new GridLayoutManager(activity, 2));
                recycleView4.addItemDecoration(new LineItemDecoration(activity, dpToPx(activity, 1), R.color.lineView));
                GridAdAdapter adAdapter = new GridAdAdapter(activity, R.layout.lingji_ce_suan_icon_ad_item, item.getMaterial(), clickListener);
                recycleView4.setAdapter(adAdapter);
                break;
            case 5:
                //广告 三张图
                RecyclerView recycleView5 = helper.getView(R.id.recycleView4);
                recycleView5.setLayoutManager(new GridLayoutManager(activity, 3));
                recycleView5.addItemDecoration(new LineItemDecoration(activity, dpToPx(activity, 1), R.color.lineView));
                GridAdAdapter adAdapter5 = new GridAdAdapter(activity, R.layout.lingji_ce_suan_icon_ad_item, item.getMaterial(), clickListener);
                recycleView5.setAdapter(adAdapter5);
                break;
            case 6:
                //广告格子  一行3个
                AdLayout adLayout6_1 = helper.getView(R.id.adLayout6_1);
                AdLayout adLayout6_2 = helper.getView(R.id.adLayout6_2);
                AdLayout adLayout6_3 = helper.getView(R.id.adLayout6_3);
                // Materials go to fixed slots by getSort(): 1, 2 and 3 fill the three AdLayouts
                // and any other sort is ignored. If two materials share a sort, the later one in
                // the list rebinds that slot and replaces the earlier click target.
                for (int i = 0; i < item.getMaterial().size(); i++) {
                    CalraVioEntity.MaterialBean materialBean = item.getMaterial().get(i);
                    if (item.getMaterial().get(i).getSort() == 1) {
                        //绑定第一个
                        bindAdLayout(adLayout6_1, materialBean);
                    } else if (item.getMaterial().get(i).getSort() == 2) {
                        //绑定第二个
                        bindAdLayout(adLayout6_2, materialBean);
                    } else if (item.getMaterial().get(i).getSort() == 3) {
                        //绑定第三个
                        bindAdLayout(adLayout6_3, materialBean);
                    }
                }
                break;
            case 7:
                AdLayout adLayout7_1 = helper.getView(R.id.adLayout7_1);
                AdLayout adLayout7_2 = helper.getView(R.id.adLayout7_2);
                AdLayout adLayout7_3 = helper.getView(R.id.adLayout7_3);
                AdLayout adLayout7_4 = helper.getView(R.id.adLayout7_4);
                AdLayout adLayout7_5 = helper.getView(R.id.adLayout7_5);
                // Uses the same sort-to-slot routing as type 6 over five slots. For example,
                // materials with sorts 2, 5 and 9 fill slots 2 and 5 only, and this bind leaves
                // the other slots untouched.
                for (int i = 0; i < item.getMaterial().size(); i++) {
                    CalraVioEntity.MaterialBean materialBean = item.getMaterial().get(i);
                    if (item.getMaterial().get(i).getSort() == 1) {
                        //绑定第一个
                        bindAdLayout(adLayout7_1, materialBean);
                    } else if (item.getMaterial().get(i).getSort() == 2) {
                        //绑定第二个
                        bindAdLayout(adLayout7_2, materialBean);
                    } else if (item.getMaterial().get(i).getSort() == 3) {
                        //绑定第三个
                        bindAdLayout(adLayout7_3, materialBean);
                    } else if (item.getMaterial().get(i).getSort() == 4) {
                        //绑定第4个
                        bindAdLayout(adLayout7_4, materialBean);
                    } else if (item.getMaterial().get(i).getSort() == 5) {
                        //绑定第5个
                        bindAdLayout(adLayout7_5, materialBean);
                    }
                }
                break;

            case 8:
                //横向图标列表
                RecyclerView recycleView8 = helper.getView(R.id.recycleView4);
                // A horizontal, non-reversed linear list, so the icons scroll sideways in material
                // order.
                recycleView8.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                GridIconMoreAdapter moreAdapter8 = new GridIconMoreAdapter(activity, R.layout.lingji_ce_suan_icon_more_item, item.getMaterial(), clickListener);
                recycleView8.setAdapter(moreAdapter8);
                break;
            case 10:
                RecyclerView recycleView10 = helper.getView(R.id.recycleView4);
                recycleView10.setLayoutManager(new GridLayoutManager(activity, 2));
                // Adds 8 dp of padding on every side of the grid, converted through dpToPx; at
                // density 2.75 this is (int)(8 × 2.75 + 0.5) = 22 px.
                int padding = dpToPx(activity, 8);
                recycleView10.setPadding(padding, padding, padding, padding);
                // Uses the margin variant of the ad cell layout and adds no line decoration,
                // unlike types 4 and 5.
                GridAdAdapter adAdapter10 = new GridAdAdapter(activity, R.layout.lingji_ce_suan_icon_ad_item_margin, item.getMaterial(), clickListener);
                recycleView10.setAdapter(adAdapter10);
                break;
            case 11:
                //icon列表
                RecyclerView Recycle11 = helper.getView(R.id.recycleView);
                Recycle11.setLayoutManager(new LinearLayoutManager(activity));
                // Adds a 1 dp vertical-orientation separator between list rows, coloured with
                // lineView.
                Recycle11.addItemDecoration(new HomeDailyFortuneFragment(activity,
                        LinearLayoutManager.VERTICAL, dpToPx(activity, 1), R.color.lineView));
                ListAdapter listAdapter = new ListAdapter(activity, R.layout.item_list_kaiyun_shengpin_view, item.getMaterial(), clickListener);
                Recycle11.setAdapter(listAdapter);
                break;
            case 15:
                //顶部两张图
                String[] split = item.getImg_url().split(";");
                if (split.length == 2) {
                    ImageLoader2.getInstance().loadUrlImage(activity, split[0], (ImageView) helper.getView(R.id.iv_title1), 0);
                    ImageLoader2.getInstance().loadUrlImage(activity, split[1], (ImageView) helper.getView(R.id.iv_title2), 0);
                }
                //图标点击
                List<ImageView> imageViews = new ArrayList<>();
                // The eight fixed icon views take materials 0 to 7 by index, in this order.
                imageViews.add(helper.getView(R.id.iv_icon1));
                imageViews.add(helper.getView(R.id.iv_icon2));
                imageViews.add(helper.getView(R.id.iv_icon3));
                imageViews.add(helper.getView(R.id.iv_icon4));
                imageViews.add(helper.getView(R.id.iv_icon5));
                imageViews.add(helper.getView(R.id.iv_icon6));
                imageViews.add(helper.getView(R.id.iv_icon7));
                imageViews.add(helper.getView(R.id.iv_icon8));
                // Only eight icon views exist, so materials beyond the eighth are not shown.
                for (int i = 0; i < Math.min(item.getMaterial().size(), imageViews.size()); i++) {
                    ImageLoader2.getInstance().loadUrlImage(activity, item.getMaterial().get(i).getImg_url(), imageViews.get(i), 0);
                    final CalraVioEntity.MaterialBean material = item.getMaterial().get(i);
                    imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.click(activity, material);
                        }
                    });
                }
                break;
            // Nothing beyond the shared title image is bound for this type.
            case 16:
                //自定义view
                break;
            case 17:
                RecyclerView Recycle17 = helper.getView(R.id.recycleView);
                // A plain vertical list in which each row is one image from ListImageAdapter.
                Recycle17.setLayoutManager(new LinearLayoutManager(activity));
                ListImageAdapter listAdapter17 = new ListImageAdapter(activity, R.layout.lingji_ce_suan_item_list, item.getMaterial(), clickListener);
                Recycle17.setAdapter(listAdapter17);
                break;
        }

    }

    /**
     * The data argument is unused; position alone selects the material.
     */
    private void onBannerItemClick(CalraVioEntity item, Object data, int position) {
        clickListener.click(activity, item.getMaterial().get(position));
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 1 dp at density
     * 1.5 gives (int)(1.5 + 0.5) = 2 px, and at density 3 gives (int)3.5 = 3 px.
     */
    public final int dpToPx(Context context, float dp) {
        // 获取屏幕密度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // px = dp * density，四舍五入
        return (int) (dp * (dm.density) + 0.5f);
    }

    /**
     * Shared by types 6 and 7. It fills one slot and makes a tap on it report that material, so
     * calling it again on the same slot replaces both the data and the click target.
     */
    public final void bindAdLayout(AdLayout adLayout, CalraVioEntity.MaterialBean materialBean) {
        adLayout.setData(activity, materialBean);
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.click(activity, materialBean);
            }
        });
    }
}
