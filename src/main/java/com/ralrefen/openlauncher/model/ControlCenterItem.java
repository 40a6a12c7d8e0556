package com.ralrefen.openlauncher.model;

/**
 * One control-centre tile: its fixed id (1 to 20), name and whether it shows (status 1) or waits
 * in the "more" list (status 0); the list gives its place.
 */
public class ControlCenterItem {
    private final int id;
    private final int status;
    private final String name;

    public ControlCenterItem(int id, int position, int status, String name) {
        this.id = id;
        this.status = status;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
