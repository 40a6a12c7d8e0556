/*
 * Drag listener for CategoryFolder's fourth icon; it holds the folder and adds no overrides.
 */
package com.ralrefen.openlauncher.al;

import app.core.DragDropHelper;

class FourthAppDragListener extends DragDropHelper.DragListener {
    final CategoryFolder categoryFolder;

    FourthAppDragListener(CategoryFolder categoryFolder2) {
        this.categoryFolder = categoryFolder2;
    }
}
