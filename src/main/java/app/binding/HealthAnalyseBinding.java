/*
 * Declares the binding type for the lj_bzpp_binder_health_analyse layout, with eight final view
 * references supplied by a subclass constructor. It also holds eleven variables: a bean, a binder,
 * a Boolean, four TextAdapter values and four List values. Each variable has an abstract setter
 * and a getter that returns its field, so the subclass setter must store into that field for the
 * getter to see the value. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that one layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.TextAdapter;
import app.bazi.chart.HealthAnalyseBinder;
import oms.mmc.centerservice.widget.RArcView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.HealthPlugBean;

public abstract class HealthAnalyseBinding extends ViewDataBinding {
  public final FrameLayout vFlBzOne1;

  public final RArcView vRArcView;

  public final RecyclerView vRvFour1;

  public final TextView vTvBzThree1;

  public final TextView vTvBzTwo1;

  public final TextView vTvRead;

  public final TextView vTvRead2;

  public final TextView vTvReadHead;

  public HealthPlugBean mBean;

  /**
   * Read back only through getCHolder; the abstract setCHolder decides how and when it is stored.
   */
  public HealthAnalyseBinder mCHolder;

  /**
   * Boxed Boolean, so it stays null until setIsMan stores a value, and callers reading it must
   * allow for null.
   */
  public Boolean mIsMan;

  public TextAdapter mTextAdapter1;

  public TextAdapter mTextAdapter2;

  public TextAdapter mTextAdapter3;

  public TextAdapter mTextAdapter4;

  /**
   * Raw List with no element type; nothing in this class checks what the elements are.
   */
  public List mTextList1;

  public List mTextList2;

  public List mTextList3;

  public List mTextList4;

  /**
   * Each view argument is stored unchanged in its final field, and _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  public HealthAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vFlBzOne1, RArcView vRArcView, RecyclerView vRvFour1, TextView vTvBzThree1,
      TextView vTvBzTwo1, TextView vTvRead, TextView vTvRead2, TextView vTvReadHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFlBzOne1 = vFlBzOne1;
    this.vRArcView = vRArcView;
    this.vRvFour1 = vRvFour1;
    this.vTvBzThree1 = vTvBzThree1;
    this.vTvBzTwo1 = vTvBzTwo1;
    this.vTvRead = vTvRead;
    this.vTvRead2 = vTvRead2;
    this.vTvReadHead = vTvReadHead;
  }

  /**
   * Like every setter here it is abstract; the getter below only returns whatever the subclass
   * stored in mBean.
   */
  public abstract void setBean(HealthPlugBean bean);

  public HealthPlugBean getBean() {
    return mBean;
  }

  public abstract void setCHolder(HealthAnalyseBinder cHolder);

  public HealthAnalyseBinder getCHolder() {
    return mCHolder;
  }

  public abstract void setIsMan(Boolean isMan);

  public Boolean getIsMan() {
    return mIsMan;
  }

  public abstract void setTextAdapter1(TextAdapter textAdapter1);

  public TextAdapter getTextAdapter1() {
    return mTextAdapter1;
  }

  public abstract void setTextAdapter2(TextAdapter textAdapter2);

  public TextAdapter getTextAdapter2() {
    return mTextAdapter2;
  }

  public abstract void setTextAdapter3(TextAdapter textAdapter3);

  public TextAdapter getTextAdapter3() {
    return mTextAdapter3;
  }

  public abstract void setTextAdapter4(TextAdapter textAdapter4);

  public TextAdapter getTextAdapter4() {
    return mTextAdapter4;
  }

  public abstract void setTextList1(List textList1);

  public List getTextList1() {
    return mTextList1;
  }

  public abstract void setTextList2(List textList2);

  public List getTextList2() {
    return mTextList2;
  }

  public abstract void setTextList3(List textList3);

  public List getTextList3() {
    return mTextList3;
  }

  public abstract void setTextList4(List textList4);

  public List getTextList4() {
    return mTextList4;
  }

  public static HealthAnalyseBinding inflate(LayoutInflater inflater) {
    // Delegates through the Object overload with DataBindingUtil's default component, producing a
    // tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HealthAnalyseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthAnalyseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_health_analyse, root, attachToRoot, component);
  }

  @Deprecated
  public static HealthAnalyseBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_health_analyse, null, false, component);
  }

  public static HealthAnalyseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthAnalyseBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from lj_bzpp_binder_health_analyse.
    return (HealthAnalyseBinding)bind(component, view, R.layout.lj_bzpp_binder_health_analyse);
  }
}
