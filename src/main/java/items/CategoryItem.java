package items;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

/**
 * An App Library category: its id (the database's categoryId), the apps in it, and its name and
 * position, read from the database unless given.
 */
public class CategoryItem {
    private final int id;
    private String name;
    private final ArrayList<App> apps;

    public CategoryItem(int id) {
        this(id, (String) null);
    }

    public CategoryItem(int id, String name) {
        this.id = id;
        this.name = name;
        this.apps = new ArrayList<>();
    }

    public CategoryItem(int id, ArrayList<App> apps) {
        this.id = id;
        this.apps = apps;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        if (name == null) {
            name = Application.getInstance().getDatabase().getCategoryName(id);
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return Application.getInstance().getDatabase().getCategoryPosition(id);
    }

    public ArrayList<App> getApps() {
        return apps;
    }
}
