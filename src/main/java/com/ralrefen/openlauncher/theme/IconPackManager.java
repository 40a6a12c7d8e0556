package com.ralrefen.openlauncher.theme;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import app.core.AppPreferences;
import session.AppContext;
import util.Logger;

/**
 * The icon or theme pack in use: the package AppPreferences names as icon pack, when it is not
 * this app. Its res/xml/appfilter.xml maps components ("ComponentInfo{pkg/class}", or a name such
 * as "BROWSER") to its drawables, and names the icon backs (iconback img1, img2...) and the scale
 * of an icon drawn on a back. Its assets/theme_config.json (the fields of ThemeConfig) sets the
 * theme's colours, sizes and typefaces, and which of its parts apply ("apply": icons, config,
 * fonts, icon back).
 */
public class IconPackManager {
    private static IconPackManager instance;

    public ThemeConfig themeConfig = new ThemeConfig();
    private Resources packRes;
    private String packName;
    private final HashMap<String, String> appFilter = new HashMap<>();
    private final ArrayList<String> backs = new ArrayList<>();
    private float scale = 1f;
    private final HashMap<String, Drawable> drawables = new HashMap<>();

    public static synchronized IconPackManager get() {
        if (instance == null) {
            ThemeSettings settings = ThemeSettings.get();
            load(settings.getPart("icons"), settings.getPart("config"), settings.getPart("fonts"));
        }
        return instance;
    }

    public static void init() {
        init(true, true, true);
    }

    /**
     * Loads the chosen pack: its icons, its theme config, and the typefaces that config names.
     */
    public static synchronized void init(boolean icons, boolean config, boolean fonts) {
        ThemeSettings.get().setParts(icons, config, fonts);
        load(icons, config, fonts);
    }

