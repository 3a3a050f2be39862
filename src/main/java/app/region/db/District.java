/*
 * A plain id and name pair for one district, with public mutable fields.
 */
package app.region.db;

/**
 * A district of the address picker: the last level.
 */
public class District {

    public int id;
    public String name;

    public District(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
