/*
 * Firebase component whose describe result joins ComponentKeys as name/version, separated by
 * single spaces. Keys from the container's set are formatted once, at construction. Keys from
 * KeySource are formatted again on every describe call and appended after a space when any exist.
 */
package di.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Produces descriptions of the given set of keys.
 */
public class KeyedSetProvider implements KeyDescriber {

	private final String description;
	private final KeySource source;

	KeyedSetProvider(Set<ComponentKey> defaultKeys, KeySource source) {
		this.description = formatKeys(defaultKeys);
		this.source = source;
	}

	public static Component createComponent() {
		return Component.builder(KeyDescriber.class)
			.add(Dependency.setOf(ComponentKey.class))
			.factory(KeyedSetProvider::createInstance)
			.build();
	}

	private static KeyDescriber createInstance(ComponentContainer container) {
		return new KeyedSetProvider(container.setOf(ComponentKey.class), KeySource.getInstance());
	}

	/**
	 * For example, keys a/1 and b/2 give "a/1 b/2", and an empty set gives an empty string. Order
	 * follows the set's iterator.
	 */
	private static String formatKeys(Set<ComponentKey> keys) {
		StringBuilder builder = new StringBuilder();
		Iterator<ComponentKey> it = keys.iterator();

		while (it.hasNext()) {
			ComponentKey key = it.next();
			builder.append(key.getName()).append('/').append(key.getVersion());

			if (it.hasNext()) {
				builder.append(' ');
			}
		}

		return builder.toString();
	}

	@Override
	public String describe() {
		if (source.getKeys().isEmpty()) {
			return description;
		}

		return description + ' ' + formatKeys(source.getKeys());
	}
}
