/*
 * Binds the view_ls_ext_new layout, whose views form three numbered item groups (0, 1, 2), plus
 * shared bottom and content containers and a single number label. bind resolves thirty-four child
 * views by id in one fixed sequence. For each of the three menu views it builds a nested
 * ThemeOptionsBinding from the found view before moving to the next id. Only when every lookup
 * succeeds is the root cast to RelativeLayout and the binding constructed; otherwise bind throws,
 * naming the first id that was not found. The inflate overloads only create the view and delegate
 * to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, and bind holds the only
 * constructor call, so an instance exists only after all lookups have passed.
 */
public final class ExtensionViewBinding {

    /**
     * The layout root itself. bind casts it to RelativeLayout only at construction, so a root of
     * another type passes every child lookup and then fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.flBottom, the first id bind checks. If it is missing, the exception names
     * flBottom before anything else is looked up.
     */
    @NonNull
    public final FrameLayout flBottom;

    /**
     * Found under R.id.flContent and cast to RelativeLayout. A view with that id of any other
     * class makes bind throw ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final RelativeLayout flContent;

    /**
     * ivIcon0 to ivIcon2 give one icon per item group. They are looked up right after the two
     * containers, in index order.
     */
    @NonNull
    public final ImageView ivIcon0;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    /**
     * Small icons exist only for indices 1 and 2, with no counterpart for group 0. Code that walks
     * all three groups therefore cannot take a small icon for index 0.
     */
    @NonNull
    public final ImageView ivIconSmall1;

    @NonNull
    public final ImageView ivIconSmall2;

    /**
     * item0 to item2 come from ids rl0, rl1 and rl2, not from ids matching their field names, so a
     * missing item view is reported as rl0, rl1 or rl2.
     */
    @NonNull
    public final RelativeLayout item0;

    /**
     * Each item menu is a ThemeOptionsBinding wrapping the view under rl0Menu, rl1Menu or rl2Menu.
     * bind builds it right after that view is found and before the next item id is checked.
     */
    @NonNull
    public final ThemeOptionsBinding item0Menu;

    @NonNull
    public final RelativeLayout item1;

    @NonNull
    public final ThemeOptionsBinding item1Menu;

    @NonNull
    public final RelativeLayout item2;

    @NonNull
    public final ThemeOptionsBinding item2Menu;

    /**
     * rlContent0 to rlContent2 and then rlHeader0 to rlHeader2 are looked up after all three item
     * and menu pairs, each set in index order.
     */
    @NonNull
    public final RelativeLayout rlContent0;

    @NonNull
    public final RelativeLayout rlContent1;

    @NonNull
    public final RelativeLayout rlContent2;

    @NonNull
    public final RelativeLayout rlHeader0;

    @NonNull
    public final RelativeLayout rlHeader1;

    @NonNull
    public final RelativeLayout rlHeader2;

    /**
     * One ThemeBackground per group, from ids themeBgItem0 to themeBgItem2. A view under one of
     * those ids that is of another class gives ClassCastException.
     */
    @NonNull
    public final ThemeBackground themeBgItem0;

    @NonNull
    public final ThemeBackground themeBgItem1;

    @NonNull
    public final ThemeBackground themeBgItem2;

    /**
     * The five message labels come from ids tvMsg0, tvMsg1, tvMsg11, tvMsg2 and tvMsg22. Index 0
     * has one label and the digits 1 and 2 each appear in two ids.
     */
    @NonNull
    public final TextViewExt messageView0;

    @NonNull
    public final TextViewExt messageView1;

    @NonNull
    public final TextViewExt messageView11;

    @NonNull
    public final TextViewExt messageView2;

    @NonNull
    public final TextViewExt messageView22;

    /**
     * numberView carries no index and comes from R.id.tvNumber; it is the only label here not tied
     * to a group number.
     */
    @NonNull
    public final TextViewExt numberView;

