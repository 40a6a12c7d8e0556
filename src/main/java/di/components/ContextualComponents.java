package di.components;

import android.content.Context;

import g8.c_2;
import g8.e_2;
import g8.r_2;

public abstract class ContextualComponents {

	public static c_2 keyedComponent(final String name, final String version) {
		return c_2.l(ComponentKey.of(name, version), ComponentKey.class);
	}

	/**
	 * Unlike keyedComponent, the version is computed from the container's Context each time this
	 * factory runs, not fixed at registration.
	 */
	public static c_2 contextComponent(final String name, final ContextKeyResolver version) {
		return c_2.m(ComponentKey.class)
			.b(r_2.j(Context.class))
			.e(container -> resolveKey(name, version, container))
			.c();
	}

	private static ComponentKey resolveKey(final String name, final ContextKeyResolver version, final e_2 container) {
		Context androidContext = container.a(Context.class);
		String versionString = version.resolve(androidContext);

		return ComponentKey.of(name, versionString);
	}

	public interface ContextKeyResolver {

		String resolve(Object input);
	}
}
