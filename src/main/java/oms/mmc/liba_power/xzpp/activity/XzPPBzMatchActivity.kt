/*
 * Screen where the user types two names and picks or deletes saved person records from a list,
 * with the view model holding the names and the list. Binding setup hands the activity and an
 * adapter to the view model. onInitFinished then attaches the text and click listeners, loads the
 * records under a loading indicator, and picks the header image by the default record's gender.
 * Every change in either field sends both trimmed names to the view model.
 */
package oms.mmc.liba_power.xzpp.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import databinding3.AdapterIds
import app.base.binder.OnItemLongClickListener
import app.base.binder.OnItemSelectListener
import app.databinding2.BindingConfig
import app.databinding3.ActivityXzPPBzMatchBinding
import app.braberex.adapter.MarriagePersonAdapter
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.ext.showKeyboardExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.model.XzPPBzMatchModel

class XzPPBzMatchActivity : BaseLoadingFragmentHelper<ActivityXzPPBzMatchBinding>(), TextWatcher {

    companion object {
        /**
         * baZiMatch
         *
         * @param context
         */
        fun startActivity(context: Context?) {
            val intent = Intent(context, XzPPBzMatchActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 男方输入点击状态
         *
         * @param activity
         * @param v
         */
        private fun focusManInput(activity: XzPPBzMatchActivity, v: View) {
            // Scrolls the outer view to vertical offset 500 so the input area is raised before the
            // keyboard opens; focusGirlInput repeats the same steps.
            activity.binding.vNestedScrollView.smoothScrollTo(0, 500)
            // Focusability is set again before focus is requested, so a click can give this field
            // focus even if it was turned off.
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            v.requestFocus()
            v.requestFocusFromTouch()
            v.showKeyboardExt()
        }

        /**
         * 女方输入点击状态
         *
         * @param activity
         * @param v
         */
        private fun focusGirlInput(activity: XzPPBzMatchActivity, v: View) {
            activity.binding.vNestedScrollView.smoothScrollTo(0, 500)
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            v.requestFocus()
            v.requestFocusFromTouch()
            v.showKeyboardExt()
        }
    }

    val viewModel: XzPPBzMatchModel by viewModels()

    override fun setupViewBinding(): ActivityXzPPBzMatchBinding {
        // 键盘弹出时平移界面
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return ActivityXzPPBzMatchBinding.inflate(layoutInflater)
    }

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        val adapter = MarriagePersonAdapter()
        adapter.setAdapterItemOnClickListener(object : OnItemSelectListener {
            override fun onClick(v: View, position: Int) {
                // The clicked position's record goes to the view model together with that
                // position.
                val item = adapter.list[position] as MarriagePersonAdapter.MarriagePersonItem
                val recordModel = item.recordModel
                viewModel.checkItem(position, recordModel)
            }
        })


        adapter.setiOnLongClickListener(object : OnItemLongClickListener {
            override fun onClick(v: View, position: Int) {
                viewModel.showDeleteDialog {
                    showLoading()
                    // Deletion works on a copy of the person list, which is empty if the value is
                    // null; the copy is set back only on success.
                    val list = ArrayList<MarriagePersonAdapter.MarriagePersonItem>()
                    viewModel.mPersonList.value?.let { list.addAll(it) }
                    // getListItemExt is used so an out-of-range position yields null instead of
                    // throwing.
                    val findItem = list.getListItemExt(position)
                    viewModel.deleteRecord(findItem?.recordModel?.id) { success, msg ->
                        showToastExt(msg)
                        // The message is shown and loading hidden on both success and failure;
                        // only success removes the row.
                        hideLoading()
                        if (success) {
                            // Removes by the position captured at long-click time, e.g. deleting
                            // position 2 of 5 leaves 4 items.
                            list.removeAt(position)
                            viewModel.mPersonList.setValue(list)
                        }
                    }
                }
            }
        })

        return BindingConfig(viewModel)
            .addBindingParam(AdapterIds.mAdapter, adapter)
    }

    fun initListener() {
        // The activity itself is the watcher for both fields, so a change in either reaches
        // onTextChanged.
        binding.vEtManName.addTextChangedListener(this)
        binding.vEtGirlName.addTextChangedListener(this)
        binding.vEtManName.setOnClickListener { focusManInput(this, it) }
        binding.vEtGirlName.setOnClickListener { focusGirlInput(this, it) }
    }

    override fun initView() {
        setStatusBarColorExt(0)
        // The list does not scroll by itself and moves with the outer nested scroll view.
        binding.vRecyclerView.isNestedScrollingEnabled = false

    }

    override fun onInitFinished() {
        initListener()
        // Loading stays shown until getRecordData calls back; the header image below is set
        // without waiting for it.
        showLoading()
        viewModel.getRecordData {
            hideLoading()
        }
        // Any gender other than the exact string male, null included, gets the woman image.
        if ("male" == LJUserManage.getDefaultUserRecord().gender) {
            binding.vIvHead.setImageDrawable(activity.getDrawable(R.drawable.lj_default_circle_man))
        } else {
            binding.vIvHead.setImageDrawable(activity.getDrawable(R.drawable.lj_default_circle_woman))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Both fields are read on every change, whichever one fired, so the view model always gets
        // the current pair.
        viewModel.setName(
            binding.vEtManName.text.trim().toString(),
            binding.vEtGirlName.text.trim().toString()
        )
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onDestroy() {
        // Focus is dropped and the keyboard hidden before the base teardown, so the keyboard does
        // not stay open after the screen closes.
        binding.vEtManName.clearFocus()
        binding.vEtManName.setFocusable(false)
        binding.vEtGirlName.clearFocus()
        binding.vEtGirlName.setFocusable(false)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        super.onDestroy()

    }

}
