/*
 * Final raw TypeToken subclass from Gson; it adds no fields or methods.
 */
package oms.mmc.fortunetelling.baselibrary.http;

import com.google.gson.reflect.TypeToken;

public final class PlusNetManager$requestXZPPMoneyData$$inlined$getHttpModel$1 extends TypeToken {
}
