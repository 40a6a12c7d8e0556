/*
 * Gathers references to the views of the touch_panel layout, whose root is a ConstraintLayout.
 * inflate creates the tree and passes its root to bind. bind looks up each required child by id in
 * the order written and throws on the first it cannot find; if all are present it hands them to
 * the private constructor. The object only stores final references, and each bind call performs a
 * fresh search and returns a new instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.widget.TouchPanelChild;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

/**
 * Field order, constructor parameter order and lookup order in bind all differ, so adding or
 * changing a view means editing each of the three places by name.
 */
public final class TouchPanel {
    /**
     * rootView stays private; callers reach the top view through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three ThemeBackground fields come from ids themeBgAll, themeBgApps and themeBgDevices.
     */
    @NonNull
    public final ThemeBackground allThemeBackground;

    @NonNull
    public final ThemeBackground appsThemeBackground;

    /**
     * child0 to child7 are eight separate ImageView fields bound to ids child0 to child7 with
     * matching digits; they are not an array, so code that walks them needs its own list.
     */
    @NonNull
    public final ImageView child0;

    @NonNull
    public final ImageView child1;

    @NonNull
    public final ImageView child2;

    @NonNull
    public final ImageView child3;

    @NonNull
    public final ImageView child4;

    @NonNull
    public final ImageView child5;

    @NonNull
    public final ImageView child6;

    @NonNull
    public final ImageView child7;

    /**
     * centerPanel is bound from id touch_panel_center, not from a child-prefixed id like most
     * panels, so it is among the last lookups in bind.
     */
    @NonNull
    public final TouchPanelChild centerPanel;

    /**
     * Panels with a child-prefixed id: childControlCenter, childDevice, childFavorite, childHome,
     * childNotification and childRecent feed controlCenterPanel, devicePanel, favoritePanel,
     * homePanel, notificationPanel and recentPanel.
     */
    @NonNull
    public final TouchPanelChild controlCenterPanel;

    @NonNull
    public final TouchPanelChild devicePanel;

    /**
     * devicesLayout comes from id clDevices; appsLayout and contentLayout likewise come from
     * clApps and clContent.
     */
    @NonNull
    public final ConstraintLayout devicesLayout;

    /**
     * The six devices*Panel fields are bound from ids of the same name without the Panel suffix,
     * for example devicesVolumeUp feeds devicesVolumeUpPanel.
     */
    @NonNull
    public final TouchPanelChild devicesLockPanel;

    @NonNull
    public final TouchPanelChild devicesPowerPanel;

    @NonNull
    public final TouchPanelChild devicesQuickSettingsPanel;

    @NonNull
    public final TouchPanelChild devicesScreenShotPanel;

    @NonNull
    public final ThemeBackground devicesThemeBackground;

    @NonNull
    public final TouchPanelChild devicesVolumeDownPanel;

    @NonNull
    public final TouchPanelChild devicesVolumeUpPanel;

    /**
     * delete0 to delete7 are bound from ids delete0 to delete7, digits matching one to one as with
     * child0 to child7.
     */
    @NonNull
    public final ImageView delete0;

    @NonNull
    public final ImageView delete1;

    @NonNull
    public final ImageView delete2;

    @NonNull
    public final ImageView delete3;

    @NonNull
    public final ImageView delete4;

    @NonNull
    public final ImageView delete5;

    @NonNull
    public final ImageView delete6;

    @NonNull
    public final ImageView delete7;

    @NonNull
    public final TouchPanelChild favoritePanel;

    /**
     * guideLine is a ConstraintLayout Guideline from id touch_panel_guide_line; as the last
     * lookup, it is reported missing only when every other view is present.
     */
    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final TouchPanelChild homePanel;

    @NonNull
    public final ConstraintLayout appsLayout;

    /**
     * backAppsImage and backDevicesImage come from ids ivBackApps and ivBackDevices.
     */
    @NonNull
    public final ImageView backAppsImage;

    @NonNull
    public final ImageView backDevicesImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TouchPanelChild notificationPanel;

