/*
 * Stores and reads typed values in one named, multi-process MMKV store by passing every call to
 * MmkvHelper with that instance. The overload that runs is chosen by the static type of the value
 * or default, so a value saved as a long should be read back with a long default. MMKV must be
 * initialized, through MmkvHelper.init, before any method here is called.
 */
package almanac;

import com.tencent.mmkv.MMKV;

import java.util.Set;

public class MmcSdkStorage {
    /**
     * Looks up the same named instance on every call, so all methods here share one store that
     * other processes can also see.
     */
    public static MMKV getMmkv(){
        return MMKV.mmkvWithID("mmcsdk_info", MMKV.MULTI_PROCESS_MODE);
    }

    // 基本类型转换
    public static double getData(String key, double value){
        return MmkvHelper.getData(getMmkv(), key, value);
    }
    public static float getData(String key, float value){
        return MmkvHelper.getData(getMmkv(), key, value);
    }
    public static int getData(String key, int value){
        return MmkvHelper.getData(getMmkv(), key, value);
    }
    public static long getData(String key, long value){
        return MmkvHelper.getData(getMmkv(), key, value);
    }
    public static String getData(String key, String value){
        return MmkvHelper.getData(getMmkv(), key, value);
    }
    public static Set<String> getData(String key, Set<String> value){
        return MmkvHelper.getData(getMmkv(), key, value);
    }
    public static boolean getData(String key, boolean value){
        return MmkvHelper.getData(getMmkv(), key, value);
    }
    /**
     * Takes no default; a missing key yields null from MMKV.
     */
    public static byte[] getData(String key){
        return MmkvHelper.getData(getMmkv(), key);
    }

    /**
     * Each save is written to MMKV at once, so the next getData with the same key and type reads
     * it back.
     */
    public static void saveData(String key, double value){
        MmkvHelper.saveData(getMmkv(), key, value);
    }
    public static void saveData(String key, float value){
        MmkvHelper.saveData(getMmkv(), key, value);
    }
    public static void saveData(String key, int value){
        MmkvHelper.saveData(getMmkv(), key, value);
    }
    public static void saveData(String key, long value){
        MmkvHelper.saveData(getMmkv(), key, value);
    }
    public static void saveData(String key, String value){
        MmkvHelper.saveData(getMmkv(), key, value);
    }
    public static void saveData(String key, Set<String> value){
        MmkvHelper.saveData(getMmkv(), key, value);
    }
    public static void saveData(String key, boolean value){
        MmkvHelper.saveData(getMmkv(), key, value);
    }
    public static void saveData(String key, byte[] value){
        MmkvHelper.saveData(getMmkv(), key, value);
    }
    /**
     * Takes any number of keys and removes them in a single MMKV call.
     */
    public static void removeData(String... key){
        MmkvHelper.remove(getMmkv(), key);
    }
}
