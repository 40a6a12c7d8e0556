package com.ralrefen.openlauncher.theme;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One category of the store's widgets, as the store sends it: a name and its widgets.
 */
public class WidgetCategory implements Serializable {
    private String name = "";
    private ArrayList<WidgetItem> list_widgets = new ArrayList<>();

    public String getName() {
        return name;
    }

    public ArrayList<WidgetItem> getList_widgets() {
        return list_widgets;
    }

    /**
     * A widget: the theme it belongs to, its background picture and its download link.
     */
    public static class WidgetItem implements Serializable {
        private int id_theme;
        private String bg;
        private String link_dl = "";

        public int getId_theme() {
            return id_theme;
        }

        public String getBg() {
            return bg;
        }

        public String getLink_dl() {
            return link_dl;
        }
    }
}
