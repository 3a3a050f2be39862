/*
 * Exit-retention dialog that pages through four image-and-text items in a horizontal RecyclerView
 * and shows the current item's title above it. initView caches the list, title and close views.
 * initData builds the items, attaches the adapter and snap helper, and listens for page changes.
 * onClick handles the leave, stay and arrow buttons. The swipe callback and the arrow buttons both
 * write currentPage and the title, so each starts from wherever the other left off. Leave finishes
 * the hosting activity, while stay only dismisses.
 */
package oms.mmc.app.chat_room.dialog

import almanac.ActivityUtils
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ui.BaseDialog
import com.textutils.textview.view.SuperTextView
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.ChatMasterStayDialogAdapter
import oms.mmc.app.chat_room.bean.ChatMasterStayDialogBean
import pager.PagerScrollListener

/**
 * 命理师侧，退出聊天室挽留弹窗
 */
class ChatMasterStayDialog : BaseDialog(), View.OnClickListener {

    private var adapter: ChatMasterStayDialogAdapter? = null
    private val stayItems = ArrayList<ChatMasterStayDialogBean>()
    private var recyclerView: RecyclerView? = null
    private var titleView: TextView? = null
    private var closeView: ImageView?=null
    /**
     * Index of the shown page. The arrow checks keep it from 0 to stayItems.size - 1, and swipe
     * selection also sets it.
     */
    private var currentPage = 0

    override fun getDialogView(): Int {
        return R.layout.chat_dialog_master_desc_stay
    }

    override fun initView(view: View?) {
        if (view != null) {
            recyclerView = view.findViewById<RecyclerView>(R.id.vVp2ImgShow)
            titleView = view.findViewById<TextView>(R.id.vTvSubtitle)
            closeView = view.findViewById<ImageView>(R.id.vImgClose)
            closeView?.setOnClickListener { dismissOnClick(it) }
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun initData() {
        // When the fragment has no activity, the whole setup is skipped, leaving the list empty
        // and the title unset.
        activity?.let { currentActivity ->
            stayItems.add(
                ChatMasterStayDialogBean(
                    R.drawable.chat_stay_dialog_one,
                    getString(R.string.chatStayTextOne)
                )
            )
            stayItems.add(
                ChatMasterStayDialogBean(
                    R.drawable.chat_stay_dialog_two,
                    getString(R.string.chatStayTextTwo)
                )
            )
            stayItems.add(
                ChatMasterStayDialogBean(
                    R.drawable.chat_stay_dialog_three,
                    getString(R.string.chatStayTextThree)
                )
            )
            stayItems.add(
                ChatMasterStayDialogBean(
                    R.drawable.chat_stay_dialog_four,
                    getString(R.string.chatStayTextFour)
                )
            )

            // The adapter gets the same list instance that onPageSelected and onClick index into.
            adapter = ChatMasterStayDialogAdapter(currentActivity, stayItems)
            adapter?.notifyDataSetChanged()

            // Index 0 exists because four items were added just above.
            titleView?.text = stayItems[0].title

            // Without the list view there is nothing to page through, so the dialog closes itself
            // instead.
            if (recyclerView != null) {
                // The PagerSnapHelper makes a fling settle on one item, which gives pager-like
                // paging.
                val snapHelper = PagerSnapHelper()
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                recyclerView?.adapter = this.adapter
                recyclerView?.layoutManager = layoutManager
                snapHelper.attachToRecyclerView(recyclerView)

                recyclerView?.setOnScrollListener(
                    PagerScrollListener(
                        snapHelper,
                        object : PagerScrollListener.OnPageChangeCallback {
                            override fun onScrollStateChanged(parent: RecyclerView, state: Int) {
                            }

                            override fun onScrolled(
                                recyclerView: RecyclerView,
                                dx: Int,
                                dy: Int
                            ) {
                            }

                            // A swipe updates both the title and currentPage, so a later arrow
                            // click moves relative to the swiped page.
                            override fun onPageSelected(position: Int) {
                                titleView?.text = stayItems[position].title
                                currentPage = position
                            }
                        })
                )
            } else {
                dismiss()
            }
        }
    }

    override fun initListener(view: View?) {
        view?.findViewById<SuperTextView>(R.id.vStvLeave)?.setOnClickListener(this)
        view?.findViewById<SuperTextView>(R.id.vStvStay)?.setOnClickListener(this)
        view?.findViewById<ImageView>(R.id.vImgLeft)?.setOnClickListener(this)
        view?.findViewById<ImageView>(R.id.vImgRight)?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view) {
            // The clicked view is identified by finding each button again in the fragment's root
            // view and comparing references.
            this.view?.findViewById<View>(R.id.vStvLeave) -> activity?.finish()
            this.view?.findViewById<View>(R.id.vStvStay) -> dismiss()
            this.view?.findViewById<View>(R.id.vImgLeft) -> {
                // On page 0 the left arrow does nothing.
                if (currentPage - 1 >= 0) {
                    currentPage--
                    recyclerView?.scrollToPosition(currentPage)
                    titleView?.text = stayItems[currentPage].title
                }
            }
            this.view?.findViewById<View>(R.id.vImgRight) -> {
                // With four items, the right arrow does nothing on index 3.
                if (currentPage + 1 < stayItems.size) {
                    currentPage++
                    recyclerView?.scrollToPosition(currentPage)
                    titleView?.text = stayItems[currentPage].title
                }
            }
        }
    }

    override fun getBackground(): Int = Color.WHITE

    /**
     * 300 dp converted to pixels.
     */
    override fun getDialogWidth(): Int = ActivityUtils.dipTopx(context, 300F)

}
