package di.components;

import g8.c_2;
import g8.e_2;
import g8.r_2;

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

	public static c_2 createComponent() {
		return c_2.e(KeyDescriber.class)
			.b(r_2.l(ComponentKey.class))
			.e(KeyedSetProvider::createInstance)
			.c();
	}

	private static KeyDescriber createInstance(e_2 container) {
		return new KeyedSetProvider(container.f(ComponentKey.class), KeySource.getInstance());
	}

	/**
	 * Joins keys as name/version, separated by single spaces with no trailing space, in set
	 * iteration order; an empty set gives "". Example: a/1 and b/2 give "a/1 b/2".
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
		// The default keys are formatted once, but the source keys are read on every call; the
		// extra space is added only when there are some.
		if (source.getKeys().isEmpty()) {
			return description;
		}

		return description + ' ' + formatKeys(source.getKeys());
	}
}
