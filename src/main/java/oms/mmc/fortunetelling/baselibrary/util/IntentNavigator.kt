/*
 * Builds and launches Activity intents whose extras travel in one nested Bundle, and reads those
 * values back. sendToActivity creates an ActivityLauncher. At construction the launcher resolves
 * the context and target, builds the Intent and attaches an empty Bundle. Callers then chain put()
 * calls to fill that Bundle and finish with go(), which starts the Activity, for a result when a
 * request code is given. get() is the reading counterpart: it takes a Bundle and a typed default.
 * The web helpers either build fixed WebIntentParams or hand a URL to SuperIntentManage.
 */
package oms.mmc.fortunetelling.baselibrary.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import almanac.Logger
import app.fortune.pay.FortunePayFragment
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.web.WebIntentParams
import java.io.Serializable

object  IntentNavigator {

    /**
     * 打开网页（当前为空实现）
     */
    fun openWebActivity(
        context: Context?,
        url: String,
        title: String? = ""
    ) {
    }

    /**
     * 打开西历网页（当前为空实现）
     */
    fun openXiliWeb(context: Context?, url: String, title: String? = "") {
    }

    /**
     * 通用的Web跳转参数
     */
    fun getCommonWebIntentParams(url: String, title: String?): WebIntentParams {
        // Builds a new WebIntentParams on each call; every field is a fixed value except url and
        // title, which are taken from the caller unchanged.
        return WebIntentParams().apply {
            channel = "cn_lingjimiaosuan"
            isgm = false
            appSpell = "ljms"
            onlinePayVersion = "200"
            this.url = url
            productId = FortunePayFragment.APP_ID_V3
            isWxV3 = true
            isUseAndroidM = true
            this.title = title
        }
    }

    /**
     * 返回一个ActivityLauncher对象
     *
     * @param activity
     * @param clazz
     * @param flags
     * @param resultCode
     * @return ActivityLauncher
     */
    fun sendToActivity(
        activity: Context?,
        clazz: Class<*>,
        flags: Int = -1,
        resultCode: Int = -1
    ): ActivityLauncher {
        // Both overloads default flags and resultCode to -1, meaning keep the Intent's own flags
        // and start without a result; resultCode becomes the launcher's requestCode, which go()
        // checks.
        return ActivityLauncher(activity, clazz, flags, resultCode)
    }

    /**
     * 返回一个ActivityLauncher对象
     *
     * @param activity
     * @param clzzName
     * @return ActivityLauncher
     */
    fun sendToActivity(
        activity: Context?,
        clzzName: String,
        flags: Int = -1,
        resultCode: Int = -1
    ): ActivityLauncher {
        // Targets the Activity by class name instead of a Class object, so prepareIntent resolves
        // it with setClassName against the context's package.
        return ActivityLauncher(activity, clzzName, flags, resultCode)
    }

    /**
     * 数据存储在Bundle中的Launcher
     */
    class ActivityLauncher {
        /**
         * Null only until prepareIntent runs, which replaces null with the application context;
         * that context then also decides whether NEW_TASK is forced.
         */
        private var context: Context? = null

        /**
         * Each constructor sets exactly one of className and clazz; prepareIntent uses clazz when
         * present, otherwise className.
         */
        private var className: String? = null

        private var flags = 0

        private var clazz: Class<*>? = null

        var intent: Intent? = null
            private set

        var bundle: Bundle? = null
            private set

        /**
         * -1 means start with startActivity; any other value means start for a result, which go()
         * can only do from an Activity context.
         */
        var requestCode: Int = 0

        /**
         * 构造函数
         *
         * @param context  上下文
         * @param clazz    Activity 的 class
         * @param flags    标记
         * @param resultCd 返回码
         */
        constructor(
            context: Context?,
            clazz: Class<*>,
            flags: Int = -1,
            resultCd: Int
        ) {
            this.clazz = clazz
            this.flags = flags
            this.context = context
            this.requestCode = resultCd
            // Must run after the fields are assigned, since it reads context, clazz, className and
            // flags to build the Intent and the Bundle.
            prepareIntent()
        }

        /**
         * 构造函数
         *
         * @param context
         * @param clazzName
         * @param flags
         */
        constructor(
            context: Context?,
            clazzName: String,
            flags: Int = -1,
            resultCd: Int
        ) {
            this.className = clazzName
            this.flags = flags
            this.context = context
            this.requestCode = resultCd
            prepareIntent()
        }

