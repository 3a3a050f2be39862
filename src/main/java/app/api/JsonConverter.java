/*
 * Turns server response text into app models and ApiResult objects through static, stateless
 * methods. Banner text is a plain JSON array, while order and score text is Base64 whose decoded
 * JSON keeps its payload as a JSON string under content. The ApiResult converters read an envelope
 * of status or code, content or data, and msg. All of them except convertDataStatus first convert
 * the text to traditional Chinese when that setting is on. Every method catches all exceptions,
 * prints them and still returns an object; the ApiResult converters mark that case with status
 * -50.
 */
package app.api;

import app.fortune.pay.Settings2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import almanac.ChineseConverter;

import app.model.ApiResult;
import app.model.PersonInfo;
import app.model.ScoreInfo;

import codec.Base64Codec;

import oms.mmc.fortunetelling.baselibrary.model.NewsInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数据转换
 */
public class JsonConverter {

    /**
     * Top-level envelope keys for convert and convert2; DATA_DATA is the key convertData reads
     * inside the parsed content.
     */
    public static final String DATA_DATA = "data";
    public static final String DATA_STATUS = "status";
    public static final String DATA_CONTENT = "content";
    public static final String DATA_MSG = "msg";

    //banner
    public static final String DATA_LINK_URL = "linkurl";
    public static final String DATA_PIC_URL = "picurl";
    public static final String DATA_TITLE = "title";
    public static final String DATA_WIDTH = "width";
    public static final String DATA_HEIGHT = "height";

    /**
     * Keys of the decoded order content; isUnknownTime is read as a boolean and is false when
     * absent.
     */
    public static final String ORDER_NAME = "name";
    public static final String ORDER_GENDER = "gender";
    public static final String ORDER_DATE = "date";
    public static final String ORDER_IS_UNKNOWN_TIME = "isUnknownTime";

    public static final String SCORE_ADDTIME = "addtime";
    public static final String SCORE_EVENTS = "events";
    public static final String SCORE_SCORES = "scores";

