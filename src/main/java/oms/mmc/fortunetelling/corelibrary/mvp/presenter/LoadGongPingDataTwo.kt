package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiDataLoader

//初始化GongPing数据
private suspend fun loadGongPingDataTwo() = QifutaiDataLoader { }.setGongPingData()
