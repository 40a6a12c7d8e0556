/*
 * Drag listener for CategoryFolder's first icon; it holds the folder and adds no overrides.
 */
package com.ralrefen.openlauncher.al;

import app.core.DragDropHelper;

class FirstAppDragListener extends DragDropHelper.DragListener {
    final CategoryFolder categoryFolder;

    FirstAppDragListener(CategoryFolder categoryFolder2) {
        this.categoryFolder = categoryFolder2;
    }
}
