package lifecycle.viewmodel.init;

/**
 * Holds a view id resource value.
 */
public abstract class ViewIds {
	/**
	 * Hard-coded literal; it is not regenerated along with resource ids.
	 */
	public static final int viewId = 2131363522;
}
