/*
 * Returns a new empty ArrayList<Any> on each call, never a shared one.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

@Suppress("ClassName")
internal object ItemListInitializer : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = arrayListOf()
}
