/*
 * Lists one widget category's entries in a vertical list. newInstance stores the category in the
 * arguments, and onCreate reads it back. onCreateView inflates the shared theme-category layout
 * once and fills it in initView. The adapter receives the listener only in initView, so
 * setListener reaches it only if called before the view is first created.
 */
package app.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrefen.openlauncher.theme.WidgetCategory;

import app.adapter.ThemeActionListener;
import app.adapter.WidgetCategoryAdapter;
import app.binding.FragmentThemeCategoryBinding;
import util.Logger;

public class WidgetListFragment extends Fragment {
    private FrameLayout rootView;
    private FragmentThemeCategoryBinding binding;
    private WidgetCategoryAdapter adapter;
    private WidgetCategory widgetCategory;
    private ThemeActionListener listener;

    /**
     * The key must match the one read back in onCreate.
     */
    public static WidgetListFragment newInstance(WidgetCategory category) {
        Bundle args = new Bundle();
        args.putSerializable("widgetCategory", category);
        WidgetListFragment fragment = new WidgetListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ThemeActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetCategory = (WidgetCategory) getArguments().get("widgetCategory");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Detaches the kept binding root from the previous wrapper; a view that already has a
        // parent cannot be added again.
        if (rootView != null) {
            rootView.removeAllViews();
            rootView = null;
        }
        rootView = new FrameLayout(getActivity());
        if (binding == null) {
            binding = FragmentThemeCategoryBinding.inflate(inflater, container, false);
            initView();
        }
        rootView.addView(binding.getRoot());
        return rootView;
    }

    public void initView() {
        try {
            // A failure, such as a null category, is logged and leaves the list without an
            // adapter.
            adapter = new WidgetCategoryAdapter(getContext());
            adapter.setListener(listener);
            // Writes straight into the adapter's public list; clear then addAll replaces the
            // contents rather than appending.
            adapter.items.clear();
            adapter.items.addAll(widgetCategory.getList_widgets());
            binding.rcView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rcView.setAdapter(adapter);
        } catch (Exception e) {
            Logger.error("initView", e);
        }
    }
}
