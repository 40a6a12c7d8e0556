/*
 * Binds the view_lock_screen layout, a RelativeLayout root with forty-three required descendants,
 * into final typed fields. inflate builds the tree and may add it to a parent. bind then looks up
 * each child by id in a fixed order, stops at the first absent one, and passes all of them to the
 * private constructor. Field names mostly follow the ids, but some differ: customDialogCancel is
 * filled from customDialog_tvCancel, and lockScreenViewTmp from view_lock_screen_viewTmp. Renaming
 * either side means updating the matching lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.andrognito.patternlockview.PatternLockView;
import com.ralrefen.openlauncher.widget.KeyBoardPIN;
import com.ralrefen.openlauncher.widget.LockScreenExt;
import com.ralrefen.openlauncher.widget.PagerIndicatorNormal;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class ViewLockScreenBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to RelativeLayout only after all
   * forty-three children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First view checked in bind. If it is absent, the exception names clCode even when other views
   * are missing too.
   */
  @NonNull
  public final ConstraintLayout clCode;

  /**
   * The three customDialog fields come from ids with a customDialog_tv prefix; for example,
   * customDialogLayout is filled from customDialog_tvLayout.
   */
  @NonNull
  public final TextViewExt customDialogCancel;

  @NonNull
  public final TextViewExt customDialogLayout;

  @NonNull
  public final TextViewExt customDialogWallpaper;

  /**
   * flCustomPhoto and ivCustomPhoto are separate lookups. bind checks only that each exists
   * somewhere below the root, not that one contains the other.
   */
  @NonNull
  public final FrameLayout flCustomPhoto;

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
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final ImageView ivTaiTho;

  @NonNull
  public final ImageView ivWifi;

  /**
   * keyboard, lsExt, pagerIndicator and tutorialView use custom view classes. If a view with the
   * right id has another class, the generic lookup's cast fails at the assignment in bind with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final KeyBoardPIN keyboard;

  /**
   * Declared as plain View, so any widget class with id lineBottom passes the lookup. The same
   * holds for viewBgBlur, viewBlack, viewBottom and lockScreenViewTmp.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llCustomDialog;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llStatusBar;

  @NonNull
  public final LockScreenExt lsExt;

  @NonNull
  public final PagerIndicatorNormal pagerIndicator;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final SwipeMenuRecyclerView rcView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * rlContent, rlCustom, rlMain and rlStatusBar are all found below the root by id, so none of
   * them is the root itself.
   */
  @NonNull
  public final RelativeLayout rlCustom;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlStatusBar;

  @NonNull
  public final TutorialView tutorialView;

  @NonNull
  public final TextViewExt tvBottom;

  @NonNull
  public final TextViewExt tvCancel;

  @NonNull
  public final TextViewExt tvCustom;

  @NonNull
  public final TextViewExt tvHelp;

  @NonNull
  public final TextViewExt tvMobileData;

  @NonNull
  public final TextViewExt tvMsg;

  @NonNull
  public final TextViewExt tvNetwork;

  /**
   * Typed ImageView despite the view prefix in its name. The view with id viewBg must be an
   * ImageView or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final View viewBgBlur;

  @NonNull
  public final View viewBlack;

  @NonNull
  public final View viewBottom;

  /**
   * Filled from id view_lock_screen_viewTmp; the field name leaves out the layout prefix.
   */
  @NonNull
  public final View lockScreenViewTmp;

  @NonNull
  public final ViewPager vpCustom;

  private ViewLockScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCode, @NonNull TextViewExt customDialogCancel,
      @NonNull TextViewExt customDialogLayout, @NonNull TextViewExt customDialogWallpaper,
      @NonNull FrameLayout flCustomPhoto, @NonNull ImageView ivAirPlane,
      @NonNull ImageView ivBattery, @NonNull ImageView ivBluetooth, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCustomPhoto, @NonNull ImageView ivFlashlight, @NonNull ImageView ivHelp,
      @NonNull ImageView ivLock, @NonNull ImageView ivSignal, @NonNull ImageView ivTaiTho,
      @NonNull ImageView ivWifi, @NonNull KeyBoardPIN keyboard, @NonNull View lineBottom,
      @NonNull LinearLayout llCustomDialog, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llStatusBar, @NonNull LockScreenExt lsExt,
      @NonNull PagerIndicatorNormal pagerIndicator, @NonNull PatternLockView patternLockView,
      @NonNull SwipeMenuRecyclerView rcView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlCustom, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlStatusBar, @NonNull TutorialView tutorialView,
      @NonNull TextViewExt tvBottom, @NonNull TextViewExt tvCancel, @NonNull TextViewExt tvCustom,
      @NonNull TextViewExt tvHelp, @NonNull TextViewExt tvMobileData, @NonNull TextViewExt tvMsg,
      @NonNull TextViewExt tvNetwork, @NonNull ImageView viewBg, @NonNull View viewBgBlur,
      @NonNull View viewBlack, @NonNull View viewBottom, @NonNull View lockScreenViewTmp,
      @NonNull ViewPager vpCustom) {
    // Parameters of the same type come in long runs. Swapping two of them at the call in bind
    // would still compile but store views in the wrong fields, so the argument order there must
    // match this list.
    this.rootView = rootView;
    this.clCode = clCode;
    this.customDialogCancel = customDialogCancel;
    this.customDialogLayout = customDialogLayout;
    this.customDialogWallpaper = customDialogWallpaper;
    this.flCustomPhoto = flCustomPhoto;
    this.ivAirPlane = ivAirPlane;
    this.ivBattery = ivBattery;
    this.ivBluetooth = ivBluetooth;
    this.ivCamera = ivCamera;
    this.ivCustomPhoto = ivCustomPhoto;
    this.ivFlashlight = ivFlashlight;
    this.ivHelp = ivHelp;
    this.ivLock = ivLock;
    this.ivSignal = ivSignal;
    this.ivTaiTho = ivTaiTho;
    this.ivWifi = ivWifi;
    this.keyboard = keyboard;
    this.lineBottom = lineBottom;
    this.llCustomDialog = llCustomDialog;
    this.llHelp = llHelp;
    this.llStatusBar = llStatusBar;
    this.lsExt = lsExt;
    this.pagerIndicator = pagerIndicator;
    this.patternLockView = patternLockView;
    this.rcView = rcView;
    this.rlContent = rlContent;
    this.rlCustom = rlCustom;
    this.rlMain = rlMain;
    this.rlStatusBar = rlStatusBar;
    this.tutorialView = tutorialView;
    this.tvBottom = tvBottom;
    this.tvCancel = tvCancel;
    this.tvCustom = tvCustom;
    this.tvHelp = tvHelp;
    this.tvMobileData = tvMobileData;
    this.tvMsg = tvMsg;
    this.tvNetwork = tvNetwork;
    this.viewBg = viewBg;
    this.viewBgBlur = viewBgBlur;
    this.viewBlack = viewBlack;
    this.viewBottom = viewBottom;
    this.lockScreenViewTmp = lockScreenViewTmp;
    this.vpCustom = vpCustom;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout that was passed to bind, whether it was inflated here or supplied by
    // the caller.
    return rootView;
  }

  @NonNull
  public static ViewLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root itself when asked. parent is still passed so the
    // inflater can build layout params for it. attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.view_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before searching, so a break leaves id set to the first absent view.
    // The order of these steps decides which id is reported when several are missing.
    missingId: {
      id = R.id.clCode;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      // The id carries the customDialog_tv prefix, while the local and the field do not.
      id = R.id.customDialog_tvCancel;
      TextViewExt customDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (customDialogCancel == null) {
        break missingId;
      }

      id = R.id.customDialog_tvLayout;
      TextViewExt customDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (customDialogLayout == null) {
        break missingId;
      }

      id = R.id.customDialog_tvWallpaper;
      TextViewExt customDialogWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (customDialogWallpaper == null) {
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

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivSignal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.ivTaiTho;
      ImageView ivTaiTho = ViewBindings.findChildViewById(rootView, id);
      if (ivTaiTho == null) {
        break missingId;
      }

      id = R.id.ivWifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyBoardPIN keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // A View-typed lookup accepts any widget class, so only absence can fail this step.
      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.llCustomDialog;
      LinearLayout llCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (llCustomDialog == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llStatusBar;
      LinearLayout llStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (llStatusBar == null) {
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

      id = R.id.patternLockView;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      // A plain RecyclerView with this id would pass the search but fail the cast to
      // SwipeMenuRecyclerView at this assignment.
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

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlStatusBar;
      RelativeLayout rlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusBar == null) {
        break missingId;
      }

      id = R.id.tutorialView;
      TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextViewExt tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewExt tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextViewExt tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextViewExt tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMobileData;
      TextViewExt tvMobileData = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileData == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextViewExt tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      TextViewExt tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      // The id and the field share a name, but the expected type is ImageView, not View.
      id = R.id.viewBg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBgBlur;
      View viewBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBlur == null) {
        break missingId;
      }

      id = R.id.viewBlack;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Near the end of the order, so it is reported only when every earlier view was found. If it
      // fails, the views already found are discarded along with the locals.
      id = R.id.view_lock_screen_viewTmp;
      View lockScreenViewTmp = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenViewTmp == null) {
        break missingId;
      }

      id = R.id.vpCustom;
      ViewPager vpCustom = ViewBindings.findChildViewById(rootView, id);
      if (vpCustom == null) {
        break missingId;
      }

      // The root cast runs only here, after all lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException instead of the missing-view message.
      return new ViewLockScreenBinding((RelativeLayout) rootView, clCode, customDialogCancel,
          customDialogLayout, customDialogWallpaper, flCustomPhoto, ivAirPlane, ivBattery,
          ivBluetooth, ivCamera, ivCustomPhoto, ivFlashlight, ivHelp, ivLock, ivSignal, ivTaiTho,
          ivWifi, keyboard, lineBottom, llCustomDialog, llHelp, llStatusBar, lsExt, pagerIndicator,
          patternLockView, rcView, rlContent, rlCustom, rlMain, rlStatusBar, tutorialView, tvBottom,
          tvCancel, tvCustom, tvHelp, tvMobileData, tvMsg, tvNetwork, viewBg, viewBgBlur, viewBlack,
          viewBottom, lockScreenViewTmp, vpCustom);
    }
    // Reached only by a break out of the block. It resolves the numeric id to its resource name so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
