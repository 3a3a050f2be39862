/*
 * Three int-valued enums for the compass: directions, the eight stars of a house and the eight
 * houses. Each constant carries a fixed number, and each enum has a valueOf(int) that turns a
 * stored or computed number back into its constant. Every enum starts with INVALID(0), which is
 * also what valueOf returns for any number outside 1 to 8. Code can therefore keep plain ints in
 * tables and convert them at the edges without handling null.
 */
package com.velviria.huangli.impl;

/**
 * The eight directions, the eight houses (八宅) and the eight stars of a house (八宅方位) used by
 * the feng-shui compass.
 */
public class CommonData {

    /**
     * 方向: INVALID, then clockwise from the north. The value is the index used in the tables of
     * FangWeiUtil.
     */
    public enum FangXiang {
        /**
         * The values run 1 to 8 in declaration order after INVALID, so a value can be used as an
         * index into a table of nine entries.
         */
        INVALID(0), NORTH(1), NORTH_EAST(2), EAST(3), SOUTH_EAST(4), SOUTH(5), SOUTH_WEST(6), WEST(7), NORTH_WEST(8);

        private final int value;

        FangXiang(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The direction with this value; INVALID for any other number. */
        public static FangXiang valueOf(int value) {
            for (FangXiang fangXiang : values()) {
                if (fangXiang.value == value) {
                    return fangXiang;
                }
            }
            return INVALID;
        }
    }

    /**
     * 八宅方位. The values follow the house of 离 (sitting south), whose stars run clockwise from
     * the north: 延年, 祸害, 生气, 天医, 伏位, 六煞, 五鬼, 绝命.
     */
    public enum FangWei {
        /**
         * The numbers are the star's position as listed in the comment above. For example, 3 is
         * SHENGQI, the third star clockwise from the north for the house of 离.
         */
        INVALID(0), YANNIAN(1), HUOHAI(2), SHENGQI(3), TIANYI(4), FUWEI(5), LIUSHA(6), WUGUI(7), JUEMING(8);

        private final int value;

        FangWei(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unknown numbers map to INVALID, as in FangXiang, so callers never get null.
         */
        public static FangWei valueOf(int value) {
            for (FangWei fangWei : values()) {
                if (fangWei.value == value) {
                    return fangWei;
                }
            }
            return INVALID;
        }
    }

    /**
     * 八宅: the house named by the trigram of its sitting direction, in the order north, north-east,
     * east, south-east, south, south-west, west, north-west.
     */
    public enum BaZhai {
        /**
         * KAN(1) to QIAN(8) follow the same clockwise order as FangXiang. A house's value
         * therefore equals the value of its sitting direction, as with KAN 1 and NORTH 1.
         */
        INVALID(0), KAN(1), KEN(2), ZHEN(3), XUN(4), LI(5), KUN(6), DUI(7), QIAN(8);

        private final int value;

        BaZhai(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * A linear search by value; anything but 1 to 8 returns INVALID.
         */
        public static BaZhai valueOf(int value) {
            for (BaZhai baZhai : values()) {
                if (baZhai.value == value) {
                    return baZhai;
                }
            }
            return INVALID;
        }
    }
}
