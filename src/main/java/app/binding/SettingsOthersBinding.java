/*
 * Wraps the activity_settings_others layout in an object holding forty-two required child views in
 * final fields, plus the root, which must be a RelativeLayout. inflate and inflateWithParent build
 * the tree from that layout and pass it to bind, and bind can also take a tree built elsewhere.
 * bind resolves the ids one by one, casting each view to its field's class, and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * field. Many field names differ from their layout ids, so the constructor's assignments are the
 * map from id to field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind because the constructor is private, so each instance has passed every
 * one of the forty-two lookups.
 */
public final class SettingsOthersBinding {
    /**
     * Same object passed to bind, cast to RelativeLayout; reached through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * banner, bannerBottom and rootAdBanner come from the ids banner, banner_bottom and
     * rootAdBanner; all three are required, so a layout that omits any of them makes bind throw.
     */
    public final Banner banner;

    public final RelativeLayout bannerBottom;

    public final BannerAdsLayout rootAdBanner;

    /**
     * allLayout comes from llAll, back from llBack and contentLayout from rlContent.
     */
    public final LinearLayout allLayout;

    public final LinearLayout back;

    public final RelativeLayout contentLayout;

    /**
     * Comes from the id pb; actionBarLayout below comes from rlActionbar.
     */
    public final ProgressBar progressBar;

    public final RelativeLayout actionBarLayout;

    /**
     * cardView0 through cardView5 fill these in matching order, and none of them is the card held
     * in settingsCard.
     */
    public final CardView settingsCard0, settingsCard1, settingsCard2, settingsCard3, settingsCard4, settingsCard5;

    /**
     * Rows come from the rl ids of the same setting, except notchRow, which holds rlAnnoying.
     */
    public final RelativeLayout timeFormatRow, audioRecorderRow, batteryPercentRow, notchRow, searchBarRow;

    /**
     * Each comes from the cb id of its setting; notchSwitch holds cbAnnoying, so the annoying
     * label, value, switch and row are reached as annoyingLabel, annoyingValue, notchSwitch and
     * notchRow.
     */
    public final AppCompatCheckBox timeFormatSwitch, audioRecorderSwitch, batteryPercentSwitch, notchSwitch, searchBarSwitch;

    /**
     * Labels come from the ids ending in _tv and the values on the next line from the matching ids
     * ending in _tvExt; searchBarLabel and searchBarValue use the
     * activity_settings_swipe_search_bar ids.
     */
    public final TextViewExt timeFormatLabel, audioRecorderLabel, batteryPercentLabel, annoyingLabel, searchBarLabel;

    public final TextViewExt timeFormatValue, audioRecorderValue, batteryPercentValue, annoyingValue, searchBarValue;

    /**
     * Comes from activity_settings_font_size_cv.
     */
    public final CardView fontSizeCard;

    /**
     * Holds the view with id cvIconPack, not one of the numbered settings cards.
     */
    public final CardView settingsCard;

    /**
     * Holds llIconSize; iconPackRow below holds llIconPack.
     */
    public final LinearLayout iconSizeRow;

    /**
     * Holds activity_settings_icon_size_tv, while iconSizeValue holds tvIconSize, so the two icon
     * size texts come from ids of unrelated naming.
     */
    public final TextViewExt iconSizeText;

    public final TextViewExt iconSizeValue;

    public final LinearLayout iconPackRow;

    /**
     * Holds the view with id iconPackName.
     */
    public final TextViewExt iconPackValue;

    /**
     * Holds tvTitle.
     */
    public final TextViewExt titleText;

