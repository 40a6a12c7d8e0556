package androidx.lifecycle;

import lifecycle.viewmodel.init.Extras;

/**
 * Stand-in for the minified name of the view-model provider that takes creation extras, which
 * the served lifecycle library (2.1.0) lacks: only its factory type is used.
 */
public final class d0_2 {

    private d0_2() {
    }

    /** The factory: a(Class) creates without extras, b(Class, Extras) with them. */
    public interface b_2 {

        ViewModel a(Class modelClass);

        ViewModel b(Class modelClass, Extras extras);
    }
}
