/*
 * Inflates a screen layout and resolves thirty-five views into typed final fields: thirty-four
 * looked up by id below the root, plus the root itself exposed again as activityDrawerRootLl. Both
 * inflate overloads end in bind, which checks the ids in the order the fields are declared and
 * stops at the first miss with a NullPointerException naming it. Only bind calls the private
 * constructor, so every instance holds non-null views, and nothing here sets listeners, text or
 * checked state; callers do that after binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

/**
 * Instances are built only by bind and hold references to views, so keeping one alive keeps the
 * whole inflated tree alive.
 */
public final class TouchSettingsBinding {
  /**
   * Private and reachable only through getRoot; bind stores the same object here and in
   * activityDrawerRootLl.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names in this group drop the activity_settings_touch_ prefix of their ids:
   * touchAnimation is activity_settings_touch_animation, touchAnimationTitle is its _tv and
   * touchAnimationMsg its _tvMsg.
   */
  @NonNull
  public final RelativeLayout touchAnimation;

  @NonNull
  public final TextViewExt touchAnimationTitle;

  @NonNull
  public final TextViewExt touchAnimationMsg;

  /**
   * The three action icons come from ids activity_settings_touch_custom_action_double_iv,
   * _long_press_iv and _single_iv.
   */
  @NonNull
  public final ImageView doubleActionIcon;

  @NonNull
  public final ImageView longPressActionIcon;

  @NonNull
  public final ImageView singleActionIcon;

  /**
   * touchMove, touchMoveTitle and touchMoveMsg map to activity_settings_touch_move, _move_tv and
   * _move_tvMsg.
   */
  @NonNull
  public final RelativeLayout touchMove;

  @NonNull
  public final TextViewExt touchMoveTitle;

  @NonNull
  public final TextViewExt touchMoveMsg;

  /**
   * touchSavePosition, touchSavePositionTitle and touchSavePositionMsg map to
   * activity_settings_touch_save_position, _tv and _tvMsg.
   */
  @NonNull
  public final RelativeLayout touchSavePosition;

  @NonNull
  public final TextViewExt touchSavePositionTitle;

  @NonNull
  public final TextViewExt touchSavePositionMsg;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityDrawerRootLl;

  /**
   * banner and rootAdBanner are separate lookups with their own ids and types, Banner and
   * BannerAdsLayout; a layout needs both or bind throws.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerBottom;

  /**
   * cardView0 to cardView2 are checked one after another, so a missing cardView1 is reported even
   * though cardView0 was found.
   */
  @NonNull
  public final CardView cardView0;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  /**
   * The three checkboxes are only located here; their checked state is whatever the layout
   * declares until a caller sets it.
   */
  @NonNull
  public final AppCompatCheckBox cbAnimation;

  @NonNull
  public final AppCompatCheckBox cbMoveToEdge;

  @NonNull
  public final AppCompatCheckBox cbSavePosition;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBlock0;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDouble;

  @NonNull
  public final RelativeLayout rlLongPress;

  @NonNull
  public final RelativeLayout rlSingle;

  @NonNull
  public final BannerAdsLayout rootAdBanner;

  @NonNull
  public final ScrollView svAll;

  @NonNull
  public final Switch swEnable;

  @NonNull
  public final TextViewExt tvDouble;

  @NonNull
  public final TextViewExt tvLongPress;

  @NonNull
  public final TextViewExt tvSingle;

  @NonNull
  public final TextViewExt tvTitle;

