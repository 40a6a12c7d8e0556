/*
 * Full-screen preview of one bundled wallpaper, picked by the "position" extra as an index into
 * SettingItem.wallpapers, with a slide-up panel for applying it. On Android N and later the apply
 * button opens the panel to choose lock screen, home screen or both; earlier versions apply
 * straight away. Each choice runs a WallpaperTask that sets the wallpaper off the main thread, and
 * the applying flag makes further taps no-ops until it finishes. onBackPressed doubles as the
 * panel's close action: back, both cancel buttons, a tap outside the panel and every target button
 * all go through it.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.launcher.launcher2022.R;

import app.binding.WallpaperPreviewBinding;
import app.core.AlertDialogFactory;
import app.core.SettingItem;

import util.Logger;

public class WallpaperActivityPreview extends AppCompatActivity {

    private WallpaperPreviewBinding binding;
    /**
     * True from a task's onPreExecute until its onPostExecute. The click handlers read it to
     * ignore taps while a wallpaper is being set.
     */
    private boolean applying = false;
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WallpaperPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // No fallback here: missing extras throw, and the position must be a valid index into
        // SettingItem.wallpapers.
        position = getIntent().getExtras().getInt("position");
        binding.previewImage.setImageResource(SettingItem.wallpapers[position]);
        // Task targets: 0 = lock screen, 1 = home screen, 2 = both
        binding.applyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (applying) return;
                // Before N there is no separate lock-screen target, so the panel is skipped and
                // target 2 runs. On that path target 2 calls setResource without flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.dialogLayout.setVisibility(View.VISIBLE);
                    // Fades in with the listener cleared, so the hide listener left by
                    // onBackPressed from an earlier close cannot set the panel back to GONE when
                    // this animation ends.
                    binding.dialogLayout.animate().alpha(1f).setListener(null).start();
                    binding.dialogContentLayout.animate().translationY(0).start();
                } else {
                    new WallpaperTask().execute(2);
                }
            }
        });
        binding.lsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel is closed first, then the task runs unless one is still in progress.
                onBackPressed();
                if (applying) return;
                new WallpaperTask().execute(0);
            }
        });
        binding.hsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                if (applying) return;
                new WallpaperTask().execute(1);
            }
        });
        binding.bothText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                if (applying) return;
                new WallpaperTask().execute(2);
            }
        });
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.dialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.dialogCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onBackPressed() {
        // Three states are handled. A fully shown panel (alpha 1) fades and slides out, then
        // becomes GONE when the fade ends. A GONE panel lets back leave the activity. A panel
        // still mid-animation ignores the press.
        if (binding.dialogLayout.getAlpha() == 1f) {
            binding.dialogLayout.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.dialogLayout.setVisibility(View.GONE);
                }
            }).start();
            binding.dialogContentLayout.animate().translationY(binding.dialogContentLayout.getHeight()).start();
        } else if (binding.dialogLayout.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Posted so it runs after layout, when getHeight returns the panel's measured height.
        // Moving the panel down by that height places it just off the bottom.
        binding.dialogContentLayout.post(new Runnable() {
            @Override
            public void run() {
                hidePreviewPanel();
            }
        });
    }

    private void hidePreviewPanel() {
        binding.dialogContentLayout.setTranslationY(binding.dialogContentLayout.getHeight());
        binding.dialogLayout.setVisibility(View.GONE);
    }

    class WallpaperTask extends AsyncTask<Integer, Void, Void> {
        private boolean failed = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            applying = true;
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            try {
                WallpaperManager wm = WallpaperManager.getInstance(WallpaperActivityPreview.this);
                // Target codes map to flags: 0 is FLAG_LOCK, 1 is FLAG_SYSTEM, and any other value
                // sets both flags in two calls.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (integers[0] == 0) {
                        wm.setResource(SettingItem.wallpapers[position], WallpaperManager.FLAG_LOCK);
                        // The shuffle copy is saved for the lock and both targets, but not for
                        // home only.
                        saveShuffleWallpaper();
                    } else if (integers[0] == 1) {
                        wm.setResource(SettingItem.wallpapers[position], WallpaperManager.FLAG_SYSTEM);
                    } else {
                        wm.setResource(SettingItem.wallpapers[position], WallpaperManager.FLAG_LOCK);
                        wm.setResource(SettingItem.wallpapers[position], WallpaperManager.FLAG_SYSTEM);
                        saveShuffleWallpaper();
                    }
                } else {
                    wm.setResource(SettingItem.wallpapers[position]);
                    saveShuffleWallpaper();
                }
            } catch (Exception e) {
                Logger.error("set wallpaper", e);
                // Any exception marks the task failed, so onPostExecute hides the progress bar but
                // shows no success toast.
                failed = true;
            }
            return null;
        }

        private void saveShuffleWallpaper() {
            // Runs only on Android 13 (TIRAMISU) and later. The bitmap is decoded from the same
            // resource, and save errors are only logged, so they do not mark the task failed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    AlertDialogFactory.saveWallpaperFile(WallpaperActivityPreview.this, BitmapFactory.decodeResource(getResources(), SettingItem.wallpapers[position]));
                } catch (Exception e) {
                    Logger.error("save file wallpaper shuffle " + e.getMessage());
                }
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            binding.progressBar.setVisibility(View.GONE);
            if (!failed) {
                Toast.makeText(WallpaperActivityPreview.this, getResources().getString(R.string.wall_paper_select_successful), Toast.LENGTH_SHORT).show();
            }
            // Cleared last so the next tap can start a new task.
            applying = false;
        }
    }
}
