/*
 * Builds one grid row of three item cells from a DalroZaWrapper and routes taps on them to a
 * DadeFuyunItemActionListener. The adapter inflates the row layout in onCreateView, and
 * onUpdateView looks up the views for each of the left, centre and right slots and passes them to
 * bindItem together with that slot's DalroZa. bindItem sets text, colours, the box image, the
 * corner badge and the request-button label, and tags the clickable views with the DalroZa.
 * onClick later reads that tag back, so the tap handling depends on bindItem having run for the
 * current data. One static field in DalroZaDataUtils is shared with other code: it names the id
 * that should get a one-time tip.
 */
package oms.mmc.fu.ui.creator;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.ItemViewCallbackAdapter;

import java.io.Serializable;

import almanac.DisplayUtils;

import app.fu.track.DalroZaDataUtils;
import oms.mmc.fortunetelling.baselibrary.util.ResourceHelper;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.lingji.plug.R;

public class DadeFuyunItemsCreator extends ItemViewCallbackAdapter<DadeFuyunItemsCreator.DalroZaWrapper> implements View.OnClickListener {
	/**
	 * Receives box taps, request-button taps and one-time tip requests; it is used without a null
	 * check, so it must be non-null before any view is bound or clicked.
	 */
	public DadeFuyunItemActionListener listener;
	
	public DadeFuyunItemsCreator(DadeFuyunItemActionListener listener) {
		this.listener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, int position, DalroZaWrapper data) {
		// A null parent means the inflated root's own layout parameters are not applied; the
		// adapter is left to attach the view.
		return inflater.inflate(R.layout.fy_layout_dadefuyun_items, null);
	}

	@Override
	public void onUpdateView(View view, int position, DalroZaWrapper data) {
		// The three slot lookups follow the superclass call, so its binding work always happens
		// first.
		super.onUpdateView(view, position, data);
		
		ImageView iv_one = (ImageView) DisplayUtils.findView(view, R.id.fy_dadefuyun_item_box_left);
		ImageView iv_two = (ImageView) DisplayUtils.findView(view, R.id.fy_dadefuyun_item_box_centre);
		ImageView iv_three = (ImageView) DisplayUtils.findView(view, R.id.fy_dadefuyun_item_box_right);
		
		TextView tv_one = (TextView) DisplayUtils.findView(view, R.id.fy_dadefuyun_item_box_name_left);
		TextView tv_two = (TextView) DisplayUtils.findView(view, R.id.fy_dadefuyun_item_box_name_centre);
		TextView tv_three = (TextView) DisplayUtils.findView(view, R.id.fy_dadefuyun_item_box_name_right);
		ImageView iv_marks_left = (ImageView) DisplayUtils.findView(view, R.id.fy_dadefuyun_marks_left);
		ImageView iv_marks_centre = (ImageView) DisplayUtils.findView(view, R.id.fy_dadefuyun_marks_centre);
		ImageView iv_marks_right = (ImageView) DisplayUtils.findView(view, R.id.fy_dadefuyun_marks_right);
		
		TextView tv_qing_left = (TextView)DisplayUtils.findView(view, R.id.fy_dadefuyun_item_qing_left_text);
		TextView tv_qing_centre = (TextView)DisplayUtils.findView(view, R.id.fy_dadefuyun_item_qing_centre_text);
		TextView tv_qing_right = (TextView)DisplayUtils.findView(view, R.id.fy_dadefuyun_item_qing_right_text);
		
		ImageView iv_XianMain_left = (ImageView)DisplayUtils.findView(view, R.id.fy_dadefuyun_xianmain_left);
		ImageView iv_XianMain_centre = (ImageView)DisplayUtils.findView(view, R.id.fy_dadefuyun_xianmain_center);
		ImageView iv_XianMain_right = (ImageView)DisplayUtils.findView(view, R.id.fy_dadefuyun_xianmain_right);
		
		// Each slot binds on its own, so a wrapper with only some of its fields set fills those
		// cells and blanks the rest.
		bindItem(iv_one, iv_XianMain_left, tv_one, iv_marks_left, tv_qing_left, data.left);
		bindItem(iv_two, iv_XianMain_centre, tv_two, iv_marks_centre, tv_qing_centre, data.centre);
		bindItem(iv_three, iv_XianMain_right, tv_three, iv_marks_right, tv_qing_right, data.right);
	}