    /**
     * 将json数组字符串解析为banner列表
     *
     * @param data 待解析的字符串
     * @return banner列表
     */
    public static List<NewsInfo> converToBanner(String data) {
        // The list is created before parsing so bad input still returns a list. It is empty when
        // the text is not a JSON array, or holds the entries before the first non-object element,
        // where getJSONObject throws and ends the loop.
        List<NewsInfo> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                NewsInfo info = new NewsInfo();
                info.setTitle(object.optString(DATA_TITLE));
                info.setPicLink(object.optString(DATA_PIC_URL));
                info.setLinkUrl(object.optString(DATA_LINK_URL));
                info.setWidth(object.optInt(DATA_WIDTH));
                info.setHeight(object.optInt(DATA_HEIGHT));
                list.add(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 解码字符串后解析content字段中的订单信息
     *
     * @param data 待解析的字符串
     * @return 订单信息
     */
    public static PersonInfo converToOrder(String data) {
        PersonInfo personInfo = new PersonInfo();
        try {
            // The Base64 bytes are read as UTF-8 JSON whose content value is itself JSON text,
            // hence the second parse. If content is missing, getString throws and the PersonInfo
            // is returned with no fields set.
            String unzip = new String(Base64Codec.decode(data), "UTF-8");
            JSONObject object = new JSONObject(unzip);
            JSONObject object2 = new JSONObject(object.getString(DATA_CONTENT));
            personInfo.setNAME(object2.optString(ORDER_NAME));
            personInfo.setGENDER(object2.optString(ORDER_GENDER));
            personInfo.setDATE(object2.optString(ORDER_DATE));
            personInfo.setUnknownTime(object2.optBoolean(ORDER_IS_UNKNOWN_TIME));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return personInfo;
    }


    /***
     * 解码字符串后解析content字段中的分数信息
     *
     * @param data 待解析的字符串
     * @return 分数信息
     */
    public static ScoreInfo converToScore(String data) {
        ScoreInfo scoreInfo = new ScoreInfo();
        try {
            String unzip = new String(Base64Codec.decode(data), "UTF-8");
            JSONObject object = new JSONObject(unzip);
            JSONObject object2 = new JSONObject(object.getString(DATA_CONTENT));
            scoreInfo.setAddtime(object2.optString(SCORE_ADDTIME));
            scoreInfo.setEvent(object2.optString(SCORE_EVENTS));
            scoreInfo.setScores(object2.optString(SCORE_SCORES));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return scoreInfo;
    }


    /***
     * 解析status、content、msg字段
     * 繁体设置下先转换为繁体
     *
     * @param data 待解析的字符串
     * @return 解析结果
     */
    public static ApiResult convert(String data) {
        ApiResult result = new ApiResult();

        try {
            // The whole raw text passes through simpleToCompl before parsing, not only the
            // extracted values.
            if (Settings2.getSettings().isFanti()) {
                ChineseConverter converter = new ChineseConverter();
                data = converter.simpleToCompl(data);
            }
            JSONObject object = new JSONObject(data);
            // A missing status gives 0 from optInt, while the -50 below marks text that failed to
            // parse, so the two cases stay distinguishable.
            result.setStatus(object.optInt(DATA_STATUS));
            result.setContent(object.optString(DATA_CONTENT));
            result.setMsg(object.optString(DATA_MSG));
        } catch (Exception e) {
            result.setStatus(-50);
            e.printStackTrace();
        }
        return result;
    }

    /***
     * 解析status、content、msg字段
     * 繁体设置下先转换为繁体
     * @param data 待解析的字符串
     * @return 解析结果
     */
    public static ApiResult convert2(String data) {
        ApiResult result = new ApiResult();
        try {
            if (Settings2.getSettings().isFanti()) {
                ChineseConverter converter = new ChineseConverter();
                data = converter.simpleToCompl(data);
            }
            // The text is encoded with the platform default charset and decoded as UTF-8 before
            // parsing; with a UTF-8 default the round trip leaves it unchanged.
            JSONObject object = new JSONObject(new String(data.getBytes(), Charset.forName("UTF-8")));
            result.setStatus(object.optInt(DATA_STATUS));
            result.setContent(object.optString(DATA_CONTENT));
            result.setMsg(object.optString(DATA_MSG));
        } catch (Exception e) {
            result.setStatus(-50);
            e.printStackTrace();
        }
        return result;
    }


    /***
     * 解析code、data、msg字段
     * 繁体设置下先转换为繁体
     * @param data 待解析的字符串
     * @return 解析结果
     */
    public static ApiResult convertCodeData(String data) {
        ApiResult result = new ApiResult();
        try {
            if (Settings2.getSettings().isFanti()) {
                ChineseConverter converter = new ChineseConverter();
                data = converter.simpleToCompl(data);
            }
            JSONObject object = new JSONObject(new String(data.getBytes(), Charset.forName("UTF-8")));
            // This envelope carries its result under code, which is stored as the status.
            result.setStatus(object.optInt("code"));
            if (object.has("data")) {
                // data must be a JSON object: its text is parsed and serialized again, and an
                // array or plain value throws, giving status -50. Without a data key, content
                // stays unset.
                result.setContent(new JSONObject(object.optString("data")).toString());
            }
            result.setMsg(object.optString("msg"));
        } catch (Exception e) {
            result.setStatus(-50);
            e.printStackTrace();
        }
        return result;
    }


    /***
     * 解析status字段和content中的data字段
     * 繁体设置下先转换为繁体
     * @param data 待解析的字符串
     * @return 解析结果
     */
    public static ApiResult convertData(String data) {
        ApiResult result = new ApiResult();
        try {
            if (Settings2.getSettings().isFanti()) {
                ChineseConverter converter = new ChineseConverter();
                data = converter.simpleToCompl(data);
            }
            JSONObject object = new JSONObject(new String(data.getBytes(), Charset.forName("UTF-8")));
            result.setStatus(object.optInt(DATA_STATUS));
            // If content is missing, optString returns an empty string, this parse throws, and the
            // status read above is replaced by -50.
            JSONObject object2 = new JSONObject(object.optString(DATA_CONTENT));
            result.setContent(object2.optString(DATA_DATA));
        } catch (Exception e) {
            result.setStatus(-50);
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads only status, with no traditional-Chinese conversion; content and msg stay unset.
     */
    public static ApiResult convertDataStatus(String data) {
        ApiResult result = new ApiResult();
        try {
            JSONObject object = new JSONObject(new String(data.getBytes(), Charset.forName("UTF-8")));
            result.setStatus(object.optInt(DATA_STATUS));
        } catch (Exception e) {
            result.setStatus(-50);
            e.printStackTrace();
        }
        return result;
    }
}
