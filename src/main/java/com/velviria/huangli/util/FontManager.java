/*
 * Caches Typeface objects loaded from assets, keyed by asset path, in a lazily created static map;
 * addFont must run for a path before getTypeface returns anything but null.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Map;

import androidx.collection.ArrayMap;

public class FontManager {
    
    /**
     * 字体缓存
     */
    public static Map<String, Typeface> fontCache;
    
    public static Typeface addFont(Context context, String assetpath) {
        if (fontCache == null) {
            fontCache = new ArrayMap<>();
        }
        // Each call loads the font again and replaces any earlier cache entry for the same path.
        Typeface newTypeface = Typeface.createFromAsset(context.getAssets(), assetpath);
        fontCache.put(assetpath,newTypeface);
        return newTypeface;
    }
    
    public static Typeface getTypeface(String assetpath){
        if(fontCache == null) return null;
        return fontCache.get(assetpath);
    }
    
}
