package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralrefen.openlauncher.model.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The App Library category of each app, by package name: the bundled list
 * (assets/app_categories.csv, "package,categoryId" a line) and, over it, the user's own choices.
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

    /**
     * Makes the table when missing and adds the bundled categories of the packages it lacks.
     */
    public void create() throws IOException {
        open();
        database.execSQL("CREATE TABLE IF NOT EXISTS app (package TEXT PRIMARY KEY, categoryId INTEGER)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("app_categories.csv")))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] entry = line.split(",");
                database.execSQL("INSERT OR IGNORE INTO app (package, categoryId) VALUES (?, ?)", new Object[]{entry[0], Integer.parseInt(entry[1])});
            }
        }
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

    public void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    /**
     * Every stored category goes, the bundled ones too until create() adds them again.
     */
    public void deleteAll() throws IOException {
        create();
        database.delete("app", null, null);
    }
}
