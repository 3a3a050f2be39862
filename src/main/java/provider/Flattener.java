/*
 * Declares two callbacks on a data object: one returns an Object, one a Class.
 */
package provider;

public interface Flattener {

    Object onFlattenItem(Object data);

    Class onFlattenClass(Object data);
}
