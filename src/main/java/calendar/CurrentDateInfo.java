/*
 * An immutable value: the three fields are set once in the constructor and only read after that.
 * No range check is made here.
 */
package calendar;

/**
 * One date cell of the calendar: year, month (1-12) and day of month.
 */
public class CurrentDateInfo {

    private final int year;
    private final int month;
    private final int day;

    public CurrentDateInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
