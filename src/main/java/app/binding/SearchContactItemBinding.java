/*
 * Typed view holder for a contact search result row inflated from home_search_contacts_item. It
 * holds call and SMS images, an image and a text both named for a thumbnail, a divider view, and
 * name and phone number texts. inflate always creates a new row, attaches it to the parent only on
 * request, and routes it through bind. bind resolves seven children by id in a fixed order, and
 * the first one not found ends the search and is named in a NullPointerException, so no holder
 * exists with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class SearchContactItemBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivSms;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final View line;

    @NonNull
    public final TextViewExt tvName;

    @NonNull
    public final TextViewExt tvPhoneNumber;

    @NonNull
    public final TextViewExt tvThumbnail;

    /**
     * Private so that instances come only from bind, where every argument has been checked
     * non-null.
     */
    private SearchContactItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCall,
            @NonNull ImageView ivSms, @NonNull ImageView ivThumbnail, @NonNull View line,
            @NonNull TextViewExt tvName, @NonNull TextViewExt tvPhoneNumber,
            @NonNull TextViewExt tvThumbnail) {
        this.rootView = rootView;
        this.ivCall = ivCall;
        this.ivSms = ivSms;
        this.ivThumbnail = ivThumbnail;
        this.line = line;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvThumbnail = tvThumbnail;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns this row's root rather than the parent; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.home_search_contacts_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchContactItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // id is reassigned before each lookup, so when a break leaves the block it names the
        // failing view. For example, with ivCall and ivSms present but ivThumbnail absent, the
        // message ends in id/ivThumbnail and the later four are never searched.
        missingId: {
            id = R.id.ivCall;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.ivSms;
            ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
            if (ivSms == null) {
                break missingId;
            }

            id = R.id.ivThumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvName;
            // The assignment to TextViewExt casts whatever view carries this id, so a different
            // class there throws ClassCastException instead of the missing-id error.
            TextViewExt tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextViewExt tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvThumbnail;
            TextViewExt tvThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (tvThumbnail == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and runs only after all seven lookups have
            // succeeded.
            return new SearchContactItemBinding((RelativeLayout) rootView, ivCall, ivSms,
                    ivThumbnail, line, tvName, tvPhoneNumber, tvThumbnail);
        }
        // getResourceName gives package:type/name text for the failing id, and that text is
        // appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
