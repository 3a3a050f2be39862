/*
 * Subclassing TypeToken fixes HomeUtilBean as the target type for Gson parsing.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import com.google.gson.reflect.TypeToken
import oms.mmc.fortunetelling.corelibrary.bean.HomeUtilBean

class HomeUtilBeanTypeToken : TypeToken<HomeUtilBean>()
