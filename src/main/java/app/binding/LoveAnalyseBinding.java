/*
 * Abstract data-binding class for the lj_bzpp_binder_love_analyse layout. It holds four views
 * handed in by the constructor and twelve bindable variables: a LovePlugBean, a LoveAnalyseBinder,
 * four numbered TextAdapter and list pairs, and a BZNormaMarkCardAdapter with its list. Each
 * variable has an abstract setter for a concrete subclass and a getter that returns the stored
 * field. The static inflate and bind overloads all target this one layout, and the
 * default-component ones delegate to the deprecated ones that call ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.TextAdapter;
import app.bazi.chart.LoveAnalyseBinder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter;
import oms.mmc.liba_bzpp.bean.LovePlugBean;

public abstract class LoveAnalyseBinding extends ViewDataBinding {
  /**
   * The four view fields are final and non-null by annotation, and are set once by the
   * constructor.
   */
  @NonNull
  public final FrameLayout vFlBzOne1;

  @NonNull
  public final RecyclerView vRvFour1;

  @NonNull
  public final TextView vTvBzThree1;

  @NonNull
  public final TextView vTvBzTwo1;

  @Bindable
  public LovePlugBean mBean;

  @Bindable
  public LoveAnalyseBinder mCHolder;

  /**
   * Adapters and lists are numbered in pairs, 1 through 4; nothing here ties a list to its
   * adapter, so each setter call stands alone.
   */
  @Bindable
  public TextAdapter mTextAdapter1;

  /**
   * Raw List: element types are not checked when a list is assigned.
   */
  @Bindable
  public List mTextList1;

  @Bindable
  public TextAdapter mTextAdapter2;

  @Bindable
  public List mTextList2;

  @Bindable
  public TextAdapter mTextAdapter3;

  @Bindable
  public List mTextList3;

  @Bindable
  public TextAdapter mTextAdapter4;

  @Bindable
  public List mTextList4;

  /**
   * The mark adapter and mark list form a fifth pair beside the text ones.
   */
  @Bindable
  public BZNormaMarkCardAdapter mMarkAdapter;

  @Bindable
  public List mMarkList;

  public LoveAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vFlBzOne1, RecyclerView vRvFour1, TextView vTvBzThree1, TextView vTvBzTwo1) {
    // The bindable fields are not set here and start null.
    super(_bindingComponent, _root, _localFieldCount);
    this.vFlBzOne1 = vFlBzOne1;
    this.vRvFour1 = vRvFour1;
    this.vTvBzThree1 = vTvBzThree1;
    this.vTvBzTwo1 = vTvBzTwo1;
  }

  /**
   * Every bindable variable follows this shape: an abstract setter plus a plain getter over the
   * m-prefixed field.
   */
  public abstract void setBean(@Nullable LovePlugBean bean);

  @Nullable
  public LovePlugBean getBean() {
    return mBean;
  }

  public abstract void setCHolder(@Nullable LoveAnalyseBinder cHolder);

  @Nullable
  public LoveAnalyseBinder getCHolder() {
    return mCHolder;
  }

  public abstract void setTextAdapter1(@Nullable TextAdapter textAdapter1);

  @Nullable
  public TextAdapter getTextAdapter1() {
    return mTextAdapter1;
  }

  public abstract void setTextList1(@Nullable List textList1);

  @Nullable
  public List getTextList1() {
    return mTextList1;
  }

  public abstract void setTextAdapter2(@Nullable TextAdapter textAdapter2);

  @Nullable
  public TextAdapter getTextAdapter2() {
    return mTextAdapter2;
  }

  public abstract void setTextList2(@Nullable List textList2);

  @Nullable
  public List getTextList2() {
    return mTextList2;
  }

  public abstract void setTextAdapter3(@Nullable TextAdapter textAdapter3);

  @Nullable
  public TextAdapter getTextAdapter3() {
    return mTextAdapter3;
  }

  public abstract void setTextList3(@Nullable List textList3);

  @Nullable
  public List getTextList3() {
    return mTextList3;
  }

  public abstract void setTextAdapter4(@Nullable TextAdapter textAdapter4);

  @Nullable
  public TextAdapter getTextAdapter4() {
    return mTextAdapter4;
  }

  public abstract void setTextList4(@Nullable List textList4);

  @Nullable
  public List getTextList4() {
    return mTextList4;
  }

  public abstract void setMarkAdapter(@Nullable BZNormaMarkCardAdapter markAdapter);

  @Nullable
  public BZNormaMarkCardAdapter getMarkAdapter() {
    return mMarkAdapter;
  }

  public abstract void setMarkList(@Nullable List markList);

  @Nullable
  public List getMarkList() {
    return mMarkList;
  }

  @NonNull
  public static LoveAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component overloads pass DataBindingUtil.getDefaultComponent to the deprecated
    // variants.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoveAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or {@link #inflate(LayoutInflater) }
   */
  @NonNull
  @Deprecated
  public static LoveAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_love_analyse, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or {@link #inflate(LayoutInflater) }
   */
  @NonNull
  @Deprecated
  public static LoveAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and a false attach flag: the view is inflated without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_love_analyse, null, false, bindingComponent);
  }

  @NonNull
  public static LoveAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  public static LoveAnalyseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view coming from lj_bzpp_binder_love_analyse.
    return (LoveAnalyseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.lj_bzpp_binder_love_analyse);
  }
}
