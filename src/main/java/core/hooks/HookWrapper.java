package core.hooks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Turns suspending blocks into continuations that Kotlin's coroutine machinery resumes.
 */
public abstract class HookWrapper {

	/** A continuation that runs the block on the receiver when first resumed. */
	public static Continuation wrap(Function2 block, Object receiver, Continuation completion) {
		return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
	}

	/** The continuation as its context's interceptor dispatches it. */
	public static Continuation wrapDefault(Continuation continuation) {
		return IntrinsicsKt.intercepted(continuation);
	}
}
