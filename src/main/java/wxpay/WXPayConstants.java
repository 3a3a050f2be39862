/*
 * Declares a final class with no fields, methods or constants.
 */
package wxpay;

public final class WXPayConstants {
}
