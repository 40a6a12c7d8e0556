package lifecycle.viewmodel.init;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values handed to a ViewModelFactory when it creates a model, stored by key.
 */
public abstract class Extras {
	private final Map<Key, Object> map = new LinkedHashMap<>();

	public final Map<Key, Object> getMap() {
		return map;
	}

	public interface Key<T> {
	}

	public static final class Empty extends Extras {
		public static final Empty INSTANCE = new Empty();

		private Empty() {
		}
	}
}
