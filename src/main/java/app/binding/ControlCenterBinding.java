/*
 * Wraps the view tree inflated from R.layout.view_control_center in one object that holds a typed,
 * final reference to each required child view, so callers look each view up once. The inflate
 * overloads build the tree and pass its root to bind, which looks up every required id below that
 * root, stops at the first one that is absent and throws a NullPointerException naming it, and
 * otherwise hands all the views to the private constructor. The two status bar includes are stored
 * as their own ViewStatusBarBinding objects, not as raw views. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and as the container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralrefen.openlauncher.theme.ImageTheme;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.widget.CCItemDb;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the references are fixed for the life of the binding and never point at views from a different
 * inflation.
 */
public final class ControlCenterBinding {

    /**
     * Holds the view passed to bind, cast to ConstraintLayout, and is the same object that the
     * public container field holds.
     */
    private final ConstraintLayout rootView;


    /**
     * The declared types here must match the view classes in the layout, because bind casts each
     * lookup result to these types. A view that has the right id but a different class makes bind
     * throw ClassCastException instead of the missing-view NullPointerException.
     */
    public final ImageTheme airplaneIcon;

    public final ImageTheme bluetoothIcon;

    public final ImageView brightnessChangeIcon;

    public final ImageView customPhotoIcon;

    public final ImageTheme mobileDataIcon;

    public final ImageView mpCastIcon;

    public final ImageView screenMirroringIcon;

    public final ImageView topMpIcon;

    public final ImageView topNetworkIcon;

    public final ImageView volumeChangeIcon;

    public final ImageTheme wifiIcon;

    /**
     * Each ThemeBackground field is filled from the themeBg id that carries the same suffix, for
     * example brightnessBackground from themeBgBrightness and volumeSelectedBackground from
     * themeBgVolumeSelected.
     */
    public final ThemeBackground brightnessBackground;

    public final ThemeBackground brightnessSelectedBackground;

    public final ThemeBackground mpBackground;

    public final ThemeBackground networkBackground;

    public final ThemeBackground screenMirroringBackground;

    public final ThemeBackground volumeBackground;

    public final ThemeBackground volumeSelectedBackground;

    /**
     * Twelve CCItemDb fields, item0 through item11, each filled from the dbIv id with the same
     * number. bind fetches dbIv10 and dbIv11 straight after dbIv1, but every field still receives
     * the view for its own number.
     */
    public final CCItemDb item0;

    public final CCItemDb item1;

    public final CCItemDb item2;

    public final CCItemDb item3;

    public final CCItemDb item4;

    public final CCItemDb item5;

    public final CCItemDb item6;

    public final CCItemDb item7;

    public final CCItemDb item8;

    public final CCItemDb item9;

    public final CCItemDb item10;

    public final CCItemDb item11;

    /**
     * Filled from ccMute, and rotationButton from ccRotation. Both have the same CCItemDb type as
     * the numbered items, so only the id separates them.
     */
    public final CCItemDb muteButton;

    public final CCItemDb rotationButton;

    /**
     * Not looked up by id: bind sets this to the root view itself, so container and getRoot()
     * return the same object.
     */
    public final ConstraintLayout container;

    public final Guideline guideline;

    public final CardView brightnessCard;

    public final CardView volumeCard;

    public final LinearLayout contentLayout;

    public final LinearLayout mpLayout;

    public final LinearLayout screenMirroringLayout;

    /**
     * These three fields come from view_control_center_ll2, view_control_center_ll3 and
     * view_control_center_ll4 in that order.
     */
    public final LinearLayout controlCenterLayout2;

    public final LinearLayout controlCenterLayout3;

    public final LinearLayout controlCenterLayout4;

    public final ImageView mpNextIcon;

    public final ImageView mpPlayPauseIcon;

    public final ImageView mpPrevIcon;

    public final TextViewExt mpArtistText;

    public final TextViewExt mpTitleText;

    public final RelativeLayout headerLayout;

