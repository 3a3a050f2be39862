/*
 * Nested Serializable classes mirror the response tree: NiceSignBean holds code, msg and DataBean,
 * DataBean holds total and the ListBean entries, and each ListBean holds one MsgBean with its
 * texts.
 */
package com.velviria.lingqian.bean

import java.io.Serializable

/**
 * One page of the sticks the user has drawn.
 */
class NiceSignBean : Serializable {
    var code: Int = 0
    var msg: String? = null
    var data: DataBean? = null

    class DataBean : Serializable {
        var total: Int = 0
        var list: MutableList<ListBean>? = null

        class ListBean : Serializable {
            var num: Int = 0
            var type: String? = null
            /**
             * type_value, updated_at and msg start as empty values rather than null, while type
             * stays nullable.
             */
            var type_value: String = ""
            var updated_at: String = ""
            var msg: MsgBean = MsgBean()

            class MsgBean : Serializable {
                var title: String = ""
                var sub_title: String = ""
                var ji_xiong: String = ""
                var qian_ci: List<String> = emptyList()
            }
        }
    }
}
