package overlay;

import android.accessibilityservice.AccessibilityService;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.service.AccessibilityServiceExt;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widget.CCItemDb;

import java.util.ArrayList;

import app.binding.ControlCenterBinding;
import app.core.AppPreferences;
import util.Logger;
import util.TimeFormat;

/**
 * The control centre: its enabled items in their stored order, and the battery in the status bar.
 * A tap outside the items hides it. A tile acts by its item's id; the network icons open their
 * system screens; a finger's height on the brightness and volume cards sets the system's level.
 */
public class ControlCenter {
    /**
     * What each tile opens, by its id: an action, or the category of the app to open; where the
     * platform lets no app act itself, the system's screen (null where the tile acts itself).
     */
    private static final String[] OPENS = {null, null, Settings.ACTION_LOCATION_SOURCE_SETTINGS, null,
            MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, AlarmClock.ACTION_SHOW_ALARMS, Intent.CATEGORY_APP_CALENDAR,
            Intent.ACTION_POWER_USAGE_SUMMARY, Settings.ACTION_ACCESSIBILITY_SETTINGS, Intent.CATEGORY_APP_CONTACTS,
            Intent.ACTION_DIAL, Intent.ACTION_WEB_SEARCH, Intent.CATEGORY_APP_EMAIL, Settings.ACTION_DATE_SETTINGS,
            Settings.ACTION_LOCALE_SETTINGS, Settings.ACTION_SECURITY_SETTINGS, Settings.ACTION_INTERNAL_STORAGE_SETTINGS,
            Intent.CATEGORY_APP_CALCULATOR, Settings.ACTION_CAST_SETTINGS, Settings.ACTION_DISPLAY_SETTINGS, null};
    private static boolean torch;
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
            CCItemDb cell = cells[i];
            cell.setOnClickListener(v -> onItemClick(cell.item.getId()));
        }
        binding.getRoot().setOnClickListener(v -> hide(true));
        binding.wifiIcon.setOnClickListener(v -> open(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        binding.bluetoothIcon.setOnClickListener(v -> open(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)));
        binding.airplaneIcon.setOnClickListener(v -> open(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)));
        binding.mobileDataIcon.setOnClickListener(v -> open(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)));
        binding.brightnessCard.setOnTouchListener((v, event) -> {
            putSystem(Settings.System.SCREEN_BRIGHTNESS, Math.round(level(event, binding.brightnessSelectedBackground) * 255));
            return true;
        });
        AudioManager audio = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        binding.volumeCard.setOnTouchListener((v, event) -> {
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(level(event, binding.volumeSelectedBackground) * max), 0);
            return true;
        });
        updateLayout();
    }

    /**
     * The battery percent shows when it is turned on in the settings.
     */
    public void updateLayout() {
        if (AppPreferences.getInstance().isShowBatteryPercent()) {
            BatteryManager battery = (BatteryManager) service.getSystemService(Context.BATTERY_SERVICE);
            binding.statusBarBatteryText.setText(battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) + "%");
            binding.statusBarBatteryText.setVisibility(View.VISIBLE);
        } else {
            binding.statusBarBatteryText.setVisibility(View.GONE);
        }
    }

    /**
     * The tiles by their ids (the control_center table's 1 to 20): the torch, auto brightness and
     * rotation switch here; the screen recorder opens the quick settings, which hold the system's,
     * through the accessibility service; the others open OPENS.
     */
    private void onItemClick(int id) {
        if (id == 1) {
            CameraManager camera = (CameraManager) service.getSystemService(Context.CAMERA_SERVICE);
            try {
                for (String cameraId : camera.getCameraIdList())
                    if (Boolean.TRUE.equals(camera.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                        camera.setTorchMode(cameraId, !torch);
                        torch = !torch;
                        return;
                    }
            } catch (CameraAccessException e) {
                Logger.error("torch", e);
            }
        } else if (id == 3 || id == 20) {
            String setting = id == 3 ? Settings.System.SCREEN_BRIGHTNESS_MODE : Settings.System.ACCELEROMETER_ROTATION;
            putSystem(setting, 1 - Settings.System.getInt(service.getContentResolver(), setting, 0));
        } else if (id == 8 && AccessibilityServiceExt.instance != null) {
            if (AccessibilityServiceExt.instance.performGlobalAction(AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS)) hide(false);
        } else {
            open(OPENS[id].startsWith("android.intent.category.") ? Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, OPENS[id]) : new Intent(OPENS[id]));
        }
    }

    /**
     * Starts the app or screen over other apps; the centre closes.
     */
    private void open(Intent intent) {
        TimeFormat.start(service, intent);
        hide(false);
    }

    /**
     * Sets a system setting, or, until the user lets this app change them, opens that screen.
     */
    private void putSystem(String name, int value) {
        if (Settings.System.canWrite(service)) Settings.System.putInt(service.getContentResolver(), name, value);
        else open(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + service.getPackageName())));
    }

    /**
     * The finger's height on its card, from 0 at the bottom to 1 at the top, which the card's
     * selected background fills.
     */
    private static float level(MotionEvent event, View selected) {
        View card = (View) selected.getParent();
        float level = Math.max(0f, Math.min(1f, 1 - event.getY() / card.getHeight()));
        selected.getLayoutParams().height = Math.round(level * card.getHeight());
        selected.requestLayout();
        return level;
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
