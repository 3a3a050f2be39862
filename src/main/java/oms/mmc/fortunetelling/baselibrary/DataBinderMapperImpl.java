/*
 * Data-binding mapper that binds no layouts of its own. Both getDataBinder overloads return null
 * after a tag check, and the layout-tag map is empty. Binding for other modules is handed to the
 * four mappers that collectDependencies returns. convertBrIdToString maps binding variable ids to
 * their names through BrIds.
 */
package oms.mmc.fortunetelling.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout flagged as tagged requires a tagged root view.
    if (bindingTagFlags.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // bindingTagFlags is empty, so get returns 0 for every id, the check above passes, and every
    // layout yields null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return here, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout flagged as tagged requires a tagged first view.
    if(bindingTagFlags.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, and LayoutIds is empty, so every non-null tag also yields 0.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 3 are not in the SparseArray, so get returns null for them.
    return BrIds.brNames.get(id);
  }

  /**
   * Empty, so every lookup falls back to SparseIntArray's default of 0.
   */
  public static final SparseIntArray bindingTagFlags = new SparseIntArray(0);

  public static class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<String>(4);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "adapter");
      brNames.put(2, "itemDecoration");
      brNames.put(3, "vm");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

}
