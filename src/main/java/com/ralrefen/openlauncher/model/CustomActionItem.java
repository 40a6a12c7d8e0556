package com.ralrefen.openlauncher.model;

/**
 * An action a touch gesture can be set to, by its label.
 */
public class CustomActionItem {
    private final String name;

    public CustomActionItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
