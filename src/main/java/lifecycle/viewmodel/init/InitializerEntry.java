/*
 * Immutable pairing of a Java class with the initializer function used to create instances of it.
 */
package lifecycle.viewmodel.init;

import kotlin.jvm.functions.Function1;

public final class InitializerEntry {
	private final Class<?> clazz;
	private final Function1 initializer;

	public InitializerEntry(Class<?> clazz, Function1 initializer) {
		this.clazz = clazz;
		this.initializer = initializer;
	}

	public final Class<?> getClazz() {
		return clazz;
	}

	public final Function1 getInitializer() {
		return initializer;
	}
}
