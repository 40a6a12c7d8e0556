package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
