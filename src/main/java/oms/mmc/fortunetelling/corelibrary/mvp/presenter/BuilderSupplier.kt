/*
 * Wraps one fixed BaseMultiDialogManager.Builder as a no-argument function, so every invoke
 * returns that same builder instance.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fastdialog.check.BaseMultiDialogManager

internal class BuilderSupplier
constructor(private val builder: BaseMultiDialogManager.Builder) :
    () -> BaseMultiDialogManager.Builder {
    override operator fun invoke(): BaseMultiDialogManager.Builder {
        return builder
    }

}
