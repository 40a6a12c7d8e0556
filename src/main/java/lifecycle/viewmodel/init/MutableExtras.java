package lifecycle.viewmodel.init;

/**
 * A simple data object that can be used to pass data when
 * constructing view models.
 */
public final class MutableExtras extends Extras {
	/**
	 * Stores a new value for a given key.
	 *
	 * @param key   The key to store the value for.
	 * @param value The value to store.
	 */
	public final void setValue(Key key, Object value) {
		// Storing under a key that is already present replaces its earlier value.
		getMap().put(key, value);
	}

	/**
	 * Creates an empty extras instance.
	 */
	public MutableExtras() {
		this(Extras.Empty.INSTANCE);
	}

	/**
	 * Creates an extras instance that is initialized with the values
	 * from another extras instance. Subsequent changes to the provided
	 * initial extras will not be reflected in this instance.
	 *
	 * @param initialExtras The initial extras to copy.
	 */
	public MutableExtras(Extras initialExtras) {
		// A null initialExtras fails here; the entries are copied once, when the instance is
		// built.
		getMap().putAll(initialExtras.getMap());
	}
}
