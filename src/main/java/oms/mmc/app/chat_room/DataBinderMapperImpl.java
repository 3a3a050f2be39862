/*
 * Fits into data binding's chain of mappers: collectDependencies hands the library the mappers of
 * the listed modules, and those mappers answer for their own layouts. In this module every layout
 * table is empty. getDataBinder therefore returns null and getLayoutId returns 0. Only
 * convertBrIdToString answers, and only for ids 0 to 3.
 */
package oms.mmc.app.chat_room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the chat-room module. The module binds its views with view binding
 * (app.chat.binding), none of its layouts has a data-binding class, so it maps no layout of its
 * own and hands lookups on to the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty: no layout of this module is a data-binding layout, so get() always gives 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the six mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new oms.mmc.centerservice.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
        result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
        result.add(new oms.mmc.fortunetelling.baselibrary.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a missing key, and the table is empty. localizedLayoutId
        // is therefore always 0, and the tag check never throws.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Always null: the layout belongs to another module's mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the tag of views[0] is checked; with the empty table this check never throws
        // either.
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null or unknown tags give 0: no layout of this module.
        if (tag == null) {
            return 0;
        }
        // Tags are looked up in an empty map, so every non-null tag also gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 3 give null, which is SparseArray.get's default.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static class InnerBrLookup {
        /**
         * The module's own binding variable ids: those of the fast library it builds on, as in the center-service mapper.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // Id 0 is the data binding _all id, used to report that every bindable property
            // changed.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "itemDecoration");
            sKeys.put(3, "vm");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Empty, so getLayoutId has nothing to find.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
