/*
 * Lists a teacher's comments with a tag filter above them. initData reads "score" and requests
 * page 1 for the "uid" extra, and requestCommentSuccess fills the tag list and appends each page
 * of comments. Tags are added only while tagItems is empty. page, needsReset and selectedTag are
 * shared by refresh, load-more and tag clicks. Refresh and tag clicks reset page to 1 and set
 * needsReset, so the next response clears the old comments before appending. Load-more asks for
 * the next page with the current tag until page passes totalPages.
 */
package oms.mmc.app.chat_room.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.binding.MoreCommentBinding
import chatroom.view.ChatCommentView
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.CommentAdapter
import oms.mmc.app.chat_room.adapter.CommentTagAdapter
import oms.mmc.app.chat_room.bean.CommentData
import oms.mmc.app.chat_room.bean.CommentItem
import oms.mmc.app.chat_room.bean.CommentTagData
import oms.mmc.app.chat_room.bean.CommentTagItem
import oms.mmc.app.chat_room.presenter.MoreCommentPresenter
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity

class ChatMoreTrendsActivity : BaseViewBindingActivity<MoreCommentBinding>() , ChatCommentView  {

    private val presenter by lazy { MoreCommentPresenter() }

    private var tagAdapter: CommentTagAdapter? = null
    private var commentAdapter: CommentAdapter? = null

    /**
     * The next page to request. It starts at 1 and goes up by one for each response that has
     * comment data.
     */
    private var page = 1

    /**
     * Tells the next response to drop the comments already shown before appending the new ones.
     */
    private var needsReset = false

    private var tagItems: MutableList<CommentTagItem> = arrayListOf()
    private var commentItems: MutableList<CommentItem> = arrayListOf()

    private var totalPages = 1

    private var score = "0"

    /**
     * Null means no tag filter; a tag click sets it and a refresh clears it, and load-more reuses
     * it.
     */
    private var selectedTag: String? = null

    override fun configViewBinding(): MoreCommentBinding {

        return MoreCommentBinding.inflate(layoutInflater)

    }

    override fun getPresenters(): List<Any> {
        return arrayListOf(presenter)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_more_comment
    }

    override fun initData() {

        score = getIntentValue("score", "0")

        showLoading()
        presenter.requestComment(
            getIntentValue("uid", ""), page, true, null
        )

    }

    override fun initListener() {
        viewBinding.vSrlRefresh.setOnRefreshListener {
            onRefresh()
        }
        viewBinding.vSrlRefresh.setOnLoadMoreListener {
            onLoadMore()
        }

        // tagAdapter is created in initView. If it is still null here, the safe call skips the tag
        // click handler entirely.
        tagAdapter?.setClickCallback {

            // 清除数据
            needsReset = true

            showLoading()

            page = 1

            // The tag id is sent as a string, and the comment list restarts from page 1 under that
            // tag.
            selectedTag = "${it.id}"

            presenter.requestComment(
                getIntentValue("uid", ""), page, false, selectedTag
            )
        }
    }

    override fun initView() {
        val layoutManager = GridLayoutManager(this, 3)
        tagAdapter = CommentTagAdapter(
            this, tagItems
        )
        viewBinding.vRvCommentTag.adapter = tagAdapter
        viewBinding.vRvCommentTag.layoutManager = layoutManager

        val commentLayoutManager = LinearLayoutManager(this)
        commentAdapter = CommentAdapter(
            this, commentItems
        )
        viewBinding.vRvComment.adapter = commentAdapter
        viewBinding.vRvComment.layoutManager = commentLayoutManager
    }

    override fun isHideStatus(): Boolean {
        return true
    }

    override fun requestCommentSuccess(
        tagData: CommentTagData?,
        commentData: CommentData?
    ) {

        hideLoading()
        commentAdapter?.mTeacher = commentData?.teacher


        // Tags are taken only while tagItems is empty, so after the first fill every response goes
        // to the else branch. If tagItems is empty and tagData is null, no comments are added and
        // page does not move.
        if (tagItems.isEmpty()) {
            if (tagData != null) {
                if(needsReset){
                    needsReset = false
                    commentItems.clear()
                    tagItems.clear()
                }
                tagData.list?.let { tagItems.addAll(it) }
                tagAdapter?.upData(tagItems)

                if (commentData != null) {
                    // 拼接数据
                    commentData.list?.let { commentItems.addAll(it) }
                    commentAdapter?.upData(commentItems)
                    commentData.pager?.let {
                        totalPages = it.total_page
                    }

                    // 加载数值 +1
                    page += 1
                }
            }

        } else {
            // This keeps the page count in step. The first response moves page from 1 to 2, so the
            // next load-more asks for page 2.
            if (commentData != null) {
                if(needsReset){
                    needsReset = false
                    commentItems.clear()
                }
                // 拼接数据
                commentData.list?.let { commentItems.addAll(it) }
                commentAdapter?.upData(commentItems)
                commentData.pager?.let {
                    totalPages = it.total_page
                }

                // 加载数值 +1
                page += 1
            }
        }

        // Both are ended whichever gesture started the request, so neither indicator keeps
        // spinning.
        viewBinding.vSrlRefresh.finishRefresh()
        viewBinding.vSrlRefresh.finishLoadMore()
    }

    /**
     * This clears the tag filter. Old comments go when the response arrives, but the tags stay
     * because tagItems is no longer empty.
     */
    private fun onRefresh() {
        page = 1
        selectedTag = null
        needsReset = true
        presenter.requestComment(
            getIntentValue("uid", ""), page, true, null
        )
    }

    private fun onLoadMore() {

        // page already points at the next page. With totalPages 3, loading page 3 leaves page at
        // 4, which is greater than 3, so no more data is reported and no request is sent.
        if (page > totalPages) {
            viewBinding.vSrlRefresh.setNoMoreData(true)
            viewBinding.vSrlRefresh.finishLoadMore()
        } else {
            presenter.requestComment(
                getIntentValue("uid", ""), page, true, selectedTag
            )
        }
    }

}
