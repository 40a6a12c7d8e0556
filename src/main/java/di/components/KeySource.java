/*
 * Holds one process-wide set of name and version keys, guarded by the instance's lock; registering
 * a pair that is already present leaves the set unchanged.
 */
package di.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide keys registered outside any component container.
 */
public class KeySource {

	private static final KeySource INSTANCE = new KeySource();

	private final Set<ComponentKey> keys = new HashSet<>();

	public static KeySource getInstance() {
		return INSTANCE;
	}

	public synchronized void register(String name, String version) {
		keys.add(ComponentKey.of(name, version));
	}

	public synchronized Set<ComponentKey> getKeys() {
		// The copy is made under the lock, so later registrations never show up in a set already
		// handed out.
		return Collections.unmodifiableSet(new HashSet<>(keys));
	}
}
