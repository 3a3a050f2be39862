/*
 * Screen where the user picks who will answer a free question, then pays for it. The
 * ChatFreeAskResultBean read from the intent drives the teacher request, and the presenter's reply
 * fills a header row for the system option and a list of teachers. Picking the header or a list
 * row writes the chosen uid, type and price back into that bean, and selectPosition keeps the list
 * highlight and the header tick in step. The ask button passes the bean to the presenter to open
 * payment. The pay result comes back through onActivityResult, which hands it to ActivityChecker
 * with this activity as its PayOrderCallback.
 */
package oms.mmc.app.chat_room.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvavan.pay.ActivityChecker
import com.talvavan.pay.PayOrderCallback
import com.talvavan.pay.model.PayOrderModel
import com.textutils.textview.view.SuperTextView
import app.chat.binding.FreeAskBinding
import chatroom.view.ChatFreePayView
import image.ImageLoader2
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.FreeAskTeacherAdapter
import oms.mmc.app.chat_room.bean.ChatFreeAskResultBean
import oms.mmc.app.chat_room.bean.ChatFreePayOrderData
import oms.mmc.app.chat_room.bean.ChatFreeQuestionTeacherData
import oms.mmc.app.chat_room.bean.ChatFreeQuestionTeacherSystem
import oms.mmc.app.chat_room.presenter.ChatFreeAskTeacherPresenter
import oms.mmc.app.chat_room.view.StartProgressView
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.AppManager
import oms.mmc.fortunetelling.baselibrary.util.EventUtils

