/*
 * Binds a composite row on the horoscope home screen that holds two nested RecyclerViews, a banner
 * image and a fortune entry view. Each bind either refreshes the adapters already attached to the
 * nested lists or creates them, then attaches the click handlers again. Taps reach
 * itemClickListener as (code, position, bean): 1 with the top-list position, 2 with the banner
 * bean, and 4 for the fortune view. Taps on the bottom list skip the listener and open that
 * entry's action through SuperIntentManage.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import image.ImageLoader2
import oms.mmc.fortunetelling.baselibrary.bean.OnlineNormalImageBean
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.corelibrary.R
import almanac2.AppUtils

class HomeHoroscopeResRecommendBinder(val itemClickListener: ((Int, Int, OnlineNormalImageBean?) -> Unit)? = null) :
    ItemViewBinder<HomeHoroscopeResRecommendBinder.RecommendItem, ItemViewHolder>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_horoscope_res_recommend, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: RecommendItem) {
        val mActivity = holder.itemView.context as? Activity
        val mTopView = holder.getView<RecyclerView>(R.id.vRvTop)
        val mCheckView = holder.getView<RecyclerView>(R.id.vRvCheck)

        // A recycled row keeps its adapter, so that adapter is refreshed with the new list, and a
        // HoroscopeTopAdapter is created only when none is attached yet; a null list becomes an
        // empty one.
        mTopView?.apply {
            (adapter as? HoroscopeTopAdapter)?.upData(item.topBeanList ?: arrayListOf())
                    ?: let {
                        adapter = HoroscopeTopAdapter(mActivity, item.topBeanList ?: arrayListOf())
                    }
            (adapter as? HoroscopeTopAdapter)?.setAdapterItemOnClickListener(this@HomeHoroscopeResRecommendBinder::onTopItemClick)
        }

        mCheckView?.apply {
            (adapter as? HoroscopeCheckAdapter)?.upData(item.bottomBeanList)
                    ?: let {
                        adapter = HoroscopeCheckAdapter(mActivity, item.bottomBeanList ?: arrayListOf())
                    }
            (adapter as? HoroscopeCheckAdapter)?.setAdapterItemOnClickListener { view, i ->
                openBottomAction(
                    mActivity,
                    item,
                    view,
                    i
                )
            }
        }

        // The banner is shown only when AppUtils.isRegisterNDayUser(3) returns true; the null-bean
        // branch below can still hide it.
        holder.getImageView(R.id.vIvBanner)?.isGone =
            !AppUtils.isRegisterNDayUser(3)
        val bannerNormalBean = item.bannerNormalBean
        if (bannerNormalBean != null) {
            ImageLoader2.getInstance().loadUrlImageToCorner(
                mActivity,
                bannerNormalBean.img,
                holder.getImageView(R.id.vIvBanner),
                R.drawable.lingji_banner_xinshou
            )
            holder.getImageView(R.id.vIvBanner).dealClickExt { itemClickListener?.invoke(2, 0, bannerNormalBean
                    ) }
        } else {
            holder.getImageView(R.id.vIvBanner)?.isVisible = false
        }

        holder.getView<View>(R.id.vLlFortune).dealClickExt { itemClickListener?.invoke(4, 0, null) }
    }

    /**
     * Looks up position i in bottomBeanList; a null list gives a null action, which is passed on
     * to openToAction.
     */
    private fun openBottomAction(mActivity: Activity?, item: RecommendItem, view: View, i: Int) {
        SuperIntentManage.openToAction(
                mActivity, item.bottomBeanList?.get(i)?.action
        )
    }

    /**
     * Passed to the top adapter as a method reference, so tapping position 2 there calls
     * itemClickListener(1, 2, null).
     */
    fun onTopItemClick(view: View, i: Int) {
        itemClickListener?.invoke(1, i, null)
    }

    data class RecommendItem(
        var topBeanList: List<HoroscopeTopAdapter.TopItem>? = null,
        var bottomBeanList: List<HoroscopeCheckAdapter.CheckItem>? = null,
        var bannerNormalBean: OnlineNormalImageBean? = null
    ) {
        override fun toString(): String =
            "Item(topBeanList=$topBeanList, bottomBeanList=$bottomBeanList, bannerNormalBean=$bannerNormalBean)"
    }
}
