/*
 * Writes tagged messages to the Android log through static helpers, each gated by the shared isLog
 * flag. Tags are "Logger> " plus the caller's simple class name, a given tag or the package name;
 * appStart, test and err log at error level, and the rest at info.
 */
package d019.dmonster.d019;

import android.content.Context;
import android.util.Log;

public class Logger {

    /**
     * Public and mutable, so setting it false silences every method here, since each checks it
     * before building its message.
     */
    public static boolean isLog = true;


    public static void appStart(Context context) {
        if (isLog) {
            // Logs a star-framed, multi-line banner holding the package name and "App Start".
            Log.e("Logger> " + context.getPackageName(), "*************************\n" +
                    "       " + context.getPackageName() + "\n" +
                    "       App Start\n*************************");
        }
    }

    public static void test(final Object target, final String title) {
        if (isLog) Log.e("Logger> " + target.getClass().getSimpleName(), title);
    }

    public static void flow(final Object target, final String name) {
        if (isLog) Log.i("Logger> " + target.getClass().getSimpleName(), "flow >>> " + name);
    }

    /**
     * Takes the tag directly, so it needs no instance and works from static code.
     */
    public static void flow(final String tag, final String name) {
        if (isLog) Log.i("Logger> " + tag, "flow >>> " + name);
    }

    public static void line(final Object target) {
        if(isLog) Log.i("Logger> " + target.getClass().getSimpleName(), "--------------------------------");
    }

    public static void value(final Object target, final String key, final String value) {
        if (isLog) Log.i("Logger> " + target.getClass().getSimpleName(), key + " => " + value);
    }

    /**
     * The overloads differ only in value type; each logs "key => value", e.g. value(this, "count",
     * 3) logs "count => 3".
     */
    public static void value(final Object target, final String key, final int value) {
        if (isLog) Log.i("Logger> " + target.getClass().getSimpleName(), key + " => " + value);
    }

    public static void value(final Object target, final String key, final double value) {
        if (isLog) Log.i("Logger> " + target.getClass().getSimpleName(), key + " => " + value);
    }

    public static void value(final Object target, final String key, final long value) {
        if (isLog) Log.i("Logger> " + target.getClass().getSimpleName(), key + " => " + value);
    }

    public static void value(final Object target, final String key, final Object value) {
        if (isLog) Log.i("Logger> " + target.getClass().getSimpleName(), key + " => " + value);
    }

    public static void err(final Object target, final String where, final Exception error) {
        // Joins location, exception class and message, e.g. "load >> IOException => timeout"; a
        // null message prints as "null".
        if (isLog) Log.e("Logger> " + target.getClass().getSimpleName(), where + " >> " + error.getClass().getSimpleName() + " => " + error.getMessage());
    }

    public static void err(final Object target, final String err) {
        if (isLog) Log.e("Logger> " + target.getClass().getSimpleName(), err);
    }

}
