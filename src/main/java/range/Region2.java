/*
 * Subtype of Region that declares no members of its own.
 */
package range;

public interface Region2 extends Region {

}
