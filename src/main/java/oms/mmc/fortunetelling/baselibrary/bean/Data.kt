/*
 * Holds account and profile fields that Gson fills from JSON, where each @SerializedName gives the
 * snake_case key for its camelCase property. Every property is a nullable var that defaults to
 * null, so a key missing from the JSON leaves its property null, and callers must null-check each
 * field before use. Serializable lets the whole record go through Java serialization.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM, which Gson can use before it sets the keys it finds. Fields such as gender, job,
 * marriage, birthday and registerTime are Int, so a JSON number outside Int range makes parsing
 * fail. Equality compares all fields.
 */
data class Data(  @SerializedName("account")
                     var account: String? = null,
                  @SerializedName("area")
                     var area: String? = null,
                  @SerializedName("avatar")
                     var avatar: String? = null,
                  @SerializedName("birth_area")
                     var birthArea: String? = null,
                  @SerializedName("birth_city")
                     var birthCity: String? = null,
                  @SerializedName("birth_province")
                     var birthProvince: String? = null,
                  @SerializedName("birthday")
                     var birthday: Int? = null,
                  @SerializedName("city")
                     var city: String? = null,
                  @SerializedName("created_at")
                     var createdAt: String? = null,
                  @SerializedName("email")
                     var email: String? = null,
                  @SerializedName("gender")
                     var gender: Int? = null,
                  @SerializedName("id")
                     var id: String? = null,
                  @SerializedName("job")
                     var job: Int? = null,
                  @SerializedName("last_login_time")
                     var lastLoginTime: Int? = null,
                  @SerializedName("marriage")
                     var marriage: Int? = null,
                  @SerializedName("nickname")
                     var nickname: String? = null,
                  @SerializedName("phone")
                     var phone: String? = null,
                  @SerializedName("province")
                     var province: String? = null,
                  @SerializedName("realname")
                     var realname: String? = null,
                  @SerializedName("register_app_id")
                     var registerAppId: Int? = null,
                  @SerializedName("register_time")
                     var registerTime: Int? = null,
                  @SerializedName("score")
                     var score: Int? = null,
                  @SerializedName("updated_at")
                     var updatedAt: String? = null,
                  @SerializedName("user_center_id")
                     var userCenterId: String? = null,
                  @SerializedName("user_id")
                     var userId: String? = null) : Serializable {

}
