/*
 * Factories for Firebase set components that each contribute one ComponentKey. keyedComponent
 * fixes the name and version when the component is built. contextComponent declares a required
 * Context dependency. It resolves the version later, when the container runs the factory, by
 * passing that Context to a ContextKeyResolver.
 */
package di.components;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public abstract class ContextualComponents {

	public static Component keyedComponent(final String name, final String version) {
		return Component.intoSet(ComponentKey.of(name, version), ComponentKey.class);
	}

	public static Component contextComponent(final String name, final ContextKeyResolver version) {
		return Component.intoSetBuilder(ComponentKey.class)
			.add(Dependency.required(Context.class))
			.factory(container -> resolveKey(name, version, container))
			.build();
	}

	private static ComponentKey resolveKey(final String name, final ContextKeyResolver version, final ComponentContainer container) {
		Context androidContext = container.get(Context.class);
		String versionString = version.resolve(androidContext);

		return ComponentKey.of(name, versionString);
	}

	public interface ContextKeyResolver {

		String resolve(Object input);
	}
}
