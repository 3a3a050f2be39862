/*
 * Holds constant keys and codes shared across the prayer screens. Nested classes group them by
 * use: intent extras, result and request codes, stored keys with their store names, and a drawing
 * data key.
 */
package oms.mmc.fortunetelling.pray.qifutai.modul;

public class C {

    public static final class INTENT{
        public static final class USER{
            /**
             * The value here is select_daxian_id, unlike the key with the same field name in
             * SHARED.KEY.USER. Code must use the constant, not a string built from its field name.
             */
            public static final String select_daxian_index = "select_daxian_id";
            public static final String select_daxian_position = "select_daxian_position";
            public static final String select_xiang_index = "select_xiang_index";
            public static final String select_shentai_index = "select_shentai_index";
        }
    }

    public static final class RESULT{
        /**
         * The three result codes differ from each other and from the request code 1001.
         */
        public static final int select_daxian = 10001;
        public static final int select_xiang = 10002;
        public static final int select_shentai = 10003;
    }

    public static final class REQUEST{
        public static final int pray_select = 1001;
    }

    public static final class SHARED{

        public static final class KEY{

            public static final class MAIN{
                /** 是否关闭音乐 */
                public static final String is_music_off = "is_music_off";
                /** 第一次运行 */
                public static final String is_first_run = "is_first_run";
            }

            /**
             * The stored string for time_last_pray is time_last_pary. Editing any value here stops
             * it matching data already saved under the old key.
             */
            public static final class USER {

                /** 每天祈神的最大连续次数 */
                public static final String day_max_succession_pray = "day_max_succession_pray";
                /** 每天当前最大连续次数 */
                public static final String day_current_succession_pray = "day_current_succession_pray";
                /** 一共进入参拜次数 */
                public static final String day_pray_total = "day_pray_total";
                /** 上一次参拜的时间 */
                public static final String time_last_pray = "time_last_pary";
                /** 上一次启动的时间 */
                public static final String time_last_launch = "time_last_launch";
                /** 选择大仙的id */
                public static final String select_daxian_index = "select_daxian_index";
                /** 选择香的id */
                public static final String select_xiang_index = "select_xiang_index";
                /** 选择神的类型 */
                public static final String select_shentai_index = "select_shentai_index";
                /** 香的当前数量 */
                public static final String count_xiang = "count_xiang";
                /** 大仙参拜的index */
                public static final String day_pray_daxian_index = "day_pray_daxian_index";
                /**清仙的index**/
                public static final String time_qing_xian_index = "time_qing_xian_index";
                /** 上香的状态 */
                public static final String state_shang_xiang = "state_shang_xiang";
                /** 奉茶的状态 */
                public static final String state_pour_tea = "state_pour_tea";
            }
        }

        /**
         * Changing either name makes reads look under a different name than earlier writes used.
         */
        public static final class NAME{
            public static final String user_data = "QiFu_User_Data";
            public static final String qifu_main = "QiFu_Main";
        }
    }

    public static final class drawManager {
        /** 动态绘制的data数据 */
        public static final String KEY_DATA_UNIT_X = "data_unit_x";
    }
}
