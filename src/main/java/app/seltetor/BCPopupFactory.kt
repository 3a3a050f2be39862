/*
 * Picks the popup view for a BCData item when DialogCheck asks for one. Type "0" builds a
 * SelteTor, type "1" builds the configured assembled dialog or else a BCListDialog, and any other
 * type or an intercepted image click gives null.
 */
package app.seltetor

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import dialogconfig.BCDialogConfig
import oms.mmc.seltetor.SelteTor
import oms.mmc.seltetor.BCListDialog
import oms.mmc.fastdialog.check.DialogCheck
import oms.mmc.repository.dto.model.BCData

class BCPopupFactory(activity: FragmentActivity?, config: BCDialogConfig, data: BCData) :
    DialogCheck(activity) {

    /**
     * Both properties are read when createDialog runs, so reassigning them before that call
     * changes the dialog that is built.
     */
    var  config:BCDialogConfig = config
    var data:BCData = data

    override fun createDialog(activity: FragmentActivity): BasePopupView? {
        // No dialog is made only when both flags are true.
        if (config.clickIntercept && config.isClickImage) {
            return null
        }
        if (data.type == "0") {
              return  SelteTor(
                    activity,
                    config,
                    data
                )
        } else if (data.type == "1") {
            var dialog :BasePopupView? = null
            // 优先使用配置中自定义的组合弹窗，没有则使用默认列表弹窗
            val assemble = config.bcAssembleDialogInstance?.invoke(activity, config, data)
            // If there is no assembler, or it returns null, BCListDialog is used instead.
            dialog =  assemble?:BCListDialog(activity, config, data)
            return dialog
        }
     // Any type other than "0" or "1" produces no dialog.
     return  null
    }

}
