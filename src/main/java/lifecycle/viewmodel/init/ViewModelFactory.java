package lifecycle.viewmodel.init;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;

public final class ViewModelFactory implements d0_2.b_2 {
	private final InitializerEntry[] initializers;

	public ViewModelFactory(InitializerEntry... initializers) {
		this.initializers = initializers;
	}

	@Override
	public c0_2 a(Class modelClass) {
		return e0_2.a(this, modelClass);
	}

	@Override
	public c0_2 b(Class modelClass, Extras extras) {
		c0_2 viewModel = null;
		// the last matching initializer wins
		for (InitializerEntry entry : initializers) {
			if (entry.getClazz().equals(modelClass)) {
				Object created = entry.getInitializer().invoke(extras);
				if (created instanceof c0_2) {
					viewModel = (c0_2) created;
				} else {
					// A later match whose initializer returns something other than c0_2 clears an
					// earlier match.
					viewModel = null;
				}
			}
		}
		// Thrown both when no entry matches and when the last match produced no c0_2.
		if (viewModel == null) {
			throw new IllegalArgumentException(
				"No initializer set for given class " + modelClass.getName());
		}

		return viewModel;
	}
}
