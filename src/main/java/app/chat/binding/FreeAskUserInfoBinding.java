/*
 * Typed view holder for the free-ask user-info form. It covers a name field, a sex choice made of
 * a group and two buttons, birthday, location and add-user texts, a banner, a user box, a
 * user-file list and an ask button. bind looks up eleven ids under the LinearLayout root and
 * throws on the first missing one. inflate creates the tree from its layout resource and always
 * ends in bind, so both paths give the same checks. Fields are final and set only in the
 * constructor.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.textutils.textview.view.SuperTextView;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.app.chat_room.R;

public final class FreeAskUserInfoBinding implements BindingRoot {

    /**
     * The same LinearLayout passed to bind; getRoot hands it back.
     */
    public final LinearLayout rootLayout;
    public final EditText vEtName;
    public final ImageView vIvBanner;
    public final LinearLayout vLlUser;
    /**
     * vRbMan and vRbWoman are found from the root rather than from vRgSex. The binding therefore
     * does not check that the two buttons sit inside that group.
     */
    public final RadioButton vRbMan;
    public final RadioButton vRbWoman;
    public final RadioGroup vRgSex;
    public final RecyclerView vRvUserFilesList;
    public final SuperTextView vStvAskNow;
    public final TextView vTvBirthday;
    public final TextView vTvLocation;
    public final TextView vTvUserAdd;

    public FreeAskUserInfoBinding(LinearLayout rootLayout, EditText vEtName, ImageView vIvBanner,
                                  LinearLayout vLlUser, RadioButton vRbMan, RadioButton vRbWoman,
                                  RadioGroup vRgSex, RecyclerView vRvUserFilesList, SuperTextView vStvAskNow,
                                  TextView vTvBirthday, TextView vTvLocation, TextView vTvUserAdd) {
        this.rootLayout = rootLayout;
        this.vEtName = vEtName;
        this.vIvBanner = vIvBanner;
        this.vLlUser = vLlUser;
        this.vRbMan = vRbMan;
        this.vRbWoman = vRbWoman;
        this.vRgSex = vRgSex;
        this.vRvUserFilesList = vRvUserFilesList;
        this.vStvAskNow = vStvAskNow;
        this.vTvBirthday = vTvBirthday;
        this.vTvLocation = vTvLocation;
        this.vTvUserAdd = vTvUserAdd;
    }

    /**
     * Requires eleven ids. If an id names a view of an unexpected type, its cast throws
     * ClassCastException before the null check is reached.
     */
    public static FreeAskUserInfoBinding bind(View view) {
        // 获取根布局
        LinearLayout root = (LinearLayout) view;
        // id附上控件
        int id;
        id = R.id.vEtName;
        EditText vEtName = (EditText) ViewFinder.findChildViewById(view, id);
        // Stops at the first absent view. If both vEtName and vTvUserAdd are missing, only vEtName
        // is reported.
        if (vEtName == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vIvBanner;
        ImageView vIvBanner = (ImageView) ViewFinder.findChildViewById(view, id);
        if (vIvBanner == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vLlUser;
        LinearLayout vLlUser = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (vLlUser == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vRbMan;
        RadioButton vRbMan = (RadioButton) ViewFinder.findChildViewById(view, id);
        if (vRbMan == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vRbWoman;
        RadioButton vRbWoman = (RadioButton) ViewFinder.findChildViewById(view, id);
        if (vRbWoman == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // The group is resolved after both of its buttons. This order only changes which id an
        // exception names.
        id = R.id.vRgSex;
        RadioGroup vRgSex = (RadioGroup) ViewFinder.findChildViewById(view, id);
        if (vRgSex == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // The user-file list is only found here. The binding sets no adapter and no layout manager
        // on it.
        id = R.id.vRvUserFilesList;
        RecyclerView vRvUserFilesList = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (vRvUserFilesList == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vStvAskNow;
        SuperTextView vStvAskNow = (SuperTextView) ViewFinder.findChildViewById(view, id);
        if (vStvAskNow == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vTvBirthday;
        TextView vTvBirthday = (TextView) ViewFinder.findChildViewById(view, id);
        if (vTvBirthday == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vTvLocation;
        TextView vTvLocation = (TextView) ViewFinder.findChildViewById(view, id);
        if (vTvLocation == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vTvUserAdd;
        TextView vTvUserAdd = (TextView) ViewFinder.findChildViewById(view, id);
        if (vTvUserAdd == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        // Twelve arguments are matched by position. The three TextViews and the two RadioButtons
        // share types, so swapping them would compile but point fields at the wrong views.
        return new FreeAskUserInfoBinding(root, vEtName, vIvBanner, vLlUser, vRbMan, vRbWoman,
                vRgSex, vRvUserFilesList, vStvAskNow, vTvBirthday, vTvLocation, vTvUserAdd);
    }

    public static FreeAskUserInfoBinding inflate(LayoutInflater inflater) {
        // With no parent, the result is detached and the caller must add getRoot() somewhere
        // itself.
        return inflate(inflater, null, false);
    }

    public static FreeAskUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left false so the inflater returns the form's root, not the parent, while
        // the parent still supplies layout parameters.
        View view = inflater.inflate(R.layout.chat_activity_free_ask_user_info, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
