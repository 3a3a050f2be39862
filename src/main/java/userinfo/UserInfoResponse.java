/*
 * Turns an ApiResult whose content is a JSON user profile into a UserInfoResponse holding a filled
 * UserInfo, or into an error response with content "Empty Error" and status -50. getUserInfoData
 * checks the input, parses the JSON, copies the fields into the response's own UserInfo, and
 * derives date fields and a constellation id from the birthday. Status and content live in status2
 * and content2 through the overridden accessors, so every get and set of them on this class uses
 * those fields.
 */
package userinfo;

import java.util.Calendar;

import almanac.DeviceUtils;

import app.model.ApiResult;

import oms.mmc.fortunetelling.baselibrary.ddfy.bean.UserInfo;
import oms.mmc.fortunetelling.baselibrary.util.ConstellationUtils;

import org.json.JSONObject;

public class UserInfoResponse extends ApiResult {
    public String content2;
    public int status2;
    /**
     * Created eagerly so getUserInfoData can fill it in place; setUserInfo replaces the whole
     * object.
     */
    public UserInfo userInfo = new UserInfo();

    /**
     * Every failure returns a fresh response with status -50: a null input, a status other than 1,
     * empty content, or any exception while parsing. The success path never calls setStatus or
     * setContent, so status2 stays 0 and content2 stays null.
     */
    public static UserInfoResponse getUserInfoData(ApiResult resultData) {
        Calendar calendar = null;
        if (null == resultData || resultData.getStatus() != 1) {
            UserInfoResponse response = new UserInfoResponse();
            response.setContent("Empty Error");
            response.setStatus(-50);
            return response;
        }
        String data = resultData.getContent();
        if (DeviceUtils.isEmpty(data) || resultData.getStatus() != 1) {
            UserInfoResponse response = new UserInfoResponse();
            response.setContent("Empty Error");
            response.setStatus(-50);
            return response;
        }
        try {
            long m_date;
            UserInfoResponse userInfoResponse = new UserInfoResponse();
            JSONObject jsonObject = new JSONObject(data);
            UserInfo userInfo = userInfoResponse.getUserInfo();
            // getString throws when userId is absent, so a profile without it ends in the catch
            // and the error response. The other keys use opt getters and fall back to an empty
            // string or 0.
            userInfo.setUserName(jsonObject.getString("userId"));
            userInfo.setName(jsonObject.optString("name"));
            userInfo.setCity(jsonObject.optString("city"));
            userInfo.setSocre(jsonObject.optInt("score"));
            userInfo.setCountry(jsonObject.optString("country"));
            // An absent or non-numeric id hands an empty or invalid string to Long.valueOf. Its
            // NumberFormatException is caught below like any other failure.
            userInfo.setId(Long.valueOf(jsonObject.optString("id")));

            userInfo.setIsWeiboQq(jsonObject.optString("isqq"));
            userInfo.setIsWeiboSina(jsonObject.optString("isWeibo"));

            String imgUrl = jsonObject.optString("imgUrl");
            // Empty text and the literal words null or NULL all mean no image, and each is stored
            // as a Java null.
            if (imgUrl.length() == 0 || "".equals(imgUrl) || "null".equals(imgUrl) || "NULL".equals(imgUrl)) {
                imgUrl = null;
            }
            userInfo.setImagUrl(imgUrl);

            userInfo.setMobilePhone(jsonObject.optString("mobilephone"));
            userInfo.setProvince(jsonObject.optString("province"));
            userInfo.setQq(jsonObject.optString("qq"));
            userInfo.setSex(jsonObject.optInt("sex"));
            userInfo.setWork(jsonObject.optInt("work"));
            userInfo.setLove(jsonObject.optInt("love"));

            // Sentinel that optLong returns when birthday is missing or not a number; it marks the
            // date as unset.
            long defaultVa = -8888888888888L;
            long birthday = jsonObject.optLong("birthday", defaultVa);
            if ((birthday) == defaultVa) {
                // Without a birthday, the current time fills the date fields, and
                // setSetupDate(false) records that they are not the user's own.
                m_date = System.currentTimeMillis();
                userInfo.setSetupDate(false);

            } else {
                // The server value is in seconds and Calendar needs milliseconds, so 86400 becomes
                // 86,400,000, one day after the epoch.
                m_date = birthday * 1000;
                userInfo.setSetupDate(true);
            }
            // Calendar.getInstance uses the default time zone, so the same instant can give a
            // different day or hour on another device.
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(m_date);
            String m_str = "==YEAR===:" + (calendar.get(Calendar.YEAR) + "==MONTH==" + (calendar.get(Calendar.MONTH) + 1) + "==DAY==" + calendar.get(Calendar.DAY_OF_MONTH));

            userInfo.setBirthdayDate(m_date);
            userInfo.setYear(calendar.get(Calendar.YEAR));
            // Calendar.MONTH counts from 0, so January is stored as 1, and getAstroId below
            // receives this 1-based month.
            userInfo.setMonth(calendar.get(Calendar.MONTH) + 1);
            userInfo.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            userInfo.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            userInfo.setConstellation(ConstellationUtils.getAstroId(userInfo.getMonth(), userInfo.getDay()));
            userInfo.setShowBirhtday(jsonObject.optInt("isshowBirthday"));
            userInfo.setShowPhone(jsonObject.optInt("isshowPhone"));
            userInfo.setShowQQ(jsonObject.optInt("isshowQQ"));

            userInfo.setEmail(jsonObject.optString("email"));
            userInfo.setVerifyemail(jsonObject.optInt("verifyemail"));
            userInfo.setVerifyPhone(jsonObject.optInt("verifymobile"));
            userInfo.setUnBindMobilephone(jsonObject.optInt("unBindMobilephone"));
            userInfo.setUnBindEmail(jsonObject.optInt("unBindEmail"));
            userInfo.setCurrency(jsonObject.optInt("currency"));//余额
            userInfo.setHearts(jsonObject.optInt("hearts"));//红心
            userInfoResponse.setUserInfo(userInfo);
            return userInfoResponse;
        } catch (Exception e) {
            e.printStackTrace();
            UserInfoResponse response = new UserInfoResponse();
            response.setContent("Empty Error");
            response.setStatus(-50);
            return response;
        }
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getStatus() {
        return this.status2;
    }

    @Override
    public void setStatus(int status) {
        this.status2 = status;
    }

    @Override
    public String getContent() {
        return this.content2;
    }

    @Override
    public void setContent(String content) {
        this.content2 = content;
    }
}
