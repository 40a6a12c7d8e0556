/*
 * Keeps the launcher's settings in one SQLite file that ships in the app's assets and is copied
 * into the app's databases folder. The constructor compares a version stored in shared preferences
 * and flags a fresh copy. checkAndUpgrade must run before any query, because it copies the file as
 * needed and sets the single connection in database that every other method reads and writes.
 * Categories, control-center entries, weather locations, wallpapers and recent app launches live
 * in separate tables. Each is addressed by the name strings in the fields below. Many methods
 * swallow their exceptions and return an empty list or a default value.
 */
package app.database;

import items.CategoryItem;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WallpaperDBItem;
import com.launcher.launcher2022.R;

import app.core.AlertDialogFactory;
import app.core.AppManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import util.Logger;

public class LauncherDatabase
  extends SQLiteOpenHelper
{
  private static final int dbVersion = 21;
  /**
   * Table and column names are concatenated into every SQL string below. Changing one here changes
   * each query that uses it, so the value must still match the schema of the bundled asset file.
   */
  private String addressColumn = "address";
  private String categoryIdColumn = "categoryId";
  private String categoryNameColumn = "name";
  private String categoryPositionColumn = "position";
  private String categoryRowIdColumn = "id";
  private String categoryTable = "category";
  private String controlCenterIdColumn = "id";
  private String controlCenterNameColumn = "name";
  private String controlCenterPositionColumn = "position";
  private String controlCenterStatusColumn = "status";
  private String controlCenterTable = "control_center";
  /**
   * The one connection all queries use. It stays null until openDatabase succeeds. Writers that
   * check for null do nothing then, and readers inside a try end in their catch and return their
   * empty or default result.
   */
  private SQLiteDatabase database;
  /**
   * The databases folder with a trailing slash, filled in by the constructor. The asset copy, the
   * existence check and openDatabase all append the file name to it.
   */
  private String dbPath = "";
  private final Context context;
  private String latitudeColumn = "latitude";
  private String locationIdColumn = "id";
  private String locationNameColumn = "name";
  private String locationTable = "location";
  private String longitudeColumn = "longitude";
  private String packageColumn = "packagename";
  private SharedPreferences preferences;
  private String recentIdColumn = "id";
  private String recentTable = "recent_app";
  private String slideMenuIdColumn = "id";
  private String slideMenuPositionColumn = "position";
  private String slideMenuStatusColumn = "status";
  private String slideMenuTable = "slide_menu";
  private String statusColumn = "status";
  /**
   * Set by the constructor when the stored version is older than 21. checkAndUpgrade reads it to
   * decide whether to replace an existing file with the bundled one.
   */
  private boolean changeDb = false;
  private String timeColumn = "time";
  private String tmpTable = "tmp";
  
  private String wallpaperIdColumn = "id";
  private String wallpaperStatusColumn = "status";
  private String wallpaperTable = "wallpapers";
  private String wallpaperTypeColumn = "type";
  
  public LauncherDatabase(Context context)
  {
    // The helper manages the same file that copyDatabaseFromAssets overwrites and openDatabase
    // opens directly, so both paths touch one file.
    super(context, "vmblauncher.db", null, 11);
    this.dbPath = context.getDatabasePath("vmblauncher.db").getParent() + "/";
    this.context = context;
    this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    // A missing key reads as 0, so a first install also counts as older than 21.
    int i = this.preferences.getInt("version_nor", 0);
    // an older stored version means the bundled database has to be copied again
    if (i < 21)
    {
      // The new version is committed synchronously right away, so later instances read 21 and
      // don't flag another copy. The copy itself only happens later, in checkAndUpgrade.
      this.changeDb = true;
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putInt("version_nor", 21);
      editor.commit();
    }
  }
  
  /**
   * Overwrites the databases-folder file with the bundled asset, since FileOutputStream truncates
   * an existing file. checkAndUpgrade closes every connection first so nothing is open on the file
   * while it is replaced.
   */
  private void copyDatabaseFromAssets()
  {
      try {
          // Mở cơ sở dữ liệu từ thư mục assets
          InputStream input = context.getAssets().open( "vmblauncher.db");
          String outFileName = dbPath + "vmblauncher.db";
          File f = new File(dbPath);

          // Creates the databases folder when it is missing, so that opening the output stream
          // doesn't fail on a fresh install.
          if (!f.exists()) {
              f.mkdirs();
          }
          OutputStream outputStream = new FileOutputStream(outFileName);
          // Sao chép dữ liệu từ cơ sở dữ liệu vào thiết bị
          byte[] buffer = new byte[1024];
          int length;
          // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
          while ((length = input.read(buffer)) > 0) {
              outputStream.write(buffer, 0, length);
          }

          // Đóng luồng
          outputStream.flush();
          outputStream.close();
          input.close();
      } catch (Exception e) {
          // A failed copy is only logged. The following openDatabase then opens whatever file is
          // on disk, or fails and leaves database null.
          Logger.error("copy db", e);
      }
  }
  
  private boolean databaseExists()
  {
      
      boolean bool = false;
      SQLiteDatabase db = null;
    try
    {
        // Flag 16 is SQLiteDatabase.NO_LOCALIZED_COLLATORS. Without CREATE_IF_NECESSARY the open
        // throws when the file is missing, so success here is the existence test.
        db = SQLiteDatabase.openDatabase(this.dbPath + "vmblauncher.db", null, 16);
        bool = true;

    }
    catch (Exception e) {}
    // The probe connection is closed straight away. Only whether the open succeeded matters for
    // the result.
    if (db != null) {
        db.close();
    }
    if (db != null)
    {
        bool = true;
    }
    else
    {
        bool = false;
    }
    return bool;
  }
  
  public void addLocationWeather(LocationWeather locationWeather)
  {
    try
    {
      // The id is quoted as an SQL string literal, and the same escaped value is reused in the
      // UPDATE's where clause below.
      String idValue = DatabaseUtils.sqlEscapeString(String.valueOf(locationWeather.getId()));
      String str = "SELECT * FROM " + this.locationTable + " WHERE " + this.locationIdColumn + " = " + idValue;
      // Looks up the id first so that a location already stored is updated in place rather than
      // inserted twice.
      Cursor cursor = this.database.rawQuery(str, null);
      if (cursor != null)
      {
        // update an existing location, insert a new one otherwise
        if (cursor.moveToFirst())
        {
          ContentValues values = new ContentValues();
          values.put(this.locationNameColumn, locationWeather.getName());
          values.put(this.latitudeColumn, locationWeather.getLatitude());
          values.put(this.longitudeColumn, locationWeather.getLongitude());
          values.put(this.addressColumn, locationWeather.getAddress());
          // The id is left out of the update values because it is the row being matched.
          update(this.locationTable, values, this.locationIdColumn + " = " + idValue);
          cursor.close();
        }
        else
        {
          ContentValues values = new ContentValues();
          values.put(this.locationIdColumn, locationWeather.getId());
          values.put(this.locationNameColumn, locationWeather.getName());
          values.put(this.latitudeColumn, locationWeather.getLatitude());
          values.put(this.longitudeColumn, locationWeather.getLongitude());
          values.put(this.addressColumn, locationWeather.getAddress());
          insertData(this.locationTable, values);
          cursor.close();
        }
      }
    }
    catch (Exception e)
    {
      Logger.error("addLocationWeather", e);
    }
  }
  
  public void deleteLocationWeather(LocationWeather locationWeather)
  {
    try
    {
        // Deletes by id with a bound argument. An id with no row deletes nothing, and errors are
        // ignored.
        this.database.delete(this.locationTable, this.locationIdColumn + " = ?", new String[] { String.valueOf(locationWeather.getId()) });
    }
    catch (Exception e) {}
  }
  
  /**
   * Despite its name, this method empties the recent_app table and then resets every category's
   * name and position to the defaults.
   */
  public void deleteTableCategory()
  {
    try
    {
      if (this.database != null) {
          // An empty where clause makes SQLiteDatabase.delete remove every row of the table.
          this.database.delete(this.recentTable, "", null);
      }
    }
    catch (Exception e)
    {
      Logger.error("delete data sql", e);
    }
    try
    {
        // List order becomes the stored position. For example, id 101 gets position 0, id 4 gets
        // position 2, and id 9 gets position 11. Names are taken again from the current string
        // resources.
        ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
        categories.add(new CategoryItem(101, this.context.getString(R.string.app_library_suggestion)));
        categories.add(new CategoryItem(100, this.context.getString(R.string.app_library_recent_add)));
        categories.add(new CategoryItem(4, this.context.getString(R.string.app_library_social)));
        categories.add(new CategoryItem(8, this.context.getString(R.string.app_library_utilities_title)));
        categories.add(new CategoryItem(3, this.context.getString(R.string.app_library_creati)));
        categories.add(new CategoryItem(7, this.context.getString(R.string.app_library_produc)));
        categories.add(new CategoryItem(2, this.context.getString(R.string.app_library_enter)));
        categories.add(new CategoryItem(6, this.context.getString(R.string.app_library_travel)));
        categories.add(new CategoryItem(5, this.context.getString(R.string.app_library_infor)));
        categories.add(new CategoryItem(1, this.context.getString(R.string.app_library_music)));
        categories.add(new CategoryItem(0, this.context.getString(R.string.app_library_games)));
        categories.add(new CategoryItem(9, this.context.getString(R.string.app_library_other_title)));
        updateCategoryPositions(categories);
    }
    catch (Exception e) {}
  }
  
  /**
   * What the user stored here goes: recent launches, the categories' names and order (back to the
   * defaults) and the weather locations.
   */
  public void clearData()
  {
    deleteTableCategory();
    updateListWeatherLocation(new ArrayList<LocationWeather>());
  }
  
  public void deleteWallpaper(WallpaperDBItem wallpaperDBItem)
  {
    try
    {
        // the built-in wallpapers 1 and 2 are only deactivated, never removed
        if ((wallpaperDBItem.getId() == 1L) || (wallpaperDBItem.getId() == 2L)) {
            setWallpaperStatus(wallpaperDBItem, 0);
        }
        else {
            this.database.delete(this.wallpaperTable, this.wallpaperIdColumn + " = ?", new String[] { String.valueOf(wallpaperDBItem.getId()) });
        }
        // Runs for both cases above, passing the folder files/wallpaper/<id>/ of this wallpaper.
        AlertDialogFactory.deleteFile(new File(this.context.getFilesDir() + "/wallpaper/" + wallpaperDBItem.getId() + "/"));
    }
    catch (Exception e) {}
  }
  
  /**
   * Does nothing when no connection is open. A failing insert is only logged, so callers can't
   * tell whether a row was added.
   */
  public void insertData(String tableName, ContentValues values)
  {
    try
    {
        if (this.database != null) {
            this.database.insert(tableName, null, values);
        }
    }
    catch (Exception e)
    {
      Logger.error("insert data sql", e);
    }
  }
  
  public void openDatabase()
  {
    try
    {
        // Replaces the connection field. Callers close the previous one first, as checkAndUpgrade
        // does through close().
        this.database = SQLiteDatabase.openDatabase(this.dbPath + "vmblauncher.db", null, 16);
    }
    catch (SQLException e)
    {
      Logger.error("open db", e);
    }
  }
  
  /**
   * Has three outcomes. An existing file with no version change is just reopened. An existing file
   * with a version change is replaced by the asset after saving and restoring the user's data. A
   * missing file is copied and given first-run defaults.
   */
  public void checkAndUpgrade()
  {
    if (databaseExists())
    {
      if (changeDb)
      {
        Logger.log("--------------- UPDATE DB");
        // The old file is opened first so the active control-center entries and weather locations
        // can be read before the copy overwrites them.
        openDatabase();
        ArrayList<ControlCenterItem> items = new ArrayList<ControlCenterItem>();
        items.addAll(getListControlCenterActive());
        ArrayList<LocationWeather> locations = new ArrayList<LocationWeather>();
        locations.addAll(getListWeatherLocation());
        // getReadableDatabase and close() release the helper's connection and the field's
        // connection before the file is replaced.
        getReadableDatabase();
        close();
        copyDatabaseFromAssets();
        openDatabase();
        // Only the saved active entries are written back onto the bundled rows by id. Inactive
        // entries and categories keep the values from the bundled file.
        updateControlCenter(items);
        Iterator<LocationWeather> iterator = locations.iterator();
        while (iterator.hasNext()) {
          addLocationWeather(iterator.next());
        }
      }
      else
      {
        getReadableDatabase();
        close();
        openDatabase();
      }
    }
    else
    {
      getReadableDatabase();
      close();
      copyDatabaseFromAssets();
      openDatabase();
      // On tablets, on a fresh copy only, control-center row 17 is set inactive at position 0 and
      // row 20 active at position 5.
      if (this.context.getResources().getBoolean(R.bool.isTablet))
      {
        ContentValues controlCenterCv1 = new ContentValues();
        controlCenterCv1.put(this.controlCenterPositionColumn, Integer.valueOf(0));
        controlCenterCv1.put(this.controlCenterStatusColumn, Integer.valueOf(0));
        if (this.database != null) {
          this.database.update(this.controlCenterTable, controlCenterCv1, this.controlCenterIdColumn + "=17", null);
        }
        ContentValues controlCenterCv2 = new ContentValues();
        controlCenterCv2.put(this.controlCenterPositionColumn, Integer.valueOf(5));
        controlCenterCv2.put(this.controlCenterStatusColumn, Integer.valueOf(1));
        if (this.database != null) {
          this.database.update(this.controlCenterTable, controlCenterCv2, this.controlCenterIdColumn + "=20", null);
        }
      }
      try
      {
        // This is the same default category order as deleteTableCategory. It is applied here only
        // when the file was missing, not on a version upgrade.
        ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
        categories.add(new CategoryItem(101, this.context.getString(R.string.app_library_suggestion)));
        categories.add(new CategoryItem(100, this.context.getString(R.string.app_library_recent_add)));
        categories.add(new CategoryItem(4, this.context.getString(R.string.app_library_social)));
        categories.add(new CategoryItem(8, this.context.getString(R.string.app_library_utilities_title)));
        categories.add(new CategoryItem(3, this.context.getString(R.string.app_library_creati)));
        categories.add(new CategoryItem(7, this.context.getString(R.string.app_library_produc)));
        categories.add(new CategoryItem(2, this.context.getString(R.string.app_library_enter)));
        categories.add(new CategoryItem(6, this.context.getString(R.string.app_library_travel)));
        categories.add(new CategoryItem(5, this.context.getString(R.string.app_library_infor)));
        categories.add(new CategoryItem(1, this.context.getString(R.string.app_library_music)));
        categories.add(new CategoryItem(0, this.context.getString(R.string.app_library_games)));
        categories.add(new CategoryItem(9, this.context.getString(R.string.app_library_other_title)));
        updateCategoryPositions(categories);
      }
      catch (Exception e) {}
    }
  }
  
  /**
   * Updates existing rows by categoryId, matched against the item's id. An id with no row changes
   * nothing, because no row is inserted. Names and positions both come from the list, with
   * position equal to the list index.
   */
  public void updateCategoryPositions(ArrayList<CategoryItem> categories)
  {
    for (int i = 0; i < categories.size(); i++)
    {
      CategoryItem categoryItem = categories.get(i);
      ContentValues values = new ContentValues();
      values.put(this.categoryNameColumn, categoryItem.getName());
      values.put(this.categoryPositionColumn, Integer.valueOf(i));
      if (this.database != null) {
          // There is no try here, so an SQL error reaches the caller, unlike in update or
          // insertData.
          this.database.update(this.categoryTable, values, this.categoryIdColumn + "=" + categoryItem.getId(), null);
      }
    }
  }
  
  public void updateControlCenter(ArrayList<ControlCenterItem> items)
  {
    Iterator<ControlCenterItem> iterator = items.iterator();
    while (iterator.hasNext())
    {
      ControlCenterItem item = iterator.next();
      ContentValues values = new ContentValues();
      values.put(this.controlCenterNameColumn, item.getName());
      // indexOf returns the first equal element, so with distinct items the position equals the
      // iteration order (0, 1, 2, and so on).
      values.put(this.controlCenterPositionColumn, Integer.valueOf(items.indexOf(item)));
      values.put(this.controlCenterStatusColumn, Integer.valueOf(item.getStatus()));
      if (this.database != null) {
          // Rows are matched by id and only updated. An item whose id isn't in the table is
          // skipped without an insert.
          this.database.update(this.controlCenterTable, values, this.controlCenterIdColumn + "=" + item.getId(), null);
      }
    }
  }
  
  /**
   * Replaces the whole location table with the given list, in list order. An empty list leaves the
   * table empty.
   */
  public void updateListWeatherLocation(ArrayList<LocationWeather> locations)
  {
    if (this.database != null) {
        // An empty where clause deletes every row.
        this.database.delete(this.locationTable, "", null);
    }
    Iterator<LocationWeather> iterator = locations.iterator();
    while (iterator.hasNext()) {
      addLocationWeather(iterator.next());
    }
  }
  
  /**
   * The where clause is used verbatim with no bound arguments, so callers embed any values
   * themselves, escaped as addLocationWeather does.
   */
  public void update(String table, ContentValues values, String whereClause)
  {
    try
    {
        if (this.database != null) {
            this.database.update(table, values, whereClause, null);
        }
    }
    catch (Exception e)
    {
      Logger.error("update data sql: ", e);
    }
  }
  
  public ArrayList<CategoryItem> getListCategoryItem()
  {
    ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
    try
    {
      // The categories are ordered by their stored position, so the list index matches what
      // updateCategoryPositions wrote.
      String str = "SELECT * FROM " + this.categoryTable + " order by " + this.categoryPositionColumn + " asc";
      Cursor cursor = this.database.rawQuery(str, null);
      if (cursor != null)
      {
        if (cursor.moveToFirst()) {
          do
          {
            // Each item is built from the categoryId alone. The name is fetched separately through
            // getCategoryName.
            categories.add(new CategoryItem(cursor.getInt(cursor.getColumnIndex(this.categoryIdColumn))));
          } while (cursor.moveToNext());
        }
        cursor.close();
      }
    }
    catch (Exception e) {}
    return categories;
  }
  
  public WallpaperDBItem getWallpaper()
  {
    WallpaperDBItem wallpaperDBItem = null;
    try
    {
      // Takes the first row with status 1. If several rows have status 1, SQLite's row order picks
      // which one is returned.
      String str = "SELECT * FROM " + this.wallpaperTable + " WHERE " + this.wallpaperStatusColumn + " = 1";
      Cursor cursor = this.database.rawQuery(str, null);
      if (cursor != null)
      {
        if (cursor.moveToFirst()) {
          wallpaperDBItem = new WallpaperDBItem(cursor.getInt(cursor.getColumnIndex(this.wallpaperIdColumn)), cursor.getInt(cursor.getColumnIndex(this.wallpaperStatusColumn)), cursor.getInt(cursor.getColumnIndex(this.wallpaperTypeColumn)));
        }
        cursor.close();
      }
    }
    catch (Exception e) {}
    // fall back to the default wallpaper
    if (wallpaperDBItem == null) {
      // With no active row, or on any error, this returns id 1 with status 1 and type 0.
      wallpaperDBItem = new WallpaperDBItem(1L, 1, 0);
    }
    return wallpaperDBItem;
  }
  
  public ArrayList<WallpaperDBItem> getListWallpaper()
  {
    ArrayList<WallpaperDBItem> wallpapers = new ArrayList<WallpaperDBItem>();
    try
    {
      // Returns every wallpaper row in whatever order SQLite yields, since the query has no ORDER
      // BY.
      String str = "SELECT * FROM " + this.wallpaperTable;
      Cursor cursor = this.database.rawQuery(str, null);
      if (cursor != null)
      {
        if (cursor.moveToFirst()) {
          do
          {
            wallpapers.add(new WallpaperDBItem(cursor.getInt(cursor.getColumnIndex(this.wallpaperIdColumn)), cursor.getInt(cursor.getColumnIndex(this.wallpaperStatusColumn)), cursor.getInt(cursor.getColumnIndex(this.wallpaperTypeColumn))));
          } while (cursor.moveToNext());
        }
        cursor.close();
      }
    }
    catch (Exception e) {}
    return wallpapers;
  }
  
  public void insertWallpaper(WallpaperDBItem wallpaperDBItem)
  {
    ContentValues values = new ContentValues();
    values.put(this.wallpaperStatusColumn, Integer.valueOf(wallpaperDBItem.getStatus()));
    // The style is stored as its enum ordinal, so reordering the enum constants changes what
    // stored type numbers mean.
    values.put(this.wallpaperTypeColumn, Integer.valueOf(wallpaperDBItem.getLsWallpaperStyle().ordinal()));
    // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value becomes the
    // item's id.
    wallpaperDBItem.setId(this.database.insert(this.wallpaperTable, null, values));
  }
  
  public String getCategoryName(int categoryId)
  {
    // An id with no row, or an error, leaves the empty string as the result.
    String name = "";
    try
    {
      String str = "SELECT * FROM " + this.categoryTable + " WHERE " + this.categoryIdColumn + " = " + categoryId;
      Cursor cursor = this.database.rawQuery(str, null);
      if (cursor != null)
      {
        if (cursor.moveToFirst()) {
          name = cursor.getString(cursor.getColumnIndex(this.categoryNameColumn));
        }
        cursor.close();
      }
    }
    catch (Exception e) {}
    return name;
  }
  
  public void setWallpaperStatus(WallpaperDBItem wallpaperDBItem, int status)
  {
    ContentValues values = new ContentValues();
    values.put(this.wallpaperStatusColumn, Integer.valueOf(status));
    if (this.database != null) {
        // The id is concatenated unquoted, which works because it is a number.
        this.database.update(this.wallpaperTable, values, this.wallpaperIdColumn + "=" + wallpaperDBItem.getId(), null);
    }
  }
  
  public int getCategoryPosition(int categoryId)
  {
    // -1 means the category was not found or the query failed.
    int i = -1;
    try
    {
      String str = "SELECT * FROM " + this.categoryTable + " WHERE " + this.categoryIdColumn + " = " + categoryId;
      Cursor cursor = this.database.rawQuery(str, null);
      if (cursor != null)
      {
        if (cursor.moveToFirst()) {
          i = cursor.getInt(cursor.getColumnIndex(this.categoryPositionColumn));
        }
        cursor.close();
      }
    }
    catch (Exception e) {}
    return i;
  }
  
  public ArrayList<ControlCenterItem> getListControlCenterActive()
  {
    ArrayList<ControlCenterItem> items = new ArrayList<ControlCenterItem>();
    try
    {
      // Only active entries (status 1) are returned, ordered by position for display.
      String str = "SELECT * FROM " + this.controlCenterTable + " WHERE " + this.controlCenterStatusColumn + " = 1 order by " + this.controlCenterPositionColumn + " asc";
      Cursor cursor = this.database.rawQuery(str, null);
      if (cursor != null)
      {
        if (cursor.moveToFirst()) {
          do
          {
            // The columns are read by index, not by name, so this relies on the table's column
            // order in the bundled file matching the constructor's arguments.
            items.add(new ControlCenterItem(cursor.getInt(0), cursor.getInt(2), cursor.getInt(3), cursor.getString(1)));
          } while ((cursor.moveToNext()) && (items.size() <= 12));
        }
        cursor.close();
        // The loop keeps adding while fewer than 13 items are held. With 12 items the condition
        // still passes, so at most 13 rows are returned.
        return items;
      }
    }
    catch (Exception e) {}
    return items;
  }
  
  public ArrayList<ControlCenterItem> getListControlCenterInactive()
  {
    ArrayList<ControlCenterItem> items = new ArrayList<ControlCenterItem>();
    try
    {
      // Inactive entries (status 0) are read in position order and are not capped.
      String str = "SELECT * FROM " + this.controlCenterTable + " WHERE " + this.controlCenterStatusColumn + " = 0 order by " + this.controlCenterPositionColumn + " asc";
      Cursor cursor = this.database.rawQuery(str, null);
      if (cursor != null)
      {
        if (cursor.moveToFirst()) {
          do
          {
            items.add(new ControlCenterItem(cursor.getInt(0), cursor.getInt(2), cursor.getInt(3), cursor.getString(1)));
          } while (cursor.moveToNext());
        }
        cursor.close();
      }
    }
    catch (Exception e) {}
    return items;
  }
  
  @Override
  public synchronized void close()
  {
    // The field's connection is closed before the helper's own. openDatabase must run again before
    // any further query, since the field still refers to the closed connection.
    if (this.database != null) {
      this.database.close();
    }
    super.close();
  }
  
  @Override
  public void onCreate(SQLiteDatabase db) {}
  
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
  
  public void addRecent(String packageName) {
      // Launches are logged with status "0". Other rows use "1" and "2", as the readers below
      // filter on them.
      insertRecent(packageName, "0");
  }
  
  public void insertRecent(String packageName, String status)
  {
    try
    {
      ContentValues values = new ContentValues();
      values.put(this.packageColumn, packageName);
      // The time is stored as epoch milliseconds. The week filters and hour windows in the readers
      // depend on this.
      values.put(this.timeColumn, Long.valueOf(System.currentTimeMillis()));
      values.put(this.statusColumn, status);
      insertData(this.recentTable, values);
    }
    catch (Exception e)
    {
      Logger.error("add recent: ", e);
    }
  }
  
  /**
   * Builds up to 8 suggested apps in two passes. The first pass takes at most 4 apps launched in
   * the last week near the hour of timeMillis, ordered by launch count. The second pass fills the
   * list from the most recent launches.
   */
  public ArrayList<App> getTimeRecent(long timeMillis, String status)
  {
    ArrayList<App> apps = new ArrayList<App>();
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timeMillis);
    // The hour comes from Calendar.getInstance(), so it uses the device's default time zone. The
    // same applies to the row hours compared below.
    int fromHour = calendar.get(Calendar.HOUR_OF_DAY) - 1;
    int toHour = calendar.get(Calendar.HOUR_OF_DAY) + 1;
    try
    {
        // apps launched within the last seven days around the same hour
        long since = System.currentTimeMillis() - DateUtils.WEEK_IN_MILLIS;
        String str = "select *, count(*) from " + this.recentTable + " where " + this.timeColumn + " >= " + since + " group by " + this.packageColumn + " order by count(*) desc";
        if (!TextUtils.isEmpty(status))
        {
            // A non-empty status restricts both passes to rows with that status; it is
            // escaped before going into the SQL.
            str = "select *, count(*) from " + this.recentTable + " where " + this.timeColumn + " >= " + since + " and " + this.statusColumn + " = " + DatabaseUtils.sqlEscapeString(status) + " group by " + this.packageColumn + " order by count(*) desc";
        }
        Cursor cursor = this.database.rawQuery(str, null);
      if (cursor != null)
      {
        if (cursor.moveToFirst()) {
             do
            {
                Calendar rowCalendar = Calendar.getInstance();
                // GROUP BY gives one row per package, so this is the time of just one of that
                // package's launches, as SQLite picks it, not of every launch.
                rowCalendar.setTimeInMillis(cursor.getLong(cursor.getColumnIndex(this.timeColumn)));
                int hour = rowCalendar.get(Calendar.HOUR_OF_DAY);
                // The hour window is taken from timeMillis with no wrap across midnight: at 14:xx
                // hours 13 to 15 pass, at 00:xx only 0 and 1 pass, and at 23:xx only 22 and 23.
                if ((hour < fromHour) || (hour > toHour)) {
                    // continue in a do-while jumps to the loop condition, so moveToNext still runs
                    // and a skipped package doesn't end the scan.
                    continue;
                }
                // Packages that findApp doesn't return, and packages already in the list, are
                // skipped without counting toward the limit.
                App app = AppManager.getInstance(this.context).findApp(cursor.getString(cursor.getColumnIndex(this.packageColumn)));
                if ((app != null) && (!apps.contains(app))) {
                  apps.add(app);
                }
            } while ((cursor.moveToNext()) && (apps.size() < 4));
        }
        cursor.close();
      }
    }
    catch (Exception e) {}
    try
    {
        // fill up with the most recently launched apps
        String str = "select " + this.packageColumn + " from " + this.recentTable + " GROUP BY " + this.packageColumn + " order by " + this.timeColumn + " desc";
        if (!TextUtils.isEmpty(status))
        {
            str = "select " + this.packageColumn + " from " + this.recentTable + " where " + this.statusColumn + " = " + DatabaseUtils.sqlEscapeString(status) + " GROUP BY " + this.packageColumn + " order by " + this.timeColumn + " desc";
        }
        // Adds to the same list, skipping apps already found by the first pass. It stops once the
        // list holds 8 apps.
        Cursor cursor = this.database.rawQuery(str, null);
      if (cursor != null)
      {
        if (cursor.moveToFirst()) {
          do
          {
            App app = AppManager.getInstance(this.context).findApp(cursor.getString(cursor.getColumnIndex(this.packageColumn)));
            if ((app != null) && (!apps.contains(app))) {
              apps.add(app);
            }
          } while ((cursor.moveToNext()) && (apps.size() < 8));
        }
        cursor.close();
      }
    }
    catch (Exception e) {}
    return apps;
  }

    /**
     * Returns every package ever logged, whatever its status or age, with the most-launched first.
     */
    public ArrayList<String> getListTimeRecent()
    {
        ArrayList<String> packageNames = new ArrayList<String>();
        try
        {
            // With no connection, this returns the empty list without touching the table.
            if (this.database == null) {
                return packageNames;
            }
            String str = "select *, count(*) from " + this.recentTable + " group by " + this.packageColumn + " order by count(*) desc";
            Cursor cursor = this.database.rawQuery(str, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do
                    {
                        packageNames.add(cursor.getString(cursor.getColumnIndex(this.packageColumn)));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        }
        catch (Exception e)
        {
            Logger.error("getTimeRecent", e);
        }
        return packageNames;
    }
  
  public int countLaunched(String packageName) {
        int i = 0;
        try {
            if (this.database == null) {
                return 0;
            }
            // Counts only the package's rows with status 2. The package name is escaped before it
            // goes into the SQL.
            String str = "select count(*) from " + this.recentTable + " WHERE " + this.packageColumn + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(packageName)) + " and " + this.statusColumn + " = \"2\"";
            Cursor cursor = this.database.rawQuery(str, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    i = cursor.getInt(0);
                }
                cursor.close();
            }
        } catch (Exception e) {
            Logger.error("getTimeRecent", e);
        }
        return i;
    }
  
  /**
   * Time of the package's latest recent_app row, or 0 when it has none.
   */
  public long getLastOpened(String packageName)
  {
    long time = 0;
    // There is no try in this method, so a query error reaches the caller.
    if (this.database == null) {
      return 0;
    }
    Cursor cursor = this.database.rawQuery("select max(" + this.timeColumn + ") from " + this.recentTable + " where " + this.packageColumn + " = ?", new String[] { packageName });
    // max() over no rows still yields one row holding NULL, and getLong reads NULL as 0.
    if (cursor.moveToFirst()) {
      time = cursor.getLong(0);
    }
    cursor.close();
    return time;
  }
  
  /**
   * Lists up to 16 distinct apps from status "1" rows. Newest rows are read first, but each app is
   * inserted at the front, so the result runs from the oldest collected row to the newest.
   */
  public ArrayList<App> getListRecentAdd()
  {
    ArrayList<App> apps = new ArrayList<App>();
    try
    {
      String str = "select " + this.packageColumn + " from " + this.recentTable + " where " + this.statusColumn +
              " = \"1\" order by " + this.timeColumn + " desc";
      Cursor cursor = this.database.rawQuery(str, null);
      if (cursor != null)
      {
        if (cursor.moveToFirst()) {
          do
          {
            // The app lookup uses the Application instance rather than this.context.
            App app = AppManager.getInstance(Application.getInstance()).findApp(cursor.getString(0));
            if ((app != null) && (!apps.contains(app))) {
              // With rows for A (newest), B and then C, the list grows [A], then [B, A], then [C,
              // B, A].
              apps.add(0, app);
            }
          } while ((cursor.moveToNext()) && (apps.size() < 16));
        }
        cursor.close();
      }
    }
    catch (Exception e)
    {
      Logger.error("getListRecentAdd " + e.getMessage());
    }
    return apps;
  }
  
  public ArrayList<App> getListRecentAdded()
  {
    ArrayList<App> apps = new ArrayList<App>();
    try
    {
      long since = System.currentTimeMillis() - DateUtils.WEEK_IN_MILLIS;
      // Covers status "1" rows from the last 7 days, one per package. Without ORDER BY, the order
      // is whatever SQLite returns.
      String str = "select * from " + this.recentTable + " where " + this.timeColumn + " >= " + since + " and " + this.statusColumn + " = \"1\" group by " + this.packageColumn;
      Cursor cursor = this.database.rawQuery(str, null);
      if (cursor != null)
      {
        if (cursor.moveToFirst()) {
          do
          {
            App app = AppManager.getInstance(this.context).findApp(cursor.getString(cursor.getColumnIndex(this.packageColumn)));
            if ((app != null) && (!apps.contains(app))) {
              apps.add(app);
            }
          } while (cursor.moveToNext());
        }
        cursor.close();
      }
    }
    catch (Exception e)
    {
      Logger.error("getListRecentAdded ", e);
    }
    return apps;
  }
  
  public LocationWeather getLocation(String id)
  {
      LocationWeather location = null;
      try
      {
          // The id is quoted as a string literal, matching how addLocationWeather looks up its
          // rows.
          String str = "SELECT * FROM " + this.locationTable + " WHERE " + this.locationIdColumn + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(id));
          Cursor cursor = this.database.rawQuery(str, null);
          if (cursor != null)
          {
              if (cursor.moveToFirst()) {
                  // The five columns are read by index, so this relies on the table's column order
                  // in the bundled file.
                  location = new LocationWeather(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
              }
              cursor.close();
          }
      }
      catch (Exception e) {}
      if (location == null) {
          // A missing id, or an error, yields a location built only from id "1".
          location = new LocationWeather("1");
      }
      return location;
  }
  
  public ArrayList<LocationWeather> getListWeatherLocation()
  {
      ArrayList<LocationWeather> locations = new ArrayList<LocationWeather>();
      try
      {
          // All stored locations are returned in SQLite's row order, and a failure returns the
          // empty list. checkAndUpgrade uses this to save locations before replacing the file.
          String str = "SELECT * FROM " + this.locationTable;
          Cursor cursor = this.database.rawQuery(str, null);
          if (cursor != null)
          {
              if (cursor.moveToFirst()) {
                  do
                  {
                      locations.add(new LocationWeather(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
                  } while (cursor.moveToNext());
              }
              cursor.close();
          }
      }
      catch (Exception e) {}
      return locations;
  }
}
