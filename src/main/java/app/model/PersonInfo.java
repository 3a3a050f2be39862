/*
 * A mutable record of a person's name, gender and date strings plus an unknownTime flag, exposed
 * through public fields and uppercase-named accessors.
 */
package app.model;

public class PersonInfo{
    /**
     * Each string field starts as a literal equal to its own field name, never null, until a
     * setter replaces it.
     */
    public String name = "name";
    public String gender = "gender";
    public String date = "date";
    public boolean unknownTime;

    public String getDATE() {
        return this.date;
    }

    public String getGENDER() {
        return this.gender;
    }

    public String getNAME() {
        return this.name;
    }

    public boolean isUnknownTime() {
        return this.unknownTime;
    }

    public void setDATE(String date) {
        this.date = date;
    }

    public void setGENDER(String gender) {
        this.gender = gender;
    }

    public void setNAME(String name) {
        this.name = name;
    }

    public void setUnknownTime(boolean unknownTime) {
        this.unknownTime = unknownTime;
    }
}
