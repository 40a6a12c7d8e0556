/*
 * Binds the transformer settings screen, exposing its action bar, demo card, list, pager, title
 * and two banner containers as final fields. Inflation ends in bind, which resolves ten child IDs
 * in a fixed order and then builds the object. The first absent ID aborts with a
 * NullPointerException that names it. rootContainer is not looked up; it is the root itself, so it
 * and getRoot return the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class SettingsTransformerBinding {
  
  private final RelativeLayout rootView;
  
  public final CardView cvDemo;
  
  public final Banner banner;
  
  public final RelativeLayout bannerBottom;
  
  public final LinearLayout llBack;
  
  public final RecyclerView rcView;
  
  public final RelativeLayout rlActionbar;
  
  /**
   * This is the same object as rootView; bind fills it by casting the root instead of searching by
   * ID.
   */
  public final RelativeLayout rootContainer;
  
  public final RelativeLayout rlContent;
  
  public final BannerAdsLayout rootAdBanner;
  
  public final TextViewExt tvTitle;
  
  public final ViewPager viewPager;
  
  private SettingsTransformerBinding(RelativeLayout rootView, CardView cvDemo, Banner banner,
      RelativeLayout bannerBottom, LinearLayout llBack, RecyclerView rcView,
      RelativeLayout rlActionbar, RelativeLayout rootContainer, RelativeLayout rlContent,
      BannerAdsLayout rootAdBanner, TextViewExt tvTitle, ViewPager viewPager) {
    this.rootView = rootView;
    this.cvDemo = cvDemo;
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.llBack = llBack;
    this.rcView = rcView;
    this.rlActionbar = rlActionbar;
    this.rootContainer = rootContainer;
    this.rlContent = rlContent;
    this.rootAdBanner = rootAdBanner;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  
  public static SettingsTransformerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static SettingsTransformerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and uses parent only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_settings_transformer, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static SettingsTransformerBinding bind(View rootView) {
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception below,
    // with id still naming the lookup that failed.
    missingId: {
      id = R.id.activity_settings_transformer_cvDemo;
      CardView cvDemo = ViewBindings.findChildViewById(rootView, id);
      if (cvDemo == null) {
        break missingId;
      }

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

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot take the missing-ID path. A root that is not a
      // RelativeLayout throws ClassCastException here, before rlContent is searched.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      BannerAdsLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootAdBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The pager's ID is vp, so a missing pager reports that name even though the field is called
      // viewPager.
      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SettingsTransformerBinding((RelativeLayout) rootView, cvDemo, banner, bannerBottom,
          llBack, rcView, rlActionbar, rootContainer, rlContent, rootAdBanner, tvTitle, viewPager);
    }
    // For example, with every view present except rootAdBanner, the seven earlier lookups succeed
    // and the message ends with the rootAdBanner resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
