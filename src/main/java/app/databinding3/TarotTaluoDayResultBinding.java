/*
 * Keeps eighteen child views of a layout, whose root is a FrameLayout, as final fields set once at
 * construction. Both inflate overloads create the layout without letting the inflater attach it,
 * add it to a parent only on request, and pass the root to bind. bind looks each child id up in a
 * fixed order and calls the constructor only after all eighteen are found. The first missing id
 * ends the search and is reported by its resource name in a NullPointerException.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.R;

public final class TarotTaluoDayResultBinding implements BindingRoot {
	@NonNull
	public final FrameLayout root;

	/**
	 * Filled from the id clayout_login_show, so the field name and the resource name are spelled
	 * differently; search the layout for the underscored form.
	 */
	@NonNull
	public final ConstraintLayout clayoutLoginShow;

	@NonNull
	public final RecyclerView recycleView;

	@NonNull
	public final ConstraintLayout vClContent;

	@NonNull
	public final MultipleUserView vDayMultipleUserView;

	@NonNull
	public final FrameLayout vFlClose;

	@NonNull
	public final ImageView vIvBottomCircle;

	@NonNull
	public final ImageView vIvBottomLight;

	@NonNull
	public final ImageView vIvCard;

	@NonNull
	public final LinearLayout vLlDetail;

	@NonNull
	public final LinearLayout vLlScroll;

	@NonNull
	public final NestedScrollView vNsvParent;

	@NonNull
	public final TextView vTvContent;

	@NonNull
	public final TextView vTvDetail;

	@NonNull
	public final TextView vTvGo;

	@NonNull
	public final TextView vTvPosition;

	@NonNull
	public final TextView vTvResult;

	@NonNull
	public final TextView vTvSymbolize;

	@NonNull
	public final TextView vTvTitle;

	public TarotTaluoDayResultBinding(@NonNull FrameLayout root,
			@NonNull ConstraintLayout clayoutLoginShow, @NonNull RecyclerView recycleView,
			@NonNull ConstraintLayout vClContent, @NonNull MultipleUserView vDayMultipleUserView,
			@NonNull FrameLayout vFlClose, @NonNull ImageView vIvBottomCircle,
			@NonNull ImageView vIvBottomLight, @NonNull ImageView vIvCard,
			@NonNull LinearLayout vLlDetail, @NonNull LinearLayout vLlScroll,
			@NonNull NestedScrollView vNsvParent, @NonNull TextView vTvContent,
			@NonNull TextView vTvDetail, @NonNull TextView vTvGo, @NonNull TextView vTvPosition,
			@NonNull TextView vTvResult, @NonNull TextView vTvSymbolize, @NonNull TextView vTvTitle) {
		this.root = root;
		this.clayoutLoginShow = clayoutLoginShow;
		this.recycleView = recycleView;
		this.vClContent = vClContent;
		this.vDayMultipleUserView = vDayMultipleUserView;
		this.vFlClose = vFlClose;
		this.vIvBottomCircle = vIvBottomCircle;
		this.vIvBottomLight = vIvBottomLight;
		this.vIvCard = vIvCard;
		this.vLlDetail = vLlDetail;
		this.vLlScroll = vLlScroll;
		this.vNsvParent = vNsvParent;
		this.vTvContent = vTvContent;
		this.vTvDetail = vTvDetail;
		this.vTvGo = vTvGo;
		this.vTvPosition = vTvPosition;
		this.vTvResult = vTvResult;
		this.vTvSymbolize = vTvSymbolize;
		this.vTvTitle = vTvTitle;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return root;
	}

	@NonNull
	public static TarotTaluoDayResultBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent and false, so the result stands alone and no parent applies layout
		// params to its root.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TarotTaluoDayResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is never passed to the inflater: the parent only supplies layout params,
		// and the addView below does the attaching. With attachToParent true the parent must be
		// non-null, or addView throws NullPointerException.
		View root = inflater.inflate(R.layout.lj_tarot_activity_taluo_day_result, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TarotTaluoDayResultBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view, so a failed lookup can be reported by name.
		int id;
		// The label lets any failed lookup jump straight to the error code with id left at the
		// failing view. The order below is therefore the order of reporting: if both vTvGo and
		// vTvTitle are absent, only vTvGo is named.
		missingId: {
			id = R.id.clayout_login_show;
			ConstraintLayout clayoutLoginShow = ViewFinder.findChildViewById(rootView, id);
			if (clayoutLoginShow == null) {
				break missingId;
			}

			id = R.id.recycleView;
			RecyclerView recycleView = ViewFinder.findChildViewById(rootView, id);
			if (recycleView == null) {
				break missingId;
			}

			id = R.id.vClContent;
			ConstraintLayout vClContent = ViewFinder.findChildViewById(rootView, id);
			if (vClContent == null) {
				break missingId;
			}

			id = R.id.vDayMultipleUserView;
			MultipleUserView vDayMultipleUserView = ViewFinder.findChildViewById(rootView, id);
			if (vDayMultipleUserView == null) {
				break missingId;
			}

			id = R.id.vFlClose;
			FrameLayout vFlClose = ViewFinder.findChildViewById(rootView, id);
			if (vFlClose == null) {
				break missingId;
			}

			id = R.id.vIvBottomCircle;
			ImageView vIvBottomCircle = ViewFinder.findChildViewById(rootView, id);
			if (vIvBottomCircle == null) {
				break missingId;
			}

			id = R.id.vIvBottomLight;
			ImageView vIvBottomLight = ViewFinder.findChildViewById(rootView, id);
			if (vIvBottomLight == null) {
				break missingId;
			}

			id = R.id.vIvCard;
			ImageView vIvCard = ViewFinder.findChildViewById(rootView, id);
			if (vIvCard == null) {
				break missingId;
			}

			id = R.id.vLlDetail;
			LinearLayout vLlDetail = ViewFinder.findChildViewById(rootView, id);
			if (vLlDetail == null) {
				break missingId;
			}

			id = R.id.vLlScroll;
			LinearLayout vLlScroll = ViewFinder.findChildViewById(rootView, id);
			if (vLlScroll == null) {
				break missingId;
			}

			id = R.id.vNsvParent;
			NestedScrollView vNsvParent = ViewFinder.findChildViewById(rootView, id);
			if (vNsvParent == null) {
				break missingId;
			}

			id = R.id.vTvContent;
			TextView vTvContent = ViewFinder.findChildViewById(rootView, id);
			if (vTvContent == null) {
				break missingId;
			}

			id = R.id.vTvDetail;
			TextView vTvDetail = ViewFinder.findChildViewById(rootView, id);
			if (vTvDetail == null) {
				break missingId;
			}

			id = R.id.vTvGo;
			TextView vTvGo = ViewFinder.findChildViewById(rootView, id);
			if (vTvGo == null) {
				break missingId;
			}

			id = R.id.vTvPosition;
			TextView vTvPosition = ViewFinder.findChildViewById(rootView, id);
			if (vTvPosition == null) {
				break missingId;
			}

			id = R.id.vTvResult;
			TextView vTvResult = ViewFinder.findChildViewById(rootView, id);
			if (vTvResult == null) {
				break missingId;
			}

			id = R.id.vTvSymbolize;
			TextView vTvSymbolize = ViewFinder.findChildViewById(rootView, id);
			if (vTvSymbolize == null) {
				break missingId;
			}

			id = R.id.vTvTitle;
			TextView vTvTitle = ViewFinder.findChildViewById(rootView, id);
			if (vTvTitle == null) {
				break missingId;
			}

			// Reached only when all eighteen lookups succeeded; the cast needs the root itself to
			// be a FrameLayout, else it throws ClassCastException.
			return new TarotTaluoDayResultBinding((FrameLayout) rootView, clayoutLoginShow,
					recycleView, vClContent, vDayMultipleUserView, vFlClose, vIvBottomCircle,
					vIvBottomLight, vIvCard, vLlDetail, vLlScroll, vNsvParent, vTvContent, vTvDetail,
					vTvGo, vTvPosition, vTvResult, vTvSymbolize, vTvTitle);
		}
		// getResourceName turns the numeric id into its package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