    /**
     * Parameters match the argument list at the end of bind by position only. Fourteen of them are
     * TextViewExt, eight CardView and eight RelativeLayout, so swapping two of the same class in
     * either place still compiles and stores each view in the other's field.
     */
    private SettingsOthersBinding(RelativeLayout rootView, CardView fontSizeCard, TextViewExt iconSizeText,
                                  TextViewExt annoyingLabel, TextViewExt annoyingValue,
                                  TextViewExt audioRecorderLabel, TextViewExt audioRecorderValue,
                                  TextViewExt batteryPercentLabel, TextViewExt batteryPercentValue,
                                  TextViewExt timeFormatLabel, TextViewExt timeFormatValue,
                                  TextViewExt searchBarLabel, TextViewExt searchBarValue,
                                  Banner banner, RelativeLayout bannerBottom,
                                  CardView settingsCard0, CardView settingsCard1, CardView settingsCard2,
                                  CardView settingsCard3, CardView settingsCard4, CardView settingsCard5,
                                  AppCompatCheckBox annoyingCheckBox, AppCompatCheckBox audioRecorderCheckBox,
                                  AppCompatCheckBox batteryPercentCheckBox, AppCompatCheckBox searchBarCheckBox,
                                  AppCompatCheckBox timeFormatCheckBox, CardView iconPackCard,
                                  TextViewExt iconPackName, LinearLayout allLayout, LinearLayout backLayout,
                                  LinearLayout iconPackLayout, LinearLayout iconSizeLayout, ProgressBar progressBar,
                                  RelativeLayout actionBarLayout, RelativeLayout annoyingRow,
                                  RelativeLayout audioRecorderRow, RelativeLayout batteryPercentRow,
                                  RelativeLayout contentLayout, RelativeLayout searchBarRow,
                                  RelativeLayout timeFormatRow, BannerAdsLayout rootAdBanner,
                                  TextViewExt iconSizeValue, TextViewExt titleText) {
        this.rootView = rootView;
        this.fontSizeCard = fontSizeCard;
        this.iconSizeText = iconSizeText;
        this.annoyingLabel = annoyingLabel;
        this.annoyingValue = annoyingValue;
        this.audioRecorderLabel = audioRecorderLabel;
        this.audioRecorderValue = audioRecorderValue;
        this.batteryPercentLabel = batteryPercentLabel;
        this.batteryPercentValue = batteryPercentValue;
        this.timeFormatLabel = timeFormatLabel;
        this.timeFormatValue = timeFormatValue;
        this.searchBarLabel = searchBarLabel;
        this.searchBarValue = searchBarValue;
        this.banner = banner;
        this.bannerBottom = bannerBottom;
        this.settingsCard0 = settingsCard0;
        this.settingsCard1 = settingsCard1;
        this.settingsCard2 = settingsCard2;
        this.settingsCard3 = settingsCard3;
        this.settingsCard4 = settingsCard4;
        this.settingsCard5 = settingsCard5;
        // Here parameter and field names part ways: annoyingCheckBox becomes notchSwitch, and
        // further down annoyingRow becomes notchRow, iconPackCard becomes settingsCard,
        // iconPackName becomes iconPackValue, backLayout becomes back, and iconPackLayout and
        // iconSizeLayout become iconPackRow and iconSizeRow.
        this.notchSwitch = annoyingCheckBox;
        this.audioRecorderSwitch = audioRecorderCheckBox;
        this.batteryPercentSwitch = batteryPercentCheckBox;
        this.searchBarSwitch = searchBarCheckBox;
        this.timeFormatSwitch = timeFormatCheckBox;
        this.settingsCard = iconPackCard;
        this.iconPackValue = iconPackName;
        this.allLayout = allLayout;
        this.back = backLayout;
        this.iconPackRow = iconPackLayout;
        this.iconSizeRow = iconSizeLayout;
        this.progressBar = progressBar;
        this.actionBarLayout = actionBarLayout;
        this.notchRow = annoyingRow;
        this.audioRecorderRow = audioRecorderRow;
        this.batteryPercentRow = batteryPercentRow;
        this.contentLayout = contentLayout;
        this.searchBarRow = searchBarRow;
        this.timeFormatRow = timeFormatRow;
        this.rootAdBanner = rootAdBanner;
        this.iconSizeValue = iconSizeValue;
        this.titleText = titleText;
    }

