/*
 * Shows the dates in a user-chosen range that suit (or, for non-yi types, are listed against) one
 * almanac activity, with an optional birth-date mode for one or two people. Results come from one
 * of two paths. Marriage searches of the yi kind are fetched page by page through PickDayRequest.
 * Every other type is computed on the device by DateSearchTask, which walks the range one day at a
 * time. Both paths end in handleResult: it keeps the first result in cachedResult and the
 * unfiltered items in dateItems, and showResults then applies the weekend and score filters before
 * filling the adapter. pickTarget records which picker was opened, so onDateResult knows which
 * field to update; currentPage and totalPages drive load-more.
 */
package almanac.zeri;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.DataCallback;
import almanac.ChineseConverter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import oms.mmc.numerology.Lunar;
import com.velviria.huangli.R;
import com.velviria.huangli.adapter.ZeriResultAdapter;
import com.velviria.huangli.bean.AlmanacData;
import com.velviria.huangli.bean.AlmanacFitScorer;
import com.velviria.huangli.bean.ResultData;
import com.velviria.huangli.bean.ResultProfile;
import com.velviria.huangli.bean.ZeriResult;
import com.velviria.huangli.bean.ZeriType;
import com.velviria.huangli.customview.SwitchView;
import com.velviria.huangli.util.AlmanacHelper;
import com.velviria.huangli.util.CalendarDateUtils;
import com.velviria.huangli.util.JsonUtil2;
import com.velviria.huangli.util.MarryAskUtil;
import com.velviria.huangli.util.MiscUtils;
import com.velviria.huangli.util.NamingNumbers;
import com.velviria.huangli.util.PickDayRequest;
import com.velviria.huangli.util.ResourceUtil;
import com.velviria.huangli.util.SettingsPreferences;
import com.velviria.huangli.util.ZeriResultItemRenderer;
import loadmore.LoadMoreHost;
import loadmore.LoadMoreHandler;
import app.lunar.LunarConverter;
import error.RequestError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ZeriResultFragment extends AlmanacDatePickerFragment
        implements View.OnClickListener, LoadMoreHandler, ZeriResultItemRenderer.MarrySubmitListener {

    /**
     * SettingsPreferences keys under which the last accepted male and female birth times are
     * stored; onActivityCreated reads them back and treats -1 as "nothing saved".
     */
    public static final String KEY_MALE = "key_zeri_male";
    public static final String KEY_FAMALE = "key_zeri_famale";
    public TextView typeTitleText;
    public View typeDescLine;
    public TextView typeDescText;
    public View emptyView;
    public View errorView;
    public View headerView;
    public View limitLayout;
    public ZeriType zeriType;
    /**
     * Birth calendars keep their hour. onDateResult zeroes their minutes and milliseconds, and
     * onActivityCreated falls back to a default birth date when nothing is saved.
     */
    public Calendar startDate, endDate, maleBirthDate, femaleBirthDate;
    /**
     * Tells onDateResult which field the last picker edits: 0 start date, 1 end date, 2 male
     * birth, 3 female birth; onClick sets it before opening a picker.
     */
    public int pickTarget = 0;
    public TextView startDateText;
    public TextView endDateText;
    public boolean weekChecked;
    public TextView weekFilter;
    public boolean shangjiChecked;
    public TextView shangjiFilter;
    public RecyclerView resultList;
    /**
     * The result object from the latest page-1 load; the filter toggles in onClick rerun
     * showResults on it, and later pages are rendered through it.
     */
    public ZeriResult cachedResult;
    public TextView maleMessage;
    public TextView femaleMessage;
    public TextView maleBirthText;
    public TextView maleBirthTimeText;
    public TextView femaleBirthTimeText;
    public SwitchView birthSwitch;
    public View birthTipView;
    public View maleBaziPanelTwo;
    public ViewGroup maleBaziPanel;
    public View femaleBaziPanel;
    public View maleInfoPanel;
    public View femaleInfoPanel;
    public TextView weekText;
    public TextView shangjiText;
    /**
     * Set from the backend's page and total_pages in loadDates' success callback; the adapter's
     * load-more listener compares them to decide whether another page exists.
     */
    public int currentPage, totalPages;
    public ZeriResultAdapter adapter;
    public ZeriResultItemRenderer dateInfoHelper;
    /**
     * The unfiltered item list that filters restart from; handleResult sets it to null on a
     * refresh so showResults captures the new list, and appends later pages to it.
     */
    public List<ResultData.Item> dateItems;
    public SwipeRefreshLayout refreshLayout;

    /**
     * The type travels in the arguments bundle under "ext_data", which onActivityCreated reads
     * back with getSerializable.
     */
    public static ZeriResultFragment newInstance(ZeriType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_data", type);
        ZeriResultFragment fragment = new ZeriResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes only when start is strictly before end, and, with the birth switch open, neither
     * birth date is later than now. Example: equal start and end give a difference of 0, which is
     * not below 0, so the "not later" toast shows and false is returned. The female date is
     * checked even for single-person types.
     */
    public final boolean checkTimeRange() {
        if (startDate.getTimeInMillis() - endDate.getTimeInMillis() < 0) {
            // Only the ordering rule is checked here; the five-year cap is enforced separately in
            // onDateResult through isWithinMaxRange.
            if (birthSwitch.isOpened()) {
                Calendar now = Calendar.getInstance();
                if (now.before(maleBirthDate) || now.before(femaleBirthDate)) {
                    Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_birth_late, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        } else {
            Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_nolate, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 判断查询时间是否合法，不能超过5年
     *
     * @return true:查询时间合法；false：查询时间不合法，不能超过5年
     */
    public final boolean isWithinMaxRange(Calendar startDate, Calendar endDate) {
        // Math.abs makes the argument order irrelevant, so a start after the end passes this
        // check; ordering is left to checkTimeRange.
        boolean valid = false;
        // 5年-->1825天
        long days = Math.abs(CalendarDateUtils.getInterval(startDate, endDate));
        // 1825 is 5 × 365, so leap days are not added: an interval of 1825 days passes and 1826
        // fails, showing the "too large" toast.
        if (days <= 1825) {
            valid = true;
        }

        if (!valid) {
            Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_toolarge, Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    /**
     * 给每个日期元素补充日期对应的时间戳
     *
     * @param data ZeriResults
     */
    public final void fillTimeStamps(ZeriResult data) {
        // Every parse error is caught here, including a NumberFormatException from a non-numeric
        // year, month or day. Items before the bad one keep their new timestamps; later items keep
        // whatever timeStamp they already had.
        try {
            if (data == null || data.dates == null || data.dates.list == null) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < data.dates.list.size(); i++) {
                ResultData.Item di = data.dates.list.get(i);
                int y = Integer.parseInt(di.year);
                int m = Integer.parseInt(di.month);
                int d = Integer.parseInt(di.day);
                // clear() zeroes the hour, minute and millisecond fields, so the timestamp is
                // local midnight of that day instead of carrying the current time of day.
                calendar.clear();
                // Calendar months are 0-based, so a month string "3" is stored as index 2.
                calendar.set(y, m - 1, d);
                di.timeStamp = calendar.getTimeInMillis();
                // Any jian_chu of two or more characters is cut to its first character, so the
                // list shows a single character.
                if (di.jian_chu != null && di.jian_chu.length() >= 2) {
                    di.jian_chu = String.valueOf(di.jian_chu.charAt(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String formatDateText(String text, boolean isSolar) {
        // Solar text is returned untouched. Other text has 年 and 月 turned into "-" and 日 removed,
        // so "Y年M月D日" becomes "Y-M-D". onDateResult passes false for the range dates and true for
        // birth dates.
        return isSolar ? text : text.replace("年", "-").replace("月", "-").replace("日", "");
    }

    /**
     * 初始化Adapter
     */
    public final void setupAdapter() {
        // dateInfoHelper must already exist, because the adapter renders each item through it;
        // onActivityCreated creates it just before calling this.
        adapter = new ZeriResultAdapter(R.layout.alc_zeri_result_item_base, dateInfoHelper);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // The next page is requested only while one remains. Example: with page 2 of 3
                // shown, page 3 loads; with page 3 of 3, the footer is switched to "no more".
                if (currentPage + 1 <= totalPages) {
                    loadPage(currentPage + 1);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, resultList);
        // With this flag on, the header stays visible above the empty view instead of being
        // replaced by it.
        adapter.setHeaderAndEmpty(true);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setEmptyView(emptyView);
        adapter.addHeaderView(headerView);
        resultList.setAdapter(adapter);

        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Only yi types track scrolling; for other types the header's filter group is
                // hidden in onActivityCreated.
                if (null == zeriType || !zeriType.isYi) {
                    return;
                }
                if (view.getLayoutManager() == null) {
                    return;
                }
                int firstVisibleItem = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
                // The floating filter bar is hidden while the header (position 0) is still
                // scrolled less than its height minus maleBaziPanel's height, the header's filter
                // checkbox group. Example: a 800 px header with a 120 px group gives a limit of
                // 680; scrolled 500 px keeps the bar hidden, and 700 px shows it.
                if (firstVisibleItem == 0 && (-adapter.getHeaderLayout().getTop()) < headerView.getHeight() - maleBaziPanel.getHeight()) {
                    limitLayout.setVisibility(View.INVISIBLE);
                } else {
                    limitLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 根据当前页码更新加载更多状态
     *
     * @param currentPage 当前页码（从1开始）
     * @param totalPages  总页数
     */
    public final void updateLoadMoreState(int currentPage, int totalPages) {
        // Ends load-more only on an exact match; any other pair, including a current page above
        // the total, just closes the current loading footer.
        if (currentPage == totalPages) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 过滤过程---2.近期可选吉日
     */
    public final void filterByScore(ZeriResult data) {
        // Keeps items scoring 30 or more in a new list and assigns it to data.dates.list. The old
        // list object is left untouched, so dateItems still holds every item.
        List<ResultData.Item> dis = data.dates.list;
        List<ResultData.Item> rdi = new ArrayList<>();
        //核心过滤
        for (int i = 0; i < dis.size(); i++) {
            ResultData.Item d = dis.get(i);
            if (d.score >= 30) {
                rdi.add(d);
            }
        }
        data.dates.list = rdi;
    }

    /**
     * 过滤周末--
     */
    public final void filterWeekend(ZeriResult data) {
        // A new list replaces data.dates.list, leaving the list in dateItems intact. Items whose
        // week string has fewer than three characters are dropped.
        List<ResultData.Item> dis = data.dates.list;
        List<ResultData.Item> rdi = new ArrayList<>();
        //核心过滤
        for (int i = 0; i < dis.size(); i++) {
            ResultData.Item d = dis.get(i);
            if (d.week.length() >= 3) {
                //比如“星期三”只取第三个字起的部分
                String w = d.week.substring(2);
                if (w.equals("六") || w.equals("日")) {
                    rdi.add(d);
                }
            }
        }
        data.dates.list = rdi;
    }

    /**
     * A birth time is sent only while the birth switch is open, and the female one only for double
     * types. The value 0 means "no birth date", which DateSearchTask tests for.
     */
    public final void loadPage(int page) {
        loadDates(zeriType.name, startDate.getTimeInMillis(), endDate.getTimeInMillis()
                , (birthSwitch.isOpened() ? maleBirthDate.getTimeInMillis() : 0)
                , (birthSwitch.isOpened() && zeriType.isDouble ? femaleBirthDate.getTimeInMillis() : 0)
                , page);
    }

    public void loadDates(String targetName, long startTime, long endTime, long maleTime, long femaleTime, int page) {
        // The controls stay disabled until the request's onFinish or DateSearchTask.onPostExecute
        // re-enables them.
        setControlsLoading(true);
        // Both the traditional and the simplified spelling of marriage route to the paged backend
        // request; every other type is searched on the device.
        if (zeriType.isYi
                && (zeriType.name.equals("結婚") || zeriType.name.equals("结婚"))) {
            // 嫁娶--后台计算
            PickDayRequest.pickday(getActivity(), targetName
                    , 13
                    , startTime, endTime, maleTime, femaleTime, page
                    , new DataCallback(getActivity()) {
                        @Override
                        public void onError(RequestError error) {
                            super.onError(error);
                            // Nothing is shown once the fragment is no longer resumed. While pages
                            // remain, a failure marks only the load-more footer as failed and
                            // keeps the list; otherwise the error view replaces it.
                            if (ZeriResultFragment.this.isResumed()) {
                                if (currentPage < totalPages) {
                                    adapter.loadMoreFail();
                                } else {
                                    showErrorView();
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            setControlsLoading(false);
                        }

                        @Override
                        public void onSuccess(String zeriResultData) {
                            // A closing activity is left alone; the guard avoids touching views of
                            // a screen that is going away.
                            if (ZeriResultFragment.this.getActivity() != null && ZeriResultFragment.this.getActivity().isFinishing()) {
                                return;
                            }
                            try {
                                ZeriResult results = JsonUtil2.fromJson(zeriResultData, ZeriResult.class);
                                // A null, empty or unparsable-to-list response, or a fragment no
                                // longer resumed, all show the empty view and skip the page
                                // bookkeeping below.
                                if (results == null || !ZeriResultFragment.this.isResumed() || results.dates == null || results.dates.list == null || results.dates.list.size() <= 0) {
                                    showEmptyView();
                                    return;
                                } else {
                                    currentPage = results.dates.page;
                                    totalPages = results.dates.total_pages;
                                }

                                fillTimeStamps(results);
                                // Page 1 is treated as a refresh that replaces the cache; any
                                // later page is appended to dateItems.
                                handleResult(results, currentPage == 1);
                                showList();
                                // When the page just loaded is the last one, the footer switches
                                // to "no more".
                                updateLoadMoreState(currentPage, totalPages);
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    });
        } else {
            executeSearch(targetName, startTime, endTime, maleTime, femaleTime, zeriType.isYi);
        }
    }

    /**
     * Only the type name is normalised here; the walk over the days runs in DateSearchTask off the
     * main thread.
     */
    public void executeSearch(String search, long startTime, long endTime, long maleTime, long femaleTime, boolean isYi) {
        try {
            AsyncTask task = new DateSearchTask();
            // A renovation search in either script is replaced by entry 46 of almanac_yiji_list
            // before matching.
            if ("装修".equals(search) || "裝修".equals(search)) {
                String[] yiList = getActivity().getResources().getStringArray(R.array.almanac_yiji_list);
                search = yiList[46];
            }
            String[] arr = ResourceUtil.getStringArray(R.array.almanac_yiji_list);
            String sSimple = ChineseConverter.complToSimple(search);//输入的简体字
            String sTrand = ChineseConverter.simpleToCompl(search);//输入的繁体字
            // Each array entry is compared with the input and with its simplified and traditional
            // forms, so the search uses the array's own spelling. If several entries match, the
            // last one wins.
            for (int i = 0; i < arr.length; i++) {
                if (arr[i].equals(search) || arr[i].equals(sSimple) || arr[i].equals(sTrand)) {
                    search = arr[i];
                }
            }
            // The order of the arguments must match the indices that doInBackground unpacks. The
            // longs and the boolean are boxed here and unboxed by the casts there.
            task.execute(search, startTime, endTime, maleTime, femaleTime, isYi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 过滤
     * 如果过滤后没有可用日期，则加载下一页数据.
     */
    public final void showResults(ZeriResult resultCache) {
        try {
            // Filter modes: -1 none, 0 weekend only, 1 score only, 2 both. Example: both toggles
            // on gives 2, so the weekend filter runs first and the score filter runs on what is
            // left.
            int selet = -1;//-1表示不过滤
            if (weekChecked && shangjiChecked) {
                selet = 2;
            } else if (shangjiChecked) {
                selet = 1;
            } else if (weekChecked) {
                selet = 0;
            }
            refreshLayout.setRefreshing(true);

            // 保存初始值，这样选择过程只是在筛选过程中走
            if (dateItems == null) {
                // On the first call after a refresh, the incoming list becomes the baseline. On
                // later calls the baseline is copied back in, so switching a filter off brings the
                // removed items back.
                dateItems = resultCache.dates.list; // exist when first
            } else {
                resultCache.dates.list = dateItems; // replace when legacies
            }

            // 筛选数据
            switch (selet) {
                case 0:// 周末
                    filterWeekend(resultCache);
                    break;
                case 1:// 近期吉日
                    filterByScore(resultCache);
                    break;
                case 2:// 共同满足
                    filterWeekend(resultCache);
                    filterByScore(resultCache);
                    break;
            }

            // When a filter leaves nothing and more pages exist, the next page is fetched; it is
            // appended to dateItems and filtered again through handleResult.
            if (resultCache.dates.list != null && resultCache.dates.list.size() == 0) {
                if (currentPage + 1 <= totalPages) {
                    loadPage(currentPage + 1);
                }
            }

            // 刷新数据
            adapter.setNewData(resultCache.dates.list);
            adapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Date, birth and switch inputs are locked while a search runs, so the range and birth dates
     * can't change mid-request; the refresh spinner follows the same flag.
     */
    public final void setControlsLoading(boolean b) {
        startDateText.setEnabled(!b);
        endDateText.setEnabled(!b);
        maleBirthText.setEnabled(!b);
        maleInfoPanel.setEnabled(!b);
        femaleInfoPanel.setEnabled(!b);
        refreshLayout.setRefreshing(b);
        birthSwitch.setClickable(!b);
    }

    /**
     * The adapter shows its empty view only when it has no data, so the data is cleared after the
     * empty view is set.
     */
    public final void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        adapter.setEmptyView(emptyView);
        adapter.setNewData(null);
    }

    /**
     * Same swap as showEmptyView, but with the error view, whose click listener (set in
     * onViewCreated) retries from page 1.
     */
    public final void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        adapter.setEmptyView(errorView);
        adapter.setNewData(null);
    }

    public final void showList() {
        resultList.setVisibility(View.VISIBLE);
    }

    /**
     * v must be a TextView. setCompoundDrawables draws nothing unless bounds are set, so the check
     * icon gets its minimum size as bounds. The checked state gets the red text, the unchecked
     * state the grey.
     */
    public final void setCheckedStyle(View v, boolean isChecked) {
        if (isChecked) {
            Drawable drawableLeft = getActivity().getResources().getDrawable(R.drawable.almanac_zeri_result_check);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            v.setBackgroundResource(R.drawable.alc_zeri_checkbox_select);
            ((TextView) v).setCompoundDrawables(drawableLeft, null, null, null);
            ((TextView) v).setTextColor(0xffb82b33);

        } else {
            v.setBackgroundResource(R.drawable.alc_zeri_checkbox_nor);
            ((TextView) v).setCompoundDrawables(null, null, null, null);
            ((TextView) v).setTextColor(0xff888888);
        }
    }

    /**
     * Recomputes both header messages from maleBirthDate and femaleBirthDate. Each is copied into
     * a new Calendar before lunar conversion, so the fields themselves are not changed.
     */
    public final void fillProfile() {
        String[] lifeString = getContext().getResources().getStringArray(R.array.alc_base_minggong_items);
        ResultProfile profile = new ResultProfile();
        profile.male = new ResultProfile.Item();
        profile.female = new ResultProfile.Item();
        Calendar temp = Calendar.getInstance();
        temp.setTimeInMillis(maleBirthDate.getTimeInMillis());
        Lunar lunar = LunarConverter.solarToLundar(temp);
        profile.male.zodiac = Lunar.getAnimal(lunar.getAnimal());//性相
        // The 命宫 index is chosen by NamingNumbers from the solar year, with the male formula here
        // and the female formula below.
        profile.male.life = lifeString[NamingNumbers.getNanming(lunar.getSolarYear())];//命宫
        profile.male.bazi = new ResultProfile.Bazi();
        profile.male.bazi.y = Lunar.getCyclicalString(lunar.getCyclicalYear());
        profile.male.bazi.m = Lunar.getCyclicalString(lunar.getCyclicalMonth());
        profile.male.bazi.d = Lunar.getCyclicalString(lunar.getCyclicalDay());
        profile.male.bazi.h = Lunar.getCyclicalString(lunar.getCyclicalTime());

        temp = Calendar.getInstance();
        temp.setTimeInMillis(femaleBirthDate.getTimeInMillis());
        lunar = LunarConverter.solarToLundar(temp);
        profile.female.zodiac = Lunar.getAnimal(lunar.getAnimal());//女命性相
        profile.female.life = lifeString[NamingNumbers.getNvming(lunar.getSolarYear())];//女命命宫
        profile.female.bazi = new ResultProfile.Bazi();
        profile.female.bazi.y = Lunar.getCyclicalString(lunar.getCyclicalYear());
        profile.female.bazi.m = Lunar.getCyclicalString(lunar.getCyclicalMonth());
        profile.female.bazi.d = Lunar.getCyclicalString(lunar.getCyclicalDay());
        profile.female.bazi.h = Lunar.getCyclicalString(lunar.getCyclicalTime());

        maleMessage.setText(getString(R.string.alc_almanac_zeri_text_fale_message,
                profile.male.zodiac, profile.male.life,
                profile.male.bazi.getString()));
        femaleMessage.setText(getString(R.string.alc_almanac_zeri_text_famale_message,
                profile.female.zodiac, profile.female.life,
                profile.female.bazi.getString()));
    }

    public final void handleResult(ZeriResult results, boolean isRefresh) {
        // A refresh replaces the cache and clears dateItems, so showResults takes this result's
        // list as the new baseline.
        if (isRefresh) {
            cachedResult = results;
            dateItems = null;
        } else {
            // A later page has nothing to render into before setupAdapter has run, so it is
            // dropped.
            if (adapter == null) {
                return;
            }
            dateItems.addAll(results.dates.list);
            // The later page's own object is discarded: its items now live in dateItems, and the
            // cached page-1 object is rendered with that merged list.
            results = cachedResult; // replace cache
        }

        showResults(results);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_zeri_result_fragment, container, false);
    }

    /**
     * 获取大写的农历转换成一个String。
     */
    public String getLunarString(Calendar calendar) {
        // These three values are not used below; the lunar fields come from the converter.
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        Lunar l = LunarConverter.solarToLundar(calendar);
        int yearLunar = l.getLunarYear();
        int monthLunar = l.getLunarMonth();
        // Month values above 12 are brought back into the range 1–12 by subtracting 12.
        if (monthLunar > 12) {
            monthLunar -= 12;
        }
        int dayLunar = l.getLunarDay();

        int leapMonth = LunarConverter.getLunarLeapMonth(yearLunar);
        boolean isLeap = false;
        // A month counts as leap only when the lunar year has a leap month and this month equals
        // it.
        if (leapMonth > 0) {
            if (monthLunar == leapMonth) {
                isLeap = true;
            }
        } else {
            isLeap = false;
        }
        // Months after the leap month are shifted down by one before indexing. Example: leap month
        // 4 and lunar month 6 give 5, so months[4] is used. The leap month itself is not shifted
        // and only gets the leap prefix.
        if (leapMonth != 0 && monthLunar > leapMonth) {
            monthLunar -= 1;
        }
        String[] months = getResources().getStringArray(R.array.oms_mmc_lunar_month);
        String[] days = getResources().getStringArray(R.array.oms_mmc_lunar_day);
        String lunarString = months[monthLunar - 1];
        if (isLeap) {
            lunarString = getResources().getString(R.string.alc_lunar_text) + lunarString;
        }

        return getResources().getString(R.string.almanac_calendar_year_month_day_lunar,
                yearLunar, lunarString, days[dayLunar - 1]);
    }

    @Override
    public void onDateResult(int type, int calendar, String result, Calendar c, Lunar lunar) {
        super.onDateResult(type, calendar, result, c, lunar);
        // A start or end pick that breaks the five-year cap is dropped: the toast shows, the old
        // value and text stay, and no reload happens.
        if (pickTarget == 0) {//起始时间
            if (!isWithinMaxRange(c, endDate)) {
                return;
            }

            startDate = c;
            startDateText.setText(formatDateText(result, false));
        } else if (pickTarget == 1) {// 结束时间
            if (!isWithinMaxRange(startDate, c)) {
                return;
            }

            endDate = c;
            endDateText.setText(formatDateText(result, false));
        } else if (2 == pickTarget) {//男子时间选择

            maleBirthDate = c;
            // Minute and millisecond are zeroed but the hour is kept, since the birth hour feeds
            // the hour pillar in fillProfile.
            maleBirthDate.set(Calendar.MINUTE, 0);
            maleBirthDate.set(Calendar.MILLISECOND, 0);
            // Type 1 keeps the picker's own text; any other type shows the lunar form built by
            // getLunarString.
            maleBirthText.setText(type == 1 ? formatDateText(result, true) : getLunarString(c));
            maleBirthTimeText.setText(type == 1 ? formatDateText(result, true) : getLunarString(c));
            fillProfile();
        } else if (3 == pickTarget) {//女子时间选择
            femaleBirthDate = c;
            femaleBirthDate.set(Calendar.MINUTE, 0);
            femaleBirthDate.set(Calendar.MILLISECOND, 0);
            femaleBirthTimeText.setText(type == 1 ? formatDateText(result, true) : getLunarString(c));
            fillProfile();
        }

        // The renderer always gets the current birth times, even when the reload below is refused.
        dateInfoHelper.setDateInfo(maleBirthDate.getTimeInMillis(), femaleBirthDate.getTimeInMillis());
        if (checkTimeRange()) {
            if (pickTarget == 2 || pickTarget == 3) {
                if (birthSwitch.isOpened()) {
                    // Birth times are saved only after checkTimeRange passes and the switch is
                    // open; the female time is saved only for double types.
                    SettingsPreferences.setZeriHunYinTime(getActivity(), KEY_MALE, maleBirthDate.getTimeInMillis());
                    if (zeriType.isDouble) {
                        SettingsPreferences.setZeriHunYinTime(getActivity(), KEY_FAMALE, femaleBirthDate.getTimeInMillis());
                    }
                }
            }

            // Every accepted change reloads from page 1, so results never mix old and new
            // criteria.
            loadPage(1);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The whole setup is in one try block, so an exception stops it at that point and only
        // logs the error.
        super.onActivityCreated(savedInstanceState);

        try {
            zeriType = (ZeriType) getArguments().getSerializable("ext_data");
            // maleBaziPanel is the header's filter checkbox group; non-yi types don't show it.
            if (!zeriType.isYi) {
                maleBaziPanel.setVisibility(View.GONE);
            }

            // An id of -1 hides the title block; any other id indexes almanac_yiji_analysis for
            // the description.
            if (zeriType.id == -1) {
                typeDescText.setVisibility(View.GONE);
                typeTitleText.setVisibility(View.GONE);
                typeDescLine.setVisibility(View.GONE);
            } else {
                typeDescText.setText(getContext().getResources().getStringArray(R.array.almanac_yiji_analysis)[zeriType.id]);
                String shownName = TextUtils.isEmpty(zeriType.shownName) ? zeriType.name : zeriType.shownName;
                if (zeriType.isZeri) {
                    shownName = getString(R.string.alc_almanac_zeri_text_type_title, shownName);
                }
                typeTitleText.setText(shownName);
            }

            // The default range runs from now to three months later, which is within the five-year
            // cap.
            startDate = Calendar.getInstance();
            setDefutTime(startDate, startDateText);

            endDate = Calendar.getInstance();
            endDate.add(Calendar.MONTH, 3);
            setDefutTime(endDate, endDateText);

            long saveMaleTime = SettingsPreferences.getZeriHunYintime(getActivity(), KEY_MALE);
            long saveFemaleTime = SettingsPreferences.getZeriHunYintime(getActivity(), KEY_FAMALE);
            if (saveMaleTime != -1) {
                maleBirthDate = Calendar.getInstance();
                maleBirthDate.setTimeInMillis(saveMaleTime);
            } else {
                // With nothing saved, the default birth date is 1 March 1990 (MONTH 2 is March) at
                // the current time of day.
                maleBirthDate = Calendar.getInstance();
                maleBirthDate.set(Calendar.YEAR, 1990);
                maleBirthDate.set(Calendar.MONTH, 2);
                maleBirthDate.set(Calendar.DAY_OF_MONTH, 1);
            }
            setBirthDefutTime(maleBirthDate, maleBirthText);
            setBirthDefutTime(maleBirthDate, maleBirthTimeText);
            if (saveFemaleTime != -1) {
                femaleBirthDate = Calendar.getInstance();
                femaleBirthDate.setTimeInMillis(saveFemaleTime);
            } else {
                femaleBirthDate = Calendar.getInstance();
                femaleBirthDate.set(Calendar.YEAR, 1990);
                femaleBirthDate.set(Calendar.MONTH, 2);
                femaleBirthDate.set(Calendar.DAY_OF_MONTH, 1);
            }
            setBirthDefutTime(femaleBirthDate, femaleBirthTimeText);

            // 能操作生辰
            if (SettingsPreferences.isZeriWithBirth(getActivity(), "key_zeri_is_open_birth")) {
                birthSwitch.setOpened(true);
                onCheckedChanged(birthSwitch, true);
            }

            // The renderer must exist before setupAdapter and gets this fragment as its
            // marry-submit listener.
            dateInfoHelper = new ZeriResultItemRenderer(getActivity(), zeriType, this);
            dateInfoHelper.setDateInfo(maleBirthDate.getTimeInMillis(), femaleBirthDate.getTimeInMillis());
            setupAdapter();

            loadPage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the switch state and sets zeriType.useBazi. Double types then show the female panel
     * and refresh both profile messages; single types show only the second male panel. Switching
     * off hides both panels and shows the tip.
     */
    public void onCheckedChanged(View buttonView, boolean isChecked) {
        if (buttonView == birthSwitch) {
            SettingsPreferences.setZeriWithBirth(getActivity(), "key_zeri_is_open_birth", isChecked);
            // 打开或关闭生辰选项的开关（Switch）时，添加对应统计
            if (isChecked) {
                MiscUtils.addTongji(getActivity().getApplicationContext(), "zeri_list_open_bazi_click");
                zeriType.useBazi = true;
                birthTipView.setVisibility(View.GONE);
                if (zeriType.isDouble) {
                    maleBaziPanelTwo.setVisibility(View.GONE);
                    femaleBaziPanel.setVisibility(View.VISIBLE);
                    fillProfile();
                } else {
                    maleBaziPanelTwo.setVisibility(View.VISIBLE);
                }
            } else {
                MiscUtils.addTongji(getActivity().getApplicationContext(), "zeri_list_close_bazi_click");
                zeriType.useBazi = false;
                birthTipView.setVisibility(View.VISIBLE);
                maleBaziPanelTwo.setVisibility(View.GONE);
                femaleBaziPanel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == maleBirthText || v == maleInfoPanel) {  /*男生辰*/
            pickTarget = 2;
            // pickTarget is set before the picker opens, so onDateResult updates the right field.
            showPicker(maleBirthDate, 1048560L, 2);
        } else if (v == femaleInfoPanel) { /*女生辰*/
            pickTarget = 3;
            showPicker(femaleBirthDate, 1048560L, 3);
        } else if (v == startDateText) { /*开始日期*/
            MiscUtils.addTongji(getActivity().getApplicationContext(), "zeri_list_date_start_click");
            pickTarget = 0;
            showDatePicker(startDate, 0);
        } else if (v == endDateText) { /*结束日期*/
            MiscUtils.addTongji(getActivity().getApplicationContext(), "zeri_list_date_end_click");
            pickTarget = 1;
            showDatePicker(endDate, 1);
        } else if (v == errorView) { /*错误页面点击重试*/
            // The error view replaces the whole list, so retry reloads from page 1.
            loadPage(1);
        } else if (v == shangjiText) { /*近期吉日*/
            // Filters need a loaded page-1 result; without one the toast is shown and the toggle
            // does not change.
            if (cachedResult != null) {
                shangjiChecked = !shangjiChecked;
                setCheckedStyle(v, shangjiChecked);
                // Each filter has one copy in the header and one in the floating bar; both copies
                // are styled so they stay in step.
                setCheckedStyle(shangjiFilter, shangjiChecked);
                showResults(cachedResult);
                MiscUtils.addTongji(getActivity().getApplicationContext(), "zeri_list_shangji_click");
            } else {
                Toast.makeText(getActivity(), R.string.alc_almanac_zeri_data_fail, Toast.LENGTH_SHORT).show();
            }
        } else if (v == shangjiFilter) {
            // Clicks on the floating bar copies are forwarded to the header copies, so the toggle
            // logic lives in one branch.
            shangjiText.callOnClick();
        } else if (v == weekFilter) {
            weekText.callOnClick();
        } else if (v == weekText) {/*周末*/
            if (cachedResult != null) {
                weekChecked = !weekChecked;
                setCheckedStyle(v, weekChecked);
                setCheckedStyle(weekFilter, weekChecked);
                showResults(cachedResult);
                MiscUtils.addTongji(getActivity().getApplicationContext(), "zeri_list_week_click");
            } else {
                Toast.makeText(getActivity(), R.string.alc_almanac_zeri_data_fail, Toast.LENGTH_SHORT).show();
            }
        } else if (v == birthSwitch) {
            // The switch changes what loadPage sends, so the panels are updated first and then
            // page 1 reloads.
            onCheckedChanged(birthSwitch, birthSwitch.isOpened());
            loadPage(1);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(LoadMoreHost loadMoreContainer) {
        // Requests the page after currentPage through the LoadMoreHandler interface.
        loadPage(currentPage + 1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty and error views are inflated on their own and not added to the layout; the
        // adapter hosts whichever one showEmptyView or showErrorView sets.
        emptyView = View.inflate(getActivity(), R.layout.alc_zeri_result_empty, null)
                .findViewById(R.id.alc_base_emptyview);
        errorView = View.inflate(getActivity(), R.layout.alc_zeri_result_error, null)
                .findViewById(R.id.alc_base_errorview);
        headerView = View.inflate(getActivity(), R.layout.alc_zeri_result_header, null);

        limitLayout = view.findViewById(R.id.alc_zeri_limit_layout);
        // limitLayout reuses the header's checkbox ids, so these lookups must be scoped to
        // limitLayout and the header lookups to headerView.
        weekFilter = limitLayout.findViewById(R.id.alc_zeri_date_limit_checkbox_fes);
        shangjiFilter = limitLayout.findViewById(R.id.alc_zeri_date_limit_checkbox_good);

        startDateText = headerView.findViewById(R.id.alc_zeri_date_limit_start_text);
        endDateText = headerView.findViewById(R.id.alc_zeri_date_limit_end_text);
        maleMessage = headerView.findViewById(R.id.almanac_zeri_result_man_message);
        femaleMessage = headerView.findViewById(R.id.almanac_zeri_result_famale_message);
        maleBirthTimeText = headerView.findViewById(R.id.alc_zeri_fale_time);
        femaleBirthTimeText = headerView.findViewById(R.id.alc_zeri_famale_time);
        maleInfoPanel = headerView.findViewById(R.id.alc_zeri_fale_pannel);
        femaleInfoPanel = headerView.findViewById(R.id.alc_zeri_famale_pannel);
        maleBirthText = headerView.findViewById(R.id.alc_zeri_bazi_part1_date_text);
        birthTipView = headerView.findViewById(R.id.alc_zeri_bazi_part1_date_tip);
        typeDescText = headerView.findViewById(R.id.alc_zeri_date_type_desc_text);
        typeTitleText = headerView.findViewById(R.id.alc_zeri_date_type_title_text);
        typeDescLine = headerView.findViewById(R.id.alc_zeri_date_type_desc_line);
        maleBaziPanelTwo = headerView.findViewById(R.id.alc_zeri_bazi_part1_date_panel1);
        femaleBaziPanel = headerView.findViewById(R.id.alc_zeri_bazi_part1_date_panel2);
        birthSwitch = headerView.findViewById(R.id.alc_zeri_date_limit_checkbox);
        weekText = headerView.findViewById(R.id.alc_zeri_date_limit_checkbox_fes);
        shangjiText = headerView.findViewById(R.id.alc_zeri_date_limit_checkbox_good);
        maleBaziPanel = headerView.findViewById(R.id.alc_zeri_date_limit_checkbox_group);
        resultList = view.findViewById(R.id.alc_zeri_date_rv);
        refreshLayout = view.findViewById(R.id.alc_zeri_date_refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1.
                loadPage(1);
            }
        });
        resultList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        errorView.setOnClickListener(this);
        weekText.setOnClickListener(this);
        shangjiText.setOnClickListener(this);
        resultList.setNestedScrollingEnabled(true);
        startDateText.setOnClickListener(this);
        endDateText.setOnClickListener(this);
        maleBirthText.setOnClickListener(this);
        birthSwitch.setOnClickListener(this);
        femaleInfoPanel.setOnClickListener(this);
        weekFilter.setOnClickListener(this);
        shangjiFilter.setOnClickListener(this);
        maleInfoPanel.setOnClickListener(this);
    }

    public void scrollToTop() {
        // Does nothing before the list is bound or while it is hidden.
        if (resultList != null && resultList.getVisibility() == View.VISIBLE) {
            resultList.scrollToPosition(0);

        }
    }

    public void setBirthDefutTime(Calendar calendar, TextView textView) {
        int y = calendar.get(Calendar.YEAR);
        // Months are 0-based, so 1 is added and both parts are padded to two digits, e.g. index 2
        // becomes "03".
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        textView.setText(getString(R.string.alc_base_date_format_ymd, y + "", CalendarDateUtils.getNumberInTwo(m),
                CalendarDateUtils.getNumberInTwo(d)));
    }

    /**
     * Builds the same numbers as setBirthDefutTime but uses the ymd2 format string, for the range
     * labels.
     */
    public void setDefutTime(Calendar calendar, TextView textView) {
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        textView.setText(getString(R.string.alc_base_date_format_ymd2, y + "", CalendarDateUtils.getNumberInTwo(m),
                CalendarDateUtils.getNumberInTwo(d)));
    }

    @Override
    public void submitMarryData(ResultData.Item currentData) {
        try {
            // A week string shorter than two characters throws here and is only logged, so nothing
            // is sent.
            String w = currentData.week.substring(2);//本来是“星期三”，过滤成“三”
            boolean isWeekEnd = false;
            if ("六".equals(w) || "日".equals(w)) {
                isWeekEnd = true;
            }
            // Birth times follow the same rule as loadPage: 0 unless the switch is open, and
            // female only for double types. The weekend and yi flags are passed as 1 or 0.
            MarryAskUtil.bindData(getActivity(), zeriType.name, 13
                    , startDate.getTimeInMillis(), endDate.getTimeInMillis()
                    , (birthSwitch.isOpened() ? maleBirthDate.getTimeInMillis() : 0)
                    , (birthSwitch.isOpened() && zeriType.isDouble ? femaleBirthDate.getTimeInMillis() : 0)
                    , isWeekEnd ? 1 : 0, zeriType.isYi ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 子线程完成数据的遍历然后给主线程展示，采用AsyncTask
     */
    public class DateSearchTask extends AsyncTask<Object, Object, Object> {
        @Override
        public Object doInBackground(Object... objects) {
            // Returns null if any step throws, for example a short animalzcStr at substring(3);
            // onPostExecute then shows the empty view.
            try {
                String search = (String) objects[0];
                long startTime = (long) objects[1];
                long endTime = (long) objects[2];
                long maleTimeTmp = (long) objects[3];
                long femaleTimeTmp = (long) objects[4];
                boolean isYi = (boolean) objects[5];

                // The activity is read once. The loop below rechecks isFinishing each day and
                // returns only the dates found so far if it is closing.
                Activity activity = getActivity();
                Calendar startC = Calendar.getInstance();
                startC.setTimeInMillis(startTime);
                Calendar endC = Calendar.getInstance();
                endC.setTimeInMillis(endTime);

                String[] lifeString = getContext().getResources().getStringArray(R.array.alc_base_minggong_items);
                // 初始化数据
                ZeriResult resultCache = new ZeriResult();
                ResultProfile profile = new ResultProfile();
                Calendar mBirth = null, fBirth = null;

                profile.male = new ResultProfile.Item();
                profile.female = new ResultProfile.Item();
                Lunar lunar;
                // A time of 0 means no birth date, so that person's profile entries stay empty and
                // no birth-year check is made.
                if (0 != maleTimeTmp) {
                    Calendar temp = Calendar.getInstance();
                    temp.setTimeInMillis(maleTimeTmp);
                    mBirth = temp;
                    lunar = LunarConverter.solarToLundar(mBirth);
                    profile.male.zodiac = Lunar.getAnimal(lunar.getAnimal());//性相
                    profile.male.life = lifeString[NamingNumbers.getNanming(lunar.getSolarYear())];//命宫
                    profile.male.bazi = new ResultProfile.Bazi();
                    profile.male.bazi.y = Lunar.getCyclicalString(lunar.getCyclicalYear());
                    profile.male.bazi.m = Lunar.getCyclicalString(lunar.getCyclicalMonth());
                    profile.male.bazi.d = Lunar.getCyclicalString(lunar.getCyclicalDay());
                    profile.male.bazi.h = Lunar.getCyclicalString(lunar.getCyclicalTime());
                }

                if (0 != femaleTimeTmp) {
                    Calendar temp = Calendar.getInstance();
                    temp.setTimeInMillis(femaleTimeTmp);
                    fBirth = temp;
                    lunar = LunarConverter.solarToLundar(fBirth);
                    profile.female.zodiac = Lunar.getAnimal(lunar.getAnimal());//女命性相
                    profile.female.life = lifeString[NamingNumbers.getNvming(lunar.getSolarYear())];//女命命宫
                    profile.female.bazi = new ResultProfile.Bazi();
                    profile.female.bazi.y = Lunar.getCyclicalString(lunar.getCyclicalYear());
                    profile.female.bazi.m = Lunar.getCyclicalString(lunar.getCyclicalMonth());
                    profile.female.bazi.d = Lunar.getCyclicalString(lunar.getCyclicalDay());
                    profile.female.bazi.h = Lunar.getCyclicalString(lunar.getCyclicalTime());
                }

                resultCache.profile = profile;

                //遍历择日想要知道的结果
                ResultData results = new ResultData();
                results.list = new ArrayList<>();
                while ((activity != null && !activity.isFinishing())) {
                    AlmanacData d = AlmanacHelper.getFullData(activity, startC, false);
                    // For yi searches, a day is skipped when (d.animal + 6) % 12 equals the animal
                    // index of either given birth year. Example: d.animal 1 gives 7, so a birth
                    // year with index 7 skips the day. The skip still advances the day and checks
                    // the end.
                    if (isYi && (mBirth != null && (d.animal + 6) % 12 == Lunar.getAnimalIndex(mBirth.get(Calendar.YEAR)) || fBirth != null && (d.animal + 6) % 12 == Lunar.getAnimalIndex(fBirth.get(Calendar.YEAR)))) {
                        startC.add(Calendar.DATE, 1);
                        if (endC.before(startC)) {
                            break;
                        }
                        continue;
                    }

                    // Yi searches match against the day's yi text, other searches against its ji
                    // text, as a plain substring test.
                    String content = isYi ? d.yidata.toString() : d.jidata.toString();
                    if (!TextUtils.isEmpty(content) && content.contains(search)) {
                        ResultData.Item di = new ResultData.Item();
                        di.jia_zi = (d.cyclicalYearStr + "年 " + d.cyclicalMonthStr + "月 " + d.cyclicalDayStr + "日").replace("#", "");
                        di.yi = zeriType.name;
                        if (!TextUtils.isEmpty(zeriType.shownName)) {
                            di.yi = zeriType.shownName;
                        }

                        //四个数字的形式
                        di.year = String.valueOf(d.solarYear);
                        // solarMonth is stored 0-based, so 1 is added for display, matching
                        // fillTimeStamps' later m - 1.
                        di.month = String.valueOf(d.solarMonth + 1);
                        //从1开始
                        di.day = String.valueOf(d.solarDay);
                        // d.week is used 1-based to index almanac_week_cn.
                        di.week = getContext().getResources().getStringArray(R.array.almanac_week_cn)[d.week - 1];
                        //农历二月初二
                        di.lunar = d.lunarMonthStr + d.lunarDayStr;
                        di.solar = getString(R.string.alc_base_date_format_ym2, String.valueOf(d.solarYear),
                                String.valueOf(d.solarMonth + 1));
                        di.xing_chen = d.xingshenStr;
                        di.jian_chu = d.jianChuStr;
                        di.xing_xiu = d.xingXiuStr;
                        di.noAnaimal = d.animalzcStr.substring(3);
                        di.timeStamp = startC.getTimeInMillis();
                        di.score = AlmanacFitScorer.getFinalScore(d, zeriType.name);

                        // Days with a non-empty noAnaimal get a detail entry naming it in both the
                        // title and the description.
                        if (!TextUtils.isEmpty(di.noAnaimal)) {
                            if (di.detail == null) {
                                di.detail = new ArrayList<>();
                            }

                            ResultData.Ext itemDetail = new ResultData.Ext();
                            itemDetail.title = getString(R.string.alc_almanac_zeri_item_status2, di.noAnaimal);
                            itemDetail.description = getString(R.string.alc_almanac_zeri_chong_content,
                                    di.noAnaimal, di.noAnaimal, TextUtils.isEmpty(zeriType.shownName) ? zeriType.name : zeriType.shownName);
                            di.detail.add(itemDetail);
                        }

                        results.list.add(di);
                    }
                    startC.add(Calendar.DATE, 1);
                    // The loop stops only once the day passes endC, so the end day is included
                    // when both calendars carry the same time of day. Example: start D and end D+2
                    // examine D, D+1 and D+2.
                    if (endC.before(startC)) {
                        break;
                    }
                }

                resultCache.dates = results;
                return resultCache;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }

            ZeriResult results = (ZeriResult) o;
            // A null result or an empty list shows the empty view; otherwise the result is handled
            // as a fresh page 1.
            if (results == null || results.dates.list.size() == 0) {
                showEmptyView();
            } else {
                handleResult(results, true);
                showList();
            }
            setControlsLoading(false);
            // A local search returns every date at once, so load-more is closed as page 1 of 1.
            updateLoadMoreState(1, 1);

        }
    }
}
