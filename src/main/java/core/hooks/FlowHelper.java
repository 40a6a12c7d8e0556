package core.hooks;

import qb.p_2;

/**
 * Static pass-throughs to HookWrapper and HookBase with no behavior of their own.
 */
public abstract class FlowHelper extends HookBase {

	public static hb.d_2 wrap(p_2 before, Object defaultValue,
	                hb.d_2 afterValue) {
		return HookWrapper.wrap(before, defaultValue, afterValue);
	}

	public static hb.d_2 wrapDefault(hb.d_2 afterValue) {
		return HookWrapper.wrapDefault(afterValue);
	}

	public static Object defaultValue() {
		return HookBase.defaultValue();
	}
}
