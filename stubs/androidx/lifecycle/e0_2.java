package androidx.lifecycle;

/**
 * Stand-in for the minified default of d0_2.b_2.a: a factory that needs extras can't create a
 * model without them.
 */
public final class e0_2 {

    private e0_2() {
    }

    public static ViewModel a(d0_2.b_2 factory, Class modelClass) {
        throw new UnsupportedOperationException(
                factory.getClass().getName() + " needs extras to create " + modelClass.getName());
    }
}
