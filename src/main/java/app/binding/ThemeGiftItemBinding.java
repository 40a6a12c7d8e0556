/*
 * Gives typed access to the view_theme_gift_item layout: a rounded icon, a line view and two text
 * labels, with the RelativeLayout root also exposed as container. inflate creates the tree,
 * attaches it only on request and hands it to bind. bind looks up four children in order, takes
 * the root as container partway through, and throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ThemeGiftItemBinding {
    private final RelativeLayout rootView;

    public final RoundedImageView icon;

    public final View line;

    private ThemeGiftItemBinding(RelativeLayout rootView, RoundedImageView icon, View line,
            RelativeLayout container, TextViewExt des, TextViewExt label) {
        this.rootView = rootView;
        this.icon = icon;
        this.line = line;
        this.container = container;
        this.des = des;
        this.label = label;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root gets no layout params from a parent.
     */
    public static ThemeGiftItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThemeGiftItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView so the item root is returned; a true flag requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_theme_gift_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThemeGiftItemBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            RoundedImageView icon;
            id = R.id.ivIcon;
            icon = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
            if (icon == null) {
                break missingId;
            }

            View line;
            id = R.id.line0;
            line = ViewBindings.findChildViewById(rootView, R.id.line0);
            if (line == null) {
                break missingId;
            }

            RelativeLayout container;
            // This cast sits between the lookups: if ivIcon is absent, the missing-view error
            // comes first, but once ivIcon and line0 are found, a root that is not a
            // RelativeLayout throws ClassCastException before tvDes is searched.
            container = (RelativeLayout) rootView;

            TextViewExt des;
            id = R.id.tvDes;
            des = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvDes);
            if (des == null) {
                break missingId;
            }

            TextViewExt label;
            id = R.id.tvLabel;
            label = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvLabel);
            if (label == null) {
                break missingId;
            }

            // container and the first argument are the same object, so getRoot and container
            // return one view.
            return new ThemeGiftItemBinding((RelativeLayout) rootView, icon, line, container, des,
                    label);
        }
        // id still holds the lookup that failed, because the container step leaves it unchanged
        // and break skips the return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final RelativeLayout container;

    public final TextViewExt des;

    public final TextViewExt label;
}
