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
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout apply;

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

  @NonNull
  public final RecyclerView thumbnails;

  private ThemeDetailBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    apply = find(rootView, R.id.llApply);
    applyLabel = find(rootView, R.id.tvApply);
    back = find(rootView, R.id.ivBack);
    banner = find(rootView, R.id.ivBanner);
    description = find(rootView, R.id.tvDes);
    downloadIcon = find(rootView, R.id.ivDownload);
    icon = find(rootView, R.id.ivIcon);
    progress = find(rootView, R.id.pb);
    themeName = find(rootView, R.id.tvName);
    thumbnails = find(rootView, R.id.rcView);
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
    View root = inflater.inflate(R.layout.activity_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeDetailBinding bind(@NonNull View rootView) {
    return new ThemeDetailBinding((RelativeLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
