/*
 * Segment and its nested Link both extend Interval and declare nothing more.
 */
package range;

public interface Segment extends Interval {

    public interface Link extends Interval {

    }

}
