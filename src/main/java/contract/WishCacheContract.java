/*
 * String content stored by key through insertCache and read back through getCacheFromDb.
 */
package contract;

public interface WishCacheContract {

    String getCacheFromDb(String key);

    void insertCache(String key, String content);

    boolean tableHasData();
}
