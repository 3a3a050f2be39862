/*
 * One callback serves every click on an ad page; block is never null, and content only comes with
 * entry clicks.
 */
package adlistener

import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * Click on an ad page item: the block, the position of the clicked entry (-1 or NO_POSITION for
 * the block itself or its title) and the entry, if one was clicked.
 */
interface ItemClickListener {
    fun onClick(block: AdBlockModel, position: Int, content: AdContentModel?)
}
