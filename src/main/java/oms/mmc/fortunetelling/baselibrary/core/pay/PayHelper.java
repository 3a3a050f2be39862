/*
 * Holds the payment point codes, product ids and bit masks used across the feature modules, and
 * sends purchases either to the payment screen or straight to the V3 pay SDK. Prices are fetched
 * by getPriceInfo and stored as the raw response string in preferences under PRICE_KEY. getPrice
 * and getVipPrice later read them back, so both return empty strings until a fetch has succeeded.
 * goPay checks login, fills PayParams from the logged-in user and VIP status, and starts
 * PayActivity with request code 567. handlePayResult must then be called from onActivityResult
 * with that same code to turn the returned Intent into a success or failure callback, while
 * payOrder skips the activity and calls MMCV3Pay directly.
 */
package oms.mmc.fortunetelling.baselibrary.core.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.singlepay.MMCV3Pay;

import almanac.Logger;

import app.fortune.pay.FortunePayFragment;
import appinfo.AppUtils;
import app.callback2.StringCallback;
import app.login.facade.LoginManager2;
import app.callback5.PayCallback;
import net.sydalor.HttpResult;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.pay.MMCPayController;
import oms.mmc.web.WebIntentParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支付工具类
 */
public class PayHelper {
	/**
	 * Preference key under which getPriceInfo stores the whole price response body, and from which
	 * getPrice and getVipPrice parse it; each successful fetch replaces the previous value.
	 */
	public static final String PRICE_KEY = "lingji_price_key_sp";

	/*****************************************************************************************************************************************/
	/***************************************************************** V1 *******************************************************************/
	/*****************************************************************************************************************************************/
	public static final String IM_TOOLS = "tools";
	public static final String IM_DADE = "dadefuyun";
	public static final String IM_FUBAG = "caltetor";
	public static final String IM_BAZI = "bazipaipan";
	public static final String IM_ELREVAN = "elrevan";

	/**
	 * Paired by index with CALTETOR_POINT_PRIZE_V3. Not final, so it can be reassigned at
	 * runtime.
	 */
	public static String[] CALTETOR_POINT_V3 = {"102840005", "102840006"};
	public static String[] CALTETOR_POINT_PRIZE_V3 = {"0711001", "0711002"};

	/*******************************************************************************************************************************************/
	/***************************************************************** V3 *********************************************************************/
	/*******************************************************************************************************************************************/
	//本应用APPid
	public static final String APP_ID_V3 = "10205";

	/*** 消费码 *****/
	public static final String[] XUYUANSHU_SUIXI = {
			"102840081",
			"102840082",
			"102840083",
			"102840084",
			"102840085",
			"102840019"};

	/**
	 * Six codes, the same length as LINGJI_JIFEN_IDS_V3_VIP, LINGJI_JIFEN_PRIZE and
	 * LINGJI_JIFEN_VALUE.
	 */
	public static final String[] LINGJI_JIFEN_IDS_V3 = {
			"102840047",
			"102840048",
			"102840049",
			"102840050",
			"102840051",
			"102840052"};

	/**
	 * VIP list of six codes; unlike the non-VIP list above, which ascends, its codes run in
	 * descending order.
	 */
	public static final String[] LINGJI_JIFEN_IDS_V3_VIP = {
			"102840207",
			"102840206",
			"102840205",
			"102840200",
			"102840119",
			"102840118"
	};

	/**
	 * Prize codes; the inline comments on LINGJI_JIFEN_VALUE tie each amount to one of these six,
	 * in the same order.
	 */
	public static final String[] LINGJI_JIFEN_PRIZE = {
			"0705001",
			"0705002",
			"0705003",
			"0705004",
			"0705005",
			"0705006"
	};

	/**
	 * Not final, so the array can be reassigned at runtime. The six amounts are the same numbers,
	 * in the same order, that appear in the names of FU_BI_PRODUCT_ID, V3_GOOGLE_PAY_PONIT_FUBI
	 * and its VIP list, e.g. 1880 with fubi_1880 and lingji_jifengchongzhi_1880fen.
	 */
	public static int[] LINGJI_JIFEN_VALUE = {
			600,   //0705001
			1880,  //0705002
			9688,  //0705003
			18800, //0705004
			38800, //0705005
			88800  //0705006
	};


	/*****************************************************************************************************************************************/
	/***************************************************************** 八字 *******************************************************************/
	/*****************************************************************************************************************************************/

