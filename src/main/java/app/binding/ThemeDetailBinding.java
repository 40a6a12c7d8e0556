/*
 * Wraps the inflated theme detail screen so callers reach its image, text, progress and list views
 * as typed fields. inflate builds activity_theme_detail and calls bind. bind requires ten child
 * ids in a fixed order and throws a NullPointerException naming the first one that is absent, so a
 * returned binding always holds every view.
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
import androidx.viewbinding.ViewBindings;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

/**
 * Binding for activity_theme_detail: one theme's details, its pictures and its apply button.
 */
public final class ThemeDetailBinding {
  /**
   * The root given to bind, cast to RelativeLayout and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout apply;

  /**
   * Field names differ from the layout ids here: applyLabel is tvApply, description is tvDes,
   * progress is pb, themeName is tvName and thumbnails is rcView.
   */
  @NonNull
  public final TextViewExt applyLabel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextViewExt description;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextViewExt themeName;

  /**
   * Found as a RecyclerView, so the lookup throws ClassCastException if rcView is another type; no
   * adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView thumbnails;

  private ThemeDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout apply,
      @NonNull TextViewExt applyLabel, @NonNull ImageView back, @NonNull ImageView banner,
      @NonNull TextViewExt description, @NonNull ImageView downloadIcon, @NonNull ImageView icon,
      @NonNull ProgressBar progress, @NonNull TextViewExt themeName,
      @NonNull RecyclerView thumbnails) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyLabel = applyLabel;
    this.back = back;
    this.banner = banner;
    this.description = description;
    this.downloadIcon = downloadIcon;
    this.icon = icon;
    this.progress = progress;
    this.themeName = themeName;
    this.thumbnails = thumbnails;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the layout's own root as the returned view, and a parent only lends
    // layout params. A true attachToParent adds the root afterwards and so needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeDetailBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, llApply first and rcView last, so the error can name the first
    // one absent.
    int id;
    // A failed lookup breaks to the code after this labelled block, so only a full set of views
    // reaches the return.
    missingId: {
      id = R.id.llApply;
      LinearLayout apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextViewExt applyLabel = ViewBindings.findChildViewById(rootView, id);
      if (applyLabel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextViewExt description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewExt themeName = ViewBindings.findChildViewById(rootView, id);
      if (themeName == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView thumbnails = ViewBindings.findChildViewById(rootView, id);
      if (thumbnails == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all lookups have succeeded.
      return new ThemeDetailBinding((RelativeLayout) rootView, apply, applyLabel, back, banner,
          description, downloadIcon, icon, progress, themeName, thumbnails);
    }
    // getResourceName yields the package:type/entry form, so a missing pb gives a message ending
    // in id/pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
