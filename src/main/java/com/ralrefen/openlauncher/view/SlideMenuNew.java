/*
 * A full-screen panel, built by initViews from an inflated binding, that shows recent apps and
 * starred contacts and switches to a search view when the search box gains focus. Loading runs off
 * the UI thread in loadRecentAndContacts, whose results are posted to showSearchResults; the typed
 * search in SearchTextWatcher fills the same two adapters through the package-visible binding,
 * appAdapter and contactAdapter fields. dispatchTouchEvent sees every touch before the children: a
 * pull-down at the top of the list opens the keyboard, a horizontal drag moves the panel and
 * decides on release whether Home shows or hides it, and a long press enters edit mode. Public
 * methods and dispatchTouchEvent return early while binding is null.
 */
package com.ralrefen.openlauncher.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.ContactItem;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.widget.SMChild;
import com.launcher.launcher2022.R;

import app.adapter.AppPickListener2;
import app.adapter.AppSuggestionAdapter;
import app.adapter.Callback;
import app.adapter.ContactAdapter;
import app.binding.SlideMenuBinding;
import app.core.AlertDialogFactory;
import app.core.AppManager;
import app.core.AppPreferences;
import helper.SwipeHelper;
import app.ui.item.OffsetListener;

import util.BackgroundTask;
import util.Logger;

import java.util.ArrayList;
import java.util.List;

public class SlideMenuNew extends FrameLayout {

    /**
     * Time of the last ACTION_DOWN in milliseconds; on release it is overwritten with the press
     * duration, which the fling speed divides by.
     */
    private long touchDownTime;
    /**
     * Raw screen coordinates, so moving this view with setTranslationX during a swipe doesn't
     * shift the measured distance.
     */
    private float downRawX, downRawY;

    /**
     * Created by initViews and null until then, which is what the null guards throughout check.
     */
    public SlideMenuBinding binding;

    /**
     * Package-visible so SearchTextWatcher can refill them; the recents loader and the search both
     * write into these same adapters.
     */
    AppSuggestionAdapter appAdapter;
    ContactAdapter contactAdapter;

