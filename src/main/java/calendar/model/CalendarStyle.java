/*
 * A plain holder that the calendar reads its cell backgrounds from. Both fields start at 0 until
 * set, so a fresh style has no background for either cell.
 */
package calendar.model;

/**
 * The look of the calendar pages: the background of today's cell and of the tapped cell
 * (drawable resource ids; 0 for none).
 */
public class CalendarStyle {

    private int todayBackground;
    private int clickBackground;

    public int getTodayBackground() {
        return todayBackground;
    }

    public void setTodayBackground(int todayBackground) {
        this.todayBackground = todayBackground;
    }

    public int getClickBackground() {
        return clickBackground;
    }

    public void setClickBackground(int clickBackground) {
        this.clickBackground = clickBackground;
    }
}