  /**
   * Parameter order must match the argument list in bind exactly; many parameters share a type,
   * such as the RelativeLayout and TextViewExt ones, so a swap still compiles but wires the wrong
   * view to a field.
   */
  private TouchSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout touchAnimation, @NonNull TextViewExt touchAnimationTitle,
      @NonNull TextViewExt touchAnimationMsg, @NonNull ImageView doubleActionIcon,
      @NonNull ImageView longPressActionIcon, @NonNull ImageView singleActionIcon,
      @NonNull RelativeLayout touchMove, @NonNull TextViewExt touchMoveTitle,
      @NonNull TextViewExt touchMoveMsg, @NonNull RelativeLayout touchSavePosition,
      @NonNull TextViewExt touchSavePositionTitle, @NonNull TextViewExt touchSavePositionMsg,
      @NonNull RelativeLayout activityDrawerRootLl, @NonNull Banner banner,
      @NonNull RelativeLayout bannerBottom, @NonNull CardView cardView0, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull AppCompatCheckBox cbAnimation,
      @NonNull AppCompatCheckBox cbMoveToEdge, @NonNull AppCompatCheckBox cbSavePosition,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBlock0,
      @NonNull RelativeLayout rlActionbar, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlDouble, @NonNull RelativeLayout rlLongPress,
      @NonNull RelativeLayout rlSingle, @NonNull BannerAdsLayout rootAdBanner,
      @NonNull ScrollView svAll, @NonNull Switch swEnable, @NonNull TextViewExt tvDouble,
      @NonNull TextViewExt tvLongPress, @NonNull TextViewExt tvSingle,
      @NonNull TextViewExt tvTitle) {
    // Every field is assigned straight from its argument and all are final, so the binding never
    // changes which view a field points to.
    this.rootView = rootView;
    this.touchAnimation = touchAnimation;
    this.touchAnimationTitle = touchAnimationTitle;
    this.touchAnimationMsg = touchAnimationMsg;
    this.doubleActionIcon = doubleActionIcon;
    this.longPressActionIcon = longPressActionIcon;
    this.singleActionIcon = singleActionIcon;
    this.touchMove = touchMove;
    this.touchMoveTitle = touchMoveTitle;
    this.touchMoveMsg = touchMoveMsg;
    this.touchSavePosition = touchSavePosition;
    this.touchSavePositionTitle = touchSavePositionTitle;
    this.touchSavePositionMsg = touchSavePositionMsg;
    this.activityDrawerRootLl = activityDrawerRootLl;
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.cardView0 = cardView0;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cbAnimation = cbAnimation;
    this.cbMoveToEdge = cbMoveToEdge;
    this.cbSavePosition = cbSavePosition;
    this.llBack = llBack;
    this.llBlock0 = llBlock0;
    this.rlActionbar = rlActionbar;
    this.rlContent = rlContent;
    this.rlDouble = rlDouble;
    this.rlLongPress = rlLongPress;
    this.rlSingle = rlSingle;
    this.rootAdBanner = rootAdBanner;
    this.svAll = svAll;
    this.swEnable = swEnable;
    this.tvDouble = tvDouble;
    this.tvLongPress = tvLongPress;
    this.tvSingle = tvSingle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not made into LayoutParams; the container
    // that later adds the root supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so parent only supplies LayoutParams; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_settings_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout whose descendants include every id below; a view tree
   * from another layout fails at its first absent id.
   */
  @NonNull
  public static TouchSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field declaration order and the first null breaks out with id still naming
      // it; e.g. if only cardView1 is absent, the fifteen lookups before it pass and the message
      // names cardView1.
      id = R.id.activity_settings_touch_animation;
      RelativeLayout touchAnimation = ViewBindings.findChildViewById(rootView, id);
      if (touchAnimation == null) {
        break missingId;
      }

      id = R.id.activity_settings_touch_animation_tv;
      TextViewExt touchAnimationTitle = ViewBindings.findChildViewById(rootView, id);
      if (touchAnimationTitle == null) {
        break missingId;
      }

      id = R.id.activity_settings_touch_animation_tvMsg;
      TextViewExt touchAnimationMsg = ViewBindings.findChildViewById(rootView, id);
      if (touchAnimationMsg == null) {
        break missingId;
      }

      id = R.id.activity_settings_touch_custom_action_double_iv;
      ImageView doubleActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (doubleActionIcon == null) {
        break missingId;
      }

      id = R.id.activity_settings_touch_custom_action_long_press_iv;
      ImageView longPressActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (longPressActionIcon == null) {
        break missingId;
      }

      id = R.id.activity_settings_touch_custom_action_single_iv;
      ImageView singleActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleActionIcon == null) {
        break missingId;
      }

      id = R.id.activity_settings_touch_move;
      RelativeLayout touchMove = ViewBindings.findChildViewById(rootView, id);
      if (touchMove == null) {
        break missingId;
      }

      id = R.id.activity_settings_touch_move_tv;
      TextViewExt touchMoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (touchMoveTitle == null) {
        break missingId;
      }

      id = R.id.activity_settings_touch_move_tvMsg;
      TextViewExt touchMoveMsg = ViewBindings.findChildViewById(rootView, id);
      if (touchMoveMsg == null) {
        break missingId;
      }

      id = R.id.activity_settings_touch_save_position;
      RelativeLayout touchSavePosition = ViewBindings.findChildViewById(rootView, id);
      if (touchSavePosition == null) {
        break missingId;
      }

      id = R.id.activity_settings_touch_save_position_tv;
      TextViewExt touchSavePositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (touchSavePositionTitle == null) {
        break missingId;
      }

      id = R.id.activity_settings_touch_save_position_tvMsg;
      TextViewExt touchSavePositionMsg = ViewBindings.findChildViewById(rootView, id);
      if (touchSavePositionMsg == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so a root that is not a RelativeLayout
      // throws ClassCastException here, after the twelve lookups above and before banner is
      // checked.
      RelativeLayout activityDrawerRootLl = (RelativeLayout) rootView;

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_bottom;
      RelativeLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.cardView0;
      CardView cardView0 = ViewBindings.findChildViewById(rootView, id);
      if (cardView0 == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cbAnimation;
      AppCompatCheckBox cbAnimation = ViewBindings.findChildViewById(rootView, id);
      if (cbAnimation == null) {
        break missingId;
      }

      id = R.id.cbMoveToEdge;
      AppCompatCheckBox cbMoveToEdge = ViewBindings.findChildViewById(rootView, id);
      if (cbMoveToEdge == null) {
        break missingId;
      }

      id = R.id.cbSavePosition;
      AppCompatCheckBox cbSavePosition = ViewBindings.findChildViewById(rootView, id);
      if (cbSavePosition == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llBlock0;
      LinearLayout llBlock0 = ViewBindings.findChildViewById(rootView, id);
      if (llBlock0 == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlDouble;
      RelativeLayout rlDouble = ViewBindings.findChildViewById(rootView, id);
      if (rlDouble == null) {
        break missingId;
      }

      id = R.id.rlLongPress;
      RelativeLayout rlLongPress = ViewBindings.findChildViewById(rootView, id);
      if (rlLongPress == null) {
        break missingId;
      }

      id = R.id.rlSingle;
      RelativeLayout rlSingle = ViewBindings.findChildViewById(rootView, id);
      if (rlSingle == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      BannerAdsLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootAdBanner == null) {
        break missingId;
      }

      id = R.id.svAll;
      ScrollView svAll = ViewBindings.findChildViewById(rootView, id);
      if (svAll == null) {
        break missingId;
      }

      id = R.id.swEnable;
      // The generic lookup is cast to the declared type on assignment, so if the view with this id
      // is not a Switch the line throws ClassCastException instead of reaching the missing-view
      // error.
      Switch swEnable = ViewBindings.findChildViewById(rootView, id);
      if (swEnable == null) {
        break missingId;
      }

      id = R.id.tvDouble;
      TextViewExt tvDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble == null) {
        break missingId;
      }

      id = R.id.tvLongPress;
      TextViewExt tvLongPress = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPress == null) {
        break missingId;
      }

      id = R.id.tvSingle;
      TextViewExt tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; rootView is cast again here and
      // is the same object as activityDrawerRootLl.
      return new TouchSettingsBinding((RelativeLayout) rootView, touchAnimation, touchAnimationTitle,
          touchAnimationMsg, doubleActionIcon, longPressActionIcon, singleActionIcon, touchMove,
          touchMoveTitle, touchMoveMsg, touchSavePosition, touchSavePositionTitle, touchSavePositionMsg,
          activityDrawerRootLl, banner, bannerBottom, cardView0, cardView1, cardView2, cbAnimation,
          cbMoveToEdge, cbSavePosition, llBack, llBlock0, rlActionbar, rlContent, rlDouble,
          rlLongPress, rlSingle, rootAdBanner, svAll, swEnable, tvDouble, tvLongPress, tvSingle,
          tvTitle);
    }
    // getResourceName gives a package:type/entry string, so a missing swEnable yields a message
    // ending in id/swEnable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the resource name, rather than as a later null
    // dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
