/*
 * Keeps one lazily created shared instance that holds a single Gson. The two public methods differ
 * only in the TypeToken they hand to toList. toList maps blank input, a JSON null and malformed
 * text all to an empty ArrayList, so callers never get null.
 */
package oms.mmc.gongdebang.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.gongdebang.bean.BaseRank;
import oms.mmc.gongdebang.bean.LiFoRankPerson;

/**
 * Turns the ranking JSON arrays into beans. Text that does not parse gives an empty list.
 */
public class JsonUtil {

    private static JsonUtil instance;

    private final Gson gson = new Gson();

    /**
     * synchronized stops two threads from each creating an instance on first use.
     */
    public static synchronized JsonUtil getInstance() {
        if (instance == null) {
            instance = new JsonUtil();
        }
        return instance;
    }

    public List<BaseRank> jsonBaseRankToList(String json) {
        // The anonymous TypeToken subclass captures List<BaseRank>, so Gson builds BaseRank
        // elements rather than generic maps.
        return toList(json, new TypeToken<List<BaseRank>>() {
        });
    }

    public List<LiFoRankPerson> jsonLiFoRankPersonToList(String json) {
        return toList(json, new TypeToken<List<LiFoRankPerson>>() {
        });
    }

    private <T> List<T> toList(String json, TypeToken<List<T>> token) {
        // Blank here also covers the literal "null", by AppUtils.isEmpty.
        if (AppUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<T> list = gson.fromJson(json, token.getType());
            // Gson gives null for the JSON text null, and that becomes an empty list too.
            return list != null ? list : new ArrayList<T>();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
