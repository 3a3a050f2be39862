/*
 * Holds a parsed response as a status code, a raw content string and a message, where status 1
 * means success.
 */
package app.data;

public class BaseData2 {
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_ERROR = -50;
    public int status;
    public String content;
    public String msg;

    public BaseData2(){

    }

    /**
     * Copies the three fields from another instance; a null source yields STATUS_ERROR with empty
     * content and message instead of throwing.
     */
    public BaseData2(BaseData2 data){
        if (data == null){
            status = STATUS_ERROR;
            content = "";
            msg = "";
        }else{
            this.status = data.status;
            this.content = data.content;
            this.msg = data.msg;
        }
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
     * Only exactly 1 counts as success; 0, STATUS_ERROR and every other code return false.
     */
    public boolean isSuccess(){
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
        return "BaseData{" +
                "status=" + status +
                ", content='" + content + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
