/*
 * Wraps the inflated find-master layout and gives typed references to its root and six children
 * found by id. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, and always hands it to bind. bind looks each child up under the root and throws as soon
 * as one is absent, so a returned binding never holds a null view. The binding only keeps
 * references, so it shares the view tree with whoever inflated it.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.app.chat_room.R;
import oms.mmc.app.chat_room.view.EmptyAndLoadView;

public final class FindMasterBinding implements BindingRoot {

    /**
     * The same view that was passed to bind; getRoot returns it unchanged.
     */
    public final LinearLayout rootLayout;
    public final EmptyAndLoadView vEmptyBox;
    public final ImageView vImgBack;
    public final LinearLayout vLlSearchBox;
    public final TextView vStvSearch;
    public final TabLayout vTlFindMasterTab;
    public final ViewPager2 vVp2FindMasterContent;

    public FindMasterBinding(LinearLayout rootLayout, EmptyAndLoadView vEmptyBox,
                             ImageView vImgBack, LinearLayout vLlSearchBox, TextView vStvSearch,
                             TabLayout vTlFindMasterTab, ViewPager2 vVp2FindMasterContent) {
        this.rootLayout = rootLayout;
        this.vEmptyBox = vEmptyBox;
        this.vImgBack = vImgBack;
        this.vLlSearchBox = vLlSearchBox;
        this.vStvSearch = vStvSearch;
        this.vTlFindMasterTab = vTlFindMasterTab;
        this.vVp2FindMasterContent = vVp2FindMasterContent;
    }

    /**
     * The passed view must be a LinearLayout, or the root cast throws ClassCastException. Each
     * child cast does the same if its id belongs to a view of another type, and that happens
     * before the null check can run.
     */
    public static FindMasterBinding bind(View view) {
        // 获取根布局
        LinearLayout root = (LinearLayout) view;
        // id附上控件
        int id;
        id = R.id.vEmptyBox;
        EmptyAndLoadView vEmptyBox = (EmptyAndLoadView) ViewFinder.findChildViewById(view, id);
        // A null result counts as a layout that lacks this id. getResourceName puts the full
        // resource name into the message rather than the raw integer.
        if (vEmptyBox == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vImgBack;
        ImageView vImgBack = (ImageView) ViewFinder.findChildViewById(view, id);
        if (vImgBack == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vLlSearchBox;
        LinearLayout vLlSearchBox = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (vLlSearchBox == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vStvSearch;
        TextView vStvSearch = (TextView) ViewFinder.findChildViewById(view, id);
        if (vStvSearch == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vTlFindMasterTab;
        TabLayout vTlFindMasterTab = (TabLayout) ViewFinder.findChildViewById(view, id);
        if (vTlFindMasterTab == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vVp2FindMasterContent;
        ViewPager2 vVp2FindMasterContent = (ViewPager2) ViewFinder.findChildViewById(view, id);
        if (vVp2FindMasterContent == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        return new FindMasterBinding(root, vEmptyBox, vImgBack, vLlSearchBox, vStvSearch, vTlFindMasterTab, vVp2FindMasterContent);
    }

    public static FindMasterBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching. The caller gets a detached tree and must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static FindMasterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout parameters.
        // Attaching stays false here so the inflater returns the layout root rather than the
        // parent, and addView below does the attaching instead.
        View view = inflater.inflate(R.layout.chat_activity_find_master, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and needs parent to be non-null in that case.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