class ChatFreeAskListActivity : BaseViewBindingActivity<FreeAskBinding>(), ChatFreePayView,
    PayOrderCallback {

    /**
     * Created in initView and stays null until then.
     */
    private var adapter: FreeAskTeacherAdapter ?= null

    private var resultBean: ChatFreeAskResultBean? = null

    private var headerView: View? = null

    /**
     * Last system option shown; clicking the header reuses its uid, type and price.
     */
    private var system: ChatFreeQuestionTeacherSystem? = null

    private val mPresenter: ChatFreeAskTeacherPresenter by lazy {
        ChatFreeAskTeacherPresenter()
    }

    companion object {
        /**
         * The bean goes in as a Serializable under the key initData reads back; a null context
         * starts nothing.
         */
        fun startActivity(context: Context?, userResult: ChatFreeAskResultBean) {
            val intent = Intent(context, ChatFreeAskListActivity::class.java)
            intent.putExtra("extra_key_bean",userResult)
            context?.startActivity(intent)
        }
    }

    override fun configViewBinding(): FreeAskBinding = FreeAskBinding.inflate(layoutInflater)

    override fun getPresenters(): List<Any> {
        val list = arrayListOf<Any>()
        list.add(mPresenter)
        return list
    }

    override fun getLayoutId(): Int = R.layout.chat_activity_free_ask

    override fun initData() {
        // Without this extra, resultBean stays null and no teacher list is requested.
        resultBean = intent.getSerializableExtra("extra_key_bean") as? ChatFreeAskResultBean
        resultBean?.let {
            mPresenter.requestTeacherList(it.askQuestionTypeId)
        }
    }

    override fun initListener() {
        viewBinding.vStvAskNow.dealClickExt {
            val trackerId = "自由问-快速提问：v1050wds_zyw_tiwen3"
            EventUtils.onEvent(trackerId)
            //唤起支付
            mPresenter.showPayOrderDialog(resultBean)
        }

        // headerView and adapter are assigned only in initView; if this ran before it, both would
        // still be null here.
        headerView.dealClickExt {
            // Choosing the header means the system option, so the list highlight is cleared and
            // the header icon gets the tick.
            selectPosition = -1
            adapter?.mSelectPosition = selectPosition
            adapter?.notifyDataSetChanged()
            updateCheckIcon()
            system?.let {
                resultBean?.askTeacherId = it.uid
                resultBean?.questionType = it.type ?: ""
                updateFinalPrice(it.order_amount)
            }
        }
        // The position indexes adapter.list, so tapping the second row (position 1) puts that
        // teacher's uid, type and ask_money into the bean.
        adapter?.setAdapterItemOnClickListener { _, position ->
            selectPosition = position
            // A null type is stored as an empty string, so the bean's questionType is never set to
            // null here.
            resultBean?.questionType = adapter?.list?.get(position)?.type ?: ""
            resultBean?.askTeacherId = adapter?.list?.get(position)?.uid
            adapter?.mSelectPosition = selectPosition
            adapter?.notifyDataSetChanged()
            updateCheckIcon()
            updateFinalPrice(adapter?.list?.get(position)?.ask_money)
        }
    }

    /**
     * -1 stands for the header's system option; any other value is a row in the adapter list.
     */
    private var selectPosition = -1

    override fun initView() {
        // Inflated once; the parent only supplies layout params, since attachToRoot is false.
        if (headerView == null){
            headerView = LayoutInflater.from(this).inflate(R.layout.chat_layout_free_teacher_head,viewBinding.vLlParent, false)
        }
        viewBinding.vRvFreeAskList.layoutManager = LinearLayoutManager(this)
        adapter = FreeAskTeacherAdapter(this, arrayListOf()).also {
            it.addHeaderView(headerView, false)
        }
        viewBinding.vRvFreeAskList.adapter = adapter
    }

    private fun updateCheckIcon() {
        // The header shows the tick only while selectPosition is -1.
        headerView?.findViewById<ImageView>(R.id.vIvChoose)?.setImageResource(if(selectPosition == -1) R.drawable.lj_icon_check_yes else R.drawable.lj_icon_check_no)
    }

    @SuppressLint("SetTextI18n")
    private fun showSystemInfo(system: ChatFreeQuestionTeacherSystem) {
        this.system = system
        headerView?.run {
            // A missing or unparseable score shows zero stars, while "4.5" gives 4.5.
            this.findViewById<StartProgressView>(R.id.vSpvStartNum)?.setRating(system.score?.toFloatOrNull() ?: 0f)
            this.findViewById<TextView>(R.id.vTvScore)?.text = system.score
            this.findViewById<SuperTextView>(R.id.vTvPrice)?.text = "￥${system.order_amount}"
            this.findViewById<TextView>(R.id.vTvMasterName)?.text = system.title
            this.findViewById<TextView>(R.id.vTvSubTitle)?.text = getStringForResExt(R.string.chatFormatSystemAskNum, system.number)
            ImageLoader2.getInstance().loadUrlImage(this@ChatFreeAskListActivity, system.icon, this.findViewById<ImageView>(R.id.vIvMasterImg), R.drawable.chat_icon_quick_ask)
            updateCheckIcon()
        }
    }

    private fun updateFinalPrice(price: String?) {
        // A null price leaves both the bean and the total label unchanged.
        price?.let {
            resultBean?.askPrice = it
            viewBinding.vStvFinalPrice.text = getStringForResExt(R.string.chatFormatAllPrice, "￥${it}")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ActivityChecker.handlePayResult(requestCode, resultCode, data, this)
    }

    override fun onPayFail(model: PayOrderModel?) {
        showToastExt(getStringForResExt(R.string.lingji_pay_fail))
    }

    override fun onPaySuccess(model: PayOrderModel?) {
        showToastExt(getStringForResExt(R.string.lingji_pay_success))
        val intent = Intent(this, ChatFreeAskPaySuccessActivity::class.java)
        startActivity(intent)
        // The earlier input and user-info screens are closed so that going back cannot return to a
        // question already paid for.
        AppManager.killActivity(ChatFreeAskInputActivity::class.java)
        AppManager.killActivity(ChatFreeAskUserInfoActivity::class.java)
        finish()
    }

    override fun requestPayOrderResult(data: ChatFreePayOrderData?, tag: String?) {
    }

    @SuppressLint("SetTextI18n")
    override fun requestTeacherListSuccess(bean: ChatFreeQuestionTeacherData) {
        // Each new list resets the choice to the system option, whose uid, type and price become
        // the default in the bean.
        selectPosition = -1
        bean.system?.let {
            showSystemInfo(it)
            updateFinalPrice(it.order_amount)
            resultBean?.askTeacherId = it.uid
            resultBean?.questionType = it.type ?: ""
        }
        bean.teachers?.let {
            adapter?.mSelectPosition = selectPosition
            adapter?.upData(it)
        }
    }
}