    private static void load(boolean icons, boolean config, boolean fonts) {
        IconPackManager manager = new IconPackManager();
        Context context = AppContext.getInstance();
        String pkg = AppPreferences.getInstance().getIconPack();
        if (!context.getPackageName().equals(pkg)) {
            try {
                manager.packRes = context.getPackageManager().getResourcesForApplication(pkg);
                manager.packName = pkg;
                if (icons) {
                    manager.readAppFilter();
                }
                ThemeConfig themeConfig = config ? readConfig(manager.packRes) : null;
                if (themeConfig != null) {
                    if (!fonts) {
                        themeConfig.notification.item_title_typeface = themeConfig.notification.item_time_typeface
                                = themeConfig.notification.item_des_typeface = -1;
                    }
                    manager.themeConfig = themeConfig;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error("icon pack not installed: " + pkg, e);
            }
        }
        instance = manager;
    }

    /**
     * Drops the pack in use; the next get() loads the chosen one again. clearDrawables also
     * forgets the drawables read from it.
     */
    public static synchronized void release(boolean clearDrawables) {
        if (instance != null && clearDrawables) {
            instance.drawables.clear();
        }
        instance = null;
    }

    /**
     * The parts of a pack its config applies (icons, config, fonts, icon back), or null when it
     * does not say.
     */
    public static boolean[] getConfigApply(String pkg) {
        try {
            ThemeConfig config = readConfig(AppContext.getInstance().getPackageManager().getResourcesForApplication(pkg));
            return config == null || config.apply == null || config.apply.length < 4 ? null : config.apply;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static ThemeConfig readConfig(Resources res) {
        try (InputStreamReader reader = new InputStreamReader(res.getAssets().open("theme_config.json"))) {
            return new Gson().fromJson(reader, ThemeConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    private void readAppFilter() {
        int id = packRes.getIdentifier("appfilter", "xml", packName);
        if (id == 0) {
            return;
        }
        try (XmlResourceParser parser = packRes.getXml(id)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "item":
                        appFilter.put(parser.getAttributeValue(null, "component"), parser.getAttributeValue(null, "drawable"));
                        break;
                    case "iconback":
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            backs.add(parser.getAttributeValue(i));
                        }
                        break;
                    case "scale":
                        scale = Float.parseFloat(parser.getAttributeValue(null, "factor"));
                        break;
                }
            }
        } catch (Exception e) {
            Logger.error("appfilter of " + packName, e);
        }
    }

    public boolean customIconPack() {
        return packName != null;
    }

    private synchronized Drawable packDrawable(String name) {
        if (packRes == null || name == null) {
            return null;
        }
        if (!drawables.containsKey(name)) {
            int id = packRes.getIdentifier(name, "drawable", packName);
            drawables.put(name, id == 0 ? null : ResourcesCompat.getDrawable(packRes, id, null));
        }
        Drawable drawable = drawables.get(name);
        return drawable == null ? null : drawable.getConstantState().newDrawable(packRes);
    }

    /**
     * The pack's drawable for a component key of its appfilter, or null.
     */
    public Drawable getDrawableFromComponent(String component) {
        return packDrawable(appFilter.get(component));
    }

    /**
     * The icon back for an item the pack has no icon of (chosen among its backs by the item's
     * component), or null when the pack has its own icon, has no back, or backs are off.
     */
    public Drawable getBack(Item item) {
        String key = new ComponentName(item.getPackageName(), item.getClassName()).toString();
        if (backs.isEmpty() || !ThemeSettings.get().isUsingBack() || appFilter.containsKey(key)) {
            return null;
        }
        return packDrawable(backs.get(Math.abs(key.hashCode()) % backs.size()));
    }

    /**
     * The icon drawn on the back at the pack's scale; the icon alone when there is no back.
     */
    public Drawable getIcon(Drawable icon, Drawable back) {
        if (back == null) {
            return icon;
        }
        LayerDrawable layers = new LayerDrawable(new Drawable[]{back, icon});
        int size = Math.max(back.getIntrinsicWidth(), 1);
        int inset = (int) (size * (1 - scale) / 2);
        layers.setLayerInset(1, inset, inset, inset, inset);
        return layers;
    }

    /**
     * The pack's icon of the app; else the app's own icon on an icon back; null without either.
     */
    public Drawable getIcon(App app) {
        Drawable icon = getDrawableFromComponent(app.getComponentName().toString());
        if (icon != null || app.getLauncherActivityInfo() == null) {
            return icon;
        }
        return getIcon(app.getLauncherActivityInfo().getIcon(0), getBack(Item.newAppItem(app)));
    }

    /**
     * The theme's settings as its config file sets them; the defaults stand for the built-in look.
     */
    public static class ThemeConfig {
        public boolean[] apply;
        public Cc cc = new Cc();
        public Notification notification = new Notification();
        public Home home = new Home();
        public DarkLight darkLight = new DarkLight();

        private static int color(String value, int def) {
            try {
                return value == null ? def : Color.parseColor(value);
            } catch (IllegalArgumentException e) {
                return def;
            }
        }

        /**
         * The pack's drawable of the same name as the app's resource, else the app's own.
         */
        private static Drawable themed(int res) {
            Context context = AppContext.getInstance();
            Drawable drawable = IconPackManager.get().packDrawable(context.getResources().getResourceEntryName(res));
            return drawable != null ? drawable : ResourcesCompat.getDrawable(context.getResources(), res, null);
        }

        /**
         * Control centre: icon_style 0 tints the icons with icon_color; any other keeps their colours.
         */
        public static class Cc {
            public int icon_style = 1;
            public String icon_color;

            public int getIcon_color() {
                return color(icon_color, Color.WHITE);
            }

            public Drawable getIc(int res) {
                return themed(res);
            }
        }

        /**
         * Notification centre: title colours and icons, typefaces (a BaseTypeface.STYLE ordinal and
         * a weight; -1 keeps the view's face) and the backgrounds of items, groups and menus.
         */
        public static class Notification {
            public String title_text_color;
            public String title_less_text_color;
            public int title_icon_style = 1;
            public String title_icon_color;
            public int item_title_typeface = -1;
            public int item_title_typeface_ext;
            public int item_time_typeface = -1;
            public int item_time_typeface_ext;
            public int item_des_typeface = -1;
            public int item_des_typeface_ext;
            public Background background_item;
            public Background background_group;
            public Background background_menu;

            public int getTitle_text_color() {
                return color(title_text_color, Color.WHITE);
            }

            public int getTitle_less_text_color() {
                return color(title_less_text_color, Color.WHITE);
            }

            public int getTitle_icon_color() {
                return color(title_icon_color, Color.WHITE);
            }

            public Drawable getTitleIcDelete(int res) {
                return themed(res);
            }

            public Background getBackground_item() {
                return background_item;
            }

            public Background getBackground_group() {
                return background_group;
            }

            public Background getBackground_Menu() {
                return background_menu;
            }
        }

        /**
         * A themed background; padding_top is the space it keeps above its content.
         */
        public static class Background {
            public int padding_top;

            public int getPaddingTop() {
                return padding_top;
            }
        }

        /**
         * Home screen: label text size in percent of the default.
         */
        public static class Home {
            public float text_size = 100;
        }

        /**
         * When dark_wallpaper is set, dark_wallpaper_value says whether the theme's wallpaper is dark.
         */
        public static class DarkLight {
            public boolean dark_wallpaper;
            public boolean dark_wallpaper_value;
        }
    }
}
