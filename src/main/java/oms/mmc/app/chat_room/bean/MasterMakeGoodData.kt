/*
 * Carries one non-null Int named like; equality compares only that value.
 */
package oms.mmc.app.chat_room.bean

data class MasterMakeGoodData(
        val like: Int
)
