/*
 * Screen that shows master categories as tabs, each backed by a ChatMasterListFragment page in a
 * ViewPager2. initData shows loading and asks FindMasterPresenter for categories. requestSuccess
 * then builds the tabs, the fragments and the adapter, or marks the empty box as failed when the
 * list is null. The back button finishes the screen, and the search box opens ChatSearchActivity.
 */
package oms.mmc.app.chat_room.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.chat.binding.FindMasterBinding
import chatroom.view.FindMasterView
import com.google.android.material.tabs.TabLayoutMediator
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.FragmentListPagerAdapter
import oms.mmc.app.chat_room.bean.FindMasterTop
import oms.mmc.app.chat_room.fragment.ChatMasterListFragment
import oms.mmc.app.chat_room.presenter.FindMasterPresenter
import oms.mmc.app.chat_room.view.EmptyAndLoadView
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity

class ChatFindMasterActivity : BaseViewBindingActivity<FindMasterBinding>(), FindMasterView {

    /**
     * Created lazily on first access, from either getPresenters or initData.
     */
    private val presenter by lazy { FindMasterPresenter() }

    private var pagerAdapter: FragmentListPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_find_master
    }

    override fun configViewBinding(): FindMasterBinding {
        return FindMasterBinding.inflate(layoutInflater)
    }

    override fun getPresenters(): List<Any> {
        return arrayListOf(presenter)
    }

    override fun isHideStatus(): Boolean {
        return true
    }

    /**
     * The loading view stays up until requestSuccess calls hideLoading.
     */
    override fun initData() {
        showLoading()
        presenter.requestClazz()
    }

    override fun initListener() {
        viewBinding.vImgBack.setOnClickListener {
            onBackClicked(it)
        }
        viewBinding.vLlSearchBox.setOnClickListener {
            onSearchBoxClicked(it)
        }
    }

    override fun initView() {

    }

    /**
     * A null list shows the failure state. An empty list sets the empty box to normal and builds
     * no tabs or pages.
     */
    override fun requestSuccess(listData: MutableList<FindMasterTop>?) {

        hideLoading()

        val listFragment: MutableList<Fragment> = mutableListOf()

        listData?.let {

            viewBinding.vEmptyBox.onLoadNormal()

            val tabNames = it.map {
                viewBinding.vTlFindMasterTab.newTab()
                    .setText(it.name)
            }
            // The first tab is used when no id matches the clazzId extra, which defaults to 0. For
            // example, ids [3, 7, 9] with clazzId 7 select index 1. With duplicate ids, the last
            // match wins.
            var selectedIndex = 0
            for (idx in tabNames.indices) {
                viewBinding.vTlFindMasterTab.addTab(tabNames[idx])
                listFragment.add(makeFragment(it[idx].id.toString()))
                if (it[idx].id == getIntentValue("clazzId", 0))
                    selectedIndex = idx
            }

            pagerAdapter = FragmentListPagerAdapter(this, listFragment)

            // Keeps every page alive offscreen. coerceAtLeast(1) avoids passing 0, which
            // ViewPager2 rejects.
            viewBinding.vVp2FindMasterContent.offscreenPageLimit = listFragment.size.coerceAtLeast(1)
            viewBinding.vVp2FindMasterContent.adapter = pagerAdapter
            // On attach, the mediator fills the tab strip from the adapter and names each tab from
            // listData at the same position.
            TabLayoutMediator(
                viewBinding.vTlFindMasterTab,
                viewBinding.vVp2FindMasterContent
            ) { tab, position ->
                tab.text = listData[position].name
            }.attach()
            // This runs after attach, so the selected page also selects its tab.
            viewBinding.vVp2FindMasterContent.setCurrentItem(selectedIndex)
        } ?: viewBinding.vEmptyBox.onLoadFail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    fun onBackClicked(view: View) {
        finish()
    }


    fun onSearchBoxClicked(view: View) {

        sendToActivity(ChatSearchActivity::class.java).go()

    }

    /**
     * The category id reaches the fragment as a string under the categoryId argument key.
     */
    fun makeFragment(id: String): Fragment {

        return ChatMasterListFragment().apply {
            val bundle = Bundle()
            bundle.putString("categoryId", id)
            arguments = bundle
        }
    }

}