	// 八字
	public static final String[] BAZI_POINT_V1 = {"bzpp_shiyefenxi"                                     // 事业分析
			, "bzpp_jiankangfenxi"                                  // 健康分析
			, "bzpp_hunpeijianyi"                                   // 婚配分析
			, "bzpp_shiyefenxi_jiankangfenxi"                       // 事业+健康
			, "bzpp_shiyefenxi_hunpeijianyi"                        // 事业+婚配
			, "bzpp_jiankangfenxi_hunpeijianyi"                     // 健康+婚配
			, "bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi"          // 事业+健康+婚配
			, "bzpp_caiyunfenxi"                                    // 财运分析
			, "bzpp_shiyefenxi_caiyunfenxi"                         // 事业+财运
			, "bzpp_jiankangfenxi_caiyunfenxi"                      // 健康+财运
			, "bzpp_hunpeijianyi_caiyunfenxi"                       // 婚配+财运
			, "bzpp_shiyefenxi_jiankangfenxi_caiyunfenxi"           // 事业+健康+财运
			, "bzpp_shiyefenxi_hunpeijianyi_caiyunfenxi"            // 事业+婚配+财运
			, "bzpp_jiankangfenxi_hunpeijianyi_caiyunfenxi"         // 健康+婚配+财运
			, "bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_caiyunfenxi"// 事业+健康+婚配+财运
			, "bzpp_10nianyuncheng" //十年运程
			, "bzpp_shiyefenxi_10nianyuncheng"
			, "bzpp_jiankangfenxi_10nianyuncheng"
			, "bzpp_hunpeijianyi_10nianyuncheng"
			, "bzpp_shiyefenxi_jiankangfenxi_10nianyuncheng"
			, "bzpp_shiyefenxi_hunpeijianyi_10nianyuncheng"
			, "bzpp_jiankangfenxi_hunpeijianyi_10nianyuncheng"
			, "bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_10nianyuncheng"
			, "bzpp_caiyunfenxi_10nianyuncheng"
			, "bzpp_caiyunfenxi_shiyefenxi_10nianyuncheng"
			, "bzpp_caiyunfenxi_hunlianfenxi_10nianyuncheng"
			, "bzpp_caiyunfenxi_jiankangfenxi_10nianyuncheng"
			, "bzpp_caiyunfenxi_shiyefenxi_jiankangfenxi_10nianyuncheng"
			, "bzpp_caiyunfenxi_shiyefenxi_hunlianfenxi_10nianyuncheng"
			, "bzpp_caiyunfenxi_jiankangfenxi_hunlianfenxi_10nianyuncheng"
			, "bzpp_caiyunfenxi_shiyefenxi_jiankangfenxi_hunlianfenxi_10nianyuncheng"
			, "bzpp_mingpanall_and_liunianyuncheng_2017"
			, "bzpp_mingpanall_and_liunianyuncheng_2017_and_10nianyuncheng"
			, "bazi_quanpan_2018yunshi"
			, "bazi_quanpan_2018yunshi_10nianyuncheng"
			, "bazi_quanpan_2020yunshi"
			, "bazi_quanpan_2020yunshi_10nianyuncheng"
			, "bazi_quanpan_2021yunshi"
			, "bazi_quanpan_2021yunshi_10nianyuncheng"};
	/**
	 * Bit masks paired by index with BAZI_POINT_V1, 39 entries each. Per the inline comments,
	 * single items sit on bits 8, 12, 16, 24 and 28, so a bundle is the OR of its parts: career
	 * plus health is 1L << 12 | 1L << 8 = 4096 + 256 = 4352. The yearly bundles add a year bit (0,
	 * 4, 32 or 36), which is why the type is long: 1L << 36 does not fit in an int.
	 */
	public static final long[] BAZI_OPERATE_ID = {
			1L << 8,   //事业分析
			1L << 12,  //健康分析
			1L << 16,  //婚配建议
			1L << 12 | 1L << 8,  //事业+健康
			1L << 16 | 1L << 8,  //事业+婚配
			1L << 16 | 1L << 12, //健康+婚配
			1L << 16 | 1L << 12 | 1L << 8, //事业+健康+婚配
			1L << 28,   //财运分析
			1L << 28 | 1L << 8,  //事业+财运
			1L << 28 | 1L << 12, //健康+财运
			1L << 28 | 1L << 16, //婚配+财运
			1L << 28 | 1L << 12 | 1L << 8, //事业+健康+财运
			1L << 28 | 1L << 16 | 1L << 8, //事业+婚配+财运
			1L << 28 | 1L << 16 | 1L << 12, //健康+婚配+财运
			1L << 28 | 1L << 16 | 1L << 12 | 1L << 8, //事业+健康+婚配+财运

			1L << 24,                                           //十年运程
			1L << 24 | 1L << 8,                                 //十年运程+事业
			1L << 24 | 1L << 12,                                //十年运程+健康
			1L << 24 | 1L << 16,                                //十年运程+婚恋
			1L << 24 | 1L << 12 | 1L << 8,                      //十年运程+健康+事业
			1L << 24 | 1L << 16 | 1L << 8,                      //十年运程+婚恋+事业
			1L << 24 | 1L << 16 | 1L << 12,                     //十年运程+婚恋+健康
			1L << 24 | 1L << 16 | 1L << 12 | 1L << 8,           //十年运程+婚恋+健康+事业

			1L << 24 | 1L << 28,                                //十年运程+财运
			1L << 24 | 1L << 28 | 1L << 8,                      //十年运程+财运+事业
			1L << 24 | 1L << 28 | 1L << 16,                     //十年运程+财运+婚恋
			1L << 24 | 1L << 28 | 1L << 12,                     //十年运程+财运+健康
			1L << 24 | 1L << 28 | 1L << 12 | 1L << 8,           //十年运程+财运+健康+事业
			1L << 24 | 1L << 28 | 1L << 16 | 1L << 8,           //十年运程+财运+婚恋+事业
			1L << 24 | 1L << 28 | 1L << 16 | 1L << 12,          //十年运程+财运+婚恋+健康
			1L << 24 | 1L << 28 | 1L << 16 | 1L << 12 | 1L << 8,//十年运程+财运+婚恋+健康+事业

			1L << 28 | 1L << 16 | 1L << 12 | 1L << 8 | 1L << 0,                      //全盘+2017流年
			1L << 28 | 1L << 24 | 1L << 16 | 1L << 12 | 1L << 8 | 1L << 0,           //全盘+2017流年+10年运程
			1L << 28 | 1L << 16 | 1L << 12 | 1L << 8 | 1L << 4,                      //全盘+2018流年
			1L << 28 | 1L << 24 | 1L << 16 | 1L << 12 | 1L << 8 | 1L << 4,           //全盘+2018流年+10年运程
			1L << 32 | 1L << 28 | 1L << 24 | 1L << 16 | 1L << 12 | 1L << 8,          //全盘+2020流年
			1L << 32 | 1L << 28 | 1L << 24 | 1L << 16 | 1L << 12 | 1L << 8,          //全盘+2020流年+10年运程
			1L << 36 | 1L << 28 | 1L << 24 | 1L << 16 | 1L << 12 | 1L << 8,          //全盘+2021流年
			1L << 36 | 1L << 28 | 1L << 24 | 1L << 16 | 1L << 12 | 1L << 8           //全盘+2021流年+10年运程
	};

