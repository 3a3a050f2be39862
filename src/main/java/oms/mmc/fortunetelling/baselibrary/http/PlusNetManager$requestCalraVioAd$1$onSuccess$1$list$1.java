package oms.mmc.fortunetelling.baselibrary.http;

import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the List of CalraVioEntity type that Gson needs to parse "list".
 */
public final class PlusNetManager$requestCalraVioAd$1$onSuccess$1$list$1 extends TypeToken<List<? extends CalraVioEntity>> {
}
