/*
 * Shows a ranking of masters as three highlighted cards followed by a scrolling list. When
 * arguments are present, initData starts a pull-to-refresh whose listener asks
 * ChatRankListPresenter for up to 10 entries of the ranking type stored under KEY_TYPE. The
 * presenter reports back through requestRankListSuccess as the ChatRankView. That method moves the
 * first three entries out of the returned list into the cards and hands what remains to
 * RankMasterAdapter through the shared rankList. Clicking a filled card or any list row logs the
 * same event and shows a service-offline toast.
 */
package oms.mmc.app.chat_room.fragment

import android.view.View
import android.view.View.OnClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.binding.FragmentMasterRankBinding
import chatroom.view.ChatRankView
import image.ImageLoader2
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.RankMasterAdapter
import oms.mmc.app.chat_room.bean.Popularity
import oms.mmc.app.chat_room.presenter.ChatRankListPresenter
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.util.EventUtils

class ChatMasterRankFragment : BaseViewBindingFragment<FragmentMasterRankBinding>(), ChatRankView, OnClickListener {

    private var adapter: RankMasterAdapter? = null//排行榜列表


    /**
     * Entries currently shown on the three top cards; onClick reacts to a card only once its entry
     * is set.
     */
    private var rankOne: Popularity? = null
    private var rankTwo: Popularity? = null
    private var rankThree: Popularity? = null

    /**
     * Created on first use, so getPresenters and the refresh listener share the same instance.
     */
    private val presenter: ChatRankListPresenter by lazy {
        ChatRankListPresenter()
    }
    /**
     * The adapter is built on this list, and each response refills it in place before the adapter
     * is notified.
     */
    private var rankList= arrayListOf<Popularity>()


    override fun getLayoutId(): Int {
       return R.layout.chat_fragment_master_rank
    }

    override fun getPresenters(): List<Any> {
       return arrayListOf(getPresenter())
    }

    override fun configViewBinding(): FragmentMasterRankBinding {
        return FragmentMasterRankBinding.inflate(layoutInflater)
    }

    @JvmName("getRankListPresenter")
    private fun getPresenter():ChatRankListPresenter{
       return presenter
    }

    /**
     * Nothing is requested when the fragment has no arguments, and in that case the list stays
     * empty.
     */
    override fun initData() {
        arguments?.let { bundle ->
            viewBinding.vSrlRefresh.autoRefresh()
            viewBinding.vSrlRefresh.setOnRefreshListener {
                // The type is read from the bundle on every refresh and falls back to "week" when
                // the key is absent.
                getPresenter().requestRankList(0, 10,bundle.getString(KEY_TYPE, "week"))
            }
        }
    }

    /**
     * The row listener is attached only if initView has already created the adapter, because the
     * safe call skips it otherwise.
     */
    override fun initListener() {
        viewBinding.includeRankLayout.queryRankTwoLl.setOnClickListener(this)
        viewBinding.includeRankLayout.queryRankThreeLl.setOnClickListener(this)
        viewBinding.includeRankLayout.queryRankOneLl.setOnClickListener(this)
        adapter?.setAdapterItemOnClickListener { view, i ->
            onAdapterItemClick(
                view,
                i
            )
        }
    }

    /**
     * Every row behaves the same: the clicked view and position are not read.
     */
    private fun onAdapterItemClick(view: View, position: Int) {
        EventUtils.onEvent("问大师-老师榜单咨询：v1050wds_bangdan_zixun")
        getStringForResExt(R.string.lj_service_tip_service_offline).showToastExt()
    }

    override fun initView() {
        // The cards stay hidden until a successful response fills them.
        viewBinding.includeRankLayout.queryRankOneLl.visibility = View.INVISIBLE
        viewBinding.includeRankLayout.queryRankTwoLl.visibility = View.INVISIBLE
        viewBinding.includeRankLayout.queryRankThreeLl.visibility = View.INVISIBLE
        activity?.let {
            adapter = RankMasterAdapter(it,rankList)

            val linearLayoutManager = LinearLayoutManager(context)
            viewBinding.vRvMasterRankList.layoutManager = linearLayoutManager
            viewBinding.vRvMasterRankList.adapter = adapter
        }
    }

