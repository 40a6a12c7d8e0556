package com.ralrefen.openlauncher.theme;

import java.io.Serializable;
import java.util.ArrayList;

import util.TimeFormat;

/**
 * One category of the theme store, as the store sends it: a name and its themes.
 */
public class ThemeCategory implements Serializable {
    private String name = "";
    private ArrayList<ThemeItem> list_themes = new ArrayList<>();

    public String getName() {
        return name;
    }

    public ArrayList<ThemeItem> getList_themes() {
        return list_themes;
    }

    /**
     * A theme in a category list. One made with the no-arg constructor and never filled has no
     * name: it is the empty slot the grid keeps for an ad.
     */
    public static class ThemeItem implements Serializable {
        private int id;
        private String name;
        private String thumb;

        public boolean isNull() {
            return name == null;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        /**
         * The name as a search query is compared: lower case, without accents.
         */
        public String getSearchName() {
            return TimeFormat.normalize(name, true, true);
        }
    }

    /**
     * One theme's details, as the store's detail request answers.
     */
    public static class ThemeDetail implements Serializable {
        private String name = "";
        private String desc = "";
        private String packageName = "";
        private String icon;
        private String banner;
        private ArrayList<String> list_thumb = new ArrayList<>();

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getIcon() {
            return icon;
        }

        public String getBanner() {
            return banner;
        }

        public ArrayList<String> getList_thumb() {
            return list_thumb;
        }
    }
}
