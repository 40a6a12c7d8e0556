package core.hooks;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Base of the coroutine hooks: the marker a suspending call returns while it waits.
 */
public abstract class HookBase {

	public static Object defaultValue() {
		return IntrinsicsKt.getCOROUTINE_SUSPENDED();
	}
}