    /**
     * timeView0 to timeView2 and titleView0 to titleView2 come from ids tvTime0 to tvTime2 and
     * tvTitle0 to tvTitle2. tvTitle2 is the last id checked, so the constructor runs only after it
     * is found.
     */
    @NonNull
    public final TextViewExt timeView0;

    @NonNull
    public final TextViewExt timeView1;

    @NonNull
    public final TextViewExt timeView2;

    @NonNull
    public final TextViewExt titleView0;

    @NonNull
    public final TextViewExt titleView1;

    @NonNull
    public final TextViewExt titleView2;

    /**
     * Only stores references and performs no null checks; non-null values come from bind's
     * lookups. Parameter order matches the call in bind position for position, so adding a view
     * means changing the fields, this list and that call together.
     */
    private ExtensionViewBinding(
            @NonNull final RelativeLayout rootView,
            @NonNull final FrameLayout flBottom,
            @NonNull final RelativeLayout flContent,
            @NonNull final ImageView ivIcon0,
            @NonNull final ImageView ivIcon1,
            @NonNull final ImageView ivIcon2,
            @NonNull final ImageView ivIconSmall1,
            @NonNull final ImageView ivIconSmall2,
            @NonNull final RelativeLayout item0,
            @NonNull final ThemeOptionsBinding item0Menu,
            @NonNull final RelativeLayout item1,
            @NonNull final ThemeOptionsBinding item1Menu,
            @NonNull final RelativeLayout item2,
            @NonNull final ThemeOptionsBinding item2Menu,
            @NonNull final RelativeLayout rlContent0,
            @NonNull final RelativeLayout rlContent1,
            @NonNull final RelativeLayout rlContent2,
            @NonNull final RelativeLayout rlHeader0,
            @NonNull final RelativeLayout rlHeader1,
            @NonNull final RelativeLayout rlHeader2,
            @NonNull final ThemeBackground themeBgItem0,
            @NonNull final ThemeBackground themeBgItem1,
            @NonNull final ThemeBackground themeBgItem2,
            @NonNull final TextViewExt messageView0,
            @NonNull final TextViewExt messageView1,
            @NonNull final TextViewExt messageView11,
            @NonNull final TextViewExt messageView2,
            @NonNull final TextViewExt messageView22,
            @NonNull final TextViewExt numberView,
            @NonNull final TextViewExt timeView0,
            @NonNull final TextViewExt timeView1,
            @NonNull final TextViewExt timeView2,
            @NonNull final TextViewExt titleView0,
            @NonNull final TextViewExt titleView1,
            @NonNull final TextViewExt titleView2
    ) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.flContent = flContent;
        this.ivIcon0 = ivIcon0;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIconSmall1 = ivIconSmall1;
        this.ivIconSmall2 = ivIconSmall2;
        this.item0 = item0;
        this.item0Menu = item0Menu;
        this.item1 = item1;
        this.item1Menu = item1Menu;
        this.item2 = item2;
        this.item2Menu = item2Menu;
        this.rlContent0 = rlContent0;
        this.rlContent1 = rlContent1;
        this.rlContent2 = rlContent2;
        this.rlHeader0 = rlHeader0;
        this.rlHeader1 = rlHeader1;
        this.rlHeader2 = rlHeader2;
        this.themeBgItem0 = themeBgItem0;
        this.themeBgItem1 = themeBgItem1;
        this.themeBgItem2 = themeBgItem2;
        this.messageView0 = messageView0;
        this.messageView1 = messageView1;
        this.messageView11 = messageView11;
        this.messageView2 = messageView2;
        this.messageView22 = messageView22;
        this.numberView = numberView;
        this.timeView0 = timeView0;
        this.timeView1 = timeView1;
        this.timeView2 = timeView2;
        this.titleView0 = titleView0;
        this.titleView1 = titleView1;
        this.titleView2 = titleView2;
    }

    @NonNull
    public RelativeLayout getRootView() {
        // Returns the same object bind received as root, already typed as RelativeLayout.
        return this.rootView;
    }

    @NonNull
    public static ExtensionViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root has no parent and
        // no layout params derived from one.
        return ExtensionViewBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ExtensionViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Passing false keeps the inflater from attaching, while a non-null root still supplies
        // layout params. Attachment, when asked for, is the explicit addView, which requires a
        // non-null root.
        final View view = inflater.inflate(R.layout.view_ls_ext_new, root, false);
        if (attachToRoot) root.addView(view);
        return ExtensionViewBinding.bind(view);
    }

    @NonNull
    public static ExtensionViewBinding bind(@NonNull final View root) {
        // id tracks the id of the lookup in progress, and it is the value the final exception
        // reports when a lookup returns null.
        int id;
        missingId: {
            id = R.id.flBottom;
            // ViewBindings.findChildViewById returns null rather than throwing when no view below
            // root has the id. That null is what each nested check tests.
            final FrameLayout flBottom = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (flBottom != null) {
                id = R.id.flContent;
                final RelativeLayout flContent = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                if (flContent != null) {
                    id = R.id.ivIcon0;
                    final ImageView ivIcon0 = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (ivIcon0 != null) {
                        id = R.id.ivIcon1;
                        final ImageView ivIcon1 = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (ivIcon1 != null) {
                            id = R.id.ivIcon2;
                            final ImageView ivIcon2 = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (ivIcon2 != null) {
                                id = R.id.ivIconSmall1;
                                final ImageView ivIconSmall1 = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (ivIconSmall1 != null) {
                                    id = R.id.ivIconSmall2;
                                    final ImageView ivIconSmall2 = (ImageView) ViewBindings.findChildViewById(root, id);
                                    if (ivIconSmall2 != null) {
                                        id = R.id.rl0;
                                        final RelativeLayout item0 = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                        if (item0 != null) {
                                            id = R.id.rl0Menu;
                                            // Fetched as a plain View because it is not stored
                                            // itself; it only feeds ThemeOptionsBinding.bind.
                                            final View item0MenuView = ViewBindings.findChildViewById(root, id);
                                            if (item0MenuView != null) {
                                                // Any exception from the nested bind leaves this
                                                // method at once, so in that case rl1 and every
                                                // later id are never checked.
                                                final ThemeOptionsBinding item0Menu = ThemeOptionsBinding.bind(item0MenuView);
                                                id = R.id.rl1;
                                                final RelativeLayout item1 = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                if (item1 != null) {
                                                    id = R.id.rl1Menu;
                                                    final View item1MenuView = ViewBindings.findChildViewById(root, id);
                                                    if (item1MenuView != null) {
                                                        final ThemeOptionsBinding item1Menu = ThemeOptionsBinding.bind(item1MenuView);
                                                        id = R.id.rl2;
                                                        final RelativeLayout item2 = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                        if (item2 != null) {
                                                            id = R.id.rl2Menu;
                                                            final View item2MenuView = ViewBindings.findChildViewById(root, id);
                                                            if (item2MenuView != null) {
                                                                final ThemeOptionsBinding item2Menu = ThemeOptionsBinding.bind(item2MenuView);
                                                                // From here on the lookups cover contents, headers,
                                                                // backgrounds and labels. A missing view still
                                                                // reports its own id: with rlHeader0 present and
                                                                // rlHeader1 absent, the message ends in
                                                                // id/rlHeader1.
                                                                id = R.id.rlContent0;
                                                                final RelativeLayout rlContent0 = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                if (rlContent0 != null) {
                                                                    id = R.id.rlContent1;
                                                                    final RelativeLayout rlContent1 = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                    if (rlContent1 != null) {
                                                                        id = R.id.rlContent2;
                                                                        final RelativeLayout rlContent2 = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                        if (rlContent2 != null) {
                                                                            id = R.id.rlHeader0;
                                                                            final RelativeLayout rlHeader0 = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                            if (rlHeader0 != null) {
                                                                                id = R.id.rlHeader1;
                                                                                final RelativeLayout rlHeader1 = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                if (rlHeader1 != null) {
                                                                                    id = R.id.rlHeader2;
                                                                                    final RelativeLayout rlHeader2 = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                    if (rlHeader2 != null) {
                                                                                        id = R.id.themeBgItem0;
                                                                                        final ThemeBackground themeBgItem0 = (ThemeBackground) ViewBindings.findChildViewById(root, id);
                                                                                        if (themeBgItem0 != null) {
                                                                                            id = R.id.themeBgItem1;
                                                                                            final ThemeBackground themeBgItem1 = (ThemeBackground) ViewBindings.findChildViewById(root, id);
                                                                                            if (themeBgItem1 != null) {
                                                                                                id = R.id.themeBgItem2;
                                                                                                final ThemeBackground themeBgItem2 = (ThemeBackground) ViewBindings.findChildViewById(root, id);
                                                                                                if (themeBgItem2 != null) {
                                                                                                    // Message ids are checked in the order tvMsg0,
                                                                                                    // tvMsg1, tvMsg11, tvMsg2, tvMsg22, so tvMsg11 is
                                                                                                    // checked before tvMsg2.
                                                                                                    id = R.id.tvMsg0;
                                                                                                    final TextViewExt messageView0 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                                                                    if (messageView0 != null) {
                                                                                                        id = R.id.tvMsg1;
                                                                                                        final TextViewExt messageView1 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                                                                        if (messageView1 != null) {
                                                                                                            id = R.id.tvMsg11;
                                                                                                            final TextViewExt messageView11 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                                                                            if (messageView11 != null) {
                                                                                                                id = R.id.tvMsg2;
                                                                                                                final TextViewExt messageView2 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                                                                                if (messageView2 != null) {
                                                                                                                    id = R.id.tvMsg22;
                                                                                                                    final TextViewExt messageView22 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (messageView22 != null) {
                                                                                                                        id = R.id.tvNumber;
                                                                                                                        final TextViewExt numberView = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (numberView != null) {
                                                                                                                            id = R.id.tvTime0;
                                                                                                                            final TextViewExt timeView0 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (timeView0 != null) {
                                                                                                                                id = R.id.tvTime1;
                                                                                                                                final TextViewExt timeView1 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (timeView1 != null) {
                                                                                                                                    id = R.id.tvTime2;
                                                                                                                                    final TextViewExt timeView2 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (timeView2 != null) {
                                                                                                                                        id = R.id.tvTitle0;
                                                                                                                                        final TextViewExt titleView0 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (titleView0 != null) {
                                                                                                                                            id = R.id.tvTitle1;
                                                                                                                                            final TextViewExt titleView1 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (titleView1 != null) {
                                                                                                                                                id = R.id.tvTitle2;
                                                                                                                                                final TextViewExt titleView2 = (TextViewExt) ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (titleView2 != null) {
                                                                                                                                                    // Reached only when all thirty-four lookups returned
                                                                                                                                                    // non-null. The root cast happens here, last. Many
                                                                                                                                                    // parameters share a type, so a swapped argument
                                                                                                                                                    // would still compile and silently bind the wrong
                                                                                                                                                    // view; the order must match the constructor.
                                                                                                                                                    return new ExtensionViewBinding((RelativeLayout) root, flBottom, flContent, ivIcon0, ivIcon1,
                                                                                                                                                            ivIcon2, ivIconSmall1, ivIconSmall2, item0, item0Menu, item1, item1Menu,
                                                                                                                                                            item2, item2Menu, rlContent0, rlContent1, rlContent2, rlHeader0,
                                                                                                                                                            rlHeader1, rlHeader2, themeBgItem0, themeBgItem1, themeBgItem2,
                                                                                                                                                            messageView0, messageView1, messageView11, messageView2, messageView22,
                                                                                                                                                            numberView, timeView0, timeView1, timeView2, titleView0, titleView1,
                                                                                                                                                            titleView2);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only by falling out of the nested checks after a null lookup, since success
            // returns from inside the block.
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view. For example, if tvTime0 exists and tvTime1 does not, it names the tvTime1 entry.
        // Wrong view types surface as ClassCastException from the casts instead, so the two
        // failures stay distinct.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