	/**
	 * Older layout, paired by index with BAZI_POINT_V1_OLD (45 entries each), where bits mean
	 * different things than in BAZI_OPERATE_ID: per the inline comments, bit 24 marks 2015, bit 4
	 * marks 2016 and bit 0 marks wealth. The two discounted bundles repeat the mask of the full
	 * 2015 bundle before them, so a mask alone cannot tell those three entries apart.
	 */
	public static final long BAZI_OPERATE_ID_OLD[] = {
			1L << 8, //事业分析
			1L << 12, //健康分析
			1L << 16, //婚配建议
			1L << 12 | 1L << 8, //事业+健康
			1L << 16 | 1L << 8, //事业+婚配
			1L << 16 | 1L << 12, //健康+婚配
			1L << 16 | 1L << 12 | 1L << 8, //事业+健康+婚配
			1L << 24, //2015运程
			1L << 24 | 1L << 8, //2015运程+事业
			1L << 24 | 1L << 12, //健康+2015
			1L << 24 | 1L << 16, //婚配+2015
			1L << 24 | 1L << 12 | 1L << 8, //事业+健康+2015
			1L << 24 | 1L << 16 | 1L << 8, //事业+婚配+2015
			1L << 24 | 1L << 16 | 1L << 12, //健康+婚配+2015
			1L << 24 | 1L << 16 | 1L << 12 | 1L << 8, //事业+健康+婚配+2015
			1L << 24 | 1L << 16 | 1L << 12 | 1L << 8, //事业+健康+婚配+2015+7折
			1L << 24 | 1L << 16 | 1L << 12 | 1L << 8, //事业+健康+婚配+2015+8折

			1L << 4, //2016运程
			1L << 4 | 1L << 8,                       //2016运程+事业
			1L << 4 | 1L << 12,                      //2016运程+健康
			1L << 4 | 1L << 16,                      //2016运程+婚配
			1L << 4 | 1L << 12 | 1L << 8,            //健康+事业+2016运程
			1L << 4 | 1L << 16 | 1L << 8,            //婚配+事业+2016运程
			1L << 4 | 1L << 16 | 1L << 12,           //婚配+健康+2016运程
			1L << 4 | 1L << 16 | 1L << 12 | 1L << 8, //婚配+健康+事业+2016运程

			1L, //财运分析
			1L | 1L << 8,                            //事业+财运
			1L | 1L << 12,                           //健康+财运
			1L | 1L << 16,                           //婚配+财运
			1L | 1L << 4,                            //2016运程+财运

			1L | 1L << 12 | 1L << 8,                 //健康+事业+财运
			1L | 1L << 16 | 1L << 8,                 //婚配+事业+财运
			1L | 1L << 4 | 1L << 8,                  //2016运程+事业+财运

			1L | 1L << 16 | 1L << 12,                //婚配+健康+财运
			1L | 1L << 4 | 1L << 12,                 //2016运程+健康+财运
			1L | 1L << 4 | 1L << 16,                 //2016运程+婚配+财运

			1L | 1L << 16 | 1L << 12 | 1L << 8,      //婚配+健康+事业+财运
			1L | 1L << 4 | 1L << 12 | 1L << 8,       //2016运程+健康+事业+财运
			1L | 1L << 4 | 1L << 16 | 1L << 8,       //2016运程+婚配+事业+财运
			1L | 1L << 4 | 1L << 16 | 1L << 12,      //2016运程+婚配+健康+财运
			1L | 1L << 4 | 1L << 16 | 1L << 12 | 1L << 8, //2016运程+婚配+健康+事业+财运

			1L << 28 | 1L << 16 | 1L << 12 | 1L << 8 | 1L,              // 2017流年运程

			1L << 28 | 1L << 24 | 1L << 16 | 1L << 12 | 1L << 8 | 1L,   // 2017流年运程 + 十年运程

			1L << 28 | 1L << 16 | 1L << 12 | 1L << 8 | 1L << 3,         // 2018流年运程
			1L << 28 | 1L << 24 | 1L << 16 | 1L << 12 | 1L << 8 | 1L << 3, // 2018流年运程 + 十年运程

	};


	/**
	 * Point strings for the older layout; index i pairs with BAZI_OPERATE_ID_OLD[i], so entries
	 * must be added or removed in both arrays together.
	 */
	public static final String[] BAZI_POINT_V1_OLD = {"bzpp_shiyefenxi", //事业分析
			"bzpp_jiankangfenxi",//健康分析
			"bzpp_hunpeijianyi", //婚配建议
			"bzpp_shiyefenxi_jiankangfenxi", //事业+健康
			"bzpp_shiyefenxi_hunpeijianyi", //事业+婚配
			"bzpp_jiankangfenxi_hunpeijianyi", //健康+婚配
			"bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi", //事业+健康+婚配
			"bzpp_2015yuncheng", //2015运程
			"bzpp_shiyefenxi_2015yuncheng",// 事业+2015
			"bzpp_jiankangfenxi_2015yuncheng", //健康+2015
			"bzpp_hunpeijianyi_2015yuncheng",//婚配+2015
			"bzpp_shiyefenxi_jiankangfenxi_2015yuncheng",//事业+健康+2015
			"bzpp_shiyefenxi_hunpeijianyi_2015yuncheng",// 事业+婚配+2015
			"bzpp_jiankangfenxi_hunpeijianyi_2015yuncheng",// 健康+婚配+2015
			"bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_2015yuncheng",//事业+健康+婚配+2015
			"bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_2015yuncheng_seven_discount",// 事业+健康+婚配+2015+7折
			"bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_2015yuncheng_eight_discount",// 事业+健康+婚配+2015+8折


			"bzpp_2016yuncheng", //2016运程
			"bzpp_shiyefenxi_2016yuncheng",
			"bzpp_jiankangfenxi_2016yuncheng",
			"bzpp_hunpeijianyi_2016yuncheng",
			"bzpp_shiyefenxi_jiankangfenxi_2016yuncheng", //健康+事业+2016运程
			"bzpp_shiyefenxi_hunpeijianyi_2016yuncheng",// 婚配+事业+2016运程
			"bzpp_jiankangfenxi_hunpeijianyi_2016yuncheng", //婚配+健康+2016运程
			"bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_2016yuncheng", //婚配+健康+事业+2016运程

			"bzpp_caiyunfenxi", //财运分析
			"bzpp_shiyefenxi_caiyunfenxi",
			"bzpp_jiankangfenxi_caiyunfenxi",
			"bzpp_hunpeijianyi_caiyunfenxi",
			"bzpp_2016yuncheng_caiyunfenxi",

			"bzpp_shiyefenxi_jiankangfenxi_caiyunfenxi",//健康+事业+财运
			"bzpp_shiyefenxi_hunpeijianyi_caiyunfenxi",//婚配+事业+财运
			"bzpp_shiyefenxi_2016yuncheng_caiyunfenxi", //2016运程+事业+财运

			"bzpp_jiankangfenxi_hunpeijianyi_caiyunfenxi",//婚配+健康+财运
			"bzpp_jiankangfenxi_2016yuncheng_caiyunfenxi",//2016运程+健康+财运
			"bzpp_hunpeijianyi_2016yuncheng_caiyunfenxi",//2016运程+婚配+财运

			"bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_caiyunfenxi",//婚配+健康+事业+财运
			"bzpp_shiyefenxi_jiankangfenxi_2016yuncheng_caiyunfenxi",//2016运程+健康+事业+财运
			"bzpp_shiyefenxi_hunpeijianyi_2016yuncheng_caiyunfenxi",// 2016运程+婚配+事业+财运
			"bzpp_jiankangfenxi_hunpeijianyi_2016yuncheng_caiyunfenxi", // 2016运程+婚配+健康+财运
			"bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_2016yuncheng_caiyunfenxi", // 2016运程+婚配+健康+事业+财运
			"bzpp_mingpanall_and_liunianyuncheng_2017",
			"bzpp_mingpanall_and_liunianyuncheng_2017_and_10nianyuncheng",
			"bazi_quanpan_2018yunshi", //2018流年
			"bazi_quanpan_2018yunshi_10nianyuncheng" //2018流年 + 10年

	};

	public static final String KEY_LIUNIAN = "year";
	public static final String KEY_LIUYUE = "month";

