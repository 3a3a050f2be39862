/*
 * Holds fixed page addresses as string constants that callers read directly. Each address carries
 * the same channel query parameter.
 */
package oms.mmc.fortunetelling.baselibrary.util;

/**
 * The built-in web addresses of the tools that are served as online pages (used where the online
 * config gives none).
 */
public class PrefsProvider {

    /**
     * These are compile-time constants, so their values are copied into the calling classes. A
     * changed value takes effect there only after those classes are recompiled.
     */
    public static final String HUANG_DA_XIAN = "https://web.example/huangdaxianlingqian/index.html?channel=lingjimiaosuan";
    public static final String GUAN_YIN_LING_QIAN = "https://web.example/guanyinlingqian/index.html?channel=lingjimiaosuan";
    public static final String ZHU_GE_CE_ZI = "https://web.example/zhugecezi/index.html?channel=lingjimiaosuan";
    public static final String ZHOU_YI_BU_GUA = "https://web.example/zhouyibugua/index.html?channel=lingjimiaosuan";
    public static final String ZE_RI = "https://web.example/zeri/index.html?channel=lingjimiaosuan";
    public static final String XING_MING_PEI_DUI = "https://web.example/xingmingpeidui/index.html?channel=lingjimiaosuan";
    public static final String MBTI = "https://web.example/mbti/index.html?channel=lingjimiaosuan";
    public static final String TA_LUO = "https://tarot.example/taluozhanbu/index.html?channel=lingjimiaosuan";
    public static final String ZHOU_GONG_JIE_MENG = "https://web.example/forecastzhougongjiemengbundle/index.html?channel=lingjimiaosuan";
    /** The star sign id is appended by the caller. */
    public static final String XING_ZUO_YUN_CHENG = "https://horoscope.example/xingzuoyunshimf/index.html?channel=lingjimiaosuan&star_id=";
}
