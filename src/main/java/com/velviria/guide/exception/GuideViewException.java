/*
 * A checked exception type that adds nothing beyond the four standard Exception constructors, each
 * passing its message and cause straight to the superclass.
 */
package com.velviria.guide.exception;

public class GuideViewException extends Exception {

    public GuideViewException() {
        super();
    }

    public GuideViewException(String message) {
        super(message);
    }

    public GuideViewException(String message, Throwable cause) {
        super(message, cause);
    }

    public GuideViewException(Throwable cause) {
        super(cause);
    }

}
