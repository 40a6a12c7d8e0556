package com.ralrefen.openlauncher.model;

import android.net.Uri;

/**
 * A contact found by the search: name, one phone number, the contact's page and its photo.
 */
public class ContactItem {
    private final String name;
    private final String phoneNumber;
    private final Uri uriPerson;
    private final Uri uriThumbnail;

    public ContactItem(String name, String phoneNumber, Uri uriPerson, Uri uriThumbnail) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.uriPerson = uriPerson;
        this.uriThumbnail = uriThumbnail;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Uri getUriPerson() {
        return uriPerson;
    }

    public Uri getUriThumbnail() {
        return uriThumbnail;
    }
}
