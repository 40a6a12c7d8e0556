/*
 * Edits which control-centre items are shown and in what order, plus the centre's on/off flags.
 * Items load from the database into two lists. active appears in rcView and can be reordered by
 * dragging; inactive appears in rcMore. This class is the listener for both adapters. onStartDrag
 * hands a row to the touch helper, and onItemClick moves an item to the other list and then saves
 * both lists through onOrderChanged.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.service.AccessibilityServiceExt;
import com.ralrefen.openlauncher.service.OverlayService;

import java.util.ArrayList;

import app.adapter.ControlCenterAdapter;
import app.adapter.ControlCenterListener;
import app.binding.SettingsControlCenterBinding;
import app.core.AppPreferences;
import app.database.LauncherDatabase;
import base.BaseActivity;
import core.ReorderCallback;

/**
 * The control centre's items: the shown ones (status 1) in their order, which the handle drags,
 * and the others (status 0) below; the action icon moves an item between the two. Every change
 * is written to the control_center table. The switches are the centre's own settings; the edge
 * handle's is drawn or removed at once.
 */
public class SettingsControlCenter extends BaseActivity implements ControlCenterListener {
    private SettingsControlCenterBinding binding;
    private LauncherDatabase database;
    private ArrayList<ControlCenterItem> active;
    private ArrayList<ControlCenterItem> inactive;
    private ControlCenterAdapter activeAdapter;
    private ControlCenterAdapter inactiveAdapter;
    private ItemTouchHelper touchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsControlCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppPreferences prefs = AppPreferences.getInstance();
        // The stored flags are applied before the listeners below are attached, so loading them
        // writes nothing back and starts no service.
        binding.swEnable.setChecked(prefs.isEnableControlCenter());
        binding.rlEnableCCExtCb.setChecked(prefs.isEnableCcExt());
        binding.rlCCExtHomeCb.setChecked(prefs.isCcExtHome());
        binding.rlEnableCenterExtAccCb.setChecked(prefs.isEnableCenterExtAcc());
        binding.swEnable.setOnCheckedChangeListener((b, checked) -> prefs.setEnableControlCenter(checked));
        binding.rlEnableCCExtCb.setOnCheckedChangeListener((b, checked) -> {
            prefs.setEnableCcExt(checked);
            OverlayService.startServiceExt(this, "ACTION_DRAW_CC_EXT");
        });
        binding.rlCCExtHomeCb.setOnCheckedChangeListener((b, checked) -> prefs.setCcExtHome(checked));
        binding.rlEnableCenterExtAccCb.setOnCheckedChangeListener((b, checked) -> prefs.setEnableCenterExtAcc(checked));
        binding.llBack.setOnClickListener(v -> onBackPressed());
        // Has the overlay service show a dialog asking for accessibility, passing its title and
        // message as key/value pairs.
        binding.accessibilityTvAgree.setOnClickListener(v -> OverlayService.startServiceExt(this, "ACION_DRAW_DIALOG", 2,
                new String[][]{{"title", getString(R.string.request_accessibility_title)}, {"msg", getString(R.string.accessibility_service_description)}}));

        database = Application.getInstance().getDatabase();
        active = database.getListControlCenterActive();
        inactive = database.getListControlCenterInactive();
        activeAdapter = new ControlCenterAdapter(this, active, true);
        inactiveAdapter = new ControlCenterAdapter(this, inactive, false);
        activeAdapter.setListener(this);
        inactiveAdapter.setListener(this);
        binding.rcView.setLayoutManager(new LinearLayoutManager(this));
        binding.rcView.setAdapter(activeAdapter);
        binding.rcMore.setLayoutManager(new LinearLayoutManager(this));
        binding.rcMore.setAdapter(inactiveAdapter);
        // Only rcView gets the touch helper, so only shown items can be dragged; each move is
        // forwarded to activeAdapter.moveItem.
        touchHelper = new ItemTouchHelper(new ReorderCallback(activeAdapter::moveItem));
        touchHelper.attachToRecyclerView(binding.rcView);
    }

    /**
     * While the accessibility service, which draws the centres' strip, is off, its row asks for it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This is checked on every resume rather than once, so coming back from system settings
        // updates the row.
        binding.rlAccessibility.setVisibility(AccessibilityServiceExt.instance == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemClick(ControlCenterItem item) {
        // remove reports whether the item was in active; if it was not, it is taken from inactive
        // instead.
        boolean shown = active.remove(item);
        if (!shown) inactive.remove(item);
        // A new item replaces the tapped one so its status matches its new list. A shown item is
        // appended to inactive with status 0; a hidden one goes to the end of active with status
        // 1.
        ControlCenterItem moved = new ControlCenterItem(item.getId(), 0, shown ? 0 : 1, item.getName());
        (shown ? inactive : active).add(moved);
        activeAdapter.notifyDataSetChanged();
        inactiveAdapter.notifyDataSetChanged();
        onOrderChanged();
    }

    @Override
    public void onOrderChanged() {
        // Both lists are written in full after each change, since a move alters both of them.
        database.updateControlCenter(active);
        database.updateControlCenter(inactive);
    }
}
