/*
 * Empty final subclass of Gson's TypeToken, declared raw without a type argument.
 */
package oms.mmc.fortunetelling.baselibrary.http;

import com.google.gson.reflect.TypeToken;

public final class PlusNetManager$requestMasterExperience$$inlined$getHttpModel$default$1 extends TypeToken {
}
