/*
 * Groups app settings as nested static types; Settings.Country maps each region to a fixed number
 * and back.
 */
package com.velviria.huangli.contants;

/**
 * Settings of the almanac.
 */
public class CommonData {

    public static class Settings {

        /**
         * The region whose almanac and festival tables are used: 0 mainland China, 1 Hong Kong,
         * 2 Taiwan, 3 Malaysia, 4 Singapore, 5 Indonesia.
         */
        public enum Country {
            CN(0), HK(1), TW(2), MLXY(3), XJP(4), YDNXY(5);

            private final int value;

            Country(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }

            /** The region with this value; CN for any other number. */
            public static Country valueOf(int value) {
                // Overloads the built-in valueOf(String), which matches by name; this one matches
                // the stored number, so valueOf(2) gives TW.
                for (Country country : values()) {
                    if (country.value == value) {
                        return country;
                    }
                }
                return CN;
            }
        }
    }
}
