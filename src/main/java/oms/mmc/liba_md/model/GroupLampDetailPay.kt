/*
 * Holds one lamp's purchase and display options as plain text fields. It implements Serializable
 * so a whole instance can be written and restored through Java object serialization. As a data
 * class, it gets equals, hashCode and copy built from all twenty fields.
 */
package oms.mmc.liba_md.model

import java.io.Serializable

/**
 * Every field, including ids, prices and flags, is a nullable String. Callers must check for null
 * and parse numbers such as price, vip_price or pay_point themselves. Flags such as default_pay,
 * flag and give_fude hold text like "0" or "1".
 */
data class GroupLampDetailPay(
        /**
         * 祝福背景图
         */
        val background_image: String?,
        /**
         * 购买区的图片
         */
        val buy_bar: String?,
        /**
         * 购买区的内容
         */
        val buy_desc: String?,
        /**
         * 1默认选项
         */
        val default_pay: String?,
        /**
         * 功德点功能说明
         */
        val explain: String?,
        /**
         * "0默认补位，1点亮灯"
         */
        val flag: String?,
        /**
         * 0没赠送，1赠送
         */
        val give_fude: String?,
        /**
         * 灯的id
         */
        val id: String?,
        /**
         * 简介
         */
        val introduction: String?,
        /**
         * 角标
         */
        val label: String?,
        /**
         * 灯的图片
         */
        val lamp_image: String?,
        /**
         * 灯的灯光图
         */
        val light_effect_image: String?,
        /**
         * 套餐id
         */
        val pack_id: String?,
        /**
         * 参与需要的功德
         */
        val pay_point: String?,
        /**
         * 套餐的id
         */
        val pay_point_id: String?,
        /**
         * 购买此灯，金额，价格
         */
        val price: String?,
        /**
         * 这里是，功德币的可用列表
         */
        val usable_coupon_id: String?,
        /**
         * 有效期
         */
        val validity: String?,
        /**
         * 会员的说明文字
         */
        val vip_buy_desc: String?,
        /**
         * 会员的价格
         */
        val vip_price: String?
) : Serializable
