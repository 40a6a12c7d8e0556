/*
 * Wraps the view tree of the view_app_library layout in an object holding each required child view
 * in a final field, so callers skip repeated id lookups. inflate and inflateWithParent build the
 * tree and pass it to bind, which can also take a tree built elsewhere. bind resolves the ids in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.al.CellContainerScroll;
import com.ralrefen.openlauncher.al.FastScrollView;
import com.ralrefen.openlauncher.widget.BlurViewColor;
import com.huyanh.base.view.EditTextExt;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind because the constructor is private, so every instance has passed
 * all fifteen child lookups.
 */
public final class AppLibraryBinding {
    private final FrameLayout rootView;

    /**
     * Field names differ from the layout ids: this holds bvHeader, folderGrid holds ccScroll,
     * searchInput holds etSearch, folderContainer holds flPanel, searchIdle holds ivSearch and
     * folderBackground holds llMask.
     */
    public final BlurViewColor searchBar;

    public final CellContainerScroll folderGrid;

    public final EditTextExt searchInput;

    public final FastScrollView fastScrollView;

    public final FrameLayout folderContainer;

    public final ImageView searchIdle;

    public final LinearLayout content;

    public final LinearLayout folderBackground;

    public final LinearLayout llPanel;

    public final RecyclerView recyclerView;

    public final RelativeLayout topBar;

    public final RelativeLayout searchActive;

    public final ImageView searchClear;

    public final TextViewExt searchCancel;

    public final TextViewExt folderTitle;

    /**
     * Parameters match the call at the end of bind by position only; swapping the two TextViewExt
     * parameters there would still compile and put each view in the other's field.
     */
    private AppLibraryBinding(FrameLayout rootView, BlurViewColor bvHeader, CellContainerScroll ccScroll,
                              EditTextExt etSearch, FastScrollView fastScrollView, FrameLayout flPanel,
                              ImageView ivSearch, LinearLayout llContent, LinearLayout llMask,
                              LinearLayout llPanel, RecyclerView rcView, RelativeLayout rlHeader,
                              RelativeLayout rlSearch, ImageView searchIvClose, TextViewExt tvCancel,
                              TextViewExt tvCategoryName) {
        this.rootView = rootView;
        this.searchBar = bvHeader;
        this.folderGrid = ccScroll;
        this.searchInput = etSearch;
        this.fastScrollView = fastScrollView;
        this.folderContainer = flPanel;
        this.searchIdle = ivSearch;
        this.content = llContent;
        this.folderBackground = llMask;
        this.llPanel = llPanel;
        this.recyclerView = rcView;
        this.topBar = rlHeader;
        this.searchActive = rlSearch;
        this.searchClear = searchIvClose;
        this.searchCancel = tvCancel;
        this.folderTitle = tvCategoryName;
    }

    /**
     * Each lookup result is cast to its expected class, so a view of another class under that id
     * throws ClassCastException instead of counting as missing. The first id not found ends the
     * method: with both etSearch and rcView absent, the message names etSearch, which is checked
     * third, and rcView is never looked up.
     */
    public static AppLibraryBinding bind(View view) {
        // Reassigned before each lookup so the failure branch hands handleError the id that just
        // failed.
        int id;
        id = R.id.bvHeader;
        BlurViewColor bvHeader = (BlurViewColor) ViewBindings.findChildViewById(view, id);
        if (bvHeader == null) {
            return handleError(view, id);
        }
        id = R.id.ccScroll;
        CellContainerScroll ccScroll = (CellContainerScroll) ViewBindings.findChildViewById(view, id);
        if (ccScroll == null) {
            return handleError(view, id);
        }
        id = R.id.etSearch;
        EditTextExt etSearch = (EditTextExt) ViewBindings.findChildViewById(view, id);
        if (etSearch == null) {
            return handleError(view, id);
        }
        id = R.id.fastScrollView;
        FastScrollView fastScrollView = (FastScrollView) ViewBindings.findChildViewById(view, id);
        if (fastScrollView == null) {
            return handleError(view, id);
        }
        id = R.id.flPanel;
        FrameLayout flPanel = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flPanel == null) {
            return handleError(view, id);
        }
        id = R.id.ivSearch;
        ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivSearch == null) {
            return handleError(view, id);
        }
        id = R.id.llContent;
        LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llContent == null) {
            return handleError(view, id);
        }
        id = R.id.llMask;
        LinearLayout llMask = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llMask == null) {
            return handleError(view, id);
        }
        id = R.id.llPanel;
        LinearLayout llPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llPanel == null) {
            return handleError(view, id);
        }
        id = R.id.rcView;
        RecyclerView rcView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rcView == null) {
            return handleError(view, id);
        }
        id = R.id.rlHeader;
        RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (rlHeader == null) {
            return handleError(view, id);
        }
        id = R.id.rlSearch;
        RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (rlSearch == null) {
            return handleError(view, id);
        }
        id = R.id.searchIvClose;
        ImageView searchIvClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (searchIvClose == null) {
            return handleError(view, id);
        }
        id = R.id.tvCancel;
        TextViewExt tvCancel = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (tvCancel == null) {
            return handleError(view, id);
        }
        id = R.id.tvCategoryName;
        TextViewExt tvCategoryName = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (tvCategoryName == null) {
            return handleError(view, id);
        }
        // The root cast comes last, so a root that is not a FrameLayout fails only after all
        // fifteen children were found.
        return new AppLibraryBinding((FrameLayout) view, bvHeader, ccScroll,
                etSearch, fastScrollView, flPanel,
                ivSearch, llContent, llMask,
                llPanel, rcView, rlHeader,
                rlSearch, searchIvClose, tvCancel,
                tvCategoryName);
    }

    // Always throws; the return type only lets callers write "return handleError(...)".
    private static AppLibraryBinding handleError(View view, int id) {
        // getResourceName gives the full name of the id, so the message shows which view is
        // missing rather than a bare number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AppLibraryBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static AppLibraryBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater give the root layout params suited to it while
        // attachToRoot stays false; attaching is done in the next step.
        View view = inflater.inflate(R.layout.view_app_library, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // unbound view stays in the parent.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
