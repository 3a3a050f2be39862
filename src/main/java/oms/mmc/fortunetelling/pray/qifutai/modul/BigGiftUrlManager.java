package oms.mmc.fortunetelling.pray.qifutai.modul;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import analytics.UrlSpanHandler;

import java.util.HashMap;

import almanac.DeviceUtils;

public class BigGiftUrlManager {
    public HashMap<String, UrlSpanHandler> managerMap;

    private BigGiftMarketUrlManager marketManager;
    private FuZhouUrlManager fuzhouManager;
    private InnerUrlManager innerManager;

    public static final String FLAG_START = "$";

    public static final String FLAG_TEXT = "#";

    /**
     * Created once under the class lock. The context from the first getInstance call is the one
     * every handler keeps.
     */
    public static BigGiftUrlManager current;

    public BigGiftUrlManager(Context context) {
        marketManager = new BigGiftMarketUrlManager(context);
        fuzhouManager = new FuZhouUrlManager(context);
        innerManager = new InnerUrlManager(context);

        managerMap = new HashMap<String, UrlSpanHandler>();
        managerMap.put(marketManager.getShemeFlag(), marketManager);
        managerMap.put(fuzhouManager.getShemeFlag(), fuzhouManager);
        managerMap.put(innerManager.getShemeFlag(), innerManager);
    }

    public static BigGiftUrlManager getInstance(Context context) {
        synchronized (BigGiftUrlManager.class) {
            if (current == null) {
                current = new BigGiftUrlManager(context);
            }
            return current;
        }
    }

    public SpannableStringBuilder getTextSpannableString(String originStr) {

        if (DeviceUtils.isEmpty(originStr)) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originStr);
        int index = 0;
        // Example: in ab$M2#Shop#$cd the scan finds $ at 2, # at 5 and 10, and the closing $ at
        // 11. That gives label Shop and id 2. The range 2..12 becomes Shop, producing abShopcd
        // with the span on 2..6, and the scan resumes at 6.
        while ((index = originStr.indexOf(FLAG_START, index)) != -1) {
            if (originStr.length() <= index + 1) {
                break;
            }
            String sheme = String.valueOf(originStr.charAt(index + 1));
            UrlSpanHandler urlSpanHandler = managerMap.get(sheme);
            // A $ followed by an unknown letter stays as text, and the scan moves one character
            // on.
            if (urlSpanHandler == null) {
                index++;
                continue;
            }

            // 第一个占位标签的结束索引
            int fullNameEndIndex = originStr.indexOf(FLAG_TEXT, index + 1);
            // If any later marker is missing, the scan stops and the rest of the text stays as
            // written.
            if (fullNameEndIndex == -1) {
                break;
            } else {
                // 第二个占位标签的结束索引
                int flagEndIndex = originStr.indexOf(FLAG_TEXT, fullNameEndIndex + 1);
                if (flagEndIndex == -1) {
                    break;
                } else {
                    // 占位标签的结束索引
                    int endIndex = originStr.indexOf(FLAG_START, flagEndIndex + 1);
                    if (endIndex == -1) {
                        break;
                    } else {
                        // Characters between the second # and the next $ are removed along with
                        // the tag.
                        endIndex++;
                        // 解析生成的文本
                        String text = originStr.substring(fullNameEndIndex + 1, flagEndIndex);
                        // 解析跳转
                        String url = originStr.substring(index + 1 + sheme.length(), fullNameEndIndex);
                        spannableStringBuilder.replace(index, endIndex, text);
                        Object clickableSpan = urlSpanHandler.getUrlSpan(url, text);
                        if (clickableSpan != null) {
                            spannableStringBuilder.setSpan(clickableSpan, index, index + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        index = index + text.length();
                        // The string is refreshed after each replacement so that later indexOf
                        // results line up with the shortened builder.
                        originStr = spannableStringBuilder.toString();
                    }
                }
            }
        }
        return spannableStringBuilder;
    }

}
