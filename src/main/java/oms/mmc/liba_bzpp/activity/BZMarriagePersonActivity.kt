/*
 * Lists person records held by BZMarriagePersonModel through MarriagePersonAdapter and keeps two
 * name fields in sync with the model. Tapping a row passes its position to the model's checkItem.
 * Long-pressing asks the model for a delete confirmation, then deletes that record by id and, on
 * success, removes the row from the model's list. After setup, the records load behind a loading
 * indicator, and each edit to either name field sends both trimmed names to the model.
 */
package oms.mmc.liba_bzpp.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.bazi.adapter.MarriagePersonAdapter
import app.binding.MarriagePersonBinding2
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.liba_bzpp.model.BZMarriagePersonModel
import databinding3.AdapterIds

class BZMarriagePersonActivity : BaseLoadingFragmentHelper<MarriagePersonBinding2>(),
    TextWatcher {

    private val viewModel: BZMarriagePersonModel by viewModels()

    override fun createBindingConfig(): BindingConfig {
        // The model gets the activity before the adapter is built, because the returned
        // BindingConfig is created from this same model.
        getModel().setActivity(this)
        val adapter = MarriagePersonAdapter()
        adapter.setAdapterItemOnClickListener { _, position ->
            getModel().checkItem(position)
        }
        adapter.setiOnLongClickListener { _, position ->
            getModel().showDeleteDialog {
                showLoading()
                // Work on a copy; it replaces the live list only after a successful delete
                val list = arrayListOf<MarriagePersonAdapter.MarriagePersonItem>()
                getModel().mPersonList.value?.let { list.addAll(it) }
                // If getListItemExt yields no item or the item has no record, a null id goes to
                // deleteRecord.
                getModel().deleteRecord(
                    getListItemExt(
                        list,
                        position
                    )?.recordModel?.id
                ) { success, msg ->
                    showToastExt(msg)
                    // The loading indicator hides and the message toasts on both success and
                    // failure.
                    hideLoading()
                    if (success) {
                        // The long-press position indexes the copy taken before the request.
                        // Reassigning the value publishes the shortened list to its observers.
                        list.removeAt(position)
                        getModel().mPersonList.value = list
                    }
                }
            }
        }
        return BindingConfig(getModel()).addBindingParam(AdapterIds.mAdapter, adapter)
    }

    override fun initView() {
    }

    override fun onInitFinished() {
        showLoading()
        getModel().getRecordData {
            hideLoading()
        }

        getBinding().vEtMale.addTextChangedListener(this)
        getBinding().vEtFemale.addTextChangedListener(this)
    }

    override fun setupViewBinding(): MarriagePersonBinding2 {
        return MarriagePersonBinding2.inflate(layoutInflater)
    }

    fun getModel() = viewModel

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Both fields share this watcher, so it reads both fields instead of s. Typing "Li " in the
     * male field sends "Li" together with the female field's current text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val male = getBinding().vEtMale.text.trim().toString()
        val female = getBinding().vEtFemale.text.trim().toString()
        getModel().setName(male, female)
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
