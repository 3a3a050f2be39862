/*
 * Abstract data-binding holder for the tarot birthday detail layout
 * lj_tarot_activity_tarot_life_card_detail. It exposes ten views of that page (top bar, load view,
 * user switcher, card image, title tag and several text views) and one bindable
 * TarotLifeCardViewModel variable. A concrete subclass such as TarotShengRiBinding takes the views
 * from its bindings array and hands them to this constructor, and it implements setVm, which
 * writes the vm field that getVm reads. The static inflate and bind methods all pass the same
 * layout id to ViewDataBinding, with the default or an explicit binding component, and cast the
 * result to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.R;

/**
 * 塔罗生日详情
 * @see R.layout#lj_tarot_activity_tarot_life_card_detail
 */
public abstract class TarotLifeCardDetailBinding extends ViewDataBinding implements viewbinding.BindingRoot {
    @NonNull
    public final oms.mmc.centerservice.widget.BaseLoadView vBaseLoadView;
    @NonNull
    public final oms.mmc.fortunetelling.baselibrary.widget.BaseTopView vBaseTopView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vClTop;
    @NonNull
    public final android.widget.ImageView vIvPai;
    @NonNull
    public final android.widget.ImageView vIvTitleTag;
    @NonNull
    public final oms.mmc.centerservice.widget.multipleuser.MultipleUserView vMultipleUserView;
    @NonNull
    public final android.widget.TextView vTvCardName;
    @NonNull
    public final android.widget.TextView vTvPaiAnysisTile;
    @NonNull
    public final android.widget.TextView vTvPaiContent;
    @NonNull
    public final android.widget.TextView vTvPaiTitle;
    /**
     * Public and not final because the subclass's setVm assigns it before marking the binding
     * dirty; getVm returns it unchanged and gives null until a model is set.
     */
    public oms.mmc.liba_power.tarot.viewmodel.TarotLifeCardViewModel vm;

    @SuppressWarnings("deprecation")
    public TarotLifeCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , oms.mmc.centerservice.widget.BaseLoadView vBaseLoadView
        , oms.mmc.fortunetelling.baselibrary.widget.BaseTopView vBaseTopView
        , androidx.constraintlayout.widget.ConstraintLayout vClTop
        , android.widget.ImageView vIvPai
        , android.widget.ImageView vIvTitleTag
        , oms.mmc.centerservice.widget.multipleuser.MultipleUserView vMultipleUserView
        , android.widget.TextView vTvCardName
        , android.widget.TextView vTvPaiAnysisTile
        , android.widget.TextView vTvPaiContent
        , android.widget.TextView vTvPaiTitle
    ) {
        // _localFieldCount tells the base class how many observable slots to track;
        // TarotShengRiBinding passes 1 for its single ShengRi LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
        this.vBaseTopView = vBaseTopView;
        this.vClTop = vClTop;
        this.vIvPai = vIvPai;
        this.vIvTitleTag = vIvTitleTag;
        this.vMultipleUserView = vMultipleUserView;
        this.vTvCardName = vTvCardName;
        this.vTvPaiAnysisTile = vTvPaiAnysisTile;
        this.vTvPaiContent = vTvPaiContent;
        this.vTvPaiTitle = vTvPaiTitle;
    }

    /**
     * In TarotShengRiBinding this also sets a dirty bit and requests a rebind, so the views
     * refresh from the new model on the next binding pass.
     */
    public abstract void setVm(@Nullable oms.mmc.liba_power.tarot.viewmodel.TarotLifeCardViewModel vm);

    @Nullable
    public oms.mmc.liba_power.tarot.viewmodel.TarotLifeCardViewModel getVm() {
        return vm;
    }

    @NonNull
    public static TarotLifeCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so custom binding adapters from that component
        // take part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TarotLifeCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TarotLifeCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout id resolves to a subclass of this type, such as
        // TarotShengRiBinding.
        return (TarotLifeCardDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_tarot_activity_tarot_life_card_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static TarotLifeCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, no parent layout params are applied; the caller adds
        // the returned root view wherever it is needed.
        return (TarotLifeCardDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_tarot_activity_tarot_life_card_detail, null, false, bindingComponent);
    }
    public static TarotLifeCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TarotLifeCardDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated root of this layout instead of inflating a new one.
        return (TarotLifeCardDetailBinding)bind(bindingComponent, view, R.layout.lj_tarot_activity_tarot_life_card_detail);
    }
}
