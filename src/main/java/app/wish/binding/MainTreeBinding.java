/*
 * Binds a tree row: a large tree image and twelve card images, each loaded from a URL given by the
 * adapter, with each card click sent back to the adapter. setAdapter and setBean store the
 * variable, set a dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the object's lock and redraws only what depends on the changed bits. Clicks go through
 * IndexedClickListener objects that carry ids 1 to 12 and call _internalCallbackOnClick, which
 * reads the current adapter and bean when the click happens.
 */
package app.wish.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.DataBindingIds;
import ui.click.IndexedClickListener;
import oms.mmc.aldalor.bean.WishUserTreeBeanItem;
import oms.mmc.aldalor.power.main.WishUserTreeAdapter;
import almanac2.ViewBindings;

/**
 * Implements ClickCallback so that one method can serve all twelve IndexedClickListener instances,
 * switching on the id each one was created with.
 */
public class MainTreeBinding extends AldaLorAdapterBinding implements IndexedClickListener.ClickCallback {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to resolve and fills
     * the 14 slots from the layout's binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout root;
    /**
     * ivCard2 to ivCard13 form a 3-by-4 grid. Card N uses the index pair ((N-2)/4, (N-2)%4): for
     * ivCard9, 9-2 is 7, which gives the pair (1, 3).
     */
    @NonNull
    public final ImageView ivCard10;
    @NonNull
    public final ImageView ivCard11;
    @NonNull
    public final ImageView ivCard12;
    @NonNull
    public final ImageView ivCard13;
    @NonNull
    public final ImageView ivCard2;
    @NonNull
    public final ImageView ivCard3;
    @NonNull
    public final ImageView ivCard4;
    @NonNull
    public final ImageView ivCard5;
    @NonNull
    public final ImageView ivCard6;
    @NonNull
    public final ImageView ivCard7;
    @NonNull
    public final ImageView ivCard8;
    @NonNull
    public final ImageView ivCard9;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener6;
    /**
     * Listener k has id k and is attached to ivCard(k+1). For example, listener 1 goes on ivCard2,
     * whose click reaches clickCard(bean, 0, 0).
     */
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener12;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener10;
    @Nullable
    public final View.OnClickListener clickListener8;
    @Nullable
    public final View.OnClickListener clickListener9;
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener11;
    @Nullable
    public final View.OnClickListener clickListener7;

    // 0x1 adapter, 0x2 bean, 0x4 initial binding
    public long dirtyFlags = -1L;

    /**
     * The count 14 must match the layout: slot 0 is the root, slot 1 the tree image and slots 2 to
     * 13 the cards.
     */
    public MainTreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MainTreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Each view's tag is cleared once the view is captured, because mapBindings found it
        // through that binding tag.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.ivCard10 = (ImageView) bindings[10];
        this.ivCard10.setTag(null);
        this.ivCard11 = (ImageView) bindings[11];
        this.ivCard11.setTag(null);
        this.ivCard12 = (ImageView) bindings[12];
        this.ivCard12.setTag(null);
        this.ivCard13 = (ImageView) bindings[13];
        this.ivCard13.setTag(null);
        this.ivCard2 = (ImageView) bindings[2];
        this.ivCard2.setTag(null);
        this.ivCard3 = (ImageView) bindings[3];
        this.ivCard3.setTag(null);
        this.ivCard4 = (ImageView) bindings[4];
        this.ivCard4.setTag(null);
        this.ivCard5 = (ImageView) bindings[5];
        this.ivCard5.setTag(null);
        this.ivCard6 = (ImageView) bindings[6];
        this.ivCard6.setTag(null);
        this.ivCard7 = (ImageView) bindings[7];
        this.ivCard7.setTag(null);
        this.ivCard8 = (ImageView) bindings[8];
        this.ivCard8.setTag(null);
        this.ivCard9 = (ImageView) bindings[9];
        this.ivCard9.setTag(null);
        this.vIvTree.setTag(null);
        // Tags the root so a later DataBindingUtil lookup on this view returns this binding.
        setRootTag(root);
        // listeners
        clickListener6 = new IndexedClickListener(this, 6);
        clickListener4 = new IndexedClickListener(this, 4);
        clickListener12 = new IndexedClickListener(this, 12);
        clickListener2 = new IndexedClickListener(this, 2);
        clickListener10 = new IndexedClickListener(this, 10);
        clickListener8 = new IndexedClickListener(this, 8);
        clickListener9 = new IndexedClickListener(this, 9);
        clickListener5 = new IndexedClickListener(this, 5);
        clickListener3 = new IndexedClickListener(this, 3);
        clickListener1 = new IndexedClickListener(this, 1);
        clickListener11 = new IndexedClickListener(this, 11);
        clickListener7 = new IndexedClickListener(this, 7);
        // Must run after the listeners exist, because the pass it schedules attaches them under
        // the initial bit 0x4. It also replaces the -1 starting value of dirtyFlags with just 0x4.
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is set, reading the bits under the same lock the
     * setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The bits are copied and cleared inside the lock. A setter that runs during this pass sets
     * fresh bits and requests another pass, so its change is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from one consistent adapter and bean
        // pair.
        WishUserTreeAdapter adapter = this.adapter;
        WishUserTreeBeanItem bean = this.bean;
        java.lang.String adapterGetCardImgBean00 = null;
        java.lang.String adapterGetCardImgBean20 = null;
        java.lang.String adapterGetCardImgBean10 = null;
        java.lang.String adapterGetCardImgBean01 = null;
        java.lang.String adapterGetCardImgBean11 = null;
        java.lang.String adapterGetCardImgBean21 = null;
        java.lang.String adapterGetCardImgBean12 = null;
        java.lang.String adapterGetCardImgBean02 = null;
        java.lang.String adapterGetCardImgBean22 = null;
        java.lang.String adapterGetCardImgBean03 = null;
        java.lang.String adapterGetCardImgBean23 = null;
        java.lang.String adapterGetCardImgBean13 = null;
        java.lang.String beanGetShowUrl = null;


