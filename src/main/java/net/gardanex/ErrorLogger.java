/*
 * Prints a throwable's stack trace only while Logger.Debug is set; a null throwable is always
 * ignored.
 */
package net.gardanex;

import almanac.Logger;

/**
 * Prints network errors while debug logging is on.
 */
public class ErrorLogger {

    public static void printStackTrace(Throwable t) {
        if (Logger.Debug && t != null) {
            t.printStackTrace();
        }
    }
}
