/*
 * onClickReturn and onClickHang take an untyped Object, which implementers must cast.
 */
package common;

/**
 * The buttons on a wish plate in the "my wishes" list: buy a plate, repay the wish, hang it on the
 * tree again.
 */
public interface OtherClickListener {

    void onClickBuy();

    void onClickReturn(Object o);

    void onClickHang(Object o);
}
