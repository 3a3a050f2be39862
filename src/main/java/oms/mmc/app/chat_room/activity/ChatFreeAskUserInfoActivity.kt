/*
 * Collects the asker's name, gender, birthday and location for the free-ask chat and forwards them
 * as a ChatFreeAskResultBean to ChatFreeAskInputActivity. The bean is shared state filled from
 * three places: the presenter's birthday and area dialogs reporting back through the
 * ChooseAreaTimeView callbacks, a saved record picked in the horizontal list, and the typed name
 * and gender radio buttons read on submit. initView must install the FreeAskUserAdapter before
 * initListener runs, or the item click handler is never attached. After the presenter's record
 * request returns, the list is rebuilt and the default record prefills the form.
 */
package oms.mmc.app.chat_room.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.FreeAskUserInfoBinding
import chatroom.view.ChooseAreaTimeView
import analytics.OnlineParamManager
import image.ImageLoader2
import com.talvavan.pay.model.RecordModel
import java.util.ArrayList
import java.util.Calendar
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.FreeAskUserAdapter
import oms.mmc.app.chat_room.bean.ChatFreeAskResultBean
import oms.mmc.app.chat_room.presenter.ChatFreeAskUserInfoPresenter
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.isManExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.DateUtil

/**
 * 描述：自由问-用户基本信息填写
 */
class ChatFreeAskUserInfoActivity : BaseViewBindingActivity<FreeAskUserInfoBinding>(), ChooseAreaTimeView {
    /**
     * Kept as a Lazy so the instance is created on first use, by the delegate below or by
     * getPresenters.
     */
    val presenterLazy = lazy { ChatFreeAskUserInfoPresenter() }
    val resultBeanLazy = lazy { ChatFreeAskResultBean() }

    val resultBean by resultBeanLazy
    val presenter by presenterLazy

    override fun chooseAreaSuccess(province: String, city: String, area: String) {
        resultBean.userProvince = province
        resultBean.userCity = city
        viewBinding.vTvLocation.text = "$province $city"
    }

    @SuppressLint("SetTextI18n")
    override fun chooseTimeSuccess(instance: Calendar, knowTime: Boolean) {
        resultBean.userBirthdayTimestamp = instance.timeInMillis
        // The bean holds the negation of knowTime, and the formatter below negates it again, so it
        // receives knowTime itself.
        resultBean.isKnowUserBirthdayHour = !knowTime
        viewBinding.vTvBirthday.text =
            DateUtil.getFormatBirthdayTimeStr(resultBean.userBirthdayTimestamp, !resultBean.isKnowUserBirthdayHour)
    }

    override fun configViewBinding(): FreeAskUserInfoBinding = FreeAskUserInfoBinding.inflate(layoutInflater)