        private fun prepareIntent() {
            // A null caller context falls back to the application context, so the later comparison
            // will also set NEW_TASK.
            if (context == null) {
                context = BaseLingJiApplication.getContext()
            }
            if (clazz == null) {
                intent = Intent()
                val cn = className
                if (cn != null) {
                    intent?.setClassName(context!!, cn)
                }
            } else {
                intent = Intent(context, clazz)
            }
            // -1 is the not-given value; any other int, including 0, replaces the Intent's flags.
            if (flags != -1) {
                intent?.flags = flags
            }
            // When the context is the Application, NEW_TASK overwrites the caller's flags
            // entirely instead of being OR-ed in, because a non-Activity context cannot start
            // an Activity without NEW_TASK; with the default flags it is set as well.
            if (context == BaseLingJiApplication.getContext()) { // 如果是Application的上下文
                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The Bundle is created here and nested as a single extra under intentValueKey, and
            // put() writes into this same Bundle, so the values are grouped under that one key
            // rather than added as top-level extras.
            bundle = Bundle()
            intent?.putExtra("intentValueKey", bundle)
        }

        /**
         * 跳转
         */
        fun go() {
            // With a request code and a context that is not an Activity, such as the application
            // fallback, nothing is started, since startActivityForResult exists only on Activity.
            if (requestCode != -1) {
                if (context is Activity) {
                    val context = context as Activity
                    context.startActivityForResult(intent, requestCode)
                }
            } else {
                context?.startActivity(intent)
            }
        }

        /**
         * 存放数据
         *
         * @param key
         * @param value
         * @return
         */
        fun put(key: String, value: Any): ActivityLauncher {
            // Int and String are matched before Serializable so they get typed puts; otherwise the
            // first matching branch wins, a value matching none is not stored, and the launcher is
            // still returned for chaining.
            when (value) {
                is Int -> {
                    bundle?.putInt(key, value)
                }

                is String -> {
                    bundle?.putString(key, value)
                }

                is Serializable -> {
                    bundle?.putSerializable(key, value)
                }

                is Parcelable -> {
                    // Reached only by Parcelable values that are not also Serializable, since the
                    // Serializable branch is tested first.
                    bundle?.putParcelable(key, value)
                }

                is ArrayList<*> -> {
                    if (value.size > 0) {
                        if (value[0] is String) {
                            bundle?.putStringArrayList(key, value as ArrayList<String>)
                        } else if (value[0] is Int) {
                            bundle?.putIntegerArrayList(key, value as ArrayList<Int>)
                        }
                    }
                }

                is IntArray -> {
                    bundle?.putIntArray(key, value)
                }

                is Array<*> -> {
                    try {
                        bundle?.putStringArray(key, value as Array<String>)
                    } catch (e: Exception) {
                        Logger.e("日志", "转换错误:" + e.localizedMessage)
                    }
                }

                is Long -> {
                    bundle?.putLong(key, value)
                }

                is LongArray -> {
                    bundle?.putLongArray(key, value)
                }

                is Byte -> {
                    bundle?.putByte(key, value)
                }

                is ByteArray -> {
                    bundle?.putByteArray(key, value)
                }

                is IBinder -> {
                    bundle?.putBinder(key, value)
                }

                is Char -> {
                    bundle?.putChar(key, value)
                }

                is CharArray -> {
                    bundle?.putCharArray(key, value)
                }

                is Short -> {
                    bundle?.putShort(key, value)
                }

                is ShortArray -> {
                    bundle?.putShortArray(key, value)
                }
            }

            return this
        }
    }

    /**
     * 获取传递值，必须保证,传递和获取类型一致
     *
     * @param <T>
     * @param bundle
     * @param key
     * @param val
     * @return T
     */
    operator fun <T> get(bundle: Bundle?, key: String, `val`: T): T {
        // A null Bundle returns the default without any lookup.
        if (bundle == null) {
            return `val`
        }
        // The runtime type of the default picks the Bundle getter, tested in order; Int and String
        // come before Serializable and use getters that return the default when the key is
        // missing.
        if (`val` is Int) {
            return bundle.getInt(key, (`val` as Int)) as T
        } else if (`val` is String) {
            return bundle.getString(key, `val` as String) as T
        } else if (`val` is Serializable) {
            // getSerializable is called without a default, so a missing key yields null cast to T.
            return bundle.getSerializable(key) as T
        } else if (`val` is ArrayList<*>) {
            if (`val`.size > 0) {
                if (`val`[0] is String) {
                    return bundle.getStringArrayList(key) as T
                } else if (`val`[0] is Int) {
                    return bundle.getIntegerArrayList(key) as T
                }
            }
        } else if (`val` is IntArray) {
            return bundle.getIntArray(key) as T
        } else if (`val` is Array<*>) {
            try {
                return bundle.getStringArray(key) as T
            } catch (e: Exception) {
                Logger.e("日志", "转换错误:" + e.localizedMessage)
            }
        } else if (`val` is Long) {
            return bundle.getLong(key, (`val` as Long)) as T
        } else if (`val` is LongArray) {
            return bundle.getLongArray(key) as T
        } else if (`val` is Byte) {
            return bundle.getByte(key, (`val` as Byte)) as T
        } else if (`val` is ByteArray) {
            return bundle.getByteArray(key) as T
        } else if (`val` is IBinder) {
            return bundle.getBinder(key) as T
        } else if (`val` is Char) {
            return bundle.getChar(key, (`val` as Char)) as T
        } else if (`val` is CharArray) {
            return bundle.getCharArray(key) as T
        } else if (`val` is Short) {
            return bundle.getShort(key, (`val` as Short)) as T
        } else if (`val` is ShortArray) {
            return bundle.getShortArray(key) as T
        }
        // Reached when the default matches no branch, for example a Parcelable that is not
        // Serializable; the Bundle is then not read.
        return `val`
    }

    /**
     * 打开To一个页面
     *
     * @param context
     * @param url
     */
    fun sendToWeb(context: Context, url: String?) {
        // A null URL opens nothing; otherwise createSkipUrlAction turns the URL into an action
        // that is handed to openToAction.
        if (url != null) {
            SuperIntentManage.openToAction(
                context,
                SuperIntentManage.createSkipUrlAction(url)
            )
        }
    }

}
