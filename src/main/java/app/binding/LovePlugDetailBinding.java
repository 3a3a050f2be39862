/*
 * Concrete binding for a love detail layout that fills eleven text views and one image view from a
 * LovePlugBean, a LovePlugLuckBinder and an isMan flag. Each setter stores its value, marks a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under a lock
 * and refreshes only the views that depend on what changed. Bit 0x1 stands for isMan, 0x2 for
 * cHolder, 0x4 for bean and 0x8 for a full refresh set by invalidateAll, which the constructor
 * calls so that the first pass fills every view. The views with ids vRLinearGraphViewYear and
 * vTvContent are found by id and passed to the parent class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;

public class LovePlugDetailBinding extends LoveLuckBinding {
    /**
     * With no included layouts, mapBindings has no include entries to resolve.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array: vTvContent fills slot 13 and
     * vRLinearGraphViewYear fills slot 14.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.vTvContent, 13);
        VIEW_ID_MAP.put(R.id.vRLinearGraphViewYear, 14);
    }
    // views
    public final android.widget.TextView dataText;
    public final android.widget.TextView explainText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView shenGaoText;
    public final android.widget.TextView shengXiaoText;
    public final android.widget.TextView title1Text;
    public final android.widget.TextView titleText;
    public final android.widget.TextView xingGeText;
    public final android.widget.ImageView zhengYuanImage;
    public final android.widget.TextView zhangXiangText;
    public final android.widget.TextView yueFenText;
    /**
     * Starts with every bit set at -1, but the constructor's final invalidateAll call replaces it
     * with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.TextView zongShuText;
    public final android.widget.LinearLayout rawText;

    public LovePlugDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 15 views into one array, slots 13 and 14 through VIEW_ID_MAP; the second
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_ID_MAP));
    }
    public LovePlugDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle, and
        // hands slots 14 and 13 to the parent constructor.
        super(bindingComponent, root, 0, (oms.mmc.centerservice.widget.RLinearGraphView) bindings[14] /* vRLinearGraphViewYear */
            , (android.widget.TextView) bindings[13] /* vTvContent */
            );
        this.dataText = (android.widget.TextView) bindings[3];
        this.dataText.setTag(null);
        this.explainText = (android.widget.TextView) bindings[12];
        this.explainText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.shenGaoText = (android.widget.TextView) bindings[8];
        this.shenGaoText.setTag(null);
        this.shengXiaoText = (android.widget.TextView) bindings[9];
        this.shengXiaoText.setTag(null);
        this.title1Text = (android.widget.TextView) bindings[4];
        this.title1Text.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.xingGeText = (android.widget.TextView) bindings[7];
        this.xingGeText.setTag(null);
        this.zhengYuanImage = (android.widget.ImageView) bindings[5];
        this.zhengYuanImage.setTag(null);
        this.zhangXiangText = (android.widget.TextView) bindings[6];
        this.zhangXiangText.setTag(null);
        this.yueFenText = (android.widget.TextView) bindings[10];
        this.yueFenText.setTag(null);
        this.zongShuText = (android.widget.TextView) bindings[2];
        this.zongShuText.setTag(null);
        // Slot 0 is the root LinearLayout; it is stored here but executeBindings never writes to
        // it.
        this.rawText = (android.widget.LinearLayout) bindings[0];
        this.rawText.setTag(null);
        // Tags the root so that this binding can be found from it, then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced. Nothing is
                // lost, because 0x8 falls inside all three masks (0xe, 0xc and 0x9) that
                // executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the 0x8 that construction leaves
            // until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. The cast throws ClassCastException if the value has the
        // wrong type, and an unknown id returns false without storing anything.
        if (BzBindingIds.isMan == variableId) {
            setIsMan((java.lang.Boolean) variable);
        }
        else if (BzBindingIds.cHolder == variableId) {
            setCHolder((app.bazi.chart.LovePlugLuckBinder) variable);
        }
        else if (BzBindingIds.bean == variableId) {
            setBean((oms.mmc.liba_bzpp.bean.LovePlugBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable oms.mmc.liba_bzpp.bean.LovePlugBean bean) {
        // The field is written before the bit is set. Bit 0x4 lies in masks 0xe and 0xc, so a new
        // bean refreshes dataText and the ten bean text views but not the image.
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }

    @Override
    public void setCHolder(@Nullable app.bazi.chart.LovePlugLuckBinder cHolder) {
        this.cHolder = cHolder;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xe, so a new holder refreshes just dataText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        super.requestRebind();
    }

    @Override
    public void setIsMan(@Nullable java.lang.Boolean isMan) {
        this.isMan = isMan;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x9, so a new isMan refreshes just the portrait image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.isMan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing needed
        // rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values.
        java.lang.Boolean isMan = this.isMan;
        app.bazi.chart.LovePlugLuckBinder cHolder = this.cHolder;
        oms.mmc.liba_bzpp.bean.LovePlugBean bean = this.bean;
        java.lang.String dataCHolderDataForPosition1 = null;
        java.lang.String yueFenTeZhenYueFen = null;
        java.lang.String titleYearTitle = null;
        oms.mmc.liba_bzpp.bean.LovePlugZhengYuan beanZhengYuan = null;
        oms.mmc.liba_bzpp.bean.LovePlugYear beanZhengYuanYear = null;
        oms.mmc.liba_bzpp.bean.LovePlugTeZhen beanZhengYuanTeZhen = null;
        java.lang.String zhangXiangTeZhenZhangXiang = null;
        java.lang.String xingGeTeZhenXingGe = null;
        java.lang.String zongShuDecListTitle = null;
        java.lang.String titleZhengYuanTitle = null;
        java.lang.String shenGaoTeZhenShenGao = null;
        java.lang.String shengXiaoTeZhenShengXiao = null;
        java.lang.String explainDecListExplain = null;
        java.lang.String title1TeZhenTitle = null;
        android.graphics.drawable.Drawable isManZhengYuanImageAndroidDrawableR_drawable_lj_bzpp_renxiang_nan = null;
        oms.mmc.liba_bzpp.bean.LovePlugDecList beanZhengYuanZongShu = null;
        oms.mmc.liba_bzpp.bean.LovePlugDecList beanZhengYuanYearExplain = null;
        boolean isManInt0NanNv0 = false;

        // Mask 0xe covers cHolder, bean and the full refresh, because the position text depends on
        // both the holder and the bean. The bean may still be null when it is passed in.
        if ((dirtyFlags & 0xeL) != 0) {

                // A null holder leaves the text null, and that null is still written to dataText
                // at the end of the pass.
                if (cHolder != null) {
                    // read CHolder.dataForPosition(1, bean)
                    dataCHolderDataForPosition1 = cHolder.getDataForPosition(1, bean);
                }
        }
        // Each level of the bean is read only when the level above is non-null, so a missing part
        // leaves the dependent strings null instead of throwing.
        if ((dirtyFlags & 0xcL) != 0) {

                if (bean != null) {
                    // read Bean.ZhengYuan
                    beanZhengYuan = bean.getZhengYuan();
                }


                if (beanZhengYuan != null) {
                    // read Bean.ZhengYuan.Year
                    beanZhengYuanYear = beanZhengYuan.getYear();
                    // read Bean.ZhengYuan.TeZhen
                    beanZhengYuanTeZhen = beanZhengYuan.getTeZhen();
                    // read Bean.ZhengYuan.ZongShu
                    beanZhengYuanZongShu = beanZhengYuan.getZongShu();
                }


                if (beanZhengYuanYear != null) {
                    // read Bean.ZhengYuan.Year.Title
                    titleYearTitle = beanZhengYuanYear.getTitle();
                    // read Bean.ZhengYuan.Year.Explain
                    beanZhengYuanYearExplain = beanZhengYuanYear.getExplain();
                }
                if (beanZhengYuanTeZhen != null) {
                    // read Bean.ZhengYuan.TeZhen.ZhangXiang
                    zhangXiangTeZhenZhangXiang = beanZhengYuanTeZhen.getZhangXiang();
                    // read Bean.ZhengYuan.TeZhen.Title
                    title1TeZhenTitle = beanZhengYuanTeZhen.getTitle();
                    // read Bean.ZhengYuan.TeZhen.XingGe
                    xingGeTeZhenXingGe = beanZhengYuanTeZhen.getXingGe();
                    // read Bean.ZhengYuan.TeZhen.ShengXiao
                    shengXiaoTeZhenShengXiao = beanZhengYuanTeZhen.getShengXiao();
                    // read Bean.ZhengYuan.TeZhen.YueFen
                    yueFenTeZhenYueFen = beanZhengYuanTeZhen.getYueFen();
                    // read Bean.ZhengYuan.TeZhen.ShenGao
                    shenGaoTeZhenShenGao = beanZhengYuanTeZhen.getShenGao();
                }
                if (beanZhengYuanZongShu != null) {
                    // read Bean.ZhengYuan.ZongShu.Title
                    zongShuDecListTitle = beanZhengYuanZongShu.getTitle();
                }
                if (beanZhengYuanYearExplain != null) {
                    // read Bean.ZhengYuan.Year.Explain.Title
                    explainDecListExplain = beanZhengYuanYearExplain.getTitle();
                }
        }
        // Same 0xc condition as the block above; the ZhengYuan title is read only when
        // beanZhengYuan was found.
        if ((dirtyFlags & 0xcL) != 0) {

                if (beanZhengYuan != null) {
                    // read Bean.ZhengYuan.Title
                    titleZhengYuanTitle = beanZhengYuan.getTitle();
                }
        }
        // safeUnbox turns a null isMan into false, so an unset flag shows the lj_bzpp_renxiang_nv
        // drawable. Example: setIsMan(true) alone gives flags 0x1; 0x1 & 0x9 is non-zero, so the
        // lj_bzpp_renxiang_nan drawable is loaded.
        if ((dirtyFlags & 0x9L) != 0) {
                isManInt0NanNv0 = ViewDataBinding.safeUnbox(isMan);
                if(isManInt0NanNv0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // male or female portrait, depending on isMan
            isManZhengYuanImageAndroidDrawableR_drawable_lj_bzpp_renxiang_nan = AppCompatResources.getDrawable(zhengYuanImage.getContext(), isManInt0NanNv0 ? R.drawable.lj_bzpp_renxiang_nan : R.drawable.lj_bzpp_renxiang_nv);
        }
        // Worked case: setBean alone leaves flags 0x4. Both 0x4 & 0xc and 0x4 & 0xe are non-zero,
        // so these ten views and dataText are rewritten. 0x4 & 0x9 is zero, so the image is left
        // as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.explainText, explainDecListExplain);
            TextViewBindingAdapter.setText(this.nameText, titleZhengYuanTitle);
            TextViewBindingAdapter.setText(this.shenGaoText, shenGaoTeZhenShenGao);
            TextViewBindingAdapter.setText(this.shengXiaoText, shengXiaoTeZhenShengXiao);
            TextViewBindingAdapter.setText(this.title1Text, title1TeZhenTitle);
            TextViewBindingAdapter.setText(this.titleText, titleYearTitle);
            TextViewBindingAdapter.setText(this.xingGeText, xingGeTeZhenXingGe);
            TextViewBindingAdapter.setText(this.zhangXiangText, zhangXiangTeZhenZhangXiang);
            TextViewBindingAdapter.setText(this.yueFenText, yueFenTeZhenYueFen);
            TextViewBindingAdapter.setText(this.zongShuText, zongShuDecListTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Uses the same 0x9 mask as the block that chose the drawable, so the image changes
            // only on an isMan change or a full refresh.
            ImageViewBindingAdapter.setImageDrawable(this.zhengYuanImage, isManZhengYuanImageAndroidDrawableR_drawable_lj_bzpp_renxiang_nan);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same 0xe mask as the block that computed the value, so a null holder
            // replaces the previous text with null.
            TextViewBindingAdapter.setText(this.dataText, dataCHolderDataForPosition1);
        }
    }
}
