/*
 * Pairs an item with a hidden-app state, keeping the default state fixed from construction and a
 * current state that can change. changeToVisible restores the default, except that a Gone default
 * becomes Visible.
 */
package com.ralrefen.openlauncher.model;

import app.core.HiddenAppItem.HiddenAppState;

public class HideAppItem {
    private Item item;
    private HiddenAppState currentState;
    private HiddenAppState defaultState;

    public HideAppItem(Item item, HiddenAppState defaultState) {
        this.item = item;
        this.defaultState = defaultState;
        this.currentState = defaultState;
    }

    /**
     * The state is an ordinal into HiddenAppState.values(); a value out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public HideAppItem(Item item, int state) {
        this.item = item;
        this.defaultState = HiddenAppState.values()[state];
        this.currentState = HiddenAppState.values()[state];
    }

    public void changeToVisible() {
        this.currentState = defaultState == HiddenAppState.Gone ? HiddenAppState.Visible : defaultState;
    }

    public HiddenAppState getCurrentState() {
        return currentState;
    }

    public HiddenAppState getDefaultState() {
        return defaultState;
    }

    public void setCurrentState(HiddenAppState currentState) {
        this.currentState = currentState;
    }

    public Item getItem() {
        return item;
    }
}
