/*
 * Concrete binding for the main record row: it maps the inflated views into an array, keeps two
 * extra views of its own, and on each binding pass pushes the record's name, sex icon and example
 * tag into them. Changes are tracked in a dirty bit mask: setRecord sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the mask under the lock, then reads the record and
 * updates the views. There are no observable fields, so only those two calls cause work.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import almanac2.ViewBindings;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;

public class ItemMainRecordBindingImpl extends ItemMainRecordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are absent because the root,
     * tvName and tvExampleTag are found through binding tags, which the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.TextView tvExampleTag;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMore, 3);
        sViewsWithIds.put(R.id.clPalmistryScore, 4);
        sViewsWithIds.put(R.id.pvPalmistryScore, 5);
        sViewsWithIds.put(R.id.tvPalmistryScore, 6);
        sViewsWithIds.put(R.id.tvPalmistryName, 7);
        sViewsWithIds.put(R.id.tvPalmistryIntro, 8);
        sViewsWithIds.put(R.id.clFaceScore, 9);
        sViewsWithIds.put(R.id.pvFaceScore, 10);
        sViewsWithIds.put(R.id.tvFaceScore, 11);
        sViewsWithIds.put(R.id.tvFaceName, 12);
        sViewsWithIds.put(R.id.tvFaceIntro, 13);
    }

    public ItemMainRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indices 0 to 13, the highest being tvFaceIntro at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemMainRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (oms.mmc.liba_power.tarot.widget.CircularProgressView) bindings[10]
            , (oms.mmc.liba_power.tarot.widget.CircularProgressView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExampleTag = (android.widget.TextView) bindings[2];
        this.tvExampleTag.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even if setRecord is
        // never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setRecord arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        oms.mmc.liba_power.ai.holder.MainReportScoreBinder.ReportDataModel record = mRecord;
        boolean recordMIsMale = false;
        java.lang.String recordMId = null;
        java.lang.String recordMName = null;
        boolean recordMId0Boolean = false;
        com.talvavan.pay.model.RecordModel recordModel = null;
        android.graphics.drawable.Drawable recordMIsMaleTvNameAndroidContentContextTvNameGetContextRecordMIsMaleR_drawable_lj_sex_manTvNameAndroidContentContextTvNameGetContextR_drawable_lj_sex_womanInt0 = null;
        int recordMIsMaleR_drawable_lj_sex_manR_drawable_lj_sex_woman = 0;

        // Either bit 0x1 (record set) or bit 0x2 (invalidateAll) runs the whole block, since all
        // three view updates depend only on the record.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null record or null model the defaults stand: id and name are null and
                // isMale is false, so the woman drawable is still shown. For example, a model with
                // isMale true gives R.drawable.lj_sex_man as the drawableEnd of tvName.
                if (record != null) {
                    // read record.model
                    recordModel = record.getModel();
                }


                if (recordModel != null) {
                    // read record.model.id
                    recordMId = recordModel.getId();
                    // read record.model.isMale
                    recordMIsMale = recordModel.isMale();
                    // read record.model.name
                    recordMName = recordModel.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordMIsMale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read LJUserManage.INSTANCE.isExampleRecord(record.model.id)
                recordMId0Boolean = oms.mmc.fortunetelling.baselibrary.manage.LJUserManage.INSTANCE.isExampleRecord(recordMId);
                // read record.model.isMale ? R.drawable.lj_sex_man : R.drawable.lj_sex_woman
                recordMIsMaleR_drawable_lj_sex_manR_drawable_lj_sex_woman = ((recordMIsMale) ? (R.drawable.lj_sex_man) : (R.drawable.lj_sex_woman));
                // read getDrawable(record.model.isMale ? R.drawable.lj_sex_man : R.drawable.lj_sex_woman)
                recordMIsMaleTvNameAndroidContentContextTvNameGetContextRecordMIsMaleR_drawable_lj_sex_manTvNameAndroidContentContextTvNameGetContextR_drawable_lj_sex_womanInt0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvName.getContext(), recordMIsMaleR_drawable_lj_sex_manR_drawable_lj_sex_woman);
        }

        // Same mask as above, so the views are written only on passes where the values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the flag from LJUserManage.isExampleRecord for the model id to the visibility
            // helper for the tag view.
            ViewBindings.visible(this.tvExampleTag, recordMId0Boolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvName, recordMIsMaleTvNameAndroidContentContextTvNameGetContextRecordMIsMaleR_drawable_lj_sex_manTvNameAndroidContentContextTvNameGetContextR_drawable_lj_sex_womanInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, recordMName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit, which the 0x3 mask in executeBindings
                // accepts.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the record variable is handled; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.record == variableId) {
            setRecord((oms.mmc.liba_power.ai.holder.MainReportScoreBinder.ReportDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(oms.mmc.liba_power.ai.holder.MainReportScoreBinder.ReportDataModel Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
