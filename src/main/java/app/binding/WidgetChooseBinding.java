/*
 * Gives typed access to the widget chooser layout: an EditTextExt with its image and text views, a
 * RecyclerView with a ProgressBar, and a panel holding a ViewPager, a PageIndicatorView, image,
 * label and button views, plus several container RelativeLayouts. Both inflate overloads build
 * activity_widget_choose and pass its root to bind. bind finds each child by ID, casts it and
 * passes all of them to the private constructor. An absent ID stops binding with a
 * NullPointerException naming it, so every returned instance has all its fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huyanh.base.view.EditTextExt;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.rd.PageIndicatorView;

/**
 * Immutable holder: all fields are final and are assigned once by the private constructor, which
 * bind alone calls.
 */
public final class WidgetChooseBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final RelativeLayout applyAllLayout;

    /**
     * contentLayout comes from R.id.apply_rlContent, but contentApplyLayout comes from
     * R.id.rlContent. The names cross over from the IDs, so check which ID bind uses before
     * changing either one.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * searchEdit is bound from R.id.etSearch, searchIcon from R.id.ivSearch, and searchClose from
     * R.id.searchIvClose.
     */
    @NonNull
    public final EditTextExt searchEdit;

    @NonNull
    public final ImageView searchClose;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RelativeLayout contentTmpLayout;

    @NonNull
    public final RelativeLayout searchLayout;

    /**
     * applyButton is the LinearLayout found under R.id.apply_ll_tvApply, and applyLabelTv is bound
     * from R.id.apply_tvLabel.
     */
    @NonNull
    public final LinearLayout applyButton;

    @NonNull
    public final ImageView applyClose;

    @NonNull
    public final ImageView applyIcon;

    @NonNull
    public final TextViewExt applyLabelTv;

    @NonNull
    public final TextViewExt searchCancelTv;

    /**
     * rootContainer is the root view itself, set by a cast in bind rather than by an ID lookup, so
     * it is the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final RelativeLayout contentApplyLayout;

    /**
     * listView is the RecyclerView from R.id.rcView and progressBar comes from R.id.pb.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PageIndicatorView pageIndicator;

    /**
     * headerTouch and applyHeaderTouch are held as plain View, so bind does not cast them and any
     * view class under header_touch or apply_header_touch is accepted.
     */
    @NonNull
    public final View headerTouch;

    @NonNull
    public final View applyHeaderTouch;

    /**
     * Parameters are matched by position, and many share a type, such as the RelativeLayout and
     * ImageView ones. The call in bind must list them in exactly this order, or a view would land
     * in the wrong field without a compile error.
     */
    private WidgetChooseBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout applyAllLayout,
            @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout headerLayout,
            @NonNull EditTextExt searchEdit, @NonNull ImageView searchClose,
            @NonNull ImageView searchIcon,
            @NonNull RelativeLayout contentTmpLayout, @NonNull RelativeLayout searchLayout,
            @NonNull LinearLayout applyButton, @NonNull ImageView applyClose,
            @NonNull ImageView applyIcon,
            @NonNull ViewPager viewPager, @NonNull TextViewExt applyLabelTv,
            @NonNull TextViewExt searchCancelTv,
            @NonNull RelativeLayout rootContainer,
            @NonNull RelativeLayout contentApplyLayout,
            @NonNull RecyclerView listView, @NonNull ProgressBar progressBar,
            @NonNull PageIndicatorView pageIndicator,
            @NonNull View headerTouch, @NonNull View applyHeaderTouch) {
        this.rootView = rootView;
        this.applyAllLayout = applyAllLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.searchEdit = searchEdit;
        this.searchClose = searchClose;
        this.searchIcon = searchIcon;
        this.contentTmpLayout = contentTmpLayout;
        this.searchLayout = searchLayout;
        this.applyButton = applyButton;
        this.applyClose = applyClose;
        this.applyIcon = applyIcon;
        this.viewPager = viewPager;
        this.applyLabelTv = applyLabelTv;
        this.searchCancelTv = searchCancelTv;
        this.rootContainer = rootContainer;
        this.contentApplyLayout = contentApplyLayout;
        this.listView = listView;
        this.progressBar = progressBar;
        this.pageIndicator = pageIndicator;
        this.headerTouch = headerTouch;
        this.applyHeaderTouch = applyHeaderTouch;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root detached, and no parent layout params are
        // applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is forced to false so that the inflater returns the new root rather than
        // parent, which bind requires; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_widget_choose, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetChooseBinding bind(@NonNull View rootView) {
        // Looks up every required child in order; the first one missing is reported by its ID.
        int id;
        missingId: {
            // The lookups follow ASCII order of the ID names, where capital letters sort before
            // the underscore (searchIvClose comes before search_tvCancel), and the first failing
            // ID in this order is the one reported.
            id = R.id.apply_header_touch;
            View applyHeaderTouch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (applyHeaderTouch == null) {
                break missingId;
            }

            id = R.id.apply_ivClose;
            ImageView applyClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (applyClose == null) {
                break missingId;
            }

            id = R.id.apply_ivIcon;
            ImageView applyIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (applyIcon == null) {
                break missingId;
            }

            id = R.id.apply_ll_tvApply;
            LinearLayout applyButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.apply_rlAll;
            RelativeLayout applyAllLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (applyAllLayout == null) {
                break missingId;
            }

            id = R.id.apply_rlContent;
            RelativeLayout contentLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.apply_rlHeader;
            RelativeLayout headerLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.apply_tvLabel;
            TextViewExt applyLabelTv = (TextViewExt) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (applyLabelTv == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditTextExt searchEdit = (EditTextExt) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.header_touch;
            View headerTouch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerTouch == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView searchIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.pagerIndicatorApply;
            // PageIndicatorView comes from the com.rd library, so the view under this ID must be
            // that class or a subclass for the cast to pass.
            PageIndicatorView pageIndicator = (PageIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rcView;
            RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The root is cast here, after fourteen ID lookups, so a non-RelativeLayout root
            // throws ClassCastException only if all fourteen succeed.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // This rlContent lookup is a different ID from apply_rlContent above, and its result
            // goes into contentApplyLayout.
            id = R.id.rlContent;
            RelativeLayout contentApplyLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentApplyLayout == null) {
                break missingId;
            }

            id = R.id.rlContentTmp;
            RelativeLayout contentTmpLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentTmpLayout == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            RelativeLayout searchLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.searchIvClose;
            ImageView searchClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchClose == null) {
                break missingId;
            }

            id = R.id.search_tvCancel;
            TextViewExt searchCancelTv = (TextViewExt) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchCancelTv == null) {
                break missingId;
            }

            id = R.id.vpApply;
            ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The argument order follows the constructor's parameter list, not the lookup order.
            // rootView here is the same object as rootContainer.
            return new WidgetChooseBinding((RelativeLayout) rootView, applyAllLayout, contentLayout,
                    headerLayout, searchEdit, searchClose, searchIcon, contentTmpLayout, searchLayout,
                    applyButton, applyClose, applyIcon, viewPager, applyLabelTv, searchCancelTv,
                    rootContainer, contentApplyLayout, listView, progressBar, pageIndicator, headerTouch,
                    applyHeaderTouch);
        }
        // Reached only by a break, so id still holds the ID that returned null. For example, if
        // vpApply is the only absent view, every lookup before it passes and the message names
        // vpApply.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
