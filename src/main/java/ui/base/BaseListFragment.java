/*
 * Base for fragments that show a single ListView. onViewCreated finds the list by its required id
 * and attaches any header or footer that subclasses create. onActivityCreated, which the lifecycle
 * runs later, builds a HolderAdapter that calls back into the fragment's abstract create, update
 * and release methods. The adapter's view-type methods are forwarded to the fragment's overridable
 * ones.
 */
package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import adapter.HolderAdapter;
import adapter.ItemViewCallback;

import com.velviria.huangli.R;

public abstract class BaseListFragment<T> extends BaseFragment implements ItemViewCallback<T>, AdapterView.OnItemClickListener {

    public ListView listView;

    public ListView getListView() {
        return listView;
    }

    public HolderAdapter<T> mAdapter;

    /**
     * Subclasses that override this must keep getItemViewType within 0 to count minus 1, as
     * ListView requires.
     */
    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public void refreshAdapter() {
        // mAdapter exists only after onActivityCreated, so calling this any earlier throws a
        // NullPointerException.
        mAdapter.notifyDataSetChanged();
    }

    public View headerView;
    public View footerView;

    /**
     * Returning null means no header is added; the same holds for the footer hook below.
     */
    public View createHeaderView(ListView listView, LayoutInflater inflater) {
        return null;
    }

    public View createFooterView(ListView listView, LayoutInflater inflater) {
        return null;
    }


    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses can swap in their own layout, but it must still contain
        // R.id.alc_base_listview or onViewCreated throws.
        return inflater.inflate(R.layout.alc_base_listview, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView.setOnItemClickListener(this);
        // The anonymous subclass forwards the view-type queries so subclasses override them on the
        // fragment instead of on the adapter.
        mAdapter = new HolderAdapter<T>(getLayoutInflater(savedInstanceState), this) {

            @Override
            public int getItemViewType(int position) {
                return BaseListFragment.this.getItemViewType(position);
            }

            @Override
            public int getViewTypeCount() {
                return BaseListFragment.this.getViewTypeCount();
            }
        };
        listView.setAdapter(mAdapter);
    }

    @Override
    public abstract View onCreateView(LayoutInflater inflater, int position, T data);

    @Override
    public abstract void onUpdateView(View view, int position, T data);

    @Override
    public abstract void onReleaseView(View view, T data);

    /**
     * No action by default; subclasses override to handle taps. Positions include any header rows.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.alc_base_listview);
        if (listView == null) {
            throw new IllegalArgumentException("You must define the listview's id = 'R.id.alc_base_listview' in your layout.xml");
        }

        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        headerView = createHeaderView(listView, inflater);
        footerView = createFooterView(listView, inflater);
        // Header and footer are attached here, before onActivityCreated sets the adapter.
        if (headerView != null) {
            listView.addHeaderView(headerView);
        }
        if (footerView != null) {
            listView.addFooterView(footerView);
        }
    }


}
