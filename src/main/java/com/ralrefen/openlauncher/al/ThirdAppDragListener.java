/*
 * Drag listener for CategoryFolder's third icon; it holds the folder and adds no overrides.
 */
package com.ralrefen.openlauncher.al;

import app.core.DragDropHelper;

class ThirdAppDragListener extends DragDropHelper.DragListener {
    final CategoryFolder categoryFolder;

    ThirdAppDragListener(CategoryFolder categoryFolder2) {
        this.categoryFolder = categoryFolder2;
    }
}
