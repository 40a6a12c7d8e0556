/*
 * Settings screen for the dock: it shows and edits the dock size (2–8) and the dock view-pager
 * switch, storing each in AppPreferences and raising the queue-restart flag, and offers a row that
 * places an action item. As on the other settings screens, refreshSettings fills the widgets
 * before setupListeners attaches listeners, so the first fill writes nothing. The action-item path
 * writes through DatabaseHelper and, when the Home activity is alive, also changes its live
 * desktop and dock views.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.PageView;
import com.launcher.launcher2022.R;

import base.BaseActivity;
import app.binding.SettingsDockBinding;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import app.core.DatabaseHelper;
import util.Logger;

public class SettingsDock extends BaseActivity {
    private SettingsDockBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsDockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        setupListeners();
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // Dark mode only; in light mode the three cards keep the layout's color.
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

        // Unlike the desktop column and row pickers, a size change raises only the restart flag
        // and not VitLoKhiInit.
        binding.dockSizeLayout.setOnClickListener(view -> AlertDialogFactory.showNumberPicker(this, getString(R.string.settings_dock_size), 2, 8, AppPreferences.getInstance().getDockSize(), number -> {
            AppPreferences.getInstance().setDockSize(number);
            AppPreferences.getInstance().setQueueRestart(true);
            refreshSettings();
        }));

        binding.viewPagerLayout.setOnClickListener(view -> binding.viewPagerSwitch.setChecked(!binding.viewPagerSwitch.isChecked()));

        binding.viewPagerSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            AppPreferences.getInstance().setDockViewPager(b);
            AppPreferences.getInstance().setQueueRestart(true);
        });

        binding.alShortcutLayout.setOnClickListener(this::addAlShortcut);
    }

    // Puts an action item into the last dock slot; an item already on that slot of the first page moves to the dock
    private void addAlShortcut(View view) {
        try {
            // Slots are indexed from 0, so with a dock size of 5 the target x is 4.
            int index = AppPreferences.getInstance().getDockSize() - 1;

            try {
                // Every item at the target x in the first list from getPageItems(true) is checked:
                // an action item there means one already exists, and the method returns without a
                // toast; any other item is deleted from the database and the loop goes on. A
                // failure in this lookup is swallowed so the save below still happens.
                for (Item item : DatabaseHelper.getInstance().getPageItems(true).get(0)) {
                    if (item.x == index) {
                        if (item.getType() == Item.Type.ACTION) {
                            return;
                        } else {
                            DatabaseHelper.getInstance().deleteItem(item, true);
                        }
                    }
                }
            } catch (Exception ignore) {
            }

            // The new action item is built with argument 0 and saved whether or not an item was
            // removed above.
            Item actionItem = Item.newActionItem(0);
            DatabaseHelper.getInstance().saveItem(actionItem);

            Home home = Home.instance;
            // Home.instance is null when the home activity isn't alive; then only the database is
            // changed.
            if (home != null) {
                Item itemReplace = null;
                try {
                    // The first desktop page's cells are scanned for a view whose Item tag has the
                    // target x; that view is removed and its item kept so it can be added to the
                    // dock. Only the first match is taken.
                    PageView page = home.binding.desktop.getPages().get(0);
                    for (View v : page.getAllCells()) {
                        if (v.getTag() instanceof Item) {
                            Item item = (Item) v.getTag();
                            if (item.x == index) {
                                page.removeView(v);
                                itemReplace = item;
                                break;
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
                if (itemReplace != null) {
                    Home.instance.binding.dock.addItemToDock(itemReplace, 0);
                }
                // Added whether or not a cell was replaced.
                Home.instance.binding.desktop.addItem(actionItem, 0);
            }
            Toast.makeText(this, R.string.settings_dock_al_shortcut_toast, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger.error("llAlShortcut", e);
        }
    }

    private void refreshSettings() {
        binding.dockSizeText.setText(getString(R.string.settings_dock_size_ext) + " " + AppPreferences.getInstance().getDockSize());
        // Reads isDockViewPagerSupported, while the switch listener writes through
        // setDockViewPager.
        binding.viewPagerSwitch.setChecked(AppPreferences.getInstance().isDockViewPagerSupported());
    }
}
