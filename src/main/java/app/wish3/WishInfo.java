/*
 * Holds one wish record: a user name, a second name string, creation and update times, an
 * animation duration and a type code. The two is-methods classify the record by comparing type
 * against the two constants.
 */
package app.wish3;

public class WishInfo {

    /**
     * These are the type codes compared against type; any other value makes both isWishType and
     * isReturnWishType return false.
     */
    public static final int WISH_TYPE = 1;
    public static final int RETURN_WISH_TYPE = 2;

    /**
     * Because the fields are public, callers can bypass the setters; the getters return whatever
     * was last written either way.
     */
    public String userName;
    public String elveVexName;
    public long createTime;
    public long updateTime;
    public long animatorDuration;
    public int type;

    /**
     * Stores every argument as given with no checks, so null names and any type code are accepted.
     */
    public WishInfo(String userName,
                    String elveVexName,
                    long createTime,
                    long updateTime,
                    long animatorDuration,
                    int type) {
        this.userName = userName;
        this.elveVexName = elveVexName;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.animatorDuration = animatorDuration;
        this.type = type;
    }

    public long getAnimatorDuration() {
        return animatorDuration;
    }

    public void setAnimatorDuration(long animatorDuration) {
        this.animatorDuration = animatorDuration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getElveVexName() {
        return elveVexName;
    }

    public void setElveVexName(String elveVexName) {
        this.elveVexName = elveVexName;
    }

    public boolean isWishType() {
        return type == WISH_TYPE;
    }

    public boolean isReturnWishType() {
        return type == RETURN_WISH_TYPE;
    }
}
