/*
 * Binds one tile of the activity_settings_ls_wallpaper_item layout: a card, four images and a type
 * label inside a RelativeLayout root. inflate creates the tile, attaches it only when asked, and
 * passes the root to bind. bind resolves the six children by id in a fixed order and throws a
 * NullPointerException naming the first missing id; otherwise the constructor stores the
 * references, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class SettingsLsWallpaperItemBinding {
    private final RelativeLayout rootView;

    /**
     * Resolved from id cvAll, the first of the six lookups.
     */
    public final CardView card;

    public final ImageView add;

    public final ImageView background;

    public final ImageView check;

    public final ImageView delete;

    public final TextViewExt type;

    private SettingsLsWallpaperItemBinding(RelativeLayout rootView, CardView card, ImageView add,
            ImageView background, ImageView check, ImageView delete, TextViewExt type) {
        this.rootView = rootView;
        this.card = card;
        this.add = add;
        this.background = background;
        this.check = check;
        this.delete = delete;
        this.type = type;
    }

    /**
     * Returns the RelativeLayout root; it is a plain method of this class, not an override of a
     * View method.
     */
    public RelativeLayout getRootView() {
        return rootView;
    }

    public static SettingsLsWallpaperItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the tile root is returned; addView then attaches it, which
        // needs a non-null parent when attachToParent is true and otherwise allows a null parent.
        View root = inflater.inflate(R.layout.activity_settings_ls_wallpaper_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsLsWallpaperItemBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            CardView card;
            id = R.id.cvAll;
            // Each result is cast to its declared widget type, so a view of another class under
            // the same id throws ClassCastException rather than the missing-view error.
            card = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvAll);
            if (card == null) {
                break missingId;
            }

            ImageView add;
            id = R.id.ivAdd;
            add = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAdd);
            if (add == null) {
                break missingId;
            }

            ImageView background;
            id = R.id.ivBg;
            // ivBg is stored in the field background.
            background = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBg);
            if (background == null) {
                break missingId;
            }

            ImageView check;
            id = R.id.ivCheck;
            check = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCheck);
            if (check == null) {
                break missingId;
            }

            ImageView delete;
            id = R.id.ivDelete;
            delete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDelete);
            if (delete == null) {
                break missingId;
            }

            TextViewExt type;
            id = R.id.tvType;
            type = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvType);
            if (type == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a missing child is always
            // reported before a root of the wrong type.
            return new SettingsLsWallpaperItemBinding((RelativeLayout) rootView, card, add,
                    background, check, delete, type);
        }
        // For example, with cvAll, ivAdd and ivBg present but ivCheck absent, id was last set to
        // ivCheck, so that name appears in the message and ivDelete and tvType are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