    /**
     * Matches the clicked view by identity; a card does nothing while its entry is still null.
     */
    override fun onClick(v: View?) {
        when (v) {
            viewBinding.includeRankLayout.queryRankOneLl ->  rankOne?.let {
                EventUtils.onEvent("问大师-老师榜单咨询：v1050wds_bangdan_zixun")
                getStringForResExt(R.string.lj_service_tip_service_offline).showToastExt()

            }
            viewBinding.includeRankLayout.queryRankTwoLl ->  rankTwo?.let {
                EventUtils.onEvent("问大师-老师榜单咨询：v1050wds_bangdan_zixun")
                getStringForResExt(R.string.lj_service_tip_service_offline).showToastExt()
            }
            viewBinding.includeRankLayout.queryRankThreeLl ->  rankThree?.let {
                EventUtils.onEvent("问大师-老师榜单咨询：v1050wds_bangdan_zixun")
                getStringForResExt(R.string.lj_service_tip_service_offline).showToastExt()
            }
        }
    }


    /**
     * The refresh spinner is stopped first, so it ends for success, empty and null results alike.
     */
    override fun requestRankListSuccess(list: MutableList<Popularity>?) {
        viewBinding.vSrlRefresh.finishRefresh()
        list?.let {
            // An empty list goes to the else branch, hides the card area and shows the empty
            // state; rankList is still cleared afterwards, so the list below is emptied too.
            if (!it.isNullOrEmpty()) {
                viewBinding.vEmptyBox.onLoadNormal()
                viewBinding.includeRankLayout.vLlRankBox.visibility = View.VISIBLE
                // 排行榜榜一显示
                ImageLoader2.getInstance().loadUrlImageToRound(
                    activity,
                    list[0].avatar,
                    viewBinding.includeRankLayout.queryRankOneHeadImg,
                    R.drawable.lingji_default_icon
                )
                viewBinding.includeRankLayout.queryRankOneNameTv.text = list[0].nickname

                viewBinding.includeRankLayout.queryRankOneNumTv.text = list[0].job_title
                // The answer count is placed into the chatAskNum format string.
                viewBinding.includeRankLayout.vTvRankOneNum.text =
                    String.format(getString(R.string.chatAskNum), (list[0].answers))
                // The top entry is removed from the caller's list, so each card check below reads
                // index 0 again. For example, 5 entries give cards one to three plus 2 rows, and 2
                // entries fill cards one and two and leave no rows.
                rankOne = list[0]
                list.removeAt(0)
                viewBinding.includeRankLayout.queryRankOneLl.visibility = View.VISIBLE

                if (list.size > 0) {
                    // 排行榜榜二显示
                    ImageLoader2.getInstance().loadUrlImageToRound(
                        activity,
                        list[0].avatar,
                        viewBinding.includeRankLayout.queryRankTwoHeadImg,
                        R.drawable.lingji_default_icon
                    )
                    viewBinding.includeRankLayout.queryRankTwoNameTv.text = list[0].nickname

                    viewBinding.includeRankLayout.queryRankTwoNumTv.text = list[0].job_title
                    viewBinding.includeRankLayout.vTvRankTwoNum.text =
                        String.format(getString(R.string.chatAskNum), (list[0].answers))
                    rankTwo = list[0]
                    list.removeAt(0)
                    viewBinding.includeRankLayout.queryRankTwoLl.visibility = View.VISIBLE
                } else {
                    // With one entry, only card one is shown and both lower cards are hidden.
                    viewBinding.includeRankLayout.queryRankTwoLl.visibility = View.INVISIBLE
                    viewBinding.includeRankLayout.queryRankThreeLl.visibility = View.INVISIBLE
                }
                if (list.size > 0) {

                    ImageLoader2.getInstance().loadUrlImageToRound(
                        activity,
                        list[0].avatar,
                        viewBinding.includeRankLayout.queryRankThreeHeadImg,
                        R.drawable.lingji_default_icon
                    )
                    viewBinding.includeRankLayout.queryRankThreeNameTv.text = list[0].nickname
                    viewBinding.includeRankLayout.queryRankThreeNumTv.text = list[0].job_title
                    viewBinding.includeRankLayout.vTvRankThreeNum.text =
                        String.format(getString(R.string.chatAskNum), (list[0].answers))
                    rankThree = list[0]
                    list.removeAt(0)
                    viewBinding.includeRankLayout.queryRankThreeLl.visibility = View.VISIBLE
                } else {
                    viewBinding.includeRankLayout.queryRankThreeLl.visibility = View.INVISIBLE
                }
            } else {
                viewBinding.includeRankLayout.vLlRankBox.visibility = View.GONE
                viewBinding.vEmptyBox.onLoadEmpty()
            }
            // rankList is cleared first, so each refresh shows only the new tail.
            rankList.clear()
            rankList.addAll(list)
            adapter?.upData(rankList)
        }?:let {
            viewBinding.vEmptyBox.onLoadFail()
        }

    }


    companion object {
        /**
         * Bundle key for the ranking type sent with each request.
         */
        const val KEY_TYPE = "type"
    }
}
