package pull;

/**
 * A scrolling view inside a pull-to-refresh layout tells whether a pull may start.
 */
public interface Pullable {

    /** True when the content is at its top, so pulling down refreshes. */
    boolean canPullDown();

    /** True when the content is at its bottom, so pulling up loads more. */
    boolean canPullUp();
}