    @NonNull
    public final TouchPanelChild recentPanel;

    /**
     * One argument per field plus the root, matched by position only. Eighteen are ImageView and
     * thirteen TouchPanelChild, so swapping two of the same type compiles silently and binds
     * fields to the wrong views.
     */
    private TouchPanel(@NonNull ConstraintLayout rootView, @NonNull ThemeBackground allThemeBackground,
        @NonNull ThemeBackground appsThemeBackground, @NonNull ImageView child0, @NonNull ImageView child1,
        @NonNull ImageView child2, @NonNull ImageView child3, @NonNull ImageView child4,
        @NonNull ImageView child5, @NonNull ImageView child6, @NonNull ImageView child7,
        @NonNull TouchPanelChild centerPanel, @NonNull TouchPanelChild controlCenterPanel,
        @NonNull TouchPanelChild devicePanel, @NonNull ConstraintLayout devicesLayout,
        @NonNull TouchPanelChild devicesLockPanel, @NonNull TouchPanelChild devicesPowerPanel,
        @NonNull TouchPanelChild devicesQuickSettingsPanel,
        @NonNull TouchPanelChild devicesScreenShotPanel,
        @NonNull ThemeBackground devicesThemeBackground,
        @NonNull TouchPanelChild devicesVolumeDownPanel,
        @NonNull TouchPanelChild devicesVolumeUpPanel, @NonNull ImageView delete0,
        @NonNull ImageView delete1, @NonNull ImageView delete2, @NonNull ImageView delete3,
        @NonNull ImageView delete4, @NonNull ImageView delete5, @NonNull ImageView delete6,
        @NonNull ImageView delete7, @NonNull TouchPanelChild favoritePanel,
        @NonNull Guideline guideLine, @NonNull TouchPanelChild homePanel,
        @NonNull ConstraintLayout appsLayout, @NonNull ImageView backAppsImage,
        @NonNull ImageView backDevicesImage, @NonNull ConstraintLayout contentLayout,
        @NonNull TouchPanelChild notificationPanel, @NonNull TouchPanelChild recentPanel) {
        this.rootView = rootView;
        this.allThemeBackground = allThemeBackground;
        this.appsThemeBackground = appsThemeBackground;
        this.child0 = child0;
        this.child1 = child1;
        this.child2 = child2;
        this.child3 = child3;
        this.child4 = child4;
        this.child5 = child5;
        this.child6 = child6;
        this.child7 = child7;
        this.centerPanel = centerPanel;
        this.controlCenterPanel = controlCenterPanel;
        this.devicePanel = devicePanel;
        this.devicesLayout = devicesLayout;
        this.devicesLockPanel = devicesLockPanel;
        this.devicesPowerPanel = devicesPowerPanel;
        this.devicesQuickSettingsPanel = devicesQuickSettingsPanel;
        this.devicesScreenShotPanel = devicesScreenShotPanel;
        this.devicesThemeBackground = devicesThemeBackground;
        this.devicesVolumeDownPanel = devicesVolumeDownPanel;
        this.devicesVolumeUpPanel = devicesVolumeUpPanel;
        this.delete0 = delete0;
        this.delete1 = delete1;
        this.delete2 = delete2;
        this.delete3 = delete3;
        this.delete4 = delete4;
        this.delete5 = delete5;
        this.delete6 = delete6;
        this.delete7 = delete7;
        this.favoritePanel = favoritePanel;
        this.guideLine = guideLine;
        this.homePanel = homePanel;
        this.appsLayout = appsLayout;
        this.backAppsImage = backAppsImage;
        this.backDevicesImage = backDevicesImage;
        this.contentLayout = contentLayout;
        this.notificationPanel = notificationPanel;
        this.recentPanel = recentPanel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TouchPanel inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached and without parent-derived layout
        // parameters; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TouchPanel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout parameters suited
        // to parent while returning the root itself; with true the inflater would return parent,
        // and bind would receive that instead of the layout root.
        View root = inflater.inflate(R.layout.touch_panel, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The 38 lookups run in alphabetical order of id name. Each null result breaks out of the
     * labelled block, so later views are never searched and only the first absent one is reported.
     */
    @NonNull
    public static TouchPanel bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.child0;
            // findChildViewById is generic, so the cast to ImageView happens on assignment: a view
            // with this id but another class throws ClassCastException instead of reaching the
            // null check.
            ImageView child0 = ViewBindings.findChildViewById(rootView, id);
            if (child0 == null) {
                break missingId;
            }

            id = R.id.child1;
            ImageView child1 = ViewBindings.findChildViewById(rootView, id);
            if (child1 == null) {
                break missingId;
            }

            id = R.id.child2;
            ImageView child2 = ViewBindings.findChildViewById(rootView, id);
            if (child2 == null) {
                break missingId;
            }

            id = R.id.child3;
            ImageView child3 = ViewBindings.findChildViewById(rootView, id);
            if (child3 == null) {
                break missingId;
            }

            id = R.id.child4;
            ImageView child4 = ViewBindings.findChildViewById(rootView, id);
            if (child4 == null) {
                break missingId;
            }

            id = R.id.child5;
            ImageView child5 = ViewBindings.findChildViewById(rootView, id);
            if (child5 == null) {
                break missingId;
            }

            id = R.id.child6;
            ImageView child6 = ViewBindings.findChildViewById(rootView, id);
            if (child6 == null) {
                break missingId;
            }

            id = R.id.child7;
            ImageView child7 = ViewBindings.findChildViewById(rootView, id);
            if (child7 == null) {
                break missingId;
            }

            id = R.id.childControlCenter;
            TouchPanelChild controlCenterPanel = ViewBindings.findChildViewById(rootView, id);
            if (controlCenterPanel == null) {
                break missingId;
            }

            id = R.id.childDevice;
            TouchPanelChild devicePanel = ViewBindings.findChildViewById(rootView, id);
            if (devicePanel == null) {
                break missingId;
            }

            id = R.id.childFavorite;
            TouchPanelChild favoritePanel = ViewBindings.findChildViewById(rootView, id);
            if (favoritePanel == null) {
                break missingId;
            }

            id = R.id.childHome;
            TouchPanelChild homePanel = ViewBindings.findChildViewById(rootView, id);
            if (homePanel == null) {
                break missingId;
            }

            id = R.id.childNotification;
            TouchPanelChild notificationPanel = ViewBindings.findChildViewById(rootView, id);
            if (notificationPanel == null) {
                break missingId;
            }

            id = R.id.childRecent;
            TouchPanelChild recentPanel = ViewBindings.findChildViewById(rootView, id);
            if (recentPanel == null) {
                break missingId;
            }

            id = R.id.clApps;
            ConstraintLayout appsLayout = ViewBindings.findChildViewById(rootView, id);
            if (appsLayout == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.clDevices;
            ConstraintLayout devicesLayout = ViewBindings.findChildViewById(rootView, id);
            if (devicesLayout == null) {
                break missingId;
            }

            id = R.id.delete0;
            ImageView delete0 = ViewBindings.findChildViewById(rootView, id);
            if (delete0 == null) {
                break missingId;
            }

            id = R.id.delete1;
            ImageView delete1 = ViewBindings.findChildViewById(rootView, id);
            if (delete1 == null) {
                break missingId;
            }

            id = R.id.delete2;
            ImageView delete2 = ViewBindings.findChildViewById(rootView, id);
            if (delete2 == null) {
                break missingId;
            }

            // Worked case: if delete3 is absent, the 20 lookups before it succeed, id is set to
            // R.id.delete3, the break skips the rest, and the message ends in ":id/delete3" even
            // if delete7 is also absent.
            id = R.id.delete3;
            ImageView delete3 = ViewBindings.findChildViewById(rootView, id);
            if (delete3 == null) {
                break missingId;
            }

            id = R.id.delete4;
            ImageView delete4 = ViewBindings.findChildViewById(rootView, id);
            if (delete4 == null) {
                break missingId;
            }

            id = R.id.delete5;
            ImageView delete5 = ViewBindings.findChildViewById(rootView, id);
            if (delete5 == null) {
                break missingId;
            }

            id = R.id.delete6;
            ImageView delete6 = ViewBindings.findChildViewById(rootView, id);
            if (delete6 == null) {
                break missingId;
            }

            id = R.id.delete7;
            ImageView delete7 = ViewBindings.findChildViewById(rootView, id);
            if (delete7 == null) {
                break missingId;
            }

            id = R.id.devicesLock;
            TouchPanelChild devicesLockPanel = ViewBindings.findChildViewById(rootView, id);
            if (devicesLockPanel == null) {
                break missingId;
            }

            id = R.id.devicesPower;
            TouchPanelChild devicesPowerPanel = ViewBindings.findChildViewById(rootView, id);
            if (devicesPowerPanel == null) {
                break missingId;
            }

            id = R.id.devicesQuickSettings;
            TouchPanelChild devicesQuickSettingsPanel = ViewBindings.findChildViewById(rootView, id);
            if (devicesQuickSettingsPanel == null) {
                break missingId;
            }

            id = R.id.devicesScreenShot;
            TouchPanelChild devicesScreenShotPanel = ViewBindings.findChildViewById(rootView, id);
            if (devicesScreenShotPanel == null) {
                break missingId;
            }

            id = R.id.devicesVolumeDown;
            TouchPanelChild devicesVolumeDownPanel = ViewBindings.findChildViewById(rootView, id);
            if (devicesVolumeDownPanel == null) {
                break missingId;
            }

            id = R.id.devicesVolumeUp;
            TouchPanelChild devicesVolumeUpPanel = ViewBindings.findChildViewById(rootView, id);
            if (devicesVolumeUpPanel == null) {
                break missingId;
            }

            id = R.id.ivBackApps;
            ImageView backAppsImage = ViewBindings.findChildViewById(rootView, id);
            if (backAppsImage == null) {
                break missingId;
            }

            id = R.id.ivBackDevices;
            ImageView backDevicesImage = ViewBindings.findChildViewById(rootView, id);
            if (backDevicesImage == null) {
                break missingId;
            }

            // Because lookup order is alphabetical, the theme backgrounds are searched near the
            // end, although they sit near the front of the constructor's parameters.
            id = R.id.themeBgAll;
            ThemeBackground allThemeBackground = ViewBindings.findChildViewById(rootView, id);
            if (allThemeBackground == null) {
                break missingId;
            }

            id = R.id.themeBgApps;
            ThemeBackground appsThemeBackground = ViewBindings.findChildViewById(rootView, id);
            if (appsThemeBackground == null) {
                break missingId;
            }

            id = R.id.themeBgDevices;
            ThemeBackground devicesThemeBackground = ViewBindings.findChildViewById(rootView, id);
            if (devicesThemeBackground == null) {
                break missingId;
            }

            id = R.id.touch_panel_center;
            TouchPanelChild centerPanel = ViewBindings.findChildViewById(rootView, id);
            if (centerPanel == null) {
                break missingId;
            }

            id = R.id.touch_panel_guide_line;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            // Reached only when all 38 lookups returned non-null; the cast throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new TouchPanel((ConstraintLayout) rootView, allThemeBackground,
                appsThemeBackground, child0, child1, child2, child3, child4, child5, child6, child7,
                centerPanel, controlCenterPanel, devicePanel, devicesLayout, devicesLockPanel,
                devicesPowerPanel, devicesQuickSettingsPanel, devicesScreenShotPanel,
                devicesThemeBackground, devicesVolumeDownPanel, devicesVolumeUpPanel, delete0,
                delete1, delete2, delete3, delete4, delete5, delete6, delete7, favoritePanel, guideLine,
                homePanel, appsLayout, backAppsImage, backDevicesImage, contentLayout, notificationPanel,
                recentPanel);
        }
        // getResourceName turns the id left by the failing lookup into package:id/name text for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