	/**
	 * This value also appears as the second entry of V3_GOOGLE_PAY_PONIT_BAZI.
	 */
	public static final String BAZI_POINT_LIUYUE = "baziyunshi_liuyueyuncheng";
	public static final String BAZI_POINT_2017_LIUNIAN = "baziyunshi_liunian_single";
	public static final String BAZI_POINT_2018ALL_LIUYUE = "consumableSkusLiuyue_2018";
	public static final String BAZI_POINT_2018_LIUNIAN = "bazi_2018yunshi";
	/**
	 * bazi_2020yunshi and bazi_2021yunshi on the next line also appear in
	 * V3_GOOGLE_PAY_PONIT_BAZI.
	 */
	public static final String BAZI_POINT_2020_LIUNIAN = "bazi_2020yunshi";
	public static final String BAZI_POINT_2021_LIUNIAN = "bazi_2021yunshi";

	/**
	 * Hehun codes kept in three forms: a V1 point string, a V3 numeric point code and a V3 service
	 * name.
	 */
	public static final String HEHUN_POINT_V1 = "bazihehun_buy_all";
	public static final String HEHUN_POINT_V3 = "102840412";
	public static final String HEHUN_SERVICE_V3 = "hehun_all";
	/**
	 * Eleven prize codes; positions 6 to 9 repeat the same code.
	 */
	public static final String[] BAZI_PRIZE = {
			"0701058",
			"0701024",
			"0701007",
			"0701008",
			"0701061",
			"0701063",
			"0701009",
			"0701009",
			"0701009",
			"0701009",
			"0701042"
	};

	/**
	 * Ten V3 service names, against twelve entries in BAZI_POINT_V3, so positions do not line up
	 * one to one.
	 */
	public static final String[] BAZI_SERVICE_V3 = {"ten_year_luck", "fortune_analysis", "career_analysis", "keep_health", "bazi_year", "emotion_analysis", "emotion_development", "love_opportunity", "marriage_opportunity", "bazi_month"};
	/**
	 * Not final, like VIP_RENEWAL_POINT_V3 on the next line, so either can be reassigned at
	 * runtime.
	 */
	public static String VIP_POINT_V3 = "102840055";
	public static String VIP_RENEWAL_POINT_V3 = "102840204";
	/**
	 * VIP prize code, in the same seven-digit form as the entries of the prize arrays.
	 */
	public static final String LINGJI_VIP = "0716001";
	public static final String VIP_RENEW_PRICE_ID = "vip_renew";
	/**
	 * Not final. Twelve codes, the same length as BAZI_POINT_V3_VIP; position 4 holds the same
	 * code in both.
	 */
	public static String[] BAZI_POINT_V3 = {"102840007", "102840008", "102840009", "102840010", "102840011", "102840012", "102840013", "102840014", "102840015", "102840016", "102840020", "102840080"};
	public static String[] BAZI_POINT_V3_VIP = {"102840092", "102840086", "102840087", "102840088", "102840011", "102840090", "102840110", "102840111", "102840112", "102840113", "102840089", "102840091"};

	public static final String IM_HEHUN = "bazihehun";

	/*****************************************************************************************************************************************/
	/***************************************************************** 紫微 *******************************************************************/
	/*****************************************************************************************************************************************/
	public static final String[] ELREVAN_POINT_V1 = {
			"hunyinganqingqing", //婚姻感情
			"shiyefazhan", //事业发展
			"caiyunzhuangkuang", //财运状况
			"jiankangzhuyi", //健康注意
			"dadaishizengyan", //大带时增燕承接
			"hunyinganqingqingshiyefazhan", //婚姻感情+事业发展
			"hunyinganqingqingcaiyunzhuangkuang",
			"hunyinganqingqingjiankangzhuyi",
			"hunyinganqingqingdadaishizengyan",
			"shiyefazhancaiyunzhuangkuang",
			"shiyefazhanjiankangzhuyi",
			"shiyefazhandadaishizengyan",
			"caiyunzhuangkuangjiankangzhuyi",
			"caiyunzhuangkuangdadaishizengyan",
			"jiankangzhuyidadaishizengyan",
			"hunyinganqingqingshiyefazhancaiyunzhuangkuang", //婚姻感情+事业发展+财运状况
			"hunyinganqingqingshiyefazhanjiankangzhuyi", //婚姻感情+事业发展+健康注意
			"hunyinganqingqingshiyefazhandadaishizengyan", //婚姻感情+事业发展+大带时增燕承接
			"hunyinganqingqingcaiyunzhuangkuangjiankangzhuyi",
			"hunyinganqingqingcaiyunzhuangkuangdadaishizengyan",
			"hunyinganqingqingjiankangzhuyidadaishizengyan",
			"shiyefazhancaiyunzhuangkuangjiankangzhuyi",
			"shiyefazhancaiyunzhuangkuangdadaishizengyan",
			"shiyefazhanjiankangzhuyidadaishizengyan",
			"caiyunzhuangkuangjiankangzhuyidadaishizengyan", //财运状况+健康注意+大带时增燕承接
			"hunyinganqingqingshiyefazhancaiyunzhuangkuangjiankangzhuyi",
			"hunyinganqingqingshiyefazhancaiyunzhuangkuangdadaishizengyan",
			"hunyinganqingqingshiyefazhanjiankangzhuyidadaishizengyan",
			"hunyinganqingqingcaiyunzhuangkuangjiankangzhuyidadaishizengyan",
			"shiyefazhancaiyunzhuangkuangjiankangzhuyidadaishizengyan",
			"hunyinganqingqingshiyefazhancaiyunzhuangkuangjiankangzhuyidadaishizengyan",//婚姻感情+事业发展+财运状况+健康注意+大带时增燕承接
			"liunianyuncheng_2015",
			"liunianyuncheng_2016",
			"liunianyuncheng2015_2016",
			"liunianyuncheng_2017",
			"liunianyuncheng2016_2017",
			"elrevan_2018liunian",
			"hunyinganqingqingshiyefazhancaiyunzhuangkuangjiankangzhuyidadaishizengyan_seven_discount",
			"hunyinganqingqingshiyefazhancaiyunzhuangkuangjiankangzhuyidadaishizengyan_eight_discount",
			"mingpanall_and_liunianyuncheng_2017"
			, "elrevan_quanpan_2018liunian"
			, "elrevan_2020liunian"
			, "elrevan_2021liunian"
			, "elrevan_quanpan_2020liunian"
			, "elrevan_quanpan_2021liunian"
	};

