/*
 * Shows the touch-button settings and saves each change as soon as it is made. onCreate loads
 * every switch and checkbox from the shared AppPreferences instance, then attaches listeners that
 * write each change back. Tapping a gesture row opens SettingsTouchSelectAction with the slot
 * index. When that screen finishes, onResume rereads the three gesture labels, and that is how a
 * newly chosen action appears here.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Bundle;

import com.ralrefen.openlauncher.service.OverlayService;

import app.binding.TouchSettingsBinding;
import app.core.AppPreferences;
import base.BaseActivity;

/**
 * The touch button: turning it on or off (the service draws or removes it), its animation, moving
 * to the screen edge, keeping its place, and the action of a single tap (slot 0), a double tap (1)
 * and a long press (2), each chosen on SettingsTouchSelectAction.
 */
public class SettingsTouch extends BaseActivity {
    private TouchSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TouchSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppPreferences prefs = AppPreferences.getInstance();
        // The saved states are applied before any listener is attached, so filling in the controls
        // neither writes the values back nor restarts the overlay service.
        binding.swEnable.setChecked(prefs.isEnableTouch());
        binding.cbAnimation.setChecked(prefs.isTouchAnimation());
        binding.cbMoveToEdge.setChecked(prefs.isTouchMoveToEdge());
        binding.cbSavePosition.setChecked(prefs.isTouchSavePosition());
        binding.llBack.setOnClickListener(v -> onBackPressed());
        binding.swEnable.setOnCheckedChangeListener((b, checked) -> {
            prefs.setEnableTouch(checked);
            // The new flag is saved before the service is started, so the draw request can act on
            // the value just chosen, drawing the button or removing it.
            OverlayService.startServiceExt(this, "ACTION_DRAW_TOUCH");
        });
        binding.cbAnimation.setOnCheckedChangeListener((b, checked) -> prefs.setTouchAnimation(checked));
        // A tap on the whole row toggles the checkbox, and the checkbox listener does the saving,
        // so the row and the box share one write path.
        binding.touchAnimation.setOnClickListener(v -> binding.cbAnimation.toggle());
        binding.cbMoveToEdge.setOnCheckedChangeListener((b, checked) -> prefs.setTouchMoveToEdge(checked));
        binding.touchMove.setOnClickListener(v -> binding.cbMoveToEdge.toggle());
        binding.cbSavePosition.setOnCheckedChangeListener((b, checked) -> prefs.setTouchSavePosition(checked));
        binding.touchSavePosition.setOnClickListener(v -> binding.cbSavePosition.toggle());
        binding.rlSingle.setOnClickListener(v -> selectAction(0));
        binding.rlDouble.setOnClickListener(v -> selectAction(1));
        binding.rlLongPress.setOnClickListener(v -> selectAction(2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppPreferences prefs = AppPreferences.getInstance();
        // The labels are read here rather than in onCreate because the chooser saves its choice
        // and finishes, which brings this screen back through onResume.
        binding.tvSingle.setText(prefs.getTouchCustomActionLabel(0));
        binding.tvDouble.setText(prefs.getTouchCustomActionLabel(1));
        binding.tvLongPress.setText(prefs.getTouchCustomActionLabel(2));
    }

    private void selectAction(int position) {
        // The slot travels as the "position" extra, which the chooser reads with a default of 0.
        startActivity(new Intent(this, SettingsTouchSelectAction.class).putExtra("position", position));
    }
}