        // Mask 0x7 covers adapter 0x1, bean 0x2 and initial 0x4. Every card URL depends on both
        // variables, so any of these bits refetches all twelve. With a null adapter, all twelve
        // locals stay null and the cards are later loaded with null. A null bean is passed to
        // getCardImg as it is.
        if ((dirtyFlags & 0x7L) != 0) {


                if (adapter != null) {
                    // read adapter.getCardImg(bean, 0, 0)
                    adapterGetCardImgBean00 = adapter.getCardImg(bean, 0, 0);
                    // read adapter.getCardImg(bean, 2, 0)
                    adapterGetCardImgBean20 = adapter.getCardImg(bean, 2, 0);
                    // read adapter.getCardImg(bean, 1, 0)
                    adapterGetCardImgBean10 = adapter.getCardImg(bean, 1, 0);
                    // read adapter.getCardImg(bean, 0, 1)
                    adapterGetCardImgBean01 = adapter.getCardImg(bean, 0, 1);
                    // read adapter.getCardImg(bean, 1, 1)
                    adapterGetCardImgBean11 = adapter.getCardImg(bean, 1, 1);
                    // read adapter.getCardImg(bean, 2, 1)
                    adapterGetCardImgBean21 = adapter.getCardImg(bean, 2, 1);
                    // read adapter.getCardImg(bean, 1, 2)
                    adapterGetCardImgBean12 = adapter.getCardImg(bean, 1, 2);
                    // read adapter.getCardImg(bean, 0, 2)
                    adapterGetCardImgBean02 = adapter.getCardImg(bean, 0, 2);
                    // read adapter.getCardImg(bean, 2, 2)
                    adapterGetCardImgBean22 = adapter.getCardImg(bean, 2, 2);
                    // read adapter.getCardImg(bean, 0, 3)
                    adapterGetCardImgBean03 = adapter.getCardImg(bean, 0, 3);
                    // read adapter.getCardImg(bean, 2, 3)
                    adapterGetCardImgBean23 = adapter.getCardImg(bean, 2, 3);
                    // read adapter.getCardImg(bean, 1, 3)
                    adapterGetCardImgBean13 = adapter.getCardImg(bean, 1, 3);
                }

                // The tree URL depends only on bean. With flags equal to just 0x1, beanGetShowUrl
                // stays null, but the 0x6 test below also fails, so vIvTree is left unchanged
                // rather than cleared.
                if ((dirtyFlags & 0x6L) != 0 && bean != null) {
                    // read bean.getShow_url()
                    beanGetShowUrl = bean.getShow_url();
                }
        }
        // Listeners are attached only on the initial pass. They read adapter and bean at click
        // time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            // Pairs each card with listener N-1. These ids must stay in step with the clickCard
            // indices in _internalCallbackOnClick.
            ViewBindings.onClickWithDebouncing(this.ivCard10, clickListener9);
            ViewBindings.onClickWithDebouncing(this.ivCard11, clickListener10);
            ViewBindings.onClickWithDebouncing(this.ivCard12, clickListener11);
            ViewBindings.onClickWithDebouncing(this.ivCard13, clickListener12);
            ViewBindings.onClickWithDebouncing(this.ivCard2, clickListener1);
            ViewBindings.onClickWithDebouncing(this.ivCard3, clickListener2);
            ViewBindings.onClickWithDebouncing(this.ivCard4, clickListener3);
            ViewBindings.onClickWithDebouncing(this.ivCard5, clickListener4);
            ViewBindings.onClickWithDebouncing(this.ivCard6, clickListener5);
            ViewBindings.onClickWithDebouncing(this.ivCard7, clickListener6);
            ViewBindings.onClickWithDebouncing(this.ivCard8, clickListener7);
            ViewBindings.onClickWithDebouncing(this.ivCard9, clickListener8);
        }
        // Each card gets the URL for its own grid pair. For example, ivCard10 gets
        // getCardImg(bean, 2, 0), the same pair that its listener 9 sends to clickCard.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindings.loadImage(this.ivCard10, adapterGetCardImgBean20, null);
            ViewBindings.loadImage(this.ivCard11, adapterGetCardImgBean21, null);
            ViewBindings.loadImage(this.ivCard12, adapterGetCardImgBean22, null);
            ViewBindings.loadImage(this.ivCard13, adapterGetCardImgBean23, null);
            ViewBindings.loadImage(this.ivCard2, adapterGetCardImgBean00, null);
            ViewBindings.loadImage(this.ivCard3, adapterGetCardImgBean01, null);
            ViewBindings.loadImage(this.ivCard4, adapterGetCardImgBean02, null);
            ViewBindings.loadImage(this.ivCard5, adapterGetCardImgBean03, null);
            ViewBindings.loadImage(this.ivCard6, adapterGetCardImgBean10, null);
            ViewBindings.loadImage(this.ivCard7, adapterGetCardImgBean11, null);
            ViewBindings.loadImage(this.ivCard8, adapterGetCardImgBean12, null);
            ViewBindings.loadImage(this.ivCard9, adapterGetCardImgBean13, null);
        }
        // Runs for bean changes and the initial pass only, loading the show URL or null when bean
        // is null.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.loadImage(this.vIvTree, beanGetShowUrl, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Id k maps to clickCard(bean, (k-1)/4, (k-1)%4); for example, id 6 gives (1, 1). Each
        // case copies the fields into locals first and drops the click when adapter is null. bean
        // is passed on even when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adapter
                WishUserTreeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // bean
                WishUserTreeBeanItem bean = this.bean;



                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.clickCard(bean, 0, 0);
                }
                break;
            }
            // Id 2 comes from ivCard3, the pair (0, 1).
            case 2: {
                // localize variables for thread safety
                // bean
                WishUserTreeBeanItem bean = this.bean;
                // adapter
                WishUserTreeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.clickCard(bean, 0, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // adapter
                WishUserTreeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // bean
                WishUserTreeBeanItem bean = this.bean;



                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.clickCard(bean, 0, 2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // adapter
                WishUserTreeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // bean
                WishUserTreeBeanItem bean = this.bean;



                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.clickCard(bean, 0, 3);
                }
                break;
            }
            // Id 5 starts the second group: (5-1)/4 is 1 and (5-1)%4 is 0.
            case 5: {
                // localize variables for thread safety
                // adapter
                WishUserTreeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // bean
                WishUserTreeBeanItem bean = this.bean;



                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.clickCard(bean, 1, 0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // bean
                WishUserTreeBeanItem bean = this.bean;
                // adapter
                WishUserTreeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.clickCard(bean, 1, 1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // bean
                WishUserTreeBeanItem bean = this.bean;
                // adapter
                WishUserTreeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.clickCard(bean, 1, 2);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // adapter
                WishUserTreeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // bean
                WishUserTreeBeanItem bean = this.bean;



                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.clickCard(bean, 1, 3);
                }
                break;
            }
            // Id 9 starts the third group at (2, 0), the card ivCard10.
            case 9: {
                // localize variables for thread safety
                // adapter
                WishUserTreeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // bean
                WishUserTreeBeanItem bean = this.bean;



                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.clickCard(bean, 2, 0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // adapter
                WishUserTreeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // bean
                WishUserTreeBeanItem bean = this.bean;



                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.clickCard(bean, 2, 1);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // bean
                WishUserTreeBeanItem bean = this.bean;
                // adapter
                WishUserTreeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.clickCard(bean, 2, 2);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // adapter
                WishUserTreeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // bean
                WishUserTreeBeanItem bean = this.bean;



                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    // Id 12 is ivCard13, the last cell at (2, 3).
                    adapter.clickCard(bean, 2, 3);
                }
                break;
            }
        }
    }

    /**
     * Replaces all pending bits with only 0x4. Because the 0x7 and 0x6 masks include 0x4, the next
     * pass still reloads every card and the tree and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (localFieldCount is 0), so a field change never triggers
     * a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Returns false for any id other than adapter or bean. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public  boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.adapter == variableId) {
            setAdapter((WishUserTreeAdapter) variable);
        }
        else if (DataBindingIds.bean == variableId) {
            setBean((WishUserTreeBeanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock, so a pass that sees 0x1 also sees
     * the new adapter. The call to notifyPropertyChanged informs property listeners, and
     * requestRebind asks for a later executeBindings.
     */
    @Override
    public void setAdapter(@Nullable WishUserTreeAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which matches both the 0x7 and 0x6 masks, so the next pass reloads all the card
     * images and the tree image.
     */
    @Override
    public void setBean(@Nullable WishUserTreeBeanItem bean) {
        this.bean = bean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }
}
