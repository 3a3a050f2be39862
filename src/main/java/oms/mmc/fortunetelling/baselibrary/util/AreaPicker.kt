/*
 * Lets the user pick a province, city and district from the names in the address.json asset, then
 * passes the three chosen names to a ChooseAreaListener. initArea parses the asset on a pool
 * thread, and loadAddressData flattens it into three index-aligned lists. The picker is then built
 * from those lists on the UI thread. Pressing confirm makes the picker return its data through
 * onAreaSelected, which turns the indices back into names. picker stays null until that build has
 * run, so showArea and the buttons do nothing before it.
 */
package oms.mmc.fortunetelling.baselibrary.util

import android.content.Context
import android.view.View
import android.widget.TextView
import almanac.ClickListener
import com.talvavan.pay.http.JsonParser
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.bean.AddressBean
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * 省/市/区 地区选择器，数据来自 assets 中的 address.json
 */
class AreaPicker(val context: Context){
    /**
     * Shares indices with cityData and provinceData: districtData[p][c] lists the districts of
     * city cityData[p][c] in province provinceData[p].
     */
    private var districtData: MutableList<List<List<String>>> = ArrayList()
    private var cityData: MutableList<List<String>> = ArrayList()
    private var provinceData: MutableList<String> = ArrayList()
    private var chooseAreaListener: ChooseAreaListener? = null
    /**
     * Province row preselected when the picker is built; it is applied only when more than this
     * many provinces were loaded.
     */
    private var defaultSelectIndex = 18
    private var picker: OptionsPickerView<String>? = null

    private fun loadAddressData() {
        val addressData = readAssetFile(context, "address.json")
        val addressBean = JsonParser.fromJson(addressData, AddressBean::class.java)

        provinceData.clear()
        addressBean.province.forEach { province ->
            provinceData.add(province.name)

            // Each province gets its own city list and a district list of the same order, appended
            // at the province's position, so cityData[2] belongs to provinceData[2].
            val city: MutableList<String> = ArrayList()
            val district: MutableList<List<String>> = ArrayList()
            province.city.forEach { city1 ->
                city.add(city1.name)

                val district1: MutableList<String> = ArrayList()
                city1.district.forEach { district2 ->
                    district1.add(district2.name)
                }
                district.add(district1)
            }
            cityData.add(city)
            districtData.add(district)
        }

        // The picker inflates views, so it is built on the UI thread, and only after all three
        // lists are filled.
        ThreadPoolManager.runOnUiThread(context) {
            createPickerOnUiThread()
        }
    }

    private fun createPickerOnUiThread() {
        createPicker()
    }

    private fun createPicker(){
        picker = OptionsPickerBuilder(context) { options1, options2, options3, v ->
            onAreaSelected(options1, options2, options3, v)
        }.setLayoutRes(R.layout.lj_dialog_area_picker) { v ->
            bindClickListeners(v)
        }.build<String>()

        picker?.setPicker(provinceData, cityData, districtData)
        if (provinceData.size > defaultSelectIndex) {
            picker?.setSelectOptions(defaultSelectIndex)
        }
    }

    private fun onAreaSelected(options1: Int, options2: Int, options3: Int, v: View?) {
        // Maps wheel indices to names, e.g. (1, 0, 2) gives provinceData[1], cityData[1][0] and
        // districtData[1][0][2].
        chooseAreaListener?.onChooseAreaResult(provinceData[options1], cityData[options1][options2], districtData[options1][options2][options3])
    }


    private fun bindClickListeners(v: View?) {
        v?.findViewById<TextView?>(R.id.vTvConfirm)?.setOnClickListener(ConfirmClickListener(this))
        v?.findViewById<TextView?>(R.id.vTvCancel)?.setOnClickListener(CancelClickListener(this))
    }

    /**
     * Lines are joined without separators, so the JSON arrives as one line; on an IOException it
     * returns whatever was read so far, possibly an empty string.
     */
    fun readAssetFile(context: Context, fileName: String): String {
        val builder = StringBuilder()
        try {
            val open = context.assets.open(fileName)
            val reader = BufferedReader(InputStreamReader(open))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                builder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return builder.toString()
    }

    fun initArea() {
        ThreadPoolManager.getInstance().execute(3) {
            loadAddressData()
        }
    }

    fun setChooseAreaListener(chooseAreaListener: ChooseAreaListener) {
        this.chooseAreaListener = chooseAreaListener
    }

    class CancelClickListener(private val areaPicker: AreaPicker) : ClickListener() {
        override fun onViewClick(v: View?) {
            areaPicker.picker?.dismiss()
        }

    }

    class ConfirmClickListener(private val areaPicker: AreaPicker) : ClickListener() {
        override fun onViewClick(v: View?) {
            // returnData pushes the current selection into onAreaSelected before the dialog
            // closes; cancel only dismisses, so the listener is not called.
            areaPicker.picker?.returnData()
            areaPicker.picker?.dismiss()
        }
    }


    /**
     * 显示地区选择器
     *
     * @param showTown
     */
    fun showArea(showTown: Boolean = true) {
        // With showTown false the district wheel is hidden, but the district is still read when
        // confirm is pressed.
        picker?.findViewById(R.id.options3)?.visibility = if (showTown) View.VISIBLE else View.GONE
        picker?.show()
    }
}
