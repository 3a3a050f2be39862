/*
 * Converts wish data between JSON and beans: Gson handles whole TreeMyWishBean documents and
 * generic serialization, while prayer-ranking entries are read field by field through org.json.
 * parsePrayBangList walks a JSON array and hands each element to parsePrayBang, which copies the
 * known keys into a PrayBangBean and builds the nested praise-user list.
 */
package app.elvevex;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.aldalor.bean.PrayBangBean;
import oms.mmc.aldalor.bean.TreeMyWishBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class WishJsonUtil {
    public static TreeMyWishBean fromJson(String jsonString) {

        // A new default Gson is built on each call; a null string yields null, and malformed JSON
        // throws Gson's JsonSyntaxException to the caller.
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(jsonString, TreeMyWishBean.class);
    }


    public static String toJson(Object object) {

        Gson gson = new GsonBuilder().create();
        return gson.toJson(object);
    }

    public static List<PrayBangBean> parsePrayBangList(String json) {
        List<PrayBangBean> targets = new ArrayList<>();
        // Any failure, such as a malformed array or a non-object element, is only logged. Entries
        // parsed before it stay in the returned list, so a bad third element yields a two-entry
        // list.
        try {
            JSONArray callData = new JSONArray(json);
            for (int i = 0; i < callData.length(); i++) {
                // optJSONObject gives null for a non-object element, and parsePrayBang then
                // throws, which ends the loop.
                JSONObject object = callData.optJSONObject(i);
                targets.add(parsePrayBang(object));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return targets;
    }

    public static PrayBangBean parsePrayBang(JSONObject prayBangJson) {
        PrayBangBean bang = new PrayBangBean();
        // Missing keys fall back to org.json defaults: an empty string for optString and 0 for
        // optInt and optLong, so an absent value and a zero look the same.
        bang.setList_id(prayBangJson.optString("list_id"));
        bang.setLevel(prayBangJson.optInt("level"));
        bang.setStatus(prayBangJson.optInt("status"));
        bang.setDisplay(prayBangJson.optInt("display"));
        bang.setWish_content(prayBangJson.optString("wish_content"));
        bang.setWish_name(prayBangJson.optString("wish_name"));
        bang.setCreated_at(prayBangJson.optLong("created_at"));
        bang.setUpdated_at(prayBangJson.optLong("updated_at"));
        bang.setDelete_at(prayBangJson.optInt("delete_at"));
        bang.setIs_delete(prayBangJson.optInt("is_delete"));
        bang.setPraise_num(prayBangJson.optInt("praise_num"));
        bang.setExpired_at(prayBangJson.optInt("expired_at"));
        bang.setUnread_praise_num(prayBangJson.optInt("unread_praise_num"));
        bang.setDevice_id(prayBangJson.optString("device_id"));
        bang.setUser_id(prayBangJson.optString("user_id"));
        bang.setWish_id(prayBangJson.optInt("wish_id"));
        bang.setDisplay_permission(prayBangJson.optInt("display_permission"));
        bang.setOrder_status(prayBangJson.optInt("order_status"));
        bang.setSort(prayBangJson.optInt("sort"));

        JSONArray praiseArray = prayBangJson.optJSONArray("praiseUser");
        // An empty praiseUser array is skipped, so the
        // bean keeps whatever praise list it had by default.
        if (praiseArray != null && praiseArray.length() > 0) {
            List<PrayBangBean.PraiseUserBean> praiseUsers = new ArrayList<>();
            for (int i = 0; i < praiseArray.length(); i++) {
                // A non-object praise entry gives null here, and the next call throws out of
                // parsePrayBang.
                JSONObject object = praiseArray.optJSONObject(i);
                String userId = object.optString("user_id");
                String deviceId = object.optString("device_id");
                String avatar = object.optString("avatar");
                PrayBangBean.PraiseUserBean user = new PrayBangBean.PraiseUserBean(userId, deviceId, avatar);
                praiseUsers.add(user);
            }
            bang.setPraiseUser(praiseUsers);
        }

        // optString renders a non-string isPraise, such as true or 1, as its text.
        bang.setIsPraise(prayBangJson.optString("isPraise"));
        bang.setAvatar(prayBangJson.optString("avatar"));
        bang.setNickname(prayBangJson.optString("nickname"));

        return bang;
    }
}
