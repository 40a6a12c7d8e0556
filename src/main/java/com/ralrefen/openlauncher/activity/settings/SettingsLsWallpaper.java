/*
 * Shows the lock-screen wallpapers and turns each adapter action into a database change followed
 * by reload, which has the adapter reload its list and redraw. A tap writes a status to every
 * wallpaper. Delete removes a row. The add tile opens a content picker, and the chosen image is
 * decoded, inserted as a new row and saved as a JPEG whose path uses that row's id. The edit label
 * flips the adapter's editMode flag and redraws.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.WallpaperDBItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.adapter.WallpaperAdapter;
import app.binding.SettingsLsWallpaperBinding;
import app.core.AlertDialogFactory;
import app.core.SettingItem;
import app.database.LauncherDatabase;
import base.BaseActivity;
import util.Logger;

/**
 * The lock screen's wallpapers: a tap makes one the wallpaper in use (status 1), the add tile
 * takes a picture from the gallery, and in edit mode a wallpaper can be deleted.
 */
public class SettingsLsWallpaper extends BaseActivity implements WallpaperAdapter.WallpaperActionListener {
    private WallpaperAdapter adapter;
    private LauncherDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsLsWallpaperBinding binding = SettingsLsWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        database = Application.getInstance().getDatabase();
        adapter = new WallpaperAdapter(this);
        adapter.setListener(this);
        binding.dialog.setVisibility(View.GONE);
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.editLabel.setOnClickListener(v -> {
            adapter.editMode = !adapter.editMode;
            adapter.notifyDataSetChanged();
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
    }

    private void reload() {
        adapter.reloadWallpapers();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onWallpaperClick(WallpaperDBItem d) {
        // Items are compared by reference, so the tapped one gets 1 and the rest 0: with three
        // wallpapers and the second tapped, the statuses become 0, 1, 0.
        for (Object w : adapter.getWallpapers()) {
            database.setWallpaperStatus((WallpaperDBItem) w, w == d ? 1 : 0);
        }
        reload();
    }

    @Override
    public void onAddClick() {
        // Request code 1 is what onActivityResult checks for.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    public void onDeleteClick(WallpaperDBItem d) {
        database.deleteWallpaper(d);
        reload();
    }

    /**
     * The picture chosen becomes a new single wallpaper, kept as files/wallpaper/id/0.jpg.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no URI, changes nothing and skips the reload.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream gives null for data it cannot decode; throwing sends that case to the
            // same log as the other failures.
            if (bitmap == null) throw new IOException("cannot decode image");
            WallpaperDBItem item = new WallpaperDBItem(0, 0, SettingItem.WallpaperStyle.SINGLE.ordinal());
            // The row is inserted before the file is written because the file path uses
            // item.getId().
            database.insertWallpaper(item);
            try {
                AlertDialogFactory.saveJpeg(new File(getFilesDir() + "/wallpaper/" + item.getId() + "/0.jpg"), bitmap);
            } catch (Exception e) {
                // If the file cannot be saved, the row is removed so that no entry is left without
                // its picture, and the error is rethrown to the outer log.
                database.deleteWallpaper(item);
                throw e;
            }
        } catch (Exception e) {
            Logger.error("add wallpaper", e);
        }
        // The list reloads in every case that gets past the early return, including after a logged
        // failure.
        reload();
    }
}
