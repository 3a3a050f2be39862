/*
 * One stored request made of its url, its method and its parameter map. The fields are fixed once
 * built, and DalroZaAdapter writes these objects out as JSON.
 */
package oms.mmc.pay;

import java.io.Serializable;
import java.util.HashMap;

/** A request to the pay server that could not be sent and waits to be sent again. */
public class OrderTask implements Serializable {

    public final String url;
    public final String method;
    public final HashMap<String, String> params;

    public OrderTask(String url, String method, HashMap<String, String> params) {
        this.url = url;
        this.method = method;
        this.params = params;
    }
}
