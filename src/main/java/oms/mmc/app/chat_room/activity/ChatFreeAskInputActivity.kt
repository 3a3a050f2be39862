/*
 * Screen where the user types a free question, picks a question category and can fill the text
 * from a suggested question before moving on to the list screen. The launcher passes a result bean
 * in the intent; initData reads it back and asks the presenter for categories. The presenter's
 * success callback refills quickQuestionTypes, the same list the category adapter was built on in
 * initView. Tapping a category swaps the suggestion list, tapping a suggestion copies its title
 * into the input, and the submit button writes the text and the chosen category id into the bean
 * before opening the list screen.
 */
package oms.mmc.app.chat_room.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.binding.FreeAskInputBinding
import chatroom.view.ChatQuickQuestionView
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.QuickQuestionAdapter
import oms.mmc.app.chat_room.adapter.QuickQuestionTypeAdapter
import oms.mmc.app.chat_room.bean.ChatFreeAskResultBean
import oms.mmc.app.chat_room.bean.ChatQuickQuestionAsk
import oms.mmc.app.chat_room.bean.ChatQuickQuestionData
import oms.mmc.app.chat_room.presenter.ChatFreeAskInputPresenter
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.util.EventUtils

/**
 * 自由提问输入页
 */
class ChatFreeAskInputActivity :
    BaseViewBindingActivity<FreeAskInputBinding>(),
    ChatQuickQuestionView {
    /**
     * Hands the base class the same lazily created presenter that the rest of the activity uses
     * through getPresenter.
     */
    override fun getPresenters(): List<Any> = arrayListOf<Any>(getPresenter())

    override fun getLayoutId(): Int = R.layout.chat_activity_free_ask_input

    override fun configViewBinding(): FreeAskInputBinding {
        return FreeAskInputBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The context may be null; the intent is still built, but nothing starts. The extra key
         * must match the one read in initData.
         */
        fun startActivity(context: Context?, userResult: ChatFreeAskResultBean) {
            val intent = Intent(context, ChatFreeAskInputActivity::class.java)
            intent.putExtra(
                "extra_key_bean",
                userResult
            )
            context?.startActivity(intent)
        }
    }

    private val mPresenter by lazy { ChatFreeAskInputPresenter() }

    fun getPresenter(): ChatFreeAskInputPresenter {
        return mPresenter
    }

    var resultBean: ChatFreeAskResultBean? = null

    override fun initData() {
        // The safe cast leaves resultBean null when the extra is missing or of another type.
        // Submitting then still passes validation but writes nothing and opens no screen.
        resultBean = intent.getSerializableExtra(
            "extra_key_bean"
        ) as? ChatFreeAskResultBean

        // Results come back through requestQuestionListSuccess.
        getPresenter().requestQuestionList()
    }

    override fun initListener() {
        viewBinding.vStvAskNow.dealClickExt {
            // Text that is empty or only whitespace shows a hint toast instead of submitting.
            if (viewBinding.vEtQuestion.text.toString().trim().isEmpty()) {
                showToastExt(getStringForResExt(R.string.chatHintInputAskQuestion))
            } else {
                (viewBinding.vRvType.adapter as? QuickQuestionTypeAdapter)?.let { typeAdapter ->
                    val selectPosition = typeAdapter.mSelectPosition
                    // Guards the index into the category list. Before categories load the size is
                    // 0, so 0 > 0 fails and a tap does nothing.
                    if (quickQuestionTypes.size > selectPosition) {
                        // Stores the trimmed text, while the counter below counts the untrimmed
                        // text.
                        resultBean?.askContent = viewBinding.vEtQuestion.text.toString().trim()
                        resultBean?.askQuestionTypeId = quickQuestionTypes[selectPosition].id
                        resultBean?.let {
                            EventUtils.onEvent(
                                "自由问-提问2：v1050wds_zyw_tiwen2"
                            )
                            ChatFreeAskListActivity.startActivity(this@ChatFreeAskInputActivity, it)
                        }
                    }
                }
            }
        }

        (viewBinding.vRvType.adapter as? QuickQuestionTypeAdapter)
            ?.setAdapterItemOnClickListener { view, i ->
                onTypeClick(this@ChatFreeAskInputActivity, view, i)
            }

        (viewBinding.vRvQuestion.adapter as? QuickQuestionAdapter)
            ?.setAdapterItemOnClickListener { view, i ->
                onQuestionClick(this@ChatFreeAskInputActivity, view, i)
            }

            viewBinding.vEtQuestion.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                @SuppressLint("SetTextI18n")
                override fun onTextChanged(
                    charSequence: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // Counts raw characters, so "  hi" shows 4/500. Only the label is set here; no
                    // length limit is applied in this code.
                    viewBinding.vTvNum.text = "${viewBinding.vEtQuestion.text.toString().length}/500"
                }

                override fun afterTextChanged(editable: Editable?) {

                }
            })
    }

    override fun initView() {
        // Uses a single column until categories arrive and requestQuestionListSuccess widens the
        // grid.
        viewBinding.vRvType.layoutManager = GridLayoutManager(this, 1)
        // 快捷问题类型列表
        viewBinding.vRvType.adapter = QuickQuestionTypeAdapter(this, quickQuestionTypes)
        viewBinding.vRvQuestion.layoutManager = LinearLayoutManager(this)
        // 快捷问题列表
        viewBinding.vRvQuestion.adapter = QuickQuestionAdapter(this, arrayListOf())
    }

    /**
     * Resets the suggestion selection to -1 so that no old index carries over to the new list. A
     * null or empty list hides the section and clears the adapter.
     */
    fun showQuestions(question: List<ChatQuickQuestionAsk>?) {
        (viewBinding.vRvQuestion.adapter as? QuickQuestionAdapter)?.mSelectPosition = -1
        if (question == null || question.isEmpty()) {
            viewBinding.vLlQuestion.visibility = View.GONE
            (viewBinding.vRvQuestion.adapter as? QuickQuestionAdapter)?.upData(arrayListOf())
        } else {
            viewBinding.vLlQuestion.visibility = View.VISIBLE
            (viewBinding.vRvQuestion.adapter as? QuickQuestionAdapter)?.upData(question)
        }
    }

    // 快捷问题类型列表
    private val quickQuestionTypes = ArrayList<ChatQuickQuestionData>()
    /**
     * Sets the grid span to the category count so all categories share one row; for example, 3
     * categories give 3 columns. On an empty result the old layout and the old suggestions stay in
     * place.
     */
    override fun requestQuestionListSuccess(list: MutableList<ChatQuickQuestionData>) {
        quickQuestionTypes.clear()
        quickQuestionTypes.addAll(list)
        if (quickQuestionTypes.size > 0) {
            viewBinding.vRvType.layoutManager =
                GridLayoutManager(this, quickQuestionTypes.size)
        }
        (viewBinding.vRvType.adapter as? QuickQuestionTypeAdapter)?.mSelectPosition = 0
        (viewBinding.vRvType.adapter as? QuickQuestionTypeAdapter)?.upData(quickQuestionTypes)
        // Shows suggestions for the first category, matching the selection reset to 0 above.
        if (quickQuestionTypes.isNotEmpty()) {
            showQuestions(quickQuestionTypes[0].ask)
        }
    }

    private fun onTypeClick(
        activity: ChatFreeAskInputActivity, view: View, position: Int
    ) {
        (activity.viewBinding.vRvType.adapter as? QuickQuestionTypeAdapter)?.let {
            // Marks the tapped category and redraws every row so the previous selection is updated
            // too.
            it.mSelectPosition = position
            it.notifyDataSetChanged()

            // Reads the tapped category from the adapter's own list, not from quickQuestionTypes.
            activity.showQuestions(it.list[position].ask)
        }
    }

    private fun onQuestionClick(
        activity: ChatFreeAskInputActivity, view: View, position: Int
    ) {
        (activity.viewBinding.vRvQuestion.adapter as? QuickQuestionAdapter)?.let {
            it.mSelectPosition = position
            it.notifyDataSetChanged()

            // Replaces the input with the suggestion's title. This change fires the text watcher,
            // so the counter updates as well.
            activity.viewBinding.vEtQuestion.setText(it.list?.get(position)?.title)
        }
    }
}
