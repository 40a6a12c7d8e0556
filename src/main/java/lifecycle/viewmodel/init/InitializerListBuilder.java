/*
 * Collects class-to-initializer entries in call order and builds a ViewModelFactory from them.
 * KClass arguments are converted to Java classes when added.
 */
package lifecycle.viewmodel.init;

import androidx.lifecycle.d0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class InitializerListBuilder {
	private final List<InitializerEntry> initializers = new ArrayList<>();

	public final void addInitializer(KClass clazz, Function1 initializer) {
		initializers.add(
			new InitializerEntry(JvmClassMappingKt.getJavaClass(clazz), initializer));
	}

	/**
	 * The factory receives its own array, so entries added after build do not reach a factory that
	 * was already returned.
	 */
	public final d0_2.b_2 build() {
		InitializerEntry[] entries = initializers.toArray(new InitializerEntry[0]);
		return new ViewModelFactory(Arrays.copyOf(entries, entries.length));
	}
}
