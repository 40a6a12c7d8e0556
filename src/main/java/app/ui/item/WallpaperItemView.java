/*
 * One page of a wallpaper picker: a card showing a wallpaper behind a time and date header, or an
 * add-new card when no wallpaper is set. onTouchEvent tracks a gesture across its down, move and
 * up events in downX, downY and moved. A short tap reports onItemClick, while dragging the card up
 * far enough slides it off and then reports onItemLongClick. The listener comes from
 * setAdapterViewPagerLSCustomListener and receives the current wallpaper, which is null for the
 * add card.
 */
package app.ui.item;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.model.WallpaperDBItem;
import com.launcher.launcher2022.R;

import app.adapter.WallpaperPagerAdapter;
import app.binding.DemoLsItemBinding;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import app.core.SettingItem;

import util.Logger;
import util.TimeFormat;

public class WallpaperItemView extends FrameLayout {

    private DemoLsItemBinding binding;
    private WallpaperDBItem wallpaper;

    private WallpaperPagerAdapter.PagerItemListener listener;
    private float downX, downY;
    private boolean moved=false;

    public WallpaperItemView(Context context) {
        super(context);
        init();
    }

    private void init(){
        binding=DemoLsItemBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(binding.getRoot(),layoutParams);
        // Text sizes are in sp. The time and date are read once here and do not update while the
        // view lives.
        binding.header.dateText.setTextSize(12);
        binding.header.timeText.setTextSize(48);

        binding.header.timeText.setText(AppPreferences.getInstance().getCurrentTimeText());
        binding.header.dateText.setText(AppPreferences.getInstance().getDateText());
    }


    public boolean onTouchEvent(MotionEvent event) {
        Logger.log("onTouchEvent " + event.getAction());

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Raw screen coordinates are used, so the card's own translation does not shift
                // the measured distance.
                downX = event.getRawX();
                downY = event.getRawY();
                moved = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // The card follows the finger vertically, up or down, except for the add card and
                // the DEVICE style, which stay in place.
                if (wallpaper != null && wallpaper.getLsWallpaperStyle() != SettingItem.WallpaperStyle.DEVICE) {
                    binding.content.setTranslationY(event.getRawY() - downY);
                }
                if (!moved) {
                    int xDiff = (int) (event.getRawX() - downX);
                    int yDiff = (int) (event.getRawY() - downY);
                    // The 36 px threshold latches: once either axis passes it, the gesture can no
                    // longer count as a click, even if the finger returns.
                    if (Math.abs(xDiff) > 12 * 3 || Math.abs(yDiff) > 12 * 3) {
                        moved = true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL: {
                // Only a real release without movement counts as a click
                if (event.getAction() == MotionEvent.ACTION_UP && !moved) {
                    int xDiff = (int) (event.getRawX() - downX);
                    int yDiff = (int) (event.getRawY() - downY);
                    // A move of exactly 36 px on one axis does not set moved, yet it also fails
                    // this strict test, so it is not a click.
                    if (Math.abs(xDiff) < 12 * 3 &&
                            Math.abs(yDiff) < 12 * 3) {
                        if (listener != null) {
                            Logger.info("onClick " + wallpaper);
                            listener.onItemClick(wallpaper);
                        }
                    }
                }
                // Dragged up far enough: slide the card out, otherwise snap it back
                if (binding.content.getTranslationY() != 0) {
                    // The threshold is 104 dp upward. A drag to -120 dp slides the card up by its
                    // own height plus 100 dp and then reports onItemLongClick. This runs on cancel
                    // as well as on release.
                    if (binding.content.getTranslationY() <= -TimeFormat.dpToPx(getContext(),26 * 4)) {
                        binding.content
                                .animate()
                                .translationY(-binding.content.getHeight() - TimeFormat.dpToPx(getContext(),100))
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        if (listener != null) {
                                            listener.onItemLongClick(wallpaper);
                                        }
                                    }
                                })
                                .start();
                    } else {
                        // Clearing the listener stops an earlier slide-out listener, which the
                        // animator would otherwise keep, from firing onItemLongClick after a
                        // snap-back.
                        binding.content
                                .animate()
                                .translationY(0)
                                .setListener(null)
                                .start();
                    }
                }

                break;
            }
        }
        // Always returning true keeps this view receiving the move and up events of a gesture that
        // began on it.
        return true;
    }

    public void setAdapterViewPagerLSCustomListener(WallpaperPagerAdapter.PagerItemListener listener) {
        this.listener = listener;
    }

    public void setWallpaperDBItem(WallpaperDBItem wallpaper) {
        this.wallpaper = wallpaper;
        if (wallpaper == null) {
            binding.typeText.setText(R.string.add_new);
            binding.background.setImageResource(R.drawable.ls_bg_add);
            binding.addIcon.setVisibility(VISIBLE);
        } else {
            binding.background.setImageBitmap(AlertDialogFactory.getWallpaperBitmap(getContext(), wallpaper));
            // A style other than the three listed leaves typeText showing its previous text.
            switch (wallpaper.getLsWallpaperStyle()) {
                case DEVICE:
                    binding.typeText.setText(R.string.ls_wallpaper_device_title);
                    break;
                case SINGLE:
                    binding.typeText.setText(R.string.ls_wallpaper_single_photo);
                    break;
                case SHUFFLE:
                    binding.typeText.setText(R.string.ls_wallpaper_shuffle_title);
                    break;
            }
            binding.addIcon.setVisibility(GONE);
        }
    }

}
