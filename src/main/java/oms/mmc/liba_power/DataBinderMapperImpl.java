/*
 * Maps this module's layouts to their generated binding classes for the data binding library. A
 * request arrives with an R.layout id, which INTERNAL_LAYOUT_ID_LOOKUP turns into a small local
 * number. The switch in getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. InnerLayoutIdLookup runs the other
 * way, from tag string to R.layout id, and BrIdNames turns variable ids back into names. Layouts
 * and variables outside these tables get 0 or null here, and collectDependencies returns the
 * mappers of the other libraries.
 */
package oms.mmc.liba_power;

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
 * The data binding runtime calls these overrides. Each one answers only for the 33 layouts and 26
 * variable names listed in this class and reports 0 or null for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Reverse table from variable id to variable name, read by convertBrIdToString. Its ids run 0
     * to 25 over 26 names in alphabetical order, with _all at 0.
     */
    public static class BrIdNames {
        /**
         * Capacity 26 equals the number of entries put below, so the array is sized once and never
         * has to grow while the static block runs.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(26);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "adapter");
            brNames.put(2, "bean");
            brNames.put(3, "cardAdapter");
            brNames.put(4, "content");
            brNames.put(5, "dateAdapter");
            brNames.put(6, "detailAdapter");
            brNames.put(7, "elmentAdapter");
            brNames.put(8, "hotAdapter");
            brNames.put(9, "isHideLine");
            brNames.put(10, "isSelect");
            brNames.put(11, "item");
            brNames.put(12, "itemDecoration");
            brNames.put(13, "mAdapter");
            brNames.put(14, "planetAdapter1");
            brNames.put(15, "planetAdapter2");
            brNames.put(16, "planetAdapter3");
            brNames.put(17, "planetAdapter4");
            brNames.put(18, "powerAdapter");
            brNames.put(19, "record");
            brNames.put(20, "recordAdapter");
            brNames.put(21, "resultAdapter");
            brNames.put(22, "type");
            brNames.put(23, "typeAdapter");
            brNames.put(24, "vm");
            brNames.put(25, "xzAdapter");
        }
    }

    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder therefore treats 0 as a layout that is not in this module. Each number
     * is both a switch case and the value stored for one R.layout id.
     */
    private static final int LAYOUT_LJAIACTIVITYMAIN = 1;

    private static final int LAYOUT_LJAIITEMMAINRECORD = 2;

    private static final int LAYOUT_LJDREAMACTIVITYMAIN = 3;

    private static final int LAYOUT_LJDREAMACTIVITYRECORD = 4;

    private static final int LAYOUT_LJDREAMACTIVITYRESULT = 5;

    private static final int LAYOUT_LJDREAMACTIVITYSEARCH = 6;

    private static final int LAYOUT_LJDREAMADAPTERHOT = 7;

    private static final int LAYOUT_LJDREAMADAPTERRECORD = 8;

    private static final int LAYOUT_LJDREAMADAPTERRESULT = 9;

    private static final int LAYOUT_LJDREAMADAPTERTYPE = 10;

    private static final int LAYOUT_LJTAROTACTIVITYTAROARRAY = 11;

    private static final int LAYOUT_LJTAROTACTIVITYTAROTLIFECARDDETAIL = 12;

    private static final int LAYOUT_LJTAROTACTIVITYTAROTMAIN = 13;

    private static final int LAYOUT_LJTAROTACTIVITYTAROTMEANDETAIL = 14;

    private static final int LAYOUT_LJTAROTWEBVIEW = 15;

    /**
     * Numbers 11 to 15 cover the lj_tarot layouts and 16 to 33 the lj_xzpp layouts. The code only
     * relies on each number being unique; the grouping by prefix plays no part in the dispatch.
     */
    private static final int LAYOUT_LJXZPPACTIVITYCAUSE = 16;

    private static final int LAYOUT_LJXZPPACTIVITYDETAIL = 17;

    private static final int LAYOUT_LJXZPPACTIVITYLOVE = 18;

    private static final int LAYOUT_LJXZPPACTIVITYLOVEDETAIL = 19;

    private static final int LAYOUT_LJXZPPACTIVITYMAIN = 20;

    private static final int LAYOUT_LJXZPPACTIVITYMONEY = 21;

    private static final int LAYOUT_LJXZPPACTIVITYMONTHFORTUNE = 22;

    private static final int LAYOUT_LJXZPPACTIVITYREAD = 23;

    private static final int LAYOUT_LJXZPPACTIVITYXZPPBZMATCH = 24;

    private static final int LAYOUT_LJXZPPADAPTERLOVE = 25;

    private static final int LAYOUT_LJXZPPADAPTERLOVEDETAIL = 26;

    private static final int LAYOUT_LJXZPPADAPTERLOVEXZ = 27;

    private static final int LAYOUT_LJXZPPADAPTERMARRIAGEPERSON = 28;

    private static final int LAYOUT_LJXZPPADAPTERMONTHDATE = 29;

    private static final int LAYOUT_LJXZPPADAPTERMONTHFORTUNE = 30;

    private static final int LAYOUT_LJXZPPADAPTERMONTHFORTUNEDETAIL = 31;

    private static final int LAYOUT_LJXZPPADAPTERMONTHFORTUNEDETAILTIME = 32;

    /**
     * 33 is the highest local number and equals the count of layouts. The capacities of both
     * lookup tables use the same 33.
     */
    private static final int LAYOUT_LJXZPPADAPTERNORMALCARD = 33;

    /**
     * Maps each resource id in R.layout to the local number above. Translating first lets
     * getDataBinder switch over these small fixed constants instead of over R.layout values.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

    static {
        // Each put pairs one layout with its constant. A layout added to the module needs an entry
        // here, a case in getDataBinder and a tag in InnerLayoutIdLookup; otherwise getDataBinder
        // returns null or throws, and getLayoutId returns 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_ai_activity_main, LAYOUT_LJAIACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_ai_item_main_record, LAYOUT_LJAIITEMMAINRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_dream_activity_main, LAYOUT_LJDREAMACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_dream_activity_record, LAYOUT_LJDREAMACTIVITYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_dream_activity_result, LAYOUT_LJDREAMACTIVITYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_dream_activity_search, LAYOUT_LJDREAMACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_dream_adapter_hot, LAYOUT_LJDREAMADAPTERHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_dream_adapter_record, LAYOUT_LJDREAMADAPTERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_dream_adapter_result, LAYOUT_LJDREAMADAPTERRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_dream_adapter_type, LAYOUT_LJDREAMADAPTERTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_tarot_activity_taro_array, LAYOUT_LJTAROTACTIVITYTAROARRAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_tarot_activity_tarot_life_card_detail, LAYOUT_LJTAROTACTIVITYTAROTLIFECARDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_tarot_activity_tarot_main, LAYOUT_LJTAROTACTIVITYTAROTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_tarot_activity_tarot_mean_detail, LAYOUT_LJTAROTACTIVITYTAROTMEANDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_tarot_webview, LAYOUT_LJTAROTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_activity_cause, LAYOUT_LJXZPPACTIVITYCAUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_activity_detail, LAYOUT_LJXZPPACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_activity_love, LAYOUT_LJXZPPACTIVITYLOVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_activity_love_detail, LAYOUT_LJXZPPACTIVITYLOVEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_activity_main, LAYOUT_LJXZPPACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_activity_money, LAYOUT_LJXZPPACTIVITYMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_activity_month_fortune, LAYOUT_LJXZPPACTIVITYMONTHFORTUNE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_activity_read, LAYOUT_LJXZPPACTIVITYREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_activity_xz_p_p_bz_match, LAYOUT_LJXZPPACTIVITYXZPPBZMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_adapter_love, LAYOUT_LJXZPPADAPTERLOVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_adapter_love_detail, LAYOUT_LJXZPPADAPTERLOVEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_adapter_love_xz, LAYOUT_LJXZPPADAPTERLOVEXZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_adapter_marriage_person, LAYOUT_LJXZPPADAPTERMARRIAGEPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_adapter_month_date, LAYOUT_LJXZPPADAPTERMONTHDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_adapter_month_fortune, LAYOUT_LJXZPPADAPTERMONTHFORTUNE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_adapter_month_fortune_detail, LAYOUT_LJXZPPADAPTERMONTHFORTUNEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_adapter_month_fortune_detail_time, LAYOUT_LJXZPPADAPTERMONTHFORTUNEDETAILTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_xzpp_adapter_normal_card, LAYOUT_LJXZPPADAPTERNORMALCARD);
    }

    /**
     * Builds the binding for a single inflated root view. Worked case: for
     * R.layout.lj_dream_adapter_hot the lookup yields 7, the tag "layout/lj_dream_adapter_hot_0"
     * matches, and a DreamHotItemBindingImpl is returned. With the same layout id but any other
     * tag, an IllegalArgumentException naming the received tag is thrown instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An R.layout id that is not in the table makes get return its default 0, which skips the
        // whole block.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts. A root view without one is rejected with a
            // RuntimeException before any case is tried.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // With the table as filled above, every local number 1 to 33 has a case, and each case
            // either returns or throws. Control therefore reaches the final return only when the
            // lookup missed.
            switch (localizedLayoutId) {
                case LAYOUT_LJAIACTIVITYMAIN: {
                    // The comparison is String.equals called on the expected literal, so a tag
                    // that is not a String with exactly this text fails. The trailing _0 is part
                    // of the text that must match.
                    if ("layout/lj_ai_activity_main_0".equals(tag)) {
                        return new app.databinding3.AiMainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_ai_activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_LJAIITEMMAINRECORD: {
                    if ("layout/lj_ai_item_main_record_0".equals(tag)) {
                        return new app.databinding3.ItemMainRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_ai_item_main_record is invalid. Received: " + tag);
                }
                case LAYOUT_LJDREAMACTIVITYMAIN: {
                    if ("layout/lj_dream_activity_main_0".equals(tag)) {
                        return new app.databinding3.ActivityDreamMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_dream_activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_LJDREAMACTIVITYRECORD: {
                    if ("layout/lj_dream_activity_record_0".equals(tag)) {
                        return new app.databinding3.DreamRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_dream_activity_record is invalid. Received: " + tag);
                }
                case LAYOUT_LJDREAMACTIVITYRESULT: {
                    if ("layout/lj_dream_activity_result_0".equals(tag)) {
                        return new app.databinding3.DreamResultBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_dream_activity_result is invalid. Received: " + tag);
                }
                case LAYOUT_LJDREAMACTIVITYSEARCH: {
                    if ("layout/lj_dream_activity_search_0".equals(tag)) {
                        return new app.databinding3.DreamSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_dream_activity_search is invalid. Received: " + tag);
                }
                case LAYOUT_LJDREAMADAPTERHOT: {
                    if ("layout/lj_dream_adapter_hot_0".equals(tag)) {
                        return new app.databinding3.DreamHotItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_dream_adapter_hot is invalid. Received: " + tag);
                }
                case LAYOUT_LJDREAMADAPTERRECORD: {
                    if ("layout/lj_dream_adapter_record_0".equals(tag)) {
                        return new app.databinding3.DreamRecordItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_dream_adapter_record is invalid. Received: " + tag);
                }
                case LAYOUT_LJDREAMADAPTERRESULT: {
                    if ("layout/lj_dream_adapter_result_0".equals(tag)) {
                        return new app.databinding3.ContentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_dream_adapter_result is invalid. Received: " + tag);
                }
                case LAYOUT_LJDREAMADAPTERTYPE: {
                    if ("layout/lj_dream_adapter_type_0".equals(tag)) {
                        return new app.databinding3.DreamAdapterTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_dream_adapter_type is invalid. Received: " + tag);
                }
                case LAYOUT_LJTAROTACTIVITYTAROARRAY: {
                    if ("layout/lj_tarot_activity_taro_array_0".equals(tag)) {
                        // The class built for a layout cannot be read off the layout name; here
                        // lj_tarot_activity_taro_array yields MainActivityBindingImpl. This switch
                        // is the only place in the file that links a layout to its binding class.
                        return new app.databinding3.MainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_tarot_activity_taro_array is invalid. Received: " + tag);
                }
                case LAYOUT_LJTAROTACTIVITYTAROTLIFECARDDETAIL: {
                    if ("layout/lj_tarot_activity_tarot_life_card_detail_0".equals(tag)) {
                        return new app.databinding3.TarotShengRiBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_tarot_activity_tarot_life_card_detail is invalid. Received: " + tag);
                }
                case LAYOUT_LJTAROTACTIVITYTAROTMAIN: {
                    if ("layout/lj_tarot_activity_tarot_main_0".equals(tag)) {
                        return new app.databinding3.ActivityTarotMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_tarot_activity_tarot_main is invalid. Received: " + tag);
                }
                case LAYOUT_LJTAROTACTIVITYTAROTMEANDETAIL: {
                    if ("layout/lj_tarot_activity_tarot_mean_detail_0".equals(tag)) {
                        return new app.databinding3.TarotMeanDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_tarot_activity_tarot_mean_detail is invalid. Received: " + tag);
                }
                case LAYOUT_LJTAROTWEBVIEW: {
                    if ("layout/lj_tarot_webview_0".equals(tag)) {
                        return new app.databinding3.WebContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_tarot_webview is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPACTIVITYCAUSE: {
                    if ("layout/lj_xzpp_activity_cause_0".equals(tag)) {
                        return new app.databinding3.XzPPCauseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_activity_cause is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPACTIVITYDETAIL: {
                    if ("layout/lj_xzpp_activity_detail_0".equals(tag)) {
                        return new app.databinding3.XzPPDetailActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_activity_detail is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPACTIVITYLOVE: {
                    if ("layout/lj_xzpp_activity_love_0".equals(tag)) {
                        return new app.databinding3.XzPPLoveActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_activity_love is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPACTIVITYLOVEDETAIL: {
                    if ("layout/lj_xzpp_activity_love_detail_0".equals(tag)) {
                        return new app.databinding3.LoadViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_activity_love_detail is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPACTIVITYMAIN: {
                    if ("layout/lj_xzpp_activity_main_0".equals(tag)) {
                        return new app.databinding3.XzPPMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPACTIVITYMONEY: {
                    if ("layout/lj_xzpp_activity_money_0".equals(tag)) {
                        return new app.databinding3.XzPPMoneyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_activity_money is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPACTIVITYMONTHFORTUNE: {
                    if ("layout/lj_xzpp_activity_month_fortune_0".equals(tag)) {
                        return new app.databinding3.XzPPMonthFortuneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_activity_month_fortune is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPACTIVITYREAD: {
                    if ("layout/lj_xzpp_activity_read_0".equals(tag)) {
                        return new app.databinding3.XzPPReadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_activity_read is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPACTIVITYXZPPBZMATCH: {
                    if ("layout/lj_xzpp_activity_xz_p_p_bz_match_0".equals(tag)) {
                        return new app.databinding3.XzPPMatchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_activity_xz_p_p_bz_match is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPADAPTERLOVE: {
                    if ("layout/lj_xzpp_adapter_love_0".equals(tag)) {
                        return new app.databinding3.XzPPLoveChapterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_adapter_love is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPADAPTERLOVEDETAIL: {
                    if ("layout/lj_xzpp_adapter_love_detail_0".equals(tag)) {
                        return new app.databinding3.XzPPLoveSectionBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_adapter_love_detail is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPADAPTERLOVEXZ: {
                    if ("layout/lj_xzpp_adapter_love_xz_0".equals(tag)) {
                        return new app.databinding3.XzPPLoveItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_adapter_love_xz is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPADAPTERMARRIAGEPERSON: {
                    if ("layout/lj_xzpp_adapter_marriage_person_0".equals(tag)) {
                        return new app.databinding3.UserInfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_adapter_marriage_person is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPADAPTERMONTHDATE: {
                    if ("layout/lj_xzpp_adapter_month_date_0".equals(tag)) {
                        return new app.databinding3.XzPPMonthItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_adapter_month_date is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPADAPTERMONTHFORTUNE: {
                    if ("layout/lj_xzpp_adapter_month_fortune_0".equals(tag)) {
                        return new app.databinding3.MonthFortuneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_adapter_month_fortune is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPADAPTERMONTHFORTUNEDETAIL: {
                    if ("layout/lj_xzpp_adapter_month_fortune_detail_0".equals(tag)) {
                        return new app.databinding3.FortuneKeyDayItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_adapter_month_fortune_detail is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPADAPTERMONTHFORTUNEDETAILTIME: {
                    if ("layout/lj_xzpp_adapter_month_fortune_detail_time_0".equals(tag)) {
                        return new app.databinding3.FortuneDecBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_adapter_month_fortune_detail_time is invalid. Received: " + tag);
                }
                case LAYOUT_LJXZPPADAPTERNORMALCARD: {
                    if ("layout/lj_xzpp_adapter_normal_card_0".equals(tag)) {
                        return new app.databinding3.XzPPCardBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lj_xzpp_adapter_normal_card is invalid. Received: " + tag);
                }
            }
        }
        // Null is this mapper's answer for a layout id it does not know.
        return null;
    }

    /**
     * Overload for a layout inflated into several root views. None of the 33 layouts has a case
     * here, so after the guards it returns null every time. Its one other effect is the
     * RuntimeException raised for a known layout whose first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any tag is read, so views[0] is never indexed
        // on an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not looked
            // at.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a root tag back into an R.layout id. For example, "layout/lj_tarot_webview_0" gives
     * R.layout.lj_tarot_webview, while null or an unlisted tag gives 0, matching the "not found"
     * value used by INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds Integer objects, so a miss yields null. The next line turns that null into
        // 0 rather than unboxing it, which would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the id in BrIdNames. SparseArray.get returns null for any id outside 0 to 25, and
     * that null is passed back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdNames.brNames.get(localId);
        return tmpVal;
    }

    /**
     * Returns the data binding mappers of six other libraries, built as new instances on every
     * call. The list capacity of 6 equals the number added, and this mapper itself answers only
     * for its own tables.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new oms.mmc.centerservice.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
        result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
        result.add(new oms.mmc.fortunetelling.baselibrary.DataBinderMapperImpl());
        return result;
    }

    /**
     * Tag-to-layout table read by getLayoutId. Its 33 keys are the same strings that the switch in
     * getDataBinder expects, and each value is the R.layout id used as a key in
     * INTERNAL_LAYOUT_ID_LOOKUP. The two tables and the switch therefore have to be changed
     * together.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

        static {
            sKeys.put("layout/lj_ai_activity_main_0", R.layout.lj_ai_activity_main);
            sKeys.put("layout/lj_ai_item_main_record_0", R.layout.lj_ai_item_main_record);
            sKeys.put("layout/lj_dream_activity_main_0", R.layout.lj_dream_activity_main);
            sKeys.put("layout/lj_dream_activity_record_0", R.layout.lj_dream_activity_record);
            sKeys.put("layout/lj_dream_activity_result_0", R.layout.lj_dream_activity_result);
            sKeys.put("layout/lj_dream_activity_search_0", R.layout.lj_dream_activity_search);
            sKeys.put("layout/lj_dream_adapter_hot_0", R.layout.lj_dream_adapter_hot);
            sKeys.put("layout/lj_dream_adapter_record_0", R.layout.lj_dream_adapter_record);
            sKeys.put("layout/lj_dream_adapter_result_0", R.layout.lj_dream_adapter_result);
            sKeys.put("layout/lj_dream_adapter_type_0", R.layout.lj_dream_adapter_type);
            sKeys.put("layout/lj_tarot_activity_taro_array_0", R.layout.lj_tarot_activity_taro_array);
            sKeys.put("layout/lj_tarot_activity_tarot_life_card_detail_0", R.layout.lj_tarot_activity_tarot_life_card_detail);
            sKeys.put("layout/lj_tarot_activity_tarot_main_0", R.layout.lj_tarot_activity_tarot_main);
            sKeys.put("layout/lj_tarot_activity_tarot_mean_detail_0", R.layout.lj_tarot_activity_tarot_mean_detail);
            sKeys.put("layout/lj_tarot_webview_0", R.layout.lj_tarot_webview);
            sKeys.put("layout/lj_xzpp_activity_cause_0", R.layout.lj_xzpp_activity_cause);
            sKeys.put("layout/lj_xzpp_activity_detail_0", R.layout.lj_xzpp_activity_detail);
            sKeys.put("layout/lj_xzpp_activity_love_0", R.layout.lj_xzpp_activity_love);
            sKeys.put("layout/lj_xzpp_activity_love_detail_0", R.layout.lj_xzpp_activity_love_detail);
            sKeys.put("layout/lj_xzpp_activity_main_0", R.layout.lj_xzpp_activity_main);
            sKeys.put("layout/lj_xzpp_activity_money_0", R.layout.lj_xzpp_activity_money);
            sKeys.put("layout/lj_xzpp_activity_month_fortune_0", R.layout.lj_xzpp_activity_month_fortune);
            sKeys.put("layout/lj_xzpp_activity_read_0", R.layout.lj_xzpp_activity_read);
            // The tag keeps every underscore of the layout file name, including the single letters
            // between underscores, so it must be copied exactly rather than rebuilt from the class
            // name.
            sKeys.put("layout/lj_xzpp_activity_xz_p_p_bz_match_0", R.layout.lj_xzpp_activity_xz_p_p_bz_match);
            sKeys.put("layout/lj_xzpp_adapter_love_0", R.layout.lj_xzpp_adapter_love);
            sKeys.put("layout/lj_xzpp_adapter_love_detail_0", R.layout.lj_xzpp_adapter_love_detail);
            sKeys.put("layout/lj_xzpp_adapter_love_xz_0", R.layout.lj_xzpp_adapter_love_xz);
            sKeys.put("layout/lj_xzpp_adapter_marriage_person_0", R.layout.lj_xzpp_adapter_marriage_person);
            sKeys.put("layout/lj_xzpp_adapter_month_date_0", R.layout.lj_xzpp_adapter_month_date);
            sKeys.put("layout/lj_xzpp_adapter_month_fortune_0", R.layout.lj_xzpp_adapter_month_fortune);
            sKeys.put("layout/lj_xzpp_adapter_month_fortune_detail_0", R.layout.lj_xzpp_adapter_month_fortune_detail);
            sKeys.put("layout/lj_xzpp_adapter_month_fortune_detail_time_0", R.layout.lj_xzpp_adapter_month_fortune_detail_time);
            sKeys.put("layout/lj_xzpp_adapter_normal_card_0", R.layout.lj_xzpp_adapter_normal_card);
        }
    }
}