	/**
	 * Bit masks paired by index with ELREVAN_POINT_V1. Single items use bits 0, 4, 8, 12 and 16;
	 * yearly items use 20, 24, 28, 32, 36 and 40. Example: the full chart plus 2017 = 1L << 28 |
	 * 0x11111 = 268435456 + 69905 = 268505361. The two -1 entries have all 64 bits set, so they
	 * are not a combination of the bits above and match any bit test.
	 */
	public static long[] ELREVAN_OPERATE_ID = {1L,                          //hunyinganqingqing
			1L << 4,                     //shiyefazhan
			1L << 8,                     //caiyunzhuangkuang
			1L << 12,                    //jiankangzhuyi
			1L << 16,                    //dadaishizengyan
			1L | 1L << 4,                //hunyinganqingqing + shiyefazhan
			1L | 1L << 8,                //hunyinganqingqing + caiyunzhuangkuang
			1L | 1L << 12,               //hunyinganqingqing + jiankangzhuyi
			1L | 1L << 16,               //hunyinganqingqing + dadaishizengyan
			1L << 4 | 1L << 8,           //shiyefazhan + caiyunzhuangkuang
			1L << 4 | 1L << 12,          //shiyefazhan + jiankangzhuyi
			1L << 4 | 1L << 16,          //shiyefazhan + dadaishizengyan
			1L << 8 | 1L << 12,          //caiyunzhuangkuang + jiankangzhuyi
			1L << 8 | 1L << 16,          //caiyunzhuangkuang + dadaishizengyan
			1L << 12 | 1L << 16,         //jiankangzhuyi + dadaishizengyan
			1L | 1L << 4 | 1L << 8,      //hunyinganqingqing + shiyefazhan + caiyunzhuangkuang
			1L | 1L << 4 | 1L << 12,     //hunyinganqingqing + shiyefazhan + jiankangzhuyi
			1L | 1L << 4 | 1L << 16,     //hunyinganqingqing + shiyefazhan + dadaishizengyan
			1L | 1L << 8 | 1L << 12,     //hunyinganqingqing + caiyunzhuangkuang + jiankangzhuyi
			1L | 1L << 8 | 1L << 16,     //hunyinganqingqing + caiyunzhuangkuang + dadaishizengyan
			1L | 1L << 12 | 1L << 16,    //hunyinganqingqing + jiankangzhuyi + dadaishizengyan
			1L << 4 | 1L << 8 | 1L << 12,   //shiyefazhan + caiyunzhuangkuang + jiankangzhuyi
			1L << 4 | 1L << 8 | 1L << 16,   //shiyefazhan + caiyunzhuangkuang + dadaishizengyan
			1L << 4 | 1L << 12 | 1L << 16,  //shiyefazhan + jiankangzhuyi + dadaishizengyan
			1L << 8 | 1L << 12 | 1L << 16,  //caiyunzhuangkuang + jiankangzhuyi + dadaishizengyan
			1L | 1L << 4 | 1L << 8 | 1L << 12,   //hunyinganqingqing + shiyefazhan + caiyunzhuangkuang + jiankangzhuyi
			1L | 1L << 4 | 1L << 8 | 1L << 16,   //hunyinganqingqing + shiyefazhan + caiyunzhuangkuang + dadaishizengyan
			1L | 1L << 4 | 1L << 12 | 1L << 16,  //hunyinganqingqing + shiyefazhan + jiankangzhuyi + dadaishizengyan
			1L | 1L << 8 | 1L << 12 | 1L << 16,  //hunyinganqingqing + caiyunzhuangkuang + jiankangzhuyi + dadaishizengyan
			1L << 4 | 1L << 8 | 1L << 12 | 1L << 16, //shiyefazhan + caiyunzhuangkuang + jiankangzhuyi + dadaishizengyan
			1L | 1L << 4 | 1L << 8 | 1L << 12 | 1L << 16, //hunyinganqingqing + shiyefazhan + caiyunzhuangkuang + jiankangzhuyi + dadaishizengyan
			1L << 20,                    //liunian_2015
			1L << 24,                    //liunian_2016
			1L << 20 | 1L << 24,         //liunian_2015 + liunian_2016
			1L << 28,                    //liunian_2017
			1L << 24 | 1L << 28,         //liunian_2016 + liunian_2017
			1L << 32,                    //elrevan_2018liunian
			-1,                          //seven_discount
			-1,                          //eight_discount
			1L << 28 | 1L | 1L << 4 | 1L << 8 | 1L << 12 | 1L << 16, //mingpanall_and_liunianyuncheng_2017
			1L << 32 | 1L | 1L << 4 | 1L << 8 | 1L << 12 | 1L << 16, //elrevan_quanpan_2018liunian
			1L << 36,                    //elrevan_2020liunian
			1L << 40,                    //elrevan_2021liunian
			1L << 36 | 1L | 1L << 4 | 1L << 8 | 1L << 12 | 1L << 16, //elrevan_quanpan_2020liunian
			1L << 40 | 1L | 1L << 4 | 1L << 8 | 1L << 12 | 1L << 16, //elrevan_quanpan_2021liunian
	};

	/**
	 * Monthly reading points for one, three and six months, as the inline comments state; the same
	 * three strings appear in V3_GOOGLE_PAY_PONIT_ELREVAN.
	 */
	public static final String[] ELREVAN_LIUYUE_POINT_V1 = {
			"liuyue_detail_one_month", // 流月详批（一个月）
			"liuyue_detail_three_month", // 流月详批（三个月）
			"liuyue_detail_six_month" // 流月详批（六个月）
	};

	/**
	 * Paired by index with ELREVAN_POINT_V3_VIP, eight entries each.
	 */
	public static final String[] ELREVAN_POINT_V3 = {"102840040", "102840041", "102840042", "102840043", "102840044", "102840045", "102840046", "102840053"};
	/**
	 * VIP counterpart of ELREVAN_POINT_V3; position 5 shares its code with the non-VIP array.
	 */
	public static final String[] ELREVAN_POINT_V3_VIP = {"102840093", "102840094", "102840095", "102840096", "102840097", "102840045", "102840098", "102840099"};
	/**
	 * Three codes, the same count as the 30, 90 and 365 day entries of
	 * V3_GOOGLE_PAY_PONIT_CANGBAOGE.
	 */
	public static final String[] CANGBAOGE_POINT_V3_VIP = {"102840203", "102840202", "102840201"};

	/**
	 * Nine prize codes, one more than the eight entries of ELREVAN_POINT_V3.
	 */
	public static final String[] ELREVAN_PRIZE = {
			"0702002",
			"0702008",
			"0702009",
			"0702010",
			"0702011",
			"0702047",
			"0702049",
			"0702043",
			"0702001"
	};

	/**
	 * Seven service names, against eight point codes in ELREVAN_POINT_V3, so positions do not line
	 * up one to one.
	 */
	public static final String[] ELREVAN_SERVICE_V3 = {"marriage", "cause", "fortune", "health", "master", "elrevan_year", "elrevan_month"};

	public static final String[] XU_YUAN_SHU_PRIZE = {
			"0712001",
			"0712002"
	};

	public static final String[] FANG_SHENG_CHI_PRIZE = {
			"0713001",
			"0713002",
			"0713003",
			"0713004",
			"0713005"
	};

