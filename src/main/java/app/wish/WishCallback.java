/*
 * Callback through which a wish save reports success or failure.
 */
package app.wish;

public interface WishCallback {

    /**
     * 保存许愿成功
     */
    void onSaveWishSuccess();

    /**
     * 保存许愿失败
     */
    void onSaveWishFail();

}
