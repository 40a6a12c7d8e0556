/*
 * Gives typed access to the slide menu layout: the search input and its icons, the application and
 * contact lists, the scroll containers and several action bar views. inflate hands the new root to
 * bind, and bind is also callable directly on an existing tree. bind resolves thirty-two child
 * views in a fixed order and calls the private constructor only after all of them are found. The
 * root must be a RelativeLayout; it is stored twice, as the private rootView and the public
 * rootViewCopy, which refer to the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.widget.BannerTheme;
import com.ralrefen.openlauncher.widget.SMChild;
import com.ralrefen.openlauncher.widget.ScrollViewExt;
import com.huyanh.base.view.EditTextExt;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class SlideMenuBinding {
  /**
   * Root returned by getRoot. It is cast from the view given to bind, not found by ID.
   */
  private final RelativeLayout rootView;

  public final LinearLayout actionbarCenter;

  public final ImageView applicationsIcon;

  public final RelativeLayout applicationsTitle;

  public final TextViewExt applicationsTitleText;

  public final ImageView contactsIcon;

  public final RelativeLayout contactsTitle;

  public final TextViewExt contactsTitleText;

  public final EditTextExt searchInput;

  public final TextViewExt searchExtText;

  public final ImageView googleIcon;

  public final ImageView mapIcon;

  public final ImageView searchIcon;

  public final ImageView storeIcon;

  public final ImageView webIcon;

  public final LinearLayout extraLayout;

  public final RelativeLayout actionbarLayout;

  /**
   * Public handle on the root layout. bind assigns it the same object as rootView, so changes made
   * through either field affect the same view.
   */
  public final RelativeLayout rootViewCopy;

  public final BannerTheme bannerTheme;

  public final RelativeLayout mapLayout;

  public final RelativeLayout searchLayout;

  public final RelativeLayout storeLayout;

  public final RelativeLayout tmpLayout;

  public final RelativeLayout webLayout;

  public final RecyclerView applicationsList;

  public final RecyclerView contactsList;

  public final ScrollViewExt scrollContainer;

  public final TextViewExt searchExtMapText;

  public final SMChild childView;

  public final NestedScrollView contentScroll;

  public final TextViewExt editButton;

  /**
   * The two line fields are typed as plain View, so any view class under their IDs is accepted
   * with no cast failure.
   */
  public final View storeLine;

  public final View webLine;

  public final TextViewExt tmpText;

  /**
   * Private, so a binding can only come from bind after every lookup has succeeded. The
   * constructor only stores references and checks nothing.
   */
  private SlideMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionbarCenter, @NonNull ImageView applicationsIcon,
      @NonNull RelativeLayout applicationsTitle, @NonNull TextViewExt applicationsTitleText,
      @NonNull ImageView contactsIcon, @NonNull RelativeLayout contactsTitle,
      @NonNull TextViewExt contactsTitleText, @NonNull EditTextExt searchInput,
      @NonNull TextViewExt searchExtText, @NonNull ImageView googleIcon, @NonNull ImageView mapIcon,
      @NonNull ImageView searchIcon, @NonNull ImageView storeIcon, @NonNull ImageView webIcon,
      @NonNull LinearLayout extraLayout, @NonNull RelativeLayout actionbarLayout,
      @NonNull RelativeLayout rootViewCopy, @NonNull BannerTheme bannerTheme,
      @NonNull RelativeLayout mapLayout, @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout storeLayout, @NonNull RelativeLayout tmpLayout,
      @NonNull RelativeLayout webLayout, @NonNull RecyclerView applicationsList,
      @NonNull RecyclerView contactsList, @NonNull ScrollViewExt scrollContainer,
      @NonNull TextViewExt searchExtMapText, @NonNull SMChild childView,
      @NonNull NestedScrollView contentScroll, @NonNull TextViewExt editButton,
      @NonNull View storeLine, @NonNull View webLine, @NonNull TextViewExt tmpText) {
    this.rootView = rootView;
    this.actionbarCenter = actionbarCenter;
    this.applicationsIcon = applicationsIcon;
    this.applicationsTitle = applicationsTitle;
    this.applicationsTitleText = applicationsTitleText;
    this.contactsIcon = contactsIcon;
    this.contactsTitle = contactsTitle;
    this.contactsTitleText = contactsTitleText;
    this.searchInput = searchInput;
    this.searchExtText = searchExtText;
    this.googleIcon = googleIcon;
    this.mapIcon = mapIcon;
    this.searchIcon = searchIcon;
    this.storeIcon = storeIcon;
    this.webIcon = webIcon;
    this.extraLayout = extraLayout;
    this.actionbarLayout = actionbarLayout;
    this.rootViewCopy = rootViewCopy;
    this.bannerTheme = bannerTheme;
    this.mapLayout = mapLayout;
    this.searchLayout = searchLayout;
    this.storeLayout = storeLayout;
    this.tmpLayout = tmpLayout;
    this.webLayout = webLayout;
    this.applicationsList = applicationsList;
    this.contactsList = contactsList;
    this.scrollContainer = scrollContainer;
    this.searchExtMapText = searchExtMapText;
    this.childView = childView;
    this.contentScroll = contentScroll;
    this.editButton = editButton;
    this.storeLine = storeLine;
    this.webLine = webLine;
    this.tmpText = tmpText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root. The parent only
    // supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_slide_menu_new, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideMenuBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the first view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception.
    missingId: {
      id = R.id.actionbarLLCenter;
      // findChildViewById searches below rootView. Assigning its generic result casts it to the
      // field's type, so a wrong class under a valid ID throws ClassCastException instead of
      // reaching the missing-view message.
      LinearLayout actionbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCenter == null) {
        break missingId;
      }

      id = R.id.applicationsIvExt;
      ImageView applicationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (applicationsIcon == null) {
        break missingId;
      }

      id = R.id.applicationsTitle;
      RelativeLayout applicationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (applicationsTitle == null) {
        break missingId;
      }

      id = R.id.applicationsTvTitle;
      TextViewExt applicationsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (applicationsTitleText == null) {
        break missingId;
      }

      id = R.id.contactsIvExt;
      ImageView contactsIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactsIcon == null) {
        break missingId;
      }

      id = R.id.contactsTitle;
      RelativeLayout contactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactsTitle == null) {
        break missingId;
      }

      id = R.id.contactsTvTitle;
      TextViewExt contactsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (contactsTitleText == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditTextExt searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.etSearchExt;
      // The view under this ID is read as a TextViewExt, so the layout must place a class
      // assignable to TextViewExt there or the assignment throws.
      TextViewExt searchExtText = ViewBindings.findChildViewById(rootView, id);
      if (searchExtText == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.ivWeb;
      ImageView webIcon = ViewBindings.findChildViewById(rootView, id);
      if (webIcon == null) {
        break missingId;
      }

      id = R.id.llExt;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout actionbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLayout == null) {
        break missingId;
      }

      // No lookup and no id update happen here: the root is cast directly. A root that is not a
      // RelativeLayout throws ClassCastException partway through the lookups, before the remaining
      // IDs are checked.
      RelativeLayout rootViewCopy = (RelativeLayout) rootView;

      id = R.id.rlBannerTheme;
      BannerTheme bannerTheme = ViewBindings.findChildViewById(rootView, id);
      if (bannerTheme == null) {
        break missingId;
      }

      id = R.id.rlMap;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rlStore;
      RelativeLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.rlTmp;
      RelativeLayout tmpLayout = ViewBindings.findChildViewById(rootView, id);
      if (tmpLayout == null) {
        break missingId;
      }

      id = R.id.rlWeb;
      RelativeLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.rvApplications;
      RecyclerView applicationsList = ViewBindings.findChildViewById(rootView, id);
      if (applicationsList == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Typed as ScrollViewExt, while the view under svContent below is a NestedScrollView; each
      // ID must hold its own class.
      ScrollViewExt scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.search_ext_map_tv;
      TextViewExt searchExtMapText = ViewBindings.findChildViewById(rootView, id);
      if (searchExtMapText == null) {
        break missingId;
      }

      id = R.id.smChild;
      SMChild childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextViewExt editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.view_slide_menu_search_ext_rlStore_line;
      // A plain View, so only a missing ID can fail here, not a class mismatch.
      View storeLine = ViewBindings.findChildViewById(rootView, id);
      if (storeLine == null) {
        break missingId;
      }

      id = R.id.view_slide_menu_search_ext_rlWeb_line;
      View webLine = ViewBindings.findChildViewById(rootView, id);
      if (webLine == null) {
        break missingId;
      }

      id = R.id.view_sm_actionbar_tmpTv;
      TextViewExt tmpText = ViewBindings.findChildViewById(rootView, id);
      if (tmpText == null) {
        break missingId;
      }

      // The root appears twice in this call, once for the private field and once as rootViewCopy.
      return new SlideMenuBinding((RelativeLayout) rootView, actionbarCenter, applicationsIcon,
          applicationsTitle, applicationsTitleText, contactsIcon, contactsTitle, contactsTitleText,
          searchInput, searchExtText, googleIcon, mapIcon, searchIcon, storeIcon, webIcon,
          extraLayout, actionbarLayout, rootViewCopy, bannerTheme, mapLayout, searchLayout,
          storeLayout, tmpLayout, webLayout, applicationsList, contactsList, scrollContainer,
          searchExtMapText, childView, contentScroll, editButton, storeLine, webLine, tmpText);
    }
    // Resolves the failing numeric ID to its resource name. For example, a layout lacking the
    // contacts list reports a name ending in id/rvContacts.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
