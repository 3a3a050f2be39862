/*
 * A plain id and name pair, both public and mutable, for one country entry.
 */
package app.region.db;

/**
 * A country of the address picker: its id (sent back as the "area" extra, 0 for none) and name.
 */
public class Country {

    public int id;
    public String name;

    public Country(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
