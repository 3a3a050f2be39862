/*
 * Copied once at class initialization; later writes to either field don't reach the other.
 */
package config;

import app.fortune.pay.FortunePayFragment;

public class ProductConfig {

    /** The app's product id (the coupon "adhibition" id), the same one FortunePayFragment pays under. */
    public static String PRODUCTID = FortunePayFragment.PRODUCTID;
}
