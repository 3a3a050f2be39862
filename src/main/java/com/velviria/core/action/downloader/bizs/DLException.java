/*
 * A package-private checked exception for the downloader, whose constructors pass the message and
 * cause to Exception.
 */
package com.velviria.core.action.downloader.bizs;

class DLException extends Exception{
    public DLException() {
    }

    public DLException(String detailMessage) {
        super(detailMessage);
    }

    public DLException(String message, Throwable cause) {
        super(message, cause);
    }

    public DLException(Throwable cause) {
        super(cause);
    }
}
