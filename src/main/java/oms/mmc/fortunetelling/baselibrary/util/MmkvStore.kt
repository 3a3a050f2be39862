package oms.mmc.fortunetelling.baselibrary.util

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvStore {

    /**
     * Every call looks up the same "ljms_base" instance in multi-process mode, so values are
     * shared across the app's processes.
     */
    fun defaultMMKV(): MMKV? {
        return MMKV.mmkvWithID("ljms_base", MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * MMKV has to be initialized before defaultMMKV() is first used; the extra call here opens the
     * store once up front.
     */
    fun init(context: Context) {
        MMKV.initialize(context)
        defaultMMKV()
    }


    /**
     * 存储数据
     */
    fun <T> saveData(key: String, value: T) {
        // Only the listed types are stored; any other value, including null, is dropped without an
        // error.
        when (value) {
            is Boolean -> {
                defaultMMKV()?.encode(key, value)
            }

            is String -> {
                defaultMMKV()?.encode(key, value)
            }

            is Int -> {
                defaultMMKV()?.encode(key, value)
            }

            is Float -> {
                defaultMMKV()?.encode(key, value)
            }

            is Double -> {
                defaultMMKV()?.encode(key, value)
            }

            is Parcelable -> {
                defaultMMKV()?.encode(key, value)
            }

            is Long -> {
                defaultMMKV()?.encode(key, value)
            }

            is ByteArray -> {
                defaultMMKV()?.encode(key, value)
            }

            else -> {}
        }
    }

    /**
     * 获取String数据（默认为空）
     *
     * @param key 关键
     * @param default 默认值
     * @return [String]
     */
    fun getStringData(key: String, default: String = ""): String {
        // Each getter falls back to the given default when the store is unavailable as well as
        // when the key is missing.
        return defaultMMKV()?.decodeString(key, default) ?: default
    }

    /**
     * 获取Int数据（默认为0）
     *
     * @param key 关键
     * @param defValue 默认值
     * @return [Int]
     */
    fun getIntData(key: String, defValue: Int = 0): Int {
        return defaultMMKV()?.decodeInt(key, defValue) ?: defValue
    }

    /**
     * 获取Bool数据（默认为false）
     *
     * @param key 关键
     * @param defValue 默认值
     * @return [Boolean]
     */
    fun getBoolData(key: String, defValue: Boolean = false): Boolean {
        return defaultMMKV()?.decodeBool(key, defValue) ?: defValue
    }


    /**
     * 获取Float数据（默认为0f）
     *
     * @param key 关键
     * @param defValue 默认值
     * @return [Float]
     */
    fun getFloatData(key: String, defValue: Float = 0f): Float {
        return defaultMMKV()?.decodeFloat(key, defValue) ?: defValue
    }


    /**
     * 获取Parcelable数据
     *
     * @param key 关键
     * @param clazz clz
     * @param defValue 默认值
     * @return [T?]
     */
    fun <T : Parcelable> getParcelableData(key: String, clazz: Class<T>, defValue: T? = null): T? {
        return defaultMMKV()?.decodeParcelable(key, clazz, defValue)
            ?: defValue
    }

    /**
     * 获取Double数据（默认为0.0）
     *
     * @param key 关键
     * @param defValue 默认值
     * @return [Double]
     */
    fun getDoubleData(key: String, defValue: Double = 0.0): Double {
        return defaultMMKV()?.decodeDouble(key, defValue) ?: defValue
    }

    /**
     * 获取Long数据（默认值为0L）
     *
     * @param key 关键
     * @param defValue 默认值
     * @return [Long]
     */
    fun getLongData(key: String, defValue: Long = 0L): Long {
        return defaultMMKV()?.decodeLong(key, defValue) ?: defValue
    }

    /**
     * 获取字节数组数据（默认为空的ByteArray）
     *
     * @param key 关键
     * @param default 默认值
     * @return [ByteArray]
     */
    fun getByteArrayData(key: String, default: ByteArray = ByteArray(0)): ByteArray {
        return defaultMMKV()?.decodeBytes(key, default) ?: default
    }
}
