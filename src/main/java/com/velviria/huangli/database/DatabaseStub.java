/*
 * Empty final class with no fields or methods.
 */
package com.velviria.huangli.database;

public final class DatabaseStub {

}
