/*
 * Converts between JSON text and beans, partly through Gson and partly by reading org.json arrays
 * one field at a time. jsonGongPingToList parses an array of offerings and keeps the raw
 * packages_list and packages_nums arrays as JSON strings. It then runs jsonToList on packages_list
 * and appends one extra GongPing row per package right after its parent. On a parse failure the
 * two hand-written list methods return the rows collected so far, while both jsonToList overloads
 * return null.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.jibai.dao.JiBaiTaoCan;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.GarleTecGongPing;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {

	public static JsonUtil instance;

	/**
	 * Creates the shared instance on the first call and hands back that same object on later
	 * calls; jsonGongPingToList reaches jsonToList through it.
	 */
	public static JsonUtil getInstance() {
		if (instance == null) {
			instance = new JsonUtil();
		}
		return instance;
	}

	/**
	 * 把一个bean转成一个json串
	 */
	public String beanToJson(Object object) {
		GsonBuilder gb = new GsonBuilder();
		// A default Gson is built on each call, so no configuration carries over between calls.
		Gson g = gb.create();
		return g.toJson(object);
	}

	/**
	 * json转公品的列表
	 */
	public List<GongPing> jsonGongPingToList(String json) {
		// Parents and their packages share one flat list, in order: an array [A with two packages,
		// B] gives A, A's first package, A's second package, B.
		List<GongPing> list = new ArrayList<GongPing>();
		try {
			JSONArray jsonArray = new JSONArray(json);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = jsonArray.getJSONObject(i);

				GongPing gp = new GongPing();
				// optInt and optString return 0 or an empty string when a key is missing, so
				// absent fields never throw.
				gp.setId(obj.optInt("id"));
				gp.setOfferid(obj.optInt("offerid"));
				gp.setType(obj.optInt("type"));
				gp.setSubclassification(obj.optInt("subclassification"));
				gp.setName(obj.optString("name"));
				gp.setDescription(obj.optString("description"));
				gp.setUrl(obj.optString("url"));
				gp.setExtend_url(obj.optString("extend_url"));
				gp.setNums(obj.optInt("nums"));
				gp.setScore(obj.optInt("score"));
				gp.setCreate_time(obj.optLong("create_time"));
				gp.setRemain(obj.optInt("remain"));
				gp.setUserid(obj.optString("userid"));
				gp.setBackground_url(obj.optString("background_url"));
				gp.setBackground_color(obj.optString("background_color"));
				gp.setStatus(obj.optInt("status"));
				gp.setIs_show(obj.optInt("is_show"));
				gp.setGrant_fude_num(obj.optInt("grant_fude_num"));

				// optJSONArray gives null when the key is missing or is not an array, and the
				// field is then left unset; otherwise the array is stored as JSON text for the
				// expansion below.
				JSONArray jsonArray_p = obj.optJSONArray("packages_list");
				if (jsonArray_p != null) {
					gp.setPackages_list(jsonArray_p.toString());
				}

				JSONArray jsonArray_n = obj.optJSONArray("packages_nums");
				if (jsonArray_n != null) {
					gp.setPackages_nums(jsonArray_n.toString());
				}

				list.add(gp);

				String json1 = gp.getPackages_list();
				if (!StringUtils.isEmpty(json1)) {
					// If this call fails it returns null, the for-each then throws, and the outer
					// catch ends parsing with the rows added so far.
					List<GarleTecGongPing> list1 = getInstance().jsonToList(
							GarleTecGongPing.class, json1);
					for (GarleTecGongPing item : list1) {
						// Package rows take their id from the package's offerid, get type -1, and
						// have nums, score and create_time set to zero.
						GongPing gp1 = new GongPing();
						gp1.setId(item.getOfferid());
						gp1.setName(item.getName());
						gp1.setType(-1);
						gp1.setUrl(item.getUrl());
						gp1.setDescription(item.getDescritption());
						gp1.setNums(0);
						gp1.setScore(0);
						gp1.setCreate_time(0);
						list.add(gp1);
					}
				}
			}
		} catch (Exception e) {
			// A malformed element stops the loop; rows already added stay in the returned list.
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * json转套餐的列表
	 */
	public List<JiBaiTaoCan> jsonGarleTecToList(String json) {
		List<JiBaiTaoCan> list = new ArrayList<JiBaiTaoCan>();
		try {
			// Text that is not a JSON array throws here, and the method returns an empty list.
			JSONArray jsonArray = new JSONArray(json);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = jsonArray.getJSONObject(i);

				JiBaiTaoCan gp = new JiBaiTaoCan();

				gp.setPackageid(obj.optInt("packageid"));
				gp.setPackagename(obj.optString("packagename"));
				gp.setPackagepic(obj.optString("packagepic"));
				gp.setPrice(obj.optInt("price"));
				gp.setCount(obj.optInt("count"));
				gp.setCategory(obj.optInt("category"));
				gp.setContent(obj.optString("content"));
				// When "data" is missing or not an array the field is left unset.
				JSONArray jsonArray_d = obj.optJSONArray("data");
				if (jsonArray_d != null) {
					gp.setData(jsonArray_d.toString());
				}
				list.add(gp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 把一个json串转成一个bean
	 */
	public <T> T jsonToBean(Class<T> cls, String string) {
		GsonBuilder gb = new GsonBuilder();
		Gson g = gb.create();
		return g.fromJson(string, cls);
	}

	/**
	 * 把一个jsonList转换成List
	 */
	public <T> List<T> jsonToList(Class<T> clazz, String string) {
		GsonBuilder gb = new GsonBuilder();
		Gson g = gb.create();
		List<T> list = new ArrayList<T>();
		try {
			// Each element is turned back into text and bound to clazz by Gson; getJSONObject
			// throws on a non-object element, which makes the whole call return null.
			JSONArray array = new JSONArray(string);
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				T t = null;
				t = g.fromJson(obj.toString(), clazz);
				list.add(t);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Callers get null rather than an empty list on any failure, including one bad
			// element.
			return null;
		}
		return list;
	}

	/**
	 * 把一个jsonList转换成List
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> jsonToList(String string) {
		try {
			List<T> chartDatas = new ArrayList<T>();
			Gson gson = new Gson();
			JSONArray array = new JSONArray(string);
			Type type = new TypeToken<T>() {
			}.getType();
			for (int i = 0; i < array.length(); i++) {
				// array.get returns org.json values, so each is handed to Gson as its JSON text.
				chartDatas.add((T) gson.fromJson(array.get(i).toString(), type));
			}
			return chartDatas;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after an exception; an empty but valid array returns an empty list above
		// instead.
		return null;
	}

}
