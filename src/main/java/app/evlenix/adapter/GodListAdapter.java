/*
 * Binds rows of a god picker list. Each row holds an array of gods shown in up to three slots.
 * convert fills the slots left to right from the non-null gods, setting each slot's type text,
 * name text, image and label image. It also sets an owned badge from hasUserGod, which checks the
 * user's gods through QifuDaoUtil. Because row views are reused, filling the first slot hides the
 * second and third, and filling the second hides the third, so a row with fewer gods shows no
 * leftovers from a longer one.
 */
package app.evlenix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.List;

import image.ImageLoader2;
import oms.mmc.fortunetelling.baselibrary.adapter.BaseListAdapter;
import oms.mmc.fortunetelling.baselibrary.util.NetworkUtil;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import oms.mmc.lingji.plug.R;
import ui.adapter.ViewHolder2;

/**
 * 描述：神灵选择适配器，每行最多显示三个神灵
 */
public class GodListAdapter extends BaseListAdapter<God[]> {

    /**
     * One listener is attached to all three slot images of every row, so which slot was tapped can
     * only come from the clicked view itself.
     */
    public View.OnClickListener clickListener;
	/**
	 * Used for image loads and resource lookups. The label image load casts it to Activity, so the
	 * adapter expects an Activity context.
	 */
	public Context context3;
    public GodListAdapter(Context context, List<God[]> list, int layoutResId, View.OnClickListener onClickListener) {
        super(context, list, layoutResId);
        this.context3 = context;
        clickListener = onClickListener;
    }

	// 7、23、25 号神灵视为同一系列，任一已被用户拥有即返回 true
	public final boolean hasUserGod(int id){
		// For any of the three grouped ids the answer does not depend on which one was passed:
		// owning 23 makes hasUserGod(7), hasUserGod(23) and hasUserGod(25) all true. Every other
		// id checks only itself.
		if(id == 7 || id == 23 || id == 25){
			if(QifuDaoUtil.queryUserGodByGodId(7) != null){
				return true;
			}else if(QifuDaoUtil.queryUserGodByGodId(23) != null){
				return true;
			}else if(QifuDaoUtil.queryUserGodByGodId(25) != null){
				return true;
			}
		}else{
			if(QifuDaoUtil.queryUserGodByGodId(id) != null){
				return true;
			}
		}
		return false;
	}