	/*****************************************************************************************************************************************/
	/*************************************************************** 灵签广购 *******************************************************************/
	/*****************************************************************************************************************************************/
	// V1
	public static final String PAYPOINT_LINGQIAN_GUANGONG = "100160058";
	/**
	 * Each point code here has a service id with a matching suffix: GUANGONG with 107, HDX with
	 * 108.
	 */
	public static final String PAYSERICEID_LINGQIAN_GUANGONG = "107";
	public static final String PAYPOINT_LINGQIAN_HDX = "100160059";
	public static final String PAYSERICEID_LINGQIAN_HDX = "108";

	/*****************************************************************************************************************************************/
	/*************************************************************** 全网付费点 ********************************************************************/
	/*****************************************************************************************************************************************/
	public static final String[] BA_ZI_PRODUCT_ID = {
			"bazi_2019liuyue",
			"bazi_caiyunfenxi",
			"bazi_hunlianjianyi",
			"bazi_jiankangyangsheng",
			"bazi_liunian",
			"bazi_liunian2019",
			"bazi_liunian2019_yue",
			"bazi_liuyueyuncheng",
			"bazi_quanpan_liunian2019",
			"bazi_quanpan_liunian2019_yue",
			"bazi_quanpanfenxi",
			"bazi_shiniandayun",
			"bazi_shiyefenxi"
	};
	public static final String[] FU_BI_PRODUCT_ID = {
			"fubi_600",
			"fubi_1880",
			"fubi_9688",
			"fubi_18800",
			"fubi_38800",
			"fubi_88800",
	};
	public static final String[] ZI_WEI_PRODUCT_ID = {
			"elrevan_caifu",
			"elrevan_hunyin",
			"elrevan_hunyin_shiye_caiyun",
			"elrevan_jiankang",
			"elrevan_liugeyue",
			"elrevan_liunian",
			"elrevan_liunian2019",
			"elrevan_liunian2019_yue",
			"elrevan_quanpan_liunian2019",
			"elrevan_quanpan_liunian2019_yue",
			"elrevan_quanpanfenxi",
			"elrevan_sangeyue",
			"elrevan_shiye",
			"elrevan_wendashi",
			"elrevan_yigeyue"
	};
	/*****************************************************************************************************************************************/
	/*************************************************************** 谷歌支付 ********************************************************************/
	/*****************************************************************************************************************************************/
	public static final String[] V3_GOOGLE_PAY_PONIT_BAZI = {
			"bzpp_liunian_future",
			"baziyunshi_liuyueyuncheng",
			"bzpp_hunlianjianyi_hunyinshiji",
			"bzpp_hunlianjianyi_lianaishiji",
			"bzpp_hunlianjianyi_ganqingfazhan",
			"bzpp_hunlianjianyi_qingganfenxi",
			"bazi_2021yunshi",   // 八字2021
			"bazi_2020yunshi",
			"bzpp_shiyefenxi",
			"bzpp_jiankangfenxi",
			"bzpp_caiyunfenxi",
			"bzpp_10nianyuncheng",
			"bzpp_hunpeijianyi",
			"bazi_quanpan",
			"bazi_quanpan_yunshi_liuyue",
			"bazi_yunshi_liuyue",
			"bazi_quanpan_2021yunshi"    // 八字2021
	};
	/**
	 * Twelve ids against seventeen in the base list, so positions do not line up. Each VIP id is a
	 * base id with a vip_disscount_ or vip_discount_ prefix, and both spellings occur.
	 */
	public static final String[] V3_GOOGLE_PAY_PONIT_BAZI_VIP = {
			"vip_disscount_bzpp_liunian_future",
			"vip_disscount_baziyunshi_liuyueyuncheng",
			"vip_disscount_bazi_2021yunshi",
			"vip_disscount_bzpp_shiyefenxi",
			"vip_disscount_bzpp_jiankangfenxi",
			"vip_disscount_bzpp_caiyunfenxi",
			"vip_discount_bzpp_10nianyuncheng",
			"vip_discount_bzpp_hunpeijianyi",
			"vip_discount_bazi_quanpan",
			"vip_disscount_bazi_quanpan_yunshi_liuyue",
			"vip_disscount_bazi_yunshi_liuyue",
			"vip_disscount_bazi_quanpan_2021yunshi"
	};

