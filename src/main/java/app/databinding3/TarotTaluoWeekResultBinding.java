/*
 * Keeps fifteen child views of a layout, whose root is a FrameLayout, each in a final field fixed
 * at construction. The two inflate overloads never let the inflater attach, add the root to a
 * parent only on request, and finish in bind. bind resolves the ids one by one, in the same order
 * as the fields, and builds the holder only when none is missing. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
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

public final class TarotTaluoWeekResultBinding implements BindingRoot {
	@NonNull
	public final FrameLayout root;

	@NonNull
	public final ConstraintLayout vClContent;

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
	public final RecyclerView vRecyclerView;

	@NonNull
	public final TextView vTvContent;

	@NonNull
	public final TextView vTvGo;

	@NonNull
	public final TextView vTvPosition;

	@NonNull
	public final TextView vTvResult;

	@NonNull
	public final TextView vTvTitle;

	/**
	 * Looked up last in bind, so it is reported missing only when every other child was found.
	 */
	@NonNull
	public final MultipleUserView vWeekMultipleUserView;

	/**
	 * Assigns the views without checks; building through bind is what ensures none is null.
	 */
	public TarotTaluoWeekResultBinding(@NonNull FrameLayout root,
			@NonNull ConstraintLayout vClContent, @NonNull FrameLayout vFlClose,
			@NonNull ImageView vIvBottomCircle, @NonNull ImageView vIvBottomLight,
			@NonNull ImageView vIvCard, @NonNull LinearLayout vLlDetail,
			@NonNull LinearLayout vLlScroll, @NonNull NestedScrollView vNsvParent,
			@NonNull RecyclerView vRecyclerView, @NonNull TextView vTvContent, @NonNull TextView vTvGo,
			@NonNull TextView vTvPosition, @NonNull TextView vTvResult, @NonNull TextView vTvTitle,
			@NonNull MultipleUserView vWeekMultipleUserView) {
		this.root = root;
		this.vClContent = vClContent;
		this.vFlClose = vFlClose;
		this.vIvBottomCircle = vIvBottomCircle;
		this.vIvBottomLight = vIvBottomLight;
		this.vIvCard = vIvCard;
		this.vLlDetail = vLlDetail;
		this.vLlScroll = vLlScroll;
		this.vNsvParent = vNsvParent;
		this.vRecyclerView = vRecyclerView;
		this.vTvContent = vTvContent;
		this.vTvGo = vTvGo;
		this.vTvPosition = vTvPosition;
		this.vTvResult = vTvResult;
		this.vTvTitle = vTvTitle;
		this.vWeekMultipleUserView = vWeekMultipleUserView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return root;
	}

	@NonNull
	public static TarotTaluoWeekResultBinding inflate(@NonNull LayoutInflater inflater) {
		// Equivalent to inflate(inflater, null, false): with no parent there are no parent layout
		// params and nothing is attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TarotTaluoWeekResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// False is always passed, so attaching happens only through the addView below, while a
		// non-null parent still lets the inflater build layout params for the root. If
		// attachToParent is true and parent is null, addView throws NullPointerException.
		View root = inflater.inflate(R.layout.lj_tarot_activity_taluo_week_result, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TarotTaluoWeekResultBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view, so a failed lookup can be reported by name.
		int id;
		// Each null lookup breaks here with id still naming that view, which is why id is
		// reassigned before every lookup. For example, if vClContent and vFlClose are found but
		// vIvBottomCircle is absent, id equals R.id.vIvBottomCircle when the block is left.
		missingId: {
			id = R.id.vClContent;
			ConstraintLayout vClContent = ViewFinder.findChildViewById(rootView, id);
			if (vClContent == null) {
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

			id = R.id.vRecyclerView;
			RecyclerView vRecyclerView = ViewFinder.findChildViewById(rootView, id);
			if (vRecyclerView == null) {
				break missingId;
			}

			id = R.id.vTvContent;
			TextView vTvContent = ViewFinder.findChildViewById(rootView, id);
			if (vTvContent == null) {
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

			id = R.id.vTvTitle;
			TextView vTvTitle = ViewFinder.findChildViewById(rootView, id);
			if (vTvTitle == null) {
				break missingId;
			}

			id = R.id.vWeekMultipleUserView;
			MultipleUserView vWeekMultipleUserView = ViewFinder.findChildViewById(rootView, id);
			if (vWeekMultipleUserView == null) {
				break missingId;
			}

			// Reached only after all fifteen lookups returned views; the root must itself be a
			// FrameLayout, or this cast throws ClassCastException.
			return new TarotTaluoWeekResultBinding((FrameLayout) rootView, vClContent, vFlClose,
					vIvBottomCircle, vIvBottomLight, vIvCard, vLlDetail, vLlScroll, vNsvParent,
					vRecyclerView, vTvContent, vTvGo, vTvPosition, vTvResult, vTvTitle,
					vWeekMultipleUserView);
		}
		// Resolves the failing id through the root view's resources; an id unknown to them makes
		// getResourceName throw Resources.NotFoundException instead of the message below.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
