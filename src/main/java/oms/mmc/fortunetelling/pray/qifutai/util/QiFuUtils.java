/*
 * Static rule tables and helpers for user gods. They cover a random win check scaled by a level
 * ratio, picking the user's first god among four god ids stored through QifuDaoUtil, and adding
 * merit to a stored god and reporting it to the daily provider. They also give null defaults for
 * boxed numbers and fixed lookups that map day counts and type pairs to rule ids, scores and
 * string resources. The rule-id and score tables for type pairs must be edited together, because
 * each nonzero rule id is 200 plus the matching score. Several lookups bucket a day count into
 * 14-day steps.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;

import java.util.List;
import java.util.Random;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.lingji.plug.R;
import app.router2.ProviderRegistry;

public class QiFuUtils {

    /**
     * Action types fed to getHearts; value 3 has no constant here.
     */
    public static final int ADD_GOD = 0; // 添加神・求签
    public static final int ADD_WISH = 1; // 添加愿望・还愿
    public static final int ADD_GONGPING = 2; //添加灵签・供品
    public static final int ADD_FROM_FRIEND = 4; // 朋友祈福
    public static final int STOP_ONE_DAY = 5; // 连续祈福



    /**
     * 根据杯圣比例计算几率，是否赢得功德
     *
     * @param levelBi 杯圣结果
     */
    public static boolean fuZhouCup(int levelBi) {
        // i is uniform over 0..99, and ble is levelBi integer-divided by 7. By ble, the win odds
        // are: 1 wins 3 in 100; 2 to 5 need i >= (ble-1)*5, giving 95 down to 80; 6 wins 23; 7 to
        // 16 need i >= (ble-2)*5, giving 75 down to 30; 0 or above 16 never wins. For example,
        // levelBi 20 gives ble 2, which wins when i >= 5.
        Random random = new Random();
        int  i = random.nextInt(100);

        int ble = levelBi / 7;
        return ((ble == 1 && i <= 2)
                || (ble == 6 && i <= 22)
                || (ble >= 2 && ble <= 5 && (ble - 1) * 5 <= i)
                || (ble >= 7 && ble <= 16 && (ble - 2) * 5 <= i));
    }

    /**
     * 按 godid 5、71、75、73 的顺序返回用户的第一个神，没有则返回 null
     *
     * @return 用户的神
     */
    public static UserGod getCaiGodId() {
        // The slot order sets the priority, from index 0 for godid 5 down to index 3 for godid 73.
        // When several gods share a godid, the later one in the query result overwrites the
        // earlier one.
        UserGod[] list = new UserGod[4];
        List<UserGod> userGods = QifuDaoUtil.queryAllUserGods();
        if (userGods != null && !userGods.isEmpty()) {
            for (int i = 0; i < userGods.size(); i++) {
                UserGod userGod = userGods.get(i);
                int godid = userGod.getGodid();
                if (godid == 5) {
                    list[0] = userGod;
                } else if (godid == 71) {
                    list[1] = userGod;
                } else if (godid == 75) {
                    list[2] = userGod;
                } else if (godid == 73) {
                    list[3] = userGod;
                }
            }

            UserGod mUserGod;
            if (list[0] != null) {
                mUserGod = list[0];
            } else if (list[1] != null) {
                mUserGod = list[1];
            } else if (list[2] != null) {
                mUserGod = list[2];
            } else if (list[3] != null) {
                mUserGod = list[3];
            } else {
                return null;
            }
            return mUserGod;
        }
        return null;
    }

    /**
     * 查询用户是否有这个神的存在
     *
     * @return 是/否
     */
    public static boolean isHaveCaiGod() {
        // Runs the full query and the priority pick on every call.
        if (getCaiGodId() != null) {
            return true;
        }
        return false;
    }

    /**
     * Opens the URL inside the app's WebBrowserActivity.
     */
    public static void openInnerUrl(Context appContext, String outUrl) {
        WebBrowserActivity.goBrowser(appContext, outUrl);
    }

    public static void goPluginApp(Context context, int giftId, int currentdays) {
    }

    /**
     * Null-to-default helpers for boxed values: checkIn maps null to 0, checkIn1 maps it to 1, and
     * checkLong maps it to 0L. Non-null input comes back unchanged.
     */
    public static Integer checkIn(Integer int1) {
        if (int1 == null) {
            return 0;
        }
        return int1;
    }

    public static Integer checkIn1(Integer int1) {
        if (int1 == null) {
            return 1;
        }
        return int1;
    }

    /**
     * 增加功德值
     *
     * @param godId
     */
    public static void setFuDeValues(long value, long godId) {
        // godId is the stored record id that queryUserGodById looks up, and the overload below
        // passes it from getId(). An unknown id changes nothing and reports nothing.
        UserGod userGod = QifuDaoUtil.queryUserGodById(godId);
        if (userGod == null)
            return;
        userGod.setGod_fude(userGod.getGod_fude() + value);
        QifuDaoUtil.saveUserGod(userGod);

        // The provider receives the value cast to int, so only the low 32 bits carry over for a
        // long outside int range.
        ProviderRegistry.getInstance().getMeiRiXiuXingProvider().addFuDeZhi((int) value);
    }

    public static void setFuDeValues(long value, UserGod god) {
        // god must be non-null, and only its id is passed on.
        long uid = god.getId();
        setFuDeValues(value, uid);
    }


    /**
     * 根据神id查找功德
     * @param id
     * @return
     */
    public static long getFuDeValues(long id) {
        // Expects a stored god with this id, since the query result is used without a null check.
        return QifuDaoUtil.queryUserGodById(id).getGod_fude();

    }

    public static Long checkLong(Long l) {
        if (l == null) {
            return 0L;
        }
        return l;
    }

    /**
     * 计算要增加的功德
     *
     * @param checkIn 小于1的时候就是1
     */
    public static int setCountFuDe(float checkIn) {
        // Values below 1, including negatives, become 1. Other values round half up, so 2.5 gives
        // 3 and 2.49 gives 2. NaN fails the comparison, and Math.round turns it into 0.
        return checkIn < 1 ? 1 : Math.round(checkIn);
    }


    public static int getHearts(int type) {
        // Unlisted types, including 3, give 0, and STOP_ONE_DAY is the only negative result.
        switch (type) {
            case QiFuUtils.ADD_WISH:
            case QiFuUtils.ADD_GOD:
                return 10;
            case QiFuUtils.ADD_FROM_FRIEND:
                return 10;
            case QiFuUtils.ADD_GONGPING:
                return 5;
            case QiFuUtils.STOP_ONE_DAY:
                return -3;
            default:
                return 0;
        }
    }

    /**
     * 祈福返回的规则
     *
     * @param count
     * @param numStep
     * @return
     */
    public static String getQiFuRuleId(int count, int numStep) {
        // Counts run in 7-day weeks. For week k from 1 to 11, days 7k-6 to 7k-1 give 100+2k-1 and
        // day 7k gives 100+2k, so count 30 in week 5 gives "109" and count 35 gives "110". Days 78
        // to 80 give "123" and day 81 gives "124". Past 81, numStep 1 to 3 picks "126" to "128"
        // and any other step gives "125". numStep is read only past 81, and counts below 1 give
        // "0".
        if (count >= 1 && count <= 6) {
            return "101";
        } else if (count == 7) {
            return "102";
        } else if (count >= 8 && count <= 13) {
            return "103";
        } else if (count == 14) {
            return "104";
        } else if (count >= 15 && count <= 20) {
            return "105";
        } else if (count == 21) {
            return "106";
        } else if (count >= 22 && count <= 27) {
            return "107";
        } else if (count == 28) {
            return "108";
        } else if (count >= 29 && count <= 34) {
            return "109";
        } else if (count == 35) {
            return "110";
        } else if (count >= 36 && count <= 41) {
            return "111";
        } else if (count == 42) {
            return "112";
        } else if (count >= 43 && count <= 48) {
            return "113";
        } else if (count == 49) {
            return "114";
        } else if (count >= 50 && count <= 55) {
            return "115";
        } else if (count == 56) {
            return "116";
        } else if (count >= 57 && count <= 62) {
            return "117";
        } else if (count == 63) {
            return "118";
        } else if (count >= 64 && count <= 69) {
            return "119";
        } else if (count == 70) {
            return "120";
        } else if (count >= 71 && count <= 76) {
            return "121";
        } else if (count == 77) {
            return "122";
        } else if (count >= 78 && count <= 80) {
            return "123";
        } else if (count == 81) {
            return "124";
        } else if (count > 81) {
            if (numStep == 1) {
                return "126";
            } else if (numStep == 2) {
                return "127";
            } else if (numStep == 3) {
                return "128";
            } else {
                return "125";
            }
        }
        return "0";
    }

    public static String getGongPingRuleId(int format, int format1) {
        // Each nonzero result is 200 plus the matching gongPingScore entry, e.g. (1, 0) gives
        // "280" against a score of "80". Pairs that score 0, and any unlisted format or index,
        // give "0".
        switch (format) {
            case 1:
                switch (format1) {
                    case 0:
                        return "280";
                    case 1:
                        return "260";
                    case 2:
                        return "240";
                    case 3:
                        return "220";
                    case 4:
                        return "210";
                    default:
                        return "0";
                }
            case 2:
                switch (format1) {
                    case 0:
                        return "235";
                    case 1:
                        return "220";
                    case 2:
                        return "210";
                    case 3:
                        return "0";
                    case 4:
                        return "0";
                    case 5:
                        return "210";
                    case 6:
                        return "220";
                    case 7:
                        return "235";
                    default:
                        return "0";
                }
            case 3:
                switch (format1) {
                    case 0:
                        return "210";
                    case 1:
                        return "220";
                    case 2:
                        return "240";
                    case 3:
                        return "260";
                    default:
                        return "0";
                }
            case 4:
                switch (format1) {
                    case 0:
                        return "0";
                    case 1:
                        return "210";
                    case 2:
                        return "225";
                    case 3:
                        return "250";
                    case 4:
                        return "265";
                    case 5:
                        return "280";
                    case 6:
                        return "300";
                    case 7:
                        return "320";
                    default:
                        return "0";
                }
            case 5:
                switch (format1) {
                    case 0:
                        return "0";
                    case 1:
                        return "280";
                    case 2:
                        return "320";
                    case 3:
                        return "380";
                    default:
                        return "0";
                }

        }
        return "0";
    }

    /**
     * 供品灵签规则根据规则取分数
     *
     * @param type
     * @param typeId
     */
    public static String gongPingScore(int type, int typeId) {
        // Format 2 scores fall from 35 at index 0 to 0 at indexes 3 and 4, then climb back to 35
        // at index 7. Unknown type or index pairs give "0".
        switch (type) {
            case 1:
                switch (typeId) {
                    case 0:
                        return "80";
                    case 1:
                        return "60";
                    case 2:
                        return "40";
                    case 3:
                        return "20";
                    case 4:
                        return "10";
                    default:
                        return "0";
                }
            case 2:
                switch (typeId) {
                    case 0:
                        return "35";
                    case 1:
                        return "20";
                    case 2:
                        return "10";
                    case 3:
                        return "0";
                    case 4:
                        return "0";
                    case 5:
                        return "10";
                    case 6:
                        return "20";
                    case 7:
                        return "35";
                    default:
                        return "0";
                }
            case 3:
                switch (typeId) {
                    case 0:
                        return "10";
                    case 1:
                        return "20";
                    case 2:
                        return "40";
                    case 3:
                        return "60";
                    default:
                        return "0";
                }
            case 4:
                switch (typeId) {
                    case 0:
                        return "0";
                    case 1:
                        return "10";
                    case 2:
                        return "25";
                    case 3:
                        return "50";
                    case 4:
                        return "65";
                    case 5:
                        return "80";
                    case 6:
                        return "100";
                    case 7:
                        return "120";
                    default:
                        return "0";
                }
            case 5:
                switch (typeId) {
                    case 0:
                        return "0";
                    case 1:
                        return "80";
                    case 2:
                        return "120";
                    case 3:
                        return "180";
                    default:
                        return "0";
                }
        }
        return "0";
    }

    public static String gongFengString(Context context, int giftId, int currentdays) {
        try {
            // The day count is bucketed by 14, except that exactly 81 maps to bucket 7 instead of
            // 5. For example, giftId 3 on day 30 looks up "qifu_gongfeng_text_3_2". A name with no
            // resource gets id 0 from getIdentifier, getString then throws, and the catch falls
            // through to the fixed default text.
            int days = currentdays / 14;
            if (currentdays == 81) {
                days = 7;
            }
            String resStr = "qifu_gongfeng_text_" + giftId + "_" + days;
            return context.getString(context.getResources()
                    .getIdentifier(resStr, "string", context.getPackageName()));
        } catch (Exception e) {
        }
        return context.getString(R.string.qifu_gongfeng_text_7_2);
    }

    public static String getScoreString(Context context, int currentdays) {
        try {
            // Uses the same 14-day bucket without the special case for 81, so day 81 looks up
            // bucket 5. A missing resource gives an empty string.
            String resStr = "qifu_days_prize_" + (currentdays / 14);
            return context.getString(context.getResources()
                    .getIdentifier(resStr,
                            "string",
                            context.getPackageName()));
        } catch (Exception e) {
            return "";
        }
    }

    public static int getScoreValue(int currentdays) {
        // Buckets 1 to 6 (days 14 to 97) give 50 to 75 in steps of 5, so day 45 falls in bucket 3
        // and gives 60. Days below 14 or from 98 on give 0.
        switch (currentdays / 14) {
            case 1:
                return 50;
            case 2:
                return 55;
            case 3:
                return 60;
            case 4:
                return 65;
            case 5:
                return 70;
            case 6:
                return 75;
        }
        return 0;
    }
}
