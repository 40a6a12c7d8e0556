/*
 * Drag listener for CategoryFolder's second icon; it holds the folder and adds no overrides.
 */
package com.ralrefen.openlauncher.al;

import app.core.DragDropHelper;

class SecondAppDragListener extends DragDropHelper.DragListener {
    final CategoryFolder categoryFolder;

    SecondAppDragListener(CategoryFolder categoryFolder2) {
        this.categoryFolder = categoryFolder2;
    }
}
