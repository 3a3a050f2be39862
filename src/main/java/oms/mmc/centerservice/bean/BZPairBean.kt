/*
 * Collects one BaZi marriage match as plain mutable properties behind a no-argument constructor,
 * so fields are set one at a time and any may still be null. The male and female groups mirror
 * each other field for field. The section texts are CharSequence, so a styled Spanned fits as well
 * as a String.
 */
package oms.mmc.centerservice.bean

import java.io.Serializable

/**
 * A BaZi marriage match worked out on the device: for each partner the birthday, character and
 * love analysis and the chart rows ("#"-joined), the total score with its text, and the text
 * (top: scores and facts, bottom: reading) of each section of the report.
 */
class BZPairBean : Serializable {
    var maleBirthdayDate: String? = null
    var maleXinggefenxi: String? = null
    var maleAiqingfenxi: String? = null
    var maleShishen: String? = null
    var maleZhishen: String? = null
    var maleQizao: String? = null
    var maleDayun: String? = null
    var maleSui: String? = null
    var maleNian: String? = null

    var femaleBirthdayDate: String? = null
    var femaleXinggefenxi: String? = null
    var femaleAiqingfenxi: String? = null
    var femaleShishen: String? = null
    var femaleZhishen: String? = null
    var femaleQizao: String? = null
    var femaleDayun: String? = null
    var femaleSui: String? = null
    var femaleNian: String? = null

    /**
     * This is 0 until it is set, so a match with no score reads as 0 and not as absent.
     */
    var totalScore: Int = 0
    var totalScoreText: String? = null

    /**
     * Each section has a top and a bottom text, which makes eight sections and sixteen fields, all
     * null until set.
     */
    var fuqiminggongTopContent: CharSequence? = null
    var fuqiminggongBottomContent: CharSequence? = null
    var zinvTopContent: CharSequence? = null
    var zinvBottomContent: CharSequence? = null
    var fuqimoqiTopContent: CharSequence? = null
    var fuqimoqiBottomContent: CharSequence? = null
    var fuqixingfuTopContent: CharSequence? = null
    var fuqixingfuBottomContent: CharSequence? = null
    var fuqiqingshenTopContent: CharSequence? = null
    var fuqiqingshenBottomContent: CharSequence? = null
    var fuqiyuanfenTopContent: CharSequence? = null
    var fuqiyuanfenBottomContent: CharSequence? = null
    var fuqixiangwangTopContent: CharSequence? = null
    var fuqixiangwangBottomContent: CharSequence? = null
    var dashidianpingTopContent: CharSequence? = null
    var dashidianpingBottomContent: CharSequence? = null
}
