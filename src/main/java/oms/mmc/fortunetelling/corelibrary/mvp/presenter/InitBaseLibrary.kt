/*
 * Gets the BaseDataInitializer instance for the application object and discards the returned
 * value.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import base.BaseDataInitializer

//初始化Base
private suspend fun initBaseLibrary1() {
  BaseDataInitializer.getInstance(BaseLingJiApplication.getApp())
}
