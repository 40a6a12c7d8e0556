package entry;

import android.graphics.drawable.Drawable;

import com.ralrefen.openlauncher.model.App;

/**
 * A row of the App Library's alphabetical list: one installed app.
 */
public class AppItem {
    private final App app;

    public AppItem(App app) {
        this.app = app;
    }

    public App getApp() {
        return app;
    }

    public Drawable getIcon() {
        return app.getIcon();
    }
}
