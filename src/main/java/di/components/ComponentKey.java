/*
 * Immutable value pairing a name with a version, created only through the static factory of.
 * Equality and hashing both use the two fields, so two keys with the same pair behave as one in
 * hash-based sets and maps.
 */
package di.components;

import java.util.Objects;

/**
 * A named, versioned component, as described by KeyDescriber.
 */
public final class ComponentKey {

	private final String name;
	private final String version;

	private ComponentKey(String name, String version) {
		this.name = name;
		this.version = version;
	}

	public static ComponentKey of(String name, String version) {
		return new ComponentKey(name, version);
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ComponentKey)) {
			return false;
		}
		ComponentKey other = (ComponentKey) o;
		// Keys match only when both names and both versions match; a null version matches only
		// another null version.
		return name.equals(other.name) && Objects.equals(version, other.version);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, version);
	}
}
