package com.ralrefen.openlauncher.theme;

/**
 * An installed icon or theme pack: its label and package.
 */
public class ItemIconPack {
    private final String name;
    private final String packageName;

    public ItemIconPack(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
