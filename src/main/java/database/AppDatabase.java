package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralrefen.openlauncher.model.App;

/**
 * The App Library category the user gave each app, by package name.
 */
public class AppDatabase {
    private final Context context;
    private SQLiteDatabase database;

    public AppDatabase(Context context) {
        this.context = context;
    }

    public void open() {
        if (database == null) {
            database = context.openOrCreateDatabase("app_category.db", Context.MODE_PRIVATE, null);
        }
    }

    public void create() {
        open();
        database.execSQL("CREATE TABLE IF NOT EXISTS app (package TEXT PRIMARY KEY, categoryId INTEGER)");
    }

    /**
     * The category stored for the package, or -1 when none is.
     */
    public int getCategory(String packageName) {
        try (Cursor cursor = database.rawQuery("SELECT categoryId FROM app WHERE package = ?", new String[]{packageName})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    public void updateApp(App app) {
        ContentValues values = new ContentValues();
        values.put("package", app.getPackageName());
        values.put("categoryId", app.getCategoryId());
        database.insertWithOnConflict("app", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteAll() {
        create();
        database.delete("app", null, null);
    }
}
