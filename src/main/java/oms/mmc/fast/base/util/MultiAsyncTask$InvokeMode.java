/*
 * Enum with two constants, SYNC and ASYNC, naming an invocation mode.
 */
package oms.mmc.fast.base.util;

public enum  MultiAsyncTask$InvokeMode{
    SYNC,ASYNC
}
