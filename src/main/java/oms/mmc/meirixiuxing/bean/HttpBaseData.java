/*
 * Carries a status code and a content string, and isSuccess tests the code against STATUS_SUCCESS.
 */
package oms.mmc.meirixiuxing.bean;

/**
 * 基本数据
 */
public class HttpBaseData {

    /**
     * 状态
     */
    public static final String STATUS = "status";
    /**
     * 内容
     */
    public static final String CONTENT = "content";
    /**
     * 错误
     */
    public static final int STATUS_ERROR = 0;
    /**
     * 成功
     */
    public static final int STATUS_SUCCESS = 1;

    /**
     * 解析错误
     */
    public static final String ERROR_MESSAGE_EMPTY = "Empty Error";

    /**
     * Defaults to 0, which equals STATUS_ERROR, so a freshly built instance reads as failed.
     */
    public int status;
    public String content;

    public HttpBaseData() {
        super();
    }

    /**
     * Copies status and content from bd. A null bd yields status 0 and content "Empty Error"
     * instead of a NullPointerException.
     */
    public HttpBaseData(HttpBaseData bd) {
        super();
        if (bd == null) {
            status = STATUS_ERROR;
            content = ERROR_MESSAGE_EMPTY;
        } else {
            status = bd.status;
            content = bd.content;
        }
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only the exact value 1 counts; 0, 2 or -1 all give false.
     */
    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BaseData [status=" + status + ", content=" + content + "]";
    }

}
