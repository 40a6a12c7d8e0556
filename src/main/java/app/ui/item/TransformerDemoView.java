/*
 * Inflates the view_settings_transformer_demo0 layout without a parent and adds it to fill this
 * RelativeLayout. The view has no state or behavior beyond that.
 */
package app.ui.item;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.launcher.launcher2022.R;

public class TransformerDemoView extends RelativeLayout {

    public TransformerDemoView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View root = View.inflate(getContext(), R.layout.view_settings_transformer_demo0, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(root, layoutParams);
    }
}
