/*
 * Preview view that inflates the TransformerDemoBinding layout and adds its root to fill this
 * FrameLayout. It binds no data and sets no listeners.
 */
package app.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.TransformerDemoBinding;

public class SettingsPreviewView extends FrameLayout {
    private TransformerDemoBinding binding;

    public SettingsPreviewView(Context context) {
        super(context);
        init();
    }

    private void init() {
        binding = TransformerDemoBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(binding.getRoot(), layoutParams);
    }

}
