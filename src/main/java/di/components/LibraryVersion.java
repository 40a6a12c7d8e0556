package di.components;

public abstract class LibraryVersion {

	public static String getLibraryVersion() {
		// Returns null when the version class is absent at runtime.
		try {
			return eb.d_2.f.toString();
		} catch (NoClassDefFoundError e) {
			return null;
		}
	}
}
