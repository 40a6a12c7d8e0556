package app.ui.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseOverlayView extends FrameLayout {

	protected BaseOverlayView() {
		// Takes no arguments and passes a null Context up to FrameLayout.
		super((Context) null);
	}
}
