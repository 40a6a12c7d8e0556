package androidx.viewbinding;

import android.view.View;

/**
 * Stands in for the view-binding library's ViewBinding (androidx.databinding:viewbinding, not
 * served): the type a generated binding has, giving the root of its views. The colour picker
 * library's dialog binding implements it.
 */
public interface ViewBinding {
    View getRoot();
}
