/*
 * A plain id and name pair for one city in the address picker.
 */
package app.region.db;

/**
 * A city of the address picker, with its districts.
 */
public class City {

    public int id;
    public String name;

    public City(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
