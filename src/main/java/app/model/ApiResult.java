/*
 * Holds a result as a status code, a content string and a message in public mutable fields.
 * Success means the status equals STATUS_SUCCESS. The copy constructor turns a null source into an
 * error result.
 */
package app.model;

public class ApiResult {
    public static final String CONTENT = "content";
    public static final String ERROR_MESSAGE_EMPTY = "Empty Error";
    public static final String MSG = "msg";
    public static final String STATUS = "status";
    public static final int STATUS_ERROR = -50;
    public static final int STATUS_SUCCESS = 1;
    public int status;
    public String content;
    public String msg;

    public ApiResult() {
    }

    /**
     * Copies all three fields from baseData. A null source gives STATUS_ERROR with empty msg and
     * content instead of throwing.
     */
    public ApiResult(ApiResult baseData) {
        if (baseData == null) {
            status = STATUS_ERROR;
            msg = "";
            content = "";
            return;
        }
        status = baseData.status;
        content = baseData.content;
        msg = baseData.msg;
    }

    public String getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only the exact value STATUS_SUCCESS counts as success, so the status of 0 left by the no-arg
     * constructor reads as failure.
     */
    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BaseData{status=" + status + ", content='" + content + '\'' + ", msg='" + msg + '\'' + '}';
    }
}
