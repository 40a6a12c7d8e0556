package app.core;

import android.content.Context;

/**
 * Times saved by name, e.g. when consent was last asked.
 */
public abstract class TimeStore {

    public static long getLong(Context context, String key) {
        return context.getSharedPreferences("time_store", Context.MODE_PRIVATE).getLong(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences("time_store", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
