package lifecycle.viewmodel.init;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;

public final class ViewModelFactory implements d0_2.b_2 {
	private final InitializerEntry[] initializers;

	public ViewModelFactory(InitializerEntry... initializers) {
		this.initializers = initializers;
	}

	@Override
	public ViewModel a(Class modelClass) {
		return e0_2.a(this, modelClass);
	}

	@Override
	public ViewModel b(Class modelClass, Extras extras) {
		ViewModel viewModel = null;
		// the last matching initializer wins
		for (InitializerEntry entry : initializers) {
			if (entry.getClazz().equals(modelClass)) {
				Object created = entry.getInitializer().invoke(extras);
				if (created instanceof ViewModel) {
					viewModel = (ViewModel) created;
				} else {
					// A later match whose initializer returns something other than ViewModel clears an
					// earlier match.
					viewModel = null;
				}
			}
		}
		// Thrown both when no entry matches and when the last match produced no ViewModel.
		if (viewModel == null) {
			throw new IllegalArgumentException(
				"No initializer set for given class " + modelClass.getName());
		}

		return viewModel;
	}
}
