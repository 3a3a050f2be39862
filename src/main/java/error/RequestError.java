/*
 * Holds an error code and message. It is built either directly or from a Throwable, in which case
 * the code is CODE_UNKNOWN and the Throwable is kept.
 */
package error;

public class RequestError {
    public static final int CODE_UNKNOWN = -1;

    public int code;
    public String msg;
    public Throwable throwable;

    public RequestError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public RequestError(Throwable throwable) {
        // A null throwable gives a null msg, but a throwable with no message gives the text
        // "null", because String.valueOf is used.
        this(CODE_UNKNOWN, throwable == null ? null : String.valueOf(throwable.getMessage()));
        this.throwable = throwable;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "RequestError{code=" + code + ", msg=" + msg + "}";
    }
}
