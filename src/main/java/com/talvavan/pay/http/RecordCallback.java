/*
 * Parses a record-list response into ResultModel<RecordModel>, then fills each record's typed
 * fields from its attributes JSON. Each attributes object carries a "list" array of {key, value}
 * objects. Known keys go to their setters, and unknown keys and non-object elements are skipped.
 * One catch wraps the whole attribute pass, so a bad entry stops the pass but the model is still
 * returned with the fields set before the failure.
 */
package com.talvavan.pay.http;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;

import app.callback2.AbsCallback;

import java.util.List;

import net.sydalor.HttpResult;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class RecordCallback extends AbsCallback<ResultModel<RecordModel>> {
    @Override
    public abstract void onSuccess(HttpResult<ResultModel<RecordModel>> result);

    @Override
    public ResultModel<RecordModel> convertResponse(Response response) throws Throwable {
        ResultModel<RecordModel> resultModel;
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        try {
            Gson gson = JsonParser.getGson();
            // The anonymous TypeToken keeps the full generic type ResultModel<RecordModel>, which
            // Gson needs to build RecordModel elements instead of generic maps.
            resultModel = gson.fromJson(new JsonReader(body.charStream()), new TypeToken<ResultModel<RecordModel>>() {
            }.getType());
            try {

                // A null model or a missing or empty list skips the attribute pass and returns the
                // model as Gson built it.
                if (resultModel != null && resultModel.getList() != null && !resultModel.getList().isEmpty()) {
                    List<RecordModel> list = resultModel.getList();
                    for (int i = 0, size = list.size(); i < size; i++) {
                        RecordModel recordModel = list.get(i);
                        JsonObject jsonObject = recordModel.getAttributes();
                        if (jsonObject != null) {
                            // getAsJsonArray throws ClassCastException if "list" is not an array,
                            // and the catch below turns that into ending the pass.
                            JsonArray jsonArray = jsonObject.getAsJsonArray("list");
                            if (jsonArray != null && jsonArray.size() > 0) {
                                for (int j = 0; j < jsonArray.size(); j++) {
                                    JsonElement jsonElement = jsonArray.get(j);
                                    if (jsonElement.isJsonObject()) {
                                        JsonObject attribute = (JsonObject) jsonElement;
                                        // An element without "key" or "value" makes get return
                                        // null, and getAsString then throws NullPointerException.
                                        // That ends attribute parsing for this record and every
                                        // later one. If a key repeats, the later value overwrites
                                        // the earlier one.
                                        String key = attribute.get("key").getAsString();
                                        String value = attribute.get("value").getAsString();
                                        if ("name".equals(key)) {
                                            recordModel.setName(value);
                                        } else if ("family_name".equals(key)) {
                                            recordModel.setFamilyName(value);
                                        } else if ("given_name".equals(key)) {
                                            recordModel.setGivenName(value);
                                        } else if ("gender".equals(key)) {
                                            recordModel.setGender(value);
                                        } else if ("birthday".equals(key)) {
                                            recordModel.setBirthday(value);
                                        } else if ("calendar_type".equals(key)) {
                                            recordModel.setCalendarType(value);
                                        } else if ("timezone".equals(key)) {
                                            // Integer.parseInt("8") gives 8, while a value like
                                            // "8.5" throws NumberFormatException and stops the
                                            // pass the same way a malformed element does. The same
                                            // holds for the two gendered timezone keys.
                                            recordModel.setTimezone(Integer.parseInt(value));
                                        } else if ("default_hour".equals(key)) {
                                            recordModel.setDefaultHour(value);
                                        } else if ("relation".equals(key)) {
                                            recordModel.setRelation(value);
                                        } else if ("male_name".equals(key)) {
                                            recordModel.setMaleName(value);
                                        } else if ("male_birthday".equals(key)) {
                                            recordModel.setMaleBirthday(value);
                                        } else if ("male_calendar_type".equals(key)) {
                                            recordModel.setMaleCalendarType(value);
                                        } else if ("male_default_hour".equals(key)) {
                                            recordModel.setMaleDefaultHour(value);
                                        } else if ("male_timezone".equals(key)) {
                                            recordModel.setMaleTimezone(Integer.parseInt(value));
                                        } else if ("female_name".equals(key)) {
                                            recordModel.setFemaleName(value);
                                        } else if ("female_birthday".equals(key)) {
                                            recordModel.setFemaleBirthday(value);
                                        } else if ("female_calendar_type".equals(key)) {
                                            recordModel.setFemaleCalendarType(value);
                                        } else if ("female_default_hour".equals(key)) {
                                            recordModel.setFemaleDefaultHour(value);
                                        } else if ("female_timezone".equals(key)) {
                                            recordModel.setFemaleTimezone(Integer.parseInt(value));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // 属性解析失败时保留已解析的结果
            }

        } finally {
            // Closing happens even if Gson itself throws. That exception is not caught here and
            // reaches the caller.
            response.close();
        }
        return resultModel;
    }
}
