/*
 * Settings screen for the launcher's desktop: it shows the stored grid size, display switches,
 * search-contacts switch and two colors from the AppPreferences singleton, and writes each change
 * straight back there. onCreate inflates the binding, fills the widgets through refreshSettings
 * and only then attaches listeners, so the first fill causes no writes. Most changes also set the
 * queue-restart flag, and the column and row pickers set VitLoKhiInit as well. refreshSettings
 * runs again after each picker and color change to redraw the summary texts and color swatches.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.launcher.launcher2022.R;

import base.BaseActivity;
import app.binding.SettingsDesktopBinding;
import com.skydoves.colorpickerview.ColorEnvelope;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import util.TimeFormat;

public class SettingsDesktop extends BaseActivity {
    /**
     * Created in onCreate; every other method reads its views through it, so none of them may run
     * before onCreate has inflated it.
     */
    private SettingsDesktopBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsDesktopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before setupListeners because CompoundButton.setChecked calls an attached listener
        // when the state changes; filling the switches after the listeners existed could write
        // preferences and set the restart flag just from opening the screen.
        init();
        setupListeners();
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // Only dark mode recolors the three cards with getCardColor; in light mode they keep the
        // color the layout gives them.
        if (AppPreferences.getInstance().isDarkMode()) {
            ((CardView) findViewById(R.id.cardView0)).setCardBackgroundColor(getCardColor());
            ((CardView) findViewById(R.id.cardView1)).setCardBackgroundColor(getCardColor());
            ((CardView) findViewById(R.id.cardView2)).setCardBackgroundColor(getCardColor());
        }
    }

    private void init() {
        refreshSettings();
    }

    private void setupListeners() {
        binding.backLayout.setOnClickListener(view -> onBackPressed());

        // The picker is limited to 2–8 and opens at the stored count; on a pick the new value is
        // saved, both flags are raised and the summary text is redrawn with the new number.
        binding.columnsLayout.setOnClickListener(view ->
                AlertDialogFactory.showNumberPicker(this, getString(R.string.settings_desktop_columns), 2, 8, AppPreferences.getInstance().getDesktopColumns(), number -> {
                    AppPreferences.getInstance().setDesktopColumns(number);
                    // Columns and rows set VitLoKhiInit in addition to the restart flag; the other
                    // settings on this screen set only the restart flag.
                    AppPreferences.getInstance().setVitLoKhiInit(true);
                    AppPreferences.getInstance().setQueueRestart(true);
                    refreshSettings();
                }));

        binding.rowsLayout.setOnClickListener(view -> AlertDialogFactory.showNumberPicker(this, getString(R.string.settings_desktop_rows), 2, 8, AppPreferences.getInstance().getDesktopRows(), number -> {
            AppPreferences.getInstance().setDesktopRows(number);
            AppPreferences.getInstance().setVitLoKhiInit(true);
            AppPreferences.getInstance().setQueueRestart(true);
            refreshSettings();
        }));

        // Tapping the row only flips the switch; the switch's own listener below does the saving,
        // so row taps and switch taps share one write path. The three rows that follow work the
        // same way.
        binding.statusBarLayout.setOnClickListener(view -> binding.statusBarSwitch.setChecked(!binding.statusBarSwitch.isChecked()));

        binding.statusBarSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            AppPreferences.getInstance().setDesktopStatusBar(b);
            AppPreferences.getInstance().setQueueRestart(true);
        });

        binding.fullscreenLayout.setOnClickListener(view -> binding.fullscreenSwitch.setChecked(!binding.fullscreenSwitch.isChecked()));

        binding.fullscreenSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            AppPreferences.getInstance().setDesktopFullscreen(b);
            AppPreferences.getInstance().setQueueRestart(true);
        });

        binding.positionLayout.setOnClickListener(view -> binding.positionSwitch.setChecked(!binding.positionSwitch.isChecked()));

        binding.positionSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            AppPreferences.getInstance().setDesktopShowPositionIndicator(b);
            AppPreferences.getInstance().setQueueRestart(true);
        });

        binding.labelLayout.setOnClickListener(view -> binding.labelSwitch.setChecked(!binding.labelSwitch.isChecked()));

        binding.labelSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            AppPreferences.getInstance().setDesktopShowLabel(b);
            AppPreferences.getInstance().setQueueRestart(true);
        });

        binding.searchContactsLayout.setOnClickListener(view -> binding.searchContactsSwitch.setChecked(!binding.searchContactsSwitch.isChecked()));

        // The preference is stored before any permission check, so it stays on whether the user
        // agrees, disagrees or later refuses the system request.
        binding.searchContactsSwitch.setOnCheckedChangeListener((compoundButton, isOn) -> {
            AppPreferences.getInstance().setEnableSearchContacts(isOn);
            if (isOn) {
                // The dialog appears only when the permission is missing; if it is already
                // granted, turning the switch on needs nothing more.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder builder = AlertDialogFactory.createBuilder(this);
                    builder.setTitle(getString(R.string.settings_desktop_appearance_search_contacts));
                    builder.setMessage(getString(R.string.settings_desktop_appearance_search_contacts_msg_dialog));
                    builder.setNegativeButton(R.string.disagree, (dialogInterface, i) -> {
                    });
                    builder.setPositiveButton(R.string.agree, (dialogInterface, i) -> {
                        // Runtime permission requests exist from API 23; on older versions
                        // agreeing just closes the dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1256);
                        }
                    });
                    // Not cancelable, so the dialog closes only through one of its two buttons,
                    // and disagreeing does nothing besides closing it.
                    builder.setCancelable(false);
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });

        binding.labelColorLayout.setOnClickListener(this::showLabelColorDialog);

        // The picker carries alpha and brightness bars; choosing saves the picked ARGB int, raises
        // the restart flag and refreshes the swatch, while cancel only dismisses. The label color
        // dialog below follows the same flow.
        binding.backgroundColorLayout.setOnClickListener(view -> {
            AlertDialogFactory.createColorPicker(this)
                    .setTitle(getString(R.string.settings_desktop_colors_background_desktop))
                    .setPositiveButton(getString(R.string.select), new ColorEnvelopeListener() {
                        @Override
                        public void onColorSelected(ColorEnvelope color, boolean isDefault) {
                            AppPreferences.getInstance().setDesktopBackgroundColor(color.getColor());
                            AppPreferences.getInstance().setQueueRestart(true);
                            refreshSettings();
                        }
                    }).setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12)
                    .show();
        });
    }

    /**
     * Bound as a click handler through a method reference, so it takes the clicked view even
     * though it never reads it.
     */
    private void showLabelColorDialog(View view) {
        AlertDialogFactory.createColorPicker(this)
                .setTitle(getString(R.string.settings_desktop_colors_label_msg))
                .setPositiveButton(getString(R.string.select), new ColorEnvelopeListener() {
                    @Override
                    public void onColorSelected(ColorEnvelope color, boolean isDefault) {
                        AppPreferences.getInstance().setLabelColor(color.getColor());
                        AppPreferences.getInstance().setQueueRestart(true);
                        refreshSettings();
                    }
                }).setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12)
                .show();
    }

    /**
     * Copies every stored value into the widgets. setChecked calls a switch listener only when the
     * state changes, so a switch already showing its stored value writes nothing when this runs
     * again after a picker or color change.
     */
    final void refreshSettings() {
        binding.columnsText.setText(getString(R.string.settings_desktop_columns_size) + " " + AppPreferences.getInstance().getDesktopColumns());
        binding.rowsText.setText(getString(R.string.settings_desktop_rows_size) + " " + AppPreferences.getInstance().getDesktopRows());
        // Swaps the placeholder token in the string resource for the app name.
        binding.statusBarText.setText(getString(R.string.settings_desktop_appearance_status_bar_ext).replace("xxxxxx", getString(R.string.app_name)));

        binding.statusBarSwitch.setChecked(AppPreferences.getInstance().isDesktopStatusBar());
        binding.fullscreenSwitch.setChecked(AppPreferences.getInstance().isDesktopFullscreen());
        binding.positionSwitch.setChecked(AppPreferences.getInstance().isDesktopShowPositionIndicator());
        binding.labelSwitch.setChecked(AppPreferences.getInstance().isDesktopShowLabel());

        // Each swatch is a filled oval in the stored color with a 1 dp outline, so the edge is
        // drawn even when the color is close to the page background.
        final GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(AppPreferences.getInstance().getDesktopBackgroundColor());
        backgroundDrawable.setShape(GradientDrawable.OVAL);

        final GradientDrawable labelDrawable = new GradientDrawable();
        labelDrawable.setColor(AppPreferences.getInstance().getLabelColor());
        labelDrawable.setShape(GradientDrawable.OVAL);

        // The outline is white in dark mode and black otherwise, the same width for both swatches.
        if (AppPreferences.getInstance().isDarkMode()) {
            backgroundDrawable.setStroke(TimeFormat.dpToPx(this, 1), Color.WHITE);
            labelDrawable.setStroke(TimeFormat.dpToPx(this, 1), Color.WHITE);
        } else {
            backgroundDrawable.setStroke(TimeFormat.dpToPx(this, 1), Color.BLACK);
            labelDrawable.setStroke(TimeFormat.dpToPx(this, 1), Color.BLACK);
        }

        binding.backgroundColorPreview.setBackground(backgroundDrawable);
        binding.labelColorPreview.setBackground(labelDrawable);

        // Set last; like the other switches it calls its listener only if the shown state differs,
        // and turning it on that way would store the preference and run the permission check.
        binding.searchContactsSwitch.setChecked(AppPreferences.getInstance().isEnableSearchContacts());
    }
}
