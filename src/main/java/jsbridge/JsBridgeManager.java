/*
 * Shared holder for one WebJsBridge reference. The reference stays null until setJsCallJava is
 * called.
 */
package jsbridge;

import app.webbridge.WebJsBridge;

public class JsBridgeManager {

    public static JsBridgeManager getInstance() {
        return JsBridgeManager.InstanceHolder.getInstance();
    }

    public static class InstanceHolder {

        public static JsBridgeManager instance = new JsBridgeManager();

        public static JsBridgeManager getInstance() {
            return instance;
        }

    }

    public WebJsBridge jsCallJava;

    public WebJsBridge getJsCallJava() {
        return jsCallJava;
    }

    /**
     * Replaces any earlier bridge and returns this so calls can be chained.
     */
    public JsBridgeManager setJsCallJava(WebJsBridge jsCallJava) {
        this.jsCallJava = jsCallJava;
        return this;
    }

}
