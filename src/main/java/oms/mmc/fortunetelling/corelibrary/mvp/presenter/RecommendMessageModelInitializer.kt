/*
 * Creates a fresh RecommendMessageBinder.Item on every invocation, so each caller gets its own
 * instance rather than a shared one.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.RecommendMessageBinder

@Suppress("ClassName")
internal object RecommendMessageModelInitializer : () -> RecommendMessageBinder.Item {
    override fun invoke(): RecommendMessageBinder.Item = RecommendMessageBinder.Item()
}
