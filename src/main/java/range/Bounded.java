/*
 * Subtype of Bound that declares no members of its own.
 */
package range;

public interface Bounded extends Bound {

}
