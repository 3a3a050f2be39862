/*
 * Wraps the views of the chat_fragment_master_rank layout as typed fields, so callers skip
 * repeated id lookups. Callers either go through inflate, which builds the view tree and then
 * calls bind, or pass an already inflated root to bind. bind finds each required child by id and
 * binds the nested rank layout through IncludeRankBinding. It then returns a fully populated
 * instance, or throws and names the first missing id.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.app.chat_room.R;
import oms.mmc.app.chat_room.view.EmptyAndLoadView;

public final class FragmentMasterRankBinding implements ViewBinding {

    /**根布局*/
    public final SmartRefreshLayout root;

    /**包含的排名布局*/
    public final IncludeRankBinding includeRankLayout;

    /**空布局*/
    public final EmptyAndLoadView vEmptyBox;

    /**排名列表*/
    public final RecyclerView vRvMasterRankList;

    /**刷新控件*/
    public final SmartRefreshLayout vSrlRefresh;

    /**
     * Only stores references; bind supplies the cast root twice, so root and vSrlRefresh end up as
     * the same SmartRefreshLayout.
     */
    public FragmentMasterRankBinding(SmartRefreshLayout root, IncludeRankBinding includeRankLayout, EmptyAndLoadView vEmptyBox, RecyclerView vRvMasterRankList, SmartRefreshLayout vSrlRefresh) {
        this.root = root;
        this.includeRankLayout = includeRankLayout;
        this.vEmptyBox = vEmptyBox;
        this.vRvMasterRankList = vRvMasterRankList;
        this.vSrlRefresh = vSrlRefresh;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return root;
    }

    public static FragmentMasterRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params; the view is added
     * afterwards when attachToParent is true, which needs a non-null parent for addView to
     * succeed.
     */
    public static FragmentMasterRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_fragment_master_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMasterRankBinding bind(View rootView) {
        // Each missing child records its id and jumps to the shared error below.
        int id;
        missingId: {
            View includeRankLayout = ViewBindings.findChildViewById(rootView, R.id.include_rank_layout);
            if (includeRankLayout == null) {
                id = R.id.include_rank_layout;
                break missingId;
            }
            // The nested layout is bound before vEmptyBox is checked, so a child missing inside
            // the include makes IncludeRankBinding throw first, naming that child instead.
            IncludeRankBinding includeRankLayoutBinding = IncludeRankBinding.bind(includeRankLayout);
            EmptyAndLoadView vEmptyBox = ViewBindings.findChildViewById(rootView, R.id.vEmptyBox);
            if (vEmptyBox == null) {
                id = R.id.vEmptyBox;
                break missingId;
            }
            RecyclerView vRvMasterRankList = ViewBindings.findChildViewById(rootView, R.id.vRvMasterRankList);
            if (vRvMasterRankList == null) {
                id = R.id.vRvMasterRankList;
                break missingId;
            }
            // The root cast runs only after every child lookup has passed; a root that is not a
            // SmartRefreshLayout throws ClassCastException here.
            SmartRefreshLayout vSrlRefresh = (SmartRefreshLayout) rootView;

            return new FragmentMasterRankBinding((SmartRefreshLayout) rootView, includeRankLayoutBinding,
                    vEmptyBox, vRvMasterRankList, vSrlRefresh);
        }
        // getResourceName turns the recorded numeric id into its full resource name, so the
        // message names the layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
