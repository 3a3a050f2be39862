package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import app.order.AppNavigatorImpl
import oms.mmc.centerservice.manage.CangBaoGeConfigurator

//加载配置
private suspend fun loadCbgConfigurator1() = CangBaoGeConfigurator.configCBG(AppNavigatorImpl())
