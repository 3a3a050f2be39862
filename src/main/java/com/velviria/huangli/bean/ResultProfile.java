/*
 * Serializable pair of birth profiles, one per side, each with a Bazi whose pillars can be joined
 * into one line.
 */
package com.velviria.huangli.bean;

import java.io.Serializable;

/**
 * The man's and the woman's birth profile of an auspicious-date search: zodiac sign, life palace
 * (命宫) and the four pillars of the birth date.
 */
public class ResultProfile implements Serializable {
    public Item male;
    public Item female;

    public static class Item implements Serializable {
        public String zodiac;
        public String life;
        public Bazi bazi;
    }

    /** The four pillars: year, month, day and hour 干支. */
    public static class Bazi implements Serializable {
        public String y;
        public String m;
        public String d;
        public String h;

        /**
         * Joins the pillars with single spaces in year, month, day, hour order; a null pillar
         * appears as the text "null".
         */
        public String getString() {
            return y + " " + m + " " + d + " " + h;
        }
    }
}
