package oms.mmc.app.chat_room.bean

// 预测案例
data class PredictExample(
    val description: String,
    val name: String,
    val server_predict_duration: String
)
