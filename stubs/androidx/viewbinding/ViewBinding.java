package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for the view-binding library's interface (androidx.databinding:viewbinding, not
 * served): the bindings that ColorPickerView's dialog and flag views are generated with.
 */
public interface ViewBinding {

    View getRoot();
}
