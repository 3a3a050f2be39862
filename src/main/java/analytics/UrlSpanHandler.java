package analytics;

/**
 * 超链接的处理
 */
public abstract class UrlSpanHandler {

    /**
     * 得到超链接的协议标识
     */
    public abstract String getShemeFlag();

    /**
     * 超链接的事件处理
     */
    public abstract Object getUrlSpan(String url, String pluginAction);

}
