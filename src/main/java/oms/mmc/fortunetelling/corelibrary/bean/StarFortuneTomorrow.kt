package oms.mmc.fortunetelling.corelibrary.bean

//星座-明日运势
data class StarFortuneTomorrow(
    //宜穿服装
    val better_dress:String,
    val cfsm:String,
    val cyxj:String,
    val forbid_do:String,
    val gqsm:String,
    val gqxj:String,
    //贵人星座
    val grxz:String,
    //工作说明
    val gzsm:String,
    //健康指数
    val jkzs:String,
    //幸运颜色
    val lucky_color:String,
    //幸运方向
    val lucky_direction:String,
    //幸运饮料
    val lucky_drink:String,
    //幸运美食
    val lucky_food:String,
    //幸运事物
    val lucky_thing:String,
    //幸运时段
    val lucky_time:String,
    //建议
    val suggestion:String,
    //生意星级
    val syxj:String,
    val xrxz:String,
    val xysz:String,
    //整体说明
    val ztsm:String,
    //整体星级
    val ztxj:String
)