    /**
     * Holds a ViewStatusBarBinding built from the llStatusBar include, not the include view
     * itself, so views inside that include are reached through this object.
     */
    public final ViewStatusBarBinding statusBar;

    /**
     * Built from the separate llStatusBar1 include. It is a different ViewStatusBarBinding
     * instance from statusBar, even though both have the same type.
     */
    public final ViewStatusBarBinding statusBar1;

    /**
     * The statusBar_ ids behind these four fields are searched from the root of the whole tree,
     * not through either status bar binding. If one of these ids appears in more than one subtree,
     * the first match in child order is the one kept.
     */
    public final ImageView statusBarAirplaneIcon;

    public final ImageView statusBarBatteryIcon;

    public final ImageView statusBarWifiIcon;

    public final TextViewExt statusBarBatteryText;

    public final TutorialView tutorialView;

    public final TextViewExt screenMirroringText;

    public final TextViewExt toastText;

    /**
     * Parameters are matched to arguments by position only. Many of them share a type (ImageView,
     * CCItemDb, ThemeBackground, LinearLayout), so a swapped pair still compiles but connects the
     * wrong views, and bind's argument list must follow this order exactly.
     */
    private ControlCenterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageTheme airplaneIcon,
            @NonNull ImageTheme bluetoothIcon,
            @NonNull ImageView brightnessChangeIcon,
            @NonNull ImageView customPhotoIcon,
            @NonNull ImageTheme mobileDataIcon,
            @NonNull ImageView mpCastIcon,
            @NonNull ImageView screenMirroringIcon,
            @NonNull ImageView topMpIcon,
            @NonNull ImageView topNetworkIcon,
            @NonNull ImageView volumeChangeIcon,
            @NonNull ImageTheme wifiIcon,
            @NonNull ThemeBackground brightnessBackground,
            @NonNull ThemeBackground brightnessSelectedBackground,
            @NonNull ThemeBackground mpBackground,
            @NonNull ThemeBackground networkBackground,
            @NonNull ThemeBackground screenMirroringBackground,
            @NonNull ThemeBackground volumeBackground,
            @NonNull ThemeBackground volumeSelectedBackground,
            @NonNull CCItemDb item0,
            @NonNull CCItemDb item1,
            @NonNull CCItemDb item2,
            @NonNull CCItemDb item3,
            @NonNull CCItemDb item4,
            @NonNull CCItemDb item5,
            @NonNull CCItemDb item6,
            @NonNull CCItemDb item7,
            @NonNull CCItemDb item8,
            @NonNull CCItemDb item9,
            @NonNull CCItemDb item10,
            @NonNull CCItemDb item11,
            @NonNull CCItemDb muteButton,
            @NonNull CCItemDb rotationButton,
            @NonNull ConstraintLayout container,
            @NonNull Guideline guideline,
            @NonNull CardView brightnessCard,
            @NonNull CardView volumeCard,
            @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout mpLayout,
            @NonNull LinearLayout screenMirroringLayout,
            @NonNull LinearLayout controlCenterLayout2,
            @NonNull LinearLayout controlCenterLayout3,
            @NonNull LinearLayout controlCenterLayout4,
            @NonNull ImageView mpNextIcon,
            @NonNull ImageView mpPlayPauseIcon,
            @NonNull ImageView mpPrevIcon,
            @NonNull TextViewExt mpArtistText,
            @NonNull TextViewExt mpTitleText,
            @NonNull RelativeLayout headerLayout,
            @NonNull ViewStatusBarBinding statusBar,
            @NonNull ViewStatusBarBinding statusBar1,
            @NonNull ImageView statusBarAirplaneIcon,
            @NonNull ImageView statusBarBatteryIcon,
            @NonNull ImageView statusBarWifiIcon,
            @NonNull TextViewExt statusBarBatteryText,
            @NonNull TutorialView tutorialView,
            @NonNull TextViewExt screenMirroringText,
            @NonNull TextViewExt toastText
    ) {
        // No null checks are made here. The constructor relies on bind having returned early for
        // any missing view, so every field is non-null once construction finishes.
        this.rootView = rootView;
        this.airplaneIcon = airplaneIcon;
        this.bluetoothIcon = bluetoothIcon;
        this.brightnessChangeIcon = brightnessChangeIcon;
        this.customPhotoIcon = customPhotoIcon;
        this.mobileDataIcon = mobileDataIcon;
        this.mpCastIcon = mpCastIcon;
        this.screenMirroringIcon = screenMirroringIcon;
        this.topMpIcon = topMpIcon;
        this.topNetworkIcon = topNetworkIcon;
        this.volumeChangeIcon = volumeChangeIcon;
        this.wifiIcon = wifiIcon;
        this.brightnessBackground = brightnessBackground;
        this.brightnessSelectedBackground = brightnessSelectedBackground;
        this.mpBackground = mpBackground;
        this.networkBackground = networkBackground;
        this.screenMirroringBackground = screenMirroringBackground;
        this.volumeBackground = volumeBackground;
        this.volumeSelectedBackground = volumeSelectedBackground;
        this.item0 = item0;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
        this.item10 = item10;
        this.item11 = item11;
        this.muteButton = muteButton;
        this.rotationButton = rotationButton;
        this.container = container;
        this.guideline = guideline;
        this.brightnessCard = brightnessCard;
        this.volumeCard = volumeCard;
        this.contentLayout = contentLayout;
        this.mpLayout = mpLayout;
        this.screenMirroringLayout = screenMirroringLayout;
        this.controlCenterLayout2 = controlCenterLayout2;
        this.controlCenterLayout3 = controlCenterLayout3;
        this.controlCenterLayout4 = controlCenterLayout4;
        this.mpNextIcon = mpNextIcon;
        this.mpPlayPauseIcon = mpPlayPauseIcon;
        this.mpPrevIcon = mpPrevIcon;
        this.mpArtistText = mpArtistText;
        this.mpTitleText = mpTitleText;
        this.headerLayout = headerLayout;
        this.statusBar = statusBar;
        this.statusBar1 = statusBar1;
        this.statusBarAirplaneIcon = statusBarAirplaneIcon;
        this.statusBarBatteryIcon = statusBarBatteryIcon;
        this.statusBarWifiIcon = statusBarWifiIcon;
        this.statusBarBatteryText = statusBarBatteryText;
        this.tutorialView = tutorialView;
        this.screenMirroringText = screenMirroringText;
        this.toastText = toastText;
    }


    /**
     * Returns the ConstraintLayout that was passed to bind, which is the object callers add to a
     * window or parent.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * Builds the tree with no parent and without attaching it, so the root gets no layout params
     * from a parent, and the caller must add getRoot() somewhere before it is shown.
     */
    @NonNull
    public static ControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ControlCenterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed even though attachToRoot is false. LayoutInflater then uses the
        // parent to create layout params from the root's layout attributes, without attaching the
        // root yet.
        View root = inflater.inflate(R.layout.view_control_center, parent, false);
        // Attaching is done here, by hand and after inflation, so the view passed to bind is
        // always the inflated root. If attachToRoot were true, inflate would return the parent
        // instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing-view failure inside bind reaches callers of inflate as the same
        // NullPointerException. When attachToParent is true, the root has already been added to
        // parent by the time that happens.
        return bind(root);
    }

    /**
     * Checks that every required view exists below rootView and builds the binding from them. Only
     * the first missing id is reported, so fixing one missing id can reveal the next on a later
     * run.
     */
    @NonNull
    public static ControlCenterBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, reported if it is missing
        int id;
        // A break out of this labeled block skips the return at its end and lands on the error
        // code after the block. That code is reachable only through one of these breaks.
        missingId:
        {

            // id is always set before its lookup, so after a break it holds the id whose lookup
            // returned null, which is the one named in the exception.
            id = R.id.ccMute;
            // ViewBindings.findChildViewById searches the descendants of rootView. The cast is
            // applied before the null check, and casting null succeeds, so an absent view reaches
            // the break rather than a ClassCastException.
            CCItemDb muteButton = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (muteButton == null) {
                break missingId;
            }


            id = R.id.ccRotation;
            CCItemDb rotationButton = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (rotationButton == null) {
                break missingId;
            }

            // The root is used directly instead of being looked up. This cast comes after the
            // first two lookups, so a root that is not a ViewGroup fails the ccMute lookup and
            // reports that id before this cast could throw.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.cvBrightness;
            CardView brightnessCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (brightnessCard == null) {
                break missingId;
            }


            id = R.id.cvVolume;
            CardView volumeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (volumeCard == null) {
                break missingId;
            }


            // Lookups run in lexicographic order of id names, not in field order, so dbIv10 and
            // dbIv11 are checked before dbIv2. When several views are missing, this order decides
            // which one is named.
            id = R.id.dbIv0;
            CCItemDb item0 = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (item0 == null) {
                break missingId;
            }


            id = R.id.dbIv1;
            CCItemDb item1 = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }


            id = R.id.dbIv10;
            CCItemDb item10 = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (item10 == null) {
                break missingId;
            }


            id = R.id.dbIv11;
            CCItemDb item11 = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (item11 == null) {
                break missingId;
            }


            id = R.id.dbIv2;
            CCItemDb item2 = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }


            id = R.id.dbIv3;
            CCItemDb item3 = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }


            id = R.id.dbIv4;
            CCItemDb item4 = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }


            id = R.id.dbIv5;
            CCItemDb item5 = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (item5 == null) {
                break missingId;
            }


            id = R.id.dbIv6;
            CCItemDb item6 = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (item6 == null) {
                break missingId;
            }


            id = R.id.dbIv7;
            CCItemDb item7 = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (item7 == null) {
                break missingId;
            }


            id = R.id.dbIv8;
            CCItemDb item8 = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (item8 == null) {
                break missingId;
            }


            id = R.id.dbIv9;
            CCItemDb item9 = (CCItemDb) ViewBindings.findChildViewById(rootView, id);
            if (item9 == null) {
                break missingId;
            }


            // The Guideline is looked up like any other child and must be present, even though a
            // guideline only positions other views.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }


            // airplaneIcon, bluetoothIcon, mobileDataIcon and wifiIcon are cast to ImageTheme. The
            // other iv ids are cast to plain ImageView.
            id = R.id.ivAirplane;
            ImageTheme airplaneIcon = (ImageTheme) ViewBindings.findChildViewById(rootView, id);
            if (airplaneIcon == null) {
                break missingId;
            }


            id = R.id.ivBlueTooth;
            ImageTheme bluetoothIcon = (ImageTheme) ViewBindings.findChildViewById(rootView, id);
            if (bluetoothIcon == null) {
                break missingId;
            }


            id = R.id.ivBrightnessChange;
            ImageView brightnessChangeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (brightnessChangeIcon == null) {
                break missingId;
            }


            id = R.id.ivCustomPhoto;
            ImageView customPhotoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (customPhotoIcon == null) {
                break missingId;
            }


            id = R.id.ivMobileData;
            ImageTheme mobileDataIcon = (ImageTheme) ViewBindings.findChildViewById(rootView, id);
            if (mobileDataIcon == null) {
                break missingId;
            }


            id = R.id.ivMpCast;
            ImageView mpCastIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mpCastIcon == null) {
                break missingId;
            }


            id = R.id.ivScreenMirroring;
            ImageView screenMirroringIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (screenMirroringIcon == null) {
                break missingId;
            }


            id = R.id.ivTopMp;
            ImageView topMpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topMpIcon == null) {
                break missingId;
            }


            id = R.id.ivTopNetwork;
            ImageView topNetworkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topNetworkIcon == null) {
                break missingId;
            }


            id = R.id.ivVolumeChange;
            ImageView volumeChangeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (volumeChangeIcon == null) {
                break missingId;
            }


            id = R.id.ivWifi;
            ImageTheme wifiIcon = (ImageTheme) ViewBindings.findChildViewById(rootView, id);
            if (wifiIcon == null) {
                break missingId;
            }


            // llContent, llMp and llScreenMirroring each fill the LinearLayout field that carries
            // the same suffix.
            id = R.id.llContent;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }


            id = R.id.llMp;
            LinearLayout mpLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mpLayout == null) {
                break missingId;
            }


            id = R.id.llScreenMirroring;
            LinearLayout screenMirroringLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (screenMirroringLayout == null) {
                break missingId;
            }


            // This include is fetched as a plain View because it is wrapped in its own
            // ViewStatusBarBinding below, not cast to a widget type.
            id = R.id.llStatusBar;
            // Stays a View here. Only the ViewStatusBarBinding built from it is kept.
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            // This binding is built before llStatusBar1 is checked. If that later lookup fails,
            // this object is simply dropped along with everything else found so far.
            ViewStatusBarBinding binding_statusBar = ViewStatusBarBinding.bind(statusBar);

            id = R.id.llStatusBar1;
            View llStatusBar1 = ViewBindings.findChildViewById(rootView, id);
            if (llStatusBar1 == null) {
                break missingId;
            }
            // A second, separate ViewStatusBarBinding for the other status bar include. The two must
            // not be mixed up when read from statusBar and statusBar1.
            ViewStatusBarBinding binding_llStatusBar1 = ViewStatusBarBinding.bind(llStatusBar1);


            // The three media controls mpIvNext, mpIvPlayPause and mpIvPrev are plain ImageView
            // lookups. Each must be present even when no media is shown.
            id = R.id.mpIvNext;
            ImageView mpNextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mpNextIcon == null) {
                break missingId;
            }


            id = R.id.mpIvPlayPause;
            ImageView mpPlayPauseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mpPlayPauseIcon == null) {
                break missingId;
            }


            id = R.id.mpIvPrev;
            ImageView mpPrevIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mpPrevIcon == null) {
                break missingId;
            }


            // Artist and title are both TextViewExt, so mpArtistText and mpTitleText are told
            // apart only by mpTvArtist and mpTvTitle.
            id = R.id.mpTvArtist;
            TextViewExt mpArtistText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (mpArtistText == null) {
                break missingId;
            }


            id = R.id.mpTvTitle;
            TextViewExt mpTitleText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (mpTitleText == null) {
                break missingId;
            }


            id = R.id.rlHeader;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }


            // Searched from rootView, as the previous comment on this group explains, so these
            // lookups do not depend on the two ViewStatusBarBinding objects built above.
            id = R.id.statusBar_ivAirPlane;
            ImageView statusBarAirplaneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusBarAirplaneIcon == null) {
                break missingId;
            }


            id = R.id.statusBar_ivBattery;
            ImageView statusBarBatteryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusBarBatteryIcon == null) {
                break missingId;
            }


            id = R.id.statusBar_ivWifi;
            ImageView statusBarWifiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusBarWifiIcon == null) {
                break missingId;
            }


            id = R.id.statusBar_tvBattery;
            TextViewExt statusBarBatteryText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (statusBarBatteryText == null) {
                break missingId;
            }


            // The seven themeBg lookups run in name order, so themeBgBrightness is checked before
            // themeBgBrightnessSelected and themeBgVolume before themeBgVolumeSelected.
            id = R.id.themeBgBrightness;
            ThemeBackground brightnessBackground = (ThemeBackground) ViewBindings.findChildViewById(rootView, id);
            if (brightnessBackground == null) {
                break missingId;
            }


            id = R.id.themeBgBrightnessSelected;
            ThemeBackground brightnessSelectedBackground = (ThemeBackground) ViewBindings.findChildViewById(rootView, id);
            if (brightnessSelectedBackground == null) {
                break missingId;
            }


            id = R.id.themeBgMp;
            ThemeBackground mpBackground = (ThemeBackground) ViewBindings.findChildViewById(rootView, id);
            if (mpBackground == null) {
                break missingId;
            }


            id = R.id.themeBgNetwork;
            ThemeBackground networkBackground = (ThemeBackground) ViewBindings.findChildViewById(rootView, id);
            if (networkBackground == null) {
                break missingId;
            }


            id = R.id.themeBgScreenMirroring;
            ThemeBackground screenMirroringBackground = (ThemeBackground) ViewBindings.findChildViewById(rootView, id);
            if (screenMirroringBackground == null) {
                break missingId;
            }


            id = R.id.themeBgVolume;
            ThemeBackground volumeBackground = (ThemeBackground) ViewBindings.findChildViewById(rootView, id);
            if (volumeBackground == null) {
                break missingId;
            }


            id = R.id.themeBgVolumeSelected;
            ThemeBackground volumeSelectedBackground = (ThemeBackground) ViewBindings.findChildViewById(rootView, id);
            if (volumeSelectedBackground == null) {
                break missingId;
            }


            // The TutorialView is required too. A layout variant without it fails here with the
            // tutorialView id in the message.
            id = R.id.tutorialView;
            TutorialView tutorialView = (TutorialView) ViewBindings.findChildViewById(rootView, id);
            if (tutorialView == null) {
                break missingId;
            }


            id = R.id.tvScreenMirroring;
            TextViewExt screenMirroringText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (screenMirroringText == null) {
                break missingId;
            }


            // tvToast is the last text lookup. The three view_control_center_ll ids that follow
            // sort after every other id name.
            id = R.id.tvToast;
            TextViewExt toastText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }


            id = R.id.view_control_center_ll2;
            LinearLayout controlCenterLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlCenterLayout2 == null) {
                break missingId;
            }


            id = R.id.view_control_center_ll3;
            LinearLayout controlCenterLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlCenterLayout3 == null) {
                break missingId;
            }


            id = R.id.view_control_center_ll4;
            LinearLayout controlCenterLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlCenterLayout4 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the lookup order above.
            // rootView is cast again for the first argument and is the same object as container.
            return new ControlCenterBinding(
                    (ConstraintLayout) rootView,
                    airplaneIcon,
                    bluetoothIcon,
                    brightnessChangeIcon,
                    customPhotoIcon,
                    mobileDataIcon,
                    mpCastIcon,
                    screenMirroringIcon,
                    topMpIcon,
                    topNetworkIcon,
                    volumeChangeIcon,
                    wifiIcon,
                    brightnessBackground,
                    brightnessSelectedBackground,
                    mpBackground,
                    networkBackground,
                    screenMirroringBackground,
                    volumeBackground,
                    volumeSelectedBackground,
                    item0,
                    item1,
                    item2,
                    item3,
                    item4,
                    item5,
                    item6,
                    item7,
                    item8,
                    item9,
                    item10,
                    item11,
                    muteButton,
                    rotationButton,
                    container,
                    guideline,
                    brightnessCard,
                    volumeCard,
                    contentLayout,
                    mpLayout,
                    screenMirroringLayout,
                    controlCenterLayout2,
                    controlCenterLayout3,
                    controlCenterLayout4,
                    mpNextIcon,
                    mpPlayPauseIcon,
                    mpPrevIcon,
                    mpArtistText,
                    mpTitleText,
                    headerLayout,
                    binding_statusBar,
                    binding_llStatusBar1,
                    statusBarAirplaneIcon,
                    statusBarBatteryIcon,
                    statusBarWifiIcon,
                    statusBarBatteryText,
                    tutorialView,
                    screenMirroringText,
                    toastText
            );
        }
        // The id left over from the failed lookup is turned into its full resource name, in the
        // form package:type/entry. For example, a missing tvToast gives a name ending in
        // id/tvToast.
        String missingId = rootView.getResources().getResourceName(id);
        // The view is reported as missing by throwing NullPointerException, so callers that wrap
        // inflate or bind must catch that type to handle an incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
