package com.ralrefen.openlauncher.model;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A look offered at set-up: "0" iOS, "1" Android, "2" add a theme, or an installed theme pack
 * (its package name); its previews unselected and selected, with and without the navigation bar,
 * and its typeface.
 */
public class SelectThemeItem {
    private final String id;
    private final String name;
    private final Drawable unselectedNavigationBar;
    private final Drawable unselected;
    private final Drawable selectedNavigationBar;
    private final Drawable selected;
    private final Typeface typeface;

    public SelectThemeItem(String id, String name, Drawable unselectedNavigationBar, Drawable unselected,
                           Drawable selectedNavigationBar, Drawable selected, Typeface typeface) {
        this.id = id;
        this.name = name;
        this.unselectedNavigationBar = unselectedNavigationBar;
        this.unselected = unselected;
        this.selectedNavigationBar = selectedNavigationBar;
        this.selected = selected;
        this.typeface = typeface;
    }

    public String getId() {
        return id;
    }

    /**
     * The id as a number; -1 for a theme pack, whose id is its package name.
     */
    public int getIdInt() {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getName() {
        return name;
    }

    public Drawable getUnselectedNavigationBar() {
        return unselectedNavigationBar;
    }

    public Drawable getUnselected() {
        return unselected;
    }

    public Drawable getSelectedNavigationBar() {
        return selectedNavigationBar;
    }

    public Drawable getSelected() {
        return selected;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
