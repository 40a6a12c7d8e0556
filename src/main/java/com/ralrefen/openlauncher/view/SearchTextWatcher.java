/*
 * Runs the live search in the slide menu as the user types. afterTextChanged either resets the
 * panel when the box is empty or hands runSearch to a background task. runSearch filters installed
 * apps and contacts by the normalized query and posts applyResults back to the view's thread, so
 * adapters and views change there. The state shared with SlideMenuNew is its binding and its two
 * adapters, which the recents loader also fills, so whichever posted result runs last is what
 * shows.
 */
package com.ralrefen.openlauncher.view;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.ContactItem;
import com.launcher.launcher2022.R;

import app.core.AppManager;
import app.core.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.Logger;
import util.BackgroundTask;
import util.TimeFormat;

class SearchTextWatcher implements TextWatcher {

    /**
     * The owning panel; its binding and adapters are read and written here, so the watcher needs
     * them created by the panel's initViews.
     */
    final SlideMenuNew slideMenu;

    SearchTextWatcher(SlideMenuNew slideMenuNew) {
        slideMenu = slideMenuNew;
    }

    /**
     * Runs on the view's thread via post. It replaces the adapters' contents wholesale, so an
     * older result is discarded rather than merged. Unlike the recents view, the header is turned
     * off here.
     */
    private void applyResults(ArrayList<App> apps, ArrayList<ContactItem> contacts) {
        if (slideMenu.appAdapter == null || slideMenu.binding == null) return;
        slideMenu.appAdapter.getApps().clear();
        slideMenu.appAdapter.getApps().addAll(apps);
        slideMenu.appAdapter.setShowHeader(false);
        // With no matching apps, both the section and the completion hint are hidden.
        if (slideMenu.appAdapter.getApps().size() == 0) {
            slideMenu.binding.applicationsTitle.setVisibility(View.GONE);
            slideMenu.binding.applicationsList.setVisibility(View.GONE);
            slideMenu.binding.searchExtText.setText("");
        } else {
            slideMenu.binding.applicationsTitle.setVisibility(View.VISIBLE);
            slideMenu.binding.applicationsList.setVisibility(View.VISIBLE);
            slideMenu.binding.applicationsTitleText.setText(slideMenu.getContext().getString(R.string.home_search_applications));
            // The expand icon appears only with more than four apps, the number that fits one row
            // of the four-column grid.
            if (slideMenu.appAdapter.getApps().size() > 4) {
                slideMenu.binding.applicationsIcon.setVisibility(View.VISIBLE);
            } else {
                slideMenu.binding.applicationsIcon.setVisibility(View.GONE);
            }

            final String q = slideMenu.binding.searchInput.getText().toString();
            // Builds an inline completion hint from the first, most recent match, and only for a
            // non-empty query under 20 characters.
            if (!TextUtils.isEmpty(q) && q.length() < 20) {
                String appName = apps.get(0).getLabel();
                String openSuffix = " - " + slideMenu.getContext().getString(R.string.open) + " ";
                try {
                    // When the lowercased label starts with the raw query, only the rest is shown:
                    // label "Camera" with query "cam" gives "era" followed by the open suffix. Any
                    // other position, including -1 for no literal match, throws into the catch.
                    int index = appName.toLowerCase().indexOf(q);
                    if (index == 0) {
                        appName = appName.substring(index + q.length());
                    } else {
                        throw new RuntimeException("index " + index + " khác 0");
                    }
                } catch (Exception ignored) {
                    // Fallback shows the whole label after a space.
                    appName = " " + appName;
                }

                final SpannableString span = new SpannableString(appName + openSuffix);
                // The remainder is empty when the query equals the whole label, and that
                // zero-length span is skipped.
                if (appName.length() >= 1) {
                    span.setSpan(new ForegroundColorSpan(Color.WHITE), 0, appName.length(), 0);
                }
                // Dims the suffix; the span ends one character short, so the trailing space gets
                // no colour.
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(slideMenu.getContext(), R.color.white60)), appName.length(), span.length() - 1, 0);

                slideMenu.binding.searchExtText.setText(span);
            } else {
                slideMenu.binding.searchExtText.setText("");
            }
        }

        // Contacts are applied after apps; if either adapter or the binding is gone, the method
        // stops without touching this section.
        if (slideMenu.contactAdapter == null || slideMenu.binding == null) return;
        slideMenu.contactAdapter.getContacts().clear();
        slideMenu.contactAdapter.getContacts().addAll(contacts);
        slideMenu.contactAdapter.notifyDataSetChanged();
        if (slideMenu.contactAdapter.getContacts().size() == 0) {
            slideMenu.binding.contactsTitle.setVisibility(View.GONE);
        } else {
            slideMenu.binding.contactsTitle.setVisibility(View.VISIBLE);
            slideMenu.binding.contactsTitleText.setText(slideMenu.getContext().getString(R.string.home_search_contacts));
            // More than three contacts shows the expand icon.
            if (slideMenu.contactAdapter.getContacts().size() > 3) {
                slideMenu.binding.contactsIcon.setVisibility(View.VISIBLE);
            } else {
                slideMenu.binding.contactsIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on a background task. Collects up to 8 apps and 6 contact entries matching the
     * normalized query, then posts them to applyResults.
     */
    private void runSearch() {
        String q = "";
        try {
            // App search keys and contact names are compared against this normalized form; if
            // normalizing throws, the error is logged and q stays empty.
            q = TimeFormat.normalize(slideMenu.binding.searchInput.getText().toString(), true, true);
        } catch (Exception e) {
            Logger.error("qValue SM", e);
        }

        final ArrayList<App> apps = new ArrayList<>();
        List<App> allApps = AppManager.getInstance(slideMenu.getContext()).getApps();
        for (App app : allApps) {
            // The cap is applied in the manager's list order before sorting, so the recency sort
            // reorders these first eight matches rather than picking the eight most recent.
            if (apps.size() >= 8) break;
            if (app.get_labelSearch().contains(q)) {
                apps.add(app);
            }
        }
        // Most recently opened first, which makes apps.get(0) the target of the completion hint
        // and of the Done and hint-tap launches.
        Collections.sort(apps, new RecencyComparator(this));

        // Scans every contact, matching on the normalized name, unless contact search is off. At
        // most 6 entries, one per non-empty phone number. Errors are swallowed and partial results
        // are kept.
        final ArrayList<ContactItem> contacts = new ArrayList<>();
        ContentResolver cr = slideMenu.getContext().getContentResolver();
        // Try-with-resources accepts a null resource, so a disabled setting just skips the block;
        // both cursors are closed even when a column lookup throws.
        try (Cursor cur = AppPreferences.getInstance().isEnableSearchContacts() ? cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null) : null) {
            if (cur != null) {
                if (cur.moveToFirst()) {
                    do {
                        String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = cur.getString(cur
                                .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        // Contacts are matched with the same normalization as apps.
                        if (TimeFormat.normalize(name, true, true).contains(q)) {
                            int hasPhone = cur
                                    .getInt(cur
                                            .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                            if (hasPhone > 0) {
                                try (Cursor pCur = cr
                                        .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                                null,
                                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                                        + " = ?", new String[]{id}, null)) {
                                    if (pCur != null && pCur.moveToFirst()) {
                                        do {
                                            String phoneStr = pCur
                                                    .getString(pCur
                                                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                            if (!TextUtils.isEmpty(phoneStr)) {
                                                // Each entry carries the contact's URI, built from
                                                // the row id, and that URI's photo sub-path.
                                                Uri uri = ContentUris.withAppendedId(
                                                        ContactsContract.Contacts.CONTENT_URI,
                                                        Long.parseLong(id));
                                                contacts.add(new ContactItem(name, phoneStr, uri,
                                                        Uri.withAppendedPath(
                                                                uri,
                                                                ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)));
                                                // This break leaves only the phone loop; the check
                                                // below ends the contact loop.
                                                if (contacts.size() >= 6) break;
                                            }
                                        }
                                        while (pCur.moveToNext());
                                    }
                                }
                            }
                        }

                        if (contacts.size() >= 6) break;
                    } while (cur.moveToNext());
                }
            }
        } catch (Exception ignored) {
        }
        // Hands the results to the view's thread so adapters and views are changed there, not on
        // the background task.
        slideMenu.post(() -> applyResults(apps, contacts));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the field rather than the editable argument. An empty box brings back the recents
        // view, reloading recents through updateExpandIcon and restoring the hint.
        if (slideMenu.binding.searchInput.getText().toString().isEmpty()) {
            slideMenu.updateExpandIcon();
            slideMenu.binding.searchExtText.setText("");
            slideMenu.binding.searchInput.setHint(R.string.search_hint);
        } else {
            // Non-empty text reveals the extra search row. Each change starts its own background
            // search and nothing here cancels an earlier one, so results are applied in the order
            // their posts arrive.
            slideMenu.binding.extraLayout.setVisibility(View.VISIBLE);
            slideMenu.binding.searchInput.setHint("");
            BackgroundTask.execute("smn afterTextChanged", this::runSearch);
        }
    }
}
