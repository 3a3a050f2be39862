/*
 * Builds a random name: optionally one surname picked uniformly from SURNAMES, then length
 * characters, each made from two random bytes decoded as GB2312. The first byte ranges over
 * 176..215 and the second over 161..254, giving 40×94 byte pairs. A length of 0 or less yields
 * only the surname, or an empty string.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import java.io.UnsupportedEncodingException;
import java.util.Random;

/**
 * Random Chinese names for the rolling "somebody won" notices.
 */
public class NameUtils {
    private static final String SURNAMES = "赵钱孙李周吴郑王冯陈褚卫蒋沈韩杨朱秦尤许何吕施张孔曹严华金魏陶姜谢邹喻柏水窦章云苏潘葛范彭郎鲁韦昌马苗凤花方俞任袁柳唐罗薛伍余米贝姚孟顾尹江钟";
    private static final Random RANDOM = new Random();

    /**
     * A name of length given-name characters (random GB2312 level-one characters), after a common
     * surname when withSurname is true.
     */
    public static String randomName(boolean withSurname, int length) {
        StringBuilder sb = new StringBuilder();
        if (withSurname) {
            sb.append(SURNAMES.charAt(RANDOM.nextInt(SURNAMES.length())));
        }
        for (int i = 0; i < length; i++) {
            byte[] bb = new byte[2];
            bb[0] = (byte) (176 + RANDOM.nextInt(40));
            bb[1] = (byte) (161 + RANDOM.nextInt(94));
            try {
                sb.append(new String(bb, "GB2312"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
