package com.ralrefen.openlauncher.activity.settings;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding.NotificationCenterBinding;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import app.core.NotificationAccess;

import com.ralrefen.openlauncher.service.AccessibilityServiceExt;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;
import com.launcher.launcher2022.R;

import colorpicker.ColorItem;

import base.BaseActivity;

import listeners.ColorSelectListener;

import util.Logger;
import util.TimeFormat;

/**
 * Settings screen for the notification center: the enable switch, title, time and message colours,
 * notification manager access, and the accessibility-based extension row.
 */
public class SettingsNotificationCenter extends BaseActivity {
    private NotificationCenterBinding binding;

    private void initListeners() {
        binding.back.setOnClickListener(v -> onBackPressed());
        // This fires on user taps and also when refreshState calls setChecked with a value the
        // switch does not already hold. That happens because the listener is attached in onCreate,
        // before onResume runs refreshState. Each call stores the value and asks the overlay
        // service to redraw the center.
        binding.enableSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            AppPreferences.getInstance().setEnableNotificationCenter(b);
            OverlayService.startServiceExt(this, "ACTION_DRAW_CENTER");

        });
        // The three colour pickers share one flow. Store the colour, repaint the preview dots
        // through refreshState, then redraw the overlay only if the service instance exists.
        binding.titleColor.setOnClickListener(view -> AlertDialogFactory.createColorPicker(this).setTitle(getString(R.string.settings_notification_color_title_ext)).setPositiveButton(getString(R.string.select), new ColorSelectListener() {
            @Override
            public void onColorSelected(ColorItem item, boolean isColorPicker) {
                Logger.log("onColorSelected " + item.getColor());
                AppPreferences.getInstance().setNotificationTitleColor(item.getColor());
                refreshState();
                if (OverlayService.overlayService != null) {
                    OverlayService.overlayService.drawNC(null);
                    OverlayService.overlayService.unLockScreen();
                }
            }
        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setCancelable(true).setCanceledOnTouchOutside(true).setColumns(12).show());
        binding.timeColor.setOnClickListener(view -> AlertDialogFactory.createColorPicker(this).setTitle(getString(R.string.settings_notification_color_time_ext)).setPositiveButton(getString(R.string.select), new ColorSelectListener() {
            @Override
            public void onColorSelected(ColorItem item, boolean isColorPicker) {

                Logger.log("onColorSelected " + item.getColor());
                AppPreferences.getInstance().setNotificationTimeColor(item.getColor());
                refreshState();
                if (OverlayService.overlayService != null) {
                    OverlayService.overlayService.drawNC(null);
                    OverlayService.overlayService.unLockScreen();
                }
            }
        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setCancelable(true).setCanceledOnTouchOutside(true).setColumns(12).show());
        binding.msgColor.setOnClickListener(view -> AlertDialogFactory.createColorPicker(this).setTitle(getString(R.string.settings_notification_color_msg_ext)).setPositiveButton(getString(R.string.select), new ColorSelectListener() {
            @Override
            public void onColorSelected(ColorItem item, boolean isColorPicker) {
                AppPreferences.getInstance().setNotificationMsgColor(item.getColor());
                refreshState();
                if (OverlayService.overlayService != null) {
                    OverlayService.overlayService.drawNC(null);
                    OverlayService.overlayService.unLockScreen();
                }
            }
        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setCancelable(true).setCanceledOnTouchOutside(true).setColumns(12).show());
        // The row only flips the switch, so a tap on either goes through the switch listener
        // below.
        binding.centerExtAccRow.setOnClickListener(view -> {
            binding.centerExtAccSwitch.setChecked(!binding.centerExtAccSwitch.isChecked());
        });
        binding.centerExtAccSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            AppPreferences.getInstance().setEnableCenterExtAcc(b);
            // The preference is saved even when the accessibility service is not running; only the
            // drawing step is skipped then.
            if (AccessibilityServiceExt.instance != null) {
                AccessibilityServiceExt.instance.drawCenterExtAcc();
            }
        });
    }

    private void initExtras() {

    }

    /**
     * Asks the overlay service to show a dialog with title and message key/value pairs. The grant
     * button calls it while the accessibility service is absent.
     */
    private void requestAccessibility(View view) {
        OverlayService.startServiceExt(this, "ACION_DRAW_DIALOG", 2, new String[][]{{"title", getString(R.string.request_accessibility_title)}, {"msg", getString(R.string.request_accessibility_nc)}});
    }

    /**
     * Reapplies stored preferences to the views. It runs on every resume and after each colour
     * pick, so repeated calls must be harmless.
     */
    private void refreshState() {
        binding.enableSwitch.setChecked(AppPreferences.getInstance().isEnableNotificationCenter());
        binding.centerExtAccSwitch.setChecked(AppPreferences.getInstance().isEnableCenterExtAcc());
        // Detach the listener so that the setChecked calls below do not trigger it
        binding.notificationManagerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
        // Each preview is an oval filled with the stored colour and given a 1 dp outline. The
        // outline is white in dark mode and black otherwise.
        GradientDrawable gdTitle = new GradientDrawable();
        gdTitle.setColor(AppPreferences.getInstance().getNotificationTitleColor());
        gdTitle.setShape(GradientDrawable.OVAL);
        GradientDrawable gdTime = new GradientDrawable();
        gdTime.setColor(AppPreferences.getInstance().getNotificationTimeColor());
        gdTime.setShape(GradientDrawable.OVAL);
        GradientDrawable gdMsg = new GradientDrawable();
        gdMsg.setColor(AppPreferences.getInstance().getNotificationMsgColor());
        gdMsg.setShape(GradientDrawable.OVAL);
        if (AppPreferences.getInstance().isDarkMode()) {
            gdTitle.setStroke(TimeFormat.dpToPx(this, 1), Color.WHITE);
            gdTime.setStroke(TimeFormat.dpToPx(this, 1), Color.WHITE);
            gdMsg.setStroke(TimeFormat.dpToPx(this, 1), Color.WHITE);
        } else {
            gdTitle.setStroke(TimeFormat.dpToPx(this, 1), Color.BLACK);
            gdTime.setStroke(TimeFormat.dpToPx(this, 1), Color.BLACK);
            gdMsg.setStroke(TimeFormat.dpToPx(this, 1), Color.BLACK);
        }
        binding.titleColorPreview.setBackground(gdTitle);
        binding.timeColorPreview.setBackground(gdTime);
        binding.msgColorPreview.setBackground(gdMsg);
        // The switch shows on only when the preference is set, access is granted and the listener
        // service instance exists. If any of these is missing it shows off, even with the
        // preference on.
        if (AppPreferences.getInstance().isEnableNotificationManager() && NotificationAccess.isGranted(this) && NotificationServiceCustom.myService != null) {
            binding.notificationManagerSwitch.setChecked(true);
            // Both branches attach the same listener. Turning it on stores true and requests
            // access when access is not granted or the service is not running.
            binding.notificationManagerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    AppPreferences.getInstance().setEnableNotificationManager(true);
                    if (!NotificationAccess.isGranted(this) || NotificationServiceCustom.myService == null) {
                        NotificationAccess.openSettings(this);
                    }
                } else {
                    AppPreferences.getInstance().setEnableNotificationManager(false);
                }
            });
        } else {
            binding.notificationManagerSwitch.setChecked(false);
            binding.notificationManagerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    AppPreferences.getInstance().setEnableNotificationManager(true);
                    if (!NotificationAccess.isGranted(this) || NotificationServiceCustom.myService == null) {
                        NotificationAccess.openSettings(this);
                    }
                } else {
                    AppPreferences.getInstance().setEnableNotificationManager(false);
                }
            });
        }
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // Card backgrounds are replaced only in dark mode; in light mode the layout colours stay.
        if (AppPreferences.getInstance().isDarkMode()) {
            ((CardView) findViewById(R.id.cardView)).setCardBackgroundColor(getCardColor());
            ((CardView) findViewById(R.id.cardView1)).setCardBackgroundColor(getCardColor());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NotificationCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initExtras();
        // Listeners are attached before the first onResume, so refreshState there can fire the
        // enable and extension switch listeners.
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is rechecked on every resume because accessibility may be granted in system
        // settings while this screen is in the background.
        refreshState();
        // Any exception from these view updates is swallowed.
        try {
            if (AccessibilityServiceExt.instance == null) {
                binding.accessibilityRequest.setVisibility(View.VISIBLE);
                binding.accessibilityGrant.setOnClickListener(this::requestAccessibility);
            } else {
                binding.accessibilityRequest.setVisibility(View.GONE);
                // The extension row is made visible only here; the request branch does not hide
                // it.
                binding.centerExtAccRow.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }
}
