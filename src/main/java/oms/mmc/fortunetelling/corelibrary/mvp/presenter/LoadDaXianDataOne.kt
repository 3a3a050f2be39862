package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiDataLoader

//初始化大仙数据
private suspend fun loadDaXianDataOne() = QifutaiDataLoader { }.setDaXianData()
