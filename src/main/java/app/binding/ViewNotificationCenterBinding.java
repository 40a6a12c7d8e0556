/*
 * Binds the view_notification_center layout: a RelativeLayout root with thirty required
 * descendants. They range from text views and images to a swipe-menu recycler view, a ViewPager
 * with a page indicator, a lock-screen view and a tutorial view. inflate creates the tree and
 * defers to bind, which resolves each descendant by ID in the constructor's order. It builds the
 * holder through the private constructor only when all of them are present. Any absent ID aborts
 * the whole bind with a NullPointerException naming that ID, so callers never receive a partly
 * filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.ralrefen.openlauncher.widget.LockScreenExt;
import com.ralrefen.openlauncher.widget.PagerIndicatorNormal;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class ViewNotificationCenterBinding {
    private final RelativeLayout root;
    /**
     * The three tvCustomDialog fields come from IDs prefixed customDialog_ rather than from their
     * field names, so renaming a view in the layout means changing the ID constant in bind, not
     * the field.
     */
    @NonNull
    public final TextViewExt tvCustomDialogCancel;
    @NonNull
    public final TextViewExt tvCustomDialogLayout;
    @NonNull
    public final TextViewExt tvCustomDialogWallpaper;
    /**
     * bind assigns each lookup result to a typed local, so a view of another class under
     * R.id.flCustomPhoto throws ClassCastException there instead of being treated as missing.
     */
    @NonNull
    public final FrameLayout flCustomPhoto;
    /**
     * The eight ImageView fields from ivAirPlane to ivWifi are each resolved by an ID of the same
     * name.
     */
    @NonNull
    public final ImageView ivAirPlane;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final ImageView ivBluetooth;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivCustomPhoto;
    @NonNull
    public final ImageView ivFlashlight;
    @NonNull
    public final ImageView ivSignal;
    @NonNull
    public final ImageView ivWifi;
    @NonNull
    public final LinearLayout llCustomDialog;
    @NonNull
    public final LinearLayout llPermission;
    /**
     * Custom widget types such as LockScreenExt and PagerIndicatorNormal are bound the same way as
     * framework views; bind only locates them and does not configure them.
     */
    @NonNull
    public final LockScreenExt lsExt;
    @NonNull
    public final PagerIndicatorNormal pagerIndicator;
    @NonNull
    public final ImageView permissionIvClose;
    /**
     * Found as a SwipeMenuRecyclerView from com.aitsuki.swipe. The same ID name rcView is bound as
     * a plain RecyclerView in SearchLocationBinding, which works because each binding searches
     * only its own tree.
     */
    @NonNull
    public final SwipeMenuRecyclerView rcView;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlCustom;
    @NonNull
    public final TutorialView tutorialView;
    @NonNull
    public final TextViewExt tvCustom;
    @NonNull
    public final TextViewExt tvMobileData;
    @NonNull
    public final TextViewExt tvNetwork;
    @NonNull
    public final ImageView viewBg;
    /**
     * viewBottom and tmpView are typed as plain View, so only View methods are available on them
     * without a further cast.
     */
    @NonNull
    public final View viewBottom;
    /**
     * These three fields come from IDs prefixed view_notification_center_, and their field names
     * drop that prefix.
     */
    @NonNull
    public final ImageView permissionTitleIcon;
    @NonNull
    public final LinearLayout statusBar;
    @NonNull
    public final View tmpView;
    /**
     * The ViewPager and the pagerIndicator are bound separately; bind does not connect them to
     * each other.
     */
    @NonNull
    public final ViewPager vpCustom;

    /**
     * Private, with thirty-one parameters in the same order as the fields. bind is the only
     * caller, passing the root first and then the children in lookup order.
     */
    private ViewNotificationCenterBinding(
        RelativeLayout root,
        TextViewExt tvCustomDialogCancel,
        TextViewExt tvCustomDialogLayout,
        TextViewExt tvCustomDialogWallpaper,
        FrameLayout flCustomPhoto,
        ImageView ivAirPlane,
        ImageView ivBattery,
        ImageView ivBluetooth,
        ImageView ivCamera,
        ImageView ivCustomPhoto,
        ImageView ivFlashlight,
        ImageView ivSignal,
        ImageView ivWifi,
        LinearLayout llCustomDialog,
        LinearLayout llPermission,
        LockScreenExt lsExt,
        PagerIndicatorNormal pagerIndicator,
        ImageView permissionIvClose,
        SwipeMenuRecyclerView rcView,
        RelativeLayout rlContent,
        RelativeLayout rlCustom,
        TutorialView tutorialView,
        TextViewExt tvCustom,
        TextViewExt tvMobileData,
        TextViewExt tvNetwork,
        ImageView viewBg,
        View viewBottom,
        ImageView permissionTitleIcon,
        LinearLayout statusBar,
        View tmpView,
        ViewPager vpCustom
    ) {
        // Assignments only; nothing is checked here because bind has already rejected every null.
        this.root = root;
        this.tvCustomDialogCancel = tvCustomDialogCancel;
        this.tvCustomDialogLayout = tvCustomDialogLayout;
        this.tvCustomDialogWallpaper = tvCustomDialogWallpaper;
        this.flCustomPhoto = flCustomPhoto;
        this.ivAirPlane = ivAirPlane;
        this.ivBattery = ivBattery;
        this.ivBluetooth = ivBluetooth;
        this.ivCamera = ivCamera;
        this.ivCustomPhoto = ivCustomPhoto;
        this.ivFlashlight = ivFlashlight;
        this.ivSignal = ivSignal;
        this.ivWifi = ivWifi;
        this.llCustomDialog = llCustomDialog;
        this.llPermission = llPermission;
        this.lsExt = lsExt;
        this.pagerIndicator = pagerIndicator;
        this.permissionIvClose = permissionIvClose;
        this.rcView = rcView;
        this.rlContent = rlContent;
        this.rlCustom = rlCustom;
        this.tutorialView = tutorialView;
        this.tvCustom = tvCustom;
        this.tvMobileData = tvMobileData;
        this.tvNetwork = tvNetwork;
        this.viewBg = viewBg;
        this.viewBottom = viewBottom;
        this.permissionTitleIcon = permissionTitleIcon;
        this.statusBar = statusBar;
        this.tmpView = tmpView;
        this.vpCustom = vpCustom;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the result is a detached tree for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only for layout params; attaching happens on the next
        // line, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_notification_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNotificationCenterBinding bind(@NonNull View rootView) {
        // id is written before every lookup and read only after the labeled block, so when any
        // lookup yields null it still names that lookup's ID.
        int id;
        missingId:
        {
            // Lookups follow the constructor order. If both customDialog_tvCancel and ivWifi were
            // missing, only customDialog_tvCancel would be reported, since the first null ends the
            // block.
            id = R.id.customDialog_tvCancel;
            TextViewExt tvCustomDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomDialogCancel == null) {
                break missingId;
            }

            id = R.id.customDialog_tvLayout;
            TextViewExt tvCustomDialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomDialogLayout == null) {
                break missingId;
            }

            id = R.id.customDialog_tvWallpaper;
            TextViewExt tvCustomDialogWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomDialogWallpaper == null) {
                break missingId;
            }

            id = R.id.flCustomPhoto;
            FrameLayout flCustomPhoto = ViewBindings.findChildViewById(rootView, id);
            if (flCustomPhoto == null) {
                break missingId;
            }

            id = R.id.ivAirPlane;
            ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
            if (ivAirPlane == null) {
                break missingId;
            }

            id = R.id.ivBattery;
            ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
            if (ivBattery == null) {
                break missingId;
            }

            id = R.id.ivBluetooth;
            ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (ivBluetooth == null) {
                break missingId;
            }

            id = R.id.ivCamera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.ivCustomPhoto;
            ImageView ivCustomPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomPhoto == null) {
                break missingId;
            }

            id = R.id.ivFlashlight;
            ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashlight == null) {
                break missingId;
            }

            id = R.id.ivSignal;
            ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
            if (ivSignal == null) {
                break missingId;
            }

            id = R.id.ivWifi;
            ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.llCustomDialog;
            LinearLayout llCustomDialog = ViewBindings.findChildViewById(rootView, id);
            if (llCustomDialog == null) {
                break missingId;
            }

            id = R.id.llPermission;
            LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
            if (llPermission == null) {
                break missingId;
            }

            id = R.id.lsExt;
            LockScreenExt lsExt = ViewBindings.findChildViewById(rootView, id);
            if (lsExt == null) {
                break missingId;
            }

            id = R.id.pagerIndicator;
            PagerIndicatorNormal pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }

            id = R.id.permissionIvClose;
            ImageView permissionIvClose = ViewBindings.findChildViewById(rootView, id);
            if (permissionIvClose == null) {
                break missingId;
            }

            // R.id.rcView must resolve to a SwipeMenuRecyclerView. A plain RecyclerView under that
            // ID would pass the null check but fail the cast made on assignment.
            id = R.id.rcView;
            SwipeMenuRecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
            if (rcView == null) {
                break missingId;
            }

            id = R.id.rlContent;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rlCustom;
            RelativeLayout rlCustom = ViewBindings.findChildViewById(rootView, id);
            if (rlCustom == null) {
                break missingId;
            }

            id = R.id.tutorialView;
            TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialView == null) {
                break missingId;
            }

            id = R.id.tvCustom;
            TextViewExt tvCustom = ViewBindings.findChildViewById(rootView, id);
            if (tvCustom == null) {
                break missingId;
            }

            id = R.id.tvMobileData;
            TextViewExt tvMobileData = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileData == null) {
                break missingId;
            }

            id = R.id.tvNetwork;
            TextViewExt tvNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvNetwork == null) {
                break missingId;
            }

            id = R.id.viewBg;
            ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_notification_center_permission_title_icon;
            ImageView permissionTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (permissionTitleIcon == null) {
                break missingId;
            }

            id = R.id.view_notification_center_status_bar;
            LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.view_notification_center_tmpView;
            View tmpView = ViewBindings.findChildViewById(rootView, id);
            if (tmpView == null) {
                break missingId;
            }

            // vpCustom is the last lookup; once it passes, all thirty descendants exist and only
            // the root cast can still fail.
            id = R.id.vpCustom;
            ViewPager vpCustom = ViewBindings.findChildViewById(rootView, id);
            if (vpCustom == null) {
                break missingId;
            }

            // The root cast to RelativeLayout is the last step that can throw, and it raises
            // ClassCastException rather than the NullPointerException used for missing children.
            return new ViewNotificationCenterBinding((RelativeLayout) rootView, tvCustomDialogCancel,
                tvCustomDialogLayout, tvCustomDialogWallpaper, flCustomPhoto, ivAirPlane, ivBattery,
                ivBluetooth, ivCamera, ivCustomPhoto, ivFlashlight, ivSignal, ivWifi, llCustomDialog,
                llPermission, lsExt, pagerIndicator, permissionIvClose, rcView, rlContent, rlCustom,
                tutorialView, tvCustom, tvMobileData, tvNetwork, viewBg, viewBottom, permissionTitleIcon,
                statusBar, tmpView, vpCustom);
        }
        // getResourceName returns the package:type/entry form, so a missing ivSignal yields a
        // message ending in :id/ivSignal.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps every @NonNull field of a returned binding
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
