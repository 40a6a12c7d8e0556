package com.ralrefen.openlauncher.model;

/**
 * A widget offered by the widget chooser.
 */
public class WidgetChooseItem {
}
