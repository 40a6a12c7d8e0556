/*
 * Wraps an inflated dialog layout in a FrameLayout and forwards its button taps to a
 * DialogActionListener. Yes goes to onPositive, no goes to onNegative, and for type 3 the disable
 * button goes to onNeutral. The type is fixed at construction, because init reads it once to
 * decide the third button's visibility.
 */
package app.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.launcher.launcher2022.R;

import app.binding.FloatingViewDialog;

public class ConfirmDialogView extends FrameLayout {
    private DialogActionListener listener;
    private FloatingViewDialog binding;
    private int dialogType;

    public ConfirmDialogView(Context context, int type) {
        super(context);
        dialogType = type;
        init();
    }

    private void init() {
        binding = FloatingViewDialog.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(binding.getRoot(), layoutParams);

        // On tablets the card width comes from dialog_width. The cast requires the card's layout
        // params to be RelativeLayout params.
        if (getResources().getBoolean(R.bool.isTablet)) {
            ((RelativeLayout.LayoutParams) binding.contentCard.getLayoutParams()).width = getResources().getDimensionPixelSize(R.dimen.dialog_width);
        }

        binding.yesText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is checked at tap time, so it may be set after construction, and
                // taps made before then are ignored.
                if (listener != null) {
                    listener.onPositive();
                }
            }
        });

        binding.noText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onNegative();
                }
            }
        });


        // Type 3 shows an extra third button
        if (dialogType == 3) {
            binding.disableText.setVisibility(VISIBLE);
            binding.disableText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onNeutral();
                    }
                }
            });
        } else {
            binding.disableText.setVisibility(GONE);
        }

    }


    /**
     * The binding exists once the constructor has run, so this can be called at any time after the
     * view is created.
     */
    public void setTitleAndMessage(String title, String message) {
        binding.titleText.setText(title);
        binding.messageText.setText(message);
    }

    public void setDialogTextListener(DialogActionListener listener) {
        this.listener = listener;
    }
}
