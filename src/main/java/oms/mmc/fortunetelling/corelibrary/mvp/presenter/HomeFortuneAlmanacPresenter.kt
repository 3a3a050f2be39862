/*
 * Builds the home-screen almanac list from three shared model items plus a spacer, fills them with
 * almanac days loaded off the UI thread, and asks the view to redraw the matching rows.
 * setItemList places the lazily created models into itemList and passes the list to the view.
 * requestAlmanacData then loads three months of days and gives today's entry to the two detail
 * models. requestItemAlmanacData grows the date list by one day at either end. Row updates find
 * each model's index in itemList, so setItemList should run before the loads, or the view is sent
 * null indexes.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import app.fortune.view.ListUpdateView
import almanac.db.HuangLiDatabase
import com.velviria.huangli.bean.AlmanacData
import com.velviria.huangli.util.AlmanacHelper
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.manage.SuperDateManage
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.AlmanacDateAdapter
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.AlmanacDateBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneAlmanacJSBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneAlmanacJXBinder
import binder.SpaceBinder.SpaceItem
import java.util.Calendar

class HomeFortuneAlmanacPresenter : BaseSuperPresenter<ListUpdateView>() {

    /**
     * Holds the same model instances that the loaders mutate, so changing a model and then
     * updating its index redraws that row.
     */
    val itemList: ArrayList<Any> by lazy { arrayListOf<Any>() }

    val almanacMainModel by lazy { AlmanacDateBinder.Item() }
    val almanacJsModel by lazy { HomeFortuneAlmanacJSBinder.Item() }
    val almanacJxModel by lazy { HomeFortuneAlmanacJXBinder.Item() }

    fun requestAlmanacData() {
        // Without an activity the request is silently dropped.
        if (mActivity != null) {
            doUILaunch({
                val result = doIOLaunch {
                    HuangLiDatabase.initManager(mActivity)

                    val almanacData: ArrayList<AlmanacData> = arrayListOf()
                    val calendar: Calendar = Calendar.getInstance()
                    // The calendar starts one month back and each later add moves it forward one
                    // month, so a March date reads February, March and April in order.
                    calendar.add(Calendar.MONTH, -1)
                    //前一个月
                    val b4Month = AlmanacHelper.getMonthDatas(BaseLingJiApplication.getContext(), calendar)
                    calendar.add(Calendar.MONTH, 1)
                    val curMonth = AlmanacHelper.getMonthDatas(BaseLingJiApplication.getContext(), calendar)
                    calendar.add(Calendar.MONTH, 1)
                    val afMonth = AlmanacHelper.getMonthDatas(BaseLingJiApplication.getContext(), calendar)

                    // A month that returns null adds no days instead of failing the whole load.
                    almanacData.addAll(b4Month ?: arrayListOf())
                    almanacData.addAll(curMonth ?: arrayListOf())
                    almanacData.addAll(afMonth ?: arrayListOf())
                    almanacData
                }
                //UI Handle
                if (result.bean != null) {
                    val almanacDateList = arrayListOf<AlmanacDateAdapter.Item>()
                    result.bean?.forEach {
                        almanacDateList.add(AlmanacDateAdapter.Item(it))
                        // Any day equal to today becomes the detail data; if no loaded day
                        // matches, the detail models keep their earlier data.
                        if (SuperDateManage.isCurDay(it.solar)) {
                            //当天日期给宜忌
                            almanacJsModel.almanacData = it
                            almanacJxModel.almanacData = it
                        }
                    }
                    //黄历数据
                    almanacMainModel.mAlmanacList = almanacDateList
                    almanacMainModel.isNeedUpdateData = true
                    // indexOfFirst gives -1 when the model is not in itemList, and takeIf turns
                    // that into null for the view.
                    mView?.updateAdapterItem(itemList.indexOfFirst {
                        it is AlmanacDateBinder.Item
                    }.takeIf { it >= 0 })
                    mView?.updateAdapterItem(itemList.indexOfFirst {
                        it is HomeFortuneAlmanacJSBinder.Item
                    }.takeIf { it >= 0 })
                    mView?.updateAdapterItem(itemList.indexOfFirst {
                        it is HomeFortuneAlmanacJXBinder.Item
                    }.takeIf { it >= 0 })
                }
            })
        }
    }


    fun refreshModelData() {
        requestAlmanacData()
    }

    fun requestItemAlmanacData(top: Boolean, calendar: Calendar) {
        var isContain = false
        // Scans the whole list; if the requested day is already loaded, nothing is added.
        almanacMainModel.mAlmanacList?.forEach {
            if (SuperDateManage.isCurDay(it.almanacData?.solar, calendar)) {
                isContain = true
            }
        }
        if (!isContain) {
            val almanacData = AlmanacHelper.getFullData(BaseLingJiApplication.getContext(), calendar, true)
            val davAlmanacList = arrayListOf<AlmanacDateAdapter.Item>()
            // Keeps a copy of the old list so it can be restored if the row update throws.
            val temList = arrayListOf<AlmanacDateAdapter.Item>()
            almanacMainModel.mAlmanacList?.let { temList.addAll(it) }
            // With top true the new day is prepended, as when scrolling back; otherwise it is
            // appended.
            if (top) {
                davAlmanacList.add(0, AlmanacDateAdapter.Item(almanacData))
                davAlmanacList.addAll(temList)
            } else {
                davAlmanacList.addAll(temList)
                davAlmanacList.add(AlmanacDateAdapter.Item(almanacData))
            }
            almanacMainModel.mAlmanacList = davAlmanacList
            almanacMainModel.isNeedUpdateData = true

            try {
                mView?.updateAdapterItem(itemList.indexOfFirst {
                    it is AlmanacDateBinder.Item
                }.takeIf { it >= 0 })
            } catch (e: Exception) {
                // Reverts the model to its previous list so it does not hold a day the view failed
                // to show.
                almanacMainModel.mAlmanacList = temList
                e.printStackTrace()
            }
        }
    }

    fun setItemList() {
        itemList.clear()
        itemList.add(almanacMainModel)
        itemList.add(almanacJsModel)
        itemList.add(almanacJxModel)
        // The trailing spacer with height 90f pads the end of the list.
        itemList.add(SpaceItem(90f))
        mView?.updateAdapterList(itemList)
    }
}