	public static final String[] V3_GOOGLE_PAY_PONIT_ELREVAN = {
			"liuyue_detail_one_month",
			"elrevan_2021liunian",
			"elrevan_2020liunian",
			"dadaishizengyan",
			"jiankangzhuyi",
			"caiyunzhuangkuang",
			"shiyefazhan",
			"hunyinganqingqing",
			"elrevan_quanpan",
			"liuyue_detail_three_month",
			"liuyue_detail_six_month",
			"hunyinganqingqingshiyefazhancaiyunzhuangkuang",
			"elrevan_quanpan_liunian_liuyue",
			"elrevan_liunian_liuyue",
			"elrevan_quanpan_2021liunian"
	};
	/**
	 * Fourteen entries, each an id from the list above with the vip_disscount_ prefix.
	 * elrevan_2020liunian has no entry here, so positions differ from the third entry on.
	 */
	public static final String[] V3_GOOGLE_PAY_PONIT_ELREVAN_VIP = {
			"vip_disscount_liuyue_detail_one_month",
			"vip_disscount_elrevan_2021liunian",
			"vip_disscount_dadaishizengyan",
			"vip_disscount_jiankangzhuyi",
			"vip_disscount_caiyunzhuangkuang",
			"vip_disscount_shiyefazhan",
			"vip_disscount_hunyinganqingqing",
			"vip_disscount_elrevan_quanpan",
			"vip_disscount_liuyue_detail_three_month",
			"vip_disscount_liuyue_detail_six_month",
			"vip_disscount_hunyinganqingqingshiyefazhancaiyunzhuangkuang",
			"vip_disscount_elrevan_quanpan_liunian_liuyue",
			"vip_disscount_elrevan_liunian_liuyue",
			"vip_disscount_elrevan_quanpan_2021liunian"
	};
	/**
	 * Two ids, membership first and renewal second, per the inline comments.
	 */
	public static final String[] V3_GOOGLE_PAY_PONIT_VIP = {
			"lingji_vip", // 会员
			"lingji_vip_renewal"//会员续费
	};
	public static final String[] V3_GOOGLE_PAY_PONIT_XZPP = {
			"xzpp_caiyunfenxi",
			"xzpp_shiyefenxi",
			"xzpp_hunyinganqing",
			"xzpp_liuyueyunshi"
	};
	public static final String[] V3_GOOGLE_PAY_PONIT_HAND = {
			"hand_zhixiangfenxi",
			"hand_zhangwenfenxi",
			"hand_wuguanfenxi",
			"hand_zonghefenxi"
	};
	public static final String[] V3_GOOGLE_PAY_PONIT_TRAOT = {
			"tarot_shiye",
			"tarot_caiyun",
			"tarot_shenghuo",
			"tarot_ganqing"
	};
	/**
	 * Eight ids: six carry an amount in their name, in the order 168, 68, 30, 18, 6, 188, not
	 * sorted, and two are card tiers per the inline comments.
	 */
	public static final String[] V3_GOOGLE_PAY_PONIT_XYS = {
			"xys_hy_sx_168",      // 168
			"xys_hy_sx_68",       // 68
			"xys_hy_sx_30",       // 30
			"xys_hy_sx_18",       // 18
			"xys_hy_sx_6",        // 6
			"xys_hy_sx_188",      // 188
			"xys_xyp_gaoji",      // 高级祥云牌
			"xys_xyp_chuji",      // 初级祥云牌
	};
	public static final String[] V3_GOOGLE_PAY_PONIT_LQG = {
			"lingqian_huangdaxian",  // 黄大仙灵签
			"lingqian_guangdi",    // 关帝灵签
			"lingqian_chenggong",   // 成功灵签
			"lingqian_beidi",     // 北帝灵签
			"lingqian_wenchang",    // 文昌灵签
			"lingqian_caishen"    // 财神灵签
	};
	public static final String[] V3_GOOGLE_PAY_PONIT_LUOPAN = {
			"luopan_single",
			"luopan_package"
	};
	public static final String[] V3_GOOGLE_PAY_PONIT_CANGBAOGE = {
			"cbg_goods_time_30day", // 30天
			"cbg_goods_time_90day", // 90天
			"cbg_goods_time_365day" // 365天
	};
	/**
	 * Each entry is the matching V3_GOOGLE_PAY_PONIT_CANGBAOGE id with a vip_disscount_ prefix, in
	 * the same order.
	 */
	public static final String[] V3_GOOGLE_PAY_PONIT_CANGBAOGE_VIP = {
			"vip_disscount_cbg_goods_time_30day", // 30天
			"vip_disscount_cbg_goods_time_90day", // 90天
			"vip_disscount_cbg_goods_time_365day" // 365天
	};
	public static final String[] V3_GOOGLE_PAY_PONIT_FUBI = {
			"lingji_jifengchongzhi_600fen",
			"lingji_jifengchongzhi_1880fen",
			"lingji_jifengchongzhi_9688fen",
			"lingji_jifengchongzhi_18800fen",
			"lingji_jifengchongzhi_38800fen",
			"lingji_jifengchongzhi_88800fen",

	};
	/**
	 * Each entry is the matching V3_GOOGLE_PAY_PONIT_FUBI id with a vip_disscount_ prefix, in the
	 * same order, six in all.
	 */
	public static final String[] V3_GOOGLE_PAY_PONIT_FUBI_VIP = {
			"vip_disscount_lingji_jifengchongzhi_600fen",
			"vip_disscount_lingji_jifengchongzhi_1880fen",
			"vip_disscount_lingji_jifengchongzhi_9688fen",
			"vip_disscount_lingji_jifengchongzhi_18800fen",
			"vip_disscount_lingji_jifengchongzhi_38800fen",
			"vip_disscount_lingji_jifengchongzhi_88800fen",

	};
	public static final String[] V3_GOOGLE_PAY_PONIT_MINGDENG = {
			"com.ggwan.lingjimiaoshuan.qfmd30",
			"com.ggwan.lingjimiaoshuan.qfmd90",
			"com.ggwan.lingjimiaoshuan.qfmd365",
			"com.ggwan.lingjimiaoshuan.qfmd1095"
	};
	/**
	 * The four ids above with the vip_disscount_ prefix, in the same order.
	 */
	public static final String[] V3_GOOGLE_PAY_PONIT_MINGDENG_VIP = {
			"vip_disscount_com.ggwan.lingjimiaoshuan.qfmd30",
			"vip_disscount_com.ggwan.lingjimiaoshuan.qfmd90",
			"vip_disscount_com.ggwan.lingjimiaoshuan.qfmd365",
			"vip_disscount_com.ggwan.lingjimiaoshuan.qfmd1095"
	};

	/**
	 * Two tiers, basic first and advanced second, per the inline comments.
	 */
	public static final String[] V3_GOOGLE_PAY_PONIT_FUDAI = {
			"rbys_kaiyun_chuji", // 初级
			"rbys_kaiyun_gaoji" // 高级
	};

	/**
	 * Numeric V3 codes, four entries like the string ids above; the VIP list on the next line has
	 * four as well.
	 */
	public static final String[] V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT = {"102840001", "102840002", "102840003", "102840004"};
	public static final String[] V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT_VIP = {"102840114", "102840115", "102840116", "102840117"};

