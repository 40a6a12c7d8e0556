/*
 * Wraps the inflated activity_home tree and exposes five views looked up by id, with the root held
 * as a FrameLayout. inflate builds the tree and hands its root to bind. bind checks the ids in a
 * fixed order and either returns a binding whose every field is non-null or throws a
 * NullPointerException naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.al.AppLibrary;
import com.ralrefen.openlauncher.view.SlideMenuNew;
import com.ralrefen.openlauncher.widget.Desktop;
import com.ralrefen.openlauncher.widget.Dock;
import com.ralrefen.openlauncher.widget.TutorialView;

/**
 * Holds the views of R.layout.activity_home: the desktop pages, the dock, the two side pages and
 * the tutorial overlay.
 */
public final class HomeBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppLibrary appLibrary;

    @NonNull
    public final Desktop desktop;

    @NonNull
    public final Dock dock;

    @NonNull
    public final SlideMenuNew slideMenu;

    @NonNull
    public final TutorialView tutorialView;

    private HomeBinding(@NonNull FrameLayout rootView, @NonNull AppLibrary appLibrary,
            @NonNull Desktop desktop, @NonNull Dock dock, @NonNull SlideMenuNew slideMenu,
            @NonNull TutorialView tutorialView) {
        this.rootView = rootView;
        this.appLibrary = appLibrary;
        this.desktop = desktop;
        this.dock = dock;
        this.slideMenu = slideMenu;
        this.tutorialView = tutorialView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout's root gets no layout params from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets it supply layout params for the root, while false keeps attaching
        // under this method's control and makes inflate return the root itself for bind.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break leaves id naming exactly the absent
        // view; lookups after it are not made.
        missingId: {
            id = R.id.appLibrary;
            AppLibrary appLibrary = ViewBindings.findChildViewById(rootView, id);
            if (appLibrary == null) {
                break missingId;
            }

            id = R.id.desktop;
            Desktop desktop = ViewBindings.findChildViewById(rootView, id);
            if (desktop == null) {
                break missingId;
            }

            id = R.id.dock;
            Dock dock = ViewBindings.findChildViewById(rootView, id);
            if (dock == null) {
                break missingId;
            }

            id = R.id.slideMenu;
            SlideMenuNew slideMenu = ViewBindings.findChildViewById(rootView, id);
            if (slideMenu == null) {
                break missingId;
            }

            id = R.id.tutorialView;
            TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialView == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException, rather than the NullPointerException
            // below, if the layout's top view is another type.
            return new HomeBinding((FrameLayout) rootView, appLibrary, desktop, dock, slideMenu, tutorialView);
        }
        // getResourceName turns the int id into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
