/*
 * RecyclerView adapter for a notification panel: adapter position 0 is always a header row, and
 * every other position p shows the SbnExtNew entry at items index p - 1. The static grouping
 * methods sort a StatusBarNotification array newest first and fold it into entries, merging by
 * package. The inner view holders change items in place when a row is tapped, expanded, collapsed
 * or deleted, then notify the adapter. Dismissals cancel the notifications through
 * NotificationServiceCustom.myService when that instance exists. The header view is captured when
 * its row is bound, and the header methods only act after that.
 */
package app.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NotificationGroupBinding;
import app.binding.NotificationGroupTitleBinding;
import app.binding.NotificationItemBinding;
import app.binding.NotificationItemHeaderBinding;
import app.binding.NotificationTitleBinding;
import app.core.AppPreferences;
import app.core.DefaultLauncherHelper;
import app.ui.item.MpController;
import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.widget.NHeader;
import com.launcher.launcher2022.R;
import session.AppContext;
import util.Logger;
import util.TimeFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of SbnExtNew entries, shown one position below their index because of the header
     * row. It is public and can be replaced as a whole, as the old-title delete handler does, so
     * holders always read it through the field rather than keeping a reference.
     */
    public ArrayList items = new ArrayList();
    public static long ANIMATION_DURATION_MS = 120;
    private PackageManager packageManager;
    private NotificationListener listener;
    /**
     * Passed to the header's initTheme and applyTheme calls. Together with the absence of a custom
     * icon pack, it also decides whether title rows get wallpaper-based label colours.
     */
    private boolean themed = false;
    private MpController mpController;
    /**
     * Stays null until onBindViewHolder binds the header row, so the header methods below do
     * nothing before then. Each rebind of the header replaces it with the newly bound view.
     */
    private NHeader header = null;
    private Context context;

    public void setMpController(MpController mpController) {
        this.mpController = mpController;
    }


    /**
     * The update is posted to the header view's queue rather than run directly, so it runs after
     * the work already queued on that view's thread.
     */
    public void setHeaderMpState(boolean mIsMpActive) {
        if (header != null) {
            header.post(() -> updateHeaderMedia(mIsMpActive));
        }
    }

    /**
     * Dereferences header without a check; it is reached only through setHeaderMpState, which
     * checks for null before posting.
     */
    private void updateHeaderMedia(boolean mIsMpActive) {
        header.updateMediaController(mIsMpActive, mpController);
    }

    /**
     * Same pattern as setHeaderMpState: a null check, then a post so the refresh runs on the
     * view's queue.
     */
    public void postRefreshHeader() {
        if (header != null) {
            header.post(this::refreshHeader);
        }
    }

    private void refreshHeader() {
        header.refresh();
    }

    /**
     * Applied directly rather than posted, and silently dropped while no header row has been
     * bound.
     */
    public void setHeaderText(String time, String date) {
        if (header != null)
            header.setTimeAndDate(time, date);
    }

    /**
     * The PackageManager is kept for the application-label lookups done when title-group rows are
     * bound.
     */
    public NotificationAdapter(Context context, NotificationListener listener, boolean themed) {
        this.context = context;
        packageManager = context.getPackageManager();
        this.listener = listener;
        this.themed = themed;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 is the header's type from getItemViewType. Every other value is an
        // SbnExtNew.ITEM_TYPE ordinal.
        if (viewType == -1)
            return new HeaderViewHolder(NotificationItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        if (viewType == SbnExtNew.ITEM_TYPE.NOTIFICATION.ordinal())
            return new NotificationViewHolder(NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else if (viewType == SbnExtNew.ITEM_TYPE.GROUP.ordinal()) {
            return new GroupViewHolder(NotificationGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == SbnExtNew.ITEM_TYPE.TITLE_GROUP.ordinal()) {
            // Any other ordinal, including TITLE_OLD, falls through to the old-notifications title
            // holder.
            return new TitleGroupViewHolder(NotificationGroupTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else
            return new TitleOldViewHolder(NotificationTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The whole bind is guarded. A bad cast, an out-of-range index or a theme failure is
        // logged, and the recycled row keeps whatever it showed before.
        try {
            if (holder instanceof NotificationAdapter.HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (NotificationAdapter.HeaderViewHolder) holder;

                // This is the only place header is assigned, which is why setHeaderMpState,
                // postRefreshHeader and setHeaderText have no effect until the first header bind.
                header = headerViewHolder.binding.header;
                header.initTheme(themed);

                // The header is seeded from stored preference text, so it shows a time and date
                // even if setHeaderText has not been called yet.
                String mTimeStr = AppPreferences.getInstance().getCurrentTimeText();
                String mDateStr = AppPreferences.getInstance().getDateText();
                header.setTimeAndDate(mTimeStr, mDateStr);

                // The media-controller state is pushed only when the listener service instance
                // exists. Otherwise the header keeps its previous media state.
                NotificationServiceCustom myService = NotificationServiceCustom.myService;
                if (myService != null) {
                    header.updateMediaController(myService.checkMpController(), mpController);
                }
                header.applyTheme(themed);

            } else if (holder instanceof NotificationViewHolder) {
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
                // Data index is adapter position minus one. For example, adapter position 3 reads
                // items index 2.
                SbnExtNew sen = (SbnExtNew) items.get(position - 1);

                // The time pattern is chosen per bind from the 24-hour preference, so a changed
                // setting shows on the next rebind.
                notificationViewHolder.binding.time.setText(TimeFormat.format(sen.getPostTime(),
                        AppPreferences.getInstance().isUse24hTimeFormat() ? "kk:mm" : "hh:mm a"));

                notificationViewHolder.binding.icon.setImageDrawable(sen.getIcon());

                // Both branches set visibility explicitly because holders are recycled. A row with
                // an empty title would otherwise keep a previous row's hidden or visible state.
                if (TextUtils.isEmpty(sen.getTitle())) {
                    notificationViewHolder.binding.title.setVisibility(View.GONE);
                } else {
                    notificationViewHolder.binding.title.setVisibility(View.VISIBLE);
                    notificationViewHolder.binding.title.setText(sen.getTitle());
                }

                if (TextUtils.isEmpty(sen.getMsg())) {
                    notificationViewHolder.binding.msg.setVisibility(View.GONE);
                } else {
                    notificationViewHolder.binding.msg.setVisibility(View.VISIBLE);
                    notificationViewHolder.binding.msg.setText(sen.getMsg());
                }

                notificationViewHolder.binding.iconSmall.setImageDrawable(sen.getIconSmall());
            } else if (holder instanceof GroupViewHolder) {
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                // Same fields as a single notification row, read from the merged group entry.
                SbnExtNew sen = (SbnExtNew) items.get(position - 1);

                groupViewHolder.binding.timeText.setText(TimeFormat.format(sen.getPostTime(),
                        AppPreferences.getInstance().isUse24hTimeFormat() ? "kk:mm" : "hh:mm a"));

                groupViewHolder.binding.icon.setImageDrawable(sen.getIcon());

                if (TextUtils.isEmpty(sen.getTitle())) {
                    groupViewHolder.binding.titleText.setVisibility(View.GONE);
                } else {
                    groupViewHolder.binding.titleText.setVisibility(View.VISIBLE);
                    groupViewHolder.binding.titleText.setText(sen.getTitle());
                }

                if (TextUtils.isEmpty(sen.getMsg())) {
                    groupViewHolder.binding.messageText.setVisibility(View.GONE);
                } else {
                    groupViewHolder.binding.messageText.setVisibility(View.VISIBLE);
                    groupViewHolder.binding.messageText.setText(sen.getMsg());
                }

                groupViewHolder.binding.iconSmall.setImageDrawable(sen.getIconSmall());
            } else if (holder instanceof TitleGroupViewHolder) {
                TitleGroupViewHolder titleGroupViewHolder = (TitleGroupViewHolder) holder;

                try {
                    // The label comes from the entry's package. If the lookup throws, for example
                    // for an uninstalled package, the error is logged and tvAppName keeps its
                    // earlier text.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(((SbnExtNew) items.get(position - 1)).getPackageName(), PackageManager.GET_META_DATA);
                    String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
                    titleGroupViewHolder.binding.tvAppName.setText(applicationName);
                } catch (Exception exception) {
                    Logger.error("titleGroupViewHolder", exception);
                }

                // With a custom icon pack the colours come from the pack in the holder
                // constructor, so this override applies only to themed adapters without one.
                if (themed && !IconPackManager.get().customIconPack()) {
                    if (AppPreferences.getInstance().isDarkWallpaper()) {
                        titleGroupViewHolder.binding.tvAppName.setTextColor(Color.WHITE);
                    } else {
                        titleGroupViewHolder.binding.tvAppName.setTextColor(ContextCompat.getColor(context, R.color.label_text_color_black));
                    }
                }
            } else if (holder instanceof TitleOldViewHolder) {
                TitleOldViewHolder titleOldViewHolder = (TitleOldViewHolder) holder;

                if (themed && !IconPackManager.get().customIconPack()) {
                    if (AppPreferences.getInstance().isDarkWallpaper()) {
                        titleOldViewHolder.binding.titleText.setTextColor(Color.WHITE);
                    } else {
                        titleOldViewHolder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.label_text_color_black));
                    }
                }
            }
        } catch (Exception exception) {
            Logger.error("onBindViewHolder Notification Adapter", exception);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty items list still yields a count of 1.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return -1;
        // Entries report their own ITEM_TYPE, so collapsing or expanding changes a row's view type
        // on its next bind.
        return ((SbnExtNew) items.get(position - 1)).getType().ordinal();
    }

    /**
     * Sorts the caller's array in place, newest first, and drops any notification that
     * checkNotification does not return 0 for. The first notification seen for a package creates
     * an entry, and later ones from that package are appended to it with addSbn. The result is
     * therefore ordered by each package's newest notification. Each notification is matched by a
     * linear scan over the entries built so far.
     */
    public static ArrayList groupNotifications(StatusBarNotification[] sbns) {
        ArrayList newItems = new ArrayList();
        Arrays.sort(sbns, new Comparator<StatusBarNotification>() {
            @Override
            public int compare(StatusBarNotification lhs, StatusBarNotification rhs) {
                // Negating Long.compare turns ascending into descending post time. Its result is
                // only -1, 0 or 1, so the negation cannot overflow.
                return Long.compare(lhs.getPostTime(), rhs.getPostTime()) * -1;
            }
        });
        sbnLoop:
        for (StatusBarNotification sbn : sbns) {
            if (DefaultLauncherHelper.checkNotification(AppContext.getInstance(), sbn) != 0)
                continue;
            for (Object item : newItems) {
                SbnExtNew sen = (SbnExtNew) item;
                if (sen.getPackageName().equals(sbn.getPackageName())) {
                    sen.addSbn(sbn);
                    // The labelled continue moves on to the next notification and skips creating a
                    // new entry for a package that already has one.
                    continue sbnLoop;
                }
            }
            newItems.add(new SbnExtNew(sbn));
        }
        return newItems;
    }

    // Notifications older than 15 minutes are grouped by package and follow the newer, ungrouped ones.
    public static ArrayList groupRecentNotifications(StatusBarNotification[] sbns) {
        // newItems collects grouped entries for notifications older than the cutoff. oSens
        // collects one ungrouped entry per newer notification, in newest-first order.
        ArrayList newItems = new ArrayList();
        Arrays.sort(sbns, new Comparator<StatusBarNotification>() {
            @Override
            public int compare(StatusBarNotification lhs, StatusBarNotification rhs) {
                return Long.compare(lhs.getPostTime(), rhs.getPostTime()) * -1;
            }
        });
        ArrayList oSens = new ArrayList();
        sbnLoop:
        for (StatusBarNotification sbn : sbns) {
            if (DefaultLauncherHelper.checkNotification(AppContext.getInstance(), sbn) != 0)
                continue;
            // 900_000 ms is 15 minutes. A notification posted 20 minutes ago gives 1,200,000 >
            // 900,000 and is grouped. One posted 10 minutes ago gives 600,000 and stays on its
            // own. The current time is read again for each notification.
            if (System.currentTimeMillis() - sbn.getPostTime() > 900_000) {
                for (Object item : newItems) {
                    SbnExtNew sen = (SbnExtNew) item;
                    if (sen.getPackageName().equals(sbn.getPackageName())) {
                        sen.addSbn(sbn);
                        continue sbnLoop;
                    }
                }
                newItems.add(new SbnExtNew(sbn));
            } else {
                oSens.add(new SbnExtNew(sbn));
            }
        }
        // The TITLE_OLD separator is appended after the recent entries only when at least one old
        // group exists. Without old groups, no separator row appears.
        if (newItems.size() > 0)
            oSens.add(new SbnExtNew(SbnExtNew.ITEM_TYPE.TITLE_OLD));
        // Putting the recent list at index 0 gives the final order. For example, recent A and B
        // with an old group C become [A, B, TITLE_OLD, C].
        newItems.addAll(0, oSens);
        return newItems;
    }

    /**
     * Cancels every notification held by the entry at the holder's row, including all members of a
     * group, and removes the entry. If the entry left last in the list is then a TITLE_OLD
     * separator, that separator is removed too, since it would head nothing.
     */
    public void dismissItem(RecyclerView.ViewHolder mediaHolder) {
        try {
            // For a holder no longer bound, getBindingAdapterPosition returns -1, which makes
            // index -2. items.get then throws, the outer catch logs it, and nothing is removed.
            int index = mediaHolder.getBindingAdapterPosition() - 1;
            for (StatusBarNotification sbn : ((SbnExtNew) items.get(index)).getList()) {
                NotificationListenerService myService = NotificationServiceCustom.myService;
                if (myService != null) {
                    myService.cancelNotification(sbn.getKey());
                }
            }
            items.remove(index);
            try {
                // Only the last entry is checked, because the separator always precedes the old
                // groups; it ends up last exactly when every old group is gone.
                if (items.size() > 0) {
                    SbnExtNew sn = (SbnExtNew) items.get(items.size() - 1);
                    if (sn.getType() == SbnExtNew.ITEM_TYPE.TITLE_OLD) {
                        items.remove(sn);
                    }
                }
            } catch (Exception exception) {
                Logger.error("onSwipe Notification Adapter 0", exception);
            }
            // A full refresh is used because one or two rows may have been removed.
            notifyDataSetChanged();
        } catch (Exception exception) {
            Logger.error("onSwipe Notification Adapter", exception);
        }

    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private NotificationItemHeaderBinding binding;

        public HeaderViewHolder(NotificationItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Setting a listener, even an empty one, makes the row clickable, so taps on it are
            // consumed there.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * Holder for the separator row placed above old grouped notifications. Its delete icon clears
     * everything from the separator to the end of the list.
     */
    class TitleOldViewHolder extends RecyclerView.ViewHolder {
        private NotificationTitleBinding binding;

        public TitleOldViewHolder(NotificationTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            binding.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps the items before the "old" title and cancels the title and everything after it.
                    boolean delete = true;
                    // arr receives only the entries kept, and it replaces items once the loop
                    // ends.
                    ArrayList arr = new ArrayList();
                    for (Object item : new ArrayList<>(items)) {
                        SbnExtNew sn = (SbnExtNew) item;
                        // Once the separator is reached, the flag stays false. The separator and
                        // every entry after it are then cancelled and left out of arr.
                        if (sn.getType() == SbnExtNew.ITEM_TYPE.TITLE_OLD) delete = false;
                        if (delete) {
                            arr.add(sn);
                            continue;
                        }
                        // Each entry's cancellation is guarded on its own, so a failure on one
                        // entry still lets the later entries be cancelled and dropped.
                        try {
                            for (StatusBarNotification sbn : sn.getList()) {
                                NotificationListenerService myService = NotificationServiceCustom.myService;
                                if (myService != null) {
                                    myService.cancelNotification(sbn.getKey());
                                }
                            }
                        } catch (Exception exception) {
                            Logger.error("ivDelete", exception);
                        }

                    }
                    items = arr;
                    notifyDataSetChanged();
                }
            });
            // A custom icon pack decides the colours. With title_icon_style 0 the delete icon is
            // tinted; any other style swaps in the pack's drawable. Without a pack, the dark-mode
            // preference picks a black or white tint.
            if (IconPackManager.get().customIconPack()) {
                binding.titleText.setTextColor(IconPackManager.get().themeConfig.notification.getTitle_text_color());

                if (IconPackManager.get().themeConfig.notification.title_icon_style == 0) {
                    binding.deleteIcon.setColorFilter(IconPackManager.get().themeConfig.notification.getTitle_icon_color());
                } else {
                    binding.deleteIcon.setImageDrawable(IconPackManager.get().themeConfig.notification.getTitleIcDelete(R.drawable.notification_ic_delete));
                }
            } else if (AppPreferences.getInstance().isDarkMode()) {
                binding.deleteIcon.setColorFilter(Color.BLACK);
            } else {
                binding.deleteIcon.setColorFilter(Color.WHITE);
            }
        }
    }

    /**
     * Holder for the title row that heads an expanded group. Collapse folds the children back into
     * one row, and delete cancels and removes the whole run.
     */
    class TitleGroupViewHolder extends RecyclerView.ViewHolder {
        private NotificationGroupTitleBinding binding;

        public TitleGroupViewHolder(NotificationGroupTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            binding.llShowLess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // currentPosition is the title's adapter position. Because of the header, it
                    // is also the data index of the first child below the title.
                    int currentPosition = getBindingAdapterPosition();
                    int index = currentPosition - 1;
                    if (index < 0) return;
                    SbnExtNew groupItem = (SbnExtNew) items.get(index);
                    // Acts only if the row still holds a TITLE_GROUP entry, which guards against
                    // the list having changed since binding.
                    if (groupItem.getType() != SbnExtNew.ITEM_TYPE.TITLE_GROUP) return;
                    // The collapsed result is a single NOTIFICATION-type entry collecting one
                    // notification from each child.
                    SbnExtNew allSBNItems = new SbnExtNew(SbnExtNew.ITEM_TYPE.NOTIFICATION);
                    int preSize = items.size();
                    // Each removal shifts the next item into currentPosition.
                    while (currentPosition < items.size()) {
                        SbnExtNew item = (SbnExtNew) items.get(currentPosition);
                        // Children sit directly after the title, as inserted by onGroupExpand. The
                        // run ends at the first entry that is not a NOTIFICATION or belongs to
                        // another package.
                        if (item.getType() != SbnExtNew.ITEM_TYPE.NOTIFICATION || !item.getPackageName().equals(groupItem.getPackageName()))
                            break;
                        // Only the first notification of each child is added to the merged entry.
                        // A child with an empty list contributes nothing but is still removed.
                        if (item.getList().size() > 0)
                            allSBNItems.addSbn(item.getList().get(0));
                        items.remove(item);
                    }
                    // The title's slot now holds the merged entry, so that row rebinds as a
                    // notification row.
                    items.set(index, allSBNItems);
                    // removeCount is the number of child rows taken out, e.g. 5 items with 3
                    // children after the title leave 2, so 3 rows are removed below the title's
                    // row, which now shows the merged item.
                    int removeCount = preSize - items.size();
                    // Rebinding the title's own adapter position swaps it to the merged row's view
                    // type. The range removal then starts just below it.
                    notifyItemChanged(currentPosition);
                    notifyItemRangeRemoved(currentPosition + 1, removeCount);
                }
            });

            // Cancels every child notification and removes the title along with them.
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = getBindingAdapterPosition() - 1;
                    if (index < 0) return;
                    SbnExtNew groupItem = (SbnExtNew) items.get(index);
                    if (groupItem.getType() != SbnExtNew.ITEM_TYPE.TITLE_GROUP) return;
                    // Each removal shifts the next item into index.
                    while (index < items.size()) {
                        SbnExtNew item = (SbnExtNew) items.get(index);
                        // The loop starts at the title itself, which matches its own package and
                        // is removed without a cancel because it is not a NOTIFICATION. Removal
                        // continues through entries of any type until another package appears or
                        // the list ends.
                        if (!item.getPackageName().equals(groupItem.getPackageName())) break;
                        if (item.getType() == SbnExtNew.ITEM_TYPE.NOTIFICATION
                                && item.getList().size() > 0) {
                            StatusBarNotification sbn = item.getList().get(0);
                            NotificationListenerService myService = NotificationServiceCustom.myService;
                            if (myService != null) {
                                myService.cancelNotification(sbn.getKey());
                            }
                        }
                        items.remove(item);
                    }
                    // A full refresh, because the number of rows removed is not tracked here.
                    notifyDataSetChanged();
                }
            });

            if (IconPackManager.get().customIconPack()) {
                binding.tvAppName.setTextColor(IconPackManager.get().themeConfig.notification.getTitle_text_color());

                if (IconPackManager.get().themeConfig.notification.title_icon_style == 0) {
                    binding.ivDelete.setColorFilter(IconPackManager.get().themeConfig.notification.getTitle_icon_color());
                } else {
                    binding.ivDelete.setImageDrawable(IconPackManager.get().themeConfig.notification.getTitleIcDelete(R.drawable.notification_ic_delete));
                }
                // The cast requires llShowLess to have a GradientDrawable background; with any
                // other background the constructor throws a ClassCastException.
                GradientDrawable shape = (GradientDrawable) binding.llShowLess.getBackground();
                shape.setColor(IconPackManager.get().themeConfig.notification.getTitle_text_color());

                binding.tvCollapse.setTextColor(IconPackManager.get().themeConfig.notification.getTitle_less_text_color());
                binding.ivCollapse.setColorFilter(IconPackManager.get().themeConfig.notification.getTitle_less_text_color());
            } else if (AppPreferences.getInstance().isDarkMode()) {
                binding.ivDelete.setColorFilter(Color.BLACK);
                binding.llShowLess.setBackgroundResource(R.drawable.notification_collapse_bg_dark);
                binding.ivCollapse.setColorFilter(ContextCompat.getColor(context, R.color.white));
                binding.tvCollapse.setTextColor(ContextCompat.getColor(context, R.color.white60));
            } else {
                binding.ivDelete.setColorFilter(Color.WHITE);
            }

        }
    }

    /**
     * Holder for a single notification row. Tapping it opens the notification, and its menu offers
     * options and delete.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {
        private NotificationItemBinding binding;

        public NotificationViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The click handlers read the row's position when tapped, not when the holder is
            // created, so they follow the row as items shift.
            binding.all.setOnClickListener(v -> onItemClick(v));
            binding.menu.optionText.setOnClickListener(v -> onItemOptions(v));
            binding.menu.deleteText.setOnClickListener(v -> onItemDelete(v));
            if (IconPackManager.get().customIconPack()) {
                binding.title.applyTypeface(IconPackManager.get().themeConfig.notification.item_title_typeface
                        , IconPackManager.get().themeConfig.notification.item_title_typeface_ext);
                binding.time.applyTypeface(IconPackManager.get().themeConfig.notification.item_time_typeface
                        , IconPackManager.get().themeConfig.notification.item_time_typeface_ext);

                binding.msg.applyTypeface(IconPackManager.get().themeConfig.notification.item_des_typeface
                        , IconPackManager.get().themeConfig.notification.item_des_typeface_ext);

                binding.menu.optionText.applyTypeface(IconPackManager.get().themeConfig.notification.item_des_typeface
                        , IconPackManager.get().themeConfig.notification.item_des_typeface_ext);
                binding.menu.deleteText.applyTypeface(IconPackManager.get().themeConfig.notification.item_des_typeface
                        , IconPackManager.get().themeConfig.notification.item_des_typeface_ext);

                // When the pack's item background has top padding, the spacer view is given that
                // padding as its height, so the content clears the background's top edge.
                if (IconPackManager.get().themeConfig.notification.getBackground_item() != null && IconPackManager.get().themeConfig.notification.getBackground_item().getPaddingTop() > 0) {
                    LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) binding.paddingTop.getLayoutParams();
                    layout.height = IconPackManager.get().themeConfig.notification.getBackground_item().getPaddingTop();
                    binding.paddingTop.setLayoutParams(layout);
                }
                binding.themeBg.setBg(IconPackManager.get().themeConfig.notification.getBackground_item());

                if (IconPackManager.get().themeConfig.notification.getBackground_Menu() != null && IconPackManager.get().themeConfig.notification.getBackground_Menu().getPaddingTop() > 0) {
                    int paddingTop = IconPackManager.get().themeConfig.notification.getBackground_Menu().getPaddingTop();
                    // The menu background's top padding is added to the current text padding. This
                    // runs once per holder in the constructor, so it does not pile up across
                    // rebinds.
                    binding.menu.deleteText.setPadding(binding.menu.deleteText.getPaddingLeft(), binding.menu.deleteText.getPaddingTop() + paddingTop, binding.menu.deleteText.getPaddingRight(), binding.menu.deleteText.getPaddingBottom());
                    binding.menu.optionText.setPadding(binding.menu.optionText.getPaddingLeft(), binding.menu.optionText.getPaddingTop() + paddingTop, binding.menu.optionText.getPaddingRight(), binding.menu.optionText.getPaddingBottom());
                }
                binding.menu.optionBg.setBg(IconPackManager.get().themeConfig.notification.getBackground_Menu());
                binding.menu.deleteBg.setBg(IconPackManager.get().themeConfig.notification.getBackground_Menu());
            }

            // Preference colours are applied whether or not a custom pack is in use, so they take
            // precedence over any colour the pack set above.
            binding.title.setTextColor(AppPreferences.getInstance().getNotificationTitleColor());
            binding.time.setTextColor(AppPreferences.getInstance().getNotificationTimeColor());
            binding.msg.setTextColor(AppPreferences.getInstance().getNotificationMsgColor());

            binding.menu.optionText.setTextColor(AppPreferences.getInstance().getNotificationMsgColor());
            binding.menu.deleteText.setTextColor(AppPreferences.getInstance().getNotificationMsgColor());
        }

        /**
         * Forwards the entry's first notification to the listener, then removes the entry. The
         * entry is removed even when the listener is null.
         */
        private void onItemClick(View v) {
            int index = getBindingAdapterPosition() - 1;
            if (index < 0) return;
            try {
                // An entry with an empty notification list makes get(0) throw. The catch logs it,
                // and the entry is not removed.
                StatusBarNotification sbn = ((SbnExtNew) items.get(index)).getList().get(0);

                if (sbn != null && listener != null) listener.onNotificationClick(sbn);
                items.remove(index);
                // The header takes adapter position 0.
                notifyItemRemoved(index + 1);

            } catch (Exception exception) {
                Logger.error("itemHolder", exception);
            }
        }

        /**
         * Passes the entry's first notification to the listener without changing the list.
         */
        private void onItemOptions(View v) {
            int index = getBindingAdapterPosition() - 1;
            if (index < 0) return;
            try {
                StatusBarNotification sbn = ((SbnExtNew) items.get(index)).getList().get(0);
                if (sbn != null && listener != null)
                    listener.onNotificationOptions(sbn);

            } catch (Exception exception) {
                Logger.error("itemHolder options", exception);
            }
        }

        /**
         * Uses the shared dismissItem, which cancels every notification in the entry and may also
         * drop a trailing separator.
         */
        private void onItemDelete(View v) {
            dismissItem(this);
        }
    }

    /**
     * Holder for a collapsed group row. Tapping it expands the group in place, and its menu offers
     * options and clearing the whole group.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        private NotificationGroupBinding binding;

        public GroupViewHolder(NotificationGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            binding.allLayout.setOnClickListener(v -> onGroupExpand(v));
            binding.notificationMenu.optionText.setOnClickListener(v -> onGroupOptions(v));
            binding.notificationMenu.deleteText.setOnClickListener(v -> onGroupDelete(v));
            // The delete label uses the clear-all string because dismissItem cancels every
            // notification in the group.
            binding.notificationMenu.deleteText.setText(R.string.notification_menu_clear_all);

            if (IconPackManager.get().customIconPack()) {
                binding.titleText.applyTypeface(IconPackManager.get().themeConfig.notification.item_title_typeface
                        , IconPackManager.get().themeConfig.notification.item_title_typeface_ext);
                binding.timeText.applyTypeface(IconPackManager.get().themeConfig.notification.item_time_typeface
                        , IconPackManager.get().themeConfig.notification.item_time_typeface_ext);

                binding.messageText.applyTypeface(IconPackManager.get().themeConfig.notification.item_des_typeface
                        , IconPackManager.get().themeConfig.notification.item_des_typeface_ext);

                binding.notificationMenu.optionText.applyTypeface(IconPackManager.get().themeConfig.notification.item_des_typeface
                        , IconPackManager.get().themeConfig.notification.item_des_typeface_ext);
                binding.notificationMenu.deleteText.applyTypeface(IconPackManager.get().themeConfig.notification.item_des_typeface
                        , IconPackManager.get().themeConfig.notification.item_des_typeface_ext);

                if (IconPackManager.get().themeConfig.notification.getBackground_group() != null && IconPackManager.get().themeConfig.notification.getBackground_group().getPaddingTop() > 0) {
                    LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) binding.themePaddingTop.getLayoutParams();
                    layout.height = IconPackManager.get().themeConfig.notification.getBackground_group().getPaddingTop();
                    binding.themePaddingTop.setLayoutParams(layout);
                }
                binding.themeBackground.setBg(IconPackManager.get().themeConfig.notification.getBackground_group());

                if (IconPackManager.get().themeConfig.notification.getBackground_Menu() != null && IconPackManager.get().themeConfig.notification.getBackground_Menu().getPaddingTop() > 0) {
                    int paddingTop = IconPackManager.get().themeConfig.notification.getBackground_Menu().getPaddingTop();
                    binding.notificationMenu.deleteText.setPadding(binding.notificationMenu.deleteText.getPaddingLeft(), binding.notificationMenu.deleteText.getPaddingTop() + paddingTop, binding.notificationMenu.deleteText.getPaddingRight(), binding.notificationMenu.deleteText.getPaddingBottom());
                    binding.notificationMenu.optionText.setPadding(binding.notificationMenu.optionText.getPaddingLeft(), binding.notificationMenu.optionText.getPaddingTop() + paddingTop, binding.notificationMenu.optionText.getPaddingRight(), binding.notificationMenu.optionText.getPaddingBottom());
                }
                binding.notificationMenu.optionBg.setBg(IconPackManager.get().themeConfig.notification.getBackground_Menu());
                binding.notificationMenu.deleteBg.setBg(IconPackManager.get().themeConfig.notification.getBackground_Menu());
            }

            binding.titleText.setTextColor(AppPreferences.getInstance().getNotificationTitleColor());
            binding.timeText.setTextColor(AppPreferences.getInstance().getNotificationTimeColor());
            binding.messageText.setTextColor(AppPreferences.getInstance().getNotificationMsgColor());

            binding.notificationMenu.optionText.setTextColor(AppPreferences.getInstance().getNotificationMsgColor());
            binding.notificationMenu.deleteText.setTextColor(AppPreferences.getInstance().getNotificationMsgColor());
        }

        /**
         * groupIndex is the group's adapter position, which is also the data index where the first
         * child is inserted. For example, a group at data index 2 (adapter 3) with 4 notifications
         * becomes a title at index 2 with children at 3 to 6. The adapter is then told that
         * position 3 changed and that positions 4 to 7 were inserted.
         */
        private void onGroupExpand(View v) {
            final int groupIndex = getBindingAdapterPosition();
            final int index = groupIndex - 1;
            if (index < 0 || items.size() <= index) return;
            try {
                if (listener != null) {
                    // The listener is told before the list changes.
                    listener.onGroupExpanded();
                }

                SbnExtNew gItem = (SbnExtNew) items.get(index);
                // The inserted-range count comes from getList().size(), so it must equal the
                // number of entries getListSbnExtNew returns. Otherwise the adapter's counts and
                // the list disagree.
                final int size = gItem.getList().size();

                // The group entry is replaced by a TITLE_GROUP for the same package. The collapse
                // and delete handlers match children against this package.
                items.set(index, new SbnExtNew(SbnExtNew.ITEM_TYPE.TITLE_GROUP, gItem.getPackageName()));

                items.addAll(groupIndex, gItem.getListSbnExtNew());
                notifyItemChanged(groupIndex);
                notifyItemRangeInserted(groupIndex + 1, size);

            } catch (Exception exception) {
                Logger.error("expand groupItem", exception);
            }
        }

        /**
         * Sends the first notification in the group's list to the options callback.
         */
        private void onGroupOptions(View v) {
            final int index = getBindingAdapterPosition() - 1;
            if (index < 0 || items.size() <= index) return;
            try {
                SbnExtNew sbnExtNew = (SbnExtNew) items.get(index);
                if (sbnExtNew.getList().get(0) != null && listener != null) {
                    listener.onNotificationOptions(sbnExtNew.getList().get(0));
                }

            } catch (Exception exception) {
                Logger.error("GroupHolder options", exception);
            }
        }

        /**
         * Uses the shared dismissItem, so all of the group's notifications are cancelled and its
         * row is removed.
         */
        private void onGroupDelete(View v) {
            dismissItem(this);
        }
    }
}