	public final void bindItem(ImageView iv, ImageView iv_XianMain, TextView tv, ImageView iv_mask, TextView tv_qing, DalroZa data) {
		// A null slot has its listeners cleared so that a reused row cannot report a tap with a
		// stale DalroZa tag.
		iv.setOnClickListener(data == null ? null : this);
		tv_qing.setOnClickListener(data == null ? null : this);
		if (data != null) {
			iv.setVisibility(View.VISIBLE);
			tv.setVisibility(View.VISIBLE);
			tv_qing.setVisibility(View.VISIBLE);
			iv_mask.setVisibility(View.VISIBLE);
			// onClick reads the DalroZa back from the tag, so the tag must be set on every view
			// that has this class as its listener.
			iv.setTag(data);
			tv_qing.setTag(data);
			tv.setTag(data);
			// Appending the empty string turns a null fuName into the text "null" rather than
			// throwing.
			tv.setText(data.fuName + "");
			
			// The cast assumes the label's parent is a FrameLayout; when the label has no
			// parameters yet, wrap-content ones are created so the margin below can be set.
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv.getLayoutParams();
			if (params == null) {
				params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			}
			// Type 7 items with id 3, 4, 6, 7 or 9 get the fff700 text colour and every other item
			// gets ffd4b1; in both cases the label background is cleared.
			if(data.getType() == 7 && (data.getId() == 3 || data.getId() == 4 || data.getId() == 6 || data.getId() == 7 || data.getId() == 9)){
				tv.setBackgroundResource(0);
				tv.setTextColor(ResourceHelper.INSTANCE.getColor(R.color.lj_base_color_fff700));
			}else{
				tv.setBackgroundResource(0);
				tv.setTextColor(ResourceHelper.INSTANCE.getColor(R.color.lj_base_color_ffd4b1));
			}
			params.bottomMargin = (int) tv.getContext().getResources().getDimension(R.dimen.oms_mmc_dp5);

			iv.setPadding(0, 0, 0, 10);
			tv.setLayoutParams(params);
			boolean hideMark = true;
			
			
			// A non-empty list switches the request button to the "more" label; an empty or null
			// list keeps the plain label.
			if(data.list != null && data.list.size() != 0){
					// The static id works as a one-shot flag: when this item matches it, the tip
					// is shown only if the list has exactly one entry, and the flag is then reset
					// to -1 so that later rebinds show no tip. For example, flag 5, item id 5 and
					// a list of size 1 show the tip once.
					if(data.getId() == DalroZaDataUtils.isWeiJiaRenPengYouQingFu){
						if(data.list.size() == 1){
							listener.showTip(tv_qing, data);
						}
						DalroZaDataUtils.isWeiJiaRenPengYouQingFu = -1;
						
					}
					tv_qing.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
					tv_qing.setText(R.string.fy_dade_qing_more);
			}else{
				tv_qing.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
				tv_qing.setText(R.string.fy_dade_qing);
			}
			
			// All four status branches use the same mapping: type 7 with id 4, 3, 6, 7 or 9 gets
			// its own box drawable, and any other item gets the default box.
			if (data.isJiachi()) {
				if(data.getType() == 7 && data.getId() == 4){
					iv.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
				}else if(data.getType() == 7 && data.getId() == 3){
					iv.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
				}else if(data.getType() == 7 && data.getId() == 6){
					iv.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
				}else if(data.getType() == 7 && data.getId() == 7){
					iv.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
				}else if(data.getType() == 7 && data.getId() == 9){
					iv.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
				}else{
					iv.setImageResource(R.drawable.fy_dade_box_status_qing);
				}
			}else{
				if (data.isKaiguang()) {
					if(data.getType() == 7 && data.getId() == 4){
						iv.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
					}else if(data.getType() == 7 && data.getId() == 3){
						iv.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
					}else if(data.getType() == 7 && data.getId() == 6){
						iv.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
					}else if(data.getType() == 7 && data.getId() == 7){
						iv.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
					}else if(data.getType() == 7 && data.getId() == 9){
						iv.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
					}else{
						iv.setImageResource(R.drawable.fy_dade_box_status_qing);
					}
				} else {
					if (data.isQingfu()) {
						if(data.getType() == 7 && data.getId() == 4){
							iv.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
						}else if(data.getType() == 7 && data.getId() == 3){
							iv.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
						}else if(data.getType() == 7 && data.getId() == 6){
							iv.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
						}else if(data.getType() == 7 && data.getId() == 7){
							iv.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
						}else if(data.getType() == 7 && data.getId() == 9){
							iv.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
						}else{
							iv.setImageResource(R.drawable.fy_dade_box_status_qing);
						}
					} else {
						if(data.getType() == 7 && data.getId() == 4){
							iv.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
						}else if(data.getType() == 7 && data.getId() == 3){
							iv.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
						}else if(data.getType() == 7 && data.getId() == 6){
							iv.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
						}else if(data.getType() == 7 && data.getId() == 7){
							iv.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
						}else if(data.getType() == 7 && data.getId() == 9){
							iv.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
						}else{
							iv.setImageResource(R.drawable.fy_dade_box_status_qing);
						}
					}
				}
			}

			// The badge checks run in order and each one overwrites the image, so hot beats free
			// and free beats new. For example, an item that is both new and hot shows the hot
			// badge.
			if (data.isNew()) {
				iv_mask.setImageResource(R.drawable.fy_dade_new);
				hideMark = false;
			}
			if (data.isFree()) {
				iv_mask.setImageResource(R.drawable.fy_dade_mian);
				hideMark = false;
			}
			if (data.getMaskHot()) {
				iv_mask.setImageResource(R.drawable.fy_dade_hot);
				hideMark = false;
			}
			// The badge view was made visible above, so it is hidden again only when none of the
			// three flags is set.
			if (hideMark) {
				iv_mask.setVisibility(View.INVISIBLE);
			}

		} else {
			// The empty box is GONE and its label, badge and button are INVISIBLE, so the label
			// and button keep their space while the box takes none.
			iv.setVisibility(View.GONE);
			tv.setVisibility(View.INVISIBLE);
			iv_mask.setVisibility(View.INVISIBLE);
			tv_qing.setVisibility(View.INVISIBLE);
			iv_XianMain.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatch is by view id across all three slots, and the slot's DalroZa comes from the tag
		// that bindItem set.
		int id = v.getId();
		if (id == R.id.fy_dadefuyun_item_box_left
				|| id == R.id.fy_dadefuyun_item_box_centre
				|| id == R.id.fy_dadefuyun_item_box_right) {
			listener.onClick(v, (DalroZa) v.getTag());
		} else if (id == R.id.fy_dadefuyun_item_qing_left_text
				|| id == R.id.fy_dadefuyun_item_qing_centre_text
				|| id == R.id.fy_dadefuyun_item_qing_right_text) {
			listener.onQing(v, (DalroZa) v.getTag());
		}
	}

	public static interface DadeFuyunItemActionListener {
		void onClick(View v, DalroZa dalroza);

		void onQing(View v, DalroZa dalroza);

		void showTip(View v, DalroZa dalroza);

	}

	/**
	 * Holds up to three items for one row; any field may be null, and that cell is then shown
	 * empty.
	 */
	public static class DalroZaWrapper implements Serializable {
		private static final long serialVersionUID = -7337211965015140861L;
		public DalroZa left;
		public DalroZa centre;
		public DalroZa right;

		@Override
		public String toString() {
			return "DalroZaWrapper [left=" + left + ", centre=" + centre + ", right=" + right + "]";
		}

	}

}
