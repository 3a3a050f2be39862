/*
 * Plain row holder that the almanac database fills; AlmanacOptions chooses the table for each row
 * by dateType and matches mDay, begin and end according to the rules described above.
 */
package festival;

/**
 * One row of a festival table (festival_cn, festival_hk, ...). dateType 0: solar month/day;
 * 1: lunar month/day; 2: the mDay-th weekday {@code begin} (Calendar.SUNDAY = 1) of the solar
 * month; 3: {@code end} days from a base, {@code begin} being a solar term index 0..23 or -1 for
 * the lunar new year. felType 0 international, 1 public holiday, 2 traditional, 3 Buddhist,
 * 4 Taoist.
 */
public class FestivalData {
    public int id;
    public int month;
    public int mDay;
    public int level;
    public int felType;
    public int dateType;
    public int begin;
    public int end;
    public String name;
}
