/*
 * A plain id and name pair for one province-level entry, fields public and mutable.
 */
package app.region.db;

/**
 * A province-level division of the address picker, with its cities.
 */
public class Province {

    public int id;
    public String name;

    public Province(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
