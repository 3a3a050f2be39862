/*
 * Immutable pair of an integer location and length, readable both as public final fields and
 * through getters.
 */
package pool;

public final class Span {
    public final int location;
    public final int length;

    public Span(int location, int length) {
        this.location = location;
        this.length = length;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getLocation() {
        return this.location;
    }
}
