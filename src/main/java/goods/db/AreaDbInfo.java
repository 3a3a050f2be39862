/*
 * Holds the name and version number constants for the area database.
 */
package goods.db;

public class AreaDbInfo {
	public static final String NAME = "area";
    public static final int VERSION = 1;
}
