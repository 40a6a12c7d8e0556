package overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.BatteryManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widget.CCItemDb;

import java.util.ArrayList;

import app.binding.ControlCenterBinding;
import app.core.AppPreferences;

/**
 * The control centre: its enabled items in their stored order, and the battery in the status bar.
 * A tap outside the items hides it.
 */
public class ControlCenter {
    public final ControlCenterBinding binding;
    private final OverlayService service;

    public ControlCenter(OverlayService service) {
        this.service = service;
        binding = ControlCenterBinding.inflate(LayoutInflater.from(service));
        CCItemDb[] cells = {binding.item0, binding.item1, binding.item2, binding.item3, binding.item4, binding.item5,
                binding.item6, binding.item7, binding.item8, binding.item9, binding.item10, binding.item11};
        ArrayList<ControlCenterItem> items = Application.getInstance().getDatabase().getListControlCenterActive();
        for (int i = 0; i < cells.length; i++) {
            if (i < items.size()) cells[i].setItem(items.get(i));
            else cells[i].setVisibility(View.GONE);
        }
        binding.getRoot().setOnClickListener(v -> hide(true));
        updateLayout();
    }

    /**
     * The battery percent shows when it is turned on in the settings.
     */
    public void updateLayout() {
        if (AppPreferences.getInstance().isAlwaysEnabled()) {
            BatteryManager battery = (BatteryManager) service.getSystemService(Context.BATTERY_SERVICE);
            binding.statusBarBatteryText.setText(battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) + "%");
            binding.statusBarBatteryText.setVisibility(View.VISIBLE);
        } else {
            binding.statusBarBatteryText.setVisibility(View.GONE);
        }
    }

    public void show() {
        View root = binding.getRoot();
        if (root.getParent() != null) return;
        root.setAlpha(1f);
        service.addOverlay(root, OverlayService.layoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes it off the screen, fading out first when animate.
     */
    public void hide(boolean animate) {
        View root = binding.getRoot();
        if (!animate) {
            service.removeOverlay(root);
            return;
        }
        root.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.animate().setListener(null);
                service.removeOverlay(root);
            }
        }).start();
    }
}
