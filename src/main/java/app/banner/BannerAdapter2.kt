/*
 * Supplies ImageBannerAdapter with each ad entry's img as that page's path, and replaces a null
 * list with an empty one.
 */
package app.banner

import oms.mmc.repository.dto.model.AdContentModel

/**
 * Banner of an ad block: one page per ad entry, showing the entry's image with corners of
 * radius dp.
 */
class BannerAdapter2(list: MutableList<AdContentModel>?, radius: Float) :
    ImageBannerAdapter<AdContentModel>(list ?: mutableListOf(), radius) {

    override fun getPath(data: AdContentModel?): Any? {
        return data?.img
    }
}
