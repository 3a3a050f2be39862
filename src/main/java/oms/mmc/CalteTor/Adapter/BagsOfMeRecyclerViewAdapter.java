/*
 * Binds each FuDai record to a list row. It builds the row image from the bag id and level through
 * a drawable-name lookup, and sets the title from one or both wish names. The stored context is
 * used only for that resource lookup.
 */
package oms.mmc.CalteTor.Adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import caltetor.CalteTorImageSaver;
import oms.mmc.CalteTor.Bean.FuDai;
import oms.mmc.liba_fudai.R;

public class BagsOfMeRecyclerViewAdapter extends BaseQuickAdapter<FuDai, BaseViewHolder> {
    public Context context;

    public BagsOfMeRecyclerViewAdapter(Context context, int layoutResId,
                                       List<FuDai> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, final FuDai item) {
        // The level text must not be null here. Any value other than exactly "lower", e.g.
        // "higher", gives level 1.
        int level = item.getFudai_level().equals("lower") ? 0 : 1;
        // Builds a drawable name by convention, e.g. id "2" at level 0 gives
        // "caltetor_image_2_0".
        String drawableName = "caltetor_image_" + item.getFudai_id() + "_" + level;
        int mId = CalteTorImageSaver.makeResourcesId(context, "drawable", drawableName);
        helper.setImageResource(R.id.image, mId);
        // With a null or empty second name only the first name shows; otherwise "A" and "B" become
        // "A、B".
        if (TextUtils.isEmpty(item.getWish_name_b())) {
            helper.setText(R.id.title, item.getWish_name_a());
        } else {
            helper.setText(R.id.title, item.getWish_name_a() + "、" + item.getWish_name_b());
        }
    }
}