	@Override
	public void convert(ViewHolder2 holder, God[] gods) {
		try {
			// 设置点击事件
			holder.setOnClickListener(R.id.qifu_god_item_1, clickListener);
			holder.setOnClickListener(R.id.qifu_god_item_2, clickListener);
			holder.setOnClickListener(R.id.qifu_god_item_3, clickListener);

			// index counts placed gods, not array positions, so nulls are skipped and later gods
			// move left: [null, A, B] puts A in slot 1 and B in slot 2.
			int index = 0;
			for (God god : gods) {
				if (god != null) {
					if (index == 0) {
						// 第一个位置
						holder.setVisible2(R.id.qifu_god_item_1, true);
						holder.setVisible2(R.id.qifu_god_item_type1, true);
						holder.setVisible2(R.id.qifu_god_item_name1, true);
						// Later slots are hidden here because this branch runs for every row with
						// at least one god. The second-slot and third-slot branches then turn
						// their own slot back on.
						holder.setVisible2(R.id.qifu_god_item_2, false);
						holder.setVisible2(R.id.qifu_god_item_type2, false);
						holder.setVisible2(R.id.qifu_god_item_name2, false);
						holder.setVisible(R.id.qifu_intro_tag2_iv,false);
						holder.setVisible2(R.id.qifu_god_item_3, false);
						holder.setVisible2(R.id.qifu_god_item_type3, false);
						holder.setVisible2(R.id.qifu_god_item_name3, false);
						holder.setVisible(R.id.qifu_intro_tag3_iv,false);

						// All three progress bars start hidden before the image load for this slot
						// is handed its bar.
						holder.setVisible2(R.id.qifu_god_item_pb1, false);
						holder.setVisible2(R.id.qifu_god_item_pb2, false);
						holder.setVisible2(R.id.qifu_god_item_pb3, false);

						holder.setVisible2(R.id.qifu_intro_name_tag1_iv, true);
						holder.setVisible2(R.id.qifu_intro_name_tag2_iv, false);
						holder.setVisible2(R.id.qifu_intro_name_tag3_iv, false);

						holder.setText(R.id.qifu_god_item_type1, god.getType());
						holder.setText(R.id.qifu_god_item_name1, god.getName());
						// Loads the god image from its URL and also passes the loader the resource
						// id that getGodRid looks up from the god id.
						NetworkUtil.getInstance().displayGodImage(context3,
								god.getUrl(), (ImageView) holder.getView(R.id.qifu_god_item_1),
								QifutaiConstants.getGodRid(context3, god.getId()),
								(ProgressBar) holder.getView(R.id.qifu_god_item_pb1));

						// The cast throws if the context is not an Activity. The catch below then
						// stops binding the rest of this row.
						ImageLoader2.getInstance().loadUrlImage((Activity) context3,god.getLabel_image(), (ImageView) holder.getView(R.id.qifu_intro_name_tag1_iv), 0);

						// The badge is set both ways, not only shown, so a reused view never keeps
						// the badge from another god.
						if(!hasUserGod(god.getId())){
							holder.setVisible(R.id.qifu_intro_tag1_iv,false);
						}else{
							holder.setVisible(R.id.qifu_intro_tag1_iv,true);
						}
					} else if (index == 1) {
						// 第二个位置
						holder.setVisible2(R.id.qifu_god_item_2, true);
						holder.setVisible2(R.id.qifu_god_item_type2, true);
						holder.setVisible2(R.id.qifu_god_item_name2, true);
						// A two-god row re-hides slot 3 here. Slot 1's views stay as the first
						// branch left them.
						holder.setVisible2(R.id.qifu_god_item_3, false);
						holder.setVisible2(R.id.qifu_god_item_type3, false);
						holder.setVisible2(R.id.qifu_god_item_name3, false);
						holder.setVisible(R.id.qifu_intro_tag3_iv,false);

						holder.setVisible2(R.id.qifu_intro_name_tag1_iv, true);
						holder.setVisible2(R.id.qifu_intro_name_tag2_iv, true);
						holder.setVisible2(R.id.qifu_intro_name_tag3_iv, false);

						holder.setText(R.id.qifu_god_item_type2, god.getType());
						holder.setText(R.id.qifu_god_item_name2, god.getName());
						NetworkUtil.getInstance().displayGodImage(context3, god.getUrl(), (ImageView) holder.getView(R.id.qifu_god_item_2), QifutaiConstants.getGodRid(context3, god.getId()), (ProgressBar) holder.getView(R.id.qifu_god_item_pb2));
						ImageLoader2.getInstance().loadUrlImage((Activity) context3,god.getLabel_image(), (ImageView) holder.getView(R.id.qifu_intro_name_tag2_iv), 0);
						if(!hasUserGod(god.getId())){
							holder.setVisible(R.id.qifu_intro_tag2_iv,false);
						}else{
							holder.setVisible(R.id.qifu_intro_tag2_iv,true);
						}
					} else {
						// 第三个位置
						holder.setVisible2(R.id.qifu_god_item_3, true);
						holder.setVisible2(R.id.qifu_god_item_type3, true);
						holder.setVisible2(R.id.qifu_god_item_name3, true);
						holder.setText(R.id.qifu_god_item_type3, god.getType());
						holder.setText(R.id.qifu_god_item_name3, god.getName());
						holder.setVisible2(R.id.qifu_intro_name_tag1_iv, true);
						holder.setVisible2(R.id.qifu_intro_name_tag2_iv, true);
						holder.setVisible2(R.id.qifu_intro_name_tag3_iv, true);

						NetworkUtil.getInstance().displayGodImage(context3, god.getUrl(), (ImageView) holder.getView(R.id.qifu_god_item_3), QifutaiConstants.getGodRid(context3, god.getId()),
								(ProgressBar) holder.getView(R.id.qifu_god_item_pb3));
						ImageLoader2.getInstance().loadUrlImage((Activity) context3,god.getLabel_image(), (ImageView) holder.getView(R.id.qifu_intro_name_tag3_iv), 0);
						if(!hasUserGod(god.getId())){
							holder.setVisible(R.id.qifu_intro_tag3_iv,false);
						}else{
							holder.setVisible(R.id.qifu_intro_tag3_iv,true);
						}
					}
					index++;
				}
			}
		} catch (Exception e) {
			// Failures are only logged. Views already set in this row keep their new state.
			e.printStackTrace();
		}
	}
}