    /**
     * Each lookup result is cast to its expected class, so a view of another class under an id
     * throws ClassCastException instead of counting as missing. The ids are looked up in
     * alphabetical order, not field order, and the first one missing ends the method: with both
     * cbTimeFormat and rlAnnoying absent, the message names cbTimeFormat, the twenty-fifth lookup,
     * and the later ones never run.
     */
    public static SettingsOthersBinding bind(View view) {
        // Reassigned before each lookup so every failure branch passes handleError the id that
        // just failed.
        int id;
        id = R.id.activity_settings_font_size_cv;
        CardView fontSizeCard = (CardView) ViewBindings.findChildViewById(view, id);
        if (fontSizeCard == null) {
            return handleError(view, id);
        }
        id = R.id.activity_settings_icon_size_tv;
        TextViewExt iconSizeText = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (iconSizeText == null) {
            return handleError(view, id);
        }
        // Each setting row contributes a label id ending in _tv and a value id ending in _tvExt,
        // looked up as a pair.
        id = R.id.activity_settings_others_annoying_tv;
        TextViewExt annoyingLabel = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (annoyingLabel == null) {
            return handleError(view, id);
        }
        id = R.id.activity_settings_others_annoying_tvExt;
        TextViewExt annoyingValue = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (annoyingValue == null) {
            return handleError(view, id);
        }
        id = R.id.activity_settings_others_audio_recorder_tv;
        TextViewExt audioRecorderLabel = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (audioRecorderLabel == null) {
            return handleError(view, id);
        }
        id = R.id.activity_settings_others_audio_recorder_tvExt;
        TextViewExt audioRecorderValue = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (audioRecorderValue == null) {
            return handleError(view, id);
        }
        id = R.id.activity_settings_others_battery_percent_tv;
        TextViewExt batteryPercentLabel = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (batteryPercentLabel == null) {
            return handleError(view, id);
        }
        id = R.id.activity_settings_others_battery_percent_tvExt;
        TextViewExt batteryPercentValue = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (batteryPercentValue == null) {
            return handleError(view, id);
        }
        id = R.id.activity_settings_others_time_format_tv;
        TextViewExt timeFormatLabel = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (timeFormatLabel == null) {
            return handleError(view, id);
        }
        id = R.id.activity_settings_others_time_format_tvExt;
        TextViewExt timeFormatValue = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (timeFormatValue == null) {
            return handleError(view, id);
        }
        id = R.id.activity_settings_swipe_search_bar_tv;
        TextViewExt searchBarLabel = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (searchBarLabel == null) {
            return handleError(view, id);
        }
        id = R.id.activity_settings_swipe_search_bar_tvExt;
        TextViewExt searchBarValue = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (searchBarValue == null) {
            return handleError(view, id);
        }
        // The banner views are spread through the sequence: banner and banner_bottom here,
        // rootAdBanner near the end.
        id = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, id);
        if (banner == null) {
            return handleError(view, id);
        }
        id = R.id.banner_bottom;
        RelativeLayout bannerBottom = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (bannerBottom == null) {
            return handleError(view, id);
        }
        // The six numbered cards are looked up together, cardView0 first, so a missing lower
        // number is reported before a higher one.
        id = R.id.cardView0;
        CardView settingsCard0 = (CardView) ViewBindings.findChildViewById(view, id);
        if (settingsCard0 == null) {
            return handleError(view, id);
        }
        id = R.id.cardView1;
        CardView settingsCard1 = (CardView) ViewBindings.findChildViewById(view, id);
        if (settingsCard1 == null) {
            return handleError(view, id);
        }
        id = R.id.cardView2;
        CardView settingsCard2 = (CardView) ViewBindings.findChildViewById(view, id);
        if (settingsCard2 == null) {
            return handleError(view, id);
        }
        id = R.id.cardView3;
        CardView settingsCard3 = (CardView) ViewBindings.findChildViewById(view, id);
        if (settingsCard3 == null) {
            return handleError(view, id);
        }
        id = R.id.cardView4;
        CardView settingsCard4 = (CardView) ViewBindings.findChildViewById(view, id);
        if (settingsCard4 == null) {
            return handleError(view, id);
        }
        id = R.id.cardView5;
        CardView settingsCard5 = (CardView) ViewBindings.findChildViewById(view, id);
        if (settingsCard5 == null) {
            return handleError(view, id);
        }
        // The five check boxes are the only AppCompatCheckBox views bound, one per setting row;
        // their lookup order differs from the field order, which lists timeFormatSwitch first.
        id = R.id.cbAnnoying;
        AppCompatCheckBox annoyingCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (annoyingCheckBox == null) {
            return handleError(view, id);
        }
        id = R.id.cbAudioRecorder;
        AppCompatCheckBox audioRecorderCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (audioRecorderCheckBox == null) {
            return handleError(view, id);
        }
        id = R.id.cbBatteryPercent;
        AppCompatCheckBox batteryPercentCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (batteryPercentCheckBox == null) {
            return handleError(view, id);
        }
        id = R.id.cbSearchBar;
        AppCompatCheckBox searchBarCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (searchBarCheckBox == null) {
            return handleError(view, id);
        }
        id = R.id.cbTimeFormat;
        AppCompatCheckBox timeFormatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (timeFormatCheckBox == null) {
            return handleError(view, id);
        }
        id = R.id.cvIconPack;
        CardView iconPackCard = (CardView) ViewBindings.findChildViewById(view, id);
        if (iconPackCard == null) {
            return handleError(view, id);
        }
        id = R.id.iconPackName;
        TextViewExt iconPackName = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (iconPackName == null) {
            return handleError(view, id);
        }
        id = R.id.llAll;
        LinearLayout allLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (allLayout == null) {
            return handleError(view, id);
        }
        id = R.id.llBack;
        LinearLayout backLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (backLayout == null) {
            return handleError(view, id);
        }
        id = R.id.llIconPack;
        LinearLayout iconPackLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (iconPackLayout == null) {
            return handleError(view, id);
        }
        id = R.id.llIconSize;
        LinearLayout iconSizeLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (iconSizeLayout == null) {
            return handleError(view, id);
        }
        id = R.id.pb;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            return handleError(view, id);
        }
        id = R.id.rlActionbar;
        RelativeLayout actionBarLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (actionBarLayout == null) {
            return handleError(view, id);
        }
        id = R.id.rlAnnoying;
        RelativeLayout annoyingRow = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (annoyingRow == null) {
            return handleError(view, id);
        }
        id = R.id.rlAudioRecorder;
        RelativeLayout audioRecorderRow = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (audioRecorderRow == null) {
            return handleError(view, id);
        }
        id = R.id.rlBatteryPercent;
        RelativeLayout batteryPercentRow = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (batteryPercentRow == null) {
            return handleError(view, id);
        }
        id = R.id.rlContent;
        RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            return handleError(view, id);
        }
        id = R.id.rlSearchBar;
        RelativeLayout searchBarRow = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (searchBarRow == null) {
            return handleError(view, id);
        }
        id = R.id.rlTimeFormat;
        RelativeLayout timeFormatRow = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (timeFormatRow == null) {
            return handleError(view, id);
        }
        // rootAdBanner is cast to BannerAdsLayout while banner above is cast to Banner; the two
        // classes come from different packages and are separate views.
        id = R.id.rootAdBanner;
        BannerAdsLayout rootAdBanner = (BannerAdsLayout) ViewBindings.findChildViewById(view, id);
        if (rootAdBanner == null) {
            return handleError(view, id);
        }
        id = R.id.tvIconSize;
        TextViewExt iconSizeValue = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (iconSizeValue == null) {
            return handleError(view, id);
        }
        id = R.id.tvTitle;
        TextViewExt titleText = (TextViewExt) ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            return handleError(view, id);
        }

        // The root cast to RelativeLayout happens only after all forty-two children were found, so
        // a root of another class fails late with ClassCastException. The argument order must stay
        // in step with the constructor's parameters.
        return new SettingsOthersBinding((RelativeLayout) view, fontSizeCard, iconSizeText,
                annoyingLabel, annoyingValue, audioRecorderLabel, audioRecorderValue,
                batteryPercentLabel, batteryPercentValue, timeFormatLabel, timeFormatValue,
                searchBarLabel, searchBarValue, banner, bannerBottom,
                settingsCard0, settingsCard1, settingsCard2, settingsCard3, settingsCard4, settingsCard5,
                annoyingCheckBox, audioRecorderCheckBox, batteryPercentCheckBox, searchBarCheckBox, timeFormatCheckBox,
                iconPackCard, iconPackName, allLayout, backLayout, iconPackLayout, iconSizeLayout,
                progressBar, actionBarLayout, annoyingRow, audioRecorderRow, batteryPercentRow,
                contentLayout, searchBarRow, timeFormatRow, rootAdBanner, iconSizeValue, titleText);
    }

    // Always throws; the return type only lets callers write "return handleError(...)".
    private static SettingsOthersBinding handleError(View view, int id) {
        // getResourceName turns the numeric id into its full resource name so the message
        // identifies the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached; the
     * caller adds getRoot() to a container.
     */
    public static SettingsOthersBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static SettingsOthersBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater give the root layout params suited to it while
        // attachToRoot stays false; attaching is left to the next step.
        View view = inflater.inflate(R.layout.activity_settings_others, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException; the view is added before bind, so a bind failure leaves it
        // attached.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
