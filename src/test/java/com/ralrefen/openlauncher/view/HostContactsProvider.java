/*
 * Serves a fixed in-memory table of people as Android's contacts provider, answering two URIs: the
 * contacts list and the phone-number data. A contacts query returns each person's id, name,
 * whether they have any number and their starred flag, filtered on starred when a selection is
 * given. A phone query returns one row per number of the person whose id equals args[0]. Other
 * URIs get null, and inserts, updates, deletes and type lookups do nothing.
 */
package com.ralrefen.openlauncher.view;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The host's contacts: Android's contacts provider as a device holds it, with a few people. Each
 * row is {id, name, starred, phone numbers...}.
 */
public class HostContactsProvider extends ContentProvider {
    /**
     * Fields by index: 0 id, 1 name, 2 starred (1 or 0), then phone numbers from index 3 on.
     * Cathy's row ends at index 2, so she has no number.
     */
    static final Object[][] PEOPLE = {
            {1L, "Carol", 1, "555-0101", "555-0102"},
            {2L, "Carmen", 0, "555-0200"},
            {3L, "Bob", 1, "555-0300"},
            {4L, "Cathy", 1},
    };

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER,
                    ContactsContract.Contacts.STARRED});
            for (Object[] person : PEOPLE) {
                // Any non-null selection is treated as a starred filter: the text is never parsed,
                // and the starred value is compared as a string with args[0]. For example, args
                // {"1"} keeps Carol, Bob and Cathy.
                if (selection == null || String.valueOf(person[2]).equals(args[0])) {
                    // HAS_PHONE_NUMBER comes from the row length: Carol's five fields give 1, and
                    // Cathy's three give 0.
                    cursor.addRow(new Object[] {person[0], person[1], person.length > 3 ? 1 : 0, person[2]});
                }
            }
            return cursor;
        }
        if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (Object[] person : PEOPLE) {
                // Ids compare as text, so args[0] "1" matches Carol's 1L and yields her two
                // numbers as two rows, in listed order.
                if (String.valueOf(person[0]).equals(args[0])) {
                    for (int i = 3; i < person.length; i++) cursor.addRow(new Object[] {person[0], person[i]});
                }
            }
            return cursor;
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
