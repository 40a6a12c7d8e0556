/*
 * Each method maps to one Log level: v is verbose, log is debug, then info and warn, and error
 * takes an optional throwable whose stack trace is logged.
 */
package util;

import android.util.Log;

/**
 * The app's log: every message goes to logcat under one tag.
 */
public abstract class Logger {
    private static final String TAG = "Launcher";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
