/*
 * Holds the data-binding view references and bound variables for the character pattern layout, and
 * provides static factories that inflate that layout or attach to an existing view of it. Callers
 * get an instance from inflate or bind, then push a bean, a holder, four text adapters and four
 * lists through the abstract setters, which a concrete subclass must implement. The getters only
 * read back the matching m-fields, so each returns null until something has assigned that field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.TextAdapter;
import app.bazi.chart.CharacterPatternBinder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CharacterBean;

public abstract class CharacterPatternBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vFlBzOne1;

  @NonNull
  public final RecyclerView vRvFour1;

  @NonNull
  public final TextView vTvBadContent;

  @NonNull
  public final TextView vTvBzThree1;

  @NonNull
  public final TextView vTvBzTwo1;

  @NonNull
  public final TextView vTvNiceContent;

  /**
   * Only read in this class; getBean returns it as is, so a value appears here only after the
   * subclass's setBean stores one.
   */
  public CharacterBean mBean;

  public CharacterPatternBinder mCHolder;

  public TextAdapter mTextAdapter1;

  public TextAdapter mTextAdapter2;

  public TextAdapter mTextAdapter3;

  public TextAdapter mTextAdapter4;

  /**
   * Declared as a raw List with no element type, so the four list getters hand back unchecked
   * lists and callers must cast elements themselves.
   */
  public List mTextList1;

  public List mTextList2;

  public List mTextList3;

  public List mTextList4;

  /**
   * Stores the six views that the subclass has already located; _localFieldCount goes to
   * ViewDataBinding unchanged as the number of fields the binding will observe.
   */
  public CharacterPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vFlBzOne1, RecyclerView vRvFour1, TextView vTvBadContent, TextView vTvBzThree1,
      TextView vTvBzTwo1, TextView vTvNiceContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFlBzOne1 = vFlBzOne1;
    this.vRvFour1 = vRvFour1;
    this.vTvBadContent = vTvBadContent;
    this.vTvBzThree1 = vTvBzThree1;
    this.vTvBzTwo1 = vTvBzTwo1;
    this.vTvNiceContent = vTvNiceContent;
  }

  /**
   * Abstract, so storing the bean and scheduling a rebind are left to the subclass; the annotation
   * allows null, which callers may pass to clear the value.
   */
  public abstract void setBean(@Nullable CharacterBean bean);

  @Nullable
  public CharacterBean getBean() {
    return mBean;
  }

  public abstract void setCHolder(@Nullable CharacterPatternBinder cHolder);

  @Nullable
  public CharacterPatternBinder getCHolder() {
    return mCHolder;
  }

  /**
   * The four adapter setters follow the same pattern; the numbers 1 to 4 pair each adapter with
   * the list of the same number only by naming, since nothing in this class links them.
   */
  public abstract void setTextAdapter1(@Nullable TextAdapter textAdapter1);

  @Nullable
  public TextAdapter getTextAdapter1() {
    return mTextAdapter1;
  }

  public abstract void setTextAdapter2(@Nullable TextAdapter textAdapter2);

  @Nullable
  public TextAdapter getTextAdapter2() {
    return mTextAdapter2;
  }

  public abstract void setTextAdapter3(@Nullable TextAdapter textAdapter3);

  @Nullable
  public TextAdapter getTextAdapter3() {
    return mTextAdapter3;
  }

  public abstract void setTextAdapter4(@Nullable TextAdapter textAdapter4);

  @Nullable
  public TextAdapter getTextAdapter4() {
    return mTextAdapter4;
  }

  public abstract void setTextList1(@Nullable List textList1);

  @Nullable
  public List getTextList1() {
    return mTextList1;
  }

  public abstract void setTextList2(@Nullable List textList2);

  @Nullable
  public List getTextList2() {
    return mTextList2;
  }

  public abstract void setTextList3(@Nullable List textList3);

  @Nullable
  public List getTextList3() {
    return mTextList3;
  }

  public abstract void setTextList4(@Nullable List textList4);

  @Nullable
  public List getTextList4() {
    return mTextList4;
  }

  /**
   * Uses the default binding component; the four-argument overload does the real inflation.
   */
  @NonNull
  public static CharacterPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CharacterPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharacterPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the character pattern layout and returns its binding; when
    // attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_character_pattern, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CharacterPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and no parent supplies its
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_character_pattern, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, such as a recycled item view.
   */
  public static CharacterPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharacterPatternBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to the character pattern layout.
    return (CharacterPatternBinding)ViewDataBinding.bind(component, view, R.layout.lj_bzpp_binder_character_pattern);
  }
}