    /**
     * Posted on every ACTION_DOWN and removed on movement or release. It acts only while
     * contentScroll is GONE, that is outside search mode, entering edit mode if needed and then
     * notifying Home.
     */
    private Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding.contentScroll.getVisibility() != GONE) return;
            Home home = Home.instance;
            if (home != null && !home.editMode) home.toggleEditMode();
            Home h2 = Home.instance;
            if (h2 != null) h2.onSlideMenuLongPress();
        }
    };

    public SlideMenuNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Horizontal gesture state: 0 undecided, 1 horizontal drag, 2 vertical; reset to 0 on each
     * down and release.
     */
    private int swipeState = 0;

    /**
     * Loads recents and starred contacts on a background task; does nothing before initViews.
     */
    private void getRecent() {
        if (binding == null) return;
        BackgroundTask.execute("smn getRecent", this::loadRecentAndContacts);
    }

    /**
     * Applies the preferred horizontal padding to the content, action bar and child grid, then
     * restores the non-search action bar margins.
     */
    private void applyLayoutPadding() {
        binding.contentScroll.setPadding(AppPreferences.getInstance().getHorizontalPadding(), 0, AppPreferences.getInstance().getHorizontalPadding(), 0);
        binding.actionbarLayout.setPadding(AppPreferences.getInstance().getHorizontalPadding(), 0, AppPreferences.getInstance().getHorizontalPadding(), 0);
        binding.childView.setPadding(AppPreferences.getInstance().getHorizontalPadding(), 0, AppPreferences.getInstance().getHorizontalPadding(), 0);
        applySearchMargins(true);
        binding.childView.updateLayout();

    }

    /**
     * Outside search the action bar is inset by the system's left and right insets; in search mode
     * those side margins are 0. Top and bottom margins are kept as they are.
     */
    private void applySearchMargins(boolean isRecent) {
        RelativeLayout.LayoutParams actionbarLayoutParams = (RelativeLayout.LayoutParams) binding.actionbarLayout.getLayoutParams();
        if (isRecent) {
            actionbarLayoutParams.setMargins(Application.getInstance().leftInset, actionbarLayoutParams.topMargin, Application.getInstance().rightInset, actionbarLayoutParams.bottomMargin);
        } else {
            actionbarLayoutParams.setMargins(0, actionbarLayoutParams.topMargin, 0, actionbarLayoutParams.bottomMargin);
        }
        // Reassigning the params is what makes the changed margins take effect in a new layout.
        binding.actionbarLayout.setLayoutParams(actionbarLayoutParams);

    }

    /**
     * UI-thread counterpart of loadRecentAndContacts. Unlike the typed search, the app list shows
     * its header and the sections use the suggestion and favourite titles.
     */
    private void showSearchResults(final ArrayList<App> apps, final ArrayList<ContactItem> contacts) {
        if (appAdapter == null || binding == null) return;
        appAdapter.getApps().clear();
        appAdapter.getApps().addAll(apps);
        appAdapter.setShowHeader(true);
        if (appAdapter.getApps().size() == 0) {
            binding.applicationsTitle.setVisibility(View.GONE);
            binding.applicationsList.setVisibility(View.GONE);
        } else {
            binding.applicationsTitle.setVisibility(View.VISIBLE);
            binding.applicationsList.setVisibility(View.VISIBLE);
            binding.applicationsTitleText.setText(this.getContext().getString(R.string.home_search_applications_suggest));
            // As in search, more than four apps, beyond one row of the four-column grid, shows the
            // expand icon.
            if (appAdapter.getApps().size() > 4) {
                binding.applicationsIcon.setVisibility(View.VISIBLE);
            } else {
                binding.applicationsIcon.setVisibility(View.GONE);
            }
        }

        if (contactAdapter == null || binding == null) return;
        contactAdapter.getContacts().clear();
        contactAdapter.getContacts().addAll(contacts);
        contactAdapter.notifyDataSetChanged();
        if (contactAdapter.getContacts().size() == 0) {
            binding.contactsTitle.setVisibility(View.GONE);
        } else {
            binding.contactsTitle.setVisibility(View.VISIBLE);
            binding.contactsTitleText.setText(this.getContext().getString(R.string.home_search_contacts_favorite));
            if (contactAdapter.getContacts().size() > 3) {
                binding.contactsIcon.setVisibility(View.VISIBLE);
            } else {
                binding.contactsIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on a background task. Starts from the database's recent apps and fills toward 8 with
     * other installed apps, then posts both lists to showSearchResults.
     */
    private void loadRecentAndContacts() {
        final ArrayList<App> apps = new ArrayList<>();
        try {
            // Recents are added in full; if they already number 8 or more the fill loop stops at
            // once, so the list is not trimmed to 8.
            List<App> recentApps = Application.getInstance().getDatabase().getTimeRecent(System.currentTimeMillis(), null);
            apps.addAll(recentApps);

            List<App> allApps = AppManager.getInstance(this.getContext()).getApps();
            for (App app : allApps) {
                if (apps.size() >= 8) break;
                // contains relies on App.equals to keep a recent app from appearing twice.
                if (!apps.contains(app)) {
                    apps.add(app);
                }
            }
        } catch (Exception e) {
            // On failure the apps collected so far are still shown.
            Logger.error("getRecent app", e);
        }
        // Only starred contacts, none when contact search is off, at most 6 entries. Each non-empty
        // phone number becomes its own entry, so one contact with several numbers can fill several
        // slots. Exceptions are swallowed and the partial list is still shown.
        final ArrayList<ContactItem> contacts = new ArrayList<>();
        try {
            ContentResolver cr = this.getContext().getContentResolver();
            // Only starred rows are queried; the null cursor when the setting is off skips the
            // whole block.
            Cursor cur = !AppPreferences.getInstance().isEnableSearchContacts() ? null : cr.query(ContactsContract.Contacts.CONTENT_URI, null,
                    ContactsContract.Contacts.STARRED + "=?", new String[]{"1"}, null);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    do {
                        String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = cur.getString(cur
                                .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        int hasPhone = cur
                                .getInt(cur
                                        .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        if (hasPhone > 0) {
                            Cursor pCur = cr
                                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                                    + " = ?", new String[]{id}, null);
                            if (pCur != null) {
                                if (pCur.moveToFirst()) {
                                    do {
                                        String phone = pCur
                                                .getString(pCur
                                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        if (!TextUtils.isEmpty(phone)) {
                                            Uri uri = ContentUris
                                                    .withAppendedId(
                                                            ContactsContract.Contacts.CONTENT_URI,
                                                            Long.parseLong(id));
                                            contacts.add(new ContactItem(name, phone, uri,
                                                    Uri.withAppendedPath(
                                                            uri,
                                                            ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)));
                                            // Breaks only the phone loop; the check below ends the
                                            // contact loop at the same count.
                                            if (contacts.size() >= 6) break;
                                        }
                                    }
                                    while (pCur.moveToNext());
                                }
                                pCur.close();
                            }
                        }
                        if (contacts.size() >= 6) break;
                    } while (cur.moveToNext());
                }
                cur.close();
            }
        } catch (Exception ignored) {
        }
        // Posted so the adapters and views change on the UI thread.
        post(() -> showSearchResults(apps, contacts));
    }

    /**
     * Click handler for tmpLayout, the area shown outside search mode; opens the keyboard on the
     * search input.
     */
    private void onShowKeyboardClick(View v) {
        AlertDialogFactory.showKeyboard(this.getContext(), binding.searchInput);
    }

    /**
     * Bound to rootViewCopy so clicks there are consumed and do nothing.
     */
    private static void ignoreClick(View v) {
    }

    /**
     * Edit button: enters edit mode if not already in it, showing the tutorial with that id when
     * toggleEditMode returns false, and in every case scrolls the list back to its top.
     */
    private void onAddClick(View v) {
        Home h = Home.instance;
        if (h != null && !h.editMode) {
            if (!h.toggleEditMode()) Home.instance.showTutorial("tutorial_id_sm_add");
        }
        binding.scrollContainer.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * Returns the panel to its non-search state: reloads recents, hides the extra search row and
     * matches the apps expand icon to the adapter's expanded flag. Called from initViews and when
     * the search box is emptied.
     */
    void updateExpandIcon() {
        refreshRecent();
        binding.extraLayout.setVisibility(View.GONE);
        if (appAdapter != null) {
            if (appAdapter.expanded) {
                binding.applicationsIcon.setImageResource(R.drawable.home_search_ic_show_less);
            } else {
                binding.applicationsIcon.setImageResource(R.drawable.home_search_ic_show_more);
            }
        }
    }

    public void refreshRecent() {
        getRecent();
    }

    /**
     * Pull-down gesture state, separate from the horizontal one: -1 idle, 0 tracking from a point
     * at the list's top, 1 horizontal, 2 downward pull; the down coordinates are -1 while idle.
     */
    private float searchDownRawX = -1;
    private float searchDownRawY = -1;
    private int searchSwipeState = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Both switches below run for every event, and the event always goes on to the children
        // afterwards, so neither gesture consumes touches.
        if (binding == null) return super.dispatchTouchEvent(event);

        // pulling the list down from its top fades it out and opens the keyboard
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (binding.scrollContainer.getVisibility() == View.VISIBLE) {
                    // Tracking starts only while the list is scrolled to its very top; scrolling
                    // away resets it.
                    if (binding.scrollContainer.getScrollY() == 0) {
                        if (searchSwipeState == -1) {
                            searchDownRawX = event.getRawX();
                            searchDownRawY = event.getRawY();
                            searchSwipeState = 0;
                        }
                    } else {
                        searchDownRawX = -1;
                        searchDownRawY = -1;
                        searchSwipeState = -1;
                    }
                    if (searchSwipeState != -1) {
                        float diffX = event.getRawX() - searchDownRawX;
                        float diffY = event.getRawY() - searchDownRawY;
                        if (searchSwipeState == 0) {
                            // 36 px in either axis decides the direction; horizontal wins when
                            // both pass on the same event.
                            if (Math.abs(diffX) >= 36) {
                                searchSwipeState = 1;
                            } else if (Math.abs(diffY) >= 36) {
                                searchSwipeState = 2;
                            }
                        }
                        if (searchSwipeState == 2) {
                            // Under 36 px of pull the list stays normal; past it, scrolling is
                            // disabled and the list follows the finger.
                            if (diffY < 36) {
                                binding.scrollContainer.setScrollingEnabled(true);
                                binding.scrollContainer.setTranslationY(0);
                                binding.scrollContainer.setAlpha(1);
                            } else {
                                binding.scrollContainer.setScrollingEnabled(false);
                                // Example: a 216 px pull gives (216 - 36) * 0.4 = 72 px of
                                // translation and alpha 1 - 72 / 180 = 0.6. Alpha reaches 0 at 36
                                // + 180 / 0.4 = 486 px.
                                diffY -= 36;
                                diffY *= 0.4f;
                                binding.scrollContainer.setTranslationY(diffY);
                                binding.scrollContainer.setAlpha(1 - diffY / 180);
                                // At full fade the keyboard opens and the list snaps back at once,
                                // without waiting for release.
                                if (binding.scrollContainer.getAlpha() <= 0) {
                                    AlertDialogFactory.showKeyboard(this.getContext(), binding.searchInput);
                                    binding.scrollContainer.setAlpha(1);
                                    binding.scrollContainer.setTranslationY(0);
                                }
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release animates any partial pull back into place and resets tracking;
                // setListener(null) clears a listener left on the view's animator by the
                // focus-change fades.
                binding.scrollContainer.animate()
                        .translationY(0)
                        .alpha(1)
                        .setListener(null)
                        .start();
                searchDownRawX = -1;
                searchDownRawY = -1;
                searchSwipeState = -1;
                binding.scrollContainer.setScrollingEnabled(true);
                break;
        }

        // horizontal swipe moves the slide menu, a long press is detected here too
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                touchDownTime = System.currentTimeMillis();
                // The long press fires after twice the system long-press timeout unless movement
                // or release removes it first.
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout() * 2L);
                // Stays true while the touch hasn't moved more than 50 px and hasn't ended.
                Application.getInstance().slideMenuTouched = true;
                swipeState = 0;
                break;
            case MotionEvent.ACTION_MOVE: {
                float diffX = event.getRawX() - downRawX;
                float diffY = event.getRawY() - downRawY;
                // Direction locks on the first event where a 36 px threshold is crossed; later
                // events don't revisit it.
                if (swipeState == 0) {
                    if (Math.abs(diffX) >= 36) {
                        swipeState = 1;
                    } else if (Math.abs(diffY) >= 36) {
                        swipeState = 2;
                    }
                }
                if (swipeState == 1) {
                    // A horizontal drag moves the whole panel and stops the list from scrolling
                    // under the finger.
                    SwipeHelper.moveHorizontally(this, diffX);
                    binding.scrollContainer.setScrollingEnabled(false);
                } else {
                    if (binding.scrollContainer.getVisibility() == VISIBLE) {
                        binding.scrollContainer.setScrollingEnabled(true);
                    }
                }
                // More than 50 px of movement in either axis cancels the pending long press.
                if (Math.abs(diffX) > 50 || Math.abs(diffY) > 50) {
                    removeCallbacks(longPressRunnable);
                    Application.getInstance().slideMenuTouched = false;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Only a real ACTION_UP can count as a tap; CANCEL goes straight to settling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float diffX = event.getRawX() - downRawX;
                    float diffY = event.getRawY() - downRawY;

                    // a short tap without movement
                    if (!((Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) >= 100) || (Math.abs(diffX) <= Math.abs(diffY) && Math.abs(diffY) >= 100))
                            && System.currentTimeMillis() - touchDownTime < 100) {
                        // A tap, under 100 ms and under 100 px along its dominant axis, leaves
                        // edit mode.
                        Home home = Home.instance;
                        if (home != null && home.editMode) home.toggleEditMode();
                    }
                }
                // From here touchDownTime holds the press duration in milliseconds.
                touchDownTime = System.currentTimeMillis() - touchDownTime;

                boolean quickFlingDismiss = false;
                if (swipeState == 1) {
                    // Leftward speed in px per ms: 300 px left in 200 ms gives 1.5, above 1, which
                    // dismisses regardless of distance.
                    float speedX = (downRawX - event.getRawX()) / touchDownTime;
                    if (speedX > 1) {
                        quickFlingDismiss = true;
                    }
                }

                if (Home.instance != null) {
                    // Settling: a non-negative translation, or a leftward offset under 30% of the
                    // width without a fast fling, shows the menu again; otherwise Home hides it.
                    // Example: width 1000 and translation -250 give 0.25, so it snaps back.
                    if (getTranslationX() >= 0) {
                        Home.instance.showSlideMenu(false);
                    } else if (Math.abs(getTranslationX()) / getWidth() < 0.3f && !quickFlingDismiss) {
                        Home.instance.showSlideMenu(false);
                    } else {
                        Home.instance.hideSlideMenu(true);
                    }
                }
                // This cleanup runs for both UP and CANCEL.
                removeCallbacks(longPressRunnable);
                Application.getInstance().slideMenuTouched = false;
                swipeState = 0;
                binding.scrollContainer.setScrollingEnabled(true);
                break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public SMChild getSmChild() {
        if (binding == null) return null;
        return binding.childView;
    }

    /**
     * Picks edit button and action bar styling from the dark-mode preference; does nothing before
     * initViews.
     */
    public void applyTheme() {
        if (binding == null) return;
        if (AppPreferences.getInstance().isDarkMode()) {
            binding.editButton.setTextColor(Color.WHITE);
            binding.editButton.setBackgroundResource(R.drawable.rung_lac_bg_bt_done_dark_edit);
            binding.actionbarLayout.setBackgroundResource(R.drawable.bg_smn_actionbar_dark);
        } else {
            binding.editButton.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black50));
            binding.editButton.setBackgroundResource(R.drawable.rung_lac_bg_bt_done);
            binding.actionbarLayout.setBackgroundResource(R.drawable.bg_smn_actionbar);
        }
    }

    /**
     * Hides the keyboard and empties the input; the empty text reaches SearchTextWatcher, which
     * restores the recents view. The banner is refreshed as well.
     */
    public void clearSearch() {
        if (binding == null) return;
        AlertDialogFactory.hideKeyboard(this.getContext(), binding.searchInput);
        binding.searchInput.setText("");
        binding.bannerTheme.refresh();
    }

    /**
     * Must run once before the panel is used: inflates and attaches the layout, wires every
     * listener and adapter, then loads recents and applies theme and padding.
     */
    public void initViews() {
        binding = SlideMenuBinding.inflate((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Tablets get a fixed-width, horizontally centred panel instead of full width.
        if (getResources().getBoolean(R.bool.isTablet)) {
            params = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.sm_width), LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
        }
        addView(binding.getRoot(), params);

        if (!AppPreferences.getInstance().isGoneSmBanner()) {
            binding.bannerTheme.setVisibility(View.VISIBLE);
        } else {
            binding.bannerTheme.setVisibility(View.GONE);
        }

        binding.rootViewCopy.setOnClickListener(SlideMenuNew::ignoreClick);
        binding.tmpLayout.setOnClickListener(this::onShowKeyboardClick);

        binding.searchIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon doubles as close: while the input has focus it hides the
                // keyboard and clears the text, otherwise it opens the keyboard.
                if (binding.searchInput.isFocused()) {
                    AlertDialogFactory.hideKeyboard(getContext(), binding.searchInput);
                    binding.searchInput.setText("");
                } else {
                    AlertDialogFactory.showKeyboard(getContext(), binding.searchInput);
                }
            }
        });

        binding.googleIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries a web search app first; with none, opens the search site's home page in
                // any app that can view it. Both launches are checked with resolveActivity, so
                // nothing happens if neither resolves.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (getContext().getPackageManager().resolveActivity(intent, 0) != null) {
                    getContext().startActivity(intent);
                } else { // if no Web Search app found
                    Uri uri = Uri.parse("https://www.google.com/");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (getContext().getPackageManager().resolveActivity(intent, 0) != null) {
                        getContext().startActivity(intent);
                    }
                }
            }
        });

        // Focus switches the modes: gaining it shows the search results, losing it returns to the
        // recents list.
        binding.searchInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Search content drops in from 100 px above while the recents container fades
                    // out.
                    applySearchMargins(false);
                    binding.searchIcon.setImageResource(R.drawable.ic_close_white_48dp);
                    binding.contentScroll.setTranslationY(-100);
                    binding.contentScroll.setAlpha(0);
                    binding.contentScroll.setVisibility(View.VISIBLE);

                    // Posted so the fade-in starts after the visibility change has been processed.
                    binding.contentScroll.post(() -> binding.contentScroll.animate()
                            .alpha(1)
                            .translationY(0)
                            .setListener(null)
                            .start());

                    binding.searchLayout.setVisibility(View.VISIBLE);
                    binding.scrollContainer.animate()
                            .alpha(0f)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // Alpha is restored after hiding so the container is opaque
                                    // the next time it is shown.
                                    binding.scrollContainer.setVisibility(View.GONE);
                                    binding.scrollContainer.setAlpha(1);
                                }
                            })
                            .start();

                    binding.tmpLayout.setVisibility(View.GONE);
                } else {
                    applySearchMargins(true);
                    binding.searchIcon.setImageResource(R.drawable.ic_search_white_48dp);

                    binding.contentScroll.animate()
                            .alpha(0)
                            .translationY(-100)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // Translation and alpha are reset after hiding so the next
                                    // focus starts from known values.
                                    binding.contentScroll.setVisibility(View.GONE);
                                    binding.contentScroll.setTranslationY(0);
                                    binding.contentScroll.setAlpha(1);
                                }
                            })
                            .start();

                    binding.searchLayout.setVisibility(View.GONE);
                    // Recents start transparent and fade in on the next frame.
                    binding.scrollContainer.setAlpha(0f);
                    binding.scrollContainer.setVisibility(View.VISIBLE);

                    binding.scrollContainer.post(() -> binding.scrollContainer.animate()
                            .alpha(1)
                            .setListener(null)
                            .start());

                    binding.tmpLayout.setVisibility(View.VISIBLE);

                    // Leaving search also hides the keyboard and lets Home refresh the panel's
                    // state.
                    AlertDialogFactory.hideKeyboard(getContext(), binding.searchInput);
                    if (Home.instance != null) Home.instance.updateSlideMenuState();
                }
            }
        });

        binding.actionbarCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogFactory.showKeyboard(getContext(), binding.searchInput);
            }
        });

        binding.searchExtText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogFactory.hideKeyboard(getContext(), binding.searchInput);
                try {
                    // Tapping the completion hint launches the first listed app, the most recent
                    // search match, and records it in the recents table; an empty list throws and
                    // is ignored.
                    AlertDialogFactory.launchApp(getContext(), (App) appAdapter.getApps().get(0));
                    Application.getInstance().getDatabase().insertRecent(((App) appAdapter.getApps().get(0)).getPackageName(), "2");
                } catch (Exception ignored) {
                }
            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard performs the same launch and consumes the action; other
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AlertDialogFactory.hideKeyboard(getContext(), binding.searchInput);
                    try {
                        AlertDialogFactory.launchApp(getContext(), (App) appAdapter.getApps().get(0));
                        Application.getInstance().getDatabase().insertRecent(((App) appAdapter.getApps().get(0)).getPackageName(), "2");
                    } catch (Exception ignored) {
                    }
                    return true;
                }
                return false;
            }
        });

        // From here every edit of the input starts the background search.
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));

        binding.childView.setSmChildListener(new OffsetListener() {
            @Override
            public void onOffsetChanged(float offsetX, float offsetY) {
                // Auto-scrolls while a child item is dragged, using its distance from the visible
                // top. Example: with height 1000, a distance under 200 scrolls up 30 px and one
                // over 800 scrolls down 30 px.
                int diff = (int) offsetY - binding.scrollContainer.getScrollY();
                if (diff < binding.scrollContainer.getHeight() * 0.2f) {
                    binding.scrollContainer.smoothScrollBy(0, -30);
                } else if (diff > binding.scrollContainer.getHeight() * 0.8f) {
                    binding.scrollContainer.smoothScrollBy(0, 30);
                }
            }
        });

        binding.applicationsTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appAdapter == null) return;
                // toggleExpanded returns the new state, which picks the show-less or show-more
                // icon.
                if (appAdapter.toggleExpanded()) {
                    binding.applicationsIcon.setImageResource(R.drawable.home_search_ic_show_less);
                } else {
                    binding.applicationsIcon.setImageResource(R.drawable.home_search_ic_show_more);
                }
            }
        });
        // Four columns, matching the more-than-four check for the expand icon.
        binding.applicationsList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.applicationsList.setHasFixedSize(true);
        appAdapter = new AppSuggestionAdapter(getContext());
        appAdapter.setListener(new AppPickListener2() {
            @Override
            public void onAppPicked() {
                AlertDialogFactory.hideKeyboard(getContext(), binding.searchInput);
            }
        });
        binding.applicationsList.setAdapter(appAdapter);

        binding.contactsTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactAdapter == null) return;
                if (contactAdapter.toggleExpanded()) {
                    binding.contactsIcon.setImageResource(R.drawable.home_search_ic_show_less);
                } else {
                    binding.contactsIcon.setImageResource(R.drawable.home_search_ic_show_more);
                }
            }
        });
        binding.contactsList.setHasFixedSize(true);
        binding.contactsList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        contactAdapter = new ContactAdapter(this.getContext());
        contactAdapter.setListener(new Callback() {
            @Override
            public void onContactAction() {
                AlertDialogFactory.hideKeyboard(getContext(), binding.searchInput);
                if (Home.instance != null) {
                    Home.instance.dismissPopups();
                    Home.instance.updateSlideMenuState();
                }
            }
        });
        binding.contactsList.setAdapter(contactAdapter);

        // With a custom icon pack, each shortcut tries the pack's drawable for its component key
        // and falls back to a bundled drawable.
        if (IconPackManager.get().customIconPack()) {
            final Drawable web = IconPackManager.get().getDrawableFromComponent("BROWSER");
            if (web != null) binding.webIcon.setImageDrawable(web);
            else binding.webIcon.setImageResource(R.drawable.ic_ios_web);

            final Drawable store = IconPackManager.get().getDrawableFromComponent("ComponentInfo{com.android.vending/com.android.vending.AssetBrowserActivity}");
            if (store != null) binding.storeIcon.setImageDrawable(store);
            else binding.storeIcon.setImageResource(R.drawable.ic_ios_store);

            final Drawable maps = IconPackManager.get().getDrawableFromComponent("ComponentInfo{com.google.android.apps.maps/com.google.android.maps.MapsActivity}");
            if (maps != null) binding.mapIcon.setImageDrawable(maps);
            else binding.mapIcon.setImageResource(R.drawable.ic_ios_maps);
        } else {
            // Without a pack, the launcher's style setting picks between two bundled icon sets.
            if (Application.getInstance().isIosStyle()) {
                binding.webIcon.setImageResource(R.drawable.ic_ios_web);
                binding.storeIcon.setImageResource(R.drawable.ic_ios_store);
                binding.mapIcon.setImageResource(R.drawable.ic_ios_maps);
            } else {
                binding.webIcon.setImageResource(R.drawable.ic_google_search);
                binding.storeIcon.setImageResource(R.drawable.ic_android_store);
                binding.mapIcon.setImageResource(R.drawable.ic_android_maps);
            }
        }

        binding.webLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web, store and map shortcuts do nothing on empty input and launch only when
                // some activity resolves the intent.
                if (binding.searchInput.getText().toString().isEmpty()) return;
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, binding.searchInput.getText().toString());
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    getContext().startActivity(intent);
                }
            }
        });

        binding.storeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.searchInput.getText().toString().isEmpty()) return;
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("market://search?q=" + Uri.encode(binding.searchInput.getText().toString())));
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    getContext().startActivity(intent);
                }
            }
        });


        binding.mapLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.searchInput.getText().toString().isEmpty()) return;
                // The map intent is pinned to one package, so it resolves only when that app is
                // installed.
                Uri location = Uri.parse("geo:0,0?q=" + Uri.encode(binding.searchInput.getText().toString()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, location);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
                    getContext().startActivity(mapIntent);
                }
            }
        });


        // Watches touches on the search content; returning false leaves scrolling and child clicks
        // working.
        binding.contentScroll.setOnTouchListener(new OnTouchListener() {
            private int touchDownX;
            private int touchDownY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownX = x;
                    touchDownY = y;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap, moving less than 50 px each way, on the results while searching
                    // clears the search.
                    if (Math.abs(x - touchDownX) < 50 && Math.abs(y - touchDownY) < 50) {
                        if (binding.searchInput.isFocused()) {
                            AlertDialogFactory.hideKeyboard(getContext(), binding.searchInput);
                            binding.searchInput.setText("");
                        }
                    }
                }
                // Every touch on these lists, not just taps, dismisses Home's popups and refreshes
                // its panel state.
                if (Home.instance != null) {
                    Home.instance.dismissPopups();
                    Home.instance.updateSlideMenuState();
                }
                return false;
            }
        });

        binding.applicationsList.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (Home.instance != null) {
                    Home.instance.dismissPopups();
                    Home.instance.updateSlideMenuState();
                }
                return false;
            }
        });

        binding.contactsList.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (Home.instance != null) {
                    Home.instance.dismissPopups();
                    Home.instance.updateSlideMenuState();
                }
                return false;
            }
        });

        binding.editButton.setOnClickListener(this::onAddClick);

        // Final setup: load recents and set the expand icon, then theme, then padding and margins.
        updateExpandIcon();
        applyTheme();
        applyLayoutPadding();
    }

    /**
     * Removes a long press posted by dispatchTouchEvent that hasn't fired yet.
     */
    public void cancelPendingLongPress() {
        if (longPressRunnable != null) removeCallbacks(longPressRunnable);
    }

    /**
     * Destroys the banner; failures, including a null binding before initViews, are ignored.
     */
    public void release() {
        try {
            binding.bannerTheme.destroy();
        } catch (Exception ignored) {
        }
    }
}