	/**
	 * 获取商品价格
	 *
	 * @param context   上下文
	 * @param productId 商品id
	 * @return 原价，没有缓存的价格时返回空字符串
	 */
	public static String getPrice(Context context, String productId) {
		// Reads the cached response written by getPriceInfo. The empty default means no fetch has
		// succeeded yet, and the method then returns an empty string without parsing.
		String priceStr = (String) PreferenceUtils.get(context, PRICE_KEY, "");
		if (!StringUtils.isEmpty(priceStr)) {
			// Any failure inside the loop lands in the catch and makes the method return an empty
			// string, even when a later element would have matched. This includes a null
			// productId, or an element without product_id or original_price.
			try {
				JSONArray jsonArray = new JSONArray(priceStr);
				// Linear scan that stops at the first element whose product_id equals productId;
				// duplicates after it are never read.
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					if (productId.equals(jsonObject.getString("product_id"))) {
						String orgPrice = jsonObject.getString("original_price");
						// Strips every ".00" from the price string, so "68.00" becomes "68" while
						// "68.50" is returned unchanged.
						return orgPrice.replace(".00", "");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return "";
	}

	/**
	 * Same lookup as getPrice over the same cached array, but returns the vip field instead of
	 * original_price. The same empty-string and exception rules apply, e.g. a vip value of "48.00"
	 * comes back as "48".
	 */
	public static String getVipPrice(Context context, String productId) {
		String priceStr = (String) PreferenceUtils.get(context, PRICE_KEY, "");
		if (!StringUtils.isEmpty(priceStr)) {
			try {
				JSONArray jsonArray = new JSONArray(priceStr);
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					if (productId.equals(jsonObject.getString("product_id"))) {
						String vip = jsonObject.getString("vip");
						return vip.replace(".00", "");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return "";
	}

	/**
	 * Refreshes the cache with no callback; callers that need to know when the new prices are
	 * readable should use getPriceInfo.
	 */
	public static void getPrice(final Context context) {
		getPriceInfo(context, null);
	}

	/**
	 * Requests prices under the "price" key and only overrides onSuccess. On failure the cache
	 * keeps its old value and the callback is not invoked from this code.
	 */
	public static void getPriceInfo(final Context context, final PriceCallback callback) {
		PayRequest.getPriceReq(context, "price", new StringCallback() {

			@Override
			public void onSuccess(HttpResult<String> response) {
				// The body is stored unparsed, before the callback runs, so getPrice called inside
				// PriceCallback.onSuccess already sees the new data. A body that is not a JSON
				// array only shows up later, when getPrice or getVipPrice catch the parse error
				// and return an empty string.
				PreferenceUtils.put(context, PRICE_KEY, response.body());
				if (callback != null) {
					callback.onSuccess();
				}
			}
		});
	}

	/**
	 * Uses request code 567, the only code handlePayResult reacts to, and sends neither service
	 * content nor an order id.
	 */
	public static void goPay(Activity activity, PayParams payParams) {
		goPay(activity, payParams, 567, null, null);
	}


	//跳转支付页面
	public static void goPay(Activity activity, PayParams payParams, MMCPayController.ServiceContent serviceContent, String orderId) {
		// Same default request code 567, with the optional service content and order id passed
		// through.
		goPay(activity, payParams, 567, serviceContent, orderId);
	}

	//跳转支付页面
	public static void goPay(Activity activity, PayParams payParams, int requestCode, MMCPayController.ServiceContent serviceContent, String orderId) {
		// When the user is logged out and the online setting requires login before buying, only
		// the login screen opens. No payment starts, no result comes back through handlePayResult,
		// and payParams is not checked for null on this path.
		if (!LoginManager2.getMsgHandler().isLogin() && OnlineDataManager.getShouldMustLoginWhenBuy()) {
			LoginManager2.getMsgHandler().getMsgClick().goLogin(activity);
		} else {
			if (payParams == null) {
				throw new IllegalArgumentException("payParams 不能为null");
			}

			Bundle data = new Bundle();

			String payFrom = Logger.TAG;
			// User ids are filled only when user info exists; otherwise payParams keeps whatever
			// ids the caller set.
			if (LoginManager2.getMsgHandler().getUserInFo() != null) {
				payParams.setUserId(LoginManager2.getMsgHandler().getUserId());
				payParams.setLingjiUserId(LoginManager2.getMsgHandler().getUserInFo().getUserCenterId());
			}
			// Products are serialized to a JSON string before the list is cleared, so they travel
			// in the Intent as the product string; reversing these two calls would serialize the
			// already-cleared list. The caller's payParams object is modified in place.
			payParams.setProductString(JsonParser.toJson(payParams.getProducts()));
			payParams.setProducts(null);

			// Same test as isVipFree: VIP users get the vip price type and no VIP intro, while
			// everyone else gets the intro and keeps the caller's price type.
			if (LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip()) {
				payParams.setShowVipIntro(false);
				payParams.setPriceType("vip");
			} else {
				payParams.setShowVipIntro(true);
			}

			if (!StringUtils.isEmpty(AppUtils.channelName)) {
				// A static setter, so the channel name is set for PayParams as a whole, not only
				// for this purchase; an empty channel name leaves the current value in place.
				PayParams.setChannelName(AppUtils.channelName);
			}

			// The service content goes under "data", the order id under "serverId", and the params
			// under the key set below; the first two are added only when present.
			if (serviceContent != null) {
				data.putParcelable("data", serviceContent);
			}

			if (!StringUtils.isEmpty(orderId)) {
				data.putString("serverId", orderId);
			}
			data.putSerializable("com_velviria_pay_intent_params", payParams);
			Intent intent = new Intent(activity, PayActivity.class);
			intent.putExtras(data);
			// A failed launch is logged, not rethrown, so the caller gets no callback and no
			// result for this attempt.
			try {
				activity.startActivityForResult(intent, requestCode);
			} catch (Exception e) {
				Logger.e("PayParams", "开启支付Activity失败", e);
			}
		}
	}

	/**
	 * 处理支付结果
	 *
	 * @param requestCode    request code
	 * @param resultCode     result code
	 * @param data           data
	 * @param payResultInter interface
	 */
	public static void handlePayResult(int requestCode, int resultCode, Intent data, oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback payResultInter) {
		// Only request code 567 is handled; a launch through the goPay overload with a different
		// code needs its own result handling.
		if (requestCode == 567) {
			// A cancelled screen or a missing Intent reaches neither callback.
			if (resultCode == Activity.RESULT_OK && data != null) {
				int status = data.getIntExtra("pay_status", 0);
				// Status 2 is the success value; any other value, including the default 0 when the
				// extra is absent, is reported as a failure.
				if (status == 2) {
					String orderId = data.getStringExtra("pay_order_data");
					String productId = data.getStringExtra("pay_order_data_productId");

					// The analytics event fires only when a callback is given, so passing null
					// suppresses both the event and the notification.
					if (payResultInter != null) {
						EventUtils.onEvent("支付组件_支付成功：v1029_pay_sucess");
						payResultInter.onSuccess(orderId, productId);
					}

				} else {
					if (payResultInter != null) {
						EventUtils.onEvent("支付组件_支付失败：v1029_pay_fail");
						payResultInter.onFail();
					}
				}
			}
		}
	}

	/**
	 * Starts a V3 payment directly through MMCV3Pay, without the login gate, PayActivity or
	 * handlePayResult; the outcome arrives only through payCallback. The product id comes from
	 * FortunePayFragment.APP_ID via WebIntentParams, and the app id from
	 * FortunePayFragment.APP_ID_V3, not from this class's APP_ID_V3. A logged-out user gets params
	 * without a user id.
	 */
	public static void payOrder(Activity activity, String serviceId, MMCV3Pay.PayWay payWay, final PayCallback payCallback) {
		WebIntentParams web = new WebIntentParams();
		web.setProductId(FortunePayFragment.APP_ID);
		PayParams params = PayParams.genPayParams(web.getProductId(), serviceId);
		params.setAppId(FortunePayFragment.APP_ID_V3);
		if (LoginManager2.getMsgHandler().isLogin()) {
			params.setUserId(LoginManager2.getMsgHandler().getUserId());
		}
		MMCV3Pay.getInstance().startPay(activity, params, payWay, payCallback);
	}

	/**
	 * True only when user info exists and reports VIP; this is the same test goPay uses to choose
	 * the vip price type.
	 */
	public static boolean isVipFree() {
		if (LoginManager2.getMsgHandler().getUserInFo() != null) {
			return LoginManager2.getMsgHandler().getUserInFo().isVip();
		}
		return false;
	}


	/**
	 * Called by getPriceInfo after the cache write, with no arguments; read the prices through
	 * getPrice or getVipPrice.
	 */
	public interface PriceCallback {
		void onSuccess();
	}
}