    override fun getPresenters(): List<Any> = arrayListOf(presenter)

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_free_ask_user_info
    }

    override fun initData() {
        presenter.showOpenTip()
        presenter.requestUserRecordList()
    }

    override fun initListener() {
        viewBinding.vTvUserAdd.dealClickExt {
            BaseLingJiApplication.getApp().pluginService.openModule(this@ChatFreeAskUserInfoActivity,
                ActionConstants.ACTION_BZ_CHOICE_RECORD, "")
        }

        viewBinding.vStvAskNow.dealClickExt {
            // Submit checks the fields in order and stops at the first missing one, showing one
            // toast at a time: name, then birthday, then province or city.
            if (viewBinding.vEtName.text.toString().trim().isEmpty()) {
                getStringForResExt(R.string.chatHindUserNameInput).showToastExt()
                return@dealClickExt
            }

            // A timestamp of 0 means no birthday was chosen yet, from either the dialog or a
            // record.
            if (resultBean.userBirthdayTimestamp == 0L) {
                getStringForResExt(R.string.chatHindUserBirthdayInput).showToastExt()
                return@dealClickExt
            }

            if (resultBean.userProvince.isEmpty() || resultBean.userCity.isEmpty()) {
                getStringForResExt(R.string.chatHindUserLocalInput).showToastExt()
                return@dealClickExt
            }

            // 1、自由问-去提问
            EventUtils.onEvent("自由问-提问：v1050wds_zyw_tiwen")
            resultBean.userName = viewBinding.vEtName.text.toString().trim()
            // Gender is stored as 1 when the man radio button is checked and 0 otherwise.
            resultBean.userGender = if (viewBinding.vRbMan.isChecked) {
                1
            } else {
                0
            }

            ChatFreeAskInputActivity.startActivity(this@ChatFreeAskUserInfoActivity, resultBean)
        }

        viewBinding.vTvBirthday.dealClickExt {
            // 选择生日
            presenter.showBirthdayDialog()
        }
        viewBinding.vTvLocation.dealClickExt {
            // 选择地区
            presenter.showChooseAreaDialog()
        }

        (viewBinding.vRvUserFilesList.adapter as? FreeAskUserAdapter)?.let { adapter ->
            adapter.setAdapterItemOnClickListener { view, position ->
                adapter.mSelectPosition = position
                // Redraws the whole list so the old and new selected items both repaint. The
                // position indexes the adapter list, which includes the example record at 0, so
                // clicking that record also fills the form.
                adapter.notifyDataSetChanged()
                val record = adapter.list[position]
                fillUserInfo(record)
            }
        }

        presenter.bingBroadcastReceiver()
    }

    override fun initView() {
        viewBinding.vRvUserFilesList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.vRvUserFilesList.adapter = FreeAskUserAdapter(this, ArrayList())
        // The banner URL comes from an online parameter, with the given URL used when no value is
        // set.
        val key = OnlineParamManager.getInstance().getKey(this,
            "lingji_chat_user_info_banner", "https://cdn.example/image/banner/a09cfc5208d0a4-750x458.png")
        ImageLoader2.getInstance().loadUrlImage(this, key, viewBinding.vIvBanner, 0)
    }

    override fun isHideStatus(): Boolean {
        return true
    }

    fun fillUserInfo(record: RecordModel) {
        resultBean.userName = record.name
        resultBean.userGender = if (record.gender.isManExt) {
            1
        } else {
            0
        }
        // Only name, gender and birthday come from the record. Province and city are left as they
        // were, so the location must still be picked before submit.
        resultBean.userBirthdayTimestamp = DateUtil.dateToStamp(record.birthday)
        // defaultHour() marks a record whose birth hour is unknown, so the flag is its negation.
        resultBean.isKnowUserBirthdayHour = !record.defaultHour()

        viewBinding.vEtName.setText(record.name)
        viewBinding.vTvBirthday.text =
            DateUtil.getFormatBirthdayTimeStr(resultBean.userBirthdayTimestamp, !resultBean.isKnowUserBirthdayHour)
        viewBinding.vRgSex.check(
            if (record.gender.isManExt) {
                R.id.vRbMan
            } else {
                R.id.vRbWoman
            }
        )
    }

    override fun requestUserRecordListSuccess(recordList: List<RecordModel>) {
        val totalRecordList = ArrayList<RecordModel>()

        // The example record is always placed first, at index 0, ahead of the fetched records.
        totalRecordList.add(LJUserManage.getExampleRecord())
        totalRecordList.addAll(recordList)
        // The section is hidden when the fetched list is empty, even though the example record is
        // still handed to the adapter.
        if (recordList.isEmpty()) {
            viewBinding.vLlUser.visibility = View.GONE
        } else {
            viewBinding.vLlUser.visibility = View.VISIBLE
        }

        // Each default record found sets the selection, so the last one wins. For example, with
        // two fetched records where the second is default, the list size is 3, the selection
        // becomes 2 and the form is filled from that record.
        totalRecordList.forEachIndexed { index, recordModel ->
            if (LJUserManage.isDefaultRecord(recordModel.id)) {
                (viewBinding.vRvUserFilesList.adapter as? FreeAskUserAdapter)?.mSelectPosition = index
                // A default example record is only marked as selected, never copied into the form.
                if (!LJUserManage.isExampleRecord(recordModel.id)) {
                    fillUserInfo(recordModel)
                }
            }
        }
        (viewBinding.vRvUserFilesList.adapter as? FreeAskUserAdapter)?.upData(totalRecordList)
    }
}
