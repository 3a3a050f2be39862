/*
 * Callback for one section-list request; CalraVioController may call it twice, first with the
 * cached sections and then with the server's.
 */
package callback;

import java.util.List;

import calravio.talvavan.com.lib.model.CalraVioEntity;

/**
 * Result of one CalraVio list request: the sections of the asked position, or the reason it failed.
 */
public interface CalraVioCallback {

    void onFail(String msg);

    void onSuccess(List<CalraVioEntity> list);
}
