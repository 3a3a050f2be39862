/*
 * Typed wrappers over an MMKV instance supplied by the caller: getData overloads return the stored
 * value or the given default, saveData overloads encode by the Java type of the value, and remove
 * deletes several keys at once. init must run once before any MMKV instance is opened, because
 * MMKV will not open stores before initialize.
 */
package almanac;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.Set;

public class MmkvHelper {

    // 基本类型转换
    public static double getData(MMKV mmkv, String key, double value){
        // The last argument comes back only when the key is absent. Overload resolution picks the
        // decoder, so getData(m, k, 0) reads an int while getData(m, k, 0L) reads a long.
        return mmkv.decodeDouble(key, value);
    }
    public static float getData(MMKV mmkv, String key, float value){
        return mmkv.decodeFloat(key, value);
    }
    public static int getData(MMKV mmkv, String key, int value){
        return mmkv.decodeInt(key, value);
    }
    public static long getData(MMKV mmkv, String key, long value){
        return mmkv.decodeLong(key, value);
    }
    public static String getData(MMKV mmkv, String key, String value){
        return mmkv.decodeString(key, value);
    }
    public static Set<String> getData(MMKV mmkv, String key, Set<String> value){
        return mmkv.decodeStringSet(key, value);
    }
    public static boolean getData(MMKV mmkv, String key, boolean value){
        return mmkv.decodeBool(key, value);
    }
    public static byte[] getData(MMKV mmkv, String key){
        return mmkv.decodeBytes(key);
    }

    public static void saveData(MMKV mmkv, String key, double value){
        mmkv.encode(key, value);
    }
    public static void saveData(MMKV mmkv, String key, float value){
        mmkv.encode(key, value);
    }
    public static void saveData(MMKV mmkv, String key, int value){
        mmkv.encode(key, value);
    }
    public static void saveData(MMKV mmkv, String key, long value){
        mmkv.encode(key, value);
    }
    public static void saveData(MMKV mmkv, String key, String value){
        mmkv.encode(key, value);
    }
    public static void saveData(MMKV mmkv, String key, Set<String> value){
        mmkv.encode(key, value);
    }
    public static void saveData(MMKV mmkv, String key, boolean value){
        mmkv.encode(key, value);
    }
    public static void saveData(MMKV mmkv, String key, byte[] value){
        mmkv.encode(key, value);
    }

    public static void init(Context context){
        // Sets up MMKV's storage directory from the context; call it early, before
        // MmcSdkStorage.getMmkv or any other mmkvWithID.
        MMKV.initialize(context);
    }
    public static void remove(MMKV mmkv, String... key){
        mmkv.removeValuesForKeys(key);
    }
}
