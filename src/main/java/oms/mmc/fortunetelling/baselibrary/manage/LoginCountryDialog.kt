/*
 * Shows a bottom-anchored, full-width dialog that cannot be cancelled by back or outside touch,
 * listing countries from one string array resource. onCreate fills the list, then routes item
 * clicks to onCountryItemClick, which reads the same position from two other parallel arrays
 * (display titles and numeric codes). A valid pick passes title and code to the constructor
 * callback and then dismisses. The close button dismisses without calling the callback.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import com.velviria.talvavan.login.view.CountryListView

import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getIntArrayForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringArrayForResExt

class LoginCountryDialog(private val mContext: Context, private val mChoiceCallback: (title: String, num: Int) -> Unit):
    Dialog(mContext, R.style.BottomDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lj_dialog_login_country)
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the attributes back is what applies the width change to the window; changing
        // the returned object alone does not.
        window?.attributes = window?.attributes
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val vCountryListView = findViewById<CountryListView>(R.id.vCountryListView)
        val countryArray = getStringArrayForResExt(R.array.talvavan_login_country_array)
        vCountryListView?.items = countryArray
        val countryTitleArray = getStringArrayForResExt(R.array.talvavan_login_country_show_array)
        val countryCodeArray = getIntArrayForResExt(R.array.talvavan_login_country_num_array)

        findViewById<View>(R.id.vIvClose).dealClickExt {
            dismiss()
        }
        vCountryListView?.apply {
            setItemClick { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                onCountryItemClick(countryTitleArray, countryCodeArray, this@LoginCountryDialog, parent, view, position, id)
            }
        }
    }

    private fun onCountryItemClick(
        countryTitleArray: Array<String>,
        countryCodeArray: IntArray,
        loginCountryDialog: LoginCountryDialog,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The list shows one array, but title and code come from two others, so a position outside
        // either of them is ignored and the dialog stays open.
        if (countryTitleArray.size > position && countryCodeArray.size > position){

            loginCountryDialog.mChoiceCallback(countryTitleArray[position], countryCodeArray[position])
            loginCountryDialog.dismiss()
        }
    }
}
