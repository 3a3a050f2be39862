/*
 * Fills nine text views from a TenYearDYPlugDec item. setItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then reads every getter of the item and writes all the views
 * in one pass. Several lines are built by prefixing a string resource label, taken from the target
 * view's own resources, and the analysis list is turned into one string through SuperChangeExtKt.
 * No LiveData or observable field is watched, so new content arrives only through setItem or
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDec;

/**
 * Dirty bits: 0x1 for item and 0x2 for a full invalidate. Both fall under the single mask 0x3 that
 * executeBindings tests.
 */
@SuppressWarnings("unchecked")
public class DecadeFortuneItemBinding extends DyChartItemBinding {

    // views
    public final LinearLayout rootLayout;

    public final TextView tvAnalysis;

    public final TextView tvBeiZhu;

    public final TextView tvJiXiang;

    public final TextView tvNianFen;

    public final TextView tvPoem;

    public final TextView tvShiShen;

    public final TextView tvTitle;

    public final TextView tvXiongXiang;

    public final TextView tvZongHe;

    // Views Without Ids
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views With Ids
    public static final SparseIntArray sViewsWithIds = null;

    public DecadeFortuneItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots, 0 to 9. sViewsWithIds is null, so every slot is filled from a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DecadeFortuneItemBinding(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvNianFen = (android.widget.TextView) bindings[2];
        this.tvNianFen.setTag(null);
        this.tvZongHe = (android.widget.TextView) bindings[3];
        this.tvZongHe.setTag(null);
        this.tvPoem = (android.widget.TextView) bindings[4];
        this.tvPoem.setTag(null);
        this.tvShiShen = (android.widget.TextView) bindings[5];
        this.tvShiShen.setTag(null);
        this.tvJiXiang = (android.widget.TextView) bindings[6];
        this.tvJiXiang.setTag(null);
        this.tvXiongXiang = (android.widget.TextView) bindings[7];
        this.tvXiongXiang.setTag(null);
        this.tvBeiZhu = (android.widget.TextView) bindings[8];
        this.tvBeiZhu.setTag(null);
        this.tvAnalysis = (android.widget.TextView) bindings[9];
        this.tvAnalysis.setTag(null);
        setRootTag(root);
        // Called last so the first pass, with all view fields assigned, writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone gives a full pass, because 0x3 is the only mask tested.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable belongs to this layout. Other ids return false.
        if (BzBindingIds.item == variableId) {
            setItem((oms.mmc.liba_bzpp.bean.TenYearDYPlugDec) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(oms.mmc.liba_bzpp.bean.TenYearDYPlugDec _tmpItem) {
        this.mItem = _tmpItem;
        synchronized (this) {
            // Any non-zero bit passes the 0x3 check, so setting a new item rewrites all nine
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every notification is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset happen in one locked step, so an item set during this pass leaves a
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemBeiZhu = null;
        List<String> itemAnalysis = null;
        String itemAnalysieListJointToStringExtItemAnalysis3 = null;
        String tvXiongXiangResourcesGetStringLjBzppXiongxiangItemXiongXiang = null;
        TenYearDYPlugDec item = this.mItem;
        CharSequence itemTitle = null;
        String itemPingJia = null;
        String itemXiongXiang = null;
        CharSequence itemShiShen = null;
        CharSequence itemNianFen = null;
        String tvShiShenResourcesGetStringLjBzppShishenweiItemShiShen = null;
        String tvZongHeResourcesGetStringLjBzppZonghepingjiaItemPingJia = null;
        CharSequence itemPoem = null;
        String tvJiXiangResourcesGetStringLjBzppJixiangItemJiXiang = null;
        String itemJiXiang = null;

        // With a null item every getter result stays null, but the labelled lines are still built.
        // Java string concatenation turns null into "null", so tvJiXiang would read the label, the
        // full-width colon and then null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The null check keeps every field null instead of failing when setItem was given null
            // or never called.
            if (item !=null) {
                // read item.beiZhu
                itemBeiZhu = item.getBeiZhu();
                // read item.nianFen
                itemNianFen = item.getNianFen();
                // read item.xiongXiang
                itemXiongXiang = item.getXiongXiang();
                // read item.analysis
                itemAnalysis = item.getAnalysis();
                // read item.title
                itemTitle = item.getTitle();
                // read item.jiXiang
                itemJiXiang = item.getJiXiang();
                // read item.poem
                itemPoem = item.getPoem();
                // read item.shiShen
                itemShiShen = item.getShiShen();
                // read item.pingJia
                itemPingJia = item.getPingJia();
            }


            // read tvXiongXiang.getResources().getString(R.string.lj_bzpp_xiongxiang) + "：" + item.xiongXiang
            tvXiongXiangResourcesGetStringLjBzppXiongxiangItemXiongXiang = tvXiongXiang.getResources().getString(R.string.lj_bzpp_xiongxiang) + "：" + itemXiongXiang;
            // read SuperChangeExtKt.listJointToStringExt(item.analysis,"\n","")
            itemAnalysieListJointToStringExtItemAnalysis3 = SuperChangeExtKt.listJointToStringExt(itemAnalysis, "\n", "");
            // read tvJiXiang.getResources().getString(R.string.lj_bzpp_jixiang) + "：" + item.jiXiang
            tvJiXiangResourcesGetStringLjBzppJixiangItemJiXiang = tvJiXiang.getResources().getString(R.string.lj_bzpp_jixiang) + "：" + itemJiXiang;
            // read tvShiShen.getResources().getString(R.string.lj_bzpp_shishenwei) + item.shiShen
            tvShiShenResourcesGetStringLjBzppShishenweiItemShiShen = tvShiShen.getResources().getString(R.string.lj_bzpp_shishenwei) + itemShiShen;
            // read tvZongHe.getResources().getString(R.string.lj_bzpp_zonghepingjia) + "：" + item.pingJia
            tvZongHeResourcesGetStringLjBzppZonghepingjiaItemPingJia = tvZongHe.getResources().getString(R.string.lj_bzpp_zonghepingjia) + "：" + itemPingJia;
        }

        // Same 0x3 mask as the block above, so views are written only right after their values
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The analysis list goes through listJointToStringExt with "\n" and "" as its other
            // arguments before it is shown.
            TextViewBindingAdapter.setText(this.tvAnalysis, (CharSequence)itemAnalysieListJointToStringExtItemAnalysis3);
            TextViewBindingAdapter.setText(this.tvBeiZhu, (CharSequence)itemBeiZhu);
            // setMultiTextColor gets the composed line, the bare label fetched from resources a
            // second time, the lj_service_color_333333 color and a trailing null.
            almanac2.ViewBindings.setMultiTextColor(this.tvJiXiang, tvJiXiangResourcesGetStringLjBzppJixiangItemJiXiang, (String)tvJiXiang.getResources().getString(R.string.lj_bzpp_jixiang), getColorFromResource(this.tvJiXiang, R.color.lj_service_color_333333), null);
            almanac2.ViewBindings.setMultiTextColor(this.tvXiongXiang, tvXiongXiangResourcesGetStringLjBzppXiongxiangItemXiongXiang, (String)tvXiongXiang.getResources().getString(R.string.lj_bzpp_xiongxiang), getColorFromResource(this.tvXiongXiang, R.color.lj_service_color_333333), null);
            TextViewBindingAdapter.setText(this.tvNianFen, itemNianFen);
            TextViewBindingAdapter.setText(this.tvPoem, itemPoem);
            // Unlike the jiXiang, xiongXiang and zongHe lines, this one puts no colon between the
            // label and the value.
            TextViewBindingAdapter.setText(this.tvShiShen, (CharSequence)tvShiShenResourcesGetStringLjBzppShishenweiItemShiShen);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            TextViewBindingAdapter.setText(this.tvZongHe, (CharSequence)tvZongHeResourcesGetStringLjBzppZonghepingjiaItemPingJia);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
