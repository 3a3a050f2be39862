/*
 * Binds a RealCharacterModel and a ContentAdapter to a recycler view in the fragment layout,
 * observing the model's item list so that list updates rebind. Setters and the LiveData observer
 * each set one bit in mDirtyFlags under a lock and request a rebind; executeBindings takes and
 * clears the bits, reads the list value and passes adapter and list to
 * ViewBindings.setMultiAdapter. Bits: 0x1 list changed, 0x2 model, 0x4 adapter, 0x8 full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import almanac2.ViewBindings;
import app.multitype.binder.ContentAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.RealCharacterModel;

public class CharacterFragmentBinding extends RealCharacterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 4 of the five-slot array from mapBindings; slots 0 and 1, the
     * root layout and recycler view, are found without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 2);
        sViewsWithIds.put(R.id.vBaseLoadView, 3);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    public CharacterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root layout, 1 recycler view, 2 top view, 3 load view, 4 multiple-user
        // view; slots 2 to 4 go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CharacterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the item list at local id 0.
        super(bindingComponent, root, 1
            , (BaseLoadView) bindings[3]
            , (BaseTopView) bindings[2]
            , (MultipleUserView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x8 so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a setter firing while binding runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List realCharacterGetMItemListValue = null;
        RealCharacterModel realCharacter = this.vm;
        ContentAdapter mContentAdapter = this.mContentAdapter;
        LiveData realCharacterGetMItemList = null;

        // Every bit lies in 0xf, so any change rereads the list; for example setMContentAdapter
        // gives 0x4, and 0x4 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {
            if (realCharacter != null) {
                // read realCharacter.getMItemList()
                realCharacterGetMItemList = realCharacter.getMItemList();
            }
            // observe the item list so its changes trigger a rebind
            updateLiveDataRegistration(0, realCharacterGetMItemList);


            // With no model the registration above receives null, and the adapter is then handed a
            // null list.
            if (realCharacterGetMItemList != null) {
                // read realCharacter.getMItemList().getValue()
                realCharacterGetMItemListValue = (java.util.List) realCharacterGetMItemList.getValue();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            ViewBindings.setMultiAdapter(this.recyclerView, mContentAdapter, realCharacterGetMItemListValue, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id other than the model or the adapter, so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        if (BzBindingIds.vm == variableId) {
            setVm((RealCharacterModel) variable);
        }
        else if (BzBindingIds.mContentAdapter == variableId) {
            setMContentAdapter((ContentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
            public void setVm(RealCharacterModel Vm) {
                this.vm = Vm;
                synchronized(this) {
                    // Bit 0x2 marks the model; the property notification lets listeners on this
                    // binding see the change before the scheduled rebind.
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(BzBindingIds.vm);
                super.requestRebind();
            }
        
        @Override
            public void setMContentAdapter(ContentAdapter mContentAdapter) {
                this.mContentAdapter = mContentAdapter;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(BzBindingIds.mContentAdapter);
                super.requestRebind();
            }
        
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot registered in executeBindings for the item list; other
                // ids are not observed here.
                return onChangeItemList((MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemList(MutableLiveData<java.util.List<java.lang.Object>> ItemList, int fieldId) {
        // Only the whole-object id _all sets bit 0x1 and returns true, which lets the library
        // schedule a rebind; any other field id is ignored.
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
