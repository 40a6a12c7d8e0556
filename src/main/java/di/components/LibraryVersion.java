/*
 * Returns the Kotlin runtime version string, or null when Kotlin classes are missing.
 */
package di.components;

public abstract class LibraryVersion {

	public static String getLibraryVersion() {
		try {
			return kotlin.KotlinVersion.CURRENT.toString();
		} catch (NoClassDefFoundError e) {
			return null;
		}
	}
}
