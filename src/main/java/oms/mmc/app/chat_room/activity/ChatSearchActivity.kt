/*
 * Search screen that queries by text and keeps a history of up to ten past queries. A search
 * starts from the search icon, the Enter key on the input, or a tap on a history tag; each path
 * shows loading and passes the input text to the presenter. Results come back through
 * requestSearchSuccess. History is stored as a JSON string list in MmkvStore under one key:
 * startToSearch appends to it, and setRecently rebuilds the tag list from it. Both adapters are
 * given the activity's own lists, which are only cleared and refilled, never replaced.
 */
package oms.mmc.app.chat_room.activity

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.binding.SearchBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.pagerCard.bean.PagerCardBean
import chatroom.view.SearchResultView
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.SearchResultAdapter
import oms.mmc.app.chat_room.adapter.SearchTagAdapter
import oms.mmc.app.chat_room.bean.SearchResultData
import oms.mmc.app.chat_room.presenter.ChatSearchPresenter
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore

class ChatSearchActivity :
    BaseViewBindingActivity<SearchBinding>(),
    SearchResultView {

    private val presenter: ChatSearchPresenter by lazy { ChatSearchPresenter() }
    

    
    private var searchResultAdapter: SearchResultAdapter? = null
    private var recentlySearchAdapter: SearchTagAdapter? = null


    /**
     * Tag entries built from the stored history strings, in stored order (oldest first).
     * setRecently clears and refills this list, and the history click listener indexes it by tag
     * position.
     */
    private var recentlySearchList: MutableList<PagerCardBean> = mutableListOf();
    /**
     * Results shown by searchResultAdapter. requestSearchSuccess replaces its contents, and
     * hindTip reads whether it is empty.
     */
    private val searchResults: MutableList<SearchResultData> = mutableListOf();

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_search_activigy;
    }

    override fun getPresenters(): List<Any> {
        return arrayListOf(presenter);
    }

    override fun configViewBinding(): SearchBinding {
        return SearchBinding.inflate(layoutInflater)
    }


    /**
     * Shows either the "no result" text or the result list, based only on searchResults. An empty
     * list shows vTvNoneResult and hides vRvSearchResult; any entries do the opposite.
     */
    fun hindTip() {
        if (searchResults.isEmpty()) {
            viewBinding.vTvNoneResult.visibility = View.VISIBLE
            viewBinding.vRvSearchResult.visibility = View.GONE
        } else {
            viewBinding.vTvNoneResult.visibility = View.GONE
            viewBinding.vRvSearchResult.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        viewBinding.vImgStartSearch.setOnClickListener {
            startToSearch()
        }

        //点击个人进行咨询
        searchResultAdapter?.setAdapterItemOnClickListener { _, _ ->
            showToastExt(getStringForResExt(R.string.lj_service_tip_service_offline))
        }

        //点击最近查询
        recentlySearchAdapter?.setAdapterItemOnClickListener { view, position ->
            viewBinding.vEdtInput.setText(recentlySearchList[position].name)
            showLoading()
            presenter.requestSearch(viewBinding.vEdtInput.text.toString())
        }
        viewBinding.vImgBack?.setOnClickListener { finish() }

        // The listener returns false, so the key event is not consumed and the input still handles
        // it itself.
        viewBinding.vEdtInput?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Any exception while hiding the keyboard is caught, so the search at the end of
                // this branch still runs.
                try {
                    if ((getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).isActive) {
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(
                                this@ChatSearchActivity.currentFocus?.windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                    }
                } catch (e: Exception) {
                    e.localizedMessage
                }
                startToSearch()
            }
            false
        }
    }

    /**
     * The result list scrolls vertically. History tags sit in a 5-column grid, so 7 entries fill
     * one row of 5 and a second row of 2.
     */
    override fun initView() {
        searchResultAdapter = SearchResultAdapter(this, searchResults)

        viewBinding.vRvSearchResult.layoutManager = LinearLayoutManager(this)
        viewBinding.vRvSearchResult.adapter = searchResultAdapter


        recentlySearchAdapter = SearchTagAdapter(this, recentlySearchList)
        viewBinding.vRvRecentlySearch.layoutManager = GridLayoutManager(this, 5)
        viewBinding.vRvRecentlySearch.adapter = recentlySearchAdapter
    }

    override fun isHideStatus(): Boolean {
        return true;
    }

    /**
     * SearchResultView callback. A null list keeps the old results and only refreshes the empty
     * tip. A non-null list replaces the contents of the same searchResults instance that was given
     * to the adapter in initView.
     */
    override fun requestSearchSuccess(searchResults: MutableList<SearchResultData>?) {
        hideLoading()
        if (searchResults != null) {
            this.searchResults.clear()

            this.searchResults.addAll(searchResults.toMutableList())
            searchResultAdapter?.upData(this.searchResults)
            hindTip()

        } else {
            hindTip()
        }
    }

    fun setRecently() {
        // A missing key falls back to "[]", so with no stored history the list stays empty and
        // vTvNoneHistory becomes visible.
        val recerntSearch = MmkvStore.getStringData("key_chat_recently_search", "[]")
        val mvstt = Gson().fromJson<List<String>>(recerntSearch, object : TypeToken<List<String>>() {}.rawType)
        recentlySearchList.clear()
        mvstt.forEach {
            recentlySearchList.add(PagerCardBean(null, it))
            recentlySearchAdapter?.notifyDataSetChanged()
        }
        viewBinding.vTvNoneHistory.visibility = if (recentlySearchList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun initData() {
        setRecently()
    }

    /**
     * Records the query in the history, then searches. Text already in the history is not added
     * again and keeps its old position. For new text, when 10 entries are already stored, the
     * oldest (index 0) is dropped first. For example, 10 stored plus "a" drops the first entry and
     * appends "a", which still leaves 10.
     */
    fun startToSearch() {
        showLoading()

        val recerntSearch = MmkvStore.getStringData("key_chat_recently_search", "[]")
        val gson = Gson()
        val mvstt = gson.fromJson<MutableList<String>>(recerntSearch, object : TypeToken<List<String>>() {}.rawType)

        if (!mvstt.contains(viewBinding.vEdtInput.text.toString())) {
            if (mvstt.size >= 10) {
                mvstt.removeAt(0)
            }
            mvstt.add(viewBinding.vEdtInput.text.toString())
            // The history is saved before setRecently runs, because setRecently rebuilds the tags
            // by re-reading the store.
            MmkvStore.saveData("key_chat_recently_search", gson.toJson(mvstt))
            setRecently()
        }
        presenter.requestSearch(viewBinding.vEdtInput.text.toString())


    }
}
