/*
 * Overlay prompt asking the user to make this launcher the default. Tapping OK removes the
 * overlay, asks the system through DefaultLauncherHelper and records the outcome with
 * setDefaultLauncher. Tapping the container or the close icon only removes the overlay. Each of
 * these taps sends the same ACION_REMOVE_ALL_EXT action to OverlayService.
 */
package app.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.service.OverlayService;
import com.launcher.launcher2022.R;

import app.binding.FloatingViewRequestDefaultBinding;
import app.core.DefaultLauncherHelper;

public class DefaultLauncherPromptView extends FrameLayout {
    private FloatingViewRequestDefaultBinding binding;

    public DefaultLauncherPromptView(Context context) {
        super(context);
        init();
    }

    private void init() {
        binding = FloatingViewRequestDefaultBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(binding.getRoot(), layoutParams);

        // The title resource contains the literal placeholder xxxxxx, and every occurrence of it
        // is replaced here with the app name.
        binding.tvTitle.setText(getContext().getString(R.string.dialog_request_default_title).replace("xxxxxx", getContext().getString(R.string.app_name)));

        binding.tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt goes, so it is not drawn over the system's question.
                OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
                DefaultLauncherHelper.requestDefaultLauncher(getContext(), new DefaultLauncherHelper.DefaultLauncherCallback() {
                    @Override
                    public void onResult(int state) {
                        // States 1 and 2 call setDefaultLauncher with true and false respectively. Any
                        // other state does nothing.
                        if (state == 1) {
                            DefaultLauncherHelper.setDefaultLauncher(getContext(), true);
                        } else if (state == 2) {
                            DefaultLauncherHelper.setDefaultLauncher(getContext(), false);
                        }
                    }
                });
            }
        });

        binding.container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
            }
        });

        // The empty listener makes the card clickable, so the card consumes taps that land on it
        // and they do not pass to views beneath it.
        binding.cvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Close and container taps behave the same way and never call DefaultLauncherHelper.
        binding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view)  {
                OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
            }
        });

    }

}
