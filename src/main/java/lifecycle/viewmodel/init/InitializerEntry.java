package lifecycle.viewmodel.init;

import qb.l_2;

/**
 * Pairs a model class with the initializer that ViewModelFactory invokes when that class is
 * requested.
 */
public final class InitializerEntry {
	private final Class<?> clazz;
	private final l_2 initializer;

	public InitializerEntry(Class<?> clazz, l_2 initializer) {
		this.clazz = clazz;
		this.initializer = initializer;
	}

	public final Class<?> getClazz() {
		return clazz;
	}

	public final l_2 getInitializer() {
		return initializer;
	}
}
