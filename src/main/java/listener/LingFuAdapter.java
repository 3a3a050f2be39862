package listener;

import android.app.Activity;

import calravio.talvavan.com.lib.model.CalraVioEntity;

/**
 * What a tap on one CalraVio material does (open its module, url or app).
 */
public interface LingFuAdapter {

    void click(Activity activity, CalraVioEntity.MaterialBean materialBean);
}
