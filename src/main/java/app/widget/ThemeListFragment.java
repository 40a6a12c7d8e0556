/*
 * Shows one theme category's items in a two-column grid and filters them by a search string off
 * the main thread. newInstance packs the category and an initial query into the arguments, and
 * onCreate unpacks them. onCreateView inflates the binding once and runs initView, which builds
 * the adapter and then applies any stored query through search. search either restores the full
 * list or starts a SearchTask whose matches replace the adapter contents when it finishes. The
 * adapter receives the listener and layout type only in initView, so setListener and setLayoutType
 * take effect on it only if called before the view is first created.
 */
package app.widget;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.theme.ThemeCategory;

import app.adapter.ThemeItemAdapter;
import app.binding.FragmentThemeCategoryBinding;
import app.core.SpacingItemDecoration;
import util.Logger;
import util.TimeFormat;

import java.util.ArrayList;

public class ThemeListFragment extends Fragment {
    private FrameLayout rootView;
    private FragmentThemeCategoryBinding binding;
    private ThemeItemAdapter adapter;
    private ThemeCategory themeCategory;
    private app.adapter.ThemeActionListener listener;
    private String query;
    private int layoutType;
    /**
     * Holds the last started search so a newer search can cancel it; null until the first
     * non-empty query.
     */
    private SearchTask searchTask = null;

    /**
     * The keys must match those read back in onCreate.
     */
    public static ThemeListFragment newInstance(ThemeCategory category, String queries) {
        Bundle args = new Bundle();
        args.putSerializable("themeCategory", category);
        args.putString("qValue", queries);
        ThemeListFragment fragment = new ThemeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(app.adapter.ThemeActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been built by newInstance, since the arguments bundle is
        // read without a null check.
        themeCategory = (ThemeCategory) getArguments().get("themeCategory");
        query = getArguments().getString("qValue");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeated onCreateView the kept binding root is detached from the old wrapper first;
        // a view can have only one parent, so addView below would otherwise throw.
        if (rootView != null) {
            rootView.removeAllViews();
            rootView = null;
        }
        rootView = new FrameLayout(getActivity());
        // The binding survives view recreation, so initView and the adapter setup run only on the
        // first call.
        if (binding == null) {
            binding = FragmentThemeCategoryBinding.inflate(inflater, container, false);
            initView();
        }
        rootView.addView(binding.getRoot());
        return rootView;
    }

    public void initView() {
        try {
            // The cast requires the host to be a ThemeActivity; if it fails, the exception is
            // logged and adapter stays null, so later search calls return early.
            adapter = new ThemeItemAdapter((ThemeActivity) getActivity());
            adapter.setLayoutMode(layoutType);
            adapter.setListener(listener);
            adapter.clear();
            adapter.addItems(themeCategory.getList_themes());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            binding.rcView.setLayoutManager(gridLayoutManager);
            // View type 1 takes one of the two columns, so two such items sit side by side; type 0
            // and any other type span both columns.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    switch (adapter.getItemViewType(i)) {
                        case 1:
                            return 1;
                        case 0:
                        default:
                            return 2;
                    }
                }
            });
            binding.rcView.addItemDecoration(new SpacingItemDecoration(getContext(), 2));
            binding.rcView.setAdapter(adapter);
            binding.rcView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the listener hears each
                    // time the user starts dragging the list.
                    if (newState == 1 && listener != null) {
                        listener.onThemesChanged();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } catch (Exception e) {
            Logger.error("initView", e);
        }
        // Runs after the try block, so a query passed through newInstance is still applied if part
        // of the setup threw; search returns early when no adapter was created.
        if (!TextUtils.isEmpty(query)) {
            search(query);
        }
    }

    public void refreshList() {
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the query even when the view is not ready, so initView can apply it later. An empty
     * or null query restores the full category synchronously; any other query cancels the previous
     * task and matches on a background thread.
     */
    public void search(String queries) {
        query = queries;
        if (themeCategory == null || adapter == null) {
            return;
        }
        if (TextUtils.isEmpty(queries)) {
            adapter.clear();
            adapter.addItems(themeCategory.getList_themes());
            adapter.notifyDataSetChanged();
        } else {
            if (searchTask != null) {
                if (!searchTask.isCancelled()) {
                    // A cancelled AsyncTask does not reach onPostExecute, so a slower earlier
                    // search cannot overwrite newer results.
                    searchTask.cancel(true);
                }
                searchTask = null;
            }

            searchTask = new SearchTask();
            // SearchTask compares this normalized string, not the raw text, against each item's
            // search name.
            searchTask.execute(new String[]{TimeFormat.normalize(queries, true, true)});
        }
    }

    public void setLayoutType(int type) {
        layoutType = type;
    }

    /**
     * doInBackground receives the one-element String array passed to execute and returns the
     * matched list, which onPostExecute hands to showResults on the main thread.
     */
    class SearchTask extends AsyncTask {

        /**
         * Collects matches in two passes so whole-phrase hits come first: for "dark blue", an item
         * named "dark blue sky" is added in the first pass, while "blue ocean" is added in the
         * second through the word "blue". The contains check in the second pass keeps each item
         * once.
         */
        protected ArrayList search(String... strArr) {
            final ArrayList<ThemeCategory.ThemeItem> themeItems = new ArrayList<>();
            for (ThemeCategory.ThemeItem ad : themeCategory.getList_themes()) {
                if (ad.getSearchName().contains(strArr[0])) {
                    themeItems.add(ad);
                }
            }
            // An exception in the word pass is swallowed, so the matches gathered so far are still
            // returned.
            try {
                String[] split = strArr[0].split(" ");
                for (ThemeCategory.ThemeItem ad2 : themeCategory.getList_themes()) {
                    for (String str : split) {
                        if (ad2.getSearchName().contains(str) && !themeItems.contains(ad2)) {
                            themeItems.add(ad2);
                        }
                    }
                }
            } catch (Exception e) {

            }

            return themeItems;
        }

        /**
         * Replaces the adapter contents with the matches and redraws; an empty result leaves an
         * empty grid.
         */
        protected void showResults(ArrayList arrayList) {
            super.onPostExecute(arrayList);
            adapter.clear();
            adapter.addItems(arrayList);
            adapter.notifyDataSetChanged();
        }

        @Override
        protected Object doInBackground(Object[] objArr) {
            return search((String[]) objArr);
        }

        @Override
        protected void onPostExecute(Object obj) {
            showResults((ArrayList) obj);
        }
    }
}
