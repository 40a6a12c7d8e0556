/*
 * Wraps the lock-password settings layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload creates the layout and ends in bind, or a caller
 * can pass an already inflated tree straight to bind. bind resolves ten child IDs in a fixed order
 * and builds the object only when all of them are found. Otherwise it throws, naming the first ID
 * that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.andrognito.patternlockview.PatternLockView;
import com.ralrefen.openlauncher.widget.KeyBoardPIN;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class AppLockPassBinding {
  
  private final FrameLayout rootView;
  
  public final RelativeLayout actionBar;
  
  public final ImageView backButton;
  
  public final AppCompatButton doneButton;
  
  public final AppCompatButton resetButton;
  
  public final ImageView changeIcon;
  
  public final KeyBoardPIN keyBoardPin;
  
  public final PatternLockView patternLockView;
  
  public final TextViewExt changeText;
  
  public final TextViewExt changeFourDigitText;
  
  public final TextViewExt msgText;
  
  private AppLockPassBinding(FrameLayout rootView, RelativeLayout actionBar, ImageView backButton,
      AppCompatButton doneButton, AppCompatButton resetButton, ImageView changeIcon,
      KeyBoardPIN keyBoardPin, PatternLockView patternLockView, TextViewExt changeText,
      TextViewExt changeFourDigitText, TextViewExt msgText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.resetButton = resetButton;
    this.changeIcon = changeIcon;
    this.keyBoardPin = keyBoardPin;
    this.patternLockView = patternLockView;
    this.changeText = changeText;
    this.changeFourDigitText = changeFourDigitText;
    this.msgText = msgText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  
  public static AppLockPassBinding inflate(LayoutInflater inflater) {
    // With no parent, the view is created detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  
  public static AppLockPassBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and uses parent only to build
    // layout params; attaching by hand below means bind always works on that root.
    View root = inflater.inflate(R.layout.activity_settings_app_lock_pass, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static AppLockPassBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // holds the ID that was not found.
    missingId: {
      id = R.id.activity_settings_app_lock_pass_actionbar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.activity_settings_app_lock_pass_ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btDone;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.btReset;
      AppCompatButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.keyBoardPIN;
      KeyBoardPIN keyBoardPin = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardPin == null) {
        break missingId;
      }

      id = R.id.patternLockView;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextViewExt changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tvChange4digit;
      TextViewExt changeFourDigitText = ViewBindings.findChildViewById(rootView, id);
      if (changeFourDigitText == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextViewExt msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed; the cast assumes the layout root is a
      // FrameLayout, and any other type throws ClassCastException.
      return new AppLockPassBinding((FrameLayout) rootView, actionBar, backButton, doneButton,
          resetButton, changeIcon, keyBoardPin, patternLockView, changeText, changeFourDigitText,
          msgText);
    }
    // getResourceName turns the numeric ID into its full resource name. Lookups stop at the first
    // miss, so if both btDone and tvMsg are absent, only btDone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
