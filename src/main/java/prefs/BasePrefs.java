/*
 * Wraps the context's default SharedPreferences. The int-key methods turn a string resource id
 * into the key text and delegate to the ByKey methods, which read or write prefs directly. Every
 * read returns def when the key is absent.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Typed access to the app's default SharedPreferences, by key string resource or by plain key.
 */
public class BasePrefs {
    protected final Context context;
    protected final SharedPreferences prefs;

    public BasePrefs(Context context) {
        this.context = context;
        // Every BasePrefs on the same context shares this one default file, so values written
        // through one are seen by another.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getKey(int keyRes) {
        return context.getString(keyRes);
    }

    public void clear() {
        // commit writes synchronously, so the clear is on disk when this returns; the puts use
        // apply instead.
        prefs.edit().clear().commit();
    }

    public boolean getBoolean(int keyRes, boolean def) {
        return getBooleanByKey(getKey(keyRes), def);
    }

    public void putBoolean(int keyRes, boolean value) {
        putBooleanByKey(getKey(keyRes), value);
    }

    public int getInt(int keyRes, int def) {
        return getIntByKey(getKey(keyRes), def);
    }

    public void putInt(int keyRes, int value) {
        putIntByKey(getKey(keyRes), value);
    }

    public long getLong(int keyRes, long def) {
        return getLongByKey(getKey(keyRes), def);
    }

    public void putLong(int keyRes, long value) {
        putLongByKey(getKey(keyRes), value);
    }

    public float getFloat(int keyRes, float def) {
        // Read-only here: there is no matching put.
        return prefs.getFloat(getKey(keyRes), def);
    }

    public String getKeyString(int keyRes, String def) {
        return getStringByKey(getKey(keyRes), def);
    }

    public void putString(int keyRes, String value) {
        putStringByKey(getKey(keyRes), value);
    }

    /**
     * As with every SharedPreferences getter, a value stored under the same key with another type
     * throws ClassCastException instead of giving def.
     */
    public boolean getBooleanByKey(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBooleanByKey(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getIntByKey(String key, int def) {
        return prefs.getInt(key, def);
    }

    public void putIntByKey(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLongByKey(String key, long def) {
        return prefs.getLong(key, def);
    }

    public void putLongByKey(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public String getStringByKey(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putStringByKey(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
