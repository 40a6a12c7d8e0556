/*
 * Abstract full-frame base for overlay views, offering only a context constructor.
 */
package app.ui.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseOverlayView extends FrameLayout {

	protected BaseOverlayView(Context context) {
		super(context);
	}
}
