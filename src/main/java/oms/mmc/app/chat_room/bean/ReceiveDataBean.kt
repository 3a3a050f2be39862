package oms.mmc.app.chat_room.bean

/**
 * 描述：接收信息时返回数据
 */
data class ReceiveDataBean(
     val create_time: String?,
     val date_time: String?,
     val from_user: FromUser?,
     val id: Int,
     val is_me: Int,
     val msg_type: Int,
     val text: Text?,
     val img: ReceiveImageData?,
     val media: ReceiveVoiceData?,
     val list: List<ReceiveDataBean>?,
     val prev_id: Int,
     val count: Int,
     var tip: TipContent?,
     val order: ChatOrderData?,
     val assess_tool: MasterServiceData?,
     val first_service: ServiceItemData?,
     val last_service: ServiceItemData?,
     val service_list: List<ServiceItemData>?,
     val service_end_at: String?,
     val delaytime: DelaytimeData?,
     val goods: Goods?,
     val service: ReceiveServiceData?
)
