/*
 * Static pass-throughs. wrap and wrapDefault delegate to HookWrapper with the same arguments.
 * defaultValue returns HookBase.defaultValue() unchanged.
 */
package core.hooks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class FlowHelper extends HookBase {

	public static Continuation wrap(Function2 before, Object defaultValue,
	                Continuation afterValue) {
		return HookWrapper.wrap(before, defaultValue, afterValue);
	}

	public static Continuation wrapDefault(Continuation afterValue) {
		return HookWrapper.wrapDefault(afterValue);
	}

	public static Object defaultValue() {
		return HookBase.defaultValue();
	}
}
