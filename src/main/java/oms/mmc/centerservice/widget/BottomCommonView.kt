/*
 * Builds a self-inflating footer list: the constructor reads the Type attribute into mType,
 * inflates the layout, wires a vertical RecyclerView to a ContentAdapter and immediately requests
 * data. requestData maps mType to a product key. Each cached or network response rebuilds mList as
 * one header bean followed by the response's child items. Two nested binders render those two item
 * classes, and the content binder also uses mType to choose badges and sends row clicks to
 * SuperIntentManage.
 */
package oms.mmc.centerservice.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.JsonCallback
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ContentAdapter
import app.multitype.binder.ViewItemBinder
import image.ImageLoader2
import net.sydalor.HttpResult
import oms.mmc.centerservice.R
import oms.mmc.centerservice.bean.BottomCommonBean
import oms.mmc.centerservice.bean.BottomCommonDataBean
import oms.mmc.centerservice.bean.BottomCommonDataChildBean
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage

/**
 * 底部公用view
 **/
class BottomCommonView : FrameLayout {

    /**
     * Set in the constructor before initView runs, so every later method can use it.
     */
    lateinit var mContext: Context
    var mInflate: View? = null
    /**
     * Shared list handed to the adapter: index 0 holds the header bean and the rest are child
     * beans from the response.
     */
    var mList: MutableList<Any> = ArrayList()
    var mAdapter: ContentAdapter? = null
    var mModule = ""
    /**
     * 0 is the attribute default and means no request is made; 1 and 2 each select a product key,
     * and 1 also changes how content rows show badges.
     */
    var mType: Int = 0
    var vRv: RecyclerView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int)
            : super(context, attributeSet, defStyle) {
        // Attributes are read before initView because initView triggers requestData, which depends
        // on mType.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.BottomCommonView)
        mType = array.getInt(R.styleable.BottomCommonView_Type, 0)
        array.recycle()
        this.mContext = context
        initView()
    }

    /**
     * 初始化recyclerview
     */
    fun initRecyclerView() {
        // Looks up the list inside the inflated layout, so this must run after mInflate is set;
        // mAdapter is captured here so requestData can fill it later.
        val mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        vRv = mInflate?.findViewById(R.id.vRecyclerView)
        vRv?.run {
            layoutManager = mLayoutManager
            adapter = ContentAdapter().apply {
                mAdapter = this
                attachAdapter(this)
                register(BottomCommonDataBean::class.java, BottomTitleAdapter())
                // Content rows get mType for badge choice, plus a click callback that opens the
                // row's action through SuperIntentManage.
                register(BottomCommonDataChildBean::class.java,
                        BottomContentAdapter(mType) {
                            SuperIntentManage.openToAction(mContext, it.action)
                        }
                )
                setRecyclerIsNestedScrollingEnabled()
            }
        }
    }

    fun initView() {
        // Inflated without a parent, so the root's own layout params are dropped and addView gives
        // it the FrameLayout defaults.
        mInflate = LayoutInflater.from(mContext)?.inflate(R.layout.lj_service_layout_bottom_common, null)
        addView(mInflate)
        initRecyclerView()
        // Runs once from the constructor, after the RecyclerView is set up, so the adapter exists
        // when the response arrives. The cached response and the network response can both arrive,
        // and each replaces the contents of mList.
        requestData()
    }

    fun attachAdapter(adapter: ContentAdapter?) {
    }

    /**
     * 网络请求
     */
    fun requestData() {
        if (mType == 0) {
            return
        }
        // Any type other than 1 or 2 gives an empty key and stops at the check below, which leaves
        // the list empty.
        val productKey = when (mType) {
            1 -> "taluozhanbu"
            2 -> "xingzuopaipan"
            else -> ""
        }
        if (TextUtils.isEmpty(productKey))
            return
        PlusNetManager.requestBottomData(productKey, object : JsonCallback<BottomCommonBean?>() {
            override fun onSuccess(response: HttpResult<BottomCommonBean?>?) {
                // A null response, body or data leaves mList and the screen unchanged.
                response?.body()?.data?.apply {
                    mList.clear()
                    // The header row always exists once data arrives; a null title or desc in the
                    // response keeps the empty default.
                    mList.add(BottomCommonDataBean(title = "", desc = "").also { bean ->
                        title?.apply { bean.title = this }
                        desc?.apply { bean.desc = this }
                    })
                    // A null or empty child list leaves only the header row.
                    list?.apply {
                        if (!this.isEmpty()) {
                            mList.addAll(this)
                        }
                    }
                    // The whole mList is handed over and the list is fully redrawn;
                    // there is no per-item diff.
                    mAdapter?.swapData(mList)
                    mAdapter?.notifyDataSetChanged()
                }
            }

            override fun onCacheSuccess(response: HttpResult<BottomCommonBean?>?) {
                super.onCacheSuccess(response)
                // Cached data goes through the same onSuccess rebuild as network data.
                onSuccess(response)
            }
        })
    }

    fun setRecyclerIsNestedScrollingEnabled() {
        // Turns off nested scrolling, so this list does not dispatch nested scroll events to an
        // enclosing scrolling parent.
        vRv?.isNestedScrollingEnabled = false
    }

    /**
     * Binds the header bean: its title and desc go straight into the two text views.
     */
    class BottomTitleAdapter : ViewItemBinder<BottomCommonDataBean>() {

        override fun getLayoutId(): Int {
            return R.layout.lj_service_item_bottom_title
        }

        override fun onBindViewHolder(holder: BaseViewHolder2, item: BottomCommonDataBean) {
            holder.getView<TextView>(R.id.vTvTitle).run {
                text = item.title
            }
            holder.getView<TextView>(R.id.vTvContent).run {
                text = item.desc
            }
        }

    }

    class BottomContentAdapter(var mType: Int, var clickMain: (BottomCommonDataChildBean) -> Unit) : ViewItemBinder<BottomCommonDataChildBean>() {

        override fun getLayoutId(): Int {
            return R.layout.lj_service_item_bottom_content
        }

        /**
         * Both badges are hidden first because row views are reused, so a row never keeps a badge
         * from an earlier item.
         */
        override fun onBindViewHolder(holder: BaseViewHolder2, entity: BottomCommonDataChildBean) {
            holder.getView<TextView>(R.id.vTvTitle)?.run {
                text = entity.title
            }
            holder.getView<TextView>(R.id.vTvContent)?.run {
                text = entity.question
            }
            holder.getView<TextView>(R.id.vTvFree)?.run {
                visibility = View.GONE
            }
            holder.getView<TextView>(R.id.vTvVip)?.run {
                visibility = View.GONE
            }
            // The icon is loaded only when the holder's context is an Activity; otherwise vIvIcon
            // is left as it was.
            if (holder.context is Activity) {
                ImageLoader2.getInstance().loadUrlImage(holder.context as Activity, entity.icon, holder.getView(R.id.vIvIcon), R.drawable.lingji_default_icon)
            }
            holder.getView<ConstraintLayout>(R.id.vClMain).run {
                setOnClickListener {
                    clickMain(entity)
                }
            }
            // With mType 1 every row shows vTvVipSeven and the tag is ignored; for other types,
            // tag "free" or "vip" shows the matching badge and any other tag shows none.
            if (mType == 1) {
                holder.getView<TextView>(R.id.vTvVipSeven)?.run {
                    visibility = View.VISIBLE
                }
                return
            }
            when (entity.tag) {
                "free" -> {
                    holder.getView<TextView>(R.id.vTvFree)?.run {
                        visibility = View.VISIBLE
                    }
                }
                "vip" -> {
                    holder.getView<TextView>(R.id.vTvVip)?.run {
                        visibility = View.VISIBLE
                    }
                }
            }
        }

    }

}
