/*
 * Creates a DayTaskPresenterImpl with this Context and starts it without any screen, because the
 * view it gets ignores every callback.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.content.Context
import io.DayTaskPresenter
import io.DayTaskPresenterImpl
import io.DayTaskView
import oms.mmc.meirixiuxing.bean.DayTask

//修行开始进度
private suspend fun Context.startDayTaskPresenter() {
  val presenterImpl = DayTaskPresenterImpl(object : DayTaskView {
    override fun setPresenter(presenter: DayTaskPresenter) {
    }

    override fun startLoadDialog() {
    }

    override fun closeLoadDialog() {
    }

    override fun showOnPrizeFinishDialog(prizeHeartValue: Int, isGetTips: Int) {
    }

    override fun refrestData(dataList: List<DayTask>) {
    }

    override fun refreshHeartValue(value: Int) {
    }

    override fun refreshGiftStatus(mState: Int) {
    }
  }, this)
  // Only start() is called, so anything it loads or reports reaches the no-op view above and is
  // dropped.
  presenterImpl.start()
}
