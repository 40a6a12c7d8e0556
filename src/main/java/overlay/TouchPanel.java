/*
 * Builds a full-screen overlay panel of shortcut cells and runs the numbered touch actions.
 * runAction is the entry point: action 1 replaces any open panel with a new one and adds it
 * through the service, which keeps the current panel in its touchPanel field. Inside the panel,
 * each action cell and app slot closes the panel before acting. close both removes the overlay and
 * clears that field, so the next action 1 always builds a fresh panel. The devices and apps
 * sub-pages are switched by visibility over the main cells.
 */
package overlay;

import android.accessibilityservice.AccessibilityService;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.settings.TouchChooseAppActivity;
import com.ralrefen.openlauncher.service.AccessibilityServiceExt;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widget.TouchPanelChild;

import app.core.AppPreferences;

/**
 * The touch panel the touch button opens: home, recent apps, notification and control centres, a
 * devices page and a page of the apps chosen for its slots. A tap outside closes it.
 */
public class TouchPanel extends FrameLayout {
    public final app.binding.TouchPanel binding;
    private final OverlayService service;

    public TouchPanel(OverlayService service) {
        super(service);
        this.service = service;
        binding = app.binding.TouchPanel.inflate(LayoutInflater.from(service), this, true);
        // A tap that lands on the root, outside the content, closes the panel; once shown, the
        // root covers the whole screen.
        setOnClickListener(v -> close());
        // An empty listener makes the content clickable, so taps on it are consumed there instead
        // of reaching the root's close listener.
        binding.contentLayout.setOnClickListener(v -> { });
        // Each number is the runAction code the cell fires, e.g. 2 goes home and 9 draws the lock
        // screen, so cell order need not follow the numbering.
        cell(binding.homePanel, R.string.touch_panel_home, 2);
        cell(binding.recentPanel, R.string.touch_panel_recent, 4);
        cell(binding.notificationPanel, R.string.touch_panel_notification, 5);
        cell(binding.controlCenterPanel, R.string.settings_title_cc, 6);
        cell(binding.devicesLockPanel, R.string.touch_panel_devices_lock, 9);
        cell(binding.devicesPowerPanel, R.string.touch_panel_devices_power, 7);
        cell(binding.devicesScreenShotPanel, R.string.touch_panel_devices_screenshot, 8);
        binding.devicePanel.setTitle(service.getString(R.string.touch_panel_device));
        binding.devicePanel.setOnClickListener(v -> page(binding.devicesLayout));
        binding.favoritePanel.setTitle(service.getString(R.string.touch_panel_favorite));
        binding.favoritePanel.setOnClickListener(v -> page(binding.appsLayout));
        binding.backAppsImage.setOnClickListener(v -> page(null));
        binding.backDevicesImage.setOnClickListener(v -> page(null));
        ImageView[] children = {binding.child0, binding.child1, binding.child2, binding.child3,
                binding.child4, binding.child5, binding.child6, binding.child7};
        // Each of the eight slots reads its stored app by index 0 to 7, which is also the position
        // passed to the chooser.
        for (int i = 0; i < children.length; i++) app(children[i], i);
        // The panel starts on the main cells with both sub-pages hidden.
        page(null);
    }

    private void cell(TouchPanelChild child, int title, int action) {
        child.setTitle(service.getString(title));
        child.setOnClickListener(v -> {
            // The panel is removed before the action, so its full-screen overlay is not left over
            // whatever the action shows.
            close();
            runAction(service, action);
        });
    }

    /**
     * Slot i holds "package-class" of the app chosen for it; an empty slot lets one be chosen.
     */
    private void app(ImageView child, int position) {
        // For example, "com.a.b-com.a.b.Main" splits into package and class. An empty value splits
        // into one element and so takes the chooser branch, as does any value with other than one
        // hyphen.
        String[] app = AppPreferences.getInstance().getTouchPackageName(position).split("-");
        Intent intent;
        if (app.length == 2) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(new ComponentName(app[0], app[1]));
            try {
                child.setImageDrawable(service.getPackageManager().getActivityIcon(intent));
            } catch (Exception e) {
                // An app that can't be resolved shows no icon, but the slot still tries to start
                // it on tap, where ActivityNotFoundException is swallowed.
                child.setImageDrawable(null);
            }
        } else {
            // The position extra tells the chooser which slot to fill.
            intent = new Intent(service, TouchChooseAppActivity.class)
                    .putExtra("position", position);
            child.setImageResource(android.R.drawable.ic_input_add);
        }
        child.setOnClickListener(v -> {
            close();
            try {
                // NEW_TASK is needed because the service is not an activity. The same intent
                // object is reused on every tap, and adding the flag again changes nothing.
                service.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
            }
        });
    }

    /**
     * Shows the devices or apps page, or the main cells for null.
     */
    private void page(View layout) {
        // Any view other than the two layouts, including null, hides both.
        binding.devicesLayout.setVisibility(layout == binding.devicesLayout ? VISIBLE : GONE);
        binding.appsLayout.setVisibility(layout == binding.appsLayout ? VISIBLE : GONE);
    }

    public void show() {
        // Full-screen size lets the root catch taps outside the content.
        service.addOverlay(this, OverlayService.layoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
    }

    public void close() {
        service.removeOverlay(this);
        // Clearing the field tells runAction case 1 that no panel is open.
        service.touchPanel = null;
    }

    /**
     * The touch actions as the touch settings number them: 1 the panel, 2 home, 3 back, 4 recent
     * apps, 5 notification centre, 6 control centre, 7 power, 8 screenshot, 9 lock; 0 nothing.
     * Back, recent apps, power and screenshot need the accessibility service.
     */
    public static void runAction(OverlayService service, int action) {
        AccessibilityServiceExt accessibility = AccessibilityServiceExt.instance;
        switch (action) {
            case 1:
                // Only one panel is kept: an open one is closed before its replacement is added.
                if (service.touchPanel != null) service.touchPanel.close();
                service.touchPanel = new TouchPanel(service);
                service.touchPanel.show();
                break;
            case 2:
                service.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 5:
                service.showNC();
                break;
            case 6:
                service.drawCC();
                break;
            case 9:
                service.drawLockScreen();
                break;
            default:
                // The array is indexed by action number. Only 3, 4, 7 and 8 reach here with a real
                // global action, since 1, 2, 5, 6 and 9 are handled above.
                int[] global = {0, 0, 0, AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_RECENTS,
                        0, 0, AccessibilityService.GLOBAL_ACTION_POWER_DIALOG, AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT};
                // Action 0, negatives and anything above 9 do nothing, as does any action while
                // AccessibilityServiceExt.instance is null.
                if (accessibility != null && action > 0 && action < global.length)
                    accessibility.performGlobalAction(global[action]);
        }
    }
}
