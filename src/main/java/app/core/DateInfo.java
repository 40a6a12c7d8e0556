package app.core;

import util.TimeFormat;

/**
 * Today's date in parts, in the user's language: "Monday", "March", "5".
 */
public abstract class DateInfo {

    public static String getDayOfWeekText() {
        return today("EEEE");
    }

    public static String getMonthText() {
        return today("MMMM");
    }

    public static String getDayText() {
        return today("d");
    }

    private static String today(String pattern) {
        return TimeFormat.format(System.currentTimeMillis(), pattern);
    }
}
